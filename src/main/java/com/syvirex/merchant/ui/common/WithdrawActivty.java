/*
 * Runs the withdrawal screen: the user enters an amount, picks a bound account through
 * WithdrawAccountActivity, and confirms with a six-digit withdraw code typed on a keypad inside a
 * dialog. The flow is a chain of presenter round trips: the submit tap calls isSetWithdrawCode,
 * whose callback requests the service fee, whose callback opens the keypad dialog. The sixth digit
 * triggers checkWithdrawCode, whose onSuccess sends the withdraw request, and onWithdrawSuccess
 * opens the success screen. State shared along the chain lives in fields: bankBean from the
 * account picker, money from the fee reply and passwordTextFirst from the keypad.
 */
package com.syvirex.merchant.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.presenter.WithdrawDepositPresenter;
import com.syvirex.merchant.del.view.WithdrawDepositView;
import com.syvirex.merchant.model.AccountSumBean;
import com.syvirex.merchant.model.BindingBankBean;
import com.syvirex.merchant.model.BusinessMsgDetailInfo;
import com.syvirex.merchant.model.GetWithdrawRuleData;
import com.syvirex.merchant.model.WithdrawBean;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.CustomDialog;
import com.syvirex.merchant.util.DecimalDigitsInputFilter;
import com.syvirex.merchant.util.UIUtils;

import org.json.JSONObject;

public class WithdrawActivty extends BaseActivity<WithdrawDepositView, WithdrawDepositPresenter> implements WithdrawDepositView {


    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.img_bankcard)
    TextView img_bankcard;
    @BindView(R.id.tv_account_bank)
    TextView tvAccountBankBoutton;
    @BindView(R.id.protext)
    TextView protext;
    @BindView(R.id.available_balance)
    TextView available_balance;
    @BindView(R.id.can_available_balance)
    TextView can_available_balance;
    @BindView(R.id.et_money)
    EditText et_money;
    /**
     * Balances passed in under "databean"; settledAmount caps the amount typed, while totalMoney
     * is only displayed.
     */
    private AccountSumBean sumBean;
    private Dialog dialog;
    /**
     * Digits typed on the dialog keypad, zero to six characters; starts empty and is emptied again
     * when the dialog's delete icon closes it.
     */
    private String passwordTextFirst = "";
    /**
     * realMoney from the fee reply, sent later as withdrawMoney; stays null until
     * getWithdrawServiceFee has run.
     */
    private String money;


    //弹出输入框
    private LinearLayout ll_password, ll_number;
    private ImageView down_mark;
    private View pv1, pv2, pv3, pv4, pv5, pv6;
    private TextView submit;
    /**
     * Null until an account comes back from the picker, and the submit tap stops with a toast
     * while it is null.
     */
    private BindingBankBean bankBean;
    private ImageView img_delete;


    @Override
    protected WithdrawDepositPresenter createPresenter() {
        return new WithdrawDepositPresenter();
    }

    @Override
    public void initView() {

        tobBarTitle.setText("提现");
        topBarImg.setOnClickListener(view -> finish());
        sumBean = (AccountSumBean) getIntent().getSerializableExtra("databean");
        if (null != sumBean) {
            can_available_balance.setText(String.format("可提现余额：¥%s", sumBean.settledAmount));
            available_balance.setText(String.format("账户余额:¥%s", sumBean.totalMoney));
        }
        et_money.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading dot is wiped so the amount always begins with a digit.
                if (editable.toString().startsWith(".")) {
                    editable.clear();
                }
                // Both values are parsed with 0 passed as the fallback, so an empty field counts
                // as zero and hides the warning.
                double amount = UIUtils.convertToDouble(editable.toString(), 0);
                double settledBalance = UIUtils.convertToDouble(sumBean.settledAmount,  0);
                // Above 50000 the text is replaced, and setText re-enters this watcher with 50000,
                // which then faces the balance check. Example with settledAmount 300: typing 400
                // clears the field and shows protext; typing 60000 first becomes 50000, then is
                // cleared the same way.
                if (amount>50000){
                    et_money.setText("50000");
                }else {
                    if (amount > settledBalance) {
                        editable.clear();
                        protext.setVisibility(View.VISIBLE);
                    } else {
                        protext.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

    }


    @OnClick({R.id.re_layout_bankcard, R.id.tv_account_bank, R.id.tv_rule})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        switch (view.getId()) {
            case R.id.re_layout_bankcard:
                //选择银行卡
                Intent intent = new Intent(this, WithdrawAccountActivity.class);
                intent.putExtra("chancel", "withdraw");
                // Request code 0 is what onActivityResult matches to read the chosen account.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_account_bank:
                // Checks run in order: empty amount, the literal text "0", then no account; only
                // when all three pass does the presenter chain start.
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                if (TextUtils.equals(et_money.getText().toString(), "0")) {
                    ToastUtils.showShort("提现金额必须大于0" );
                    return;
                }
                if (bankBean == null) {
                    ToastUtils.showShort("请选择提现账号！" );
                    return;
                }
                // Starts the chain; when a code is set the flow continues in isSetWithdrawCode.
                mPresenter.isSetWithdrawCode();
                break;
            case R.id.tv_rule:
                //点击规则
                startActivity(new Intent(this, RuleActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is read, so a cancelled pick keeps the previously
        // chosen account.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                bankBean = (BindingBankBean)bundle.getSerializable("dataBean");
                // Label is the bank name with line breaks removed plus the account number's last
                // four characters; an account number ending 12345678 shows as "(5678)".
                img_bankcard.setText(String.format("%s(%s)", bankBean.bankName.replace("\n", ""), bankBean.bankAcctNo.substring(bankBean.bankAcctNo.length() - 4)));
            }
        }
    }

    /**
     * Called when the sixth digit arrives; the presenter checks the typed code and continues in
     * onSuccess when it is accepted.
     */
    private void submitDealWith(){
        mPresenter.checkWithdrawCode(passwordTextFirst);
    }
    /**
     * Builds the withdraw request body from bankBean, the typed code and money from the fee reply;
     * if building fails the stack trace is printed and no request is sent.
     */
    @Override
    public void onSuccess() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bankCode", bankBean.bankAcctNo);
            jsonObject.put("settleAcctId", bankBean.settleAcctId);
            jsonObject.put("withdrawCode", passwordTextFirst);
            jsonObject.put("withdrawMoney", money);
            mPresenter.withdraw( jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the withdraw reply into a BusinessMsgDetailInfo with a fixed dash text as arrival
     * time, opens the success screen, and finishes so going back skips this screen.
     */
    @Override
    public void onWithdrawSuccess(WithdrawBean data) {
        BusinessMsgDetailInfo logBean = new BusinessMsgDetailInfo();
        logBean.setBankName(data.getBankName());
        logBean.setCreateTime(data.getTime());
        logBean.setArrivalTime("—— ——");
        logBean.setMoney(data.getMoney());
        logBean.setServiceFee(data.getServiceFee());
        Intent intent = new Intent(this, WalletPaymentSuccessActivity.class);
        intent.putExtra("walletpaymentsuccessactivity",logBean);
        startActivity(intent);
        finish();
    }

    /**
     * The withdraw code exists, so the fee is requested for the raw amount text; the reply arrives
     * in getWithdrawServiceFee.
     */
    @Override
    public void isSetWithdrawCode() {
        mPresenter.getWithdrawServiceFee(et_money.getText().toString());
    }

    /**
     * money keeps realMoney for the later withdraw request; the dialog shows realMoney as the
     * total, data.money as the withdrawal and fee as the charge.
     */
    @Override
    public void getWithdrawServiceFee(GetWithdrawRuleData data) {
        money = data.realMoney;
        withdrawpop(data.realMoney,data.money,data.fee);
    }

    @Override
    public void error_onWithdrawpassword(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void getWithdrawRule(String data) {

    }

    @Override
    public void error_getWithdrawRule(String error) {

    }

    /**
     * Each call inflates a new dialog and overwrites the dialog field; the keypad, submit text and
     * six dot views are stored in fields so clickDealWith, backNum and showPasswordView can update
     * them later.
     */
    public void withdrawpop(String realMoney,String money,String serverCharge) {
            dialog = new Dialog(this, R.style.DialogTheme);
            View view  = View.inflate(this, R.layout.popuo_withdraw_deposit, null);
            dialog.setContentView(view);
            CustomDialog.INSTANCE.setwithdrawDialog(this, dialog);
            dialog.show();

            img_delete = view.findViewById(R.id.img_delete);
            TextView tv_sum = view.findViewById(R.id.tv_sum);
            TextView tv_withdraw = view.findViewById(R.id.tv_withdraw);
            TextView tv_service_charge = view.findViewById(R.id.tv_service_charge);
            ll_password = view.findViewById(R.id.ll_password);
            ll_number = view.findViewById(R.id.ll_number);
            down_mark = view.findViewById(R.id.down_mark);
            // 下面6个小点
            pv1 = view.findViewById(R.id.pv1);
            pv2 = view.findViewById(R.id.pv2);
            pv3 = view.findViewById(R.id.pv3);
            pv4 = view.findViewById(R.id.pv4);
            pv5 = view.findViewById(R.id.pv5);
            pv6 = view.findViewById(R.id.pv6);
            submit = view.findViewById(R.id.submit);
            // 0-9数字点击
            LinearLayout ll_number0 = view.findViewById(R.id.ll_number0);
            LinearLayout ll_number1 = view.findViewById(R.id.ll_number1);
            LinearLayout ll_number2 = view.findViewById(R.id.ll_number2);
            LinearLayout ll_number3 = view.findViewById(R.id.ll_number3);
            LinearLayout ll_number4 = view.findViewById(R.id.ll_number4);
            LinearLayout ll_number5 = view.findViewById(R.id.ll_number5);
            LinearLayout ll_number6 = view.findViewById(R.id.ll_number6);
            LinearLayout ll_number7 = view.findViewById(R.id.ll_number7);
            LinearLayout ll_number8 = view.findViewById(R.id.ll_number8);
            LinearLayout ll_number9 = view.findViewById(R.id.ll_number9);
            // 返回键
            LinearLayout ll_return = view.findViewById(R.id.ll_return);
            ll_return.setOnClickListener(v -> backNum());
            // Closing through the delete icon also empties the typed code, so the next dialog
            // starts with no digits held.
            img_delete.setOnClickListener(v -> {
                dialog.dismiss();
                passwordTextFirst = "";
            });
            // Tapping the code box shows the keypad; the down arrow hides it.
            ll_password.setOnClickListener(v -> showOrHideEt(true));
            down_mark.setOnClickListener(v -> showOrHideEt(false));
            ll_number0.setOnClickListener(v -> clickDealWith("0"));
            ll_number1.setOnClickListener(v -> clickDealWith("1"));
            ll_number2.setOnClickListener(v -> clickDealWith("2"));
            ll_number3.setOnClickListener(v -> clickDealWith("3"));
            ll_number4.setOnClickListener(v -> clickDealWith("4"));
            ll_number5.setOnClickListener(v -> clickDealWith("5"));
            ll_number6.setOnClickListener(v -> clickDealWith("6"));
            ll_number7.setOnClickListener(v -> clickDealWith("7"));
            ll_number8.setOnClickListener(v -> clickDealWith("8"));
            ll_number9.setOnClickListener(v -> clickDealWith("9"));


            tv_sum.setText("¥"+realMoney);
            tv_withdraw.setText("¥"+money);
            tv_service_charge.setText("¥"+serverCharge);


    }

    /**
     * On failure the code setup screen opens with type 0 and this screen finishes, so the amount
     * and account entered here are dropped.
     */
    @Override
    public void error_isSetWithdraw(String error) {
        Intent  intent=new Intent(this,SetWithdrawPasswordActivity.class);
        intent.putExtra("type",0);
        startActivity(intent);
        finish();
    }

    @Override
    public void error_onWithdraw(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void error_getWithdrawServiceFee(String error) {
        ToastUtils.showShort(error);
    }
    /**
     * Shows or hides the keypad with an animation and swaps the code box border; the visibility
     * checks make a repeated tap in the same direction do nothing.
     */
    private void showOrHideEt(boolean isShow) {
        if (isShow) {
            if (ll_number.getVisibility() == View.GONE) {
                ll_password.setBackgroundResource(R.drawable.shape_radius6_ffffff_stroke_328cff);
                Animation go_to_up = AnimationUtils.loadAnimation(App.getmContext(), R.anim.dialog_in_anim);
                ll_number.setAnimation(go_to_up);
                ll_number.setVisibility(View.VISIBLE);
            }
        } else {
            if (ll_number.getVisibility() == View.VISIBLE) {
                ll_password.setBackgroundResource(R.drawable.shape_radius6_ffffff_stroke);
                Animation out_to_down = AnimationUtils.loadAnimation(App.getmContext(), R.anim.dialog_out_anim);
                ll_number.setAnimation(out_to_down);
                ll_number.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends a digit only while fewer than six are held, and only then refreshes the submit state,
     * so a key pressed at six digits sends no second check. Example: "12345" plus "6" gives length
     * 6, all dots show and the code check starts.
     */
    private void clickDealWith(String number) {
        if (passwordTextFirst.length() < 6) {
            passwordTextFirst += number;
            showPasswordView(passwordTextFirst.length());
            canClickSummit(passwordTextFirst.length());
        }
    }

    /**
     * Length 6 enables the submit text and starts the code check at once, without waiting for a
     * submit tap; any other length disables it and greys its text.
     */
    private void canClickSummit(int length) {
        if (length == 6) {
            submit.setClickable(true);
            submit.setTextColor(getResources().getColor(R.color.color_1296db));
            submitDealWith();
        } else {
            submit.setClickable(false);
            submit.setTextColor(getResources().getColor(R.color.color_969696));
        }
    }

    /*控制6个小点的现实隐藏*/
    private void showPasswordView(int index) {
        // Case n shows the first n dots and hides the rest; lengths outside 0 to 6 leave the dots
        // as they were.
        switch (index) {
            case 0:
                pv1.setVisibility(View.GONE);
                pv2.setVisibility(View.GONE);
                pv3.setVisibility(View.GONE);
                pv4.setVisibility(View.GONE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 1:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.GONE);
                pv3.setVisibility(View.GONE);
                pv4.setVisibility(View.GONE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 2:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.GONE);
                pv4.setVisibility(View.GONE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 3:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                pv4.setVisibility(View.GONE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 4:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                pv4.setVisibility(View.VISIBLE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 5:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                pv4.setVisibility(View.VISIBLE);
                pv5.setVisibility(View.VISIBLE);
                pv6.setVisibility(View.GONE);
                break;
            case 6:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                pv4.setVisibility(View.VISIBLE);
                pv5.setVisibility(View.VISIBLE);
                pv6.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * Drops the last digit if there is one and redraws the dots; on an empty code only the submit
     * state is refreshed, which stays disabled.
     */
    private void backNum() {
        if (passwordTextFirst.length() > 0) {
            passwordTextFirst = passwordTextFirst.substring(0, passwordTextFirst.length() - 1);
            showPasswordView(passwordTextFirst.length());
        }
        canClickSummit(passwordTextFirst.length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialog is null until the first fee reply opened one; only the most recent dialog is
        // dismissed here.
        if (null!=dialog){
            dialog.dismiss();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw;
    }
}
