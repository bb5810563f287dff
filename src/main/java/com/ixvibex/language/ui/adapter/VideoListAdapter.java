/*
 * Binds VideoEntity items into a list with the same steps as TeacherAdapter. Glide loads an image
 * from the entity's video URL into imgVideo, and the name is set in tv_name.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kktk.kouyuwdx.R;
import com.ixvibex.language.entitys.VideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VideoListAdapter extends BaseRecylerAdapter<VideoEntity> {

    private Context context;


    public VideoListAdapter(Context context, List<VideoEntity> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;

    }


    @Override
    public void convert(MyRecylerViewHolder helper, int position) {

        // Rows are read from mDatas by position, so the data list and the adapter's item count
        // must stay in step.
        VideoEntity entity = mDatas.get(position);
        // Caching both source and decoded data on disk lets recycled rows reload the image without
        // another network fetch.
        Glide.with(context)
                .load(entity.getVideoUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(helper.getImageView(R.id.imgVideo));
        helper.setText(R.id.tv_name,entity.getName());


    }


}
