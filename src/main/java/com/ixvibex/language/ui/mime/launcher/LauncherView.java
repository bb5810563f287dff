/*
 * Called by LauncherPresenterImpl in order: hideLoading, then toMain to leave.
 */
package com.ixvibex.language.ui.mime.launcher;

public interface LauncherView {
    void toMain();

    void hideLoading();
}
