/*
 * Robolectric tests that walk the reading and listening sections from a list to its details
 * screen. openRow builds a list activity and waits for its three rows. It checks one row's title
 * and preview, clicks it, builds the details activity from the intent the click recorded, and
 * checks the toolbar and the paragraph layout there. The listening test registers a fake audio
 * source and catches the MediaPlayer the details screen creates. It then drives play, pause,
 * speed, skip and seek, and checks the time labels, the seek bar and the player's own state.
 */
package com.ixvibex.language;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvibex.language.ui.mime.hear.HearDetailsActivity;
import com.ixvibex.language.ui.mime.hear.HearingActivity;
import com.ixvibex.language.ui.mime.read.ReadActivity;
import com.ixvibex.language.ui.mime.read.ReadDetailsActivity;
import com.kktk.kouyuwdx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReadHearTest {
    /** ShadowMediaPlayer leaves the native playback params null; keep them as a device does. */
    @Implements(MediaPlayer.class)
    public static class SpeedShadow extends ShadowMediaPlayer {
        /**
         * Held per shadow, so each player starts at speed 1 and later reads return whatever
         * setPlaybackParams last stored, which is what the 1.5x check reads.
         */
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() { return params; }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) { params = p; }
    }

    /**
     * Clicks and loaders post their work to this looper, and the tests idle it after each action
     * so that work runs before the assertions.
     */
    private static final Looper MAIN = Looper.getMainLooper();

    /**
     * The list must show exactly three rows. row is the index clicked and children is the number
     * of views in ll_content. Index 0 must be an image, index 1 the preview text and the last
     * index the text passed as last.
     */
    private static <T extends Activity> T openRow(Class<? extends Activity> list, Class<T> details, int row,
            String title, String preview, String last, int children) {
        Activity a = Robolectric.buildActivity(list).setup().get();
        RecyclerView rv = a.findViewById(R.id.dataRecycle);
        Wait.until(() -> rv.getChildCount() == 3);
        View item = rv.getChildAt(row);
        assertEquals(title, ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(preview, ((TextView) item.findViewById(R.id.tv_content)).getText().toString());
        item.performClick();
        // The click only records the start intent. It is taken here, its component must name the
        // details class, and it is then used to build the details activity by hand.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(details.getName(), next.getComponent().getClassName());
        T d = Robolectric.buildActivity(details, next).setup().get();
        shadowOf(MAIN).idle();
        assertEquals(title, text(d, R.id.toolbar_title));
        LinearLayout ll = d.findViewById(R.id.ll_content);
        assertEquals(children, ll.getChildCount());
        assertTrue(ll.getChildAt(0) instanceof ImageView);
        assertEquals(preview, ((TextView) ll.getChildAt(1)).getText().toString());
        assertEquals(last, ((TextView) ll.getChildAt(children - 1)).getText().toString());
        return d;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(MAIN).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void readingListOpensArticleWithItsParagraphs() {
        openRow(ReadActivity.class, ReadDetailsActivity.class, 2, "The Farmers' Market",
                "On Saturdays the town square turns into a busy market.",
                "Many families come early to get the best choice.", 4);
    }

    @Test
    @Config(shadows = SpeedShadow.class)
    public void listeningPlaysPausesSkipsSeeksAndChangesSpeed() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://example.com/audio/listen-01.mp3"),
                new ShadowMediaPlayer.MediaInfo(125_400, 0));
        MediaPlayer[] mp = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mp[0] = player);
        Activity d = openRow(HearingActivity.class, HearDetailsActivity.class, 0, "At the Airport",
                "A: Can I see your passport, please?", "B: Sure, here you are.", 3);
        assertEquals("02:05", text(d, R.id.tv_end_time));
        SeekBar bar = d.findViewById(R.id.progress);
        assertEquals(125_400, bar.getMax());

        click(d, R.id.iv_play);
        // This is fake time. With no preparation delay, 20.5 s of playback must show 00:20 and a
        // progress within 999 ms of 20,000.
        shadowOf(MAIN).idleFor(Duration.ofMillis(20_500));
        assertEquals("00:20", text(d, R.id.tv_now_time));
        assertEquals(20_000, bar.getProgress(), 999);

        // speed choice while playing: the player pauses, and the next tap on play resumes it
        click(d, R.id.tv_speed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content view holds the speed list as its first child, and the fifth row of
        // that list must read 1.5x.
        RecyclerView speeds = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("1.5x", ((TextView) speeds.getChildAt(4)).getText().toString());
        speeds.getChildAt(4).performClick();
        shadowOf(MAIN).idle();
        assertFalse(dialog.isShowing());
        assertEquals("1.5x", text(d, R.id.tv_speed));
        assertEquals(1.5f, mp[0].getPlaybackParams().getSpeed(), 0.001f);
        click(d, R.id.iv_play);
        assertTrue(mp[0].isPlaying());
        click(d, R.id.iv_play);
        assertFalse(mp[0].isPlaying());
        // Both values are taken while paused. The progress must not move over the next five
        // seconds, and pos is the base for the skip checks.
        int at = bar.getProgress(), pos = mp[0].getCurrentPosition();
        shadowOf(MAIN).idleFor(Duration.ofMillis(5_000));
        assertEquals(at, bar.getProgress());

        click(d, R.id.iv_reduce);
        // Example: from a pos of 20,000, reduce goes to 15,000 and add then goes to 30,000. So add
        // moves 15 s forward, while reduce moves 5 s back.
        assertEquals(pos - 5_000, mp[0].getCurrentPosition());
        click(d, R.id.iv_add);
        assertEquals(pos + 10_000, mp[0].getCurrentPosition());
        // Calls the bar's listener directly with fromUser true, as a drag would, and expects the
        // player to seek to the same 60,000 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 60_000, true);
        shadowOf(MAIN).idle();
        assertEquals(60_000, mp[0].getCurrentPosition());
    }
}
