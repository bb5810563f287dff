/*
 * Robolectric tests of the word book: choosing a book and a daily plan, the figures and lists on
 * the words page, playing a word, and a day's learning session. The plan lives in SPUtils keys:
 * book name, total count and daily count as strings, and start time as a long. Learned words are
 * kept in the database. Before each test, fresh clears the preferences and drops the
 * DatabaseManager singleton. plan writes a 12-word book at 5 words a day, wordsPage opens the main
 * screen on its second tab, and list reads the WordAdapter of one child tab.
 */
package com.ixvibex.language;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.ui.adapter.DayAdapter;
import com.ixvibex.language.ui.adapter.WordAdapter;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.main.fra.TwoMainFragment;
import com.ixvibex.language.ui.mime.word.BookActivity;
import com.ixvibex.language.ui.mime.word.LearnWordActivity;
import com.ixvibex.language.utils.MediaPlayerManager;
import com.kktk.kouyuwdx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WordsTest {
    static final String B = "四级核心词汇";
    /**
     * The default SPUtils store. The tests read back values the app writes, so they rely on the
     * app using this same store.
     */
    static final SPUtils SP = SPUtils.getInstance();
    /**
     * The start of the current day in millis, as BookActivity computes it. Plan start times are
     * set relative to it.
     */
    static final long TODAY = BookActivity.getStartOfDay(System.currentTimeMillis());

    @Before
    public void fresh() throws Exception {
        SP.clear();
        // Works on the private static instance by reflection. Closing it and setting it to null
        // makes the next getInstance build a new manager, rather than keep one from an earlier
        // test.
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        if (f.get(null) != null) ((DatabaseManager) f.get(null)).close();
        f.set(null, null);
    }

    static void plan(long start) {
        SP.put("bookname", B);
        SP.put("bookallcount", "12");
        SP.put("bookcount", "5");
        SP.put("starttime", start);
    }

    static String t(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(View root, int list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    static TwoMainFragment wordsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (TwoMainFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    static WordAdapter list(TwoMainFragment page, int tab) {
        View v = page.getChildFragmentManager().findFragmentByTag("f" + tab).requireView();
        return (WordAdapter) ((RecyclerView) v.findViewById(R.id.recycler)).getAdapter();
    }

    @Test
    public void choosingBookAndPlanSavesItAndANewBookRestarts() {
        SP.put("bookname", "旧书");
        SP.put("bookallcount", "12");
        SP.put("bookcount", "10");
        SP.put("starttime", 5L);
        Activity a = Robolectric.buildActivity(BookActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        row(v, R.id.book_recycle, 0).performClick();
        assertEquals(View.VISIBLE, row(v, R.id.book_recycle, 0).findViewById(R.id.tv_learn).getVisibility());
        assertEquals(B + "12词", t(v, R.id.tv_book_name) + t(v, R.id.tv_word_num));
        v.findViewById(R.id.tv_change_plan).performClick();
        // Row 2 picks 5 words a day. 12 words at 5 a day is 2.4 days, which rounds to 2, so the
        // finish date is today plus two days.
        row(v, R.id.day_recycle, 2).performClick();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals("完成日期:" + new SimpleDateFormat("yyyy年MM月dd日").format(c.getTime()), t(v, R.id.tv_finish_time));
        assertEquals("预计每天5分钟", t(v, R.id.tv_day_time));
        v.findViewById(R.id.toolbar_back).performClick();
        assertTrue(a.isFinishing());
        // The new book restarts the plan: starttime becomes today's start instead of the old 5,
        // and the daily count is the chosen 5.
        assertEquals(B + "|12|5|" + TODAY, SP.getString("bookname") + "|" + SP.getString("bookallcount")
                + "|" + SP.getString("bookcount") + "|" + SP.getLong("starttime"));
    }

    @Test
    public void wordsPageFiguresAndListsFromDatabaseMovingOnByDay() {
        var dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWordEntityDao();
        // Marks the book's first page of three words as learned, which gives the 3/12 below.
        for (var w : dao.getPageByBook(B, 3, 0)) {
            w.setLearned(1);
            dao.update(w);
        }
        plan(TODAY - 2 * 86400000L);
        TwoMainFragment page = wordsPage();
        View v = page.requireView();
        // The plan started two days ago, so the page shows a daily count of 5, day number 2, 3 of
        // 12 learned, and a progress of 3/12 = 25 percent.
        assertEquals(B + " 5 2 3/12 25", t(v, R.id.tv_book_name) + " " + t(v, R.id.tv_word_num) + " "
                + t(v, R.id.tv_day_num) + " " + t(v, R.id.tv_learned) + " " + ((ProgressBar) v.findViewById(R.id.progress)).getProgress());
        // Tab 0 lists 2 words, starting with accident. Tab 1 holds 3, matching the learned count,
        // and tab 2 holds all 12.
        assertEquals(2, list(page, 0).getItemCount());
        assertEquals("accident", list(page, 0).getItem(0).getEnglish());
        assertEquals(3, list(page, 1).getItemCount());
        assertEquals(12, list(page, 2).getItemCount());
    }

    @Test
    public void wordRowPlayReachesThePlayer() {
        plan(TODAY);
        String url = "https://example.com/word/ability.mp3";
        // Registers a 1 s source so the shadow player can prepare it. The play button on row 1
        // must play this url.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        TwoMainFragment page = wordsPage();
        View list = page.getChildFragmentManager().findFragmentByTag("f0").requireView();
        row(list, R.id.recycler, 1).findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MediaPlayerManager.getInstance().isPlay());
    }

    static void next(Activity a, String word) {
        a.findViewById(R.id.tv_next).performClick();
        Wait.until(() -> word.equals(t(a.getWindow().getDecorView(), R.id.tv_english)));
    }

    @Test
    public void learningMarksWordsResumesAndFinishesTheDay() {
        plan(TODAY);
        TwoMainFragment page = wordsPage();
        page.requireView().findViewById(R.id.tv_start).performClick();
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(LearnWordActivity.class, intent).setup().get();
        // The first session steps through two words and leaves with back, which must store 2 as
        // today's learned count.
        next(a, "ability");
        next(a, "absence");
        a.findViewById(R.id.toolbar_back).performClick();
        assertEquals(2, SP.getInt("todaylearndnum"));
        // A new session built from the same intent shows two more words, and the button then reads
        // 完成. Finishing sets todayfinish, resets the count to 0 and leaves 5 learned words in the
        // database.
        Activity b = Robolectric.buildActivity(LearnWordActivity.class, intent).setup().get();
        next(b, "absolute");
        next(b, "absorb");
        assertEquals("完成", ((TextView) b.findViewById(R.id.tv_next)).getText().toString());
        b.findViewById(R.id.tv_next).performClick();
        Wait.until(b::isFinishing);
        assertTrue(SP.getBoolean("todayfinish"));
        assertEquals(0, SP.getInt("todaylearndnum"));
        assertEquals(5, DatabaseManager.getInstance(b).getWordEntityDao().countLearnedByBook(B));
    }

    @Test
    public void daysToFinishRoundHalfUp() {
        // getValue(daily count, total) gives the number of days, rounded half up: 25/2 = 12.5
        // gives 13, 12/5 = 2.4 gives 2, and 12/50 = 0.24 gives 0.
        assertEquals(13, DayAdapter.getValue("2", 25));
        assertEquals(2, DayAdapter.getValue("5", 12));
        assertEquals(0, DayAdapter.getValue("50", 12));
    }
}
