/*
 * Abstract binding with no view fields; the component and root go straight to ViewDataBinding.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDayBinding extends ViewDataBinding {
    protected ItemDayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
