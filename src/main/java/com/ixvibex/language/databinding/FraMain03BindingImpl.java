/*
 * Finds the container in the inflated root and gives the click listener only to the start button,
 * which has no field of its own.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class FraMain03BindingImpl extends FraMain03Binding {
    public FraMain03BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.container5));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[] {R.id.tv_start}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
