/*
 * Reads articles.json as a list of ArticleBean through App.loadAsset; in the callback it hides the
 * view's loading state and then hands the view the list, keeping no other state.
 */
package com.ixvibex.language.ui.mime.read;

import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.common.App;
import com.ixvibex.language.entitys.ArticleBean;

import java.util.List;

public class ReadPresenter implements ArticlePresenter {
    private final ArticleView view;

    public ReadPresenter(ArticleView view) {
        this.view = view;
    }

    @Override
    public void loadArticles() {
        App.<List<ArticleBean>>loadAsset("articles.json", new TypeToken<List<ArticleBean>>() {}.getType(), articles -> {
            view.hideLoading();
            view.queryData(articles);
        });
    }
}
