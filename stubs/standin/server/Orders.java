// Stand-in for the app's backend: templates, prices and discounts, package (combo) offers, orders,
// payment requests, VIP state and free recognitions. Nothing gets paid here: billing answers
// unpaid until a test sets an order's public `paid` field.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.server.StandInServer.BAD_PARAM;
import static standin.server.StandInServer.NOT_FOUND;
import static standin.server.StandInServer.REFUSED;
import static standin.server.StandInServer.map;

/** Template catalogue, recharge orders and what paid orders grant. */
public class Orders {
    /** A counting template: id, title, type (sent with each recognition). */
    public static class Template {
        public final int id;
        public final String title, type;

        Template(int id, String title, String type) {
            this.id = id;
            this.title = title;
            this.type = type;
        }
    }

    /** One phone of a template order: its mobile, goods id, days (0 = lifetime) and price in fen. */
    public static class Item {
        public String mobile, goodsId, desc;
        public int templateId, days;
        public long priceFen;
    }

    /** An order. A test marks it paid by setting paid = true (payTime is stamped when first seen). */
    public static class Order {
        public final String id;
        public final String buyer, title;
        public final List<Item> items = new ArrayList<>();
        public long priceFen, allPriceFen, payTime;
        public final long created = System.currentTimeMillis();
        public volatile boolean paid;
        /** "wxpay" or "alipay" once order/pay was asked; invoiced once an invoice covers it. */
        public String payment;
        public boolean invoiced;

        Order(String id, String buyer, String title) {
            this.id = id;
            this.buyer = buyer;
            this.title = title;
        }
    }

    public static final List<Template> TEMPLATES = List.of(new Template(1, "钢筋", "rebar"),
            new Template(2, "钢管", "steel_pipe"), new Template(3, "方木", "fangmu"), new Template(4, "圆木", "yuanmu"),
            new Template(5, "木方", "mufang"));
    /** Price options of every template: days (0 = lifetime) and price in fen. */
    public static final int[][] GOODS = {{30, 1990}, {365, 9900}, {0, 19900}};
    /** Packages: id, number of templates to choose, price in percent of the yearly prices; one year. */
    public static final int[][] COMBOS = {{1, 2, 80}, {2, 3, 75}, {3, 5, 70}};
    /** Free recognitions a user has on each template. */
    public static int freeRecognitions = 3;
    public static final String WEIXIN_APPID = "wx0000000000000000", PARTNER_ID = "1900000000", ALIPAY_APPID = "2021000000000000";

    /** order id → order. */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** mobile → template type → recognitions done. */
    public final Map<String, Map<String, Integer>> recognitions = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(100001);
    private final StandInServer s;

    Orders(StandInServer s) {
        this.s = s;
        s.on(s.compute, "GET", "template", r -> templates(r, false));
        s.on(s.api, "GET", "v2/user/my_vip", this::myVip);
        s.on(s.api, "GET", "v2/template", r -> goods(template(r.need("template_id"))));
        s.on(s.api, "POST", "v2/template/price", r -> {
            Order o = templateOrder(r, "");
            return price(o.items.size(), o.allPriceFen);
        });
        s.on(s.api, "POST", "v2/template/topup", r -> save(templateOrder(r, s.users.need(r).mobile)));
        s.on(s.api, "GET", "combo", this::combos);
        s.on(s.api, "POST", "combo", this::comboOrder);
        s.on(s.api, "POST", "order/pay", this::pay);
        s.on(s.api, "GET", "order/check_pay", r -> {
            Order o = own(r, r.need("order_id"));
            if (!isPaid(o)) throw new StandInServer.Fail(REFUSED, "订单未支付");
            return map("order_id", o.id);
        });
        s.on(s.api, "GET", "v2/order/list", this::list);
        s.on(s.api, "GET", "v2/order/detail", this::detail);
    }

    Template template(String id) {
        for (Template t : TEMPLATES) {
            if (String.valueOf(t.id).equals(id == null ? null : id.trim())) return t;
        }
        throw new StandInServer.Fail(NOT_FOUND, "模板不存在: " + id);
    }

    private List<Object> templates(Req r, boolean thumbOnly) {
        List<Object> list = new ArrayList<>();
        for (Template t : TEMPLATES) {
            String thumb = r.base() + StandInServer.IMG + "template-" + t.type + ".png";
            list.add(thumbOnly ? map("id", t.id, "title", t.title, "thumb", thumb)
                    : map("id", t.id, "title", t.title, "thumb", thumb, "type", t.type));
        }
        return list;
    }

    private List<Object> goods(Template t) {
        List<Object> list = new ArrayList<>();
        for (int[] g : GOODS) {
            list.add(map("id", t.id + "_" + g[0], "price", Req.yuan(g[1]), "show_day", g[0] == 0 ? "不限" : g[0] + "天"));
        }
        return list;
    }

    /** Discount in percent of the price for n phones: 100, 95, 90, 85, then 80 from five phones on. */
    static int discount(int n) {
        return Math.max(80, 100 - 5 * Math.max(0, n - 1));
    }

    private static long discounted(long fen, int n) {
        return BigDecimal.valueOf(fen * discount(n)).divide(BigDecimal.valueOf(100), 0, RoundingMode.HALF_UP).longValue();
    }

    private Object price(int n, long allFen) {
        return map("is_higher", discount(n) == discount(n + 1), "current_discount", String.valueOf(discount(n)),
                "next_discount", String.valueOf(discount(n + 1)), "all_price", Req.yuan(allFen),
                "price", Req.yuan(discounted(allFen, n)));
    }

    /** Reads {template_id, items:[{mobile, goods_id}]} into an (unsaved) order of buyer. */
    private Order templateOrder(Req r, String buyer) {
        Template t = template(r.jsonField("template_id").getAsString());
        JsonElement items = r.jsonField("items");
        if (!items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new StandInServer.Fail(BAD_PARAM, "请至少为一个用户充值");
        Order o = new Order(buyer.isEmpty() ? "0" : String.valueOf(nextId.getAndIncrement()), buyer, t.title + "模板充值");
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            Item it = new Item();
            it.mobile = row.has("mobile") ? row.get("mobile").getAsString().trim() : null;
            it.goodsId = row.has("goods_id") ? row.get("goods_id").getAsString() : null;
            if (!Req.isMobile(it.mobile)) throw new StandInServer.Fail(BAD_PARAM, "请输入正确的手机号: " + it.mobile);
            int[] g = null;
            for (int[] c : GOODS) {
                if ((t.id + "_" + c[0]).equals(it.goodsId)) g = c;
            }
            if (g == null) throw new StandInServer.Fail(BAD_PARAM, "套餐不存在: " + it.goodsId);
            it.templateId = t.id;
            it.days = g[0];
            it.priceFen = g[1];
            it.desc = t.title + (g[0] == 0 ? " 永久" : " " + g[0] + "天");
            o.items.add(it);
            o.allPriceFen += g[1];
        }
        o.priceFen = discounted(o.allPriceFen, o.items.size());
        for (Item it : o.items) it.priceFen = discounted(it.priceFen, o.items.size());
        return o;
    }

    private Object save(Order o) {
        orders.put(o.id, o);
        return map("order_id", o.id);
    }

    private Object combos(Req r) {
        List<Object> list = new ArrayList<>();
        for (int[] c : COMBOS) {
            long original = (long) c[1] * GOODS[1][1];
            list.add(map("id", c[0], "title", c[1] == TEMPLATES.size() ? "全部模板年卡" : "任选" + c[1] + "个模板年卡",
                    "num", c[1], "price", original * c[2] / 100, "original_price", original));
        }
        return map("combo_list", list, "compute_templates", templates(r, true));
    }

    private Object comboOrder(Req r) {
        String buyer = s.users.need(r).mobile;
        int id = r.intOr("id", -1), platform = r.intOr("platform", 0);
        if (platform != 1 && platform != 2) throw new StandInServer.Fail(BAD_PARAM, "平台参数错误");
        int[] combo = null;
        for (int[] c : COMBOS) {
            if (c[0] == id) combo = c;
        }
        if (combo == null) throw new StandInServer.Fail(NOT_FOUND, "套餐不存在: " + id);
        JsonElement ids = r.jsonField("gpu_ids");
        Set<Template> chosen = new LinkedHashSet<>();
        if (ids.isJsonArray()) {
            for (JsonElement e : (JsonArray) ids) chosen.add(template(e.getAsString()));
        }
        if (chosen.isEmpty()) throw new StandInServer.Fail(BAD_PARAM, "请勾选需要支付的模板");
        if (chosen.size() > combo[1]) throw new StandInServer.Fail(BAD_PARAM, "该套餐最多选择" + combo[1] + "个模板");
        long original = (long) combo[1] * GOODS[1][1];
        Order o = new Order(String.valueOf(nextId.getAndIncrement()), buyer, "套餐充值（" + combo[1] + "个模板年卡）");
        o.allPriceFen = original;
        o.priceFen = original * combo[2] / 100;
        for (Template t : chosen) {
            Item it = new Item();
            it.mobile = buyer;
            it.templateId = t.id;
            it.days = 365;
            it.goodsId = "combo_" + combo[0];
            it.desc = t.title + " 365天";
            it.priceFen = o.priceFen / chosen.size();
            o.items.add(it);
        }
        return save(o);
    }

    /** The caller's own order, or an error. */
    private Order own(Req r, String id) {
        String me = s.users.need(r).mobile;
        Order o = orders.get(id.trim());
        if (o == null || !o.buyer.equals(me)) throw new StandInServer.Fail(NOT_FOUND, "订单不存在: " + id);
        return o;
    }

    /** Payment parameters for the WeChat or Alipay SDK; the order stays unpaid. */
    private Object pay(Req r) {
        if (r.header("x-ca-appid") == null || r.header("x-ca-appid").isEmpty()) throw new StandInServer.Fail(BAD_PARAM, "缺少 x-ca-appid");
        Order o = own(r, r.need("order_id"));
        if (isPaid(o)) throw new StandInServer.Fail(REFUSED, "订单已支付");
        String payment = r.need("payment");
        long now = System.currentTimeMillis() / 1000;
        if (payment.equals("wxpay")) {
            o.payment = payment;
            Map<String, Object> m = map("appid", WEIXIN_APPID, "partnerid", PARTNER_ID, "prepayid", "wx" + now + o.id,
                    "noncestr", Req.randomHex(32), "package", "Sign=WXPay", "timestamp", String.valueOf(now));
            StringBuilder plain = new StringBuilder();
            new java.util.TreeMap<>(m).forEach((k, v) -> plain.append(k).append('=').append(v).append('&'));
            m.put("sign", Req.md5(plain + "key=" + StandInServer.SECRET).toUpperCase());
            return m;
        }
        if (payment.equals("alipay")) {
            o.payment = payment;
            String biz = StandInServer.GSON.toJson(map("out_trade_no", o.id, "total_amount", Req.yuan(o.priceFen),
                    "subject", o.title, "product_code", "QUICK_MSECURITY_PAY"));
            String q = "app_id=" + ALIPAY_APPID + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=HMAC-SHA256&timestamp="
                    + URLEncoder.encode(Req.time(now * 1000), StandardCharsets.UTF_8) + "&version=1.0";
            return map("order_info", q + "&sign=" + URLEncoder.encode(Req.signature(q, o.id, StandInServer.SECRET), StandardCharsets.UTF_8));
        }
        throw new StandInServer.Fail(BAD_PARAM, "不支持的支付方式: " + payment);
    }

    boolean isPaid(Order o) {
        if (o.paid && o.payTime == 0) o.payTime = System.currentTimeMillis();
        return o.paid;
    }

    /** All paid orders, oldest payment first. */
    List<Order> paidOrders() {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (isPaid(o)) list.add(o);
        }
        list.sort((a, b) -> a.payTime != b.payTime ? Long.compare(a.payTime, b.payTime) : a.id.compareTo(b.id));
        return list;
    }

    private Object list(Req r) {
        String me = s.users.need(r).mobile;
        List<Object> list = new ArrayList<>();
        for (Order o : paidOrders()) {
            if (o.buyer.equals(me)) {
                list.add(0, map("pay_time", Req.time(o.payTime), "title", o.title, "price", Req.yuan(o.priceFen),
                        "order_id", Long.parseLong(o.id)));
            }
        }
        return StandInServer.page(list, r);
    }

    private Object detail(Req r) {
        Order o = own(r, r.need("order_id"));
        if (!isPaid(o)) throw new StandInServer.Fail(REFUSED, "订单未支付");
        List<Object> rows = new ArrayList<>();
        for (Item it : o.items) rows.add(map("mobile", it.mobile, "price", Req.yuan(it.priceFen), "desc", it.desc));
        return map("pay_time", Req.time(o.payTime), "order_id", Long.parseLong(o.id), "title", o.title,
                "price", Req.yuan(o.priceFen), "topup_list", rows);
    }

    /** template id → end of VIP in millis (Long.MAX_VALUE = lifetime) that paid orders grant to mobile. */
    Map<Integer, Long> vipEnds(String mobile) {
        Map<Integer, Long> ends = new HashMap<>();
        for (Order o : paidOrders()) {
            for (Item it : o.items) {
                if (!it.mobile.equals(mobile)) continue;
                long end = ends.getOrDefault(it.templateId, 0L);
                if (it.days == 0) end = Long.MAX_VALUE;
                else if (end != Long.MAX_VALUE) end = Math.max(end, o.payTime) + it.days * 86_400_000L;
                ends.put(it.templateId, end);
            }
        }
        return ends;
    }

    private Object myVip(Req r) {
        String me = s.users.need(r).mobile;
        Map<Integer, Long> ends = vipEnds(me);
        Map<String, Integer> done = recognitions.getOrDefault(me, Map.of());
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Template t : TEMPLATES) {
            long end = ends.getOrDefault(t.id, 0L);
            int used = done.getOrDefault(t.type, 0);
            list.add(map("template_id", t.id, "end_time", end == Long.MAX_VALUE ? "永久" : end > now ? Req.date(end) : "",
                    "timestamp", String.valueOf(now / 1000), "has_num", String.valueOf(used),
                    "free_num", String.valueOf(Math.max(0, freeRecognitions - freeUsed(me, t)))));
        }
        return list;
    }

    /** Free recognitions used: those done on the template while no VIP covered it are counted in "free:" + type. */
    private int freeUsed(String mobile, Template t) {
        return recognitions.getOrDefault(mobile, Map.of()).getOrDefault("free:" + t.type, 0);
    }

    /** Counts a recognition of the given template type for mobile; uses a free one when no VIP covers it. */
    void recognised(String mobile, String type) {
        Map<String, Integer> done = recognitions.computeIfAbsent(mobile, k -> new ConcurrentHashMap<>());
        done.merge(type, 1, Integer::sum);
        for (Template t : TEMPLATES) {
            if (t.type.equals(type) && vipEnds(mobile).getOrDefault(t.id, 0L) <= System.currentTimeMillis()
                    && freeUsed(mobile, t) < freeRecognitions) {
                done.merge("free:" + type, 1, Integer::sum);
            }
        }
    }
}
