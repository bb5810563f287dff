/*
 * Holds a main page's single frame container, stored by the protected constructor after
 * ViewDataBinding receives the root; click handling is left to the subclass.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FraMain03Binding extends ViewDataBinding {
    public final FrameLayout container5;

    protected FraMain03Binding(DataBindingComponent bindingComponent, View root, FrameLayout container5) {
        super(bindingComponent, root);
        this.container5 = container5;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
