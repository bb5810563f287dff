/*
 * Abstract binding for a layout with one RecyclerView, which subclasses look up in the root and
 * pass in to be kept as a final field.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    protected FragmentListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recycler) {
        super(bindingComponent, root);
        this.recycler = recycler;
    }
}
