package com.ixvibex.language.ui.mime.word;

import android.view.View;

/**
 * The view side of the word screens.
 */
public interface ViewClickCallback {
    void onClickCallback(View view);

    void hideLoading();
}
