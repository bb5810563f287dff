/*
 * Builds this page's binding by finding all nine referenced views in the inflated root by id. It
 * hands one listener to the start button and the change book button, and neither of them has a
 * field.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class FraMain02BindingImpl extends FraMain02Binding {
    public FraMain02BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.tv_book_name), root.findViewById(R.id.tv_word_num),
                root.findViewById(R.id.progress), root.findViewById(R.id.tv_day_num),
                root.findViewById(R.id.tv_learned), root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.view_page), root.findViewById(R.id.viewpager2container),
                root.findViewById(R.id.container));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[] {R.id.tv_start, R.id.to_change_book}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
