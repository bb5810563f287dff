/*
 * Receives ReadPresenter's results: hideLoading first, then the parsed article list.
 */
package com.ixvibex.language.ui.mime.read;

import com.ixvibex.language.entitys.ArticleBean;

import java.util.List;

public interface ArticleView {
    void queryData(List<ArticleBean> articleBeanList);

    void hideLoading();
}
