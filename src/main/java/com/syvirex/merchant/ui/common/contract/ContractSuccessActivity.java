/*
 * Confirmation screen shown after a contract is signed; its only button closes it.
 */
package com.syvirex.merchant.ui.common.contract;

import android.widget.Button;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.ContractPresenter;
import com.syvirex.merchant.ui.base.BaseActivity;

public class ContractSuccessActivity extends BaseActivity {

    @BindView(R.id.sign_btn)
    Button signBtn;

    @Override
    protected ContractPresenter createPresenter() {
        // There is no presenter because the screen makes no requests.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_contract_success;
    }

    @Override
    public void initView() {
        signBtn.setOnClickListener(view -> finish());
    }
}
