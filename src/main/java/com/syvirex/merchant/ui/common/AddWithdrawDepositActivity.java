/*
 * Lets the user add a withdrawal bank account, either personal or public, by choosing the account
 * category, entering a card number and picking a bank from live suggestions. initView asks the
 * presenter for the business type, and businessType() either opens the category choice or fixes it
 * to the public option. Each edit of the bank name field starts a presenter lookup whose reply
 * lands in getBankList and refills the shared tips list. Tapping a suggestion stores bankName and
 * bankCode. Submit checks the category, card number and bankCode, then either hands a personal
 * request to SendMessageActivity or sends a public request through the presenter, whose reply in
 * addCardPublic opens PaymentVerificationActivity.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.AddWithdrawDepositPresenter;
import com.syvirex.merchant.del.view.AddWithdrawDepositView;
import com.syvirex.merchant.model.AddWithdrawCardPersonalRequest;
import com.syvirex.merchant.model.AddWithdrawCardPublicData;
import com.syvirex.merchant.model.BusinessType;
import com.syvirex.merchant.model.GetBankListByBankNameResponse;
import com.syvirex.merchant.ui.adapter.BankListAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.widget.CustomPopWindow;
import com.zyp.cardview.YcCardView;

import java.util.ArrayList;
import java.util.List;

public class AddWithdrawDepositActivity extends BaseActivity<AddWithdrawDepositView, AddWithdrawDepositPresenter> implements AddWithdrawDepositView {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.rv_bank_name)
    RecyclerView rvBankName;
    @BindView(R.id.ed_bankName_public)
    EditText etBankNamePublic;
    @BindView(R.id.submit)
    TextView tvSubmit;
    @BindView(R.id.et_card_number)
    EditText et_card_number;
    @BindView(R.id.tv_dg)
    TextView tv_dg;
    @BindView(R.id.tv_fr)
    TextView tv_fr;
    @BindView(R.id.tv_dm)
    TextView tv_dm;
    @BindView(R.id.bank_view)
    YcCardView bankView;

    private BankListAdapter bankListAdapter;
    /**
     * The adapter is built on this same list object, and getBankList changes it in place and then
     * notifies, so replacing the field would leave the adapter showing a stale list.
     */
    private List<GetBankListByBankNameResponse> tips = new ArrayList<>();
    /**
     * -1 means no category is chosen; the popup items set 0 or 1, and businessType() forces 1 or
     * resets to -1.
     */
    private int mPosition=-1;
    private View popwindowCate;
    /**
     * Set only by tapping a row in the bank suggestion list, and bankCode is cleared by any later
     * edit of the bank name, so submit rejects a typed but unselected bank.
     */
    private String bankName,bankCode;
    private CustomPopWindow popWindow;

    @Override
    protected AddWithdrawDepositPresenter createPresenter() {
        return new AddWithdrawDepositPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_withdraw_deposit;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("添加提现账号");
        topBarImg.setOnClickListener(view -> finish());
        initTips();
        // The reply comes back through businessType(), which decides whether tv_dg can be tapped
        // and what mPosition starts at.
        mPresenter.getBusinessType();
    }

    @OnClick({R.id.submit, R.id.tv_dg})
    public void onViewClicked(View view) {
        // Clicks judged invalid by AntiShakeUtils are dropped here, on top of the debouncing
        // listener set by the binding.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if(view.getId() == R.id.submit){
            //提交
            if(mPosition==-1){
                ToastUtils.showShort("请选择银行账户");
                return;
            }

            if(et_card_number.getText().toString().isEmpty()){
                ToastUtils.showShort("请输入银行账户");
                return;
            }

            // bankCode is null after any edit made since the last suggestion tap, so a bank name
            // typed but not picked stops here.
            if(bankCode==null||bankCode.isEmpty()){
                ToastUtils.showShort("请输入并选择开户银行！");
                return;
            }

            if(mPosition==0){
                // The personal request, with type "1" and an empty last argument, is not sent from
                // here; it travels as the "databean" extra, and this screen stays open, unlike the
                // public path.
                AddWithdrawCardPersonalRequest data = new AddWithdrawCardPersonalRequest(et_card_number.getText().toString(),"1",bankName,"");
                Intent intent = new Intent(AddWithdrawDepositActivity.this, SendMessageActivity.class);
                intent.putExtra("databean", data);
                startActivity(intent);
            }else if(mPosition==1){
                // The public request carries type "2" and the picked bankCode; success arrives in
                // addCardPublic and failure text in setErrorCode.
                mPresenter.addWithdrawCardPublic(et_card_number.getText().toString(),"2",bankName,bankCode);
            }
        }else if(view.getId() == R.id.tv_dg){
            //选择
            selectCategory();
        }


    }

    private void selectCategory() {
        // A new popup view and window are built on every tap; each item listener closes whatever
        // popWindow holds, which is assigned below before either item can be tapped.
        popwindowCate = View.inflate(this, R.layout.pup_zh_layout, null);
        TextView item1 = popwindowCate.findViewById(R.id.item1);
        TextView item2 = popwindowCate.findViewById(R.id.item2);

        item1.setOnClickListener(v -> {
            tv_dg.setText(item1.getText().toString());
            mPosition = 0;
            popWindow.dissmiss();
        });
        item2.setOnClickListener(v -> {
            tv_dg.setText(item2.getText().toString());
            mPosition = 1;
            popWindow.dissmiss();
        });

        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popwindowCate)
                .setFocusable(true)
                .enableBackgroundDark(false)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(tv_dg, 0, 0);
    }

    private void initTips() {
        rvBankName.setLayoutManager(new LinearLayoutManager(this));
        bankListAdapter = new BankListAdapter(R.layout.item_bank_name, tips);
        rvBankName.setAdapter(bankListAdapter);
        bankListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setText fires afterTextChanged, which clears bankCode, shows bankView and starts a
            // new lookup; the next lines then set bankCode again and hide the list, so this order
            // must stay, or the watcher would wipe the pick.
            etBankNamePublic.setText(bankListAdapter.getData().get(position).bankName); //输入框中显示选中的数据

            bankName = bankListAdapter.getData().get(position).bankName;
            bankCode = bankListAdapter.getData().get(position).bankCode;

            bankView.setVisibility(View.GONE);
        });

        etBankNamePublic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) { //输入框文字变化
                // Any edit drops the earlier pick; a row tap sets it again after its setText.
                // Empty text hides the suggestions without querying. Otherwise every edit starts a
                // lookup with no debounce.
                bankCode = null;
                // For example, deleting the last character leaves "", so the list hides and no
                // lookup is sent, while typing one character shows the list and queries with that
                // character.
                if (TextUtils.isEmpty(editable.toString())) {
                    if(bankView.getVisibility()!=View.GONE)
                        bankView.setVisibility(View.GONE);
                } else {
                    if(bankView.getVisibility()!=View.VISIBLE)
                        bankView.setVisibility(View.VISIBLE);
                    mPresenter.getBankListByBankName(editable.toString());
                }
            }
        });

        // Losing focus only hides the suggestions; the typed text and any picked bank stay.
        etBankNamePublic.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                bankView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void getBankList(List<GetBankListByBankNameResponse> list) {
        // A null or empty reply empties the list. A reply equal to the current tips by List.equals
        // skips the refresh, and any other reply replaces every entry.
        if(list==null||list.size()==0){
            tips.clear();
            bankListAdapter.notifyDataSetChanged();
        }else if(!tips.equals(list)){
            tips.clear();
            tips.addAll(list);
            bankListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCardPublic(AddWithdrawCardPublicData data) {
        // The card number is read again from the field when the reply arrives, and this screen is
        // closed once the verification screen is started.
        data.payeeAccount = et_card_number.getText().toString();
        Intent intent = new Intent(this, PaymentVerificationActivity.class);
        intent.putExtra("databean", data);
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void businessType(BusinessType type) {
        // Business type 2 enables the selector and clears any choice, so the user must pick. Any
        // other value fixes the text and mPosition to the public option (1) and disables the
        // selector, so submit takes the presenter path.
        if(type.getBusinessType()==2){
            tv_dg.setEnabled(true);
            mPosition=-1;
        }else {
            tv_dg.setText("对公账户");
            tv_dg.setEnabled(false);
            mPosition=1;
        }
        tv_fr.setText(type.getLpidName());
        tv_dm.setText(type.getBlCompanyName());

    }

    @Override
    public void setErrorCode(String errorCode) {
        // The error string from the presenter is shown as is.
        ToastUtils.showShort(errorCode);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
