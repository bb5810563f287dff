/*
 * Shows a vertical list of words and plays a word's audio through the shared MediaPlayerManager
 * singleton when the adapter reports a tap. The hosting code fills the list through setList, which
 * swaps the adapter contents. Playback is paused whenever this fragment pauses.
 */
package com.ixvibex.language.ui.mime.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.databinding.FragmentListBinding;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.ui.adapter.WordAdapter;
import com.ixvibex.language.utils.MediaPlayerManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends BaseFragment<FragmentListBinding, BasePresenter> {
    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        wordAdapter = new WordAdapter(requireContext(), new ArrayList<>(), R.layout.item_word);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(wordAdapter);
        // Every list instance plays through the same singleton player rather than its own.
        wordAdapter.setReturnClick(item -> MediaPlayerManager.getInstance().onPlay(item));
    }

    WordAdapter wordAdapter;

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerManager.getInstance().onPause();
    }

    public void setList(List<WordEntity> list) {
        // Replaces the rows rather than appending to them, and depends on wordAdapter, which
        // exists only after initView has run.
        wordAdapter.addAllAndClear(list);
    }
}
