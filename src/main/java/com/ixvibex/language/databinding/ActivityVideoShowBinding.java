/*
 * Holds references to the video screen's views: a nested title binding, a JZVideoPlayerStandard
 * player, a text label and a list. The protected constructor stores them once after
 * ViewDataBinding receives the root, and click handling is left abstract for the subclass.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

public abstract class ActivityVideoShowBinding extends ViewDataBinding {
    public final IncludeTitleBinding include2;
    public final JZVideoPlayerStandard mJC;
    public final TextView text2;
    public final RecyclerView videoRec;

    protected ActivityVideoShowBinding(DataBindingComponent bindingComponent, View root, IncludeTitleBinding include2,
            JZVideoPlayerStandard mJC, TextView text2, RecyclerView videoRec) {
        super(bindingComponent, root);
        this.include2 = include2;
        this.mJC = mJC;
        this.text2 = text2;
        this.videoRec = videoRec;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
