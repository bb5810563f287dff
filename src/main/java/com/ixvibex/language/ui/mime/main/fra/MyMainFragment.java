/*
 * Builds the settings tab. A switch reads and writes the personalized-content setting held by
 * CoreManager, and rows open the feedback, about, permission, privacy-policy and terms screens.
 * Clicks on the bound views all go to onClickCallback, which picks the target by view id. Each
 * resume reports this page to CoreManager as the "my" page.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.common.App;
import com.ixvibex.language.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean isMessage = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        // The switch is set from the stored value before its listener is attached, so this initial
        // setChecked does not write the setting back.
        binding.stGxh.setChecked(isMessage);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // The permission row is hidden, so its click case below cannot be reached through this
        // layout.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the two document cases build an Intent here. The other cases navigate without one.
        Intent intent = null;
        switch (v.getId()) {
            //反馈
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            //关于我们
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            //权限
            case R.id.ll_yinsi_setting:
                JumpPermissionManagement mJumpPermissionManagement = new JumpPermissionManagement(getActivity());
                mJumpPermissionManagement.jumpPermissionPage();
                break;
            //隐私政策
            case R.id.ll_mine_yinsi:
                // The policy screen receives the page type as the enum constant's name, along with
                // company and app name strings and the channel type and privacy values from App.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "Whats口语");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            //条款
            case R.id.ll_mine_tiaokuan:
                // The terms screen gets the agreement type and the terms value from App, but no
                // channel type.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "Whats口语");
                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including when the user returns from the screens opened here.
        CoreManager.getInstance().onPageResume(getActivity(), PageType.PAGE_MY);
    }
}
