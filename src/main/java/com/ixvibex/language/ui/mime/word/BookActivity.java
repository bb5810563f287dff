/*
 * Lets the user pick a word book and a daily plan, and stores the choice with SPUtils when
 * leaving. initView builds the book list from database counts and a fixed list of day options.
 * getData then restores the earlier selection from the stored "bookname", "bookallcount" and
 * "bookcount" strings. Picking a day computes a finish date from the selected book's word total.
 * onBackPressed writes the selection back and resets "starttime" when the book changes.
 */
package com.ixvibex.language.ui.mime.word;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.kktk.kouyuwdx.R;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.databinding.ActivityBookBinding;
import com.ixvibex.language.entitys.BookCount;
import com.ixvibex.language.ui.adapter.BookAdapter;
import com.ixvibex.language.ui.adapter.DayAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.VtbLogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BookActivity extends BaseActivity<ActivityBookBinding, BookPresenter> implements ViewClickCallback {

    BookAdapter adapter;
    /**
     * Day option labels, used by dayAdapter and by the restore loop in getData.
     */
    List<String> wordlist;
    DayAdapter dayAdapter;

    private void getData() {
        // Each BookCount row from the word DAO supplies a book name and its word total.
        List<BookCount> books = DatabaseManager.getInstance(this).getWordEntityDao().getBookCounts();
        adapter.addAllAndClear(books);

        String bookname = SPUtils.getInstance().getString("bookname");
        String bookallcount = SPUtils.getInstance().getString("bookallcount");
        String bookcount = SPUtils.getInstance().getString("bookcount");
        VtbLogUtil.e("TAG", "getData: " + bookname);
        // With no saved book name this method selects nothing and skips the parsing and matching
        // below.
        if (TextUtils.isEmpty(bookname)) return;

        for (int i = 0; i < books.size(); i++) {
            if (bookname.equals(books.get(i).getBookName())) {
                adapter.setSelect(i);
                break;
            }
        }
        // bookallcount must be a decimal string, as onBackPressed stores it, because parseInt
        // throws on anything else.
        setBook(bookname, Integer.parseInt(bookallcount));

        // The saved bookcount is matched against the day labels; for example "10" selects index 3.
        for (int i = 0; i < wordlist.size(); i++) {
            if (bookcount.equals(wordlist.get(i))) {
                dayAdapter.setSelect(i);
                break;
            }
        }
    }

    /**
     * Tab 0 shows the plan panel and hides the book list, and tab 1 does the reverse; each tab
     * label's selected state follows.
     */
    private void setUi(int tab) {
        binding.tvChangePlan.setSelected(tab == 0);
        binding.tvChangeBook.setSelected(tab == 1);
        binding.llPlan.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        binding.bookRecycle.setVisibility(tab == 0 ? View.GONE : View.VISIBLE);
    }

    private void setBook(String bookName, int count) {
        binding.tvBookName.setText(bookName);
        binding.tvWordNum.setText(count + "\u8bcd");
        dayAdapter.setNum(count);
    }

    /**
     * DayAdapter.getValue turns the day option and the selected book's word total into a day
     * count, and the date is today plus that count. Calendar rolls over months, so a value of 30
     * moves 30 days ahead. The result is formatted with the pattern's yyyy, MM and dd fields.
     * Callers must first check that getSelect() is not -1, as the day click handler does.
     */
    private String getFinishDate(String day) {

        int value = DayAdapter.getValue(day, adapter.getItem(adapter.getSelect()).getBookCount());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, value);
        return new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5").format(calendar.getTime());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        createPresenter(new BookPresenter(this));
        adapter = new BookAdapter(this, new ArrayList<>(), R.layout.item_book);
        binding.bookRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.bookRecycle.setAdapter(adapter);
        adapter.setOnItemClickLitener((itemView, position, data) -> {
            adapter.setSelect(position);
            setBook(adapter.getItem(position).getBookName(), adapter.getItem(position).getBookCount());
        });

        // Arrays.asList gives a fixed-size list. These strings are both the labels shown and the
        // values compared with the saved bookcount.
        wordlist = Arrays.asList("50", "100", "5", "10", "15");
        dayAdapter = new DayAdapter(this, wordlist, R.layout.item_day);
        binding.dayRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.dayRecycle.setAdapter(dayAdapter);
        dayAdapter.setOnItemClickLitener((itemView, position, data) -> {
            dayAdapter.setSelect(position);
            // The day stays marked as selected without a book, but no finish date or daily time is
            // shown until a book is chosen.
            if (adapter.getSelect() == -1) return;
            String finishDate = getFinishDate(dayAdapter.getItem(position));
            binding.tvFinishTime.setText("\u5b8c\u6210\u65e5\u671f:" + finishDate);
            binding.tvDayTime.setText("\u9884\u8ba1\u6bcf\u5929" + dayAdapter.getItem(position) + "\u5206\u949f");
        });

        // Opens on the book tab. getData must run after both adapters are set up, because it
        // selects rows in each.
        setUi(1);

        getData();
        CoreManager.getInstance().showSecondaryInContainer(this, binding.container5);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // If no book is selected, nothing is saved.
        if (adapter.getSelect() == -1) return;

        String bookname = SPUtils.getInstance().getString("bookname");
        String bookallcount = SPUtils.getInstance().getString("bookallcount");
        String bookcount = SPUtils.getInstance().getString("bookcount");

        BookCount item = adapter.getItem(adapter.getSelect());
        String itemname = item.getBookName();
        int itemcount = item.getBookCount();
        String itembook = dayAdapter.getItem(dayAdapter.getSelect());

        // The name and the word total are rewritten only when they differ from the stored strings,
        // but bookcount is written every time.
        if (!bookname.equals(itemname)) {
            SPUtils.getInstance().put("bookname", itemname);
        }
        if (!bookallcount.equals(itemcount + "")) {
            SPUtils.getInstance().put("bookallcount", itemcount + "");
        }
        SPUtils.getInstance().put("bookcount", itembook);
        // starttime is reset when a new book is chosen: its name or its word total changes.
        if (!bookname.equals(itemname) || !bookallcount.equals(itemcount + "")) {
            // Example: leaving at 15:42 stores the milliseconds for 00:00:00.000 of the same day.
            SPUtils.getInstance().put("starttime", getStartOfDay(System.currentTimeMillis()));
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_change_plan:
                setUi(0);
                break;
            case R.id.tv_change_book:
                setUi(1);
                break;
            case R.id.toolbar_back:
                // Goes through onBackPressed, so the toolbar back button saves the choice the same
                // way the system back key does.
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_book);
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Uses Calendar.getInstance, so the start of the day is taken in the device's default time
     * zone.
     */
    public static long getStartOfDay(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        // 将时间设置为当天的开始时间
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }
}
