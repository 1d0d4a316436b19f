/*
 * Store management screen. On start it asks the presenter for the business info, and the success
 * callback fills the text fields, the round header image and a three-column grid of store
 * pictures. The "edit" action opens CompileAccountActivity for a result and reloads the info when
 * it returns RESULT_OK. The contract text is visible only for contractState 0, and tapping it
 * opens ContractDetailActivity. Presenter failures appear as a short toast.
 */
package com.syvirex.merchant.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.AccountManagementPresenter;
import com.syvirex.merchant.del.view.AccountManagementView;
import com.syvirex.merchant.model.GetBusinessInfoResponse;
import com.syvirex.merchant.ui.accountmanagement.CompileAccountActivity;
import com.syvirex.merchant.ui.adapter.SotreImgAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.contract.ContractDetailActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.UIUtils;

import java.util.List;

public class StoreAdministratorActivity extends BaseActivity<AccountManagementView, AccountManagementPresenter> implements AccountManagementView {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.top_nar_img_right)
    TextView top_nar_img_right;
    @BindView(R.id.tv_businessName)
    TextView tv_businessName;
    @BindView(R.id.tv_businessAddress)
    TextView tv_businessAddress;
    @BindView(R.id.tv_businessPhone)
    TextView tv_businessPhone;
    @BindView(R.id.tv_weeks)
    TextView weeks;
    @BindView(R.id.tv_times_store)
    TextView tv_times_store;
    @BindView(R.id.header_img_store)
    ImageView header_img_store;
    @BindView(R.id.recyclerview_store)
    RecyclerView recyclerview_store;
    @BindView(R.id.tv_businessFeature)
    TextView tv_businessFeature;
    @BindView(R.id.tv_businessEnvironment)
    TextView tv_businessEnvironment;
    @BindView(R.id.tv_businessServer)
    TextView tv_businessServer;
    @BindView(R.id.contract_txt)
    TextView contractTxt;
    @BindView(R.id.fw_lay)
    View fwLay;
    @BindView(R.id.hj_lay)
    View hjLay;
    @BindView(R.id.ts_lay)
    View tsLay;
    /**
     * Null until the first successful load; each success replaces it with the response's picture
     * list and passes it to the adapter.
     */
    private List<GetBusinessInfoResponse.PicUrlDTO> picUrl;
    /**
     * Created in initView; the success callback relies on it existing to push new pictures.
     */
    private SotreImgAdapter sotreImgAdapter;

    @Override
    protected AccountManagementPresenter createPresenter() {
        return new AccountManagementPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("店铺管理");
        topBarImg.setOnClickListener(view -> finish());
        top_nar_img_right.setText("编辑");
        mPresenter.getBusinessInfo("");

        // Three columns, so the store pictures fill rows of three.
        recyclerview_store.setLayoutManager(new GridLayoutManager(this, 3));
        sotreImgAdapter = new SotreImgAdapter(R.layout.item_sotre, picUrl);
        recyclerview_store.setAdapter(sotreImgAdapter);
        // Tapping a picture opens the image viewer with that item's URL, read from the adapter's
        // current data at the tapped position.
        sotreImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            UIUtils.watchImg(this, sotreImgAdapter.getItem(position).getPicUrl());
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_store_administrator;
    }

    /**
     * Presenter loading state is mirrored by the base activity's waiting dialog; hideProgress
     * closes it.
     */
    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void getAccountManagementSuccess(GetBusinessInfoResponse data) {
        // Replaces the cached list instead of merging, so pictures removed on the server disappear
        // from the grid.
        picUrl = data.getPicUrl();
        tv_businessName.setText(data.getBusinessName());
        tv_businessAddress.setText(data.getBusinessAddress());
        tv_businessPhone.setText(data.getBusinessPhone());
        weeks.setText(data.getBusinessOpenDayTime());
        tv_times_store.setText(data.getBusinessOpenHourTime());
        tv_businessFeature.setText(data.getBusinessFeature());
        tv_businessEnvironment.setText(data.getBusinessEnvironment());
        tv_businessServer.setText(data.getBusinessServer());

        UIUtils.setRoundImg(this, data.getHeadPicUrl(), header_img_store);
        // setNewData swaps the adapter's whole data set and refreshes the grid.
        sotreImgAdapter.setNewData(picUrl);
        // Only contractState 0 shows the contract entry; any other value, such as 1, hides it.
        contractTxt.setVisibility(data.getContractState() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void savaBusinessActivitySuccess(String msg) {

    }

    /**
     * Presenter failures are shown as a short toast with the message it supplies.
     */
    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK triggers a reload; a cancelled edit leaves the displayed data
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    mPresenter.getBusinessInfo("");
                }
            });

    @OnClick({R.id.top_nar_img_right, R.id.contract_txt})
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils rejects are ignored for both targets.
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        if (view.getId() == R.id.top_nar_img_right) {
            // Launched through the result launcher, not startActivity, so a saved edit refreshes
            // this screen on return.
            intentActivityResultLauncher.launch(new Intent(this, CompileAccountActivity.class));
        } else if (view.getId() == R.id.contract_txt) {
            // The contract screen is opened without a result, so returning from it does not reload
            // the store info.
            startActivity(new Intent(this, ContractDetailActivity.class));
        }
    }
}
