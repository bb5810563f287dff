/*
 * Holds the launcher screen's two frame layouts, a container and a masker, stored by the protected
 * constructor after ViewDataBinding receives the root; it declares no click handling.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout masker;

    protected ActivityLauncherBinding(DataBindingComponent bindingComponent, View root, FrameLayout container,
            FrameLayout masker) {
        super(bindingComponent, root);
        this.container = container;
        this.masker = masker;
    }
}
