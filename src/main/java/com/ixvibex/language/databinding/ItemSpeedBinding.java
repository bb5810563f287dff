/*
 * Abstract binding that exposes no child views; it only forwards the component and root upward.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpeedBinding extends ViewDataBinding {
    protected ItemSpeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
