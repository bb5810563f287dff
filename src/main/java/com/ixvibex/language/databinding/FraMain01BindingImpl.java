/*
 * Builds this page's binding by finding its list and container in the inflated root by id.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class FraMain01BindingImpl extends FraMain01Binding {
    public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.dataRecycle), root.findViewById(R.id.container5));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Seven views without fields share one listener, which must tell them apart by id; each id
        // must be present under the root, or the call fails on a null view.
        for (int id : new int[] {R.id.clWorkplace, R.id.llBase, R.id.clUse, R.id.slRead, R.id.slHearing,
                R.id.slOralPractice, R.id.tv_more}) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }
}
