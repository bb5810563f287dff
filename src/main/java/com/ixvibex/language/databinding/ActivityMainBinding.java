/*
 * Holds the main screen's pager and its four radio buttons, stored by the protected constructor
 * after ViewDataBinding receives the root. No click handling is declared, so callers attach their
 * own listeners to these views.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, ViewPager2 mainPage,
            RadioButton rbOne, RadioButton rbTwo, RadioButton rbThree, RadioButton rbMy) {
        super(bindingComponent, root);
        this.mainPage = mainPage;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
        this.rbMy = rbMy;
    }
}
