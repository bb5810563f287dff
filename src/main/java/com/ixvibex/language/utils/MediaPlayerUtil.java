/*
 * Wraps one MediaPlayer at a time for playing a path or URL, with helpers for speed, seeking and
 * volume. playNewMusic tears down any current player and timer, then builds a new player whose
 * caller-supplied listeners fire after asynchronous preparation and on completion. When a Handler
 * was given, a 50 ms timer posts UPDATE to it while isRelease is false. Several helpers use
 * mediaPlayer without a null check and need a player created by startMusic.
 */
package com.ixvibex.language.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayerUtil {
    private static final String TAG = "MediaPlayerUtil";
    private MediaPlayer mediaPlayer;
    private TimerTask task;
    private Timer timer;
    public static final int UPDATE = 0x00;
    private Handler handler;
    /**
     * Starts as true. It becomes false once a player is prepared and true again in release, and
     * the timer posts only while it is false.
     */
    private volatile Boolean isRelease = true;
    /**
     * Tracks the requested speed even below API 23, where the speed is not applied to the player.
     */
    private float currentSpeed = 1.0f;

    public MediaPlayerUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * On API 23 and above the speed is sent to the player through new PlaybackParams. currentSpeed
     * is updated on every API level.
     */
    private void setPlaybackSpeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            PlaybackParams playbackParams = new PlaybackParams();
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);
        }
        currentSpeed = speed;
    }

    public void seekTo(int time) {
        mediaPlayer.seekTo(time);
    }

    public void decreaseSpeed() {
        // From 1.0, one step gives 0.5. After that the check fails and the speed stays at 0.5.
        if (currentSpeed > 0.5f) { // Avoid going below 0.5x
            setPlaybackSpeed(currentSpeed - 0.5f);
        }
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void increaseSpeed() {
        // From 1.0, two steps give 1.5 and then 2.0, after which the speed stays at 2.0.
        if (currentSpeed < 2.0f) { // Avoid exceeding 2x
            setPlaybackSpeed(currentSpeed + 0.5f);
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        } else {
            return false;
        }
    }

    public boolean isRelease() {
        return isRelease;
    }

    public boolean meaIsNull() {
        return mediaPlayer == null;
    }

    /**
     * Reuses the existing player: reset clears its old source, and playback starts by itself once
     * the new URL is prepared. A player must already exist, and an IOException is only printed.
     */
    public void next(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(mp -> {
                isRelease = false;
                mp.start();
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pauseMusic() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    public void playNewMusic(String path, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Stopping first releases the old player and cancels its timer, so the timer check in
        // startMusic sees null and schedules a new one.
        stopMusic();
        startMusic(path, onPreparedListener, onCompletionListener);
    }

    public void rePlayMusic() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    public void release() {
        isRelease = true;
        if (timer != null) timer.cancel();
        timer = null;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setSpeed(float speed) {//语速设置
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));//Api >= 23
            mediaPlayer.pause();
        }
    }

    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
            Log.d(TAG, "setVolume: " + volume);
        }
    }

    public void skipBackward() {
        // Steps are in milliseconds: 5 seconds back here and 15 seconds forward below.
        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 5 * 1000);
    }

    public void skipForward() {
        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 15 * 1000);
    }

    public void startMusic(String path, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener onCompletionListener) {
        try {
            // Each call creates a new player without releasing one already held. playNewMusic
            // calls stopMusic first to cover that.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp2) {
                    // Clearing isRelease here is what lets the timer start posting updates, and it
                    // happens before the caller's listener runs.
                    isRelease = false;
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared(mp2);
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(onCompletionListener);

            // A timer is made only when a handler exists and none is running on this instance.
            if (handler != null && timer == null) {
                timer = new Timer();
                task = new TimerTask() {
                    @Override
                    public void run() {
                        synchronized (isRelease) {
                            if (!isRelease) {
                                handler.sendEmptyMessage(UPDATE);
                            }
                        }
                    }
                };
                // Runs every 50 ms with no initial delay, but posts nothing until preparation has
                // cleared isRelease.
                timer.schedule(task, 0, 50);
                //每隔50毫秒获得当前的播放进度,用于子线程,实时更新音乐播放的进度条
            }
        } catch (Exception e) {
            // Failures are only printed. If setDataSource threw, mediaPlayer still holds the new,
            // unprepared player.
            e.printStackTrace();
        }
    }

    /**
     * The timer is always cancelled. A player is released and dropped whatever its state, and
     * stopped first if it is playing.
     */
    public void stopMusic() {
        if (timer != null) timer.cancel();
        timer = null;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
