/*
 * Builds an article page at runtime from the ArticleBean in the "data" extra. The title goes in
 * the toolbar. One rounded image is added to llContent, then one TextView for each content entry
 * in list order. Every added view gets its own layout params from getLayoutParams: full width,
 * wrapped height, 18dp side margins and 16dp top and bottom margins.
 */
package com.ixvibex.language.ui.mime.read;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.kktk.kouyuwdx.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvibex.language.databinding.ActivityReadDetailsBinding;
import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class ReadDetailsActivity extends BaseActivity<ActivityReadDetailsBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // The launching intent must carry a Serializable ArticleBean under "data", as ReadActivity
        // supplies; if it is absent, articleBean is null and the next line throws a
        // NullPointerException.
        ArticleBean articleBean = (ArticleBean) getIntent().getSerializableExtra("data");
        binding.include2.toolbarTitle.setText(articleBean.getTitle());
        // The image is added first, so it sits above the text blocks, which follow in the order
        // they are added.
        binding.llContent.addView(createImageView(articleBean.getImgUrl()));
        for (ArticleBean.ContentDTO contentDTO : articleBean.getContent()) {
            binding.llContent.addView(createTextView(contentDTO.getCt()));
        }
    }

    /**
     * Overload that takes a drawable resource id and styles the view the same way as the URL
     * version. Glide loads asynchronously, so the view is returned before its bitmap is set.
     */
    public ImageView createImageView(int resId) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(resId).into(imageView);
        imageView.setLayoutParams(getLayoutParams());

        // adjustViewBounds lets the wrapped height follow the image's aspect ratio, and the 16dp
        // corner radius is converted to pixels for the current density.
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16f));
        return imageView;
    }

    public ImageView createImageView(String url) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(url).into(imageView);
        imageView.setLayoutParams(getLayoutParams());

        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16f));
        return imageView;
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        // Adds 5dp, converted to pixels, of extra space between lines while keeping the
        // line-height multiplier at 1.
        textView.setLineSpacing(SizeUtils.dp2px(5f), 1);
        textView.setLayoutParams(getLayoutParams());
        return textView;
    }

    private LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Margins are given in left, top, right, bottom order. A new params object is built on
        // each call, so no two views share one instance.
        layoutParams.setMargins(
                SizeUtils.dp2px(18f),
                SizeUtils.dp2px(16f),
                SizeUtils.dp2px(18f),
                SizeUtils.dp2px(16f)
        );
        return layoutParams;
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
        setDataBindingLayout(R.layout.activity_read_details);
    }
}
