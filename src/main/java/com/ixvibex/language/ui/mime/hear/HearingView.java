/*
 * Callbacks the hearing presenter drives: hideLoading first, then the parsed list.
 */
package com.ixvibex.language.ui.mime.hear;

import com.ixvibex.language.entitys.ListenBean;

import java.util.List;

public interface HearingView {
    void setListenData(List<ListenBean> data);

    void hideLoading();
}
