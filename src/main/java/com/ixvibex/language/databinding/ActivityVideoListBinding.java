/*
 * Holds references to the video list screen's nested title binding, its list and a frame
 * container. The protected constructor stores them once after passing the root to ViewDataBinding,
 * and the subclass decides which views receive clicks.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
    public final IncludeTitleBinding includeTitle;
    public final RecyclerView dataRecycle;
    public final FrameLayout container;

    protected ActivityVideoListBinding(DataBindingComponent bindingComponent, View root,
            IncludeTitleBinding includeTitle, RecyclerView dataRecycle, FrameLayout container) {
        super(bindingComponent, root);
        this.includeTitle = includeTitle;
        this.dataRecycle = dataRecycle;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
