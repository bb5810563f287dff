/*
 * Robolectric tests of the media helpers and small utilities. They trace MediaPlayerUtils' play,
 * pause, reload and error states through a sequence of paths, and check that MediaPlayerUtil
 * releases replaced players, moves to the next track and survives a release during preparation.
 * They also cover the keyboard helpers and the permission prompt map.
 */
package com.ixvibex.language;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixvibex.language.utils.IMediaPlayer;
import com.ixvibex.language.utils.JokerKeyboardUtil;
import com.ixvibex.language.utils.MediaPlayerUtil;
import com.ixvibex.language.utils.MediaPlayerUtils;
import com.ixvibex.language.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void samePathTogglesOtherPathReloadsEmptyPathIsRefused() {
        String a = "https://example.com/word/a.mp3", b = "https://example.com/word/b.mp3";
        for (String url : new String[] {a, b}) {
            // Registers a 5000 ms clip with no preparation delay for each URL, so the shadow
            // player can prepare them.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        List<String> events = new ArrayList<>();
        ShadowMediaPlayer[] shadow = new ShadowMediaPlayer[1];
        // Keeps the shadow of the most recently created player so that step 8 can fire an error on
        // it.
        ShadowMediaPlayer.setCreateListener((mp, s) -> shadow[0] = s);
        MediaPlayerUtils player = new MediaPlayerUtils();
        player.init();
        player.setiMediaPlayer(new IMediaPlayer() {
            public void onPlay() { events.add("play"); }
            public void onCompletion() { events.add("done"); }
            public void onStop() { events.add("stop"); }
            public void loading() { events.add("loading"); }
            public void onError(String msg) { events.add(msg); }
        });
        String c = "/sdcard/missing.mp3";
        // Setting c as the data source throws IOException, so every load of c fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(c), new IOException("no file"));
        int[] states = new int[9];
        // Steps: a starts, a again pauses, a again resumes, b switches and plays, the empty path
        // is refused, c fails twice, b plays, and b again after an I/O error reloads instead of
        // pausing.
        String[] paths = {a, a, a, b, "", c, c, b, b};
        for (int i = 0; i < paths.length; i++) {
            // Fired before step 8's call, so that call sees a failed player and starts over rather
            // than toggling pause.
            if (i == 8) shadow[0].invokeErrorListener(MediaPlayer.MEDIA_ERROR_IO, 0); // b's stream breaks off
            player.onPlay(paths[i]);
            // Idling the main looper runs the player callbacks posted by prepare before the state
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            states[i] = player.mCurrentState;
        }
        // Both c steps end in ERROR, so a failed path is retried, not toggled, when asked for
        // again.
        assertArrayEquals(new int[] {MediaPlayerUtils.STATE_PLAYING, MediaPlayerUtils.STATE_PAUSED,
                MediaPlayerUtils.STATE_PLAYING, MediaPlayerUtils.STATE_PLAYING, MediaPlayerUtils.STATE_NULLFILE,
                MediaPlayerUtils.STATE_ERROR, MediaPlayerUtils.STATE_ERROR, MediaPlayerUtils.STATE_PLAYING,
                MediaPlayerUtils.STATE_PLAYING}, states);
        // The events show that pause reports onStop, resume reports only onPlay, the empty path
        // reports an error with no loading, and each fresh load emits loading first.
        assertEquals(List.of("loading", "play", "stop", "play", "loading", "play", "这不是一个正确的音频文件",
                "loading", "播放失败，请重试", "loading", "播放失败，请重试", "loading", "play",
                "播放失败，请重试", "loading", "play"), events);
    }

    @Test
    public void playerUtilReleasesReplacedPlayersKeepsProgressAndPlaysNext() {
        String a = "https://example.com/audio/a.mp3", b = "https://example.com/audio/b.mp3";
        for (String url : new String[] {a, b}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        List<MediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT); // throws, as a device does
            made.add(player);
        });
        int[] updates = {0};
        // The handler only counts messages, which the waits below use to see that progress updates
        // arrive.
        MediaPlayerUtil util = new MediaPlayerUtil(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) { updates[0]++; }
        });
        util.playNewMusic(a, null, null);
        util.playNewMusic(b, null, null);
        // Starting b must release a's player; END is the state after release, and with ASSERT any
        // later call on that player would throw.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(made.get(0)).getState());
        // Waits until the util has sent at least one progress message for b.
        Wait.until(() -> updates[0] > 0);
        // next(a) switches back to a, and after the looper idles the new player is playing.
        util.next(a);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(util.isPlaying());
        util.playNewMusic(b, null, null);
        // Replacing the track again releases the second player created.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(made.get(1)).getState());
        shadowOf(Looper.getMainLooper()).idle();
        // Resets the counter so the wait sees updates sent after this switch, not earlier ones.
        updates[0] = 0;
        Wait.until(() -> updates[0] > 0);
        util.playNewMusic(a, null, null);
        util.release(); // while preparing
        // After release nothing plays, and pauseMusic on the released util must not throw.
        assertFalse(util.isPlaying());
        util.pauseMusic();
    }

    @Test
    public void keyboardHelpersAndPermissionPrompts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        // hideSoftInput turns off show-on-focus for the field, which the assert reads back.
        JokerKeyboardUtil.hideSoftInput(edit);
        assertFalse(edit.getShowSoftInputOnFocus());
        // showSoftInput makes the shadow input method manager report the keyboard as shown.
        JokerKeyboardUtil.showSoftInput(edit);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // The prompt map must give MANAGE_EXTERNAL_STORAGE the same text as READ_EXTERNAL_STORAGE.
        assertEquals(VTBStringUtils.getPersmissionsPrompt(activity).get("android.permission.MANAGE_EXTERNAL_STORAGE"),
                VTBStringUtils.getPersmissionsPrompt(activity).get("android.permission.READ_EXTERNAL_STORAGE"));
    }
}
