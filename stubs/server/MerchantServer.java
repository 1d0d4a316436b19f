package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the merchant backend (WanService's http://203.0.113.10:7000, set with -Dmerchant.host) and for
 * the Aliyun OSS bucket the app uploads images to (util/ALiUploadManager points its endpoint at the same host).
 * Everything lives in memory: it keeps what the app sends and computes each answer from it. What other parties
 * do in real life (customers paying, the operator reviewing, the bank settling...) comes in through
 * {@link #admin(String, String)} (HTTP: POST /admin/&lt;action&gt; with a JSON body) and from seed.json.
 * Run: java -cp gson.jar:classes server.MerchantServer [port] [seed.json]
 */
public class MerchantServer {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final Set<String> OPEN = Set.of("businessUser/savaBusinessAccount", "businessUser/login",
            "businessUser/codeLogin", "TBusinessMessage/getLoginCode", "TBusinessMessage/getRegisterMessageCode",
            "TBusinessMessage/commitRegisterMessageCode", "TBusinessMessage/getMessageCode",
            "tBusinessSecurity/getAppVersion");

    /** An answer with a code other than "200". */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call c);
    }

    /** One request: parameters (query + form), JSON body, the caller's session, account and current store. */
    static class Call {
        Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        String base, token;
        Session ses;
        Account acc;
        Store st;

        String p(String k) {
            String v = params.get(k);
            if (v == null && body.has(k) && !body.get(k).isJsonNull()) v = body.get(k).getAsString();
            return v;
        }
    }

    static class Account {
        String phone, password, registerId;
        int roleType = 1, current;
        String name;
        List<Integer> stores = new ArrayList<>();
    }

    static class Session {
        String phone;
        boolean smsChecked;
        JsonObject quote;
    }

    /** One merchant (store) with its registration, wallet and everything the screens show. */
    static class Store {
        int id;
        String owner, code;
        String stage = "new"; // new, review, rejected, remit, contract, open
        JsonObject base, info, billing, profile = new JsonObject(), remit, reasons = new JsonObject(), top;
        String withdrawPw, contractCodePhone, signUrl, signedAt;
        boolean voice = true;
        String plate;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        List<JsonObject> bills = new ArrayList<>(), cards = new ArrayList<>(), redPackets = new ArrayList<>(),
                invoices = new ArrayList<>(), feedback = new ArrayList<>(), msgs = new ArrayList<>(),
                activities = new ArrayList<>();
        List<String> cashiers = new ArrayList<>();
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, Store> stores = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> verifiedPhones = new LinkedHashSet<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    final Map<String, Integer> plates = new LinkedHashMap<>(); // plate text -> store id (0 = free)
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    final int requestedPort;
    int seq = 1;
    HttpServer http;

    public MerchantServer(int port) {
        this(port, null);
    }

    public MerchantServer(int port, String seedFile) {
        this.requestedPort = port;
        this.seed = loadSeed(seedFile);
        for (JsonElement e : seed.getAsJsonArray("qrPlates")) plates.put(e.getAsString(), 0);
        Routes.register(this);
    }

    public static void main(String[] args) {
        MerchantServer s = new MerchantServer(args.length > 0 ? Integer.parseInt(args[0]) : 7000,
                args.length > 1 ? args[1] : null);
        s.start();
        System.out.println("merchant backend stand-in on http://127.0.0.1:" + s.port());
    }

    static JsonObject loadSeed(String file) {
        String[] tries = {file, System.getProperty("merchant.seed"), "stubs/server/seed.json"};
        for (String f : tries) {
            try {
                if (f != null && Files.exists(Paths.get(f)))
                    return JsonParser.parseString(Files.readString(Paths.get(f))).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + f, e);
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found: run from the project folder or set -Dmerchant.seed");
    }

    // ------------------------------------------------------------------ life cycle

    public MerchantServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for -Dmerchant.host. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    // ------------------------------------------------------------------ test-facing

    /** The last SMS code issued for a phone (the stand-in "sends" SMS to its log only). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Same as POST /admin/&lt;action&gt; with a JSON body; returns the JSON answer. */
    public synchronized String admin(String action, String json) {
        return GSON.toJson(answer(() -> Admin.run(this, action,
                json == null || json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject())));
    }

    // ------------------------------------------------------------------ HTTP

    void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + port());
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/business/") || path.startsWith("/admin/")) {
                Call c = new Call();
                c.base = base;
                c.token = ex.getRequestHeaders().getFirst("token");
                parseParams(c.params, ex.getRequestURI().getRawQuery());
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                String text = new String(in, StandardCharsets.UTF_8);
                if (text.trim().startsWith("{")) c.body = JsonParser.parseString(text).getAsJsonObject();
                else if (type.contains("multipart/form-data")) parseMultipart(c.params, text, type);
                else if (type.contains("x-www-form-urlencoded")) parseParams(c.params, text);
                JsonObject out;
                synchronized (this) {
                    out = path.startsWith("/admin/")
                            ? answer(() -> Admin.run(this, path.substring(7), c.body))
                            : api(path.substring(10), c);
                }
                System.out.println(ex.getRequestMethod() + " " + path + " " + c.params + " " + c.body + " -> " + out);
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (this) {
                    f = Media.file(this, path.substring(7));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, Media.type(path), f);
            } else {
                oss(ex, path, hostHeader, in);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonObject api(String route, Call c) {
        Handler h = routes.get(route);
        if (h == null) return envelope("404", "接口不存在", null);
        if (!OPEN.contains(route)) {
            c.ses = c.token == null ? null : sessions.get(c.token);
            if (c.ses == null) return envelope("401", "登录已失效，请重新登录", null);
            c.acc = accounts.get(c.ses.phone);
            c.st = stores.get(c.acc.current);
        }
        return answer(() -> h.handle(c));
    }

    static JsonObject answer(java.util.function.Supplier<Object> work) {
        try {
            return envelope("200", "操作成功", work.get());
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope("-1", "请求参数有误：" + e, null);
        }
    }

    static JsonObject envelope(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /**
     * Aliyun OSS: PUT stores an object (path style /bucket/key or virtual-host style), GET serves it; config
     * {"ossDown": true} refuses every PUT (403 AccessDenied), as a failed upload.
     */
    void oss(HttpExchange ex, String path, String host, byte[] in) throws IOException {
        String hostName = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String key = path;
        if (!hostName.equals("localhost") && !hostName.matches("[\\d.]+") && hostName.contains("."))
            key = "/" + hostName.substring(0, hostName.indexOf('.')) + path;
        String method = ex.getRequestMethod();
        if (method.equals("PUT") && seed.has("ossDown") && seed.get("ossDown").getAsBoolean()) {
            send(ex, 403, "application/xml", "<Error><Code>AccessDenied</Code><Message>bucket closed</Message></Error>"
                    .getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("PUT")) {
            String md5;
            synchronized (this) {
                objects.put(key, in);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                objectTypes.put(key, type != null ? type : "application/octet-stream");
            }
            try {
                md5 = hex(MessageDigest.getInstance("MD5").digest(in)).toUpperCase();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.out.println("OSS PUT " + key + " (" + in.length + " bytes)");
            ex.getResponseHeaders().add("ETag", "\"" + md5 + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, null, new byte[0]);
        } else {
            byte[] data;
            String type;
            synchronized (this) {
                data = objects.get(key);
                type = objectTypes.get(key);
            }
            if (data == null) send(ex, 404, "text/plain", "NoSuchKey".getBytes());
            else send(ex, 200, type, method.equals("HEAD") ? null : data);
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }

    static void parseParams(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    static void parseMultipart(Map<String, String> into, String body, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int n = part.indexOf("name=\""), split = part.indexOf("\r\n\r\n");
            if (n < 0 || split < 0) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            into.put(name, part.substring(split + 4).replaceFirst("\r\n$", ""));
        }
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ helpers shared by the handlers

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static Fail fail(String message) {
        return new Fail("-1", message);
    }

    static void need(boolean ok, String message) {
        if (!ok) throw fail(message);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw fail("金额格式不正确");
        }
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    static LocalDateTime time(String s) {
        return LocalDateTime.parse(s.length() == 10 ? s + " 00:00:00" : s, TIME);
    }

    /** A copy without the stand-in's own bookkeeping keys (those starting with "_"). */
    static JsonObject pub(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.keySet().removeIf(k -> k.startsWith("_"));
        return c;
    }

    /** Page pageNum (1-based) of pageSize rows of the items matching, newest first, as {list, total, pageNum}. */
    static JsonObject page(Call c, List<JsonObject> items, Predicate<JsonObject> keep) {
        int num = c.p("pageNum") == null ? 1 : Integer.parseInt(c.p("pageNum"));
        int size = c.p("pageSize") == null ? 10 : Integer.parseInt(c.p("pageSize"));
        List<JsonObject> all = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) if (keep.test(items.get(i))) all.add(items.get(i));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) list.add(pub(all.get(i)));
        return o("list", list, "total", all.size(), "pageNum", num, "pageSize", size);
    }

    String issueCode(String phone) {
        need(phone != null && phone.matches("1\\d{10}"), "请输入正确的手机号");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        return code;
    }

    void checkCode(String phone, String code) {
        need(phone != null && code != null && code.equals(codes.get(phone)), "验证码错误");
        codes.remove(phone);
    }

    String newId() {
        return String.valueOf(seq++);
    }

    String no(String prefix) {
        return prefix + LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (seq++);
    }

    Store newStore(Account owner) {
        Store st = new Store();
        st.id = stores.size() + 1;
        st.owner = owner.phone;
        st.code = "M" + (100000 + st.id);
        stores.put(st.id, st);
        owner.stores.add(st.id);
        owner.current = st.id;
        return st;
    }

    Store storeOf(JsonObject b) {
        if (b.has("businessId")) return stores.get(b.get("businessId").getAsInt());
        Account a = accounts.get(s(b, "phone"));
        need(a != null, "unknown merchant: give businessId or phone");
        return stores.get(a.current);
    }

    void message(Store st, int textType, String title, String content, JsonObject detail, String feedbackId) {
        st.msgs.add(o("id", newId(), "textType", textType, "msgTitle", title, "msgContent", content,
                "textContent", detail, "msgTime", now(), "isRead", 1, "feedbackId", feedbackId));
    }

    String storeName(Store st) {
        String n = s(st.base, "businessName");
        return n != null ? n : "店铺" + st.code;
    }

    String principal(Store st) {
        return s(st.info, "lpidName");
    }

    /** Sum of the receipts' amounts (key) whose time lies in [from, to). */
    BigDecimal income(Store st, LocalDateTime from, LocalDateTime to, String key) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject b : st.bills)
            if ("收款".equals(s(b, "transactionType"))) {
                LocalDateTime t = time(s(b, "transactionDatetime"));
                if (!t.isBefore(from) && t.isBefore(to)) sum = sum.add(new BigDecimal(s(b, key)));
            }
        return sum;
    }
}
