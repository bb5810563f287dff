/*
 * Lists listening items in a vertical RecyclerView and opens HearDetailsActivity for the tapped
 * one. initView builds an empty HearingAdapter, creates the presenter and asks it for data; the
 * presenter reports back through setListenData, which passes the list to the adapter. The tapped
 * item goes into the intent under "data", the key the details screen reads. CoreManager is also
 * attached to the container view and shown for this activity.
 */
package com.ixvibex.language.ui.mime.hear;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.databinding.ActivityHearingBinding;
import com.ixvibex.language.entitys.ListenBean;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HearingActivity extends BaseActivity<ActivityHearingBinding, HearingPresenter> implements HearingView {

    HearingAdapter hearingAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("听力专项");
        // Starts with an empty list, so no rows appear until setListenData delivers data.
        hearingAdapter = new HearingAdapter(this, new ArrayList<>(), R.layout.item_read_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.dataRecycle.setAdapter(hearingAdapter);

        hearingAdapter.setOnItemClickLitener((view, position, data) -> {
            Intent intent = new Intent(this, HearDetailsActivity.class);
            // The item is taken from the adapter by position and sent as a Serializable extra.
            intent.putExtra("data", hearingAdapter.getItem(position));
            startActivity(intent);
        });
        // The presenter must exist before getListenData is called on the next line.
        createPresenter(new HearingPresenterImpl(this));
        presenter.getListenData();
        CoreManager.getInstance().attachToContainer(this,binding.container);
        CoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_hearing);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setListenData(List<ListenBean> data) {
        // Hands the full list to the adapter through addAllAndClear.
        hearingAdapter.addAllAndClear(data);
    }
}
