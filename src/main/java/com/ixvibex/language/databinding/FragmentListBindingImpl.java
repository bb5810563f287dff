/*
 * Concrete list binding that finds the view with id recycler in the inflated root and hands it to
 * the base constructor.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class FragmentListBindingImpl extends FragmentListBinding {
    public FragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.recycler));
    }
}
