/*
 * Concrete binding that adds nothing beyond its base; it passes the component and root unchanged.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVideoListBindingImpl extends ItemVideoListBinding {
    public ItemVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
