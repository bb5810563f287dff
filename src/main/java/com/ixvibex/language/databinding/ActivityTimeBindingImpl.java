/*
 * Finds the chronometer and the paused label in the inflated root, and gives one listener to the
 * paused label and to the end button, which has no field and is looked up only here.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class ActivityTimeBindingImpl extends ActivityTimeBinding {
    public ActivityTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.chronometer), root.findViewById(R.id.tv_paused));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[] {R.id.tv_paused, R.id.tv_end}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
