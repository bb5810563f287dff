/*
 * Holds direct references to the book screen's views so callers reach them as fields instead of
 * looking them up. The subclass finds each view in the inflated root and passes it to the
 * protected constructor. That constructor stores each view after ViewDataBinding has been given
 * the root, and the fields never change afterwards. Click handling is left abstract, so the
 * subclass decides which views get the listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBookBinding extends ViewDataBinding {
    public final TextView tvChangePlan;
    public final TextView tvChangeBook;
    public final LinearLayout llPlan;
    public final RecyclerView bookRecycle;
    public final RecyclerView dayRecycle;
    public final TextView tvBookName;
    public final TextView tvWordNum;
    public final TextView tvFinishTime;
    public final TextView tvDayTime;
    public final FrameLayout container5;

    protected ActivityBookBinding(DataBindingComponent bindingComponent, View root, TextView tvChangePlan,
            TextView tvChangeBook, LinearLayout llPlan, RecyclerView bookRecycle, RecyclerView dayRecycle,
            TextView tvBookName, TextView tvWordNum, TextView tvFinishTime, TextView tvDayTime,
            FrameLayout container5) {
        super(bindingComponent, root);
        this.tvChangePlan = tvChangePlan;
        this.tvChangeBook = tvChangeBook;
        this.llPlan = llPlan;
        this.bookRecycle = bookRecycle;
        this.dayRecycle = dayRecycle;
        this.tvBookName = tvBookName;
        this.tvWordNum = tvWordNum;
        this.tvFinishTime = tvFinishTime;
        this.tvDayTime = tvDayTime;
        this.container5 = container5;
    }

    /**
     * One listener is attached to several views, so it must tell them apart by view id.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
