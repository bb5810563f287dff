/*
 * Robolectric tests of the video screens. Home shortcuts open lists filtered by type, and a list
 * row opens the player screen, whose grid opens the next video. A click only records a start
 * intent, so start takes the latest one and builds the activity it names. rows then idles the main
 * looper until a list's adapter and its laid-out children both reach the expected count. The
 * 2000dp-high screen gives every row room to be laid out, which that child count needs.
 */
package com.ixvibex.language;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.mime.VideoShowActivity;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.main.MainData;
import com.ixvibex.language.ui.mime.videolist.VideoListActivity;
import com.kktk.kouyuwdx.R;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VideoTest {
    /**
     * Idles first, so that a start posted by the click is recorded. The controller is returned so
     * a caller can later move the new activity through pause.
     */
    static ActivityController<? extends Activity> start(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
    }

    static Activity follow(Activity from) throws Exception {
        return start(from).get();
    }

    static RecyclerView rows(View root, int id, int n) {
        RecyclerView r = root.findViewById(id);
        Wait.until(() -> r.getAdapter().getItemCount() == n && r.getChildCount() == n);
        return r;
    }

    static String name(RecyclerView r, int i) {
        return ((TextView) r.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void homeOpensTheLists() throws Exception {
        var c = Robolectric.buildActivity(MainActivity.class).create();
        Thread.sleep(300); // the data may be read before the pages are laid out
        MainActivity main = c.start().postCreate(null).resume().visible().get();
        // The home page is the fragment tagged f0, and it must already have a view.
        View home = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        RecyclerView r = rows(home, R.id.dataRecycle, 2);
        assertEquals("第1课 自我介绍", name(r, 0));
        assertEquals("第2课 问路与指路", name(r, 1));
        String[] titles = {"初入职场", "实用基础", "实用英语", "口语专项", "课程学习"};
        int[] ids = {R.id.clWorkplace, R.id.llBase, R.id.clUse, R.id.slOralPractice, R.id.tv_more};
        for (int t = 0; t < 5; t++) {
            home.findViewById(ids[t]).performClick();
            Activity list = follow(main);
            assertEquals("" + t, list.getIntent().getStringExtra("type"));
            assertEquals(titles[t], ((TextView) list.findViewById(R.id.toolbar_title)).getText());
            // Expected rows per type index: 0 gives 3, 4 gives 4, and 1 to 3 give 8.
            RecyclerView lr = rows(list.getWindow().getDecorView(), R.id.dataRecycle, t == 0 ? 3 : t == 4 ? 4 : 8);
            HashSet<String> names = new HashSet<>();
            for (int i = 0; i < lr.getChildCount(); i++) names.add(name(lr, i));
            assertEquals(lr.getChildCount(), names.size());
            // Names must be distinct, and every name found in the type's source list is then
            // removed. For type 0 nothing is removed, so its 3 names stay. For the other types
            // every name must come from fixedVideos (type 4) or videoPool, leaving 0.
            for (VideoEntity v : t == 0 ? List.<VideoEntity>of() : t == 4 ? MainData.fixedVideos : MainData.videoPool)
                names.remove(v.getName());
            assertEquals(t == 0 ? 3 : 0, names.size());
        }
    }

    @Test
    public void rowOpensThePlayerAndTheGridTheNext() throws Exception {
        Intent in = new Intent().putExtra("title", "初入职场").putExtra("type", "0");
        Activity list = Robolectric.buildActivity(VideoListActivity.class, in).setup().get();
        rows(list.getWindow().getDecorView(), R.id.dataRecycle, 3).getChildAt(1).performClick();
        VideoShowActivity show = (VideoShowActivity) follow(list);
        Intent i = show.getIntent();
        VideoEntity v = (VideoEntity) i.getSerializableExtra("data");
        assertEquals("第一天上班", v.getName());
        assertEquals("初入职场", i.getStringExtra("name"));
        // The whole row list travels as JSON in the list extra, and it is passed on unchanged to
        // the next player screen.
        List<VideoEntity> all = new Gson().fromJson(i.getStringExtra("list"), new TypeToken<List<VideoEntity>>() {}.getType());
        assertEquals(3, all.size());
        JZVideoPlayer p = show.findViewById(R.id.mJC);
        // The url carries the loopback prefix that HttpProxyCacheServer.getProxyUrl builds. The
        // player must be preparing and registered as the current one.
        assertTrue(p.getCurrentUrl().toString().startsWith("http://127.0.0.1:"));
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, p.currentState);
        assertSame(p, JZVideoPlayerManager.getCurrentJzvd());
        assertEquals("初入职场", ((TextView) show.findViewById(R.id.toolbar_title)).getText());
        assertEquals("第一天上班", ((TextView) show.findViewById(R.id.text2)).getText());
        RecyclerView grid = rows(show.getWindow().getDecorView(), R.id.video_rec, 3);
        grid.getChildAt(2).performClick();
        var c = start(show);
        Activity next = c.get();
        assertEquals("会议中的发言", ((TextView) next.findViewById(R.id.text2)).getText());
        assertEquals(i.getStringExtra("list"), next.getIntent().getStringExtra("list"));
        JZVideoPlayer q = next.findViewById(R.id.mJC);
        assertSame(q, JZVideoPlayerManager.getCurrentJzvd());
        q.fullscreenButton.performClick();
        assertNotNull(JZVideoPlayerManager.getSecondFloor());
        Thread.sleep(310); // the player ignores a back within 300 ms of a fullscreen change
        // While fullscreen, back only leaves fullscreen, and the activity stays open.
        next.findViewById(R.id.toolbar_back).performClick();
        assertNull(JZVideoPlayerManager.getSecondFloor());
        assertFalse(next.isFinishing());
        Thread.sleep(310);
        // Pausing after the second 300 ms window releases the current player and resets it to
        // normal. The next back then finishes the activity.
        c.pause();
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, q.currentState);
        next.findViewById(R.id.toolbar_back).performClick();
        assertTrue(next.isFinishing());
    }
}
