/*
 * Builds the word-study tab for the book stored in shared preferences. It shows the book name, the
 * daily count, learned progress and days remaining, plus three child lists: today's words, learned
 * words and all words of the book. Each resume reruns getData, which reads the preferences,
 * queries WordDao and pushes fresh lists into the three ListFragments, so changes made elsewhere
 * show on return. The tab strip and the inner ViewPager2 drive each other, and swiping is off. The
 * start button hands today's words as JSON to LearnWordActivity unless the day is marked finished.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.kktk.kouyuwdx.R;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.dao.WordDao;
import com.ixvibex.language.databinding.FraMain02Binding;
import com.ixvibex.language.entitys.TabEntity;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.ui.mime.main.ListFragment;
import com.ixvibex.language.ui.mime.word.BookActivity;
import com.ixvibex.language.ui.mime.word.LearnWordActivity;
import com.ixvibex.language.utils.MediaPlayerManager;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.VtbLogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    /**
     * Tab titles, in the same order as the three child fragments: today's words, mastered words
     * and the word list.
     */
    private String[] mTitles = {"今日单词", "已掌握单词", "单词列表"};
    ListFragment oneFragment = new ListFragment();
    ListFragment twoFragment = new ListFragment();
    ListFragment threeFragment = new ListFragment();
    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Returns early when no book name is stored, leaving the previous values on screen.
     */
    private void getData() {
        String bookName = SPUtils.getInstance().getString("bookname");
        String allcount = SPUtils.getInstance().getString("bookallcount");
        String count = SPUtils.getInstance().getString("bookcount");
        Long startTime = SPUtils.getInstance().getLong("starttime");
        if (TextUtils.isEmpty(bookName)) return;
        binding.tvBookName.setText(bookName);
        binding.tvWordNum.setText(count);
        long learnedNum = dao.countLearnedByBook(bookName);
        BigDecimal dailyCount = new BigDecimal(count);
        BigDecimal learnedCount = new BigDecimal(learnedNum);
        BigDecimal totalCount = new BigDecimal(allcount);
        BigDecimal progress = BigDecimal.ZERO;
        if (totalCount.compareTo(BigDecimal.ZERO) > 0) {
            // The ratio is rounded to two places before scaling, so progress moves in whole
            // percents. For example, 45 of 300 gives 0.15 and then 15, and 1 of 3 gives 0.33 and
            // then 33. With a total of 0, progress stays 0.
            progress = learnedCount.divide(totalCount, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
        }
        binding.progress.setProgress(progress.intValue());//进度
        VtbLogUtil.e("TAG", "getData: " + learnedNum);
        // The result is rounded up, so a partial day counts as a full one: (300 - 45) / 20 = 12.75
        // gives 13.
        BigDecimal daysRemaining = totalCount.subtract(learnedCount).divide(dailyCount, 0, BigDecimal.ROUND_UP);
        binding.tvDayNum.setText(daysRemaining.toString());
        binding.tvLearned.setText(learnedNum + "/" + allcount);

        // Today's page depends on how many days have passed since the stored start time, not on
        // how many words were learned.
        wordsForToday = getWordsForToday(bookName, startTime, dailyCount.intValue());
        oneFragment.setList(wordsForToday);
        List<WordEntity> learnedWords = dao.getLearnedByBook(bookName);
        VtbLogUtil.e("TwoMain", "getData: " + new Gson().toJson(learnedWords));
        twoFragment.setList(learnedWords);
        List<WordEntity> allWords = dao.getAllByBook(bookName);
        VtbLogUtil.e("TwoMain", "getData: " + allWords.size());
        threeFragment.setList(allWords);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.viewPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Counts whole 24-hour periods since targetTimeMillis and adds 1, so the start day is day 1.
     * For example, 36 hours later gives 1 + 1 = 2. A target 10 hours in the future gives a
     * negative difference that truncates to 0, so the result is day 1.
     */
    public Integer calculateDay(Long targetTimeMillis) {
        Long currentTimeMillis = System.currentTimeMillis();
        Long diffMillis = currentTimeMillis - targetTimeMillis;
        Long daysPassed = diffMillis / (1000 * 60 * 60 * 24);
        if (daysPassed > Integer.MAX_VALUE || daysPassed < Integer.MIN_VALUE) {
            throw new IllegalArgumentException("计算出的天数超出Integer类型范围");
        }
        return daysPassed.intValue() + 1;
    }

    List<WordEntity> getWordsForToday(String bookName, Long startTime, int dailyWordLimit) {
        int day = calculateDay(startTime);
        // Each day is a fixed page of the word list. With 20 words a day, day 3 skips 40 words and
        // asks the DAO for the next 20.
        int offset = (day - 1) * dailyWordLimit;
        return dao.getPageByBook(bookName, dailyWordLimit, offset);
    }

    List<WordEntity> wordsForToday;
    WordDao dao;

    @Override
    public void initView() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (String mTitle : mTitles) {
            mTabEntities.add(new TabEntity(mTitle));
        }
        binding.tabLayout.setTabData(mTabEntities);
        // dao is set here because getData uses it and runs from onResume.
        dao = DatabaseManager.getInstance(requireContext()).getWordEntityDao();
        mFragmentList.add(oneFragment);
        mFragmentList.add(twoFragment);
        mFragmentList.add(threeFragment);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // All three lists stay alive, so getData can fill each of them even when its page is not
        // showing.
        binding.viewPage.setOffscreenPageLimit(3);
        binding.viewPage.setAdapter(adapter);
        binding.viewPage.setUserInputEnabled(false);
        // Works with the tab listener in bindEvent so the tab and the page stay in step whichever
        // one changes.
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });
        binding.viewpager2container.setInterceptEnabled(true);
        // Prepares the shared player that the child lists use when a word is tapped.
        MediaPlayerManager.getInstance().init();
        CoreManager.getInstance().showNative(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                // Nothing happens until getData has loaded a non-empty list for today.
                if (CollectionUtils.isEmpty(wordsForToday)) return;
                // A stored finished flag blocks starting again and shows a toast instead.
                if (SPUtils.getInstance().getBoolean("todayfinish")) {
                    ToastUtils.showLong("今日单词任务已学完");
                    return;
                }
                Intent intent = new Intent(requireContext(), LearnWordActivity.class);
                intent.putExtra("data", new Gson().toJson(wordsForToday));
                startActivity(intent);
                break;
            case R.id.to_change_book:
                skipAct(BookActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.PAGE_TWO);
    }
}
