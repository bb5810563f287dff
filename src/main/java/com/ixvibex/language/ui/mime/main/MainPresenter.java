/*
 * Main screen presenter contract; MainData's loadData casts the Context to an Activity.
 */
package com.ixvibex.language.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    void loadData(Context context);
}
