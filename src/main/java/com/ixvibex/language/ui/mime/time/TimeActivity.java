/*
 * A stopwatch screen whose chronometer starts as soon as initView runs. One button toggles pause
 * and resume, and another stops the chronometer and closes the screen. isPause and pauseOffset
 * carry the paused state from one click to the next.
 */
package com.ixvibex.language.ui.mime.time;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.databinding.ActivityTimeBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class TimeActivity extends BaseActivity<ActivityTimeBinding, BasePresenter> {

    boolean isPause;
    /**
     * Milliseconds the chronometer had shown at the moment of pausing.
     */
    long pauseOffset;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.chronometer.start();
        CoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_paused:
                if (!isPause) {
                    binding.chronometer.stop();
                    // Example: with base 10000 and a pause at elapsedRealtime 25000, the offset is
                    // 15000. Resuming at 40000 sets the base to 25000, so the display continues
                    // from 15 seconds and skips the paused time.
                    pauseOffset = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
                    binding.tvPaused.setText("\u7ee7\u7eed\u8ba1\u65f6");
                } else {
                    // 继续计时
                    binding.chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
                    binding.chronometer.start();
                    binding.tvPaused.setText("\u6682\u505c\u8ba1\u65f6");
                }
                // The flag is flipped after either branch, so it stays in step with the button
                // label just set.
                isPause = !isPause;
                break;
            case R.id.tv_end:
                binding.chronometer.stop();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_time);
    }
}
