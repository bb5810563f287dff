/*
 * Shows each WordEntity's English text and paraphrase. Taps on the row's play icon are forwarded
 * to a PlayClickListener along with that word's audio string.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;
import android.view.View;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.entitys.WordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WordAdapter extends BaseRecylerAdapter<WordEntity> {
    public WordAdapter(Context context, List<WordEntity> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        WordEntity entity = mDatas.get(position);
        helper.setText(R.id.tv_word,entity.getEnglish());
        helper.setText(R.id.tv_details,entity.getParaphrase());
        // A fresh listener is attached on every bind, so a recycled view always reports the audio
        // of the entity now bound to it.
        helper.getView(R.id.iv_play).setOnClickListener(v->{
            // Taps made before setReturnClick, or after it is set to null, do nothing.
            if(returnClick!=null){
                returnClick.playAudio(entity.getAudio());
            }
        });

    }

    /**
     * The field is read when the icon is tapped, not when the row is bound, so setting it after
     * rows are shown still takes effect.
     */
    PlayClickListener returnClick;

    public void setReturnClick(PlayClickListener returnClick) {
        this.returnClick = returnClick;
    }

    /**
     * Receives the tapped row's getAudio value.
     */
    public interface PlayClickListener{
        void playAudio(String audio);
    }
}
