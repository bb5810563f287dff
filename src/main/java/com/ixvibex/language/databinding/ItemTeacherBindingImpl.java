/*
 * Concrete binding that adds no views and forwards the component and root to its base.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemTeacherBindingImpl extends ItemTeacherBinding {
    public ItemTeacherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
