/*
 * Robolectric tests that drive the merchant app's wallet screens through whole flows: the balance
 * and red-packet totals, a withdrawal to a card, adding and unbinding withdraw cards, and setting,
 * changing and recovering the withdraw password. Every test sets up its own account with openStore
 * or signIn, using a phone number no other test uses, and adds data through server calls. It then
 * opens an activity, taps views, and follows each launched intent into the next screen with next,
 * or with started and open. A result that a finished screen hands back is passed in by hand with
 * receiveResult. Checks read screen texts, toasts, and the account data that store(phone) or
 * passwordIs return.
 */
package com.syvirex.merchant.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.AccountSumBean;
import com.syvirex.merchant.model.BindingBankBean;
import com.syvirex.merchant.ui.adapter.BankAdapter;
import com.syvirex.merchant.ui.adapter.BankListAdapter;
import com.syvirex.merchant.ui.common.ActivityHelpFeedback;
import com.syvirex.merchant.ui.common.AddWithdrawDepositActivity;
import com.syvirex.merchant.ui.common.BankWithdrawalPasswordActivity;
import com.syvirex.merchant.ui.common.FaceIdentifyActivity;
import com.syvirex.merchant.ui.common.ForgetPasswordActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.PaymentVerificationActivity;
import com.syvirex.merchant.ui.common.RestWithdrawPasswordMessageActivity;
import com.syvirex.merchant.ui.common.RuleActivity;
import com.syvirex.merchant.ui.common.SendMessageActivity;
import com.syvirex.merchant.ui.common.SetWithdrawPasswordActivity;
import com.syvirex.merchant.ui.common.ShroffAccountNumberActivity;
import com.syvirex.merchant.ui.common.UnbundlingAccountActivity;
import com.syvirex.merchant.ui.common.VerifyWithdrawalPasswordActivity;
import com.syvirex.merchant.ui.common.WalletActiviy;
import com.syvirex.merchant.ui.common.WalletPaymentSuccessActivity;
import com.syvirex.merchant.ui.common.WithdrawAccountActivity;
import com.syvirex.merchant.ui.common.WithdrawActivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J14-J20: the wallet, withdrawals, withdraw cards and the withdraw password, against the backend stand-in. */
public class WalletTest extends AppTest {
    /**
     * The same value goes in as both password and confirmation, so the request is never a
     * mismatched pair.
     */
    private static void setPassword(String pw) {
        call("tBusinessAccount/saveTransactionPassword", "{\"password\":\"" + pw + "\",\"confirmPassword\":\"" + pw + "\"}");
    }

    /**
     * The code must be requested first: server.lastCode(phone) is read while the second call's
     * body is being built, so it picks up the code that the first call produced.
     */
    private static void addPersonalCard(String phone, String number) {
        call("TBusinessMessage/getBankMsgCode?phoneNum=" + phone, null);
        call("tBusinessWallet/addWithdrawCardPersonal", "{\"bankAcctNo\":\"" + number + "\",\"bankAcctType\":\"1\","
                + "\"bankName\":\"中国工商银行\",\"smsCode\":\"" + server.lastCode(phone) + "\"}");
    }

    /**
     * The check passes only when the response's "code" field is the string "200". Any other code
     * counts as a wrong password.
     */
    private static boolean passwordIs(String pw) {
        return "200".equals(call("tBusinessSecurity/checkWithdrawPassword?originalPassword=" + pw, null)
                .get("code").getAsString());
    }

    /** Types digits on a six-digit keypad (ll_number0..9) inside the given root view. */
    private static void keys(View root, String digits) {
        // Each character d names the view id "ll_number" + d, looked up at run time. getIdentifier
        // returns 0 for a name with no resource, so only the characters 0 to 9 match a key.
        for (char d : digits.toCharArray())
            click(root.findViewById(root.getResources().getIdentifier("ll_number" + d, "id", root.getContext().getPackageName())));
    }

    /**
     * Takes the intent that from launched toward cls and opens cls with it, so the next screen
     * gets the same extras the app sent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(cls, started(from, cls));
    }

    /** The item view at a position of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView creates no view holders until it has been measured and laid out. Without
        // this step, findViewHolderForAdapterPosition would return null even for position 0. The
        // exact 1080 x 1920 specs give it a fixed full-size area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Returns null, and so throws here, for a position that the 1920-pixel layout did not
        // reach.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** J14: from the home page, the wallet shows the balance and red-packet totals computed from the orders. */
    @Test
    public void walletShowsBalanceAndRedPackets() {
        String phone = "13914000001";
        openStore(phone, 1);
        // The balance should be 100 + 45.50 = 145.50, and only this order carries a red packet, so
        // both red-packet figures should read 5.00.
        server.admin("order", "{\"phone\":\"" + phone + "\",\"amount\":\"100\",\"redPacket\":\"5\"}");
        server.admin("order", "{\"phone\":\"" + phone + "\",\"amount\":\"45.50\"}");
        MainActivity main = open(MainActivity.class, new Intent());
        // Waits for the approval notice, which shows the home page has loaded the store's state,
        // before the wallet entry is tapped.
        waitUntil("home notice", () -> textOf(main, R.id.tv_trumpet).contains("审核已通过"));
        click(main, R.id.lineerlayout_wallet);
        WalletActiviy wallet = next(main, WalletActiviy.class);
        waitUntil("balance", () -> textOf(wallet, R.id.total_money).equals("￥145.50"));
        waitUntil("red packets", () -> textOf(wallet, R.id.tv_number_red_packet_grant).equals("￥5.00")
                && textOf(wallet, R.id.tv_number_store_red_packet_balance).equals("￥5.00"));
    }

    /** J15: the fee quote, a refused then accepted withdraw password, the lowered balance and the result screen. */
    @Test
    public void withdrawToCard() {
        String phone = "13914000002";
        openStore(phone, 1);
        setPassword("135246");
        // The card number ends in 3456, which is why the chosen card later shows as the bank name
        // followed by (3456).
        addPersonalCard(phone, "6217000012343456");
        server.admin("order", "{\"phone\":\"" + phone + "\",\"amount\":\"1000\"}");
        WalletActiviy wallet = open(WalletActiviy.class, new Intent());
        waitUntil("balance", () -> textOf(wallet, R.id.total_money).equals("￥1000.00"));
        click(wallet, R.id.wallet_tv_name);
        WithdrawActivty withdraw = next(wallet, WithdrawActivty.class);
        assertEquals("可提现余额：¥1000.00", textOf(withdraw, R.id.can_available_balance));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("500");

        click(withdraw, R.id.re_layout_bankcard);
        Intent pick = started(withdraw, WithdrawAccountActivity.class);
        WithdrawAccountActivity picker = open(WithdrawAccountActivity.class, pick);
        RecyclerView cards = picker.findViewById(R.id.recyview_bank);
        // Waits for the one card added above to arrive in the list before a row is laid out and
        // tapped.
        waitUntil("cards", () -> cards.getAdapter().getItemCount() == 1);
        click(row(cards, 0).findViewById(R.id.re_layout_bank));
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver a finished activity's result on its own. The picker's
        // result intent is handed back under the request intent that started it, so it reaches the
        // withdraw screen's onActivityResult.
        shadowOf(withdraw).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("中国工商银行(3456)", textOf(withdraw, R.id.img_bankcard));

        click(withdraw, R.id.tv_account_bank);
        waitUntil("password dialog", () -> ShadowDialog.getLatestDialog() != null);
        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("¥497.00", ((TextView) pad.findViewById(R.id.tv_sum)).getText().toString());
        assertEquals("¥500.00", ((TextView) pad.findViewById(R.id.tv_withdraw)).getText().toString());
        assertEquals("¥3.00", ((TextView) pad.findViewById(R.id.tv_service_charge)).getText().toString());
        keys(pad, "111111");
        waitToast("提现密码错误");
        // Six taps on the delete key clear the six wrong digits, so the pad is empty before the
        // right password is typed.
        for (int i = 0; i < 6; i++) click(pad.findViewById(R.id.ll_return));
        keys(pad, "1352461"); // a seventh key sends neither a second check nor a second withdrawal

        WalletPaymentSuccessActivity done = next(withdraw, WalletPaymentSuccessActivity.class);
        assertEquals("￥500.00", textOf(done, R.id.money));
        assertEquals("￥3.00", textOf(done, R.id.serviceFee_txt));
        assertEquals("中国工商银行", textOf(done, R.id.toBank));
        WalletActiviy after = open(WalletActiviy.class, new Intent());
        // 1000 − 500 = 500. The 3.00 fee shows on the result screen but not in this balance.
        waitUntil("lowered balance", () -> textOf(after, R.id.total_money).equals("￥500.00"));
        assertEquals(2, store(phone).getAsJsonArray("bills").size()); // the order and one withdrawal
    }

    /** J15 rules: amount above the balance, empty, "0", no card, no withdraw password; the rule text. */
    @Test
    public void withdrawRefusalsAndRule() {
        signIn("13914000003", "pass1234");
        // The balance is built by hand and passed as the "databean" extra, so this test needs no
        // orders on the server.
        AccountSumBean sum = new AccountSumBean();
        sum.settledAmount = "50.00";
        sum.totalMoney = "50.00";
        Intent intent = new Intent().putExtra("databean", sum);
        WithdrawActivty withdraw = Robolectric.buildActivity(WithdrawActivty.class, intent).setup().get();
        EditText amount = withdraw.findViewById(R.id.et_money);
        View submit = withdraw.findViewById(R.id.tv_account_bank);
        // 60 is above the 50.00 balance, so the field is expected to be cleared and the warning
        // view shown.
        amount.setText("60");
        assertEquals("", amount.getText().toString());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.protext).getVisibility());
        // The field is empty again after the cleared 60, so the first refusal is the one for a
        // missing amount.
        click(submit);
        assertEquals("请输入提现金额", toast());
        // "0" is refused as not greater than zero. 10 is within the balance, so it passes the
        // amount checks and stops at the missing account.
        amount.setText("0");
        click(submit);
        assertEquals("提现金额必须大于0", toast());
        amount.setText("10");
        click(submit);
        assertEquals("请选择提现账号！", toast());

        click(withdraw, R.id.re_layout_bankcard);
        Intent pick = started(withdraw, WithdrawAccountActivity.class);
        BindingBankBean card = new BindingBankBean();
        card.bankName = "中国银行";
        card.bankAcctNo = "6216000000001111";
        card.settleAcctId = "0";
        // The card result is built by hand instead of through the picker screen.
        shadowOf(withdraw).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("dataBean", card));
        click(submit);
        assertEquals(0, started(withdraw, SetWithdrawPasswordActivity.class).getIntExtra("type", -1));

        click(withdraw, R.id.tv_rule);
        RuleActivity rule = next(withdraw, RuleActivity.class);
        // The rule must state the 50000 limit and the 0.6% fee per withdrawal.
        waitUntil("rule", () -> textOf(rule, R.id.tv_rule_withdraw).contains("不超过50000元。\n\n2. 每笔提现收取0.6%手续费"));
    }

    /** J16: the cards list, a card's detail, unbinding it: gone from the stand-in and the list. */
    @Test
    public void cardDetailAndUnbind() {
        String phone = "13914000004";
        openStore(phone, 1);
        addPersonalCard(phone, "6217000099998888");
        addPersonalCard(phone, "6217000055556666");
        // The "chancel" value "wallet" makes a tapped card open its detail screen instead of
        // returning it as a pick.
        Intent fromWallet = new Intent().putExtra("chancel", "wallet");
        WithdrawAccountActivity list = open(WithdrawAccountActivity.class, fromWallet);
        RecyclerView cards = list.findViewById(R.id.recyview_bank);
        waitUntil("cards", () -> cards.getAdapter().getItemCount() == 2);
        // Row 0 is the first card added, the one ending 8888, as the detail checks below confirm.
        click(row(cards, 0).findViewById(R.id.re_layout_bank));
        ShroffAccountNumberActivity detail = next(list, ShroffAccountNumberActivity.class);
        waitUntil("detail", () -> textOf(detail, R.id.tv_account_status).equals("正常"));
        assertEquals("对私账号", textOf(detail, R.id.tv_account_type));
        assertEquals("张三", textOf(detail, R.id.tv_representative));
        assertEquals("6217000099998888", textOf(detail, R.id.tv_account_bank));

        click(detail, R.id.tv_button_untie);
        UnbundlingAccountActivity result = next(detail, UnbundlingAccountActivity.class);
        assertEquals("提现账号解绑成功!", textOf(result, R.id.tv_message));
        // The unbound card stays in the stored data with status "1", yet the reopened list leaves
        // it out, so the list filters on that status.
        assertEquals("1", store(phone).getAsJsonArray("cards").get(0).getAsJsonObject().get("status").getAsString());
        RecyclerView left = open(WithdrawAccountActivity.class, fromWallet).findViewById(R.id.recyview_bank);
        waitUntil("list without it", () -> left.getAdapter().getItemCount() == 1);
        assertEquals("6217000055556666", ((BindingBankBean) ((BankAdapter) left.getAdapter()).getData().get(0)).bankAcctNo);
    }

    /** J17: a personal card after the withdraw password check: kind, bank lookup, SMS code to the legal person. */
    @Test
    public void addPersonalCard() {
        String phone = "13914000005";
        // Unlike addCorporateCard, which passes 1 and expects the account kind fixed to corporate,
        // this store passes 2 and the kind is chosen from a popup.
        openStore(phone, 2);
        setPassword("135246");
        WithdrawAccountActivity list = open(WithdrawAccountActivity.class, new Intent().putExtra("chancel", "wallet"));
        click(list, R.id.relayout_add_bank_aa);
        BankWithdrawalPasswordActivity check = next(list, BankWithdrawalPasswordActivity.class);
        // Adding a card first requires the withdraw password, typed on that screen's own keypad.
        keys(check.getWindow().getDecorView(), "135246");
        AddWithdrawDepositActivity add = next(check, AddWithdrawDepositActivity.class);
        waitUntil("merchant", () -> textOf(add, R.id.tv_fr).equals("张三") && textOf(add, R.id.tv_dm).equals("测试商贸有限公司"));
        click(add, R.id.submit);
        assertEquals("请选择银行账户", toast());
        click(add, R.id.tv_dg);
        click(((View) field(add, "popwindowCate")).findViewById(R.id.item1));
        ((EditText) add.findViewById(R.id.et_card_number)).setText("6212000011117777");
        ((EditText) add.findViewById(R.id.ed_bankName_public)).setText("工商");
        RecyclerView banks = add.findViewById(R.id.rv_bank_name);
        waitUntil("bank lookup", () -> banks.getAdapter().getItemCount() == 1);
        click(row(banks, 0));
        assertEquals("中国工商银行", ((EditText) add.findViewById(R.id.ed_bankName_public)).getText().toString());
        click(add.findViewById(R.id.submit));

        SendMessageActivity sms = next(add, SendMessageActivity.class);
        // Waits until the screen has loaded the legal person's phone into telNum, so the send tap
        // has a number to use.
        waitUntil("legal person's phone", () -> field(sms, "telNum") != null);
        click(sms, R.id.send_message);
        // The toast shows the number with its middle four digits masked.
        waitToast("已发送验证码到您的手机139****0005,请输入短信验证码");
        click(sms, R.id.submit);
        // An empty code is refused before any request. The code then typed is the last one the
        // server issued for this phone.
        assertEquals("请输入验证码！", toast());
        ((EditText) sms.findViewById(R.id.et_code_message)).setText(server.lastCode(phone));
        click(sms.findViewById(R.id.submit));
        started(sms, WithdrawAccountActivity.class);
        JsonObject card = store(phone).getAsJsonArray("cards").get(0).getAsJsonObject();
        assertEquals("6212000011117777", card.get("bankAcctNo").getAsString());
        assertEquals(1, card.get("bankAcctType").getAsInt());
    }

    /** J17: a corporate card (fixed kind) must pick its bank from the list, then passes the payment verification. */
    @Test
    public void addCorporateCard() {
        String phone = "13914000006";
        openStore(phone, 1);
        AddWithdrawDepositActivity add = open(AddWithdrawDepositActivity.class, new Intent());
        waitUntil("fixed kind", () -> textOf(add, R.id.tv_dg).equals("对公账户"));
        ((EditText) add.findViewById(R.id.et_card_number)).setText("31050000222233334444");
        ((EditText) add.findViewById(R.id.ed_bankName_public)).setText("招商");
        click(add, R.id.submit);
        assertEquals("请输入并选择开户银行！", toast());
        RecyclerView banks = add.findViewById(R.id.rv_bank_name);
        waitUntil("bank lookup", () -> banks.getAdapter().getItemCount() == 1);
        click(row(banks, 0));
        // Typing over a picked name counts as unpicked again. The toasts are reset first, so the
        // assertion below reads a toast from this new tap and not the identical earlier one.
        type(add, R.id.ed_bankName_public, "中国工商银行"); // another bank typed over the pick, not picked
        ShadowToast.reset();
        click(add, R.id.submit);
        assertEquals("请输入并选择开户银行！", toast());
        type(add, R.id.ed_bankName_public, "招商");
        // The list is checked for the expected bank, not just for one item, because it may still
        // hold the result of an earlier lookup.
        waitUntil("bank lookup again", () -> banks.getAdapter().getItemCount() == 1
                && "招商银行".equals(((BankListAdapter) banks.getAdapter()).getData().get(0).bankName));
        click(row(banks, 0));
        click(add.findViewById(R.id.submit));

        PaymentVerificationActivity remit = next(add, PaymentVerificationActivity.class);
        // The amount to transfer comes from the server's stored remit, so the expected text is
        // built from it rather than from a fixed number.
        String pay = store(phone).getAsJsonObject("remit").get("payMoney").getAsString();
        assertEquals("请使用您的对公账号：31050000222233334444转账" + pay + "元。", textOf(remit, R.id.content));
        click(remit, R.id.submit);
        waitUntil("card added", () -> store(phone).getAsJsonArray("cards").size() == 1);
        // A corporate card is stored with bankAcctType 2, against 1 for the personal card in
        // addPersonalCard.
        assertEquals(2, store(phone).getAsJsonArray("cards").get(0).getAsJsonObject().get("bankAcctType").getAsInt());
    }

    /** J18: from the help centre the withdraw password is set the first time; two different entries are refused. */
    @Test
    public void setWithdrawPassword() {
        signIn("13914000007", "pass1234");
        ActivityHelpFeedback help = open(ActivityHelpFeedback.class, new Intent());
        click(help, R.id.tv_amend_withdraw);
        Intent set = started(help, SetWithdrawPasswordActivity.class);
        assertEquals(0, set.getIntExtra("type", -1));
        SetWithdrawPasswordActivity screen = open(SetWithdrawPasswordActivity.class, set);
        View pad = screen.getWindow().getDecorView();
        // The first six digits are the entry and the next six the confirmation. After the
        // mismatch, the pad takes a fresh pair.
        keys(pad, "123456");
        keys(pad, "654321");
        assertEquals("两次密码不一致，请从试！", toast());
        keys(pad, "246810");
        keys(pad, "246810");
        UnbundlingAccountActivity done = next(screen, UnbundlingAccountActivity.class);
        assertEquals("设置提现密码成功！", textOf(done, R.id.tv_message));
        assertTrue(passwordIs("246810"));
    }

    /** J19: the old password is checked (a wrong one refused), then the new one entered twice. */
    @Test
    public void changeWithdrawPassword() {
        signIn("13914000008", "pass1234");
        setPassword("135246");
        ActivityHelpFeedback help = open(ActivityHelpFeedback.class, new Intent());
        click(help, R.id.tv_amend_withdraw);
        VerifyWithdrawalPasswordActivity verify = next(help, VerifyWithdrawalPasswordActivity.class);
        View pad = verify.getWindow().getDecorView();
        keys(pad, "000000");
        waitToast("提现密码错误");
        // Six deletes clear the wrong old password before the right one is typed.
        for (int i = 0; i < 6; i++) click(verify, R.id.ll_return);
        keys(pad, "135246");
        SetWithdrawPasswordActivity set = next(verify, SetWithdrawPasswordActivity.class);
        View newPad = set.getWindow().getDecorView();
        keys(newPad, "975310");
        // The confirmation differs from the first entry only in its last digit.
        keys(newPad, "975311");
        assertEquals("两次新密码不一致！", toast());
        click(set, R.id.ll_return);
        keys(newPad, "0");
        UnbundlingAccountActivity done = next(set, UnbundlingAccountActivity.class);
        assertEquals("修改提现密码成功！", textOf(done, R.id.tv_message));
        assertTrue(passwordIs("975310"));
    }

    /** J20: the SMS code to the legal person goes out even when send is tapped before the number has come. */
    @Test
    public void withdrawPasswordCodeBeforeNumber() {
        String phone = "13914000010";
        signIn(phone, "pass1234");
        // Holds the code issued at sign-in, so the wait below passes only once a new code has been
        // issued.
        String used = server.lastCode(phone);
        // created only, so the tap comes before the legal person's number has been taken in
        RestWithdrawPasswordMessageActivity sms = Robolectric.buildActivity(RestWithdrawPasswordMessageActivity.class).create().get();
        click(sms, R.id.send_message);
        // The send key switches to a 60-second countdown as soon as it is tapped.
        assertEquals("60s", textOf(sms, R.id.send_message));
        waitUntil("new code", () -> server.lastCode(phone) != null && !server.lastCode(phone).equals(used));
        String code = server.lastCode(phone); // taken first: the server drops a code once it is checked
        type(sms, R.id.et_code_message, code);
        // Typing the code is enough to move on: no submit tap comes before the face screen is
        // started, and the code travels there as the "code" extra.
        assertEquals(code, started(sms, FaceIdentifyActivity.class).getStringExtra("code"));
    }

    /** J20: face liveness images upload, the stand-in's face check passes and a new password is set. */
    @Test
    public void recoverWithdrawPasswordByFace() {
        signIn("13914000009", "pass1234");
        setPassword("135246");
        ActivityHelpFeedback help = open(ActivityHelpFeedback.class, new Intent());
        click(help, R.id.tv_forget_password);
        ForgetPasswordActivity intro = next(help, ForgetPasswordActivity.class);
        click(intro, R.id.gonNext);
        FaceIdentifyActivity face = next(intro, FaceIdentifyActivity.class);
        // The camera permission is granted before the tap, so the tap goes on to launch the
        // liveness screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(face, R.id.tv_submit);
        Intent detect = started(face, MotionLivenessActivity.class);
        Activity liveness = Robolectric.buildActivity(MotionLivenessActivity.class, detect).setup().get();
        server.admin("config", "{\"ossDown\":true}"); // the OSS refuses the image: told, and tried again
        shadowOf(face).receiveResult(detect, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        waitToast("上传失败");
        server.admin("config", "{\"ossDown\":false}");
        // After the failed upload, the loading dialog field must be back to null before the retry
        // below.
        assertNull(face.loadingDialogUtils);
        click(face, R.id.tv_submit);
        detect = started(face, MotionLivenessActivity.class);
        liveness = Robolectric.buildActivity(MotionLivenessActivity.class, detect).setup().get();
        shadowOf(face).receiveResult(detect, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());

        Intent next = started(face, SetWithdrawPasswordActivity.class);
        // Recovery through the face check opens the password screen with type 2, against 0 for a
        // first-time setup.
        assertEquals(2, next.getIntExtra("type", -1));
        SetWithdrawPasswordActivity set = open(SetWithdrawPasswordActivity.class, next);
        keys(set.getWindow().getDecorView(), "112233");
        keys(set.getWindow().getDecorView(), "112233");
        assertEquals("修改提现密码成功！", textOf(next(set, UnbundlingAccountActivity.class), R.id.tv_message));
        assertTrue(passwordIs("112233"));
    }
}
