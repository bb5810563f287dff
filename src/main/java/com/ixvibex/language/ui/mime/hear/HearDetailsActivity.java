/*
 * Shows one listening item passed in the intent under the key "data": a rounded header image, then
 * one text block per content entry, with an audio player for its recording. initView loads the
 * recording through MediaPlayerUtil when the screen opens. Once the prepared callback sets
 * isAddSuccess, the play button toggles between resuming and pausing that player rather than
 * loading it again. A main-looper Handler reruns updateRunnable to copy the player position into
 * the seek bar and the elapsed-time label. The speed dialog, skip buttons and seek bar all act on
 * the same player, which onPause pauses and onDestroy releases.
 */
package com.ixvibex.language.ui.mime.hear;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.kktk.kouyuwdx.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvibex.language.widget.dialog.SpeedDialog;
import com.ixvibex.language.databinding.ActivityHearDetailsBinding;
import com.ixvibex.language.entitys.ListenBean;
import com.ixvibex.language.utils.MediaPlayerUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

//听力-描述
public class HearDetailsActivity extends BaseActivity<ActivityHearDetailsBinding, BasePresenter> {

    /**
     * Set in initView from the intent extra; play() reads its recording when the audio has to be
     * loaded again.
     */
    ListenBean bean;
    private Handler handler;
    private Runnable updateRunnable;
    MediaPlayerUtil playerUtil;
    SpeedDialog speedDialog;
    /**
     * Playback rate chosen in the speed dialog; it also sets the refresh interval of
     * updateRunnable.
     */
    float speed=1.0f;
    /**
     * Flipped by play(); completion, a speed change, onPause and onDestroy set it to false so the
     * next tap on play resumes instead of pausing.
     */
    boolean isPlay = false;//是否正在播放,true:正在播放
    /**
     * True once a prepared callback has fired; play() uses it to choose between resuming the
     * player and loading the recording again.
     */
    boolean isAddSuccess;

    /**
     * Builds one paragraph view with dark grey text, 5dp of extra line spacing and the shared
     * margins.
     */
    private TextView createTextView(String str) {
        TextView textView = new TextView(mContext);

        textView.setText(str);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLineSpacing(SizeUtils.dp2px(5), 1);
        textView.setLayoutParams(getLayoutParams());
        return textView;
    }

    /**
     * Integer division drops partial seconds: 125999 ms gives 125 s, shown as "02:05". Minutes are
     * not wrapped at 60, so 3723000 ms shows as "62:03".
     */
    private String formatTime(int millis) {
        int totalSeconds = millis / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * The two overloads differ only in what Glide loads, a resource id or a URL; both keep the
     * aspect ratio with adjustViewBounds and round the corners to 16dp.
     */
    public ImageView createImageView(int imgRes) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(imgRes).into(imageView);
        imageView.setLayoutParams(getLayoutParams());
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16));
        return imageView;
    }

    public ImageView createImageView(String url) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(url).into(imageView);
        imageView.setLayoutParams(getLayoutParams());
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16));
        return imageView;
    }

    /**
     * Returns a new params object on each call so no two views share one; views fill the width
     * with 18dp side margins and 16dp top and bottom margins.
     */
    private LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(18), SizeUtils.dp2px(16), SizeUtils.dp2px(18), SizeUtils.dp2px(16));
        return layoutParams;
    }

    /**
     * isPlay is flipped first, and its new value picks the branch: true means start or resume,
     * false means pause.
     */
    private void play() {
        isPlay = !isPlay;
        if (isPlay) {
            // If the recording is already prepared, resume it and start the refresh loop at once.
            if (isAddSuccess) {
                playerUtil.rePlayMusic();
                handler.post(updateRunnable);
            } else {
                // Otherwise load it again with the same listeners as initView, so the end time and
                // the seek bar maximum are set when it becomes ready.
                playerUtil.playNewMusic(bean.getRecord(), new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        isAddSuccess = true;
                        Log.e("TAG", "onPrepared: 11");
                        int duration = mediaPlayer.getDuration();
                        binding.tvEndTime.setText(formatTime(duration));
                        // Max is the duration in ms, so a seek bar position is a millisecond
                        // offset that can be passed straight to seekTo.
                        binding.progress.setMax(duration);
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        isPlay = false;
                    }
                });
            }

        } else {
            // Removing the pending callback stops the refresh loop, so the bar and label stay at
            // the paused position.
            playerUtil.pauseMusic();
            handler.removeCallbacks(updateRunnable);
        }
    }

    /**
     * Reads the position once and feeds it to both the bar and the label, so they always agree.
     */
    private void updateAudioInfo() {
        int current = playerUtil.getCurrentPosition();
        binding.progress.setProgress(current);
        String text = formatTime(current);
        binding.tvNowTime.setText(text);
        Log.e("TAG", "updateAudioInfo: " + text);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in updateAudioInfo also fires this callback with fromUser false; the
                // check makes only real drags seek the player.
                if (fromUser) {
                    playerUtil.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        // Expects a Serializable ListenBean under "data", the key HearingActivity uses when it
        // opens this screen.
        bean = (ListenBean) getIntent().getSerializableExtra("data");
        binding.include2.toolbarTitle.setText(bean.getTitle());
        binding.llContent.addView(createImageView(bean.getImgUrl()));
        for (ListenBean.ContentDTO contentDTO : bean.getContent()) {
            binding.llContent.addView(createTextView(contentDTO.getContent()));
        }

        // The player's Handler is bound to the looper of the thread that runs initView.
        playerUtil = new MediaPlayerUtil(new Handler(Looper.myLooper()));
        playerUtil.playNewMusic(bean.getRecord(), new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                isAddSuccess = true;
                Log.e("TAG", "onPrepared: 11");
                int duration = mediaPlayer.getDuration();
                binding.tvEndTime.setText(formatTime(duration));
                binding.progress.setMax(duration);
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isPlay = false;
            }
        });
        handler = new Handler(Looper.myLooper());
        // 创建一个更新播放器信息的任务
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // Checking isPlaying ends the loop by itself after a pause or completion. The next
                // run is scheduled speed × 1000 ms later, so a speed of 1.5 gives 1500 ms and 0.5
                // gives 500 ms.
                if (playerUtil != null && playerUtil.isPlaying()) {
                    // 更新音频信息
                    updateAudioInfo();
                    // 安排下一次更新
                    handler.postDelayed(this, (int) (speed * 1000));
                }
            }
        };

        // Created once and reused each time tv_speed is tapped.
        speedDialog = new SpeedDialog(this);
        speedDialog.init();
        speedDialog.setOnSpeedSelectListener(speed -> {
            // The selected label is parsed as a float, so "1.5" becomes 1.5f; it goes to the
            // player and tv_speed shows "1.5x".
            this.speed = Float.parseFloat(speed);
            playerUtil.setSpeed(this.speed);
            isPlay = false; // setSpeed leaves the player paused
            binding.tvSpeed.setText(speed + "x");
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_speed:
                speedDialog.show();
                break;
            case R.id.iv_play:
                play();
                break;
            case R.id.iv_reduce:
                // The skip buttons act on the player directly; the bar and label catch up on the
                // next refresh while playing.
                playerUtil.skipBackward();
                break;
            case R.id.iv_add:
                playerUtil.skipForward();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_hear_details);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player here keeps the audio from outliving the screen.
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerUtil != null) {
            // Only a playing player is paused, and isPlay is cleared so the first tap after
            // returning resumes playback.
            if (playerUtil.isPlaying()) {
                isPlay = false;
                playerUtil.pauseMusic();
            }
        }
    }
}
