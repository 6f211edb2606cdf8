// Stand-in for the app's backend: one parsed request (query, form, JSON or multipart body, headers)
// and the small helpers that the areas share.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static standin.server.StandInServer.BAD_PARAM;
import static standin.server.StandInServer.BAD_SIGN;

/** A request as the routes see it: path below its prefix, parameters from query, form and JSON. */
public class Req {
    static final SecureRandom RANDOM = new SecureRandom();

    final HttpExchange ex;
    final String method, path;
    final byte[] body;
    final Map<String, String> params = new HashMap<>();
    final Map<String, byte[]> parts = new HashMap<>();
    JsonObject json;

    Req(HttpExchange ex, String prefix) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getPath();
        path = p.length() >= prefix.length() ? p.substring(prefix.length()) : "";
        parseForm(ex.getRequestURI().getRawQuery());
        body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("--")) {
            parseMultipart(text.substring(0, text.indexOf('\n') < 0 ? text.length() : text.indexOf('\n')).trim());
        } else if (text.startsWith("{")) {
            json = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty()) {
            parseForm(text);
        }
    }

    private void parseForm(String raw) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String k = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body at its first line, the boundary; text parts also land in params. */
    private void parseMultipart(String boundaryLine) {
        byte[] sep = boundaryLine.getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2; // skip CRLF (or "--" at the end)
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (head > 0 && head < next) {
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                int end = Math.max(head + 4, next - 2); // the CRLF before the boundary
                if (n.find()) {
                    byte[] data = java.util.Arrays.copyOfRange(body, head + 4, end);
                    parts.put(n.group(1), data);
                    if (!headers.contains("filename=")) params.put(n.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** A parameter from the query, the form, the multipart text parts or the JSON body; null if absent. */
    String p(String name) {
        String v = params.get(name);
        if (v == null && json != null && json.has(name) && json.get(name).isJsonPrimitive()) {
            v = json.get(name).getAsString();
        }
        return v;
    }

    /** A parameter that must be present and not blank. */
    String need(String name) {
        String v = p(name);
        if (v == null || v.trim().isEmpty()) throw new StandInServer.Fail(BAD_PARAM, "缺少参数 " + name);
        return v.trim();
    }

    int intOr(String name, int def) {
        String v = p(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail(BAD_PARAM, "参数 " + name + " 不是整数");
        }
    }

    JsonElement jsonField(String name) {
        if (json == null || !json.has(name)) throw new StandInServer.Fail(BAD_PARAM, "缺少参数 " + name);
        return json.get(name);
    }

    /** The user token header that ApiFactory adds; null when absent. */
    String token() {
        String t = header("token");
        return t == null || t.isEmpty() ? null : t;
    }

    /** This server's address as the client reached it, e.g. http://127.0.0.1:18931 */
    String base() {
        String host = header("Host");
        return "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);
    }

    /** Checks X-Ca-Signature (or the task variant Signature) when the request carries one. */
    void checkSignature() {
        check(header("X-Ca-Signature"), header("X-Ca-Timestamp"), header("X-Ca-Nonce"));
        check(header("Signature"), header("Timestamp"), header("Nonce"));
    }

    private static void check(String sign, String time, String nonce) {
        if (sign == null) return;
        if (time == null || nonce == null || !sign.replaceAll("\\s", "").equals(signature(time, nonce, StandInServer.SECRET))) {
            throw new StandInServer.Fail(BAD_SIGN, "签名错误");
        }
    }

    /** Base64(hex(HmacSHA256(secret, hex(md5(timestamp + nonce))))), as the app's SignUtil signs. */
    static String signature(String time, String nonce, String secret) {
        try {
            String md5 = hex(MessageDigest.getInstance("MD5").digest((time + nonce).getBytes(StandardCharsets.UTF_8)));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String h = hex(mac.doFinal(md5.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(h.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b & 0xff));
        return s.toString();
    }

    static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** n random hex digits. */
    static String randomHex(int n) {
        byte[] b = new byte[(n + 1) / 2];
        RANDOM.nextBytes(b);
        return hex(b).substring(0, n);
    }

    /** Fen as a yuan text: 9900 → "99", 9405 → "94.05". */
    static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** 11 digits starting with 1, as the SMS check wants. */
    static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    static String mask(String mobile) {
        return mobile != null && mobile.length() >= 7 ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4) : mobile;
    }
}
