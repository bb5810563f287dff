package com.ixvibex.language.ui.mime.word;

import com.viterbi.common.base.BasePresenter;

/**
 * BookActivity's presenter; the screen reads the database itself, so it holds only its view.
 */
public class BookPresenter implements BasePresenter {
    private final ViewClickCallback view;

    public BookPresenter(ViewClickCallback view) {
        this.view = view;
    }
}
