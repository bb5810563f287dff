/*
 * Builds the video screen binding by finding the player, label and list in the inflated root and
 * wrapping the include2 view in a title binding; only back button clicks reach the listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class ActivityVideoShowBindingImpl extends ActivityVideoShowBinding {
    public ActivityVideoShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, new IncludeTitleBindingImpl(bindingComponent, root.findViewById(R.id.include2)),
                root.findViewById(R.id.mJC), root.findViewById(R.id.text2), root.findViewById(R.id.video_rec));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[] {R.id.toolbar_back}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
