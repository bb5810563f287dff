/*
 * Callbacks through which a player tells its listener about play, pause, completion, loading and
 * errors.
 */
package com.ixvibex.language.utils;

public interface IMediaPlayer {
    /**
     * 开始播放
     */
    void onPlay();

    /**
     * 播放结束
     */
    void onCompletion();

    /**
     * 暂停播放
     */
    void onStop();


    /**
     * 加载中
     */
    void loading();

    /**
     * 播放失败
     */
    void onError(String msg);
}
