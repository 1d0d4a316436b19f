package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import static server.MerchantServer.*;

/**
 * The backend stand-in's endpoints (paths after /business/), grouped by area; part of {@link MerchantServer}.
 * Field names are those of the app's request and model classes (com.syvirex.merchant.model).
 */
final class Routes {
    private Routes() {
    }

    static void register(MerchantServer m) {
        accounts(m);
        registration(m);
        home(m);
        store(m);
        wallet(m);
        help(m);
    }

    // ------------------------------------------------------------------ accounts, SMS, passwords

    static JsonObject userBean(MerchantServer m, Account a, String message) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Session ses = new Session();
        ses.phone = a.phone;
        m.sessions.put(token, ses);
        Store st = m.stores.get(a.current);
        return o("message", message, "token", token, "account", a.phone, "businessName", m.storeName(st),
                "businessPrincipal", m.principal(st), "roleType", a.roleType, "businessStatus", 0);
    }

    static void accounts(MerchantServer m) {
        m.routes.put("TBusinessMessage/getRegisterMessageCode", c -> {
            need(!m.accounts.containsKey(c.p("phoneNum")), "该手机号已注册，请直接登录");
            m.issueCode(c.p("phoneNum"));
            return "短信发送成功";
        });
        m.routes.put("TBusinessMessage/commitRegisterMessageCode", c -> {
            m.checkCode(c.p("phoneNum"), c.p("code"));
            m.verifiedPhones.add(c.p("phoneNum"));
            return "验证成功";
        });
        m.routes.put("businessUser/savaBusinessAccount", c -> {
            String phone = c.p("businessAccount");
            need(m.verifiedPhones.contains(phone), "请先验证手机号");
            need(!m.accounts.containsKey(phone), "该手机号已注册，请直接登录");
            need(!empty(c.p("businessPassword")), "请输入密码");
            Account a = new Account();
            a.phone = phone;
            a.password = c.p("businessPassword");
            a.registerId = c.p("registerId");
            m.accounts.put(phone, a);
            m.verifiedPhones.remove(phone);
            m.newStore(a);
            return userBean(m, a, "注册成功");
        });
        m.routes.put("businessUser/login", c -> {
            Account a = m.accounts.get(c.p("businessAccount"));
            need(a != null, "该账号未注册");
            need(a.password.equals(c.p("businessPassword")), "账号或密码错误");
            a.registerId = c.p("registerId");
            return userBean(m, a, "登录成功");
        });
        m.routes.put("TBusinessMessage/getLoginCode", c -> {
            need(m.accounts.containsKey(c.p("phoneNum")), "该手机号未注册");
            m.issueCode(c.p("phoneNum"));
            return "短信发送成功";
        });
        m.routes.put("TBusinessMessage/getMessageCode", c -> {
            m.issueCode(c.p("phoneNum"));
            return "短信发送成功";
        });
        m.routes.put("businessUser/codeLogin", c -> {
            Account a = m.accounts.get(c.p("businessAccount"));
            need(a != null, "该手机号未注册");
            m.checkCode(a.phone, c.p("msgCode"));
            a.registerId = c.p("registerId");
            return userBean(m, a, "登录成功");
        });
        m.routes.put("businessUser/loginOut", c -> {
            m.sessions.remove(c.token);
            return "退出成功";
        });
        m.routes.put("tBusinessSecurity/updateLoginPassword", c -> {
            need(c.acc.password.equals(c.p("originalPassword")), "原登录密码错误");
            need(!empty(c.p("nowPassword")) && c.p("nowPassword").equals(c.p("confirmPassword")), "两次新密码不一致");
            c.acc.password = c.p("nowPassword");
            return "修改成功";
        });
        m.routes.put("TBusinessMessage/getLoginMobileNumber", c -> c.acc.phone);
        m.routes.put("TBusinessMessage/geBusinessMessageCodeById", c -> {
            m.issueCode(c.acc.phone);
            return "短信发送成功";
        });
        m.routes.put("TBusinessMessage/commitMessageCode", c -> {
            m.checkCode(c.p("phoneNum") != null ? c.p("phoneNum") : c.acc.phone, c.p("code"));
            c.ses.smsChecked = true;
            return "验证成功";
        });
        m.routes.put("tBusinessSecurity/forgetLoginPassword", c -> {
            need(c.ses.smsChecked, "请先完成短信验证");
            need(!empty(c.p("nowPassword")) && c.p("nowPassword").equals(c.p("confirmPassword")), "两次新密码不一致");
            c.acc.password = c.p("nowPassword");
            c.ses.smsChecked = false;
            return "修改成功";
        });
        m.routes.put("tBusinessSecurity/getAppVersion", c -> {
            JsonObject v = m.seed.getAsJsonObject("version");
            int versions = v.get("versions").getAsInt();
            return o("downloadUrl", c.base + "/files/app-" + versions + ".apk",
                    "versionDescribe", s(v, "versionDescribe"), "versions", versions,
                    "versionPushType", v.get("versionPushType").getAsInt());
        });
    }

    // ------------------------------------------------------------------ onboarding (registration data, review)

    static void registration(MerchantServer m) {
        m.routes.put("TBusinessConfig/getCategoryConfig", c -> m.seed.get("categories"));
        m.routes.put("tBusinessAccount/registerBusinessBaseInfo", c -> {
            need(!empty(c.p("businessName")), "请输入商家名称");
            JsonObject base = c.body.deepCopy();
            JsonObject regions = m.seed.getAsJsonObject("regions");
            for (String k : new String[]{"province", "city", "area"}) {
                String id = s(base, k + "Id");
                base.addProperty(k + "Name", regions.has(String.valueOf(id)) ? s(regions, id) : id);
            }
            c.st.base = base;
            return "保存成功";
        });
        m.routes.put("tBusinessAccount/getRegisterBusinessBaseInfoById", c -> withReasons(c.st, c.st.base));
        m.routes.put("tBusinessAccount/registerBusinessInfo", c -> {
            need(!empty(c.p("blCompanyName")) && !empty(c.p("lpidName")), "请完善工商信息");
            c.st.info = c.body.deepCopy();
            return "保存成功";
        });
        m.routes.put("tBusinessAccount/getRegisterBusinessInfo", c -> withReasons(c.st, c.st.info));
        m.routes.put("certification/businessLicense", c -> ocr(m, "license", c.p("url")));
        m.routes.put("certification/idCardCertification", c -> ocr(m, "idcard", c.p("url")));
        m.routes.put("certification/bankCardORC", c -> ocr(m, "bankcard", c.p("imagePath")));
        m.routes.put("global/getBankListByBankName", c -> {
            JsonArray out = new JsonArray();
            String name = c.p("bankName") == null ? "" : c.p("bankName").trim();
            for (JsonElement e : m.seed.getAsJsonArray("banks")) {
                JsonObject b = e.getAsJsonObject();
                if (!name.isEmpty() && s(b, "bankName").contains(name))
                    out.add(o("bankName", s(b, "bankName"), "bankCode", s(b, "bankCode")));
            }
            return out;
        });
        Handler saveBilling = c -> {
            need(!empty(c.p("saBankAcctNo")), "请输入银行账号");
            if (c.p("msgCode") != null) m.checkCode(c.p("contactMobileNumber"), c.p("msgCode"));
            c.st.billing = c.body.deepCopy();
            c.st.billing.remove("msgCode");
            return "保存成功";
        };
        for (String k : new String[]{"BusinessBillingInfo", "PublicBankInfo", "PersonalBankInfo"}) {
            // the public / personal reads answer only an account of their kind (saType 2 corporate, 1 personal)
            String kind = k.equals("PublicBankInfo") ? "2" : k.equals("PersonalBankInfo") ? "1" : null;
            m.routes.put("tBusinessAccount/register" + k, saveBilling);
            m.routes.put("tBusinessAccount/getRegister" + k, c -> kind == null || kind.equals(s(c.st.billing, "saType"))
                    ? withReasons(c.st, c.st.billing) : null);
        }
        m.routes.put("TBusinessMessage/getBankMsgCode", c -> {
            m.issueCode(c.p("phoneNum"));
            return c.p("phoneNum"); // the number the code went to (the app masks it in its toast)
        });
        m.routes.put("tBusinessAccount/getBusinessOrganizationType", c -> {
            need(c.st.info != null, "请先填写商户工商信息");
            int type = c.st.info.has("businessType") && !c.st.info.get("businessType").isJsonNull()
                    ? c.st.info.get("businessType").getAsInt() : 1;
            return o("organizationType", type == 2 ? 2 : 1, "businessType", type);
        });
        m.routes.put("tBusinessAccount/registerCommit", c -> {
            need(c.st.base != null, "请填写商户基本信息");
            need(c.st.info != null, "请填写商户工商信息");
            need(c.st.billing != null, "请填写商户结算信息");
            need(c.st.stage.equals("new") || c.st.stage.equals("rejected"), "资料已提交，请勿重复提交");
            c.st.stage = "review";
            c.st.reasons = new JsonObject();
            return "提交成功";
        });
        m.routes.put("tBusinessAccount/getPublicAccountRemitInfo", c -> {
            JsonObject r = c.st.remit;
            need(r != null, "没有待完成的打款验证");
            return o("bankName", s(r, "bankName"), "deadline", s(r, "deadline"), "payeeAccount", s(r, "payeeAccount"),
                    "payeeAccountName", s(r, "payeeAccountName"), "publicAccount", s(r, "publicAccount"),
                    "deadlineTime", r.get("deadlineTime").getAsLong(), "payMoney", s(r, "payMoney"));
        });
        m.routes.put("tBusinessAccount/confirmRemit", c -> {
            JsonObject r = c.st.remit;
            need(r != null, "没有待完成的打款验证");
            need(r.get("deadlineTime").getAsLong() > System.currentTimeMillis() / 1000, "打款验证已超时，请重新申请");
            c.st.remit = null;
            if ("card".equals(s(r, "_kind"))) c.st.cards.add(r.getAsJsonObject("_card"));
            else c.st.stage = "contract";
            return "打款验证成功";
        });
        m.routes.put("tBusinessAccount/reCommit", c -> {
            need(c.st.remit != null, "没有待完成的打款验证");
            JsonElement card = c.st.remit.get("_card");
            c.st.remit = remit(m, s(c.st.remit, "publicAccount"), s(c.st.remit, "_kind"), card.isJsonObject() ? card.getAsJsonObject() : null);
            return "申请成功";
        });
        m.routes.put("businessUser/getAddBusinessInfo", c -> {
            need(c.acc.roleType == 1, "仅店主可添加店铺");
            m.newStore(c.acc);
            return "请填写新店铺资料";
        });
    }

    /** A registration step as saved (null before it is), with the operator's rejection reasons of its fields. */
    static JsonObject withReasons(Store st, JsonObject data) {
        if (data == null) return null;
        JsonObject out = data.deepCopy();
        for (String k : st.reasons.keySet()) if (!k.startsWith("_")) out.add(k, st.reasons.get(k));
        return out;
    }

    /** What the OCR service reads from an image: set per image URL or per kind through /admin/ocr. */
    static Object ocr(MerchantServer m, String kind, String url) {
        JsonObject ocr = m.seed.getAsJsonObject("ocr");
        JsonElement r = ocr.has(String.valueOf(url)) ? ocr.get(url) : ocr.get(kind);
        need(url != null && r != null, "识别失败，请手动填写");
        return r;
    }

    /** A remittance check: the merchant transfers a small random amount from its corporate account. */
    static JsonObject remit(MerchantServer m, String from, String kind, JsonObject card) {
        JsonObject acct = m.seed.getAsJsonObject("platformAccount");
        LocalDateTime deadline = LocalDateTime.now(ZONE).plusHours(m.seed.get("remitHours").getAsInt());
        String pay = BigDecimal.valueOf(1 + m.random.nextInt(99), 2).toPlainString();
        return o("msgId", m.newId(), "bankName", s(acct, "bankName"), "payeeAccount", s(acct, "payeeAccount"),
                "payeeAccountName", s(acct, "payeeAccountName"), "publicAccount", from, "payMoney", pay,
                "deadline", deadline.format(TIME), "deadlineTime", deadline.atZone(ZONE).toEpochSecond(),
                "_kind", kind, "_card", card);
    }

    // ------------------------------------------------------------------ home, messages, contract, version

    static void home(MerchantServer m) {
        m.routes.put("tBusiness/getBusinessEarningInfoById", c -> {
            LocalDateTime today = LocalDate.now(ZONE).atStartOfDay(), month = today.withDayOfMonth(1);
            Object head = c.st.profile.has("headPicUrl") ? s(c.st.profile, "headPicUrl") : s(c.st.base, "doorPicUrl");
            return o("id", String.valueOf(c.st.id), "businessId", c.st.id, "businessName", m.storeName(c.st),
                    "businessCode", c.st.code, "businessPrincipal", m.principal(c.st), "businessAccount", c.acc.phone,
                    "headPicUrl", head, "businessEarningInfo", o("balance", c.st.balance.toPlainString(),
                            "todayEarning", m.income(c.st, today, today.plusDays(1), "transactionAmount").toPlainString(),
                            "monthEarning", m.income(c.st, month, month.plusMonths(1), "transactionAmount").toPlainString(),
                            "lastMonthEarning", m.income(c.st, month.minusMonths(1), month, "transactionAmount").toPlainString()));
        });
        m.routes.put("TBusinessAlert/getBusinessAlterMsgHomePage", c -> banner(c.st));
        m.routes.put("TBusinessAlert/deleteTopMsg", c -> {
            need(c.st.top != null && s(c.st.top, "id").equals(c.p("msgId")), "该消息不可关闭");
            c.st.top = null;
            return "关闭成功";
        });
        m.routes.put("TBusinessAlert/getMessageNum", c -> (int) c.st.msgs.stream().filter(x -> x.get("isRead").getAsInt() == 1).count());
        m.routes.put("TBusinessAlert/getBusinessAlertMsg", c -> page(c, c.st.msgs, x -> true));
        m.routes.put("TBusinessAlert/msgIsRead", c -> {
            for (JsonObject x : c.st.msgs) if (s(x, "id").equals(c.p("msgId"))) x.addProperty("isRead", 0);
            return "已读";
        });
        m.routes.put("TBusinessAlert/testJpush", c -> {
            need(!empty(c.p("devoiceId")), "设备号为空");
            return "推送已发送";
        });
        m.routes.put("sign/previewSignV2", c -> {
            need(c.st.stage.equals("contract") || c.st.stage.equals("open"), "资料审核通过后才可签署合同");
            boolean signed = c.st.signedAt != null;
            return o("url", c.base + "/files/contract-" + c.st.id + (signed ? "-signed" : "") + ".pdf",
                    "type", m.seed.get("contractSignType").getAsInt());
        });
        m.routes.put("sign/uploadSignName", c -> {
            need(!empty(c.p("url")), "请先手写签名");
            c.st.signUrl = c.p("url");
            return "上传成功";
        });
        m.routes.put("TBusinessMessage/getLegalPersonMobileNumber", c -> legalPhone(c));
        m.routes.put("TBusinessMessage/getContractMsgCode", c -> {
            need(c.st.stage.equals("contract"), "当前无待签署的合同");
            c.st.contractCodePhone = legalPhone(c);
            m.issueCode(c.st.contractCodePhone);
            return "验证码发送成功";
        });
        m.routes.put("TBusinessMessage/checkContractMsgCode", c -> {
            need(c.st.stage.equals("contract"), "当前无待签署的合同");
            m.checkCode(c.st.contractCodePhone, c.p("code"));
            if (m.seed.get("contractSignType").getAsInt() == 2) need(!empty(c.p("url")), "请先手写签名");
            c.st.signUrl = c.p("url");
            c.st.signedAt = now();
            c.st.stage = "open";
            return "签署成功";
        });
    }

    static String legalPhone(Call c) {
        String p = s(c.st.info, "legalPersonMobileNumber");
        return p != null ? p : c.acc.phone;
    }

    /** The home top notice, computed from the registration stage (answer code "1" = no notice). */
    static Object banner(Store st) {
        JsonObject msg;
        switch (st.stage) {
            case "new":
                msg = o("msgTitle", "请完成资料录入，提交审核后即可开通收款", "msgRedirectCode", 2, "isOpenAccountSuccess", 0);
                break;
            case "review":
                msg = o("msgTitle", "您的资料已提交，正在审核中", "msgRedirectCode", 5, "isOpenAccountSuccess", 0);
                break;
            case "rejected":
                msg = o("msgTitle", "资料审核未通过：" + s(st.reasons, "_reason") + "，请修改后重新提交",
                        "msgRedirectCode", 2, "isOpenAccountSuccess", 0);
                break;
            case "remit":
                boolean late = st.remit.get("deadlineTime").getAsLong() < System.currentTimeMillis() / 1000;
                msg = late ? o("msgTitle", "打款验证已超时，请重新申请", "msgRedirectCode", 4, "isOpenAccountSuccess", 0)
                        : o("id", s(st.remit, "msgId"), "msgTitle", "请使用对公账户完成打款验证", "msgRedirectCode", 0,
                        "isOpenAccountSuccess", 0);
                break;
            case "contract":
                msg = o("msgTitle", "审核已通过，请签署电子合同", "msgRedirectCode", 3, "isOpenAccountSuccess", 1);
                break;
            default:
                if (st.top == null) throw new Fail("1", "暂无消息");
                msg = st.top.deepCopy();
        }
        if (!msg.has("id")) msg.addProperty("id", st.stage + st.id);
        if (!msg.has("whetherDelete")) msg.addProperty("whetherDelete", 0);
        JsonArray list = new JsonArray();
        list.add(msg);
        return list;
    }

    // ------------------------------------------------------------------ store profile, stores, staff, QR, poster

    static void store(MerchantServer m) {
        m.routes.put("tBusiness/getBusinessInfo", c -> {
            JsonObject p = c.st.profile;
            JsonArray pics = p.has("businessPicList") ? p.getAsJsonArray("businessPicList") : new JsonArray();
            if (!p.has("businessPicList") && c.st.base != null && c.st.base.has("environmentPicUrl"))
                pics = c.st.base.getAsJsonArray("environmentPicUrl");
            return o("contractState", c.st.signedAt != null ? 1 : 0, "businessId", c.st.id,
                    "businessName", m.storeName(c.st), "businessPrincipal", m.principal(c.st),
                    "headPicUrl", p.has("headPicUrl") ? s(p, "headPicUrl") : s(c.st.base, "doorPicUrl"),
                    "businessAddress", p.has("businessAddress") ? s(p, "businessAddress") : s(c.st.base, "businessAddress"),
                    "businessEnvironment", s(p, "businessEnvironment"), "businessFeature", s(p, "businessFeature"),
                    "businessServer", s(p, "businessServer"), "businessOpenDayTime", s(p, "businessOpenDayTime"),
                    "businessOpenHourTime", s(p, "businessOpenHourTime"),
                    "businessPhone", p.has("businessPhone") ? s(p, "businessPhone") : c.st.owner, "picUrl", pics);
        });
        m.routes.put("tBusiness/updateBusinessInfo", c -> {
            need(!empty(c.p("headPicUrl")), "请上传店铺logo");
            for (String k : c.body.keySet()) c.st.profile.add(k, c.body.get(k));
            return "编辑成功";
        });
        m.routes.put("businessUser/getBusinessList", c -> {
            JsonArray out = new JsonArray();
            for (int id : c.acc.stores) {
                Store st = m.stores.get(id);
                out.add(o("businessId", String.valueOf(id), "businessName", m.storeName(st), "businessCode", st.code,
                        "businessPrincipal", m.principal(st), "principalPhone", legalPhoneOf(st),
                        "headUrl", st.profile.has("headPicUrl") ? s(st.profile, "headPicUrl") : s(st.base, "doorPicUrl"),
                        "businessStatus", st.stage.equals("open") ? 1 : 0, "isUsing", id == c.acc.current ? 1 : 0));
            }
            return out;
        });
        m.routes.put("businessUser/switchBusiness", c -> {
            int id = Integer.parseInt(c.p("businessId"));
            need(c.acc.stores.contains(id), "店铺不存在");
            c.acc.current = id;
            Store st = m.stores.get(id);
            return o("account", c.acc.phone, "businessPrincipal", m.principal(st), "businessName", m.storeName(st),
                    "businessStatus", st.stage.equals("open") ? 1 : 0);
        });
        m.routes.put("v2/roleController/getCashierList", c -> {
            JsonArray out = new JsonArray();
            for (String p : c.st.cashiers) out.add(o("name", m.accounts.get(p).name, "phoneNum", p, "userId", p));
            return out;
        });
        m.routes.put("v2/roleController/addCashier", c -> {
            need(!empty(c.p("name")), "请输入员工姓名");
            need(c.p("phone") != null && c.p("phone").matches("1\\d{10}"), "请输入11位的手机号");
            need(!m.accounts.containsKey(c.p("phone")), "该手机号已注册");
            Account a = new Account();
            a.phone = c.p("phone");
            a.name = c.p("name");
            a.password = "666666";
            a.roleType = 2;
            a.stores.add(c.st.id);
            a.current = c.st.id;
            m.accounts.put(a.phone, a);
            c.st.cashiers.add(a.phone);
            return "添加成功";
        });
        m.routes.put("v2/roleController/deleteCashier", c -> {
            need(c.st.cashiers.remove(c.p("userId")), "收银员不存在");
            m.accounts.remove(c.p("userId"));
            m.sessions.values().removeIf(x -> x.phone.equals(c.p("userId")));
            return "删除成功";
        });
        m.routes.put("TBusinessQrcode/getBusinessQrcode", c -> {
            need(c.st.plate != null, "您还未绑定二维码牌");
            return c.base + "/files/qr-" + c.st.id + ".png";
        });
        m.routes.put("TBusinessQrcode/checkQrcode", c -> {
            Integer owner = m.plates.get(c.p("url"));
            need(owner != null, "无效的二维码牌");
            need(owner == 0, "该二维码牌已被绑定");
            return c.p("url");
        });
        m.routes.put("TBusinessQrcode/bindQrcode", c -> {
            Integer owner = m.plates.get(c.p("qrcodeId"));
            need(owner != null && owner == 0, "该二维码牌不可绑定");
            need(c.st.plate == null, "该店铺已绑定二维码牌");
            m.plates.put(c.p("qrcodeId"), c.st.id);
            c.st.plate = c.p("qrcodeId");
            return "绑定成功";
        });
        m.routes.put("TBusinessQrcode/setVoiceFunction", c -> {
            c.st.voice = "1".equals(c.p("enableVoice")) || "true".equals(c.p("enableVoice"));
            return c.st.voice ? "已开启" : "已关闭";
        });
        m.routes.put("tBusinessPoster/getSharePosterV2", c -> {
            JsonArray out = new JsonArray();
            JsonArray posters = m.seed.getAsJsonArray("posters");
            for (int i = 0; i < posters.size(); i++)
                out.add(o("posterUrl", c.base + "/files/poster-" + c.st.id + "-" + i + ".png",
                        "copyContent", m.storeName(c.st) + "：" + s(posters.get(i).getAsJsonObject(), "copyContent"),
                        "qrcodeUrlToUser", c.base + "/files/share-" + c.st.id + "-" + i + ".png"));
            return out;
        });
    }

    static String legalPhoneOf(Store st) {
        String p = s(st.info, "legalPersonMobileNumber");
        return p != null ? p : st.owner;
    }

    // ------------------------------------------------------------------ wallet: balance, cards, withdraw, bills

    static void wallet(MerchantServer m) {
        m.routes.put("tBusinessWallet/getMyBalance", c ->
                o("settledAmount", c.st.balance.toPlainString(), "totalMoney", c.st.balance.toPlainString()));
        m.routes.put("tBusinessWallet/isSetWithdrawCode", c -> {
            if (c.st.withdrawPw == null) throw new Fail("-3", "未设置提现密码");
            return "已设置提现密码";
        });
        m.routes.put("tBusinessAccount/saveTransactionPassword", c -> {
            need(c.st.withdrawPw == null, "提现密码已设置");
            c.st.withdrawPw = newPassword(c);
            return "设置成功";
        });
        Handler check = c -> {
            if (c.st.withdrawPw == null) throw new Fail("-3", "未设置提现密码");
            String pw = c.p("originalPassword") != null ? c.p("originalPassword") : c.p("transactionPassword");
            need(c.st.withdrawPw.equals(pw), "提现密码错误");
            return "验证成功";
        };
        m.routes.put("tBusinessSecurity/checkWithdrawPassword", check);
        m.routes.put("tBusinessWallet/checkWithdrawCode", check);
        m.routes.put("tBusinessSecurity/updateWithdrawPassword", c -> {
            if (c.st.withdrawPw == null) throw new Fail("-3", "未设置提现密码");
            c.st.withdrawPw = newPassword(c);
            return "修改成功";
        });
        m.routes.put("certification/faceCertification", c -> {
            JsonArray list = c.body.has("list") ? c.body.getAsJsonArray("list") : new JsonArray();
            need(list.size() > 0, "请完成人脸采集");
            for (JsonElement e : list)
                need(m.objects.containsKey(e.getAsString().replaceFirst("^https?://[^/]+", "")), "人脸图片不存在");
            return "认证成功";
        });
        m.routes.put("tBusinessWallet/getCardListById", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : c.st.cards) if ("0".equals(s(k, "status"))) out.add(o("bankAcctNo", s(k, "bankAcctNo"),
                    "settleAcctId", s(k, "id"), "bankName", s(k, "bankName"), "backColor", s(k, "backColor"),
                    "loginName", c.acc.phone));
            return out;
        });
        m.routes.put("tBusinessWallet/getWithdrawCardDetails", c -> {
            JsonObject k = card(c, c.p("id"));
            return o("bankAcctNo", s(k, "bankAcctNo"), "bankAcctType", k.get("bankAcctType").getAsInt(),
                    "bankName", s(k, "bankName"), "lpidName", m.principal(c.st), "saName", s(k, "saName"),
                    "status", s(k, "status"));
        });
        m.routes.put("tBusinessWallet/deleteWithdrawCard", c -> {
            JsonObject k = card(c, c.p("settleAcctId"));
            need("0".equals(s(k, "status")), "该账号已解绑");
            k.addProperty("status", "1");
            return "解绑成功";
        });
        m.routes.put("tBusinessWallet/getBusinessType", c -> {
            need(c.st.info != null, "请先完成入驻");
            return o("blCompanyName", s(c.st.info, "blCompanyName"), "businessType",
                    c.st.info.has("businessType") && !c.st.info.get("businessType").isJsonNull()
                            ? c.st.info.get("businessType").getAsInt() : 1, "lpidName", s(c.st.info, "lpidName"));
        });
        m.routes.put("tBusinessWallet/getBusinessAddCardInfo", c -> o("lpidName", m.principal(c.st),
                "phoneNum", legalPhone(c), "saName", s(c.st.info, "blCompanyName"), "saType", s(c.st.billing, "saType")));
        m.routes.put("tBusinessWallet/addWithdrawCardPersonal", c -> {
            need(!empty(c.p("bankAcctNo")) && !empty(c.p("bankName")), "请输入银行账户");
            m.checkCode(legalPhone(c), c.p("smsCode"));
            c.st.cards.add(newCard(m, c, 1, m.principal(c.st)));
            return "添加成功";
        });
        m.routes.put("tBusinessWallet/addWithdrawCardPublic", c -> {
            need(!empty(c.p("bankAcctNo")) && !empty(c.p("bankName")), "请输入银行账户");
            need(c.st.remit == null || !"register".equals(s(c.st.remit, "_kind")), "请先完成入驻打款验证");
            JsonObject card = newCard(m, c, 2, s(c.st.info, "blCompanyName"));
            c.st.remit = remit(m, c.p("bankAcctNo"), "card", card);
            JsonObject r = pub(c.st.remit);
            r.addProperty("bankAcctNo", c.p("bankAcctNo"));
            r.addProperty("destAcctName", s(r, "payeeAccountName"));
            r.addProperty("destAcctNo", s(r, "payeeAccount"));
            r.addProperty("myBankNo", c.p("bankAcctNo"));
            r.addProperty("payAmount", Double.parseDouble(s(r, "payMoney")));
            return r;
        });
        m.routes.put("tBusinessWallet/getWithdrawRule", c -> s(m.seed.getAsJsonObject("withdraw"), "rule"));
        m.routes.put("tBusinessWallet/getWithdrawServiceFee", c -> {
            JsonObject q = quote(m, c.st, money(String.valueOf(c.p("withdrawMoney"))));
            c.ses.quote = q;
            return q;
        });
        m.routes.put("tBusinessWallet/withdraw", c -> {
            if (c.st.withdrawPw == null) throw new Fail("-3", "未设置提现密码");
            need(c.st.withdrawPw.equals(c.p("withdrawCode")), "提现密码错误");
            JsonObject k = card(c, c.p("settleAcctId"));
            need("0".equals(s(k, "status")), "该提现账号已解绑");
            BigDecimal sent = money(String.valueOf(c.p("withdrawMoney")));
            // The app sends the quote's realMoney (amount after fee); the quote tells the amount it belongs to.
            JsonObject q = c.ses.quote != null && money(s(c.ses.quote, "realMoney")).compareTo(sent) == 0
                    ? c.ses.quote : quote(m, c.st, sent);
            c.ses.quote = null;
            BigDecimal amount = money(s(q, "money")), fee = money(s(q, "fee"));
            c.st.balance = c.st.balance.subtract(amount);
            String t = now();
            c.st.bills.add(o("transactionType", "提现", "withdrawStatus", "处理中", "bankName", s(k, "bankName"),
                    "transactionDatetime", t, "listShowTime", t, "transactionEndTime", "", "orderTotalAmount",
                    amount.toPlainString(), "transactionAmount", amount.toPlainString(), "serviceFee", fee.toPlainString(),
                    "orderCode", m.no("TX"), "userNickname", null, "_realMoney", s(q, "realMoney")));
            return o("bankName", s(k, "bankName"), "time", t, "money", amount.toPlainString(), "serviceFee", fee.toPlainString());
        });
        m.routes.put("V2/TBusinessOrder/getMyOrderDetail", c -> {
            YearMonth month = c.p("time") == null || c.p("time").isEmpty() ? YearMonth.now(ZONE) : YearMonth.parse(c.p("time"));
            String deal = c.p("dealType");
            BigDecimal earning = BigDecimal.ZERO.setScale(2), withdraw = BigDecimal.ZERO.setScale(2);
            for (JsonObject b : c.st.bills)
                if (YearMonth.from(time(s(b, "transactionDatetime"))).equals(month)) {
                    if ("收款".equals(s(b, "transactionType"))) earning = earning.add(money(s(b, "transactionAmount")));
                    else if (!"失败".equals(s(b, "withdrawStatus"))) withdraw = withdraw.add(money(s(b, "transactionAmount")));
                }
            JsonObject pg = page(c, c.st.bills, b -> YearMonth.from(time(s(b, "transactionDatetime"))).equals(month)
                    && (empty(deal) || deal.equals("收款".equals(s(b, "transactionType")) ? "0" : "1")));
            return o("month", month.toString(), "earning", earning.toPlainString(), "withdraw", withdraw.toPlainString(),
                    "orderDetailVOList", pg);
        });
        m.routes.put("tBusiness/getBusinessOrderInfo", c -> {
            LocalDateTime from = time(c.p("startTime")), to = time(c.p("endTime")).plusSeconds(1);
            int deals = 0;
            TreeSet<String> fans = new TreeSet<>();
            for (JsonObject b : c.st.bills) {
                LocalDateTime t = time(s(b, "transactionDatetime"));
                if ("收款".equals(s(b, "transactionType")) && !t.isBefore(from) && t.isBefore(to)) {
                    deals++;
                    if (s(b, "userNickname") != null) fans.add(s(b, "userNickname"));
                }
            }
            return o("totalMoney", m.income(c.st, from, to, "orderTotalAmount").toPlainString(), "dealNum", String.valueOf(deals),
                    "fansNum", String.valueOf(fans.size()), "realMoney", m.income(c.st, from, to, "transactionAmount").toPlainString());
        });
        // red packets: customers pay part of an order with platform red packets; the merchant claims them back
        m.routes.put("v2/redPacket/getRedpacketMoney", c -> o("businessRedBalance", claimable(c.st).toPlainString(),
                "gaveMoney", redUsed(c.st).toPlainString()));
        m.routes.put("v2/redPacket/getApplyMoney", c -> claimable(c.st).toPlainString());
        m.routes.put("v2/redPacket/apply", c -> {
            BigDecimal amount = money(String.valueOf(c.p("money")));
            need(amount.signum() > 0, "暂无可申请的红包金额");
            need(amount.compareTo(claimable(c.st)) <= 0, "申请金额超过可申请金额");
            c.st.redPackets.add(o("id", m.newId(), "applyTime", now(), "applyMoney", amount.toPlainString(), "status", "审核中"));
            return "申请成功";
        });
        m.routes.put("v2/redPacket/getPacketList", c -> page(c, c.st.redPackets, x -> true));
        // invoices: per month of receipts
        m.routes.put("tBusinessWallet/getCanApplyMonth", c -> {
            TreeSet<String> months = new TreeSet<>();
            for (JsonObject b : c.st.bills)
                if ("收款".equals(s(b, "transactionType"))) months.add(YearMonth.from(time(s(b, "transactionDatetime"))).toString());
            for (JsonObject i : c.st.invoices) months.remove(s(i, "invoiceYear") + "-" + s(i, "invoiceMonth"));
            JsonArray out = new JsonArray();
            for (String ym : months.descendingSet())
                out.add(o("year", ym.substring(0, 4), "month", ym.substring(5), "invoiced", "0"));
            return out;
        });
        m.routes.put("tBusinessWallet/getInvoiceMoney", c -> invoiceMoney(c, c.p("year"), c.p("month")).toPlainString());
        m.routes.put("tBusinessWallet/applyInvoice", c -> {
            BigDecimal amount = invoiceMoney(c, c.p("invoiceYear"), c.p("invoiceMonth"));
            need(amount.signum() > 0, "开票金额不能为0");
            need(!empty(c.p("invoiceTitle")) && !empty(c.p("invoiceTaxNumber")) && !empty(c.p("invoiceEmail")), "请完善开票信息");
            if ("1".equals(c.p("invoiceType"))) need(!empty(c.p("qualificationCertificateUrl")), "请上传资质证明");
            JsonObject inv = c.body.deepCopy();
            inv.addProperty("id", m.newId());
            inv.addProperty("invoiceAmount", amount.toPlainString());
            inv.addProperty("applyTime", now());
            inv.addProperty("createTime", "");
            inv.addProperty("invoiceStatus", "0");
            c.st.invoices.add(inv);
            return "申请开票成功";
        });
        m.routes.put("tBusinessWallet/getInvoiceList", c -> page(c, c.st.invoices, x -> true));
    }

    static String newPassword(Call c) {
        String pw = c.p("password");
        need(pw != null && pw.matches("\\d{6}"), "请输入6位数字密码");
        need(pw.equals(c.p("confirmPassword")), "两次密码不一致");
        return pw;
    }

    static JsonObject card(Call c, String id) {
        for (JsonObject k : c.st.cards) if (s(k, "id").equals(id)) return k;
        throw fail("提现账号不存在");
    }

    static JsonObject newCard(MerchantServer m, Call c, int type, String holder) {
        String color = "#3F7CE6";
        for (JsonElement e : m.seed.getAsJsonArray("banks"))
            if (s(e.getAsJsonObject(), "bankName").equals(c.p("bankName"))) color = s(e.getAsJsonObject(), "backColor");
        return o("id", m.newId(), "bankAcctNo", c.p("bankAcctNo"), "bankName", c.p("bankName"), "bankCode", c.p("bankCode"),
                "bankAcctType", type, "saName", holder, "backColor", color, "status", "0");
    }

    /** Fee of a withdrawal: rate of the amount, at least minFee (seed.json "withdraw"). */
    static JsonObject quote(MerchantServer m, Store st, BigDecimal amount) {
        JsonObject rule = m.seed.getAsJsonObject("withdraw");
        need(amount.signum() > 0, "提现金额必须大于0");
        need(amount.compareTo(new BigDecimal(s(rule, "max"))) <= 0, "单笔提现不能超过" + s(rule, "max") + "元");
        need(amount.compareTo(st.balance) <= 0, "可提现余额不足");
        BigDecimal fee = amount.multiply(new BigDecimal(s(rule, "rate"))).setScale(2, RoundingMode.HALF_UP)
                .max(new BigDecimal(s(rule, "minFee")));
        need(amount.compareTo(fee) > 0, "提现金额需大于手续费" + fee.toPlainString() + "元");
        return o("fee", fee.toPlainString(), "money", amount.toPlainString(), "realMoney", amount.subtract(fee).toPlainString());
    }

    static BigDecimal redUsed(Store st) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject b : st.bills) if (b.has("_redPacket")) sum = sum.add(money(s(b, "_redPacket")));
        return sum;
    }

    static BigDecimal claimable(Store st) {
        BigDecimal sum = redUsed(st);
        for (JsonObject r : st.redPackets) if (!"已驳回".equals(s(r, "status"))) sum = sum.subtract(money(s(r, "applyMoney")));
        return sum;
    }

    static BigDecimal invoiceMoney(Call c, String year, String month) {
        need(year != null && month != null, "请选择开票月份");
        YearMonth ym = YearMonth.of(Integer.parseInt(year), Integer.parseInt(month));
        for (JsonObject i : c.st.invoices)
            need(!(year.equals(s(i, "invoiceYear")) && month.equals(s(i, "invoiceMonth"))), "该月份已申请开票");
        return incomeOf(c.st, ym);
    }

    static BigDecimal incomeOf(Store st, YearMonth ym) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject b : st.bills)
            if ("收款".equals(s(b, "transactionType")) && YearMonth.from(time(s(b, "transactionDatetime"))).equals(ym))
                sum = sum.add(money(s(b, "transactionAmount")));
        return sum;
    }

    // ------------------------------------------------------------------ help centre, feedback, marketing activities

    static void help(MerchantServer m) {
        m.routes.put("tBusinessSecurity/getCommonQuestion", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : m.seed.getAsJsonArray("faq"))
                out.add(o("id", s(e.getAsJsonObject(), "id"), "title", s(e.getAsJsonObject(), "title")));
            return out;
        });
        m.routes.put("tBusinessSecurity/getQuestionPage", c -> {
            List<JsonObject> pages = new ArrayList<>();
            for (JsonElement e : m.seed.getAsJsonArray("faq"))
                if (s(e.getAsJsonObject(), "id").equals(c.p("id")))
                    for (JsonElement p : e.getAsJsonObject().getAsJsonArray("pages")) pages.add(0, p.getAsJsonObject());
            return page(c, pages, x -> true);
        });
        m.routes.put("tBusinessSecurity/businessFeedback", c -> {
            need(!empty(c.p("feedbackContent")), "请输入反馈内容");
            need(c.p("feedbackType") != null, "请选择类型");
            c.st.feedback.add(o("id", m.newId(), "feedBackNo", m.no("FK"), "createTime", now(),
                    "feedBackType", c.body.get("feedbackType").getAsInt(), "feedbackContent", c.p("feedbackContent"),
                    "feedBackPic", c.body.has("feedbackPicUrl") ? c.body.get("feedbackPicUrl") : new JsonArray(),
                    "answer", null, "answerPic", null));
            return "提交成功";
        });
        m.routes.put("tBusinessSecurity/getBusinessFeedbackById", c -> page(c, c.st.feedback, x -> true));
        m.routes.put("tBusinessSecurity/getFeedbackDetail", c -> {
            for (JsonObject f : c.st.feedback)
                if (s(f, "id").equals(c.p("feedbackId"))) {
                    JsonObject d = pub(f);
                    d.addProperty("feedBackType", s(f, "feedBackType"));
                    return d;
                }
            throw fail("反馈不存在");
        });
        m.routes.put("tBusinessActivity/savaBusinessActivity", c -> {
            need(!empty(c.p("activityName")), "请输入活动名称");
            need(!empty(c.p("activityStartTime")) && !empty(c.p("activityEndTime")), "请选择活动时间");
            need(c.p("activityStartTime").compareTo(c.p("activityEndTime")) < 0, "结束时间不能小于开始时间");
            JsonObject a = c.body.deepCopy();
            a.addProperty("id", m.newId());
            a.addProperty("activityStatus", 0);
            a.addProperty("activityStatusName", "待审核");
            a.addProperty("activityStoreName", m.storeName(c.st));
            a.addProperty("applyTime", now());
            a.addProperty("isFist", 1); // 1: may be pinned (the app calls setFirst only for isFist != 0), 0: the pinned one
            c.st.activities.add(a);
            return "活动提交成功";
        });
        m.routes.put("tBusinessActivity/getBusinessActivityById", c -> {
            List<JsonObject> pinnedLast = new ArrayList<>(c.st.activities); // page() lists from the end: pinned first
            pinnedLast.sort(java.util.Comparator.comparingInt(a -> -a.get("isFist").getAsInt()));
            return page(c, pinnedLast, x -> true);
        });
        m.routes.put("tBusinessActivity/setFirst", c -> {
            JsonObject hit = null;
            for (JsonObject a : c.st.activities) if (s(a, "id").equals(c.p("id"))) hit = a;
            need(hit != null, "活动不存在");
            for (JsonObject a : c.st.activities) a.addProperty("isFist", a == hit ? 0 : 1); // pins it, unpins the others
            return "置顶成功";
        });
    }
}
