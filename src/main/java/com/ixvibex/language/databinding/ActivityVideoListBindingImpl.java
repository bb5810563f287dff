/*
 * Builds the video list binding by finding its list and container in the inflated root and
 * wrapping the included title in its own binding; only the back button's clicks go to the given
 * listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {
    public ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new IncludeTitleBindingImpl(bindingComponent, root.findViewById(R.id.include_title)),
                root.findViewById(R.id.dataRecycle), root.findViewById(R.id.container));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[] {R.id.toolbar_back}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
