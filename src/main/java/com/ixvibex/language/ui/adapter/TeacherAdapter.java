/*
 * Binds VideoEntity items into a list. Glide loads an image from each entity's video URL into
 * imgVideo, and the entity's name goes into tv_name.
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

public class TeacherAdapter extends BaseRecylerAdapter<VideoEntity> {
    /**
     * Kept in a field because convert needs a Context for Glide.with on every bind.
     */
    private Context context;
    public TeacherAdapter(Context context, List<VideoEntity> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        VideoEntity entity=mDatas.get(position);

        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, so rows
        // that scroll back into view reuse the cache instead of fetching the URL again.
        Glide.with(context)
                .load(entity.getVideoUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(helper.getImageView(R.id.imgVideo));

        helper.setText(R.id.tv_name,entity.getName());
    }
}
