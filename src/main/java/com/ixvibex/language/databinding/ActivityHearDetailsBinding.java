/*
 * Keeps references to the listening detail screen's views: a nested title binding, a seek bar for
 * the playback position, two time labels and a speed label. The subclass supplies each reference
 * to the protected constructor, which stores it after passing the root to ViewDataBinding. Click
 * handling is left to the subclass.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHearDetailsBinding extends ViewDataBinding {
    public final IncludeTitleBinding include2;
    public final LinearLayout llContent;
    public final SeekBar progress;
    public final TextView tvNowTime;
    public final TextView tvEndTime;
    public final TextView tvSpeed;

    protected ActivityHearDetailsBinding(DataBindingComponent bindingComponent, View root,
            IncludeTitleBinding include2, LinearLayout llContent, SeekBar progress, TextView tvNowTime,
            TextView tvEndTime, TextView tvSpeed) {
        super(bindingComponent, root);
        this.include2 = include2;
        this.llContent = llContent;
        this.progress = progress;
        this.tvNowTime = tvNowTime;
        this.tvEndTime = tvEndTime;
        this.tvSpeed = tvSpeed;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
