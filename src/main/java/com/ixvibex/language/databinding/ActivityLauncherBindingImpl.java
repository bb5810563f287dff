/*
 * Fills the launcher binding by finding the container and the masker in the inflated root; no
 * click listener is wired.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.kktk.kouyuwdx.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.container), root.findViewById(R.id.masker));
    }
}
