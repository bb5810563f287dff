/*
 * Keeps one process-wide MediaPlayerUtils behind a lazily created singleton and forwards playback
 * calls to it, checking each time that the instance exists. The instance is built by init or by
 * the first onPlay, and onRelease drops it, so the next onPlay builds a fresh one. setIMediaPlayer
 * reaches the player only while an instance exists, so the listener must be set after init or
 * onPlay, and set again after a release.
 */
package com.ixvibex.language.utils;

public class MediaPlayerManager {

    private static final String TAG = MediaPlayerManager.class.getSimpleName();

    private MediaPlayerUtils utils;

    private static MediaPlayerManager sManager;

    /**
     * Synchronized so that two threads cannot both see null and each create a manager.
     */
    public static synchronized MediaPlayerManager getInstance() {
        if (sManager == null) {
            sManager = new MediaPlayerManager();
        }
        return sManager;
    }

    public void clearPath() {
        if (utils != null) {
            // Sets the path to an empty string, so a later onPlay with the old path counts as a
            // new path and reloads.
            utils.clearPath("");
        }
    }

    public void init() {
        utils = new MediaPlayerUtils();
        utils.init();
    }

    public boolean isPlay() {
        if (utils != null) {
            return utils.isPlay();
        } else {
            return false;
        }
    }

    public void onPause() {
        if (utils != null) {
            utils.onPause();
        }
    }

    /**
     * 确定播放路径
     */
    public void onPlay(String path) {
        if (utils != null) {
            utils.onPlay(path);
        } else {
            // A missing instance is created on demand, so onPlay works without an earlier init.
            init();
            if (utils != null) {
                utils.onPlay(path);
            }
        }
    }

    public void onRelease() {
        if (utils != null) {
            utils.onRelease();
            utils = null;
        }
    }

    public void onStop() {
        if (utils != null) {
            // Works the same as onPause: playback pauses and the player is kept, unlike onRelease.
            utils.onPause();
        }
    }

    public void setIMediaPlayer(IMediaPlayer iMediaPlayer) {
        if (utils != null) {
            utils.setiMediaPlayer(iMediaPlayer);
        }
    }
}
