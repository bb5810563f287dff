/*
 * Reads listening.json as a list of ListenBean and, in the load callback, hides the view's loading
 * state before passing it the list.
 */
package com.ixvibex.language.ui.mime.hear;

import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.common.App;
import com.ixvibex.language.entitys.ListenBean;

import java.util.List;

public class HearingPresenterImpl implements HearingPresenter {
    private final HearingView view;

    public HearingPresenterImpl(HearingView view) {
        this.view = view;
    }

    @Override
    public void getListenData() {
        // The anonymous TypeToken subclass keeps the generic List<ListenBean> type for parsing,
        // which a plain class literal would lose to erasure.
        App.<List<ListenBean>>loadAsset("listening.json", new TypeToken<List<ListenBean>>() {}.getType(), items -> {
            view.hideLoading();
            view.setListenData(items);
        });
    }
}
