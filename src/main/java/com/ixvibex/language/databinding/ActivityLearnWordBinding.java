/*
 * Holds references to the word learning screen's views: a nested title binding, the English word
 * and soundmark labels, a next button and a frame container. The protected constructor stores them
 * after passing the root to ViewDataBinding, and the subclass decides which views get clicks.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLearnWordBinding extends ViewDataBinding {
    public final IncludeTitleBinding includeTitle;
    public final TextView tvEnglish;
    public final TextView tvSoundmark;
    public final TextView tvNext;
    public final FrameLayout container;

    protected ActivityLearnWordBinding(DataBindingComponent bindingComponent, View root,
            IncludeTitleBinding includeTitle, TextView tvEnglish, TextView tvSoundmark, TextView tvNext,
            FrameLayout container) {
        super(bindingComponent, root);
        this.includeTitle = includeTitle;
        this.tvEnglish = tvEnglish;
        this.tvSoundmark = tvSoundmark;
        this.tvNext = tvNext;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
