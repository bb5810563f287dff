/*
 * Builds the word learning binding from the inflated root, wrapping the included title in its own
 * binding.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class ActivityLearnWordBindingImpl extends ActivityLearnWordBinding {
    public ActivityLearnWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new IncludeTitleBindingImpl(bindingComponent, root.findViewById(R.id.include_title)),
                root.findViewById(R.id.tv_english), root.findViewById(R.id.tv_soundmark),
                root.findViewById(R.id.tv_next), root.findViewById(R.id.container));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Play, next and back share one listener; the play button has no field and is found only
        // here, so it must exist in the layout.
        for (int id : new int[] {R.id.iv_play, R.id.tv_next, R.id.toolbar_back}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
