/*
 * Holds the reading detail screen's nested title binding and a content layout, both stored by the
 * protected constructor after the root goes to ViewDataBinding.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReadDetailsBinding extends ViewDataBinding {
    public final IncludeTitleBinding include2;
    public final LinearLayout llContent;

    protected ActivityReadDetailsBinding(DataBindingComponent bindingComponent, View root,
            IncludeTitleBinding include2, LinearLayout llContent) {
        super(bindingComponent, root);
        this.include2 = include2;
        this.llContent = llContent;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
