/*
 * Callbacks from VideoPresenter: hideLoading, then queryEnglish with the "workplace" videos.
 */
package com.ixvibex.language.ui.mime.videolist;

import com.ixvibex.language.entitys.VideoEntity;

import java.util.List;

public interface VideoListView {
    void queryEnglish(List<VideoEntity> list);

    void hideLoading();
}
