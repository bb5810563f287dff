/*
 * Binds each ArticleBean row: Glide loads the cover image, and the row shows the title and, as a
 * preview, the text of the first content entry.
 */
package com.ixvibex.language.ui.mime.read;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.R;
import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ReadListAdapter extends BaseRecylerAdapter<ArticleBean> {

    Context context;

    public ReadListAdapter(Context context, List<ArticleBean> mDatas, int mLayoutResId) {
        super(context, mDatas, mLayoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ArticleBean data = mDatas.get(position);
        // DiskCacheStrategy.ALL keeps both the fetched source and the transformed image on disk,
        // so scrolling back to a row can reuse it.
        Glide.with(context).load(data.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.image));
        holder.setText(com.kktk.kouyuwdx.R.id.tv_title, data.getTitle());
        // Each article needs at least one content entry, because get(0) on an empty list throws.
        holder.setText(com.kktk.kouyuwdx.R.id.tv_content, data.getContent().get(0).getCt());
    }
}
