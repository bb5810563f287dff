/*
 * Main screen callbacks: loading finished, the course video list, and a network state flag.
 */
package com.ixvibex.language.ui.mime.main;

import com.ixvibex.language.entitys.VideoEntity;

import java.util.List;

public interface MainView {
    void toSetData(List<VideoEntity> info);

    void networkstateChange(boolean isNetwork);

    void hideLoading();
}
