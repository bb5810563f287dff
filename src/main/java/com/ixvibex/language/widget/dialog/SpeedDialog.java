/*
 * Builds its list in code: init creates a RecyclerView with a vertical LinearLayoutManager, fills
 * it from the fixed speed list and sets it as the content view, so init must run before the dialog
 * is shown or the dialog has no content. A tap on a row reports the speed to the listener, if one
 * is set, and then closes the dialog.
 */
package com.ixvibex.language.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kktk.kouyuwdx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the playback speeds, one item_speed row each; a tap hands the speed as text, e.g. "1.5".
 */
public class SpeedDialog extends Dialog {
    private static final List<String> SPEEDS = Arrays.asList("0.5", "0.75", "1.0", "1.25", "1.5", "2.0");
    /**
     * Null until setOnSpeedSelectListener is called; a tap with no listener still dismisses.
     */
    private OnSpeedSelectListener listener;

    public SpeedDialog(Activity activity) {
        super(activity);
    }

    public void init() {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecylerAdapter<String> adapter = new BaseRecylerAdapter<String>(getContext(), SPEEDS, R.layout.item_speed) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                // The row shows "1.5x" for "1.5"; the suffix is for display only, and the listener
                // gets the bare value.
                holder.setText(R.id.tv_speed, mDatas.get(position) + "x");
            }
        };
        adapter.setOnItemClickLitener((view, position, speed) -> {
            if (listener != null) {
                listener.onSpeedSelect(speed);
            }
            // Dismisses after every tap, so one selection closes the dialog whether or not a
            // listener took it.
            dismiss();
        });
        list.setAdapter(adapter);
        setContentView(list);
    }

    public void setOnSpeedSelectListener(OnSpeedSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSpeedSelectListener {
        void onSpeedSelect(String speed);
    }
}
