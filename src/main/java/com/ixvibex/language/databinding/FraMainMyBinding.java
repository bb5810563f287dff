/*
 * Holds a main page's Switch and a TextView, both stored by the protected constructor after
 * ViewDataBinding receives the root; which views get clicks is left to the subclass.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
    public final Switch stGxh;
    public final TextView llYinsiSetting;

    protected FraMainMyBinding(DataBindingComponent bindingComponent, View root, Switch stGxh,
            TextView llYinsiSetting) {
        super(bindingComponent, root);
        this.stGxh = stGxh;
        this.llYinsiSetting = llYinsiSetting;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
