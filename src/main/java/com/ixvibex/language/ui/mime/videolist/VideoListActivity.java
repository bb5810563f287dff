/*
 * Lists videos chosen by the "type" extra that start passes in. Type "0" loads through
 * VideoPresenter, "4" shows MainData.fixedVideos, and any other value shows up to eight shuffled
 * entries from MainData.videoPool. adapterList keeps what was shown and is serialized to JSON on
 * each tap, so VideoShowActivity receives the whole list along with the tapped item and the title.
 */
package com.ixvibex.language.ui.mime.videolist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kktk.kouyuwdx.R;
import com.ixvibex.language.databinding.ActivityVideoListBinding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.adapter.VideoListAdapter;
import com.ixvibex.language.ui.mime.VideoShowActivity;
import com.ixvibex.language.ui.mime.main.MainData;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.VtbLogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoListActivity extends BaseActivity<ActivityVideoListBinding, VideoListPresenter> implements VideoListView {

    VideoListAdapter adapter;
    /**
     * Appended to each time a list is shown; it is never replaced.
     */
    List<VideoEntity> adapterList = new ArrayList<>();

    /**
     * Packs the title and type extras that initView reads back.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        adapter = new VideoListAdapter(this, new ArrayList<>(), R.layout.item_video_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.dataRecycle.setAdapter(adapter);

        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        binding.includeTitle.toolbarTitle.setText(title);
        // A presenter is created only in this branch; the other two fill the list directly from
        // MainData.
        if ("0".equals(type)) {
            createPresenter(new VideoPresenter(this));
            presenter.loadVideos();
        } else if ("4".equals(type)) {
            // Copies the list so the adapter does not hold MainData's own list object.
            List<VideoEntity> list = new ArrayList<>(MainData.fixedVideos);
            adapterList.addAll(list);
            adapter.addAllAndClear(list);
        } else {
            // at most 8 random videos from the pool
            List<VideoEntity> data = new ArrayList<>(MainData.videoPool);
            // Shuffles a copy, so videoPool keeps its own order. Example: a pool of 20 gives a
            // random 8, and a pool of 5 gives all 5 in random order.
            Collections.shuffle(data);
            // subList is a view of the shuffled copy, and Math.min keeps the end index in range
            // when the pool has fewer than eight entries.
            List<VideoEntity> sublist = data.subList(0, Math.min(8, data.size()));
            adapterList.addAll(sublist);
            adapter.addAllAndClear(sublist);
            // Logs the whole pool as JSON at error level through VtbLogUtil.
            VtbLogUtil.e("TAG", "initView: " + new Gson().toJson(MainData.videoPool));
        }

        adapter.setOnItemClickLitener((itemView, position, data) -> {
            // title is the local read from the intent above and is captured by the lambda.
            VideoShowActivity.start(VideoListActivity.this, adapter.getItem(position), title, new Gson().toJson(adapterList));
        });
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void queryEnglish(List<VideoEntity> list) {
        // VideoListView callback. It appends to adapterList before updating the adapter, so a
        // later tap serializes these videos too.
        adapterList.addAll(list);
        adapter.addAllAndClear(list);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_list);
    }

    @Override
    public void hideLoading() {
    }
}
