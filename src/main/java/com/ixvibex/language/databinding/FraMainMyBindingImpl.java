/*
 * Binds the fra_main_my layout: the constructor looks up the two views its base class keeps, and
 * setOnClickListener hands one listener to five clickable rows.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.st_gxh), root.findViewById(R.id.ll_yinsi_setting));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // findViewById returns null for an id missing from the root, and the call on it would then
        // throw.
        for (int id : new int[] {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_yinsi_setting,
                R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
