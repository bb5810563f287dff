/*
 * Concrete binding that adds nothing and forwards the component and root to its abstract base.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemBookBindingImpl extends ItemBookBinding {
    public ItemBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
