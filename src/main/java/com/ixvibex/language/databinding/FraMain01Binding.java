/*
 * Holds a main page's list and frame container, stored by the protected constructor after
 * ViewDataBinding receives the root; the subclass decides which views get the click listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain01Binding extends ViewDataBinding {
    public final RecyclerView dataRecycle;
    public final FrameLayout container5;

    protected FraMain01Binding(DataBindingComponent bindingComponent, View root, RecyclerView dataRecycle,
            FrameLayout container5) {
        super(bindingComponent, root);
        this.dataRecycle = dataRecycle;
        this.container5 = container5;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
