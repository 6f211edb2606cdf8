// Stand-in for the app's backend: mall API (token exchange, task completion), plain pages (mall,
// agreements), the object store, generated images, the update check and its download, banners,
// server time and the service number.
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static standin.server.StandInServer.BAD_PARAM;
import static standin.server.StandInServer.NO_TOKEN;
import static standin.server.StandInServer.REFUSED;
import static standin.server.StandInServer.map;

/** Everything that is not a per-area API: raw files and pages, and the mall's own small API. */
public class Site {
    /** The newest app version the update check offers (the app's own is 10009 / 1.0.9). */
    public static int latestVersionCode = 10010;
    public static String latestVersionName = "1.0.10";
    public static String servicePhone = "400-000-1234";

    /** object key → bytes of the object store. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** mall token → app user mobile. */
    public final Map<String, String> mallTokens = new ConcurrentHashMap<>();
    /** mobile → ids of the mall tasks that user completed. */
    public final Map<String, Set<Integer>> tasksDone = new ConcurrentHashMap<>();
    private final StandInServer s;

    Site(StandInServer s) {
        this.s = s;
        s.on(s.api, "GET", "update", this::update);
        s.on(s.api, "GET", "timestamp", r -> map("timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        s.on(s.api, "GET", "complaint_mobile", r -> map("phone", servicePhone));
        s.on(s.api, "GET", "ad/index", r -> map("banner", List.of(
                map("image", r.base() + StandInServer.IMG + "banner-1.png", "link", r.base() + StandInServer.MALL + "integral", "in_app", true),
                map("image", r.base() + StandInServer.IMG + "banner-2.png", "link", r.base() + StandInServer.XIEYI + "user.html", "in_app", false))));
        s.on(s.mallApi, "POST", "user/exchange", this::exchange);
        s.on(s.mallApi, "POST", "task/complete", this::completeTask);
    }

    private Object update(Req r) {
        int platform = r.intOr("platform", 0), version = r.intOr("version", -1);
        if (platform != 1 && platform != 2) throw new StandInServer.Fail(BAD_PARAM, "平台参数错误");
        if (version < 0) throw new StandInServer.Fail(BAD_PARAM, "缺少参数 version");
        boolean newer = version < latestVersionCode;
        return map("is_update", newer, "version_name", latestVersionName,
                "msg", newer ? "发现新版本 " + latestVersionName + "：识别更准确，修复已知问题。" : "已是最新版本",
                "url", r.base() + StandInServer.DOWNLOAD + "app-" + latestVersionName + ".apk",
                "timestamp", System.currentTimeMillis() / 1000);
    }

    /** A mall token for the app token of a logged-in user. */
    private Object exchange(Req r) {
        r.need("name");
        if (r.header("OS") == null) throw new StandInServer.Fail(BAD_PARAM, "缺少 OS");
        String mobile = s.users.tokens.get(r.need("token"));
        if (mobile == null || !s.users.users.containsKey(mobile)) throw new StandInServer.Fail(NO_TOKEN, "登录已失效，请重新登录");
        String token = "mall-" + Req.randomHex(32);
        mallTokens.put(token, mobile);
        return map("token", token);
    }

    /** Completes task id once per user; the Bearer token must be one from user/exchange. */
    private Object completeTask(Req r) {
        String auth = r.header("Authorization");
        String mobile = auth != null && auth.startsWith("Bearer ") ? mallTokens.get(auth.substring(7).trim()) : null;
        if (mobile == null) throw new StandInServer.Fail(NO_TOKEN, "商城登录已失效");
        int id = r.intOr("id", 0);
        if (id <= 0) throw new StandInServer.Fail(BAD_PARAM, "任务不存在");
        if (!tasksDone.computeIfAbsent(mobile, k -> ConcurrentHashMap.newKeySet()).add(id)) {
            throw new StandInServer.Fail(REFUSED, "任务已完成，不能重复领取");
        }
        return null;
    }

    /** An object key from a store path: leading "/", the store prefix and the bucket are dropped. */
    static String objectKey(String path) {
        String k = path.replaceFirst("^/+", "");
        if (k.startsWith(StandInServer.OSS.substring(1))) k = k.substring(StandInServer.OSS.length() - 1);
        if (k.startsWith(Users.BUCKET + "/")) k = k.substring(Users.BUCKET.length() + 1);
        return k;
    }

    /** Raw paths: pages, object store, images, download. */
    void raw(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod().toUpperCase();
        if (path.startsWith(StandInServer.OSS) || path.startsWith("/" + Users.BUCKET + "/")) {
            store(ex, method, objectKey(path));
        } else if (path.startsWith(StandInServer.MALL) && method.equals("GET")) {
            String name = path.substring(StandInServer.MALL.length());
            page(ex, name.startsWith("integral") ? "赚积分" : name.startsWith("invite") ? "邀请好友" : "积分商城",
                    "<p>任务</p><button onclick=\"android.shareWx(1)\">分享给好友 +10</button>"
                            + "<button onclick=\"android.photoRecognition(2)\">拍照识别一次 +10</button>"
                            + "<button onclick=\"android.shareInviteWx('0', location.href)\">邀请好友</button>"
                            + "<button onclick=\"android.lookAdVideo(3)\">看视频 +5</button>"
                            + "<button onclick=\"android.backNative()\">返回</button>");
        } else if (path.equals(StandInServer.XIEYI + "user.html") || path.equals(StandInServer.XIEYI + "privacy.html")) {
            boolean user = path.endsWith("user.html");
            page(ex, user ? "用户协议" : "隐私政策", user
                    ? "<p>使用本应用即表示同意本协议。账号以手机号注册，请妥善保管验证码。充值后的模板权益按所购期限生效。</p>"
                    : "<p>我们仅收集登录所需的手机号、识别所需的照片及您主动填写的资料，不会向第三方出售。</p>");
        } else if (path.startsWith(StandInServer.IMG) && path.endsWith(".png")) {
            StandInServer.send(ex, 200, "image/png", png(path));
        } else if (path.startsWith(StandInServer.DOWNLOAD) && path.endsWith(".apk")) {
            StandInServer.send(ex, 200, "application/vnd.android.package-archive", apk(path));
        } else {
            StandInServer.send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void page(HttpExchange ex, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        StandInServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** PUT stores the body, GET returns it. An OSS signature must use a key id that user/auth/aliyun_oss handed out. */
    private void store(HttpExchange ex, String method, String key) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (method.equals("PUT") && !key.isEmpty()) {
            // Only the access key id before the colon is looked up, and the signature after it is
            // not checked; Aliyun OSS, unlike this stub, answers a signature that does not match
            // with 403 SignatureDoesNotMatch.
            if (auth != null && auth.startsWith("OSS ") && !s.users.ossKeys.contains(auth.substring(4).split(":")[0])) {
                StandInServer.send(ex, 403, "application/xml", "<Error><Code>InvalidAccessKeyId</Code></Error>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] data = ex.getRequestBody().readAllBytes();
            objects.put(key, data);
            ex.getResponseHeaders().set("ETag", "\"" + Req.md5(new String(data, StandardCharsets.ISO_8859_1)).toUpperCase() + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Req.randomHex(24));
            StandInServer.send(ex, 200, "text/plain", new byte[0]);
        } else if (method.equals("GET") && objects.containsKey(key)) {
            StandInServer.send(ex, 200, key.endsWith(".png") ? "image/png" : "image/jpeg", objects.get(key));
        } else {
            StandInServer.send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A plain 96×96 PNG in a colour taken from its name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The update's file: a zip (as an apk is) naming the version. */
    private static byte[] apk(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("standin-update.txt"));
            zip.write(("stand-in update file " + path).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
