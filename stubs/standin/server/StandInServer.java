// Stand-in for the app's backend (main API, recognition server, mall API, pages, object store):
// a small working server on the JDK's HTTP server with in-memory state, for runs and tests.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Entry class: starts the HTTP server, routes each prefix to its area and wraps answers in the
 * envelope {"code","msg","data"}. The areas keep their state in public fields for tests.
 */
public class StandInServer {
    /** Path prefixes; they mirror the manifest meta-data BASE_API_URL, SERVER_HOST_COMPUTE, BASE_MALL_API_URL... */
    public static final String API = "/api/", COMPUTE = "/compute/", MALL_API = "/mall/api/", MALL = "/mall/",
            XIEYI = "/xieyi/", OSS = "/oss/", IMG = "/img/", DOWNLOAD = "/download/";
    /** BASE_SECRET of the manifest: the key of the X-Ca-Signature check. */
    public static final String SECRET = "pelvotix-local-secret";
    public static final int DEFAULT_PORT = 18931;
    /** Envelope codes. */
    public static final int OK = 0, BAD_PARAM = 1001, BAD_CODE = 1002, BAD_SIGN = 1003, NOT_FOUND = 1004,
            NO_TOKEN = 1005, REFUSED = 1006;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<Integer, StandInServer> RUNNING = new HashMap<>();
    private static final String HANDOVER = "standin.server.stop.";

    /** A handler of one path; returns the envelope's data or throws Fail. */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: the envelope's code and msg. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final int port;
    public final Users users;
    public final Orders orders;
    public final Invoices invoices;
    public final Referral referral;
    public final Site site;
    public final Recognition recognition;
    final Map<String, Route> api = new HashMap<>(), compute = new HashMap<>(), mallApi = new HashMap<>();
    private final HttpServer http;

    private StandInServer(int port) throws IOException {
        this.port = port;
        users = new Users(this);
        orders = new Orders(this);
        invoices = new Invoices(this);
        referral = new Referral(this);
        site = new Site(this);
        recognition = new Recognition(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(API, ex -> serve(ex, () -> route(api, ex, API)));
        http.createContext(COMPUTE, ex -> serve(ex, () -> route(compute, ex, COMPUTE)));
        http.createContext(MALL_API, ex -> serve(ex, () -> route(mallApi, ex, MALL_API)));
        http.createContext("/", ex -> serve(ex, () -> site.raw(ex)));
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /**
     * Starts the server on port, or returns the one already running there in this JVM. A server that
     * another class loader (another Robolectric sandbox) started on that port is stopped first.
     */
    public static synchronized StandInServer start(int port) {
        StandInServer s = RUNNING.get(port);
        if (s == null) {
            Object other = System.getProperties().remove(HANDOVER + port);
            if (other instanceof Runnable) {
                ((Runnable) other).run();
            }
            try {
                s = new StandInServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot listen on " + port, e);
            }
            RUNNING.put(port, s);
            StandInServer started = s;
            System.getProperties().put(HANDOVER + port, (Runnable) () -> {
                if (RUNNING.get(port) == started) {
                    started.stop();
                }
            });
        }
        return s;
    }

    public void stop() {
        synchronized (StandInServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("[standin] listening on http://127.0.0.1:" + s.port + "/ (api " + API + ", compute "
                + COMPUTE + ", mall " + MALL + ", mall api " + MALL_API + ", object store " + OSS + ")");
    }

    /** Registers a route of one table under "METHOD path". */
    void on(Map<String, Route> table, String method, String path, Route route) {
        table.put(method + " " + path, route);
    }

    private interface Body {
        void run() throws Exception;
    }

    /** Runs one exchange under the server lock; an uncaught fault becomes a 500 answer. */
    private void serve(HttpExchange ex, Body body) {
        try {
            synchronized (this) {
                body.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private void route(Map<String, Route> table, HttpExchange ex, String prefix) throws IOException {
        Req r = new Req(ex, prefix);
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Route route = table.get(r.method + " " + r.path);
            if (route == null) {
                throw new Fail(NOT_FOUND, "接口不存在: " + r.method + " " + prefix + r.path);
            }
            r.checkSignature();
            Object data = route.handle(r);
            env.put("code", OK);
            env.put("msg", "success");
            env.put("data", data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
            env.put("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("msg", "服务器错误: " + e);
            env.put("data", null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** An ordered map from key, value pairs (answers are built from these). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** One page of a list as the app's ListData: {"data": [...]}, 10 items a page, page 1-based. */
    static Map<String, Object> page(List<?> all, Req r) {
        int page = Math.max(1, r.intOr("page", 1));
        int from = Math.min(all.size(), (page - 1) * 10);
        return map("data", all.subList(from, Math.min(all.size(), from + 10)));
    }
}
