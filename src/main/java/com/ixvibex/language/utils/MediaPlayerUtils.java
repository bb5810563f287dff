/*
 * Drives one reusable MediaPlayer through a small state machine kept in mCurrentState, and reports
 * each change to an optional IMediaPlayer listener. init must run first to create the player and
 * attach the prepared, completion and error listeners. onPlay then either loads a path or toggles
 * play and pause on the track already loaded. Loading resets the player, sets the source and
 * prepares it asynchronously, and the prepared listener starts playback. onRelease frees the
 * player and drops the listener, after which init is needed again.
 */
package com.ixvibex.language.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.viterbi.common.utils.VtbLogUtil;

import java.io.IOException;

public class MediaPlayerUtils {
    private IMediaPlayer iMediaPlayer;
    private String TAG = MediaPlayerUtils.class.getSimpleName();
    private  MediaPlayer mMediaPlayer;

    private String path;//路径
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;
    public static final int STATE_NULLFILE = -2;
    /**
     * Starts at IDLE. The code here sets PREPARING, PLAYING, PAUSED, COMPLETED, ERROR and
     * NULLFILE.
     */
    public int mCurrentState = STATE_IDLE;
    private MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Playback starts as soon as preparation ends, so a successful load always moves
            // straight to PLAYING.
            mp.start();
            mCurrentState = STATE_PLAYING;
            if (iMediaPlayer != null) {
                iMediaPlayer.onPlay();
            }
        }
    };

    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            log("onError: " + what + "__" + extra);
            mCurrentState = STATE_ERROR;
            if (iMediaPlayer != null) {
                iMediaPlayer.onError("播放失败，请重试");
            }
            // Handled here: the state stays ERROR, so the next play loads the path again instead of
            // starting the failed player.
            return true;
        }
    };
    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mCurrentState = STATE_COMPLETED;
            if (iMediaPlayer != null) {
                iMediaPlayer.onCompletion();
            }
        }
    };

    private void loadPath() {

        // A null or empty path gives NULLFILE and an error message to the listener, and nothing is
        // loaded.
        if (!TextUtils.isEmpty(path)) {

            try {
                mCurrentState = STATE_PREPARING;
                if (iMediaPlayer != null) {
                    iMediaPlayer.loading();
                }
                // reset returns the player to idle so a new data source can be set over a loaded
                // one. On IOException the state turns ERROR and the error is reported.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(path);
                mMediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                // Sends the failure through the same handler as player errors, so the state
                // becomes ERROR and the listener gets the retry message.
                mOnErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_IO, 0);
            }
        } else {
            mCurrentState = STATE_NULLFILE;
            if (iMediaPlayer != null) {
                iMediaPlayer.onError("这不是一个正确的音频文件");
            }
        }
    }

    private void log(String msg) {
        VtbLogUtil.d(TAG, msg);
    }

    private void onResume() {
        if (mMediaPlayer != null) {
            if (!mMediaPlayer.isPlaying()) {
                log("xxxxxx " + mMediaPlayer.getCurrentPosition());
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition());//起到恢复的作用
            }
        }
    }

    private void onStart() {
        if (mMediaPlayer != null) {
            // Starts only a player that is not already playing, and only then reports PLAYING and
            // onPlay.
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
                mCurrentState = STATE_PLAYING;
                if (iMediaPlayer != null) {
                    iMediaPlayer.onPlay();
                }
            }
        }
    }


    public void clearPath(String path) {
        // Unlike setPath, this replaces the path whatever the state.
        this.path = path;
    }

    public void init() {
        mMediaPlayer = new MediaPlayer();

        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        mMediaPlayer.setOnErrorListener(mOnErrorListener);
    }

    public boolean isPlay() {
        // Requires init to have run first, because there is no null check here.
        return mMediaPlayer.isPlaying();
    }

    public void onPause() {

        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mCurrentState = STATE_PAUSED;
                if (iMediaPlayer != null) {
                    iMediaPlayer.onStop();
                }
            }
        }
    }

    public void onPlay(String path) {
        log("xxxxxxxxx " + mCurrentState);
        // Same path in a loaded state toggles: PLAYING pauses, while COMPLETED or PAUSED resumes;
        // PREPARING does nothing. IDLE, NULLFILE, ERROR or a different path reloads. this.path is
        // read only after a first load has set it.
        if (!((mCurrentState == STATE_IDLE || mCurrentState == STATE_NULLFILE || mCurrentState == STATE_ERROR) ||(!this.path.equals(path)))) {
            // For example, after a track ends the state is COMPLETED, and calling onPlay with the
            // same path plays it again through onStart without reloading.
            if (mCurrentState == STATE_PLAYING) {
                onPause();
            } else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_PAUSED) {
                onStart();
            }
        } else {
            this.path = path;
            loadPath();
        }
    }

    public void onRelease() {
        if (mMediaPlayer != null) {
            // The listener is dropped first, so no callback reaches it while the player is stopped
            // and released.
            iMediaPlayer = null;
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void onUnbind() {
        onPause();
    }

    public void setPath(String path) {
        // The path changes only in IDLE or when the new path differs, so a loaded track keeps its
        // path in every other state.
        if (mCurrentState == STATE_IDLE || (!this.path.equals(path))) {
            this.path = path;
            return;
        }
    }

    public void setiMediaPlayer(IMediaPlayer iMediaPlayer) {
        this.iMediaPlayer = iMediaPlayer;
    }
}
