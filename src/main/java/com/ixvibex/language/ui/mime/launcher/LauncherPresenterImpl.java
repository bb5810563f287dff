package com.ixvibex.language.ui.mime.launcher;

/**
 * The launch request. Its only server is the ad service's config, which CoreManager answers in
 * prepare, so the request ends at once in toMain.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void startRequest() {
        view.hideLoading();
        view.toMain();
    }
}
