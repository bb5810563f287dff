/*
 * Holds references to a main page's views: the book name and word count labels, a progress bar,
 * day and learned counters, a tab layout, a pager, a ViewPager2Container and a frame container.
 * The subclass finds each view and hands it to the protected constructor, which stores it once
 * after ViewDataBinding receives the root. The subclass decides, through the abstract
 * setOnClickListener, which views take clicks.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvibex.language.widget.ViewPager2Container;

public abstract class FraMain02Binding extends ViewDataBinding {
    public final TextView tvBookName;
    public final TextView tvWordNum;
    public final ProgressBar progress;
    public final TextView tvDayNum;
    public final TextView tvLearned;
    public final CommonTabLayout tabLayout;
    public final ViewPager2 viewPage;
    public final ViewPager2Container viewpager2container;
    public final FrameLayout container;

    protected FraMain02Binding(DataBindingComponent bindingComponent, View root, TextView tvBookName,
            TextView tvWordNum, ProgressBar progress, TextView tvDayNum, TextView tvLearned,
            CommonTabLayout tabLayout, ViewPager2 viewPage, ViewPager2Container viewpager2container,
            FrameLayout container) {
        super(bindingComponent, root);
        this.tvBookName = tvBookName;
        this.tvWordNum = tvWordNum;
        this.progress = progress;
        this.tvDayNum = tvDayNum;
        this.tvLearned = tvLearned;
        this.tabLayout = tabLayout;
        this.viewPage = viewPage;
        this.viewpager2container = viewpager2container;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
