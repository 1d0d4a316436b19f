/*
 * Screen for switching the current store. The presenter loads the store list in initView and again
 * on every onResume. Tapping a row records its businessId and asks the presenter to switch. On
 * success the screen returns RESULT_OK with that id and closes. The add-store row first asks the
 * presenter for add-business info and opens DataActivity only once that succeeds.
 */
package com.syvirex.merchant.model;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.GetBusinessListPresenter;
import com.syvirex.merchant.del.view.GetBusinessListView;
import com.syvirex.merchant.ui.adapter.GetBusinessListAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.regist.DataActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

import java.util.List;

public class CutStoreActivity extends BaseActivity<GetBusinessListView, GetBusinessListPresenter> implements GetBusinessListView {


    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.relative_add_store)
    RelativeLayout relative_add_store;
    @BindView(R.id.re_cut_store)
    RecyclerView re_cut_store;
    private GetBusinessListAdapter getBusinessListAdapter;
    /**
     * Kept in step with the adapter by getBusinessListSucceed; item clicks look up the tapped
     * position here.
     */
    private List<GetBusinessListBean> getBusinessListBeans;
    /**
     * Set on each row tap and read back in switchBusinessSucceed, so the result carries the last
     * store tapped.
     */
    private String businessId;

    @Override
    protected GetBusinessListPresenter createPresenter() {
        return new GetBusinessListPresenter();
    }


    @Override
    public void initView() {
        tobBarTitle.setText("切换店铺");
        topBarImg.setImageResource(R.mipmap.delete);
        topBarImg.setOnClickListener(v->{
            finish();
        });
        mPresenter.getBusinessList();
        re_cut_store.setLayoutManager(new LinearLayoutManager(this));
        getBusinessListAdapter = new GetBusinessListAdapter(R.layout.item_getbusinesslist);
        re_cut_store.setAdapter(getBusinessListAdapter);
        re_cut_store.setNestedScrollingEnabled(false);
        getBusinessListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // AntiShakeUtils filters rapid repeat taps, so one switch request goes out per
            // deliberate click.
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            businessId =getBusinessListBeans.get(position).getBusinessId();
            mPresenter.switchBusiness(businessId);
        });


    }
    @Override
    protected void onResume(){
        // Reloads each time the screen comes back to the foreground, so a store added in
        // DataActivity shows up on return.
        mPresenter.getBusinessList();
        super.onResume();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cut_store;
    }

    @OnClick(R.id.relative_add_store)
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if(view.getId() ==R.id.relative_add_store){
            // DataActivity opens only in getAddBusinessInfoSucceed; the result string itself is
            // not read.
            mPresenter.getAddBusinessInfo();
        }
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * 获取所有商圈列表
     * @param getBusinessListBeans
     */
    @Override
    public void getBusinessListSucceed(List<GetBusinessListBean> getBusinessListBeans) {
        Log.d("TAG+++++++++++","getBusinessListSucceed: "+getBusinessListBeans.size());
        // The field and the adapter get the same list, so click positions match the rows shown.
        this.getBusinessListBeans = getBusinessListBeans;
        getBusinessListAdapter.setNewData(getBusinessListBeans);



    }

    /**
     * 添加商圈信息
     * @param result
     */
    @Override
    public void getAddBusinessInfoSucceed(String result) {
        Intent intent = new Intent(this, DataActivity.class);
        intent.putExtra("startactivity",0);
        startActivity(intent);

    }

    /**
     * 切换商圈成功
     * @param bean
     */
    @Override
    public void switchBusinessSucceed(CutStoreBean bean) {
        ToastUtils.showShort("切换成功");
        // Returns the stored businessId under "businessid"; the bean from the presenter is not
        // read.
        setResult(RESULT_OK, new Intent().putExtra("businessid", businessId));
        finish();
    }

    @Override
    public void getCodeFail(String msg) {
        // Presenter failures appear as a short toast showing the given message.
        ToastUtils.showShort(msg);
    }
}
