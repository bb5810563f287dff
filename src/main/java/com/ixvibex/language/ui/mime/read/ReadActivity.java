/*
 * Shows a vertical list of articles and opens the tapped one in ReadDetailsActivity. initView
 * builds an empty adapter before it creates the presenter and calls loadArticles, so the adapter
 * exists when a list later comes back through queryData. A tap puts the tapped ArticleBean in the
 * "data" extra, and ReadDetailsActivity reads it back as a Serializable.
 */
package com.ixvibex.language.ui.mime.read;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.databinding.ActivityReadBinding;
import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ReadActivity extends BaseActivity<ActivityReadBinding, ArticlePresenter> implements ArticleView {
    ReadListAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("\u9605\u8bfb\u4e13\u9879");

        // The adapter starts with an empty list; rows appear only after queryData supplies
        // articles.
        adapter = new ReadListAdapter(this, new ArrayList<>(), R.layout.item_read_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.dataRecycle.setAdapter(adapter);
        // The item is read back from the adapter by position, and the lambda's data argument is
        // not used.
        adapter.setOnItemClickLitener((itemView, position, data) -> {
            Intent intent = new Intent(ReadActivity.this, ReadDetailsActivity.class);
            intent.putExtra("data", adapter.getItem(position));
            startActivity(intent);
        });

        // The presenter is created here instead of earlier so that the adapter it feeds is already
        // attached.
        createPresenter(new ReadPresenter(this));
        presenter.loadArticles();
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_read);
    }

    @Override
    public void queryData(List<ArticleBean> articleBeanList) {
        // Receives articles through the ArticleView interface this activity implements and passes
        // them to the adapter's addAllAndClear.
        adapter.addAllAndClear(articleBeanList);
    }


    @Override
    public void hideLoading() {
    }
}
