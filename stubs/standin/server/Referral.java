// Stand-in for the app's backend: referral commission, bound payout accounts, withdrawals and the
// share (invite) information.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.server.StandInServer.BAD_PARAM;
import static standin.server.StandInServer.NOT_FOUND;
import static standin.server.StandInServer.REFUSED;
import static standin.server.StandInServer.map;

/**
 * Commission = percent of each paid order of the users whose invitedBy is the caller's mobile;
 * balance = commission less withdrawals. WeChat and Alipay sign-in never deliver a code here, so a
 * bind only happens when a test posts one.
 */
public class Referral {
    /** One withdrawal; amounts in fen. */
    public static class Withdrawal {
        public final String id, owner, payment;
        public final long allFen, feeFen, taxFen, time = System.currentTimeMillis();
        public String status = "审核中";

        Withdrawal(String id, String owner, String payment, long allFen, long feeFen, long taxFen) {
            this.id = id;
            this.owner = owner;
            this.payment = payment;
            this.allFen = allFen;
            this.feeFen = feeFen;
            this.taxFen = taxFen;
        }
    }

    /** Commission percent, withdrawal limits in yuan (max is per day), fee and tax percent. */
    public static int percent = 10, feePercent = 1, taxPercent = 0;
    public static double minMoney = 1, maxMoney = 500;

    /** mobile → bound WeChat account / Alipay account. */
    public final Map<String, String> weixin = new ConcurrentHashMap<>(), alipay = new ConcurrentHashMap<>();
    /** id → withdrawal. */
    public final Map<String, Withdrawal> withdrawals = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private final StandInServer s;

    Referral(StandInServer s) {
        this.s = s;
        s.on(s.api, "GET", "share_money", this::info);
        s.on(s.api, "GET", "share_money/recharge", this::friendRecharges);
        s.on(s.api, "GET", "share_money/withdrawal", this::withdrawalList);
        s.on(s.api, "GET", "share_money/withdrawal/detail", r -> {
            Withdrawal w = withdrawals.get(r.need("id"));
            if (w == null || !w.owner.equals(s.users.need(r).mobile)) throw new StandInServer.Fail(NOT_FOUND, "提现记录不存在");
            return bean(w);
        });
        s.on(s.api, "POST", "share_money/withdrawal/wx", r -> withdraw(r, weixin, "微信"));
        s.on(s.api, "POST", "share_money/withdrawal/alipay", r -> withdraw(r, alipay, "支付宝"));
        s.on(s.api, "GET", "share_money/bind/alipay_authstr", this::authStr);
        s.on(s.api, "POST", "share_money/bind/wx", r -> bind(r, weixin, "wx_"));
        s.on(s.api, "POST", "share_money/bind/alipay", r -> bind(r, alipay, "2088"));
        s.on(s.api, "GET", "share/index", this::share);
    }

    /** Paid orders of the users that mobile invited, oldest first. */
    private List<Orders.Order> friendOrders(String mobile) {
        List<Orders.Order> list = new ArrayList<>();
        for (Orders.Order o : s.orders.paidOrders()) {
            Users.User buyer = s.users.users.get(o.buyer);
            if (buyer != null && mobile.equals(buyer.invitedBy)) list.add(o);
        }
        return list;
    }

    private static long commission(Orders.Order o) {
        return o.priceFen * percent / 100;
    }

    /** Commission earned less all withdrawals, in fen. */
    public long balanceFen(String mobile) {
        long fen = 0;
        for (Orders.Order o : friendOrders(mobile)) fen += commission(o);
        for (Withdrawal w : withdrawals.values()) {
            if (w.owner.equals(mobile)) fen -= w.allFen;
        }
        return fen;
    }

    private Map<String, Object> shareInfo(Req r, String mobile) {
        String url = r.base() + StandInServer.MALL + "invite" + (mobile == null ? "" : "?code=" + Req.md5(mobile).substring(0, 8));
        return map("title", "拍照点数，一拍就知道", "desc", "邀请好友使用，好友充值你得" + percent + "%提成", "url", url);
    }

    private Object info(Req r) {
        String me = s.users.need(r).mobile;
        return map("percent", String.valueOf(percent), "unpaid_money", Req.yuan(balanceFen(me)), "max_money", maxMoney,
                "min_money", minMoney, "desc", "1. 好友通过你的邀请注册并充值，你获得充值金额的" + percent + "%作为提成。\n"
                        + "2. 每次提现不少于" + minMoney + "元，每天合计不超过" + maxMoney + "元。\n"
                        + "3. 提现收取" + feePercent + "%手续费，扣税" + taxPercent + "%。",
                "share_info", shareInfo(r, me), "weixin", weixin.get(me), "alipay", alipay.get(me));
    }

    private Object friendRecharges(Req r) {
        String me = s.users.need(r).mobile;
        List<Object> list = new ArrayList<>();
        for (Orders.Order o : friendOrders(me)) {
            list.add(0, map("mobile", Req.mask(o.buyer), "time", Req.time(o.payTime), "money", Req.yuan(o.priceFen),
                    "payment", "alipay".equals(o.payment) ? "支付宝" : "微信", "percent", String.valueOf(percent),
                    "percentage", Req.yuan(commission(o))));
        }
        return StandInServer.page(list, r);
    }

    private Map<String, Object> bean(Withdrawal w) {
        return map("id", w.id, "time", Req.time(w.time), "money", Req.yuan(w.allFen - w.feeFen - w.taxFen),
                "all_money", Req.yuan(w.allFen), "tax_money", Req.yuan(w.taxFen), "tax_percent", String.valueOf(taxPercent),
                "charge_fee_money", Req.yuan(w.feeFen), "charge_fee_percent", String.valueOf(feePercent),
                "pay_status", w.status, "payment", w.payment);
    }

    private Object withdrawalList(Req r) {
        String me = s.users.need(r).mobile;
        List<Withdrawal> mine = new ArrayList<>();
        for (Withdrawal w : withdrawals.values()) {
            if (w.owner.equals(me)) mine.add(w);
        }
        mine.sort((a, b) -> Long.compare(Long.parseLong(b.id), Long.parseLong(a.id)));
        List<Object> list = new ArrayList<>();
        for (Withdrawal w : mine) list.add(bean(w));
        return StandInServer.page(list, r);
    }

    /** money = fen as a number text ("1250.0"): bound account, minimum, balance and daily maximum checked. */
    private Object withdraw(Req r, Map<String, String> accounts, String channel) {
        String me = s.users.need(r).mobile;
        String account = accounts.get(me);
        if (account == null) throw new StandInServer.Fail(REFUSED, "请先绑定" + channel + "账号");
        long fen;
        try {
            fen = Math.round(Double.parseDouble(r.need("money")));
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail(BAD_PARAM, "提现金额格式错误");
        }
        if (fen <= 0 || fen < Math.round(minMoney * 100)) throw new StandInServer.Fail(BAD_PARAM, "最小提现金额" + minMoney);
        if (fen > balanceFen(me)) throw new StandInServer.Fail(REFUSED, "余额不足");
        long today = 0;
        String day = Req.date(System.currentTimeMillis());
        for (Withdrawal w : withdrawals.values()) {
            if (w.owner.equals(me) && Req.date(w.time).equals(day)) today += w.allFen;
        }
        if (today + fen > Math.round(maxMoney * 100)) throw new StandInServer.Fail(REFUSED, "每天提现不能超过" + maxMoney + "元");
        Withdrawal w = new Withdrawal(String.valueOf(nextId.getAndIncrement()), me, channel + "（" + account + "）",
                fen, fen * feePercent / 100, fen * taxPercent / 100);
        withdrawals.put(w.id, w);
        return map("order_id", w.id);
    }

    private Object bind(Req r, Map<String, String> accounts, String prefix) {
        String me = s.users.need(r).mobile;
        // The account is derived from an MD5 of the posted code, so the same code always binds the
        // same account; WeChat and Alipay issue a code that a server must exchange through their
        // APIs for the user's id, and no such call is made in this stub.
        accounts.put(me, prefix + Req.md5(r.need("code")).substring(0, 12));
        return null;
    }

    private Object authStr(Req r) {
        s.users.need(r);
        String q = "apiname=com.alipay.account.auth&app_id=" + Orders.ALIPAY_APPID + "&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie"
                + "&sign_type=HMAC-SHA256&target_id=" + Req.randomHex(16);
        return map("auth_str", q + "&sign=" + Req.md5(q + StandInServer.SECRET));
    }

    /** Share card of the invite page; the link carries the caller's invite code when logged in. */
    private Object share(Req r) {
        Users.User u = s.users.find(r);
        Map<String, Object> info = shareInfo(r, u == null ? null : u.mobile);
        return map("title", info.get("title"), "description", info.get("desc"), "url", info.get("url"),
                "image", r.base() + StandInServer.IMG + "share.png");
    }
}
