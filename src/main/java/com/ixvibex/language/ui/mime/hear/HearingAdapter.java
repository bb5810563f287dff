/*
 * Binds each listening item to a list row: its image loaded through Glide with all disk caching,
 * its title, and the text of its first content entry as a preview. mDatas comes from the base
 * adapter and is indexed by the bound position.
 */
package com.ixvibex.language.ui.mime.hear;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.R;
import com.ixvibex.language.entitys.ListenBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HearingAdapter extends BaseRecylerAdapter<ListenBean> {
    Context context;

    public HearingAdapter(Context context, List<ListenBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ListenBean listenBean = mDatas.get(position);

        Glide.with(context).load(listenBean.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.image));
        holder.setText(com.kktk.kouyuwdx.R.id.tv_title, listenBean.getTitle());
        // Only the first content entry is shown; the details screen shows all of them.
        ListenBean.ContentDTO contentDTO = listenBean.getContent().get(0);
        holder.setText(com.kktk.kouyuwdx.R.id.tv_content, contentDTO.getContent());
    }
}
