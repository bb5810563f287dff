/*
 * Concrete binding that adds no views and passes the component and root to its base.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemDayBindingImpl extends ItemDayBinding {
    public ItemDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
