/*
 * Concrete binding that declares no views and forwards the component and root to its abstract
 * base.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWordBindingImpl extends ItemWordBinding {
    public ItemWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
