/*
 * Builds the third tab, which shows a banner in container5 and opens TimeActivity when tv_start is
 * tapped. All other clicks on the bound views are ignored. Each resume reports the page to
 * CoreManager as page three.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.view.View;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.databinding.FraMain03Binding;
import com.ixvibex.language.ui.mime.time.TimeActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The banner is requested once each time the view is created, not on each resume.
        CoreManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_start) {
            skipAct(TimeActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.PAGE_THREE);
    }
}
