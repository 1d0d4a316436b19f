/*
 * Shows the details of one business activity handed over by the caller. initView reads a
 * BusinessActivityListInfo from the intent extra "businessInfo" and copies its text fields into
 * the bound TextViews. It then colors the status text by its numeric code and fills a three-column
 * grid with the activity's pictures. Tapping a picture opens it through UIUtils.watchImg, and the
 * top-bar image closes the screen; no presenter is used.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BusinessActivityListInfo;
import com.syvirex.merchant.ui.adapter.ApplyItemImgAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.UIUtils;

public class ApplyListParticularsActivity extends BaseActivity {
    @BindView(R.id.tob_bar_title)        //完整页面标题
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)        //完整页面标题图片
    ImageView topBarImg;
    @BindView(R.id.tv_apply_list_name)
    TextView tv_apply_list_name;
    @BindView(R.id.start_time_txt)
    TextView startTimeTxt;
    @BindView(R.id.end_time_txt)
    TextView endTimeTxt;
    @BindView(R.id.show_time_txt)
    TextView showTimeTxt;
    @BindView(R.id.tv_apply_time)           //申请时间
            TextView tv_ApplyTime;
    @BindView(R.id.tv_name_content)         // 活动内容
            TextView tv_name_content;
    @BindView(R.id.pic_list)
    RecyclerView picList;
    @BindView(R.id.tv_state)
    TextView tv_state;


    @Override
    public void initView() {
        tobBarTitle.setText("活动详情");
        topBarImg.setOnClickListener((view) -> {
            finish();
        });

        Intent intent = getIntent();
        // The caller must put a Parcelable under exactly this key, because every field below is
        // read from it without a null check.
        BusinessActivityListInfo businessActivityListInfo = intent.getParcelableExtra("businessInfo");

        tv_apply_list_name.setText(businessActivityListInfo.getActivityName());
        startTimeTxt.setText(businessActivityListInfo.getActivityStartTime());
        endTimeTxt.setText(businessActivityListInfo.getActivityEndTime());
        showTimeTxt.setText(businessActivityListInfo.getShowTime());
        tv_ApplyTime.setText(businessActivityListInfo.getApplyTime());
        tv_name_content.setText(businessActivityListInfo.getActivityRemarks());
        tv_state.setText(businessActivityListInfo.getActivityStatusName());

        // 按状态设置文字颜色
        switch (businessActivityListInfo.getActivityStatus()) {
            // Codes 0 and 5 share one color, 2 and 6 share another, and 1, 3 and 4 share a third.
            // Any other code matches no case, so the text keeps the color set in the layout.
            case 0:
                tv_state.setTextColor(Color.parseColor("#52C41A"));
                break;
            case 2:
            case 6:
                tv_state.setTextColor(Color.parseColor("#F8B634"));
                break;
            case 1:
            case 3:
            case 4:
                  tv_state.setTextColor(Color.parseColor("#F44444"));
                  break;
            case 5:
                tv_state.setTextColor(Color.parseColor("#52C41A"));
                break;
        }

        // Three columns means pictures fill rows of three; for example, seven pictures take three
        // rows and the last row holds one.
        picList.setLayoutManager(new GridLayoutManager(ApplyListParticularsActivity.this, 3));
        ApplyItemImgAdapter imagesListAdapter = new ApplyItemImgAdapter(R.layout.item_sotre, businessActivityListInfo.getPicUrl());
        picList.setAdapter(imagesListAdapter);
        imagesListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the same list given to the adapter above, and the item's own
            // getPicUrl() supplies the image that is opened.
            UIUtils.watchImg(this, imagesListAdapter.getItem(position).getPicUrl());
        });

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply_list_particulars;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
