/*
 * Presenter contract for the launch screen, with one call that starts its request.
 */
package com.ixvibex.language.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void startRequest();
}
