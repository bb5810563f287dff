/*
 * Robolectric tests of the main screen. Tab buttons and pager pages stay in step, and pressing
 * back twice exits. The timer screen keeps the shown time across a pause, and the my page keeps
 * the recommendation switch and opens the privacy policy. The helpers find fragment views, click,
 * and advance the main looper clock.
 */
package com.ixvibex.language;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.main.fra.MyMainFragment;
import com.ixvibex.language.ui.mime.main.fra.ThreeMainFragment;
import com.ixvibex.language.ui.mime.time.TimeActivity;
import com.kktk.kouyuwdx.R;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    // Robolectric marks windows app-visible (so a Chronometer ticks) only when asked.
    @BeforeClass public static void show() { System.setProperty("robolectric.areWindowsMarkedVisible", "true"); }
    /**
     * Clears the property so later test classes in the same JVM start with default window
     * visibility.
     */
    @AfterClass public static void reset() { System.clearProperty("robolectric.areWindowsMarkedVisible"); }

    /**
     * Advances the main looper clock by millis and runs everything due in that span; idle(0) runs
     * only what is due now.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the view of the first fragment of the given type that the manager holds, and fails
     * the test if none is attached yet.
     */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.requireView();
        throw new AssertionError(type);
    }

    static View click(View root, int id) {
        root.findViewById(id).performClick();
        idle(0);
        return root;
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void tabsFollowButtonsAndPagesAndBackTwiceExits() {
        MainActivity main = main();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        click(main.getWindow().getDecorView(), R.id.rb_my);
        // The my button moves the pager to index 3; going the other way, setting page 2 must check
        // rb_three and uncheck rb_my.
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(((CompoundButton) main.findViewById(R.id.rb_three)).isChecked());
        assertFalse(((CompoundButton) main.findViewById(R.id.rb_my)).isChecked());
        main.onBackPressed();
        idle(0);
        assertEquals("再按一次退出程序", text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)));
        // The first back press only shows the exit toast and leaves the activity running; the
        // second one finishes it.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void timerPausesAndContinuesFromTheTimeShown() {
        MainActivity main = main();
        click(page(main, ThreeMainFragment.class), R.id.tv_start);
        Activity timer = LauncherTest.next(main, TimeActivity.class);
        View root = timer.getWindow().getDecorView(), clock = root.findViewById(R.id.chronometer);
        idle(5500);
        // Pausing 5.5 s in freezes the display at 00:05.
        click(root, R.id.tv_paused);
        // Ten seconds in pause must not move the shown time.
        idle(10_000);
        assertEquals("00:05", text(clock));
        click(root, R.id.tv_paused);
        assertEquals("00:05", text(clock));
        // Resumes from the shown 5 s rather than from 5.5 s: 5 + 3.5 = 8.5 s reads 00:08, while
        // 5.5 + 3.5 = 9 s would read 00:09.
        idle(3500);
        assertEquals("00:08", text(clock));
        click(root, R.id.tv_end);
        assertTrue(timer.isFinishing());
    }

    @Test
    public void myPageKeepsRecommendationChoiceAndOpensPolicy() {
        View my = page(main(), MyMainFragment.class);
        CompoundButton gxh = my.findViewById(R.id.st_gxh);
        // The switch starts checked; after a click, a new MainActivity shows it unchecked, so the
        // choice outlives the activity.
        assertTrue(gxh.isChecked());
        gxh.performClick();
        assertFalse(((CompoundButton) page(main(), MyMainFragment.class).findViewById(R.id.st_gxh)).isChecked());
        click(my, R.id.ll_mine_yinsi);
        // The policy row opens the document screen, whose page text is checked the same way as the
        // terms in LauncherTest.
        String policy = LauncherTest.doc(LauncherTest.next((Activity) my.getContext(), UserPrivacyOrAgreementActivity.class));
        assertTrue(policy, policy.contains("Whats口语 隐私政策") && policy.contains("示例公司"));
    }
}
