/*
 * Entry screen that makes startup wait for privacy consent, then hands off to the main screen.
 * onCreate creates the presenter and checks the stored consent flag. Without consent, a
 * PermissionsDialog opens: accepting starts the SDKs and the request and stores consent, declining
 * exits the app, and two links open the privacy and agreement pages. With consent already stored,
 * the request starts at once. The presenter then calls toMain, which prepares CoreManager, shows
 * its start screen in the container and, when that finishes, opens MainActivity and closes this
 * one.
 */
package com.ixvibex.language.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.common.App;
import com.ixvibex.language.databinding.ActivityLauncherBinding;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter>
        implements LauncherView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        // Returning true consumes touches on the masker while CoreManager asks for interception,
        // so the views beneath get none; false lets them through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //重点，拦截MotionEvent事件
                if (CoreManager.getInstance().shouldInterceptTouch()) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 检测是否已同意隐私协议
     */
    private void permissionsCheck() {
        // Checked on every launch, so the dialog appears until the user accepts once.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            //开始请求
            presenter.startRequest();
        }

    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYinsi() {
                //隐私政策
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The "type" extra tells UserPrivacyOrAgreementActivity which document to show;
                // the agreement link sends the agreement value instead.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");//公司名称
                intent.putExtra("replayAppName", "Whats口语");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                //用户协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");//公司名称
                intent.putExtra("replayAppName", "Whats口语");
                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
            }

            // The SDKs are started before the request, and consent is stored so later launches
            // skip the dialog.
            @Override
            public void onYes() {
                //确定
                VTBApplication.getInstance().initThirdSdk();
                //开始请求
                presenter.startRequest();
                //记录之后点就是被同意了
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining leaves the app instead of continuing without consent.
                VTBApplication.getInstance().exit();
            }
        });
        // The dialog is not shown once the activity is finishing, since its window is then going
        // away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // The start screen is shown only after CoreManager reports it is prepared.
        CoreManager.getInstance().prepare(this, App.channelType, new CoreManager.OnPrepareListener() {
            @Override
            public void onPrepared() {
                start();
            }
        });
    }

    private void start() {
        CoreManager.getInstance().showStartScreen(this, binding.container, new CoreManager.OnFinishListener() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing here means pressing back from MainActivity does not return to the
                // launcher.
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
