/*
 * Abstract binding that keeps no child views, only what ViewDataBinding holds for the given root.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoListBinding extends ViewDataBinding {
    protected ItemVideoListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
