package com.ixvibex.language.ui.mime.videolist;

import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.common.App;
import com.ixvibex.language.entitys.VideoEntity;

import java.util.List;
import java.util.Map;

/**
 * Loads the workplace list (type "0", "初入职场") from the bundled videos.
 */
public class VideoPresenter implements VideoListPresenter {
    private final VideoListView view;

    public VideoPresenter(VideoListView view) {
        this.view = view;
    }

    @Override
    public void loadVideos() {
        // videos.json parses to a map from list name to videos; this presenter reads one key and
        // leaves the others, such as "course" and "pool" that MainData reads.
        App.<Map<String, List<VideoEntity>>>loadAsset("videos.json",
                new TypeToken<Map<String, List<VideoEntity>>>() {}.getType(), videos -> {
                    view.hideLoading();
                    // Map.get gives null when the file has no "workplace" key, and queryEnglish
                    // then receives that null.
                    view.queryEnglish(videos.get("workplace"));
                });
    }
}
