/*
 * Fills the title binding by looking up toolbar_title in the inflated root; if the root lacks that
 * id, the field is null.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class IncludeTitleBindingImpl extends IncludeTitleBinding {
    public IncludeTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.toolbar_title));
    }
}
