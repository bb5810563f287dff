/*
 * Concrete binding that declares no views and passes the component and root to its abstract base.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemReadListBindingImpl extends ItemReadListBinding {
    public ItemReadListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
