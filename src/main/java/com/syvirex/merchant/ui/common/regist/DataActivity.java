/*
 * Hosts a registration hub screen that sends the user to sub-forms and submits registration
 * through EnterprisePresenter, whose results come back through the EnterpriseView callbacks. The
 * business-information row fetches registration business info and opens CommerceActivity on
 * success. The organization row fetches the organization type, which picks the next screen to
 * launch for a result. That result sets type, which the commit success callback reads to choose
 * how to leave for MainActivity.
 */
package com.syvirex.merchant.ui.common.regist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.EnterprisePresenter;
import com.syvirex.merchant.del.view.EnterpriseView;
import com.syvirex.merchant.model.BankInfoResponse;
import com.syvirex.merchant.model.GetBankListByBankNameResponse;
import com.syvirex.merchant.model.GetRegisterBusinessInfoResponse;
import com.syvirex.merchant.model.GetRegisterPersonalBankInfoResponse;
import com.syvirex.merchant.model.GetRegisterPublicBankInfoResponse;
import com.syvirex.merchant.model.OrganizationTypeBean;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.CommercialTenantActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.PersonageAccountActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.CustomDialog;

import java.util.List;

public class DataActivity extends BaseActivity<EnterpriseView, EnterprisePresenter> implements EnterpriseView {

    private Intent intent;
    /**
     * Defaults to 1 and changes only when a screen launched by intentActivityResultLauncher
     * returns RESULT_OK with a type extra; for example, a returned type of 2 makes a later commit
     * success show the dialog before leaving.
     */
    private int type = 1;

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.re_layout_basic_message)
    RelativeLayout re_layout_basic_message;
    @BindView(R.id.re_commerce_message)
    RelativeLayout re_commerce_message;
    @BindView(R.id.re_close_message)
    RelativeLayout re_close_message;
    /**
     * Read from the launch intent in initView, defaulting to 1 when the extra is missing; 0 means
     * the back button only closes this screen.
     */
    private int startactivity;

    @Override
    protected EnterprisePresenter createPresenter() {
        return new EnterprisePresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("资料录入");
        startactivity = getIntent().getIntExtra("startactivity", 1);
        // With startactivity 1 the back image opens MainActivity before finishing, so the user
        // lands there rather than on the screen below; any value other than 0 or 1 makes the tap
        // do nothing.
        topBarImg.setOnClickListener(view -> {
            switch (startactivity) {
                case 0:
                    finish();
                    break;
                case 1:
                    startActivity(new Intent(DataActivity.this, MainActivity.class));
                    finish();
                    break;
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_data;
    }

    @OnClick({R.id.tv_commit, R.id.re_layout_basic_message, R.id.re_commerce_message, R.id.re_close_message})
    public void onViewClicked(View view) {
        // Returns early when AntiShakeUtils flags the click, a second filter on top of the
        // binding's debouncing listener.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_commit:
                // Only a request is made here; navigation happens later in registerCommitSuccess
                // when the presenter reports success.
                mPresenter.registerCommit();
                break;
            case R.id.re_layout_basic_message:
                startActivity(new Intent(DataActivity.this, BasicMessageActivity.class));
                break;
            case R.id.re_commerce_message:
                mPresenter.getRegisterBusinessInfo();
                break;
            case R.id.re_close_message:
                mPresenter.getBusinessOrganizationType();
                break;
        }
    }

    @Override
    public void showProgress(String tips) {
        showWaitingDialog(tips);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void registerCommitSuccess(String s) {
        // Chooses by the type set from the last result. With the default 1 the user goes straight
        // to MainActivity and this screen finishes. With 2 the dialog's callback does the same,
        // and any other value leaves the user here.
        switch (type) {
            case 1:
                intent = new Intent(DataActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case 2:
                CustomDialog.INSTANCE.calldate(this, "温馨提示：您的信息已提交，请等待审核，审核通过后将通知您进行打款操作，以验证账户的真实性，请您登录后在首页上方查看进度和进行相应操作。", s1 -> {
                    intent = new Intent(DataActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    return null;
                });

                break;
        }
    }

    @Override
    public void getCodeFail(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void enterprisecommonalitySuccess(String bean) {

    }

    @Override
    public void personagePublic(String message) {

    }

    private OrganizationTypeBean typeBean;

    @Override
    public void getBusinessOrganizationType(OrganizationTypeBean typeBean) {
        this.typeBean = typeBean;
        // Organization type 1 opens CommercialTenantActivity, and 2 opens PersonageAccountActivity
        // with the business type extra. Both go through the result launcher so their returned type
        // reaches this screen; any other value opens nothing.
        switch (typeBean.getOrganizationType()) {
            case 1:
                Intent intent = new Intent(DataActivity.this, CommercialTenantActivity.class);
                intentActivityResultLauncher.launch(intent);
                break;
            case 2:
                Intent intent1 = new Intent(DataActivity.this, PersonageAccountActivity.class);
                intent1.putExtra("businessType", typeBean.getBusinessType());
                intentActivityResultLauncher.launch(intent1);
                break;
        }
    }

    @Override
    public void getRegisterBusinessInfoeSuccess(ResponseData<GetRegisterBusinessInfoResponse> data) {
         // The response data is not read; a success alone opens the form.
         startActivity(new Intent(DataActivity.this, CommerceActivity.class));
    }

    @Override
    public void getBankListByBankNameSuccess(List<GetBankListByBankNameResponse> getBankNameReasponse) {

    }

    @Override
    public void getRegisterCommit(String data) {

    }

    @Override
    public void getRegisterCommitError(String error) {

    }

    @Override
    public void imagePathSuccess(BankInfoResponse data) {

    }

    @Override
    public void personagePrivate(String message) {

    }

    @Override
    public void getRegisterBusinessBillingInfoSuccess(ResponseData<GetRegisterPublicBankInfoResponse> data) {

    }

    @Override
    public void getRegisterPersonalBankInfoSuccess(ResponseData<GetRegisterPersonalBankInfoResponse> data) {

    }

    @Override
    public void getRegisterPublicBankInfoSuccess(ResponseData<GetRegisterPublicBankInfoResponse> data) {

    }

    /**
     * Registered in a field initializer so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> intentActivityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // A cancelled result, or one without data, leaves type as it was.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent resultData = result.getData();
                            if (resultData != null) {
                               type =  resultData.getIntExtra("type", 1);
                            }
                        }
                    });
}
