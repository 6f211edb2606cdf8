// Stand-in for the app's backend: invoices for paid orders (list, apply, history, detail).
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.server.StandInServer.BAD_PARAM;
import static standin.server.StandInServer.NOT_FOUND;
import static standin.server.StandInServer.map;

/**
 * Invoice applications. POST user/auth/invoice/apply takes the form fields
 * order_ids (comma separated; "[a, b]" is read too), type (1 person, 2 company; default 1), title,
 * tax_no (company), company, bank_name, bank_number, company_address, company_phone, invoice_type,
 * contact, mobile, email, remark. Required: order_ids, title, mobile, email, and tax_no for a company.
 */
public class Invoices {
    /** One application. state 0 = in progress, 1 = done (tests may set it). */
    public static class Invoice {
        public final String id, owner;
        public final List<String> orderIds = new ArrayList<>();
        public final Map<String, String> fields = new LinkedHashMap<>();
        public long priceFen;
        public final long time = System.currentTimeMillis();
        public volatile int state;

        Invoice(String id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    public static final String[] FIELDS = {"type", "title", "tax_no", "company", "bank_name", "bank_number",
            "company_address", "company_phone", "invoice_type", "contact", "mobile", "email", "remark"};

    /** invoice id → application. */
    public final Map<String, Invoice> invoices = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private final StandInServer s;

    Invoices(StandInServer s) {
        this.s = s;
        s.on(s.api, "GET", "user/auth/invoice/list", this::list);
        s.on(s.api, "POST", "user/auth/invoice/apply", this::apply);
        s.on(s.api, "GET", "user/auth/invoice/history", this::history);
        s.on(s.api, "GET", "user/auth/invoice/detail", this::detail);
    }

    /** Paid orders of the caller that no invoice covers yet, newest first. */
    private Object list(Req r) {
        String me = s.users.need(r).mobile;
        List<Object> list = new ArrayList<>();
        for (Orders.Order o : s.orders.paidOrders()) {
            if (o.buyer.equals(me) && !o.invoiced) {
                list.add(0, map("order_id", o.id, "title", o.title, "time", Req.time(o.payTime), "price", Req.yuan(o.priceFen)));
            }
        }
        return StandInServer.page(list, r);
    }

    private Object apply(Req r) {
        String me = s.users.need(r).mobile;
        List<Orders.Order> chosen = new ArrayList<>();
        for (String id : r.need("order_ids").replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (id.isEmpty()) continue;
            Orders.Order o = s.orders.orders.get(id);
            if (o == null || !o.buyer.equals(me) || !s.orders.isPaid(o)) throw new StandInServer.Fail(NOT_FOUND, "订单不可开票: " + id);
            if (o.invoiced || chosen.contains(o)) throw new StandInServer.Fail(BAD_PARAM, "订单已开票: " + id);
            chosen.add(o);
        }
        if (chosen.isEmpty()) throw new StandInServer.Fail(BAD_PARAM, "请选择要开票的订单");
        String type = r.p("type") == null || r.p("type").isEmpty() ? "1" : r.p("type").trim();
        if (!type.equals("1") && !type.equals("2")) throw new StandInServer.Fail(BAD_PARAM, "发票类型错误");
        r.need("title");
        if (type.equals("2")) r.need("tax_no");
        if (!Req.isMobile(r.need("mobile"))) throw new StandInServer.Fail(BAD_PARAM, "请输入正确的手机号");
        if (!r.need("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StandInServer.Fail(BAD_PARAM, "请输入正确的邮箱");
        Invoice inv = new Invoice(String.valueOf(nextId.getAndIncrement()), me);
        for (String f : FIELDS) {
            if (r.p(f) != null) inv.fields.put(f, r.p(f).trim());
        }
        inv.fields.put("type", type);
        for (Orders.Order o : chosen) {
            o.invoiced = true;
            inv.orderIds.add(o.id);
            inv.priceFen += o.priceFen;
        }
        invoices.put(inv.id, inv);
        return null;
    }

    private Map<String, Object> bean(Invoice inv) {
        return map("id", inv.id, "order_id", String.join(",", inv.orderIds), "title", inv.fields.get("title"),
                "time", Req.time(inv.time), "price", Req.yuan(inv.priceFen), "state", inv.state);
    }

    /** The caller's applications, newest first. */
    private Object history(Req r) {
        String me = s.users.need(r).mobile;
        List<Invoice> mine = new ArrayList<>();
        for (Invoice inv : invoices.values()) {
            if (inv.owner.equals(me)) mine.add(inv);
        }
        mine.sort((a, b) -> Long.compare(Long.parseLong(b.id), Long.parseLong(a.id)));
        List<Object> list = new ArrayList<>();
        for (Invoice inv : mine) list.add(bean(inv));
        return StandInServer.page(list, r);
    }

    private Object detail(Req r) {
        String me = s.users.need(r).mobile;
        Invoice inv = invoices.get(r.need("id"));
        if (inv == null || !inv.owner.equals(me)) throw new StandInServer.Fail(NOT_FOUND, "发票不存在");
        Map<String, Object> m = bean(inv);
        StringBuilder content = new StringBuilder();
        for (String id : inv.orderIds) {
            Orders.Order o = s.orders.orders.get(id);
            content.append(content.length() == 0 ? "" : "，").append(o == null ? id : o.title);
        }
        m.put("content", content.toString());
        m.put("phone", inv.fields.get("mobile"));
        m.put("status", inv.state == 1 ? "已开票" : "开票中");
        m.putAll(inv.fields);
        return m;
    }
}
