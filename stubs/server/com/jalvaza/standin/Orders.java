// Stand-in for the orders and payment side of the SDK maker's platform server (part of PlatformServer):
// base orders, the Alipay / WeChat H5 / Tenpay / UnionPay / recharge-card / YeePay bank-card order calls,
// order state and query, LeCoin (balance) pay, recharge and LeCoin records, bound bank cards, and the small
// pay pages the code's WebViews load. Nothing is ever paid here: orders stay unpaid until a test's own call
// PlatformServer.markPaid marks them (a LeCoin top-up so marked credits its LeCoin), and LeCoin pay spends only
// a balance a test's call raised.
package com.jalvaza.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.jalvaza.standin.PlatformServer.esc;
import static com.jalvaza.standin.PlatformServer.fail;
import static com.jalvaza.standin.PlatformServer.ok;
import static com.jalvaza.standin.PlatformServer.route;

/**
 * Keeps every order and bound bank card only in this object's in-memory lists, found by linear
 * scans, so a reset() that builds a new Orders drops them all, while a real payment server keeps
 * its orders. Every payment way here only records an unpaid order tied to a base order of the same
 * account, and no money moves through any provider.
 */
final class Orders {

    static final int NEW = 0, PAID = 1, PROCESSING = 3;
    private static final int PAGE_SIZE = 10;
    /** Where the pay pages are served: this server answers every code host on port 80. */
    private static final String PAGES = "http://user.sdkhost.example/nativeapp/";

    static final class Order {
        int id;
        String orderid;
        String gameOrderId;
        /** "base" for createOrder, else the payment way */
        String way;
        String typeName;
        String amount = "0";
        /** "0" game recharge, "1" LeCoin top-up */
        String pay = "0";
        String phone = "";
        String createTime;
        Accounts.Account owner;
        int status = NEW;
    }

    static final class Card {
        String id, cardno, cardName, bankcode = "";
    }

    private final Accounts accounts;
    private final List<Order> orders = new ArrayList<>();
    private final Map<Accounts.Account, List<Card>> cards = new HashMap<>();
    /** Process-wide, so order ids stay unique across resets: the SDK's order trackers outlive a test's reset. */
    private static int seq;

    Orders(Accounts accounts) {
        this.accounts = accounts;
    }

    void addRoutes() {
        route("/nativeapp/recharge/createOrder", accounts.signedIn(this::createOrder));
        route("/nativeapp/alipay/createOrder", r -> payOrder(r, "alipay", "支付宝", o -> {
            JsonObject d = new JsonObject();
            // Alipay's mobile order strings carry partner and signature fields (sign and
            // sign_type) that its client checks; this one holds only the trade number, fee, body
            // and subject, and it is not signed.
            d.addProperty("order_info", "out_trade_no=" + o.orderid + "&total_fee=" + o.amount
                    + "&body=" + o.gameOrderId + "&subject=" + (o.pay.equals("1") ? "乐币充值" : "游戏充值"));
            d.addProperty("orderid", o.orderid);
            return d;
        }));
        route("/nativeapp/wapwechat/createOrder", r -> payOrder(r, "wxpay", "微信支付", o -> {
            JsonObject d = new JsonObject();
            d.addProperty("pay_url", PAGES + "wapwechat/pay?orderid=" + o.orderid);
            return d;
        }));
        route("/nativeapp/tenpay/createOrder", r -> payOrder(r, "tenpay", "财付通", o -> {
            JsonObject d = new JsonObject();
            d.addProperty("amount", o.amount);
            d.addProperty("orderid", o.orderid);
            d.addProperty("pay_url", PAGES + "tenpay/pay?orderid=" + o.orderid);
            d.addProperty("success_return_url", PAGES + "tenpay/return?orderid=" + o.orderid + "&result=success");
            d.addProperty("failure_return_url", PAGES + "tenpay/return?orderid=" + o.orderid + "&result=failure");
            return d;
        }));
        route("/nativeapp/unionpay/createOrder", r -> payOrder(r, "unionpay", "银联支付", o -> {
            JsonObject d = new JsonObject();
            d.addProperty("orderInfo", o.orderid);
            d.addProperty("orderid", o.orderid);
            d.addProperty("useTestMode", "1");
            return d;
        }));
        route("/nativeapp/cardPay/pay", this::cardPay);
        route("/nativeapp/yeepay/bankcardCheck", accounts.signedIn(this::bankcardCheck));
        route("/nativeapp/yeepay/debitPayRequest", r -> yeepayRequest(r, false));
        route("/nativeapp/yeepay/creditPayRequest", r -> yeepayRequest(r, true));
        route("/nativeapp/yeepay/sendValidateCode", accounts.signedIn(this::sendValidateCode));
        route("/nativeapp/yeepay/confirmPay", accounts.signedIn(this::confirmPay));
        route("/nativeapp/bank/bindList", accounts.signedIn(this::bindList));
        route("/nativeapp/bank/unbind", accounts.signedIn(this::unbindCard));
        route("/nativeapp/recharge/orderState", this::orderState);
        route("/nativeapp/recharge/queryOrder", accounts.signedIn(this::queryOrder));
        route("/nativeapp/recharge/orderLog", accounts.signedIn((r, a) -> records(r, a, false)));
        route("/nativeapp/recharge/lbOrderLog", accounts.signedIn((r, a) -> records(r, a, true)));
        route("/nativeapp/lbpay/pay", accounts.signedIn(this::lbpay));
        route("/nativeapp/wapwechat/pay", this::wxPayPage);
        route("/nativeapp/tenpay/pay", this::tenpayPage);
        route("/nativeapp/tenpay/return", r -> new PlatformServer.Html("支付结果",
                "<p>" + ("success".equals(r.get("result")) ? "支付成功" : "支付未完成") + "</p>"));
        route("/nativeapp/page/help", r -> new PlatformServer.Html("帮助中心",
                "<p>账号、充值与礼包的常见问题请联系在线客服。</p>"));
    }

    // ---------------------------------------------------------------------------------------------
    // Test calls

    boolean markPaid(String id) {
        boolean any = false;
        for (Order o : orders) {
            if (id.equals(o.orderid) || id.equals(o.gameOrderId)) {
                if (o.status != PAID && o.pay.equals("1") && !o.way.equals("base")) {
                    // a paid LeCoin top-up credits its owner amount × b_rate LeCoin
                    o.owner.balance = o.owner.balance.add(lecoin(o.amount));
                }
                o.status = PAID;
                any = true;
            }
        }
        return any;
    }

    String lastGameOrderId() {
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).way.equals("base")) {
                return orders.get(i).gameOrderId;
            }
        }
        return null;
    }

    String lastPayOrderId() {
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (!orders.get(i).way.equals("base")) {
                return orders.get(i).orderid;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Orders

    private Order newOrder(String prefix, Accounts.Account owner, String way, String typeName) {
        Order o = new Order();
        o.id = ++seq;
        // A payment order's id is its record id, which the order tracker reports; game order ids keep a prefix.
        String id = prefix.equals("P") ? String.valueOf(seq) : prefix + System.currentTimeMillis() + String.format("%04d", seq);
        o.orderid = id;
        o.gameOrderId = id;
        o.owner = owner;
        o.way = way;
        o.typeName = typeName;
        o.createTime = PlatformServer.now();
        orders.add(o);
        return o;
    }

    private Order base(String gameOrderId, Accounts.Account owner) {
        for (Order o : orders) {
            if (o.way.equals("base") && o.gameOrderId.equals(gameOrderId) && o.owner == owner) {
                return o;
            }
        }
        return null;
    }

    private Object createOrder(PlatformServer.Req r, Accounts.Account a) {
        Order o = newOrder("G", a, "base", "");
        o.orderid = null;
        if (!r.get("pay").isEmpty()) {
            o.pay = r.get("pay");
        }
        JsonObject d = new JsonObject();
        d.addProperty("game_orderid", o.gameOrderId);
        return ok("ok", d);
    }

    /** amount is money; the balance is LeCoin, b_rate LeCoin to one unit of money. */
    private static BigDecimal lecoin(String amount) {
        return new BigDecimal(amount).multiply(BigDecimal.valueOf(PlatformServer.bRate()));
    }

    private static String amount(PlatformServer.Req r) {
        try {
            BigDecimal v = new BigDecimal(r.get("amount"));
            return v.signum() > 0 ? v.stripTrailingZeros().toPlainString() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Checks login, amount and game order, then makes an unpaid payment order for it; the error answer, or null. */
    private Object check(PlatformServer.Req r, Order[] made, String way, String typeName) {
        Accounts.Account a = accounts.user(r);
        if (a == null) {
            return Accounts.needLogin(r);
        }
        String amount = amount(r);
        if (amount == null) {
            return fail(1, "金额错误");
        }
        Order base = base(r.get("game_order_id"), a);
        if (base == null) {
            return fail(2001, "订单不存在");
        }
        Order o = newOrder("P", a, way, typeName);
        o.gameOrderId = base.gameOrderId;
        o.amount = amount;
        o.pay = r.get("pay").isEmpty() ? base.pay : r.get("pay");
        made[0] = o;
        return null;
    }

    private Object payOrder(PlatformServer.Req r, String way, String typeName,
                            java.util.function.Function<Order, JsonObject> data) {
        Order[] made = new Order[1];
        Object error = check(r, made, way, typeName);
        return error != null ? error : ok("ok", data.apply(made[0]));
    }

    private Object cardPay(PlatformServer.Req r) {
        // Unlike a real recharge-card payment, the card number and password are only checked for
        // being non-empty and are never verified against any card.
        if (r.get("cardnum").isEmpty() || r.get("cardpwd").isEmpty()) {
            return fail(1, "卡号和密码不能为空");
        }
        Order[] made = new Order[1];
        Object error = check(r, made, "card", "充值卡");
        if (error != null) {
            return error;
        }
        // The order is left PROCESSING and nothing here ever moves it on, so orderState reports
        // state 2 for it until a test's markPaid call marks it PAID.
        made[0].status = PROCESSING;
        JsonObject d = new JsonObject();
        d.addProperty("orderid", made[0].orderid);
        return ok("订单已提交，正在处理", d);
    }

    private Order mine(PlatformServer.Req r, Accounts.Account a) {
        String id = r.get("orderid");
        for (Order o : orders) {
            if (id.equals(o.orderid) && o.owner == a) {
                return o;
            }
        }
        return null;
    }

    private Object orderState(PlatformServer.Req r) {
        // Alipay sends its orderid, the WeChat dialog sends the game order id: either names the order.
        String id = r.get("orderid");
        boolean found = false, paid = false, processing = false;
        for (Order o : orders) {
            if (id.equals(o.orderid) || id.equals(o.gameOrderId)) {
                found = true;
                paid |= o.status == PAID;
                processing |= o.status == PROCESSING;
            }
        }
        if (!found) {
            return fail(2001, "订单不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("state", paid ? 1 : processing ? 2 : 0);
        return ok(paid ? "支付成功" : processing ? "订单处理中" : "订单未支付", d);
    }

    private Object queryOrder(PlatformServer.Req r, Accounts.Account a) {
        Order o = mine(r, a);
        if (o == null) {
            for (Order b : orders) {
                if (r.get("orderid").equals(b.gameOrderId) && b.owner == a && (o == null || !b.way.equals("base"))) {
                    o = b;
                }
            }
        }
        return o == null ? fail(2001, "订单不存在") : ok("ok", record(o));
    }

    private JsonObject record(Order o) {
        JsonObject d = new JsonObject();
        d.addProperty("id", o.id);
        d.addProperty("type_name", o.typeName);
        d.addProperty("amount", o.amount);
        d.addProperty("explanation", o.way.equals("lbpay") ? "乐币支付" : o.pay.equals("1") ? "乐币充值" : "游戏充值");
        d.addProperty("order_id", o.orderid == null ? "" : o.orderid);
        d.addProperty("game_order_id", o.gameOrderId);
        d.addProperty("status", o.status);
        d.addProperty("status_message", o.status == PAID ? "支付成功" : o.status == PROCESSING ? "处理中" : "未支付");
        d.addProperty("create_time", o.createTime);
        return d;
    }

    private Object records(PlatformServer.Req r, Accounts.Account a, boolean lecoin) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.owner != a || o.way.equals("base")) {
                continue;
            }
            boolean lb = o.pay.equals("1") || o.way.equals("lbpay");
            boolean game = !o.pay.equals("1");
            if (lecoin ? lb : game) {
                list.add(record(o));
            }
        }
        return PlatformServer.page(list, r.page(), PAGE_SIZE);
    }

    private Object lbpay(PlatformServer.Req r, Accounts.Account a) {
        if (!a.password.equals(r.params.get("password"))) {
            return fail(1003, "密码错误");
        }
        String amount = amount(r);
        if (amount == null) {
            return fail(1, "金额错误");
        }
        Order base = base(r.get("game_order_id"), a);
        if (base == null) {
            return fail(2001, "订单不存在");
        }
        BigDecimal cost = lecoin(amount);
        if (a.balance.compareTo(cost) < 0) {
            return fail(2002, "乐币余额不足");
        }
        a.balance = a.balance.subtract(cost);
        Order o = newOrder("P", a, "lbpay", "乐币支付");
        o.gameOrderId = base.gameOrderId;
        o.amount = amount;
        o.pay = base.pay;
        o.status = PAID;
        base.status = PAID;
        return ok("支付成功", null);
    }

    // ---------------------------------------------------------------------------------------------
    // YeePay bank cards

    private static boolean luhn(String no) {
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** 1 debit, 2 credit: a 16-digit number is taken as a credit card, any other length as a debit card. */
    private static int cardType(String no) {
        return no.length() == 16 ? 2 : 1;
    }

    private Object bankcardCheck(PlatformServer.Req r, Accounts.Account a) {
        // A real bank-card check looks up the issuing bank from the number; here the check is only
        // digits, length and the Luhn sum. bankcode is always "" and bankname names only the card
        // kind.
        String no = r.get("cardno").replace(" ", "");
        boolean valid = no.matches("\\d{13,19}") && luhn(no);
        JsonObject d = new JsonObject();
        d.addProperty("cardno", no);
        d.addProperty("cardtype", cardType(no));
        d.addProperty("bankname", cardType(no) == 2 ? "信用卡" : "储蓄卡");
        d.addProperty("bankcode", "");
        d.addProperty("isvalid", valid ? "1" : "0");
        return ok(valid ? "ok" : "卡号无效", d);
    }

    private Object yeepayRequest(PlatformServer.Req r, boolean credit) {
        String no = r.get("cardno").replace(" ", "");
        String[] needed = credit ? new String[]{"cardno", "validthru", "cvv2", "phone"}
                : new String[]{"cardno", "idcard", "owner", "phone"};
        for (String k : needed) {
            if (r.get(k).isEmpty()) {
                return fail(1, "缺少参数 " + k);
            }
        }
        if (!no.matches("\\d{13,19}") || !luhn(no)) {
            return fail(1, "卡号无效");
        }
        Order[] made = new Order[1];
        Object error = check(r, made, "yeepay", credit ? "信用卡支付" : "储蓄卡支付");
        if (error != null) {
            return error;
        }
        Order o = made[0];
        o.phone = r.get("phone");
        boolean skip = "1".equals(r.get("is_skip_captcha"));
        // No card is charged on either branch. Skipping the captcha leaves the order PROCESSING.
        // Otherwise only a code is issued, and confirmPay later moves the order to PROCESSING and
        // no further.
        if (skip) {
            o.status = PROCESSING;
        } else {
            accounts.issue(o.phone, "yeepay");
        }
        List<Card> mine = cards.computeIfAbsent(o.owner, k -> new ArrayList<>());
        boolean known = false;
        for (Card c : mine) {
            known |= c.cardno.equals(no);
        }
        if (!known) {
            Card c = new Card();
            c.id = String.valueOf(o.id);
            c.cardno = no;
            c.cardName = credit ? "信用卡" : "储蓄卡";
            mine.add(c);
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderid", o.orderid);
        d.addProperty("smsconfirm", skip ? 0 : 1);
        JsonObject bank = new JsonObject();
        bank.addProperty("bankname", credit ? "信用卡" : "储蓄卡");
        d.add("bank", bank);
        return ok(skip ? "订单已提交，正在处理" : "请输入短信验证码", d);
    }

    /** The player's own YeePay order named by orderid, or null. */
    private Order myYeepay(PlatformServer.Req r, Accounts.Account a) {
        Order o = mine(r, a);
        return o != null && o.way.equals("yeepay") ? o : null;
    }

    private Object sendValidateCode(PlatformServer.Req r, Accounts.Account a) {
        Order o = myYeepay(r, a);
        if (o == null) {
            return fail(2001, "订单不存在");
        }
        accounts.issue(o.phone, "yeepay");
        JsonObject d = new JsonObject();
        d.addProperty("orderid", o.orderid);
        return ok("验证码已发送", d);
    }

    private Object confirmPay(PlatformServer.Req r, Accounts.Account a) {
        Order o = myYeepay(r, a);
        if (o == null) {
            return fail(2001, "订单不存在");
        }
        if (!accounts.takeCode(o.phone, "yeepay", r.get("validatecode"))) {
            return fail(1005, "验证码错误");
        }
        if (o.status == NEW) {
            // A correct code settles nothing with YeePay as a real confirmation would. The order
            // only moves from NEW to PROCESSING and stays unpaid until a test's markPaid call.
            o.status = PROCESSING;
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderid", o.orderid);
        return ok("订单已提交，正在处理", d);
    }

    private Object bindList(PlatformServer.Req r, Accounts.Account a) {
        JsonArray list = new JsonArray();
        for (Card c : cards.getOrDefault(a, new ArrayList<>())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("card_name", c.cardName);
            o.addProperty("card_top", c.cardno.substring(0, 6));
            o.addProperty("card_last", c.cardno.substring(c.cardno.length() - 4));
            o.addProperty("bankcode", c.bankcode);
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("yeepay_card", list);
        return ok("ok", d);
    }

    private Object unbindCard(PlatformServer.Req r, Accounts.Account a) {
        List<Card> mine = cards.getOrDefault(a, new ArrayList<>());
        if (!mine.removeIf(c -> c.id.equals(r.get("id")))) {
            return fail(2003, "银行卡不存在");
        }
        return ok("解绑成功", null);
    }

    // ---------------------------------------------------------------------------------------------
    // Pay pages (HTML, for WebViews)

    private Order byOrderid(String id) {
        for (Order o : orders) {
            if (id.equals(o.orderid)) {
                return o;
            }
        }
        return null;
    }

    /** The WeChat H5 page: it reports back through JavaScriptInterface.PayReturn; it pays nothing. */
    private Object wxPayPage(PlatformServer.Req r) {
        Order o = byOrderid(r.get("orderid"));
        if (o == null) {
            return new PlatformServer.Html("微信支付", "<p>订单不存在</p>");
        }
        String done = "{\"code\":0,\"message\":\"已返回\",\"msg\":\"已返回\"}";
        String cancel = "{\"code\":1,\"message\":\"用户取消支付\",\"msg\":\"用户取消支付\"}";
        return new PlatformServer.Html("微信支付",
                "<p>订单号：" + esc(o.orderid) + "</p><p>金额：" + esc(o.amount) + " 元</p>"
                        + "<p>状态：" + (o.status == PAID ? "已支付" : "未支付") + "</p>"
                        + "<button id=\"done\" onclick='JavaScriptInterface.PayReturn(" + quote(done) + ")'>完成</button> "
                        + "<button id=\"cancel\" onclick='JavaScriptInterface.PayReturn(" + quote(cancel) + ")'>取消</button>");
    }

    /** The Tenpay page: it links to the success return URL only when the order was marked paid. */
    private Object tenpayPage(PlatformServer.Req r) {
        Order o = byOrderid(r.get("orderid"));
        if (o == null) {
            return new PlatformServer.Html("财付通支付", "<p>订单不存在</p>");
        }
        String result = o.status == PAID ? "success" : "failure";
        String back = PAGES + "tenpay/return?orderid=" + o.orderid + "&result=" + result;
        return new PlatformServer.Html("财付通支付",
                "<p>订单号：" + esc(o.orderid) + "</p><p>金额：" + esc(o.amount) + " 元</p>"
                        + "<p>状态：" + (o.status == PAID ? "已支付" : "未支付") + "</p>"
                        + "<a id=\"back\" href=\"" + esc(back) + "\">返回</a>");
    }

    private static String quote(String json) {
        return "\"" + json.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
