/*
 * Shows a help screen with a back button and one tall guide image sized to the display width.
 * initView reads the current screen width and fixes the image's layout size before the user sees
 * it; createPresenter supplies no presenter.
 */
package com.syvirex.merchant.ui.common.regist;

import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;

public class EnterGuideActivity extends BaseActivity {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    @Override
    public void initView() {
        tobBarTitle.setText("遇到问题");
        topBarImg.setOnClickListener(view -> finish());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        // guide image height is seven times the screen width
        ImageView guideImg = findViewById(R.id.img);
        // For a 1080-pixel-wide screen the image becomes 1080 by 7560 pixels; the int cast
        // truncates the double product.
        LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 7.0));

        guideImg.setLayoutParams(linearParams1);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_enter_guide;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
