/*
 * Steps through a word list passed in as JSON, showing one word and its phonetic text at a time,
 * playing its audio on request and marking each word learned in the database before moving on. The
 * start index is read from shared preferences and saved back when the screen is left, so a later
 * visit resumes at the same word. Database writes run on a single-thread executor and report back
 * to the main thread. Going past the last word records the day as finished and resets the saved
 * index to zero.
 */
package com.ixvibex.language.ui.mime.word;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kktk.kouyuwdx.R;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.dao.WordDao;
import com.ixvibex.language.databinding.ActivityLearnWordBinding;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.utils.MediaPlayerUtil;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LearnWordActivity extends BaseActivity<ActivityLearnWordBinding, BasePresenter> implements ViewClickCallback {

    WordDao dao;
    List<WordEntity> list;
    /**
     * Index into list of the word on screen. It changes only on the main thread, after the learned
     * update for the current word has succeeded.
     */
    int nowPosition;
    /**
     * Flipped by each play tap, and true means the next tap pauses. It is cleared on completion,
     * on pause and on destroy, so the next tap builds a fresh player and starts the audio from the
     * beginning.
     */
    private boolean isPlay;
    private boolean isUpdating;
    private MediaPlayerUtil playerUtil;
    /**
     * A single worker thread, so learned updates run in tap order. It is shut down in onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * When isPlay was false, a tap creates a new player for the word's audio through playNewMusic,
     * so playback starts at the beginning rather than resuming. When it was true, the tap only
     * pauses.
     */
    private void play(WordEntity entity) {
        isPlay = !isPlay;
        if (isPlay) {
            playerUtil.playNewMusic(entity.getAudio(), new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starts playback once asynchronous preparation has finished, because the
                    // player cannot start before it is prepared.
                    playerUtil.rePlayMusic();
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Lets the next tap start the audio again instead of trying to pause a track
                    // that has already ended.
                    isPlay = false;
                }
            });

        } else {
            playerUtil.pauseMusic();
        }
    }

    private void setData(WordEntity entity) {
        binding.tvEnglish.setText(entity.getEnglish());
        binding.tvSoundmark.setText(entity.getSoundmark());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        String data = getIntent().getStringExtra("data");
        // Gson needs the TypeToken to keep the element type of the generic list; data must hold a
        // JSON array of WordEntity.
        Type type = new TypeToken<List<WordEntity>>() {
        }.getType();
        list = new Gson().fromJson(data, type);
        binding.includeTitle.toolbarTitle.setText("背单词");
        // The handler runs on this thread's looper and receives the UPDATE messages posted by the
        // player's timer.
        playerUtil = new MediaPlayerUtil(new Handler(Looper.myLooper()));
        //初始化数据库
        dao = DatabaseManager.getInstance(this).getWordEntityDao();
        nowPosition = SPUtils.getInstance().getInt("todaylearndnum");
        // A stored -1 is treated as no saved position, so the screen starts at word 0. Any saved
        // index must be below the list size, or list.get throws.
        if (nowPosition == -1) {
            nowPosition = 0;
        }
        setData(list.get(nowPosition));
        CoreManager.getInstance().showInContainer(this,  binding.container);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stores the current index so the next visit opens at the same word.
        SPUtils.getInstance().put("todaylearndnum", nowPosition);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            play(list.get(nowPosition));
        } else if (id == R.id.tv_next && !isUpdating) {
            // The current word is marked learned on a worker thread first. The index moves on the
            // main thread only after the update succeeds; taps in between are ignored.
            isUpdating = true;
            updateLearned(() -> runOnUiThread(() -> {
                        isUpdating = false;
                        nowPosition++;
                        // With 3 words, moving from 1 to 2 lands on the last word, which is shown
                        // with the finish label. The next tap makes the index 3, which is past the
                        // end and takes the branch below.
                        if (nowPosition == list.size() - 1) {
                            binding.tvNext.setText("完成");
                            setData(list.get(nowPosition));
                        } else if (nowPosition > list.size() - 1) {
                            // Marks today as finished and resets the saved index. onBackPressed
                            // then writes nowPosition, which is already 0, once more.
                            SPUtils.getInstance().put("todayfinish", true);
                            SPUtils.getInstance().put("todaylearndnum", 0);
                            nowPosition = 0;
                            onBackPressed();
                        } else {
                            setData(list.get(nowPosition));
                        }
                    }),
                    () -> runOnUiThread(() -> {
                        isUpdating = false;
                        showToast("更新失败，请退出重试");
                    }));
        } else if (id == R.id.toolbar_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_learn_word);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        // Work already queued can still run, but no new updates are accepted after this.
        executor.shutdown();
        if (playerUtil != null) {
            playerUtil.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerUtil != null) {
            // Pauses only audio that is actually playing, and clears isPlay so the next tap starts
            // a fresh playback.
            if (playerUtil.isPlaying()) {
                isPlay = false;
                playerUtil.pauseMusic();
            }
        }
    }

    /**
     * Calls run one at a time on the screen's single-thread executor. nowPosition is read on that
     * thread, so it must not change before onSuccess runs. Exceptions go to onError, and null
     * callbacks are skipped.
     */
    public void updateLearned(Runnable onSuccess, Runnable onError) {
        executor.execute(() -> {
            try {
                // The learned flag is set on the in-memory entity before the write, so it stays at
                // 1 in the list even if dao.update throws.
                list.get(nowPosition).setLearned(1);
                dao.update(list.get(nowPosition));
                if (onSuccess != null) {
                    onSuccess.run();
                }
            } catch (Exception e) {
                if (onError != null) {
                    onError.run();
                }
            }
        });
    }
}
