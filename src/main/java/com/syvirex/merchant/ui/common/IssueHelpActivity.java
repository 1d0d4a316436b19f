/*
 * Shows a help screen whose image is sized to the screen width, with a height seven times that
 * width. The back button finishes the screen, and no presenter is used.
 */
package com.syvirex.merchant.ui.common;

import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;

public class IssueHelpActivity extends BaseActivity {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_issue_help;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("");
        topBarImg.setOnClickListener(v -> finish());

        //获取屏幕的宽和高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For a screen 1080 pixels wide, the image becomes 1080 by 7560 pixels.
        // LinearLayout.LayoutParams are set, so img's parent in the layout is expected to be a
        // LinearLayout.
        int widthPixels = dm.widthPixels;
        ImageView img = findViewById(R.id.img);
        //根据图片的比例马上设置他的宽和高
        img.setLayoutParams(new LinearLayout.LayoutParams(widthPixels, (int) (widthPixels * 7.0)));
    }
}
