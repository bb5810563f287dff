/*
 * Fills the main screen binding by finding the pager and the four radio buttons in the inflated
 * root by id; no listener is wired.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.main_page), root.findViewById(R.id.rb_one),
                root.findViewById(R.id.rb_two), root.findViewById(R.id.rb_three), root.findViewById(R.id.rb_my));
    }
}
