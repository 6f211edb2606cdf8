// Stand-in for the app's backend: users, SMS codes, login, tokens, profile, OSS keys, log-off and
// system messages.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static standin.server.StandInServer.BAD_CODE;
import static standin.server.StandInServer.BAD_PARAM;
import static standin.server.StandInServer.NO_TOKEN;
import static standin.server.StandInServer.REFUSED;
import static standin.server.StandInServer.map;

/** Users by mobile, the SMS codes sent to each mobile and the tokens handed out at login. */
public class Users {
    /** One account. invitedBy = the mobile of the user who invited this one (tests set it). */
    public static class User {
        public final String mobile;
        public String title = "";
        public int sex;
        /** Object key of the avatar in the object store, "" for none. */
        public String avatar = "";
        public long regTimestamp = System.currentTimeMillis() / 1000;
        public int computeCount;
        public String invitedBy;

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    /** mobile → account. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** mobile → the last SMS code sent to it (also printed as "[sms] mobile code"). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** token → mobile. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Mobiles whose log-off code has been checked (user/auth/logout_code). */
    public final Set<String> logoutChecked = ConcurrentHashMap.newKeySet();
    /** OSS access key ids handed out by user/auth/aliyun_oss. */
    public final Set<String> ossKeys = ConcurrentHashMap.newKeySet();
    public static final String BUCKET = "standin-bucket";

    private final StandInServer s;

    Users(StandInServer s) {
        this.s = s;
        s.on(s.api, "POST", "user/sms", this::sms);
        s.on(s.api, "POST", "user/login", this::login);
        s.on(s.api, "POST", "user/one_key/login", r -> {
            r.need("login_token");
            throw new StandInServer.Fail(REFUSED, "一键登录不可用，请使用验证码登录");
        });
        s.on(s.api, "GET", "user/auth/info", r -> info(need(r), r));
        s.on(s.api, "POST", "user/auth/info", this::setInfo);
        s.on(s.api, "GET", "user/auth/aliyun_oss", this::oss);
        s.on(s.api, "POST", "user/auth/logout_code", this::logoutCode);
        s.on(s.api, "POST", "user/auth/logout_user", this::logoutUser);
        s.on(s.api, "GET", "user/auth/notify/system", this::notices);
    }

    /** The user of the request's token header, or code 1005. */
    User need(Req r) {
        User u = find(r);
        if (u == null) throw new StandInServer.Fail(NO_TOKEN, "登录已失效，请重新登录");
        return u;
    }

    /** The user of the request's token header, or null. */
    User find(Req r) {
        String mobile = r.token() == null ? null : tokens.get(r.token());
        return mobile == null ? null : users.get(mobile);
    }

    private Object sms(Req r) {
        String mobile = r.need("mobile");
        if (!Req.isMobile(mobile)) throw new StandInServer.Fail(BAD_PARAM, "请输入正确的手机号");
        String code = String.format("%06d", Req.RANDOM.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + " " + code);
        return null;
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.trim().equals(smsCodes.get(mobile))) {
            throw new StandInServer.Fail(BAD_CODE, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    private Object login(Req r) {
        String mobile = r.need("mobile").trim();
        checkCode(mobile, r.need("code"));
        users.computeIfAbsent(mobile, User::new);
        String token = Req.randomHex(32);
        tokens.put(token, mobile);
        return map("token", token);
    }

    private Object info(User u, Req r) {
        return map("avatar", u.avatar.isEmpty() ? "" : r.base() + StandInServer.OSS + u.avatar, "sex", u.sex,
                "title", u.title, "reg_timestamp", u.regTimestamp, "mobile", u.mobile, "compute_count", u.computeCount);
    }

    /** One field a call: title (nickname), sex 1|2, avatar (object key of an uploaded object). */
    private Object setInfo(Req r) {
        User u = need(r);
        String title = r.p("title"), sex = r.p("sex"), avatar = r.p("avatar");
        if (title == null && sex == null && avatar == null) throw new StandInServer.Fail(BAD_PARAM, "没有要修改的内容");
        if (title != null) {
            if (title.trim().isEmpty() || title.trim().length() > 20) throw new StandInServer.Fail(BAD_PARAM, "昵称须为1-20个字");
            u.title = title.trim();
        }
        if (sex != null) {
            if (!sex.equals("1") && !sex.equals("2")) throw new StandInServer.Fail(BAD_PARAM, "性别只能是1或2");
            u.sex = Integer.parseInt(sex);
        }
        if (avatar != null) {
            String key = Site.objectKey(avatar);
            if (!s.site.objects.containsKey(key)) throw new StandInServer.Fail(BAD_PARAM, "头像文件不存在: " + avatar);
            u.avatar = key;
        }
        return null;
    }

    /** STS-like credentials for the object store; uploads must sign with a key id handed out here. */
    private Object oss(Req r) {
        User u = need(r);
        String id = "STS." + Req.randomHex(16);
        ossKeys.add(id);
        return map("access_key_id", id, "access_key_secret", Req.randomHex(30), "security_token", Req.randomHex(64),
                "bucket_name", BUCKET, "prefix_path", map("image", "avatar/" + Req.md5(u.mobile).substring(0, 8) + "/"));
    }

    private Object logoutCode(Req r) {
        User u = need(r);
        checkCode(u.mobile, r.need("code"));
        logoutChecked.add(u.mobile);
        return null;
    }

    /** Removes the account and its tokens; only after logout_code passed. */
    private Object logoutUser(Req r) {
        User u = need(r);
        if (!logoutChecked.remove(u.mobile)) throw new StandInServer.Fail(REFUSED, "请先验证手机验证码");
        users.remove(u.mobile);
        tokens.values().removeIf(u.mobile::equals);
        System.out.println("[standin] account " + u.mobile + " removed, reason: " + r.p("reason"));
        return null;
    }

    /** System messages of the user: the welcome note and one per paid order, newest first. */
    private Object notices(Req r) {
        User u = need(r);
        List<Object> list = new ArrayList<>();
        for (Orders.Order o : s.orders.paidOrders()) {
            if (o.buyer.equals(u.mobile)) {
                list.add(map("id", "order-" + o.id, "title", "充值成功",
                        "content", o.title + " 已支付 " + Req.yuan(o.priceFen) + " 元", "time", Req.time(o.payTime)));
            }
        }
        java.util.Collections.reverse(list);
        list.add(map("id", "welcome", "title", "欢迎使用", "content", "账号 " + Req.mask(u.mobile) + " 注册成功",
                "time", Req.time(u.regTimestamp * 1000)));
        return StandInServer.page(list, r);
    }
}
