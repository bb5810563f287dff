package com.ixvibex.language.ui.mime.main;

import android.app.Activity;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.common.App;
import com.ixvibex.language.entitys.VideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the bundled videos: the course list ("course") and the pool that the other lists sample
 * ("pool").
 */
public class MainData implements MainPresenter {
    public static final List<VideoEntity> fixedVideos = new ArrayList<>();
    public static final List<VideoEntity> videoPool = new ArrayList<>();
    private final MainView view;

    public MainData(MainView view) {
        this.view = view;
    }

    @Override
    public void loadData(Context context) {
        // Called from MainActivity.initView, before main_page's first layout makes the home page:
        // a post on the not yet attached decor view runs after that first layout.
        ((Activity) context).getWindow().getDecorView().post(() -> App.<Map<String, List<VideoEntity>>>loadAsset("videos.json",
                new TypeToken<Map<String, List<VideoEntity>>>() {}.getType(), videos -> {
                    fixedVideos.clear();
                    fixedVideos.addAll(videos.get("course"));
                    videoPool.clear();
                    videoPool.addAll(videos.get("pool"));
                    view.hideLoading();
                    view.toSetData(fixedVideos);
                }));
    }
}
