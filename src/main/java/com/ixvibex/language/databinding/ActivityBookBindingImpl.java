/*
 * Builds the book screen binding by finding each view in the inflated root by id, and wires one
 * click listener to the plan change, book change and back buttons.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class ActivityBookBindingImpl extends ActivityBookBinding {
    public ActivityBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.tv_change_plan), root.findViewById(R.id.tv_change_book),
                root.findViewById(R.id.ll_plan), root.findViewById(R.id.book_recycle),
                root.findViewById(R.id.day_recycle), root.findViewById(R.id.tv_book_name),
                root.findViewById(R.id.tv_word_num), root.findViewById(R.id.tv_finish_time),
                root.findViewById(R.id.tv_day_time), root.findViewById(R.id.container5));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The back button has no field and is looked up only here; every listed id must exist
        // under the root, or setOnClickListener fails on a null view.
        for (int id : new int[] {R.id.tv_change_plan, R.id.tv_change_book, R.id.toolbar_back}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
