/*
 * STAND-IN for the app's server, which can't be had here. Plain HTTP on a loopback port
 * (127.0.0.1 only) with the JDK's com.sun.net.httpserver; JSON with Gson. Every answer is HTTP 200
 * with the envelope the app's ApiResult reads: {"status":1,"msg":"","data":...}; failures carry
 * another status and a message (9001 for bind conflicts, which the app shows). The work is done in
 * memory by StandInStore.
 *
 * Start:  java -cp gson-2.10.1.jar:<classes> stubs.server.StandInServer [port]   (0 or none = free port)
 * In-process (tests): StandInServer s = new StandInServer(0); s.start(); ... s.url() ... s.stop();
 * SMS codes: s.store().smsCode(mobile), or GET <url>/_standin/sms?mobile=..., or the stdout line
 * "[stand-in sms] to <mobile>: code <code>".
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final StandInStore store;
    private final int port;
    private HttpServer server;
    private ExecutorService executor;

    public StandInServer(int port) {
        this(port, new StandInStore());
    }

    public StandInServer(int port, StandInStore store) {
        this.port = port;
        this.store = store;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.start();
        System.out.println("stand-in server listening on " + s.url());
    }

    public synchronized StandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** "http://127.0.0.1:PORT", no trailing "/" (Retrofit's base URL needs one added). */
    public synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public StandInStore store() {
        return store;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            String body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parse(body, p);
            }
            parse(ex.getRequestURI().getRawQuery(), p); // query wins over form (uid, mode)
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/_standin/sms")) {
                String code = store.smsCode(p.getOrDefault("mobile", ""));
                send(ex, code == null ? 404 : 200, "text/plain", code == null ? "" : code);
                return;
            }
            if (path.startsWith("/news")) {
                send(ex, 200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + store.newsTitle()
                        + "</title></head><body><h3>" + store.newsTitle() + "</h3></body></html>");
                return;
            }
            int at = path.indexOf("/api/");
            String route = at < 0 ? path : path.substring(at);
            JsonObject env = new JsonObject();
            JsonElement data;
            try {
                data = route(route, p);
                if (data == null) {
                    env.addProperty("status", StandInStore.STATUS_FAIL);
                    env.addProperty("msg", "no such endpoint: " + route);
                    env.add("data", new JsonObject());
                    send(ex, 404, "application/json", gson.toJson(env));
                    return;
                }
                env.addProperty("status", 1);
                env.addProperty("msg", "");
            } catch (StandInStore.ApiError e) {
                env.addProperty("status", e.status);
                env.addProperty("msg", e.getMessage());
                data = new JsonObject();
            } catch (java.time.DateTimeException | IllegalStateException | NumberFormatException e) {
                env.addProperty("status", StandInStore.STATUS_FAIL); // malformed values inside info/sids
                env.addProperty("msg", "\u53c2\u6570\u9519\u8bef: " + e.getMessage());
                data = new JsonObject();
            }
            env.add("data", data);
            send(ex, 200, "application/json", gson.toJson(env));
        } catch (RuntimeException e) {
            JsonObject env = new JsonObject();
            env.addProperty("status", StandInStore.STATUS_FAIL);
            env.addProperty("msg", String.valueOf(e));
            env.add("data", new JsonObject());
            send(ex, 500, "application/json", gson.toJson(env));
        } finally {
            ex.close();
        }
    }

    /** Every ApiMethod endpoint, the HttpRequester calls, and the two config/user-info calls. */
    private JsonElement route(String r, Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        switch (r) {
            // users
            case "/api/user/smslogin":
                return get(p, "vcode").isEmpty() ? store.sendSms(get(p, "mobile"))
                        : store.smsLogin(get(p, "mobile"), get(p, "vcode"));
            case "/api/user/smsbind":
                return store.smsBind(uid, get(p, "mobile"), get(p, "vcode"));
            case "/api/user/wxlogin":
                return store.wxLogin(get(p, "info"));
            case "/api/user/wxbind":
                return store.wxBind(uid, get(p, "info"));
            case "/api/user/wxlogoff":
                return store.unregister(uid);
            case "/api/user/info":
                return store.userInfo(uid);
            case "/api/app/config":
                return store.config(url() + "/news/");
            // courses
            case "/api/lesson/info":
                return store.saveCourse(uid, get(p, "mode"), get(p, "info"));
            case "/api/lesson/list":
                return store.lessonList(uid, i(p, "mode"));
            case "/api/lesson/detail":
                return store.lessonDetail(uid, get(p, "lid"));
            case "/api/lesson/dellesson":
                return store.deleteLesson(uid, get(p, "lid"));
            // records, reminders, today
            case "/api/lesson/records":
                return store.records(uid, i(p, "page"), get(p, "lid"), i(p, "count"), l(p, "starttime"),
                        l(p, "endtime"), i(p, "mode"));
            case "/api/lesson/reminds":
                return store.reminds(uid, i(p, "index_expired"), i(p, "mode"));
            case "/api/lesson/skip":
                return store.setSkip(uid, get(p, "rid"), i(p, "skip"));
            case "/api/lesson/customremind":
                return store.customRemind(uid, get(p, "rid"), l(p, "timestamp"), i(p, "stick"));
            case "/api/lesson/closeremind":
                return store.closeRemind(uid, get(p, "rid"));
            case "/api/lesson/delremind":
                return store.deleteRemind(uid, get(p, "rid"));
            case "/api/lesson/todaylist":
                return store.todayList(uid, i(p, "mode"), i(p, "index"), i(p, "count"));
            // charts
            case "/api/lesson/cost":
            case "/api/lesson/elapsed":
                return store.charts(uid, i(p, "index"));
            // students
            case "/api/lesson/studentadd":
                return store.saveStudent(uid, get(p, "info"));
            case "/api/lesson/studentlist":
                return store.studentList(uid, get(p, "role"));
            case "/api/lesson/studentinfo":
                return store.studentInfo(uid, get(p, "sid"));
            case "/api/lesson/studentdel":
                return store.deleteStudent(uid, get(p, "sid"));
            case "/api/lesson/studentremark":
                return store.addRemark(uid, get(p, "sid"), get(p, "remark"));
            // groups
            case "/api/lesson/groupadd":
                return store.saveGroup(uid, get(p, "name"), get(p, "gid"));
            case "/api/lesson/grouplist":
                return store.groupList(uid);
            case "/api/lesson/groupinfo":
                return store.groupInfo(uid, get(p, "gid"));
            case "/api/lesson/groupdel":
                return store.deleteGroup(uid, get(p, "gid"));
            case "/api/lesson/studentintogroup":
                return store.setMembers(uid, get(p, "gid"), get(p, "sids"));
            // impression tags
            case "/api/lesson/impressiontaglist":
                return store.tagList(uid);
            case "/api/lesson/impressiontagadd":
                return store.addTag(uid, get(p, "name"));
            case "/api/lesson/impressiontagdel":
                return store.deleteTag(uid, get(p, "tid"));
            default:
                return null;
        }
    }

    private static String get(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    private static int i(Map<String, String> p, String key) {
        return StandInStore.toInt(get(p, key));
    }

    private static long l(Map<String, String> p, String key) {
        String v = get(p, key).trim();
        try {
            return v.isEmpty() ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new StandInStore.ApiError(StandInStore.STATUS_FAIL, "\u53c2\u6570\u9519\u8bef: " + key);
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) {
                into.put(decode(k), decode(v));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return s; // HttpRequester does not encode its values; keep them as sent
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
