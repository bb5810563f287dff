/*
 * Abstract binding for a title bar that keeps its toolbar title TextView as a final field, which
 * subclasses fill through the constructor.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBinding extends ViewDataBinding {
    public final TextView toolbarTitle;

    protected IncludeTitleBinding(DataBindingComponent bindingComponent, View root, TextView toolbarTitle) {
        super(bindingComponent, root);
        this.toolbarTitle = toolbarTitle;
    }
}
