/*
 * Presenter contract whose one call loads the video list for its view.
 */
package com.ixvibex.language.ui.mime.videolist;

import com.viterbi.common.base.BasePresenter;

public interface VideoListPresenter extends BasePresenter {
    void loadVideos();
}
