/*
 * Concrete binding with nothing of its own; it passes the component and root to its base.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSpeedBindingImpl extends ItemSpeedBinding {
    public ItemSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
