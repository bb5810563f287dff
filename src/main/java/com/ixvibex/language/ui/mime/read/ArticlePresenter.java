/*
 * Presenter contract with one call that loads the articles for the reading view.
 */
package com.ixvibex.language.ui.mime.read;

import com.viterbi.common.base.BasePresenter;

public interface ArticlePresenter extends BasePresenter {
    void loadArticles();
}
