/*
 * Shows one common-issue entry: the top-bar title, the heading and the body text all come from the
 * Intent extras "title", "titleNew" and "content". The back icon closes the screen, and the
 * feedback text opens ActivityFeedbackParticulars. The views used in initView are injected by
 * CommonIssueParticularsActivity_ViewBinding.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.AntiShakeUtils;

public class CommonIssueParticularsActivity extends BaseActivity {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.name)
    TextView name;
    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so no presenter is created.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_common_issue_particulars;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        tobBarTitle.setText(title);
        topBarImg.setOnClickListener((view) -> finish());
        String titleNew = getIntent().getStringExtra("titleNew");
        String con = getIntent().getStringExtra("content");
        tv_title.setText(titleNew);
        // Turns each literal backslash-n pair in the extra into a real line break, so "a\nb" sent
        // as text shows on two lines. If the "content" extra is absent, con is null and replace
        // throws a NullPointerException.
        name.setText(con.replace("\\n", "\n"));
    }
    @OnClick(R.id.feed_back_txt)
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils rejects as invalid are dropped before any action.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (view.getId() == R.id.feed_back_txt) {
                //我要反馈点击
                startActivity(new Intent(this, ActivityFeedbackParticulars.class));
        }
    }

}
