/*
 * Holds the chronometer and the paused label, stored by the protected constructor after
 * ViewDataBinding receives the root; the subclass picks which views the click listener goes to.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTimeBinding extends ViewDataBinding {
    public final Chronometer chronometer;
    public final TextView tvPaused;

    protected ActivityTimeBinding(DataBindingComponent bindingComponent, View root, Chronometer chronometer,
            TextView tvPaused) {
        super(bindingComponent, root);
        this.chronometer = chronometer;
        this.tvPaused = tvPaused;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
