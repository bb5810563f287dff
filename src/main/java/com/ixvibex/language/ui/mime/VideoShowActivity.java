/*
 * Plays one video and shows a two-column grid of videos beneath it. start packs the chosen
 * VideoEntity, a title and the whole list as a JSON string into an Intent. initView unpacks these,
 * sets the toolbar title, plays the video through the app's proxy URL and fills the grid. Tapping
 * a grid item calls start again with the same title and JSON, opening another instance of this
 * screen. Pausing the screen releases every player.
 */
package com.ixvibex.language.ui.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kktk.kouyuwdx.R;
import com.ixvibex.language.common.App;
import com.ixvibex.language.databinding.ActivityVideoShowBinding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.adapter.TeacherAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.lang.reflect.Type;
import java.util.List;

public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {

    TeacherAdapter adapter;

    /**
     * The list must be JSON for an array of VideoEntity, because initView parses it with Gson.
     * videoEntity is read back with getSerializableExtra.
     */
    public static void start(Context context,VideoEntity videoEntity,String name,String list){
        Intent intent=new Intent(context,VideoShowActivity.class);
        intent.putExtra("data",videoEntity);
        intent.putExtra("name",name);
        intent.putExtra("list",list);
        context.startActivity(intent);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        VideoEntity videoEntity= (VideoEntity) getIntent().getSerializableExtra("data");
        String name= getIntent().getStringExtra("name");

        String list=getIntent().getStringExtra("list");

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // VideoEntity objects rather than generic maps.
        Type listType = new TypeToken<List<VideoEntity>>() {}.getType();
        List<VideoEntity> videoEntityList=new Gson().fromJson(list,listType);


        binding.include2.toolbarTitle.setText(name);

        // Playback goes through the proxy URL from App.getProxy, while the thumbnail below loads
        // the direct video URL.
        binding.mJC.setUp(App.getProxy(mContext).getProxyUrl(videoEntity.getVideoUrl()),0,videoEntity.getName());

        binding.mJC.startVideo();

        // frame(0) asks Glide for the frame at time zero, center-cropped, to show as the player's
        // thumbnail.
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(videoEntity.getVideoUrl())
                .into(binding.mJC.thumbImageView);

        binding.text2.setText(videoEntity.getName());
        binding.videoRec.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.videoRec.addItemDecoration(new ItemDecorationPading(10));
        adapter=new TeacherAdapter(mContext,videoEntityList,R.layout.item_teacher);
        binding.videoRec.setAdapter(adapter);

        // The same title and list JSON are passed on, so every screen opened from the grid shows
        // the same title and grid.
        adapter.setOnItemClickLitener((view, position, data) -> {
            start(VideoShowActivity.this,adapter.getItem(position),name,list);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout that binding refers to in initView and bindEvent.
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every player when the screen leaves the foreground, so playback does not
        // continue behind another screen.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onClickCallback(View view) {
        // Only the toolbar back view is handled. It routes through onBackPressed so the player
        // gets the first chance to consume the press.
        if(view.getId()==R.id.toolbar_back){
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // When backPress returns true the player has consumed the press and the activity stays
        // open; only a false result closes the screen.
        if(JZVideoPlayer.backPress()){
            // the player handled the back press
        }else {
            super.onBackPressed();
        }
    }
}
