/*
 * Builds the home tab. Category tiles open the video list with a title and a category code,
 * shortcuts open the reading and hearing screens, and a short preview list shows videos. The
 * activity pushes the full video list in through setData. The fragment keeps a copy and shows only
 * the first two entries. Tapping a preview opens the video player with that item and the whole
 * kept list serialized to JSON, so the player can reach videos beyond the preview. A banner is
 * shown in container5, and each resume reports the page to CoreManager.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.kktk.kouyuwdx.R;
import com.ixvibex.language.databinding.FraMain01Binding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.adapter.TeacherAdapter;
import com.ixvibex.language.ui.mime.VideoShowActivity;
import com.ixvibex.language.ui.mime.hear.HearingActivity;
import com.ixvibex.language.ui.mime.read.ReadActivity;
import com.ixvibex.language.ui.mime.videolist.VideoListActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbLogUtil;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    TeacherAdapter adapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                    }
                }
            });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The adapter starts empty, and rows appear only after setData.
        adapter = new TeacherAdapter(requireContext(), new ArrayList<>(), R.layout.item_video_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.dataRecycle.setAdapter(adapter);
        adapter.setOnItemClickLitener((view, position, o) -> {
            // position indexes the adapter's two-item preview, while allTeacherList carries the
            // whole list. Rows are only added in setData, so the list is set before any row can be
            // tapped.
            VideoShowActivity.start(requireContext(), adapter.getItem(position), "课程学习",new Gson().toJson(allTeacherList));
        });
        CoreManager.getInstance().showBanner(getActivity(), binding.container5);
    }
    /**
     * Copy of the last list passed to setData. It is null until then.
     */
    List<VideoEntity> allTeacherList;
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Each tile passes its own title and a code from "0" to "4" to VideoListActivity. The
            // reading and hearing shortcuts open their own screens instead.
            case R.id.clWorkplace:
                VideoListActivity.start(requireContext(), "初入职场", "0");
                break;
            case R.id.llBase:
                VideoListActivity.start(requireContext(), "实用基础", "1");
                break;
            case R.id.clUse:
                VideoListActivity.start(requireContext(), "实用英语", "2");
                break;
            case R.id.slRead:
                skipAct(ReadActivity.class);
                break;
            case R.id.slHearing:
                skipAct(HearingActivity.class);
                break;
            case R.id.slOralPractice:
                VideoListActivity.start(requireContext(), "口语专项", "3");
                break;
            case R.id.tv_more:
                VideoListActivity.start(requireContext(), "课程学习", "4");
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.PAGE_ONE);
    }

    public void setData(List<VideoEntity> info) {
        VtbLogUtil.e("TAG", "fragment onNext: " + new Gson().toJson(info));
        // Copying keeps later changes to the caller's list out of the data sent to the player.
        allTeacherList = new ArrayList<>(info);
        // Example: with 5 videos, the preview shows items 0 and 1. With 1 video, it shows only
        // that one. An empty list clears the preview, since subList(0, 0) is empty.
        adapter.addAllAndClear(allTeacherList.subList(0, Math.min(2, allTeacherList.size())));
    }
}
