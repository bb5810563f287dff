/*
 * Presenter contract whose one call starts loading the listening data.
 */
package com.ixvibex.language.ui.mime.hear;

import com.viterbi.common.base.BasePresenter;

public interface HearingPresenter extends BasePresenter {
    void getListenData();
}
