/*
 * Binds BookCount rows into a RecyclerView, showing each book's name and its count followed by 词.
 * Only the row at index select shows its tv_learn view.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;
import android.view.View;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.entitys.BookCount;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class BookAdapter extends BaseRecylerAdapter<BookCount> {
    public BookAdapter(Context context, List<BookCount> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    /**
     * -1 matches no position, so every tv_learn stays hidden until setSelect is called.
     */
    int select=-1;

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        BookCount entity = mDatas.get(position);
        helper.setText(R.id.tv_title,entity.getBookName());
        helper.setText(R.id.tv_word_num,entity.getBookCount()+"词");
        helper.getView(R.id.tv_learn).setVisibility(select==position? View.VISIBLE : View.GONE);

    }

    public int getSelect() {
        return select;
    }

    /**
     * Refreshes the previously selected row and then the new one, so the old row hides tv_learn
     * and the new row shows it. This keeps at most one row marked.
     */
    public void setSelect(int select) {
        notifyItemChanged(this.select);
        this.select = select;
        notifyItemChanged(this.select);
    }
}
