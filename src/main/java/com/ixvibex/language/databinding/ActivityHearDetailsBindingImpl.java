/*
 * Builds the listening detail binding from the inflated root, wrapping the included title view in
 * its own binding. Clicks from the back, speed, play, reduce and add buttons go to one listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class ActivityHearDetailsBindingImpl extends ActivityHearDetailsBinding {
    public ActivityHearDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, new IncludeTitleBindingImpl(bindingComponent, root.findViewById(R.id.include2)),
                root.findViewById(R.id.ll_content), root.findViewById(R.id.progress),
                root.findViewById(R.id.tv_now_time), root.findViewById(R.id.tv_end_time),
                root.findViewById(R.id.tv_speed));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Buttons without fields are still found from the root; the shared listener must branch on
        // the view's id.
        for (int id : new int[] {R.id.toolbar_back, R.id.tv_speed, R.id.iv_play, R.id.iv_reduce, R.id.iv_add}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
