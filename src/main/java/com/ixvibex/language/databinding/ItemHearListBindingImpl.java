/*
 * Concrete binding that adds nothing beyond its base; it forwards the component and root
 * unchanged.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemHearListBindingImpl extends ItemHearListBinding {
    public ItemHearListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
