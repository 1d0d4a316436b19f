/*
 * Turns an action name and a JSON body into changes to a MerchantServer's in-memory state. The
 * actions record a customer payment, settle a pending withdrawal, review a registration,
 * red-packet claim or activity, issue an invoice, answer feedback and post notices, and also edit
 * seed settings, OCR results and QR plates. Most cases find the store through storeOf, change its
 * lists or balance, and append a message through MerchantServer.message. Many then return the
 * changed item through pub, which hides keys starting with "_". A failed check throws the Fail
 * made by need or fail, which the caller's answer turns into an error envelope; both callers hold
 * the server's lock while run executes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static server.MerchantServer.*;

/**
 * What other parties do in real life, for the backend stand-in {@link MerchantServer}: POST /admin/&lt;action&gt;
 * with a JSON body, or {@code server.admin(action, json)} in-process. The merchant is named by "businessId" or by
 * "phone" (the account's current store).
 */
final class Admin {
    private Admin() {
    }

    static Object run(MerchantServer m, String action, JsonObject b) {
        switch (action) {
            case "order": { // a customer pays: {phone|businessId, amount, redPacket?, userNickname?, time?}
                Store st = m.storeOf(b);
                BigDecimal amount = money(s(b, "amount")), red = b.has("redPacket") ? money(s(b, "redPacket")) : BigDecimal.ZERO.setScale(2);
                need(amount.signum() > 0, "amount must be > 0");
                String t = b.has("time") ? s(b, "time") : now(), nick = b.has("userNickname") ? s(b, "userNickname") : "顾客";
                String code = m.no("PAY");
                JsonObject bill = o("transactionType", "收款", "userNickname", nick, "transactionDatetime", t, "listShowTime", t,
                        "orderTotalAmount", amount.add(red).toPlainString(), "transactionAmount", amount.toPlainString(),
                        "orderCode", code, "serviceFee", "0.00", "bankName", null, "withdrawStatus", null, "transactionEndTime", t);
                if (red.signum() > 0) bill.addProperty("_redPacket", red.toPlainString());
                st.bills.add(bill);
                st.bills.sort((x, y) -> s(x, "transactionDatetime").compareTo(s(y, "transactionDatetime")));
                st.balance = st.balance.add(amount);
                m.message(st, 2, "收款到账", "收款到账" + amount.toPlainString() + "元", o("money", amount.add(red).toPlainString(),
                        "realMoney", amount.toPlainString(), "userName", nick, "createTime", t, "orderCode", code), null);
                return o("orderCode", code, "balance", st.balance.toPlainString());
            }
            case "review": { // the operator reviews a submitted registration: {phone|businessId, approve, reason?, reasons?}
                Store st = m.storeOf(b);
                need(st.stage.equals("review"), "registration is not waiting for review (stage " + st.stage + ")");
                if (b.has("approve") && b.get("approve").getAsBoolean()) {
                    if ("2".equals(s(st.billing, "saType"))) {
                        st.remit = Routes.remit(m, s(st.billing, "saBankAcctNo"), "register", null);
                        st.stage = "remit";
                    } else st.stage = "contract";
                } else {
                    st.reasons = b.has("reasons") ? b.getAsJsonObject("reasons").deepCopy() : new JsonObject();
                    st.reasons.addProperty("_reason", b.has("reason") ? s(b, "reason") : "资料有误");
                    st.stage = "rejected";
                }
                return o("stage", st.stage);
            }
            case "withdraw": { // the bank settles a withdrawal: {orderCode, success}
                for (Store st : m.stores.values())
                    for (JsonObject w : st.bills)
                        if (s(b, "orderCode").equals(s(w, "orderCode")) && "处理中".equals(s(w, "withdrawStatus"))) {
                            boolean ok = b.get("success").getAsBoolean();
                            w.addProperty("withdrawStatus", ok ? "成功" : "失败");
                            w.addProperty("transactionEndTime", now());
                            if (!ok) st.balance = st.balance.add(money(s(w, "transactionAmount")));
                            m.message(st, ok ? 4 : 5, ok ? "提现到账" : "提现失败", (ok ? "提现已到账" : "提现失败，款项已退回余额")
                                    + s(w, "transactionAmount") + "元", o("bankName", s(w, "bankName"), "createTime",
                                    s(w, "transactionDatetime"), "arrivalTime", s(w, "transactionEndTime"), "money",
                                    s(w, "transactionAmount"), "realMoney", s(w, "_realMoney"), "serviceFee",
                                    s(w, "serviceFee"), "orderCode", s(w, "orderCode")), null);
                            return o("withdrawStatus", s(w, "withdrawStatus"), "balance", st.balance.toPlainString());
                        }
                throw fail("no pending withdrawal " + s(b, "orderCode"));
            }
            case "redPacket": { // the operator reviews a red-packet claim: {phone|businessId, id, approve}
                Store st = m.storeOf(b);
                JsonObject r = find(st.redPackets, s(b, "id"));
                need("审核中".equals(s(r, "status")), "already reviewed");
                boolean ok = b.get("approve").getAsBoolean();
                r.addProperty("status", ok ? "已到账" : "已驳回");
                if (ok) st.balance = st.balance.add(money(s(r, "applyMoney")));
                m.message(st, 1, "红包申请" + s(r, "status"), "您申请的红包" + s(r, "applyMoney") + "元" + s(r, "status"), null, null);
                return pub(r);
            }
            case "invoice": { // the operator issues an invoice: {phone|businessId, id}
                Store st = m.storeOf(b);
                JsonObject i = find(st.invoices, s(b, "id"));
                i.addProperty("invoiceStatus", "1");
                i.addProperty("createTime", now());
                m.message(st, 1, "发票已开具", "您申请的" + s(i, "invoiceYear") + "-" + s(i, "invoiceMonth") + "发票已开具，已发送至"
                        + s(i, "invoiceEmail"), null, null);
                return pub(i);
            }
            case "feedbackReply": { // the operator answers a feedback: {phone|businessId, id, answer, answerPic?}
                Store st = m.storeOf(b);
                JsonObject f = find(st.feedback, s(b, "id"));
                f.addProperty("answer", s(b, "answer"));
                f.addProperty("answerPic", s(b, "answerPic"));
                m.message(st, 3, "反馈回复", s(b, "answer"), null, s(f, "id"));
                return pub(f);
            }
            case "message": { // the operator sends a notice: {phone|businessId, title, content, top?}
                Store st = m.storeOf(b);
                m.message(st, 1, s(b, "title"), s(b, "content"), null, null);
                if (b.has("top") && b.get("top").getAsBoolean())
                    st.top = o("id", m.newId(), "msgTitle", s(b, "title"), "whetherDelete", 1, "msgRedirectCode", 5,
                            "isOpenAccountSuccess", 1);
                return st.msgs.get(st.msgs.size() - 1);
            }
            case "activity": { // the operator reviews a marketing activity: {phone|businessId, id, status, statusName}
                Store st = m.storeOf(b);
                JsonObject a = find(st.activities, s(b, "id"));
                a.addProperty("activityStatus", b.get("status").getAsInt());
                a.addProperty("activityStatusName", s(b, "statusName"));
                return pub(a);
            }
            case "version": // a new app release: {versions, versionDescribe, versionPushType}
                m.seed.add("version", b.deepCopy());
                return b;
            case "config": // any other seed.json setting, e.g. {"contractSignType": 2}
                for (String k : b.keySet()) m.seed.add(k, b.get(k));
                return b;
            case "ocr": // what the OCR service reads: {kind: license|idcard|bankcard, or url, data}
                m.seed.getAsJsonObject("ocr").add(b.has("url") ? s(b, "url") : s(b, "kind"), b.get("data"));
                return b;
            case "plate": // a new QR plate is printed: {url}
                m.plates.putIfAbsent(s(b, "url"), 0);
                return s(b, "url");
            case "store": { // what the backend holds for a merchant (for checks): {phone|businessId}
                Store st = m.storeOf(b);
                JsonArray bills = new JsonArray();
                st.bills.forEach(bills::add);
                return o("businessId", st.id, "stage", st.stage, "balance", st.balance.toPlainString(),
                        "withdrawPasswordSet", st.withdrawPw != null, "plate", st.plate, "remit", st.remit,
                        "cards", st.cards, "bills", bills, "redPackets", st.redPackets, "invoices", st.invoices,
                        "feedback", st.feedback, "activities", st.activities, "cashiers", st.cashiers,
                        "base", st.base, "info", st.info, "billing", st.billing, "profile", st.profile);
            }
            default:
                throw fail("unknown admin action " + action);
        }
    }

    static JsonObject find(java.util.List<JsonObject> items, String id) {
        for (JsonObject x : items) if (s(x, "id").equals(id)) return x;
        throw fail("no item " + id);
    }
}
