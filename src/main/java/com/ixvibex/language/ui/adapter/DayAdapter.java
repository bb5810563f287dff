/*
 * Lists day-count strings and shows beside each one the total num divided by that count, rounded
 * half up. It highlights the row at select through setSelected on cl_all.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;

import com.kktk.kouyuwdx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class DayAdapter extends BaseRecylerAdapter<String> {
    public DayAdapter(Context context, List<String> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    /**
     * Starting at 0 means the first row is highlighted before any setSelect call.
     */
    int select=0;

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        helper.setText(R.id.tv_left,mDatas.get(position));
        helper.setText(R.id.tv_right,getValue(mDatas.get(position),num)+"");
        helper.getView(R.id.cl_all).setSelected(select==position);
    }

    public int getSelect() {
        return select;
    }

    int num=0;

    /**
     * A new num changes every row's quotient, so the whole list is redrawn rather than single
     * items.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public void setSelect(int select) {
        notifyItemChanged(this.select);
        this.select = select;
        notifyItemChanged(this.select);
    }

    /**
     * Example: dayCount "7" and num 100 give 14.2857, rounded to 14. "2" and 25 give 12.5, rounded
     * half up to 13. A "0" count throws ArithmeticException, and a non-numeric string throws
     * NumberFormatException.
     */
    public static int getValue(String dayCount, int num) {
        BigDecimal days = new BigDecimal(dayCount);
        BigDecimal total = new BigDecimal(num);
        return total.divide(days, 0, RoundingMode.HALF_UP).intValue();
    }
}
