// Stand-in for the shop backend at the placeholder host in ApiUrls, which cannot be had.
// A small working replacement on 127.0.0.1 (ephemeral port), with the endpoints the app calls
// answered from in-memory state seeded from stubs/server/seed.json.
// The app keeps its URLs: pointAppAt(server) routes the placeholder host here through the
// http.proxyHost/http.proxyPort system properties. The SMS gateway inside sends nothing and keeps
// the random code it made (lastSmsCode); payment always answers unpaid, and only a test's own call
// (markPaid) marks an order paid.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * All handlers run under this server's monitor (see exchange), and the synchronized test methods
 * share that lock, so state changes never interleave.
 */
public class ShopServer {
    /** The placeholder host of ApiUrls; absolute image and page URLs point at it. */
    public static final String HOST = "http://www.shop.example";
    /** The key AppDataPresenter.sendVerifyCode encodes the mobile with (protocol encoding). */
    static final String AES_KEY = "YOUR_16_BYTE_KEY";
    /**
     * serializeNulls keeps keys such as "data": null in replies, which Gson would otherwise drop;
     * disableHtmlEscaping leaves < > & = unescaped in JSON strings.
     */
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /**
     * Page size for every paged list: page p covers rows (p-1)*10 to p*10-1.
     */
    static final int PAGE = 10;
    /**
     * Base64 image served for every /Uploads path nothing was stored under, so seeded image URLs
     * still load.
     */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private HttpServer http;
    private final SecureRandom rnd = new SecureRandom();
    /**
     * Keys are lower-cased route names without a leading "api/" or a trailing ".html"; see
     * dispatch.
     */
    private final Map<String, H> routes = new HashMap<>();
    /** All state: table name -> rows. Tests may read and change it through db(). */
    private final Map<String, List<JsonObject>> t = new HashMap<>();
    /**
     * Per-name counters; seq returns the next value, starting at 1 unless seeded.
     */
    private final Map<String, Integer> seqs = new HashMap<>();
    /**
     * Session token to user id. One user may hold several tokens; setPassword drops them all.
     */
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();      // scene|encoded mobile -> {code, millis}
    private final Map<String, String> lastSms = new HashMap<>();    // encoded mobile -> last code
    private final Map<String, byte[]> uploads = new HashMap<>();    // /Uploads/... -> bytes
    private JsonObject site, home, zoneBanners;
    private JsonArray repairTree;
    /** Qualification and real-name submissions are approved at once (the reviewer's part). */
    public boolean autoApprove = true;

    /**
     * A route handler; it may return a JsonElement, a String (sent as HTML) or a byte[] (sent as
     * an image).
     */
    interface H { Object run(Req r) throws Exception; }

    /**
     * Thrown by handlers to answer with this errcode and message; dispatch turns it into an
     * ordinary HTTP 200 reply.
     */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /**
     * An uploaded file part; multipart never makes one for a part with no bytes.
     */
    static final class Up {
        final String filename; final byte[] bytes;
        Up(String filename, byte[] bytes) { this.filename = filename; this.bytes = bytes; }
    }

    /** One request: form, query and multipart fields merged; files by part name. */
    static final class Req {
        /**
         * Values per key keep arrival order, and query fields come before body fields.
         */
        final Map<String, List<String>> p = new LinkedHashMap<>();
        final Map<String, List<Up>> files = new LinkedHashMap<>();
        void add(String k, String v) { p.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }
        /**
         * First value, untrimmed; null when the key is absent or has no value.
         */
        String s(String k) { List<String> v = p.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        /**
         * Unlike s(k), this trims the value; the default d is returned untrimmed.
         */
        String s(String k, String d) { String v = s(k); return v == null ? d : v.trim(); }
        /**
         * A missing or non-integer value, such as "" or "2.5", gives d.
         */
        int i(String k, int d) { try { return Integer.parseInt(s(k, "").trim()); } catch (NumberFormatException e) { return d; } }
        List<String> all(String k) { return p.getOrDefault(k, List.of()); }
        /**
         * Splits on commas and underscores and drops blanks: "3, 4_5,," gives [3, 4, 5]. A missing
         * key gives an empty list.
         */
        List<String> csv(String k) { return Arrays.stream(s(k, "").split("[,_]")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList()); }
        /**
         * First file under this part name, or null.
         */
        Up file(String k) { List<Up> l = files.get(k); return l == null || l.isEmpty() ? null : l.get(0); }
    }

    // ------------------------------------------------------------------ life cycle and test API

    public static ShopServer start() throws IOException {
        ShopServer s = new ShopServer();
        // Port 0 lets the system pick a free port; binding to loopback keeps the server off other
        // interfaces. Backlog 0 uses the system default.
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // One context for every path; dispatch does the routing.
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /**
     * Delay 0 stops at once without waiting for exchanges still running.
     */
    public void stop() { http.stop(0); }

    /** Sends the app's placeholder-host requests to this server (OkHttp honours the proxy properties). */
    public static void pointAppAt(ShopServer s) {
        // These properties are JVM-wide and cover plain http only, so every client in the process
        // that honours them goes through this server until unpointApp.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
    }

    public static void unpointApp() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The code the SMS stand-in last made for this (plain) mobile, any scene; null if none. */
    public synchronized String lastSmsCode(String mobile) { return lastSms.get(enc(mobile)); }

    /** The payment service's confirmation, for tests only: goods order 1->2, training 2->1, repair 11->12. */
    public synchronized boolean markPaid(String orderSn) {
        // The three tables are tried in turn; a number matching no row in the expected status
        // returns false and changes nothing.
        JsonObject o = one("orders", "order_sn", orderSn);
        if (o != null && I(o, "orderstatus") == 1) { set(o, "orderstatus", 2, "pay_time", now()); return true; }
        JsonObject s = one("signups", "ordersn", orderSn);
        if (s != null && I(s, "train_status") == 2) { set(s, "train_status", 1); return true; }
        JsonObject rp = one("repairs", "ordersn", orderSn);
        // repairLog sets order_status to 12 as well as logging the step.
        if (rp != null && I(rp, "order_status") == 11) { repairLog(rp, 12, "维修费已支付", "维修中"); return true; }
        return false;
    }

    /** The seller ships a paid goods order (2 -> 3) with a tracking event. */
    public synchronized boolean ship(String orderSn) {
        JsonObject o = one("orders", "order_sn", orderSn);
        if (o == null || I(o, "orderstatus") != 2) return false;
        set(o, "orderstatus", 3, "ship_time", now(), "shipping_name", "顺丰速运", "shipping_sn", "SF" + (100000000 + rnd.nextInt(899999999)));
        track(o, "商家已发货，快递单号 " + S(o, "shipping_sn"));
        message(I(o, "user_id"), "订单已发货", "您的订单 " + orderSn + " 已发货。");
        return true;
    }

    /** Creates an account directly (no SMS), as the lead's tests may need one. */
    public synchronized JsonObject createUser(String mobile, String password) { return newUser(mobile, password); }

    /**
     * Null when no account has this mobile.
     */
    public synchronized JsonObject user(String mobile) { return one("users", "mobile", mobile); }

    /** A new session for an existing account, as a login gives it. */
    public synchronized String tokenFor(String mobile) { return login(user(mobile)); }

    /** The live state tables (users, orders, cart, ...). Synchronize on the server when changing it. */
    public Map<String, List<JsonObject>> db() { return t; }

    // ------------------------------------------------------------------ transport

    private ShopServer() throws IOException {
        // The seed is looked up relative to the working directory, first directly, then under
        // main/; if neither exists the read throws and start fails.
        File f = new File(System.getProperty("user.dir"), "stubs/server/seed.json");
        if (!f.exists()) f = new File(System.getProperty("user.dir"), "main/stubs/server/seed.json");
        try (Reader in = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
            seed(JsonParser.parseReader(in).getAsJsonObject());
        }
        routes();
    }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] out; String type = "application/json; charset=utf-8";
        try {
            // The body is read in full before parsing. Query fields are added first, so s()
            // prefers a query value over a body value of the same name.
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            Req r = new Req();
            form(ex.getRequestURI().getRawQuery(), r);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            // Multipart bodies give fields and files; any other body, JSON included, is parsed as
            // URL-encoded form data.
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) multipart(body, ct, r);
            else form(new String(body, StandardCharsets.UTF_8), r);
            Object res;
            // State is only touched inside this lock, which the synchronized test methods also
            // take.
            synchronized (this) { res = dispatch(path, r); }
            // The image type is chosen by extension only: .png paths get image/png, all other
            // bytes image/jpeg.
            if (res instanceof byte[]) { out = (byte[]) res; type = path.endsWith(".png") ? "image/png" : "image/jpeg"; }
            else if (res instanceof String) { out = ((String) res).getBytes(StandardCharsets.UTF_8); type = "text/html; charset=utf-8"; }
            else out = G.toJson((JsonElement) res).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any uncaught exception still answers HTTP 200 with errcode 0 and the exception text;
            // the stack trace goes to stderr.
            e.printStackTrace();
            out = G.toJson(o("errcode", 0, "message", "服务器异常: " + e, "data", null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        // The status is always 200; success or failure is carried only in errcode.
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object dispatch(String path, Req r) throws Exception {
        // Stored uploads come back as stored; every other /Uploads path gets the fallback PNG.
        if (path.startsWith("/Uploads/")) return uploads.containsKey(path) ? uploads.get(path) : Base64.getDecoder().decode(PNG);
        // "/page/goods/12.html" becomes page("goods/12").
        if (path.startsWith("/page/")) return page(path.substring(6).replace(".html", ""));
        // "/api/Member/Login.html" and "/Member/login" both map to the key "member/login".
        String key = path.replaceFirst("^/+", "").toLowerCase();
        if (key.startsWith("api/")) key = key.substring(4);
        key = key.replaceFirst("\\.html$", "");
        H h = routes.get(key);
        // Unknown routes answer errcode 0, not HTTP 404.
        if (h == null) return o("errcode", 0, "message", "接口不存在", "data", null);
        // Only Fail becomes an errcode reply here; other exceptions reach exchange and get its
        // generic message.
        try { return h.run(r); } catch (Fail f) { return o("errcode", f.code, "message", f.getMessage(), "data", null); }
    }

    /**
     * "a=1&b&c=%20" gives a="1", b="" and c=" "; repeated keys keep every value.
     */
    static void form(String s, Req r) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            // Splitting happens before decoding, so encoded & and = inside values survive.
            r.add(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8),
                    e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    /**
     * Minimal multipart/form-data parser: each part is "--boundary", CRLF, headers, blank line,
     * content, CRLF.
     */
    static void multipart(byte[] body, String ct, Req r) {
        // The boundary may be quoted; quotes and anything after ';' are left out.
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return;
        // ISO-8859-1 maps the boundary characters one-to-one onto bytes.
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--boundary--" closes the body; nothing after it is read.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            // Skips the CRLF that ends the boundary line.
            start += 2;
            int next = indexOf(body, delim, start), head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            // A part without a header end before the next boundary ends parsing instead of
            // throwing.
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            // Drops the CRLF before the next boundary; max keeps an empty part from giving a
            // negative range.
            byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (name != null) {
                // Field text is decoded as UTF-8; a file part with no bytes (no file chosen) is
                // ignored.
                if (filename == null) r.add(name, new String(content, StandardCharsets.UTF_8));
                else if (content.length > 0) r.files.computeIfAbsent(name, x -> new ArrayList<>()).add(new Up(filename, content));
            }
            pos = next;
        }
    }

    static String attr(String headers, String k) {
        // \b keeps "name" from matching inside filename="...", since the "e" before it is a word
        // character.
        Matcher m = Pattern.compile("\\b" + k + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /**
     * First index of b in a at or after from, or -1; a pattern longer than a gives -1.
     */
    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * name is the path after /page/ without .html, e.g. "goods/12", "brand/3" or "about".
     */
    private String page(String name) {
        String[] p = name.split("/");
        String body;
        // Unknown goods or brand ids fall through to the lookup in site.pages below.
        if (p[0].equals("goods") && p.length > 1 && goods(num(p[1])) != null) {
            JsonObject g = goods(num(p[1]));
            StringBuilder b = new StringBuilder("<h3>" + S(g, "goods_name") + "</h3><table>");
            for (JsonElement a : g.getAsJsonArray("attrs")) b.append("<tr><td>").append(a.getAsJsonArray().get(0).getAsString()).append("</td><td>").append(a.getAsJsonArray().get(1).getAsString()).append("</td></tr>");
            body = b.append("</table><p>").append(S(g, "company")).append("</p>").toString();
        } else if (p[0].equals("brand") && p.length > 1 && one("brands", "id", num(p[1])) != null) {
            JsonObject b = one("brands", "id", num(p[1]));
            body = "<h3>" + S(b, "name") + "</h3><p>" + S(b, "name") + " 品牌介绍。</p>";
        } else body = site.getAsJsonObject("pages").has(p[0]) ? S(site.getAsJsonObject("pages"), p[0]) : "<p>页面不存在</p>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
    }

    // ------------------------------------------------------------------ seed

    private void seed(JsonObject s) {
        // These tables start empty; the catalogue tables below are filled from the seed.
        for (String n : List.of("users", "addresses", "cart", "favs", "orders", "comments", "asks", "returns", "notices", "nogoods",
                "balance_log", "points_log", "withdrawals", "user_coupons", "repairs", "signups", "opinions", "invoices"))
            t.put(n, new ArrayList<>());
        // Regions, categories, brands, couriers and the two category lists come as arrays and are
        // turned into named rows here.
        for (JsonElement e : s.getAsJsonArray("regions")) { JsonArray a = e.getAsJsonArray(); row("regions", "id", a.get(0), "parent_id", a.get(1), "title", a.get(2)); }
        for (JsonElement e : s.getAsJsonArray("categories")) {
            JsonArray a = e.getAsJsonArray();
            // Level comes from a parent already loaded, so parents must come before their children
            // in the seed; otherwise a child gets level 1.
            JsonObject parent = one("categories", "id", a.get(1).getAsInt());
            row("categories", "id", a.get(0), "parent_id", a.get(1), "name", a.get(2), "is_recommend", a.get(3).getAsInt() == 1,
                    "level", parent == null ? 1 : I(parent, "level") + 1, "image", "/Uploads/cat/" + a.get(0) + ".png");
        }
        for (JsonElement e : s.getAsJsonArray("brands")) {
            JsonArray a = e.getAsJsonArray();
            // first_char is the upper-cased first character of the name; an empty name throws
            // here.
            row("brands", "id", a.get(0), "name", a.get(1), "is_recommend", a.get(2).getAsInt() == 1, "logo", "/Uploads/brand/" + a.get(0) + ".png",
                    "first_char", a.get(1).getAsString().substring(0, 1).toUpperCase());
        }
        for (JsonElement e : s.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject(); int id = I(g, "goods_id");
            JsonArray specs = new JsonArray();
            for (JsonElement se : g.getAsJsonArray("specs")) {
                JsonArray a = se.getAsJsonArray();
                // Spec arrays are [item_id, specname, price, vipprice, store_count,
                // exchange_integral?]; without a sixth entry the goods' value is used, or "0" if
                // that is empty.
                specs.add(o("item_id", a.get(0), "goods_id", id, "specname", a.get(1), "price", a.get(2), "vipprice", a.get(3), "store_count", a.get(4),
                        "exchange_integral", a.size() > 5 ? a.get(5).getAsString() : S(g, "exchange_integral").isEmpty() ? "0" : S(g, "exchange_integral")));
            }
            g.add("specs", specs);
            // Every goods gets a generated thumbnail path, which dispatch answers with the
            // fallback image.
            g.addProperty("thumb", "/Uploads/goods/" + id + ".png");
            // All seeded goods start on sale.
            g.addProperty("on_sale", true);
            t.computeIfAbsent("goods", x -> new ArrayList<>()).add(g);
        }
        for (String n : List.of("book_categories", "coupons", "trains", "articles", "messages")) {
            t.put(n, new ArrayList<>());
            for (JsonElement e : s.getAsJsonArray(n)) t.get(n).add(e.getAsJsonObject());
        }
        for (JsonElement e : s.getAsJsonArray("couriers")) row("couriers", "id", e.getAsJsonArray().get(0), "name", e.getAsJsonArray().get(1));
        for (JsonElement e : s.getAsJsonArray("train_cats")) row("train_cats", "cat_id", e.getAsJsonArray().get(0), "cat_name", e.getAsJsonArray().get(1));
        for (JsonElement e : s.getAsJsonArray("learning_cats")) row("learning_cats", "id", e.getAsJsonArray().get(0), "name", e.getAsJsonArray().get(1));
        // Issued counts always start at 0, whatever the seed holds.
        for (JsonObject c : t.get("coupons")) c.addProperty("issued", 0);
        // Seeded messages keep their ids; generated ones start at 101.
        seqs.put("messages", 100);
        site = s.getAsJsonObject("site"); home = s.getAsJsonObject("home"); zoneBanners = s.getAsJsonObject("zone_banners");
        repairTree = s.getAsJsonArray("repair_tree");
    }

    /**
     * Appends a new row, creating the table if needed, and returns it for further set calls.
     */
    private JsonObject row(String table, Object... kv) {
        JsonObject r = o(kv);
        t.computeIfAbsent(table, x -> new ArrayList<>()).add(r);
        return r;
    }

    // ------------------------------------------------------------------ JSON and state helpers

    static JsonObject o(Object... kv) { return set(new JsonObject(), kv); }

    /**
     * kv alternates key and value; an odd count throws. Other values go through Gson, so null
     * becomes JSON null, which S reads as "".
     */
    static JsonObject set(JsonObject j, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object x : c) a.add(x instanceof JsonElement ? (JsonElement) x : G.toJsonTree(x));
        return a;
    }

    /**
     * A null array gives an empty list; non-object elements throw.
     */
    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /**
     * A missing key, JSON null or a null object all give ""; numbers and booleans give their text.
     */
    static String S(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    /**
     * "" gives 0, "true" and "false" give 1 and 0, and "12.9" truncates to 12; other text throws
     * NumberFormatException.
     */
    static int I(JsonObject o, String k) { String s = S(o, k); return s.isEmpty() ? 0 : s.equals("true") ? 1 : s.equals("false") ? 0 : (int) Double.parseDouble(s); }

    static boolean B(JsonObject o, String k) { return I(o, k) != 0; }

    static BigDecimal D(JsonObject o, String k) { return dec(S(o, k)); }

    /**
     * Unparsable or empty text gives 0 instead of throwing.
     */
    static BigDecimal dec(String s) { try { return new BigDecimal(s.trim()); } catch (RuntimeException e) { return BigDecimal.ZERO; } }

    /**
     * "100.00" gives "100" and "0.50" gives "0.5".
     */
    static String plain(String amount) { return dec(amount).stripTrailingZeros().toPlainString(); }

    /**
     * With over 199 and minus 20 this reads 满199减20.
     */
    private String promText() { JsonObject p = site.getAsJsonObject("prom"); return "满" + plain(S(p, "over")) + "减" + plain(S(p, "minus")); }

    /**
     * Two places, half up: 1.005 gives "1.01", and -3 gives "-3.00".
     */
    static String money(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    /**
     * Unparsable text gives 0.
     */
    static int num(String s) { try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; } }

    /**
     * Only paths with a leading slash get the host; full URLs and "" are kept.
     */
    static String abs(String path) { return path.startsWith("/") ? HOST + path : path; }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /**
     * A failure from need always carries errcode 0.
     */
    static void need(boolean ok, String msg) { if (!ok) throw new Fail(0, msg); }

    /**
     * errcode 1 means success to the app.
     */
    static JsonObject ok(String msg, Object data) { return o("errcode", 1, "message", msg, "data", data); }

    static JsonObject ok(Object data) { return ok("成功", data); }

    /**
     * Page numbers below 1 count as 1; page 2 holds items 10 to 19; a page past the end is empty.
     * The result is a copy.
     */
    static <T> List<T> page(List<T> l, int p) {
        int from = (Math.max(p, 1) - 1) * PAGE;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE)));
    }

    /**
     * Creates an empty table on first use, so lookups in an unknown table find nothing.
     */
    private List<JsonObject> t(String name) { return t.computeIfAbsent(name, x -> new ArrayList<>()); }

    /**
     * Compares as text, so 3 and "3" match; returns the first match only, or null.
     */
    private JsonObject one(String table, String k, Object v) {
        for (JsonObject r : t(table)) if (S(r, k).equals(String.valueOf(v))) return r;
        return null;
    }

    /**
     * Returns a new list; removing from it leaves the table unchanged.
     */
    private List<JsonObject> where(String table, Predicate<JsonObject> p) { return t(table).stream().filter(p).collect(Collectors.toList()); }

    /** The user's non-deleted rows of a table, newest first. */
    private List<JsonObject> mine(String table, JsonObject u) {
        // row appends, so reversing insertion order puts the newest first.
        List<JsonObject> l = where(table, r -> I(r, "user_id") == I(u, "id") && !B(r, "deleted"));
        Collections.reverse(l);
        return l;
    }

    /**
     * Fails with 记录不存在 when the row is missing, another user's or flagged deleted, so callers need
     * no null check.
     */
    private JsonObject mineOne(String table, JsonObject u, String k, Object v) {
        JsonObject r = one(table, k, v);
        need(r != null && I(r, "user_id") == I(u, "id") && !B(r, "deleted"), "记录不存在");
        return r;
    }

    /**
     * merge stores 1 or adds 1 to the stored value; the first call for a name returns 1.
     */
    private int seq(String name) { int n = seqs.merge(name, 1, Integer::sum); return n; }

    /**
     * Prefix, 14 digits of local time, then a 4-digit counter shared by every kind of number, e.g.
     * "WX" + time + "0007". Above 9999 the counter widens to 5 digits.
     */
    private String sn(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", seq("sn"));
    }

    /**
     * SHA-256 of "ylg:" + s as 64 hex characters; login and pay passwords are stored and compared
     * in this form.
     */
    static String hash(String s) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(("ylg:" + s).getBytes(StandardCharsets.UTF_8))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    /**
     * Extension from the last dot, lower-cased, else ".jpg"; returns the relative path dispatch
     * serves, e.g. "/Uploads/head/5.png".
     */
    private String store(Up f, String dir) {
        String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')).toLowerCase() : ".jpg";
        String rel = "/Uploads/" + dir + "/" + seq("files") + ext;
        uploads.put(rel, f.bytes);
        return rel;
    }

    /** Stores the file part k if present and returns its absolute URL, else the old value. */
    private String storeAbs(Req r, String k, String dir, String old) { Up f = r.file(k); return f == null ? old : abs(store(f, dir)); }

    /**
     * A missing and an unknown token both fail with errcode -100, each with its own message.
     */
    private JsonObject user(Req r) {
        String tok = r.s("token", "");
        if (tok.isEmpty()) throw new Fail(-100, "请先登录");
        Integer id = tokens.get(tok);
        if (id == null) throw new Fail(-100, "登录已失效，请重新登录");
        // A token whose user row is gone gives null.
        return one("users", "id", id);
    }

    /**
     * Guests and unknown tokens give null instead of failing.
     */
    private JsonObject userOpt(Req r) { Integer id = tokens.get(r.s("token", "")); return id == null ? null : one("users", "id", id); }

    /**
     * The same encoding the app applies before sending, so keys in sms and lastSms match it.
     */
    private String enc(String mobile) { return common.tool.AesUtil.encrypt(mobile, AES_KEY); }

    /** Accepts only the code the SMS stand-in last issued for this mobile and scene (0 = any scene). */
    private void checkSms(String mobile, int scene, String code, boolean consume) {
        String e = enc(mobile == null ? "" : mobile);
        String key = null;
        // Scene 0 accepts a code from any scene; a code counts for 15 minutes after it was sent.
        for (Map.Entry<String, String[]> x : sms.entrySet())
            if (x.getKey().endsWith("|" + e) && (scene == 0 || x.getKey().equals(scene + "|" + e)) && x.getValue()[0].equals(code)
                    && System.currentTimeMillis() - Long.parseLong(x.getValue()[1]) < 15 * 60_000) key = x.getKey();
        // A null code never matches.
        need(code != null && key != null, "验证码错误或已过期");
        // With consume false the code stays for a later consuming call, as checkcode then userreg
        // do.
        if (consume) sms.remove(key);
    }

    private JsonObject newUser(String mobile, String pwd) {
        int id = seq("users");
        JsonObject u = row("users", "id", id, "mobile", mobile, "password", hash(pwd), "paypwd", "", "paypwd_until", 0,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "photo", "", "sex", "", "qq", "", "wechat", "", "birthday", "",
                "invite_code", "", "user_money", "0.00", "cash_money", "0.00", "pay_points", 0, "crequota", "0.00", "is_credit", 0,
                "is_vip", false, "alipay", "", "alipay_name", "", "is_realauth", 0, "realname", "", "idcard", "", "carda", "", "cardb", "",
                "is_qualauth", 0, "is_zzstatus", 0, "qual", null, "invoice", null, "read", new JsonArray(), "created_at", now());
        // Points from the site settings; none are given when the setting is 0 or missing.
        int pts = I(site, "register_points");
        if (pts > 0) points(u, pts, "注册赠送积分");
        // Welcome messages are personal (typeid 2).
        message(id, "欢迎注册", "欢迎加入示例齿科商城。");
        return u;
    }

    private String login(JsonObject u) {
        // 16 random bytes as 32 hex characters; the user's earlier tokens stay valid.
        byte[] b = new byte[16]; rnd.nextBytes(b);
        String tok = HexFormat.of().formatHex(b);
        tokens.put(tok, I(u, "id"));
        return tok;
    }

    private void points(JsonObject u, int delta, String remark) {
        // The log keeps the signed delta: 50 gives "+50", -30 gives "-30"; status true marks a
        // credit.
        u.addProperty("pay_points", I(u, "pay_points") + delta);
        row("points_log", "user_id", I(u, "id"), "remark", remark, "pay_points", (delta >= 0 ? "+" : "") + delta, "status", delta >= 0, "addtime", now());
    }

    private void balance(JsonObject u, BigDecimal delta, String remark) {
        // user_money stays a two-place string; a delta of -12.5 is logged as "-12.50".
        u.addProperty("user_money", money(D(u, "user_money").add(delta)));
        row("balance_log", "user_id", I(u, "id"), "remark", remark, "user_money", (delta.signum() >= 0 ? "+" : "") + money(delta),
                "status", delta.signum() >= 0, "addtime", now());
    }

    private void message(int userId, String title, String content) {
        row("messages", "id", seq("messages"), "typeid", 2, "user_id", userId, "title", title, "content", content, "addtime", now());
    }

    private static void track(JsonObject o, String context) {
        // Events are appended oldest first; tracking() reverses them.
        if (!o.has("track") || o.get("track").isJsonNull()) o.add("track", new JsonArray());
        o.getAsJsonArray("track").add(o("context", context, "ftime", now()));
    }

    /**
     * Unknown region ids give "".
     */
    private String regionName(int id) { JsonObject r = one("regions", "id", id); return r == null ? "" : S(r, "title"); }

    private String proandcity(JsonObject a) {
        return (regionName(I(a, "province")) + " " + regionName(I(a, "city")) + " " + regionName(I(a, "district"))).trim();
    }

    private String fullAddress(JsonObject a) { return proandcity(a) + " " + S(a, "street"); }

    // ------------------------------------------------------------------ catalogue helpers

    private JsonObject goods(int id) { return one("goods", "goods_id", id); }

    private List<JsonObject> specs(JsonObject g) { return objs(g.getAsJsonArray("specs")); }

    private JsonObject sku(int itemId) {
        // Item ids are looked up across all goods; the first match wins.
        for (JsonObject g : t("goods")) for (JsonObject s : specs(g)) if (I(s, "item_id") == itemId) return s;
        return null;
    }

    /**
     * One spec with an empty name means no choice; goods with no specs at all throw here.
     */
    private boolean hasSpecs(JsonObject g) { List<JsonObject> s = specs(g); return s.size() > 1 || !S(s.get(0), "specname").isEmpty(); }

    /**
     * Stock shown is the sum over all specs.
     */
    private int stock(JsonObject g) { return specs(g).stream().mapToInt(s -> I(s, "store_count")).sum(); }

    private static String unitPrice(JsonObject sku, JsonObject u) {
        // The VIP price applies only to a VIP user and a non-empty vipprice; guests get the normal
        // price.
        return u != null && B(u, "is_vip") && !S(sku, "vipprice").isEmpty() ? S(sku, "vipprice") : S(sku, "price");
    }

    /**
     * The category plus all its descendants, grown until a pass adds nothing; an id not in the
     * table still yields itself.
     */
    private Set<Integer> catTree(int id) {
        Set<Integer> s = new HashSet<>(List.of(id));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : t("categories")) if (s.contains(I(c, "parent_id")) && s.add(I(c, "id"))) grew = true;
        }
        return s;
    }

    /**
     * Goods in an unknown category give 0, the top-level parent id.
     */
    private int parentCat(JsonObject g) { return I(one("categories", "id", I(g, "cat_id")), "parent_id"); }

    private List<JsonObject> children(String table, int parent) { return where(table, c -> I(c, "parent_id") == parent); }

    /**
     * goods_id 0 or below never lists.
     */
    private List<JsonObject> onSale() { return where("goods", g -> B(g, "on_sale") && I(g, "goods_id") > 0); }

    private boolean inZone(JsonObject g, int zone) {
        // zones must be an array; goods without one throw.
        for (JsonElement z : g.getAsJsonArray("zones")) if (z.getAsInt() == zone) return true;
        return false;
    }

    /** Coupon templates that apply to the goods (order-wide or this goods). */
    private List<JsonObject> couponsFor(JsonObject g) {
        // kind 1 is order-wide and kind 3 one goods; kind 2 (freight) never applies to goods. &&
        // binds before ||.
        return where("coupons", c -> I(c, "kind") == 1 || I(c, "kind") == 3 && I(c, "goods_id") == I(g, "goods_id"));
    }

    /** The list-row shape shared by home, lists, favourites and search. */
    private JsonObject goodsRow(JsonObject g) {
        List<JsonObject> cs = couponsFor(g);
        // goods_coupon shows only the first matching template's text.
        return o("goods_id", I(g, "goods_id"), "goods_name", S(g, "goods_name"), "thumb", abs(S(g, "thumb")), "price", S(g, "price"),
                "vipprice", S(g, "vipprice"), "cost_price", S(g, "costprice"), "costprice", S(g, "costprice"), "is_inquiry", B(g, "is_inquiry"),
                "is_userfield", true, "is_integral", I(g, "is_integral"), "exchange_integral", S(g, "exchange_integral").isEmpty() ? "0" : S(g, "exchange_integral"),
                "goods_coupon", cs.isEmpty() ? "" : S(cs.get(0), "coudesc"));
    }

    private JsonObject brandRow(JsonObject b) { return o("id", I(b, "id"), "name", S(b, "name"), "logo", abs(S(b, "logo"))); }

    private List<JsonObject> brandBatch(int k) {
        List<JsonObject> all = t("brands"), out = new ArrayList<>();
        // Nine brands from index k*8, wrapping: with 20 brands, k 2 gives indices 16 to 19 then 0
        // to 4. Batches overlap by one; with fewer than nine brands some repeat.
        for (int i = 0; i < 9 && !all.isEmpty(); i++) out.add(brandRow(all.get((k * 8 + i) % all.size())));
        return out;
    }

    private boolean isFav(JsonObject u, int type, int target) {
        return u != null && !where("favs", f -> I(f, "user_id") == I(u, "id") && I(f, "type") == type && I(f, "target") == target).isEmpty();
    }

    private List<JsonObject> favs(JsonObject u, int type) { return where("favs", f -> I(f, "user_id") == I(u, "id") && I(f, "type") == type); }

    private boolean toggleFav(JsonObject u, int type, int target) {
        // Adds when absent, else removes; true means the target is now a favourite.
        List<JsonObject> l = where("favs", f -> I(f, "user_id") == I(u, "id") && I(f, "type") == type && I(f, "target") == target);
        if (!l.isEmpty()) { t("favs").removeAll(l); return false; }
        row("favs", "cid", seq("favs"), "user_id", I(u, "id"), "type", type, "target", target, "addtime", now());
        return true;
    }

    // ------------------------------------------------------------------ cart, coupons and orders

    /** Adds n of SKU s to the user's cart; with apply false it only checks stock and limits. */
    private void addToCart(JsonObject u, JsonObject s, int n, boolean apply) {
        JsonObject g = goods(I(s, "goods_id"));
        need(g != null && B(g, "on_sale"), "商品已下架");
        JsonObject c = null;
        for (JsonObject x : mine("cart", u)) if (I(x, "item_id") == I(s, "item_id")) c = x;
        // Limits count the quantity already in the cart: 3 in the cart plus 2 added must fit both
        // stock and buy_limit.
        int total = n + (c == null ? 0 : I(c, "goods_num"));
        need(total <= I(s, "store_count"), S(g, "goods_name") + " 库存不足");
        // buy_limit 0 means no limit.
        need(I(g, "buy_limit") == 0 || total <= I(g, "buy_limit"), S(g, "goods_name") + " 限购" + I(g, "buy_limit") + "件");
        if (!apply) return;
        // Adding also selects the cart row.
        if (c == null) row("cart", "id", seq("cart"), "user_id", I(u, "id"), "goods_id", I(g, "goods_id"), "item_id", I(s, "item_id"), "goods_num", total, "selected", true);
        else set(c, "goods_num", total, "selected", true);
    }

    /** The user's coupons (with template fields) that are not used and not expired. */
    private List<JsonObject> usable(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject uc : mine("user_coupons", u)) if (flag(uc) == 3) l.add(uc);
        return l;
    }

    private JsonObject tpl(JsonObject uc) { return one("coupons", "id", I(uc, "tpl_id")); }

    private int flag(JsonObject uc) {
        // 1 used (bound to an order), 2 expired, 3 usable. A coupon stays usable through its end
        // date, which must read yyyy-MM-dd.
        if (!S(uc, "order_sn").isEmpty()) return 1;
        return LocalDate.parse(S(tpl(uc), "use_end_time")).isBefore(LocalDate.now()) ? 2 : 3;
    }

    /** Whether user coupon uc can be used on these order lines. */
    private boolean able(JsonObject uc, List<JsonObject> lines, BigDecimal total) {
        JsonObject c = tpl(uc);
        BigDecimal base = total;
        // Goods coupons (kind 3) compare the condition with that goods' lines only: condition 100
        // and 2 × 60 of it gives 120, usable; without it, never.
        if (I(c, "kind") == 3) {
            base = BigDecimal.ZERO;
            for (JsonObject l : lines) if (I(l, "goods_id") == I(c, "goods_id")) base = base.add(D(l, "price").multiply(BigDecimal.valueOf(I(l, "goods_num"))));
            if (base.signum() == 0) return false;
        }
        // The condition is inclusive.
        return base.compareTo(D(c, "condition")) >= 0;
    }

    private JsonObject couponView(JsonObject uc, boolean able) {
        JsonObject c = tpl(uc);
        return o("id", I(uc, "id"), "money", S(c, "money"), "typename", S(c, "typename"), "remark", S(c, "remark"), "coudesc", S(c, "coudesc"),
                "use_end_time", S(c, "use_end_time"), "able", able ? 1 : 0);
    }

    /** Prices the order (page mode) or returns the plan that submit turns into an order. */
    private JsonObject priceOrder(JsonObject u, Req r) {
        List<JsonObject> lines = new ArrayList<>(), cartRows = new ArrayList<>();
        // action 2 is buy-now: parallel item_id and goods_num lists for one goods. Otherwise the
        // selected cart rows are priced.
        if (r.i("action", 0) == 2) {
            JsonObject g = goods(r.i("goods_id", 0));
            need(g != null && B(g, "on_sale"), "商品已下架");
            List<String> nums = r.csv("goods_num"), items = r.csv("item_id");
            for (int i = 0; i < items.size() && i < nums.size(); i++) {
                JsonObject s = sku(num(items.get(i)));
                // Pairs beyond the shorter list, items of other goods and quantities below 1 are
                // dropped.
                if (s != null && I(s, "goods_id") == I(g, "goods_id") && num(nums.get(i)) > 0) lines.add(line(g, s, num(nums.get(i)), u));
            }
        } else for (JsonObject c : mine("cart", u)) {
            JsonObject g = goods(I(c, "goods_id")), s = sku(I(c, "item_id"));
            // Cart rows whose goods or spec is gone are skipped and stay in the cart.
            if (B(c, "selected") && g != null && s != null) { lines.add(line(g, s, I(c, "goods_num"), u)); cartRows.add(c); }
        }
        need(!lines.isEmpty(), "请选择要结算的商品");
        BigDecimal total = BigDecimal.ZERO;
        // total is the goods subtotal at each line's price; gifts are not in it.
        for (JsonObject l : lines) total = total.add(D(l, "price").multiply(BigDecimal.valueOf(I(l, "goods_num"))));
        List<JsonObject> gifts = new ArrayList<>();
        for (JsonObject l : lines) {
            // One free gift line per line whose goods names a gift, only while the gift's first
            // spec has stock.
            JsonObject gift = goods(I(goods(I(l, "goods_id")), "gift"));
            if (gift != null && I(specs(gift).get(0), "store_count") > 0) {
                JsonObject gl = line(gift, specs(gift).get(0), 1, null);
                set(gl, "price", "0.00", "flag", true, "sourcename", "赠品");
                gifts.add(gl);
            }
        }
        JsonObject fr = site.getAsJsonObject("freight"), prom = site.getAsJsonObject("prom");
        // Freight is waived when the subtotal reaches free_over.
        BigDecimal freight = total.compareTo(D(fr, "free_over")) >= 0 ? BigDecimal.ZERO : D(fr, "fee");
        // The promotion threshold is inclusive.
        BigDecimal promAmount = total.compareTo(D(prom, "over")) >= 0 ? D(prom, "minus") : BigDecimal.ZERO;
        List<JsonObject> cl = new ArrayList<>(), fl = new ArrayList<>();
        JsonObject best = null, bestF = null;
        // Goods coupons and freight coupons (kind 2) are listed apart; the best of each is the
        // highest money among the applicable ones.
        for (JsonObject uc : usable(u)) {
            boolean able = able(uc, lines, total), ship = I(tpl(uc), "kind") == 2;
            (ship ? fl : cl).add(couponView(uc, able));
            if (able && !ship && (best == null || D(tpl(uc), "money").compareTo(D(tpl(best), "money")) > 0)) best = uc;
            if (able && ship && (bestF == null || D(tpl(uc), "money").compareTo(D(tpl(bestF), "money")) > 0)) bestF = uc;
        }
        // coupon_id and freight_id of -1 choose none, 0 the best, and any other value that coupon
        // (see pick).
        JsonObject coupon = pick(u, r.i("coupon_id", 0), best, lines, total, false), fcoupon = pick(u, r.i("freight_id", 0), bestF, lines, total, true);
        BigDecimal cp = coupon == null ? BigDecimal.ZERO : D(tpl(coupon), "money");
        // A freight coupon cannot take freight below 0.
        BigDecimal nowShip = freight.subtract(fcoupon == null ? BigDecimal.ZERO : D(tpl(fcoupon), "money")).max(BigDecimal.ZERO);
        // Example: subtotal 300, coupon 20, promotion 30, freight 10 (free_over above 300),
        // freight coupon 5 gives 250 + 5 = 255.00. Discounts never take goods below 0.
        BigDecimal amount = total.subtract(cp).subtract(promAmount).max(BigDecimal.ZERO).add(nowShip);
        JsonObject addr = r.i("addressid", 0) > 0 ? one("addresses", "address_id", r.i("addressid", 0)) : null;
        // An address id that is missing, another user's or deleted falls back to the default
        // address.
        if (addr == null || I(addr, "user_id") != I(u, "id") || B(addr, "deleted")) addr = defaultAddress(u);
        List<JsonObject> all = new ArrayList<>(lines); all.addAll(gifts);
        // The "_" keys carry the chosen coupons, cart rows and address to submit; goodssubmit
        // strips them from page replies.
        return o("address", addr == null ? o("address_id", 0, "consignee", "", "mobile", "", "address", "")
                        : o("address_id", I(addr, "address_id"), "consignee", S(addr, "consignee"), "mobile", S(addr, "mobile"), "address", fullAddress(addr)),
                "goodslist", arr(all),
                "pricearr", o("goods_price", money(total), "newsp_price", money(freight), "now_shipping", money(nowShip), "coupon_price", money(cp),
                        "integral_money", "0.00", "order_prom_amount", money(promAmount), "dissp_price", "0.00", "order_amount", money(amount)),
                "couponlist", arr(cl), "freightlist", arr(fl), "couponlistnum", (int) cl.stream().filter(c -> I(c, "able") == 1).count(),
                "freightcount", (int) fl.stream().filter(c -> I(c, "able") == 1).count(), "maxcouponid", best == null ? 0 : I(best, "id"),
                "maxmoney", best == null ? "0" : S(tpl(best), "money"), "activity", promAmount.signum() > 0 ? promText() : null,
                "_coupons", arr(Arrays.asList(coupon == null ? 0 : I(coupon, "id"), fcoupon == null ? 0 : I(fcoupon, "id"))),
                "_cart", arr(cartRows.stream().map(c -> I(c, "id")).collect(Collectors.toList())), "_addr", addr);
    }

    /**
     * An explicit id must be the user's own, unused, unexpired, of the right kind (freight or not)
     * and applicable to these lines, else the whole request fails.
     */
    private JsonObject pick(JsonObject u, int id, JsonObject best, List<JsonObject> lines, BigDecimal total, boolean ship) {
        if (id < 0) return null;
        if (id == 0) return best;
        JsonObject uc = one("user_coupons", "id", id);
        need(uc != null && I(uc, "user_id") == I(u, "id") && flag(uc) == 3 && (I(tpl(uc), "kind") == 2) == ship && able(uc, lines, total), "优惠券不可用");
        return uc;
    }

    private JsonObject line(JsonObject g, JsonObject s, int n, JsonObject u) {
        // A null u, as for gifts, always gives the normal price.
        return o("goods_id", I(g, "goods_id"), "item_id", I(s, "item_id"), "goods_name", S(g, "goods_name"), "specname", S(s, "specname"),
                "thumb", abs(S(g, "thumb")), "price", unitPrice(s, u), "goods_num", n, "flag", false, "sourcename", "", "is_integral", 0, "integral", "0");
    }

    /**
     * The default address, else the newest, else null.
     */
    private JsonObject defaultAddress(JsonObject u) {
        List<JsonObject> l = mine("addresses", u);
        return l.stream().filter(a -> B(a, "is_default")).findFirst().orElse(l.isEmpty() ? null : l.get(0));
    }

    /**
     * errcode 2, 3 and 4 mark which step is missing: approval, clinic name, business licence.
     */
    private void qualCheck(JsonObject u) {
        if (I(u, "is_qualauth") != 1) throw new Fail(2, "您的资质证书尚未验证，请先验证证书");
        JsonObject q = u.get("qual").isJsonNull() ? null : u.getAsJsonObject("qual");
        if (q == null || S(q, "clinicname").isEmpty()) throw new Fail(3, "请先完善公司信息");
        if (S(q, "yyzzcode").isEmpty() && S(q, "yyzzimg").isEmpty()) throw new Fail(4, "您还没有上传营业执照");
    }

    /**
     * Takes stock and adds sales for each line without checking; callers check stock first. A
     * missing spec throws.
     */
    private JsonObject newOrder(JsonObject u, JsonObject addr, List<JsonObject> lines, String amount, int status) {
        JsonArray ls = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject s = sku(I(l, "item_id")), g = goods(I(l, "goods_id"));
            s.addProperty("store_count", I(s, "store_count") - I(l, "goods_num"));
            g.addProperty("sales", I(g, "sales") + I(l, "goods_num"));
            // Each line is copied with a rec_id unique across all orders; gift lines (flag) get no
            // after-sale.
            ls.add(set(l.deepCopy(), "rec_id", seq("rec"), "aftersale", !B(l, "flag"), "refundstatusdesc", "", "commented", false));
        }
        return row("orders", "order_sn", sn(""), "user_id", I(u, "id"), "orderstatus", status, "isline", 0, "voucher", "", "shippingtype", "1",
                "is_integral", 0, "integral", "0", "consignee", S(addr, "consignee"), "mobile", S(addr, "mobile"), "address", fullAddress(addr),
                "order_amount", amount, "lines", ls, "add_time", now(), "pay_time", status == 2 ? now() : "", "deleted", false);
    }

    /**
     * Indexed by orderstatus 1 to 7; any other status throws in orderView.
     */
    private static final String[] ORDER_STATUS = {"", "待付款", "待发货", "待收货", "待评价", "已完成", "已取消", "已关闭"};

    private JsonObject orderView(JsonObject o) {
        List<JsonObject> ls = objs(o.getAsJsonArray("lines"));
        int n = ls.stream().mapToInt(l -> I(l, "goods_num")).sum();
        return o("order_sn", S(o, "order_sn"), "statusdesc", ORDER_STATUS[I(o, "orderstatus")], "orderstatus", I(o, "orderstatus"), "isline", I(o, "isline"),
                "shippingtype", S(o, "shippingtype"), "is_integral", I(o, "is_integral"), "integral", S(o, "integral"),
                "totalnumstr", B(o, "is_integral") ? "共" + n + "件商品，积分：" + S(o, "integral") : "共" + n + "件商品，实付款：¥" + S(o, "order_amount"),
                "total_amount", S(o, "order_amount"), "goods_price", S(o, "goods_price"), "shipping", S(o, "shipping"), "coupon_price", S(o, "coupon_price"),
                "consignee", S(o, "consignee"), "mobile", S(o, "mobile"), "address", S(o, "address"), "user_note", S(o, "user_note"),
                "add_time", S(o, "add_time"), "pay_time", S(o, "pay_time"), "ship_time", S(o, "ship_time"), "goodslist", arr(ls));
    }

    private JsonObject myOrder(JsonObject u, Req r) { return mineOne("orders", u, "order_sn", r.s("ordersn", "")); }

    private void cancelOrder(JsonObject u, JsonObject o) {
        // Every line's stock goes back, gifts included, and the order's coupons are freed.
        for (JsonObject l : objs(o.getAsJsonArray("lines"))) {
            JsonObject s = sku(I(l, "item_id"));
            if (s != null) s.addProperty("store_count", I(s, "store_count") + I(l, "goods_num"));
        }
        for (JsonObject uc : t("user_coupons")) if (S(uc, "order_sn").equals(S(o, "order_sn"))) uc.addProperty("order_sn", "");
        // Points orders return their points; a paid goods order (status 2) refunds its amount to
        // the balance; an unpaid one refunds nothing.
        if (B(o, "is_integral")) points(u, I(o, "integral"), "取消兑换退回积分");
        else if (I(o, "orderstatus") == 2 && D(o, "order_amount").signum() > 0) balance(u, D(o, "order_amount"), "订单取消退款 " + S(o, "order_sn"));
        o.addProperty("orderstatus", 6);
    }

    /**
     * Indexed by sub_status 1 to 8.
     */
    private static final String[] RETURN_STATUS = {"", "已完成", "待审核", "待寄回", "退货中", "商家已发货", "修改单号", "已撤销", "已关闭"};

    private void returnLog(JsonObject rt, int sub, String remark, String content) {
        // The status is set first, so the log entry records the new one.
        rt.addProperty("sub_status", sub);
        rt.getAsJsonArray("log").add(o("remark", remark, "content", content, "addtime", now(), "sub_status", String.valueOf(sub)));
    }

    private void repairLog(JsonObject rp, int status, String action, String content) {
        // The status is set first, so the action log follows the order's new state.
        rp.addProperty("order_status", status);
        rp.getAsJsonArray("actions").add(o("action_content", action, "action_time", now(), "content", content));
    }

    private JsonObject shortageView(JsonObject n) {
        JsonObject s = sku(I(n, "item_id")), g = goods(I(n, "goods_id"));
        return o("item_id", I(n, "item_id"), "goods_id", I(n, "goods_id"), "goods_name", S(g, "goods_name"), "specname", S(s, "specname"),
                "price", S(s, "price"), "thumb", abs(S(g, "thumb")), "goods_num", I(n, "goods_num"), "mobile", S(n, "mobile"), "flag", "0", "add_time", S(n, "add_time"));
    }

    /**
     * Newest first; a null row or one without events fails with 暂无物流信息.
     */
    private List<JsonObject> tracking(JsonObject o) {
        List<JsonObject> l = o == null ? new ArrayList<>() : objs(o.getAsJsonArray("track"));
        Collections.reverse(l);
        need(!l.isEmpty(), "暂无物流信息");
        return l;
    }

    /**
     * Compares as text, which orders yyyy-MM-dd HH:mm:ss stamps by time.
     */
    private static Comparator<JsonObject> by(String k) { return Comparator.comparing(x -> S(x, k)); }

    // ------------------------------------------------------------------ endpoints

    private void on(String path, H h) { routes.put(path.toLowerCase(), h); }

    private void routes() {
        // ---- currency / startup
        on("Currency/appstartup", r -> ok(site.get("startup")));
        on("Currency/sendsms", r -> {
            // The mobile arrives already encoded (see enc), so stored as sent it matches
            // enc(plain) in checkSms and lastSmsCode.
            String m = r.s("mobile", "");
            need(!m.isEmpty(), "请输入手机号");
            // Six digits with leading zeros, 000000 to 999999.
            String code = String.format("%06d", rnd.nextInt(1_000_000));
            // A new code replaces the previous one for the same scene and mobile.
            sms.put(r.i("scene", 0) + "|" + m, new String[]{code, String.valueOf(System.currentTimeMillis())});
            lastSms.put(m, code);
            System.out.println("[ShopServer] SMS stand-in (nothing sent): scene " + r.i("scene", 0) + " code " + code);
            return ok("验证码已发送", null);
        });
        // id 0 lists the top-level regions.
        on("Currency/getregion", r -> ok(arr(children("regions", r.i("id", 0)).stream().map(x -> o("id", I(x, "id"), "title", S(x, "title"))).collect(Collectors.toList()))));
        on("Currency/unpaymode", r -> ok(site.get("bank")));
        on("Currency/getshippinglist", r -> ok(arr(t("couriers"))));

        // ---- account
        on("Member/login", r -> {
            // An unknown mobile and a wrong password give the same message.
            JsonObject u = one("users", "mobile", r.s("mobile", ""));
            need(u != null && S(u, "password").equals(hash(r.s("password", ""))), "账号或密码错误");
            return ok("登录成功", o("token", login(u)));
        });
        on("Member/checkcode", r -> {
            String m = r.s("mobile", ""), pw = r.s("password", "");
            // The mobile must be 1 followed by 10 digits; the password 6 to 15 characters.
            need(m.matches("1\\d{10}"), "请输入正确的手机号");
            need(one("users", "mobile", m) == null, "该手机号已注册");
            need(pw.length() >= 6 && pw.length() <= 15, "密码长度为6-15位");
            // Checks without consuming, so userreg can take the same code. The scene defaults to 1
            // here; userreg always uses 1.
            checkSms(m, r.i("scene", 1), r.s("smscode", ""), false);
            return ok("验证成功", null);
        });
        on("Member/userreg", r -> {
            String m = r.s("mobile", ""), pw = r.s("password", "");
            need(m.matches("1\\d{10}"), "请输入正确的手机号");
            need(one("users", "mobile", m) == null, "该手机号已注册");
            need(pw.length() >= 6 && pw.length() <= 15, "密码长度为6-15位");
            checkSms(m, 1, r.s("smscode", ""), true);
            JsonObject u = newUser(m, pw);
            set(u, "birthday", r.s("birthday", ""), "invite_code", r.s("invite_code", ""));
            // A clinic name in the form submits qualifications at registration.
            if (!r.s("clinicname", "").isEmpty()) saveQual(u, r);
            return ok("注册成功", o("token", login(u)));
        });
        on("Member/getuserinfo", r -> {
            JsonObject u = user(r);
            // Unread counts rows carrying this user's id whose id is not in read.
            long unread = where("messages", x -> I(x, "user_id") == I(u, "id") && !u.getAsJsonArray("read").contains(x.get("id"))).size();
            List<JsonObject> os = mine("orders", u);
            // One counter per orderstatus 0 to 7; a status outside that range throws.
            int[] c = new int[8];
            for (JsonObject x : os) c[I(x, "orderstatus")]++;
            // sex "1" shows 男 and "0" 女; anything else shows empty.
            String sex = S(u, "sex").equals("1") ? "男" : S(u, "sex").equals("0") ? "女" : "";
            // cancelled counts after-sale requests still in progress: not closed, sub_status 2 to
            // 6.
            return ok(o("is_vip", B(u, "is_vip"), "is_zzstatus", I(u, "is_zzstatus"), "is_qualauth", I(u, "is_qualauth"), "vipname", S(site, "vipname"),
                    "level_img", abs(S(site, "level_img")), "privilege", S(site, "privilege"), "photo", abs(S(u, "photo").isEmpty() ? "/Uploads/head/default.png" : S(u, "photo")), "nickname", S(u, "nickname"),
                    "sex", sex, "qq", S(u, "qq"), "wechat", S(u, "wechat"), "mobile", S(u, "mobile"), "msgcount", unread > 0, "readmsgcount", String.valueOf(unread),
                    "waitpay", c[1], "waitsend", c[2], "waitreceive", c[3], "waitccomment", c[4],
                    "cancelled", mine("returns", u).stream().filter(x -> I(x, "status") != 5 && I(x, "sub_status") >= 2 && I(x, "sub_status") <= 6).count(),
                    "user_money", S(u, "user_money"), "pay_points", I(u, "pay_points"), "crequota", S(u, "crequota"), "is_credit", I(u, "is_credit"),
                    "is_realauth", I(u, "is_realauth"), "alipay", S(u, "alipay").isEmpty() ? null : S(u, "alipay"), "cash_money", S(u, "cash_money"),
                    "withremark", S(site, "withremark"), "abouturl", HOST + "/page/about.html", "sername", S(site, "sername"), "vipprice", S(site, "vipprice"),
                    "memberser", site.get("memberser")));
        });
        on("Member/useridentity", r -> { JsonObject u = user(r); return ok(o("is_vip", B(u, "is_vip"), "is_qualauth", I(u, "is_qualauth"), "is_zzstatus", I(u, "is_zzstatus"))); });
        // Clears the flag saveQual sets on approval.
        on("Member/setzzstatus", r -> { user(r).addProperty("is_zzstatus", 0); return ok("已确认", null); });
        on("Member/edituserinfo", r -> {
            JsonObject u = user(r);
            // typeid 1 photo upload, 2 nickname, 3 sex ("0" or "1"), 4 QQ, 5 WeChat; any other
            // fails.
            switch (r.i("typeid", 0)) {
                // The photo is stored as a relative path; getuserinfo makes it absolute.
                case 1: { Up f = r.file("photo"); need(f != null, "请选择头像"); u.addProperty("photo", store(f, "head")); break; }
                case 2: need(!r.s("nickname", "").isEmpty(), "请输入昵称"); u.addProperty("nickname", r.s("nickname", "")); break;
                case 3: need(r.s("sex", "").matches("[01]"), "请选择性别"); u.addProperty("sex", r.s("sex", "")); break;
                case 4: u.addProperty("qq", r.s("qq", "")); break;
                case 5: u.addProperty("wechat", r.s("wechat", "")); break;
                default: need(false, "参数错误");
            }
            return ok("修改成功", null);
        });
        on("Member/edit_pass", r -> {
            JsonObject u = user(r);
            // typeid 0 verifies the SMS code (scene 19) and opens a 10-minute window; any other
            // typeid then sets the 6-digit pay password and closes the window.
            if (r.i("typeid", 0) == 0) {
                checkSms(S(u, "mobile"), 19, r.s("smscode", ""), true);
                u.addProperty("paypwd_until", System.currentTimeMillis() + 10 * 60_000);
                return ok("验证成功", null);
            }
            need(u.get("paypwd_until").getAsLong() > System.currentTimeMillis(), "请先验证手机号");
            need(r.s("password", "").matches("\\d{6}"), "支付密码为6位数字");
            set(u, "paypwd", hash(r.s("password", "")), "paypwd_until", 0);
            return ok("支付密码设置成功", null);
        });
        on("Member/editpassword", r -> {
            JsonObject u = user(r);
            // Only the account's own mobile passes; length, repeat and SMS checks are in
            // setPassword.
            need(r.s("mobile", "").equals(S(u, "mobile")), "手机号与账号不符");
            return setPassword(u, r);
        });
        on("Member/forgetpwd", r -> {
            JsonObject u = one("users", "mobile", r.s("mobile", ""));
            need(u != null, "该手机号未注册");
            return setPassword(u, r);
        });
        on("Member/editmobile", r -> {
            JsonObject u = user(r);
            String nm = r.s("newmobile", "");
            need(r.s("mobile", "").equals(S(u, "mobile")), "原手机号不正确");
            need(nm.matches("1\\d{10}") && one("users", "mobile", nm) == null, "新手机号不可用");
            // The old code is checked first without consuming, so a wrong new code leaves it
            // usable; both are consumed only once both match.
            checkSms(S(u, "mobile"), 0, r.s("smscode", ""), false);
            checkSms(nm, 0, r.s("nsmscode", ""), true);
            checkSms(S(u, "mobile"), 0, r.s("smscode", ""), true);
            u.addProperty("mobile", nm);
            return ok("手机号修改成功", null);
        });
        on("Member/bindalipay", r -> {
            JsonObject u = user(r);
            need(!r.s("alipay", "").isEmpty() && !r.s("realname", "").isEmpty(), "请填写支付宝账号和姓名");
            checkSms(S(u, "mobile"), 13, r.s("smscode", ""), true);
            set(u, "alipay", r.s("alipay", ""), "alipay_name", r.s("realname", ""));
            return ok("绑定成功", null);
        });
        on("Member/withdrawals", r -> {
            JsonObject u = user(r);
            BigDecimal m = dec(r.s("money", ""));
            need(!S(u, "alipay").isEmpty(), "请先绑定支付宝");
            need(m.signum() > 0, "请输入正确的金额");
            // The amount must fit both cash_money and user_money; both fall by it.
            need(m.compareTo(D(u, "cash_money")) <= 0 && m.compareTo(D(u, "user_money")) <= 0, "可提现金额不足");
            u.addProperty("cash_money", money(D(u, "cash_money").subtract(m)));
            balance(u, m.negate(), "提现到支付宝");
            // Withdrawal rows start at status 0.
            row("withdrawals", "user_id", I(u, "id"), "money", money(m), "account", S(u, "alipay"), "status", 0, "time", now());
            return ok("提现申请已提交", null);
        });
        on("Member/authentication", r -> {
            JsonObject u = user(r);
            need(!r.s("realname", "").isEmpty(), "请输入真实姓名");
            need(r.s("idcard", "").length() == 18, "请输入18位身份证号");
            // Card photos may be left out when already on file; the stored URLs are then kept.
            need((r.file("carda") != null || !S(u, "carda").isEmpty()) && (r.file("cardb") != null || !S(u, "cardb").isEmpty()), "请上传身份证正反面");
            set(u, "realname", r.s("realname", ""), "idcard", r.s("idcard", ""), "carda", storeAbs(r, "carda", "card", S(u, "carda")),
                    "cardb", storeAbs(r, "cardb", "card", S(u, "cardb")));
            // 1 approved, 2 pending.
            u.addProperty("is_realauth", autoApprove ? 1 : 2);
            return ok("提交成功", null);
        });
        on("Member/authenticationshow", r -> {
            JsonObject u = user(r);
            need(I(u, "is_realauth") != 0, "尚未实名认证");
            return ok(o("realname", S(u, "realname"), "idcard", S(u, "idcard"), "carda", S(u, "carda"), "cardb", S(u, "cardb")));
        });
        on("Member/qualification", r -> {
            JsonObject u = user(r);
            need(!r.s("clinicname", "").isEmpty() && !r.s("contacts", "").isEmpty(), "请填写诊所名称和联系人");
            JsonObject old = u.get("qual").isJsonNull() ? new JsonObject() : u.getAsJsonObject("qual");
            need((r.file("yyzzimg") != null || !S(old, "yyzzimg").isEmpty()) && (r.file("licenceimg") != null || !S(old, "licenceimg").isEmpty()), "请上传营业执照和许可证");
            saveQual(u, r);
            return ok("提交成功", null);
        });
        on("Member/qualificationshow", r -> {
            JsonObject u = user(r);
            need(!u.get("qual").isJsonNull(), "尚未提交资质");
            JsonObject q = u.getAsJsonObject("qual").deepCopy();
            // yyzzduetime "100" shows as long-term.
            return ok(set(q, "proandcity", proandcity(q), "yyzzduetime", S(q, "yyzzduetime").equals("100") ? "长期有效" : S(q, "yyzzduetime"),
                    "birthday", S(u, "birthday")));
        });
        on("Member/uploadimg", r -> {
            user(r);
            List<Up> fs = r.files.getOrDefault("images[]", List.of());
            need(!fs.isEmpty(), "请选择图片");
            // The directory keeps only letters, digits and _ of img_type and falls back to "img"
            // when nothing remains.
            String dir = r.s("img_type", "img").replaceAll("[^A-Za-z0-9_]", "");
            // Several files give their relative paths joined by commas.
            return ok("上传成功", o("url", fs.stream().map(f -> store(f, dir.isEmpty() ? "img" : dir)).collect(Collectors.joining(","))));
        });
        on("Member/getuserrights", r -> {
            JsonObject u = userOpt(r);
            return ok(arr(objs(site.getAsJsonArray("rights")).stream().map(x -> o("name", S(x, "name"), "remark", S(x, "remark"),
                    "is_sel", !B(x, "vip") || u != null && B(u, "is_vip"))).collect(Collectors.toList())));
        });
        on("Member/getgrade", r -> ok(site.get("grades")));
        on("Member/myscorelist", r -> {
            JsonObject u = user(r);
            // pay_points sits beside data at the top level of the reply.
            return set(ok(arr(page(mine("points_log", u), r.i("p", 1)))), "pay_points", I(u, "pay_points"));
        });
        on("Member/mybalancelist", r -> {
            JsonObject u = user(r);
            return set(ok(arr(page(mine("balance_log", u), r.i("p", 1)))), "user_money", S(u, "user_money"), "confreight", S(site, "confreight"));
        });
        on("Member/messagelist", r -> {
            int type = r.i("typeid", 1);
            // typeid 2 is personal messages and needs login; other types are listed to anyone with
            // no user filter.
            JsonObject u = type == 2 ? user(r) : null;
            List<JsonObject> l = where("messages", x -> I(x, "typeid") == type && (u == null || I(x, "user_id") == I(u, "id")));
            l.sort(by("addtime").reversed());
            l = page(l, r.i("p", 1));
            // Only the page returned is marked read.
            if (u != null) for (JsonObject x : l) if (!u.getAsJsonArray("read").contains(x.get("id"))) u.getAsJsonArray("read").add(x.get("id"));
            return ok(arr(l));
        });

        // ---- addresses
        on("Member/addresslist", r -> {
            List<JsonObject> l = mine("addresses", user(r));
            // false sorts before true, so the default comes first; the sort is stable for the
            // rest.
            l.sort(Comparator.comparing(a -> !B(a, "is_default")));
            return ok(arr(l.stream().map(a -> o("address_id", I(a, "address_id"), "consignee", S(a, "consignee"), "mobile", S(a, "mobile"),
                    "street", fullAddress(a), "is_default", B(a, "is_default"))).collect(Collectors.toList())));
        });
        on("Member/addressshow", r -> {
            JsonObject a = mineOne("addresses", user(r), "address_id", r.i("aid", 0));
            return ok(o("address_id", I(a, "address_id"), "consignee", S(a, "consignee"), "mobile", S(a, "mobile"), "province", I(a, "province"),
                    "city", I(a, "city"), "district", I(a, "district"), "street", S(a, "street"), "proandcity", proandcity(a), "is_default", B(a, "is_default")));
        });
        on("Member/address", r -> {
            JsonObject u = user(r);
            if ("del".equals(r.s("act"))) {
                JsonObject a = mineOne("addresses", u, "address_id", r.i("aid", 0));
                // Deleting removes the row outright rather than flagging it.
                t("addresses").remove(a);
                JsonObject d = defaultAddress(u);
                // If the default was deleted, the newest remaining address becomes the default.
                if (B(a, "is_default") && d != null) d.addProperty("is_default", true);
                return ok("删除成功", null);
            }
            need(!r.s("consignee", "").isEmpty(), "请输入收货人");
            need(r.s("mobile", "").matches("1\\d{10}"), "请输入正确的手机号");
            need(r.i("province", 0) > 0 && r.i("city", 0) > 0, "请选择所在地区");
            need(!r.s("street", "").isEmpty(), "请输入详细地址");
            // The first address a user adds becomes the default.
            JsonObject a = r.i("aid", 0) > 0 ? mineOne("addresses", u, "address_id", r.i("aid", 0))
                    : row("addresses", "address_id", seq("addresses"), "user_id", I(u, "id"), "is_default", mine("addresses", u).isEmpty());
            set(a, "consignee", r.s("consignee", ""), "mobile", r.s("mobile", ""), "province", r.i("province", 0), "city", r.i("city", 0),
                    "district", r.i("district", 0), "street", r.s("street", ""));
            return ok(r.i("aid", 0) > 0 ? "修改成功" : "添加成功", null);
        });
        on("Member/setdefault", r -> {
            JsonObject u = user(r), a = mineOne("addresses", u, "address_id", r.i("aid", 0));
            // Compared by identity, so exactly the chosen row is default afterwards.
            for (JsonObject x : mine("addresses", u)) x.addProperty("is_default", x == a);
            return ok("设置成功", null);
        });

        // ---- home and catalogue
        on("Index/ajaxIndex", r -> {
            // Copies are changed so the seed data keeps relative paths.
            JsonObject ad = home.getAsJsonObject("adindex").deepCopy();
            ad.addProperty("thumb", abs(S(ad, "thumb")));
            List<JsonObject> banners = objs(home.getAsJsonArray("bannerlist")).stream().map(b -> set(b.deepCopy(), "thumb", abs(S(b, "thumb")),
                    "ad_link", abs(S(b, "ad_link")))).collect(Collectors.toList());
            List<JsonObject> recom = new ArrayList<>();
            // Each recommended category shows up to six on-sale goods from its whole subtree.
            for (JsonObject c : where("categories", c -> B(c, "is_recommend"))) {
                Set<Integer> tree = catTree(I(c, "id"));
                List<JsonObject> gs = onSale().stream().filter(g -> tree.contains(I(g, "cat_id"))).limit(6).collect(Collectors.toList());
                JsonObject first = gs.isEmpty() ? null : gs.get(0);
                recom.add(o("id", I(c, "id"), "name", S(c, "name"), "parent_id", I(c, "parent_id"),
                        "cat_image", o("thumb", abs(S(c, "image")), "goods_id", first == null ? 0 : I(first, "goods_id"), "goods_name", S(first, "goods_name")),
                        "categorygoods", arr(gs.stream().map(this::goodsRow).collect(Collectors.toList()))));
            }
            List<JsonObject> recomMods = objs(home.getAsJsonArray("indexrecom")).stream().map(m -> set(m.deepCopy(), "thumb", abs(S(m, "thumb")))).collect(Collectors.toList());
            List<JsonObject> notices = where("messages", m -> I(m, "typeid") == 1).stream().map(m -> o("typeid", 1, "content", S(m, "title"))).collect(Collectors.toList());
            // brandlist is an array holding one batch of brands; zones 4 and 7 fill adactivity and
            // adnews.
            return ok(o("adindex", ad, "bannerlist", arr(banners), "brandlist", arr(List.of(arr(brandBatch(0)))), "recomcategory", arr(recom),
                    "indexrecom", arr(recomMods), "message", arr(notices),
                    "adactivity", arr(onSale().stream().filter(g -> inZone(g, 4)).map(g -> set(goodsRow(g), "ad_link", "", "typeid", "1")).collect(Collectors.toList())),
                    "adnews", arr(onSale().stream().filter(g -> inZone(g, 7)).map(g -> set(goodsRow(g), "ad_link", "", "typeid", "1")).collect(Collectors.toList())),
                    "likegoods", arr(page(onSale(), 1).stream().map(this::goodsRow).collect(Collectors.toList()))));
        });
        on("Index/likegoods", r -> {
            List<JsonObject> l = onSale();
            // Best-selling first.
            l.sort(Comparator.comparing((JsonObject g) -> I(g, "sales")).reversed());
            return ok(arr(page(l, r.i("p", 1)).stream().map(this::goodsRow).collect(Collectors.toList())));
        });
        on("Goods/ajaxgoodscategory", r -> {
            List<JsonObject> cats = new ArrayList<>(List.of(o("id", 0, "name", "推荐", "is_select", true)));
            for (JsonObject c : children("categories", 0)) cats.add(o("id", I(c, "id"), "name", S(c, "name"), "is_select", false));
            // Goods in zone 0 fill the 推荐 tab.
            return ok(o("categorylist", arr(cats), "goodslist", arr(onSale().stream().filter(g -> inZone(g, 0)).map(this::goodsRow).collect(Collectors.toList()))));
        });
        on("Goods/ajaxgetleadercatgory", r -> ok(o("data", arr(children("categories", r.i("cat_id", 0)).stream().map(c -> o("id", I(c, "id"), "name", S(c, "name"),
                "leaderlist", arr(children("categories", I(c, "id")).stream().map(x -> o("id", I(x, "id"), "name", S(x, "name"), "image", abs(S(x, "image"))))
                        .collect(Collectors.toList())))).collect(Collectors.toList())))));
        on("Activity/publicgoodspage", r -> {
            int type = r.i("typeid", 0), brand = r.i("brand_id", 0);
            String kw = r.s("keyword", "").toLowerCase();
            Set<Integer> cats = new HashSet<>();
            // Each category id brings its whole subtree; 0 and unparsable ids are ignored.
            for (String c : r.csv("cat_id")) if (num(c) > 0) cats.addAll(catTree(num(c)));
            JsonObject coupon = one("coupons", "id", r.i("couponid", 0));
            List<JsonObject> l = where("goods", g -> B(g, "on_sale") && (cats.isEmpty() || cats.contains(I(g, "cat_id"))) && (brand == 0 || I(g, "brand_id") == brand)
                    && (kw.isEmpty() || S(g, "goods_name").toLowerCase().contains(kw)));
            Predicate<JsonObject> zone = g -> {
                switch (type) {
                    // typeid 4 to 7, 9 and 10 filter by the zone of the same number; 8 keeps
                    // points goods; 12 keeps goods the coupon applies to; others keep all.
                    case 4: case 5: case 6: case 7: case 9: case 10: return inZone(g, type);
                    case 8: return B(g, "is_integral");
                    // An unknown coupon id empties the list.
                    case 12: return coupon != null && (I(coupon, "kind") != 3 || I(coupon, "goods_id") == I(g, "goods_id"));
                    default: return true;
                }
            };
            l.removeIf(zone.negate());
            int sortId = r.i("sort_id", 0);
            // sort_id 1 sales, 2 price, 3 add time as text, any other goods id; sort 2 reverses
            // the order.
            Comparator<JsonObject> cmp = sortId == 1 ? Comparator.comparing((JsonObject g) -> I(g, "sales")) : sortId == 2 ? Comparator.comparing((JsonObject g) -> D(g, "price"))
                    : sortId == 3 ? by("add_time") : Comparator.comparing((JsonObject g) -> I(g, "goods_id"));
            l.sort(r.i("sort", 1) == 2 ? cmp.reversed() : cmp);
            List<JsonObject> groups = new ArrayList<>();
            // typeid 1 and 9 get no brand group.
            boolean withBrand = type != 1 && type != 9;
            if (withBrand) {
                List<JsonObject> bs = new ArrayList<>();
                // Filter groups list only brands and categories found in the filtered goods,
                // before paging.
                for (JsonObject b : t("brands")) if (l.stream().anyMatch(g -> I(g, "brand_id") == I(b, "id"))) bs.add(o("id", I(b, "id"), "name", S(b, "name")));
                groups.add(o("name", "品牌", "leaderlist", arr(bs)));
            }
            for (JsonObject top : children("categories", 0)) {
                List<JsonObject> leaves = new ArrayList<>();
                for (JsonObject c : t("categories"))
                    if (catTree(I(top, "id")).contains(I(c, "id")) && l.stream().anyMatch(g -> I(g, "cat_id") == I(c, "id"))) leaves.add(o("id", I(c, "id"), "name", S(c, "name")));
                if (!leaves.isEmpty()) groups.add(o("name", S(top, "name"), "leaderlist", arr(leaves)));
            }
            return ok(o("goodslist", arr(page(l, r.i("p", 1)).stream().map(this::goodsRow).collect(Collectors.toList())),
                    "screen", o("is_brand", withBrand, "categorylist", arr(groups))));
        });
        on("Activity/activeevents", r -> {
            // One banner per zone, keyed by typeid as text; unknown zones give null.
            JsonObject b = zoneBanners.has(r.s("typeid", "")) ? zoneBanners.getAsJsonObject(r.s("typeid", "")).deepCopy() : null;
            if (b != null) set(b, "thumb", abs(S(b, "thumb")), "ad_link", abs(S(b, "ad_link")));
            return ok(o("adaction", b));
        });
        on("Goods/getgoodsitem", r -> {
            JsonObject g = goods(r.i("id", 0)), u = userOpt(r);
            need(g != null && B(g, "on_sale"), "商品已下架");
            // The first spec is the default choice shown.
            JsonObject d = specs(g).get(0);
            List<JsonObject> fs = new ArrayList<>();
            // filterspec stays empty for goods without a choice of spec.
            if (hasSpecs(g)) for (JsonObject s : specs(g))
                fs.add(o("item_id", S(s, "item_id"), "goods_id", S(g, "goods_id"), "specname", S(s, "specname"), "price", unitPrice(s, u),
                        "store_count", I(s, "store_count"), "thumb", abs(S(g, "thumb")), "costprice", S(g, "costprice"), "unittype", "件",
                        "exchange_integral", S(s, "exchange_integral"), "selectNum", 0));
            return ok(o("info", o("goods_id", S(g, "goods_id"), "goods_name", S(g, "goods_name"), "thumb", abs(S(g, "thumb")), "price", S(g, "price"),
                    "vipprice", S(g, "vipprice"), "costprice", S(g, "costprice"), "store_count", String.valueOf(stock(g)), "specname", S(d, "specname"),
                    "item_id", S(d, "item_id"), "is_vip", I(g, "is_vip"), "is_integral", I(g, "is_integral"), "exchange_integral", S(d, "exchange_integral"),
                    "is_inquiry", B(g, "is_inquiry"), "unittype", "件"), "filterspec", arr(fs)));
        });
        on("Goods/ajaxgoodsdetail", r -> {
            JsonObject g = goods(r.i("id", 0)), u = userOpt(r);
            need(g != null && B(g, "on_sale"), "商品已下架");
            int id = I(g, "goods_id");
            JsonObject b = one("brands", "id", I(g, "brand_id")), gift = goods(I(g, "gift"));
            List<JsonObject> cs = where("comments", c -> I(c, "goods_id") == id);
            Collections.reverse(cs);
            // Rank 4 or more counts as good; 3 of 4 gives 好评率75% by integer division, and no
            // comments gives 100%.
            long good = cs.stream().filter(c -> I(c, "rank") >= 4).count();
            JsonArray fs = new JsonArray();
            if (hasSpecs(g)) fs.add(o("name", "规格", "spec", arr(specs(g).stream().map(s -> o("item_id", I(s, "item_id"), "item", S(s, "specname"))).collect(Collectors.toList()))));
            List<JsonObject> tpls = couponsFor(g);
            // store never makes names like 12_2.png, so the second image always gets the fallback
            // image.
            return ok(o("goodsimage", arr(List.of(abs(S(g, "thumb")), abs("/Uploads/goods/" + id + "_2.png"))), "filterspec", fs,
                    "goods_attr", o("company", S(g, "company"), "reg_number", S(g, "reg_number"), "production_date", S(g, "production_date"), "effective_date", S(g, "effective_date")),
                    "goods_coupon", arr(tpls.stream().map(c -> o("desc", S(c, "coudesc"))).collect(Collectors.toList())),
                    "coupon_list", arr(tpls.stream().map(c -> o("id", I(c, "id"), "money", S(c, "money"), "condition", S(c, "condition"), "desc", S(c, "coudesc"))).collect(Collectors.toList())),
                    "comment", arr(cs.stream().limit(2).collect(Collectors.toList())),
                    "asklist", arr(where("asks", a -> I(a, "goods_id") == id).stream().limit(2).map(a -> o("quest", S(a, "quest"), "reply", S(a, "reply"))).collect(Collectors.toList())),
                    "goodsinfo", o("goods_id", id, "goods_name", S(g, "goods_name"), "thumb", abs(S(g, "thumb")), "video", "", "shareurl", HOST + "/page/goods/" + id + ".html",
                            "price", S(g, "price"), "vipprice", S(g, "vipprice"), "costprice", S(g, "costprice"), "store_count", stock(g),
                            "rate_desc", cs.isEmpty() ? "好评率100%" : "好评率" + (good * 100 / cs.size()) + "%", "comment_count", String.valueOf(cs.size()),
                            "company_desc", S(g, "company"), "company_number", S(g, "reg_number"), "reg_number", S(g, "reg_number"),
                            "is_brand", b == null ? 0 : 1, "brand_id", I(g, "brand_id"), "brand_logo", b == null ? "" : abs(S(b, "logo")), "brand_name", S(b, "name"),
                            "brand_goods_num", where("goods", x -> I(x, "brand_id") == I(g, "brand_id") && b != null).size(), "is_collect", isFav(u, 1, id),
                            "is_inquiry", B(g, "is_inquiry"), "is_userfield", true, "is_integral", B(g, "is_integral"), "exchange_integral", S(specs(g).get(0), "exchange_integral"),
                            "is_vip", I(g, "is_vip") != 0, "goodstock", stock(g) > 0, "is_fullred", true, "fullred_desc", promText(),
                            "is_fullgive", gift == null ? "0" : "1", "fullgive_desc", gift == null ? "" : "购买即赠" + S(gift, "goods_name"),
                            "polist", arr(gift == null ? List.of() : List.of(o("id", 1, "name", "赠品", "title", "购买即赠" + S(gift, "goods_name")))),
                            "buy_limit", I(g, "buy_limit"), "detail", HOST + "/page/goods/" + id + ".html")));
        });
        on("Goods/ajaxgoodsdetailxq", r -> {
            JsonObject g = goods(r.i("id", 0));
            need(g != null, "商品不存在");
            int id = I(g, "goods_id");
            List<JsonObject> attrs = new ArrayList<>();
            for (JsonElement a : g.getAsJsonArray("attrs")) attrs.add(o("goods_id", id, "attr_name", a.getAsJsonArray().get(0), "attr_value", a.getAsJsonArray().get(1)));
            // record lists up to four other on-sale goods under the same parent category.
            return ok(o("goodsinfo", o("goods_id", id, "detail", HOST + "/page/goods/" + id + ".html", "video", "", "video_detail", ""), "goodsattr", arr(attrs),
                    "record", arr(onSale().stream().filter(x -> parentCat(x) == parentCat(g) && I(x, "goods_id") != id).limit(4)
                            .map(x -> o("goods_id", I(x, "goods_id"), "goods_name", S(x, "goods_name"), "thumb", abs(S(x, "thumb")), "price", S(x, "price"),
                                    "costprice", S(x, "costprice"), "is_inquiry", I(x, "is_inquiry"))).collect(Collectors.toList()))));
        });
        on("Goods/ajaxcomment", r -> {
            int id = r.i("id", 0);
            List<JsonObject> cs = where("comments", c -> I(c, "goods_id") == id);
            Collections.reverse(cs);
            List<JsonObject> pg = page(cs, r.i("p", 1));
            // A page past the end, beyond page 1, answers errcode 2 instead of an empty list.
            if (pg.isEmpty() && r.i("p", 1) > 1) return o("errcode", 2, "message", "没有更多评价了", "data", null);
            long good = cs.stream().filter(c -> I(c, "rank") >= 4).count();
            return ok(o("goodsinfo", o("rate_desc", cs.isEmpty() ? "好评率100%" : "好评率" + (good * 100 / cs.size()) + "%", "comment_desc", "共" + cs.size() + "条评价"),
                    "commentlist", arr(pg)));
        });
        on("Goods/collgoods", r -> {
            JsonObject u = user(r), g = goods(r.i("id", 0));
            need(g != null, "商品不存在");
            // errcode 2 means now collected, errcode 1 means removed.
            return toggleFav(u, 1, I(g, "goods_id")) ? o("errcode", 2, "message", "收藏成功", "data", null) : ok("已取消收藏", null);
        });
        on("Goods/asklist", r -> {
            JsonObject g = goods(r.i("id", 0));
            need(g != null, "商品不存在");
            List<JsonObject> as = where("asks", a -> I(a, "goods_id") == I(g, "goods_id"));
            Collections.reverse(as);
            return ok(o("goodsinfo", o("id", S(g, "goods_id"), "goods_name", S(g, "goods_name"), "thumb", abs(S(g, "thumb"))),
                    "consultlist", arr(page(as, r.i("p", 1)).stream().map(a -> o("quest", S(a, "quest"), "reply", S(a, "reply"))).collect(Collectors.toList()))));
        });
        on("Goods/askadd", r -> {
            JsonObject u = user(r), g = goods(r.i("id", 0));
            need(g != null, "商品不存在");
            need(!r.s("content", "").isEmpty(), "请输入咨询内容");
            row("asks", "id", seq("asks"), "goods_id", I(g, "goods_id"), "user_id", I(u, "id"), "quest", r.s("content", ""), "reply", "", "add_time", now());
            return ok("提交成功", null);
        });
        on("Member/myasklist", r -> ok(arr(page(mine("asks", user(r)), r.i("p", 1)).stream().map(a -> {
            JsonObject g = goods(I(a, "goods_id"));
            return o("goodsid", I(a, "goods_id"), "goods_name", S(g, "goods_name"), "thumb", abs(S(g, "thumb")), "quest", S(a, "quest"),
                    "reply", S(a, "reply").isEmpty() ? null : S(a, "reply"));
        }).collect(Collectors.toList()))));
        on("Goods/bookcatgory", r -> ok(o("data", arr(t("book_categories").stream().map(c -> o("id", I(c, "id"), "name", S(c, "name"))).collect(Collectors.toList())))));
        on("Goods/getcatbooklist", r -> {
            JsonObject c = one("book_categories", "id", r.i("cat_id", 0));
            List<JsonObject> l = new ArrayList<>();
            // A book category lists goods ids; off-sale or unknown ones are skipped.
            if (c != null) for (JsonElement e : c.getAsJsonArray("goods")) {
                JsonObject g = goods(e.getAsInt());
                if (g != null && B(g, "on_sale")) l.add(o("goods_id", I(g, "goods_id"), "goods_name", S(g, "goods_name"), "thumb", abs(S(g, "thumb")), "price", S(g, "price")));
            }
            return ok(arr(l));
        });

        // ---- favourites and brands
        on("Member/collgoodslist", r -> ok(arr(page(favs(user(r), 1), r.i("p", 1)).stream().map(f -> {
            JsonObject g = goods(I(f, "target"));
            return o("cid", I(f, "cid"), "goods_id", I(g, "goods_id"), "goods_name", S(g, "goods_name"), "thumb", abs(S(g, "thumb")), "price", S(g, "price"), "is_integral", I(g, "is_integral"));
        }).collect(Collectors.toList()))));
        on("Member/collbrandlist", r -> ok(arr(page(favs(user(r), 2), r.i("p", 1)).stream().map(f -> {
            JsonObject b = one("brands", "id", I(f, "target"));
            return o("cid", I(f, "cid"), "brand_id", I(b, "id"), "brand_name", S(b, "name"), "thumb", abs(S(b, "logo")));
        }).collect(Collectors.toList()))));
        on("Member/delcoll", r -> {
            JsonObject u = user(r);
            List<String> ids = r.csv("cid");
            need(!ids.isEmpty(), "请选择要删除的收藏");
            // cid values are compared as text; only the caller's favourites of typeid (default 1)
            // go.
            t("favs").removeIf(f -> I(f, "user_id") == I(u, "id") && I(f, "type") == r.i("typeid", 1) && ids.contains(S(f, "cid")));
            return ok("删除成功", null);
        });
        on("Activity/bigbrand", r -> {
            String kw = r.s("keyword", "").toLowerCase();
            Predicate<JsonObject> matches = b -> S(b, "name").toLowerCase().contains(kw);
            // TreeMap orders the groups by first character.
            Map<String, List<JsonObject>> groups = new TreeMap<>();
            for (JsonObject b : t("brands")) if (matches.test(b)) groups.computeIfAbsent(S(b, "first_char"), x -> new ArrayList<>()).add(brandRow(b));
            List<JsonObject> data = new ArrayList<>();
            groups.forEach((k, v) -> data.add(o("brand_first_char", k, "list", arr(v))));
            return set(ok(arr(data)), "rembrand", arr(where("brands", b -> B(b, "is_recommend") && matches.test(b)).stream().map(this::brandRow).collect(Collectors.toList())));
        });
        // The reply's p is the batch index it holds: p 0 gives batch 1.
        on("Activity/ajaxgetbrand", r -> { int next = Math.max(0, r.i("p", 0)) + 1; return ok(o("p", next, "brandlist", arr(brandBatch(next)))); });
        on("Activity/ajaxbigfielddetail", r -> {
            JsonObject b = one("brands", "id", r.i("id", 0)), u = userOpt(r);
            need(b != null, "品牌不存在");
            // cat_image is null when the brand has no goods on sale.
            JsonObject g = onSale().stream().filter(x -> I(x, "brand_id") == I(b, "id")).findFirst().orElse(null);
            return ok(o("brand", o("id", I(b, "id"), "name", S(b, "name"), "logo", abs(S(b, "logo")), "detail", HOST + "/page/brand/" + I(b, "id") + ".html",
                    "is_collect", isFav(u, 2, I(b, "id")), "cat_image", g == null ? null : o("image", abs("/Uploads/brand/banner" + I(b, "id") + ".png"), "goods_id", I(g, "goods_id")))));
        });
        on("Goods/collbrand", r -> {
            JsonObject u = user(r), b = one("brands", "id", r.i("brand_id", 0));
            need(b != null, "品牌不存在");
            return toggleFav(u, 2, I(b, "id")) ? o("errcode", 2, "message", "关注成功", "data", null) : ok("已取消关注", null);
        });

        // ---- cart
        on("Cart/cartnum", r -> ok(o("cartnum", String.valueOf(mine("cart", user(r)).size()))));
        on("Cart/cartlist", r -> {
            JsonObject u = user(r);
            List<JsonObject> l = mine("cart", u);
            // mine gives newest first, so this lists oldest first.
            Collections.reverse(l);
            return ok(arr(l.stream().map(c -> {
                JsonObject g = goods(I(c, "goods_id")), s = sku(I(c, "item_id")), gift = goods(I(g, "gift"));
                return o("id", I(c, "id"), "goods_id", I(g, "goods_id"), "goods_name", S(g, "goods_name"), "thumb", abs(S(g, "thumb")), "specname", S(s, "specname"),
                        "price", unitPrice(s, u), "goods_num", I(c, "goods_num"), "selected", B(c, "selected"),
                        "goods_coupon", arr(couponsFor(g).stream().map(x -> o("desc", S(x, "coudesc"))).collect(Collectors.toList())),
                        "prom_one", promText(), "prom_two", gift == null ? null : "购买即赠" + S(gift, "goods_name"));
            }).collect(Collectors.toList())));
        });
        on("Cart/changenum", r -> {
            JsonObject u = user(r), c = mineOne("cart", u, "id", r.i("id", 0)), g = goods(I(c, "goods_id"));
            int n = r.i("goods_num", 0);
            need(n >= 1, "数量不能小于1");
            // Unlike addToCart, n replaces the cart quantity rather than adding to it.
            need(n <= I(sku(I(c, "item_id")), "store_count"), "库存不足");
            need(I(g, "buy_limit") == 0 || n <= I(g, "buy_limit"), "该商品限购" + I(g, "buy_limit") + "件");
            c.addProperty("goods_num", n);
            return ok("修改成功", null);
        });
        on("Cart/asyncupdatecart", r -> {
            JsonObject u = user(r);
            int all = r.i("checkall", 0);
            // checkall 0 or below clears and 1 selects every row; 2 selects row id and any higher
            // value clears it.
            if (all <= 1) for (JsonObject c : mine("cart", u)) c.addProperty("selected", all == 1);
            else mineOne("cart", u, "id", r.i("id", 0)).addProperty("selected", all == 2);
            return ok("ok", null);
        });
        on("Cart/delcart", r -> {
            JsonObject u = user(r);
            List<String> ids = r.csv("ids");
            need(!ids.isEmpty(), "请选择要删除的商品");
            t("cart").removeIf(c -> I(c, "user_id") == I(u, "id") && ids.contains(S(c, "id")));
            return ok("删除成功", null);
        });
        on("Cart/batchaddcard", r -> {
            JsonObject u = user(r), g = goods(r.i("id", 0));
            need(g != null && B(g, "on_sale"), "商品已下架");
            need(I(u, "is_qualauth") == 1, "资质认证通过后才能购买");
            List<String> nums = r.csv("goods_num"), items = r.csv("item_id");
            // One entry per spec; a repeated item id keeps its last quantity.
            Map<JsonObject, Integer> add = new LinkedHashMap<>();
            for (int i = 0; i < items.size() && i < nums.size(); i++) {
                JsonObject s = sku(num(items.get(i)));
                if (s != null && I(s, "goods_id") == I(g, "goods_id") && num(nums.get(i)) > 0) add.put(s, num(nums.get(i)));
            }
            need(!add.isEmpty(), "请选择商品数量");
            // The first pass only checks every spec, so one failure adds nothing; the second pass
            // adds.
            add.forEach((s, n) -> addToCart(u, s, n, false));
            add.forEach((s, n) -> addToCart(u, s, n, true));
            return ok("加入购物车成功", null);
        });
        on("Cart/cartcoupondesc", r -> {
            JsonObject u = user(r), prom = site.getAsJsonObject("prom");
            BigDecimal total = BigDecimal.ZERO;
            // Uses the price the user pays, VIP or not.
            for (JsonObject c : mine("cart", u)) if (B(c, "selected")) total = total.add(dec(unitPrice(sku(I(c, "item_id")), u)).multiply(BigDecimal.valueOf(I(c, "goods_num"))));
            BigDecimal gap = D(prom, "over").subtract(total);
            // A gap of 0 or below means the promotion already applies.
            return ok(o("desc", gap.signum() <= 0 ? "已满" + plain(S(prom, "over")) + "元，已减" + plain(S(prom, "minus")) + "元"
                    : promText() + "，还差" + money(gap) + "元"));
        });
        on("Cart/getinvoice", r -> ok(user(r).get("invoice")));
        on("Cart/saveinvoice", r -> {
            JsonObject u = user(r);
            int type = r.i("typeid", 1);
            need(!r.s("title", "").isEmpty(), "请输入发票抬头");
            // typeid 1 is a plain invoice; others need a taxpayer number.
            need(type == 1 || !r.s("taxpayer", "").isEmpty(), "请输入纳税人识别号");
            u.add("invoice", o("typeid", type, "title", r.s("title", ""), "taxpayer", r.s("taxpayer", ""), "bank_name", r.s("bank_name", ""),
                    "bank_no", r.s("bank_no", ""), "address", r.s("address", ""), "tel", r.s("tel", "")));
            return ok("保存成功", null);
        });

        // ---- checkout and orders
        on("Cart/goodssubmit", r -> {
            JsonObject u = user(r), plan = priceOrder(u, r);
            // Without act=submitorder this only prices the order for the page, with internal keys
            // stripped.
            if (!"submitorder".equals(r.s("act"))) {
                for (String k : List.of("_coupons", "_cart", "_addr")) plan.remove(k);
                return ok(plan);
            }
            qualCheck(u);
            // With no address at all, _addr is JSON null.
            need(!plan.get("_addr").isJsonNull(), "请选择收货地址");
            List<JsonObject> lines = objs(plan.getAsJsonArray("goodslist"));
            for (JsonObject l : lines) {
                JsonObject s = sku(I(l, "item_id")), g = goods(I(l, "goods_id"));
                // Stock is checked again here, gifts included; buy limits skip gift lines.
                need(I(s, "store_count") >= I(l, "goods_num"), S(l, "goods_name") + " 库存不足");
                need(B(l, "flag") || I(g, "buy_limit") == 0 || I(l, "goods_num") <= I(g, "buy_limit"), S(l, "goods_name") + " 限购" + I(g, "buy_limit") + "件");
            }
            JsonObject pr = plan.getAsJsonObject("pricearr");
            String amount = S(pr, "order_amount");
            // An amount of 0 makes the order paid at once (status 2); otherwise it waits for
            // payment (status 1).
            JsonObject o = newOrder(u, plan.getAsJsonObject("_addr"), lines, amount, dec(amount).signum() == 0 ? 2 : 1);
            set(o, "goods_price", S(pr, "goods_price"), "shipping", S(pr, "now_shipping"), "coupon_price", S(pr, "coupon_price"),
                    "prom_amount", S(pr, "order_prom_amount"), "is_invoice", r.i("is_invoice", 0), "invoice", r.i("is_invoice", 0) == 1 ? u.get("invoice") : null,
                    "is_regcert", r.i("is_regcert", 0), "user_note", r.s("user_note", ""));
            // Binding coupons to the order number marks them used (flag 1); cancelOrder frees
            // them.
            for (JsonElement id : plan.getAsJsonArray("_coupons")) if (id.getAsInt() > 0) one("user_coupons", "id", id.getAsInt()).addProperty("order_sn", S(o, "order_sn"));
            Set<Integer> cartIds = new HashSet<>();
            for (JsonElement id : plan.getAsJsonArray("_cart")) cartIds.add(id.getAsInt());
            // Only the cart rows priced into this order go; buy-now orders remove none.
            t("cart").removeIf(c -> cartIds.contains(I(c, "id")));
            return ok("下单成功", o("order_sn", S(o, "order_sn"), "order_amount", amount));
        });
        on("Order/orderlist", r -> {
            JsonObject u = user(r);
            int type = r.i("typeid", 0);
            String kw = r.s("keyword", "");
            List<JsonObject> l = mine("orders", u);
            // typeid filters by order status; keyword matches the order number or any line's goods
            // name.
            l.removeIf(o -> type > 0 && I(o, "orderstatus") != type || !kw.isEmpty() && !S(o, "order_sn").contains(kw)
                    && objs(o.getAsJsonArray("lines")).stream().noneMatch(x -> S(x, "goods_name").contains(kw)));
            return ok(arr(page(l, r.i("p", 1)).stream().map(this::orderView).collect(Collectors.toList())));
        });
        on("Order/orderdetail", r -> ok(orderView(myOrder(user(r), r))));
        on("Order/orderhandle", r -> {
            JsonObject u = user(r), o = myOrder(u, r);
            int st = I(o, "orderstatus");
            switch (r.i("typeid", 0)) {
                // Only unpaid or paid, unshipped orders cancel.
                case 1: need(st == 1 || st == 2, "该订单不能取消"); cancelOrder(u, o); return ok("订单已取消", null);
                case 2: need(st == 2, "该订单不是待发货状态"); return ok("已提醒商家尽快发货", null);
                case 3: need(st == 3, "该订单不是待收货状态"); set(o, "orderstatus", 4, "receive_time", now()); return ok("已确认收货", null);
                // Delete only flags the order, from status 4 on.
                case 4: need(st >= 4, "该订单不能删除"); o.addProperty("deleted", true); return ok("订单已删除", null);
                default: throw new Fail(0, "参数错误");
            }
        });
        on("Order/oncemore", r -> {
            JsonObject u = user(r), o = myOrder(u, r);
            int added = 0;
            for (JsonObject l : objs(o.getAsJsonArray("lines"))) {
                JsonObject s = sku(I(l, "item_id")), g = goods(I(l, "goods_id"));
                // Gift lines and lines now missing, off sale or short of stock are skipped.
                if (B(l, "flag") || s == null || g == null || !B(g, "on_sale") || I(s, "store_count") < I(l, "goods_num")) continue;
                try { addToCart(u, s, I(l, "goods_num"), true); added++; } catch (Fail f) { /* over stock or limit: skip the line */ }
            }
            need(added > 0, "商品库存不足，无法再来一单");
            return ok("已加入购物车", null);
        });
        on("Order/getordergift", r -> ok(arr(objs(myOrder(user(r), r).getAsJsonArray("lines")).stream().filter(l -> B(l, "flag"))
                .map(l -> o("thumb", S(l, "thumb"), "goods_name", S(l, "goods_name"))).collect(Collectors.toList()))));
        on("Order/commentdetail", r -> {
            JsonObject o = myOrder(user(r), r);
            return ok(arr(objs(o.getAsJsonArray("lines")).stream().filter(l -> !B(l, "flag")).map(l -> {
                JsonObject c = one("comments", "rec_id", I(l, "rec_id"));
                return o("rec_id", I(l, "rec_id"), "goods_name", S(l, "goods_name"), "specname", S(l, "specname"), "price", S(l, "price"), "thumb", S(l, "thumb"),
                        "rankings", c == null ? 5 : I(c, "rank"), "content", S(c, "content"));
            }).collect(Collectors.toList())));
        });
        on("Order/addcomment", r -> {
            JsonObject u = user(r), o = myOrder(u, r);
            need(I(o, "orderstatus") == 4, "该订单不是待评价状态");
            List<String> ids = r.csv("rec_id");
            need(!ids.isEmpty(), "请选择评价的商品");
            for (JsonObject l : objs(o.getAsJsonArray("lines"))) {
                if (B(l, "flag") || !ids.contains(S(l, "rec_id"))) continue;
                // Fields are per line, content<rec_id> and ranknum<rec_id>; rank is held to 1..5
                // with default 5, and empty text becomes 好评.
                String content = r.s("content" + S(l, "rec_id"), "");
                int rank = Math.max(1, Math.min(5, r.i("ranknum" + S(l, "rec_id"), 5)));
                row("comments", "comment_id", seq("comments"), "goods_id", I(l, "goods_id"), "rec_id", I(l, "rec_id"), "user_id", I(u, "id"), "rank", rank,
                        "content", content.isEmpty() ? "好评" : content, "add_time", now(), "nickname", S(u, "nickname"), "head_pic", abs(S(u, "photo")), "replycontent", "");
                l.addProperty("commented", true);
            }
            // The order completes even when only some lines were rated.
            o.addProperty("orderstatus", 5);
            return ok("评价成功", null);
        });
        on("Order/certificate", r -> {
            JsonObject o = one("orders", "order_sn", r.s("ordersn", ""));
            need(o != null && !B(o, "deleted"), "订单不存在");
            need(I(o, "orderstatus") == 1, "该订单无需上传凭证");
            Up f = r.file("certificate");
            need(f != null, "请选择转账凭证");
            set(o, "voucher", abs(store(f, "certificate")), "isline", 2);
            return ok("凭证已上传，等待审核", null);
        });
        on("Order/getinvoiceorder", r -> ok(arr(page(mine("orders", user(r)).stream().filter(o -> I(o, "is_invoice") == 1).collect(Collectors.toList()), r.i("p", 1)).stream()
                .map(o -> o("invoice_type", o.get("invoice").isJsonNull() || I(o.getAsJsonObject("invoice"), "typeid") == 1 ? "普通发票" : "增值税发票",
                        "addtime", S(o, "add_time"), "order_sn", S(o, "order_sn"), "invoice_img",
                        arr(where("invoices", i -> S(i, "order_sn").equals(S(o, "order_sn"))).stream().map(i -> abs(S(i, "img"))).collect(Collectors.toList())))).collect(Collectors.toList()))));
        on("Cart/integral", r -> {
            JsonObject u = user(r), g = goods(r.i("goods_id", 0));
            need(g != null && B(g, "on_sale") && B(g, "is_integral"), "该商品不支持积分兑换");
            qualCheck(u);
            JsonObject s = specs(g).get(0), a = defaultAddress(u);
            // Cost is the first spec's exchange_integral times the quantity, at least 1: 200 × 3 =
            // 600.
            int n = Math.max(1, r.i("goods_num", 1)), total = num(S(s, "exchange_integral")) * n;
            return ok(o("address", a == null ? null : o("address_id", I(a, "address_id"), "consignee", S(a, "consignee"), "mobile", S(a, "mobile"), "address", fullAddress(a)),
                    "goods", arr(List.of(o("goods_name", S(g, "goods_name"), "specname", S(s, "specname"), "integral_price", S(s, "exchange_integral"), "goods_num", String.valueOf(n)))),
                    "total_integral", total, "is_maingoods", I(g, "is_maingoods")));
        });
        on("Cart/integralexchange", r -> {
            JsonObject u = user(r), g = goods(r.i("goods_id", 0));
            need(g != null && B(g, "on_sale") && B(g, "is_integral"), "该商品不支持积分兑换");
            qualCheck(u);
            // The address must be the user's own.
            JsonObject a = mineOne("addresses", u, "address_id", r.i("address_id", 0)), s = specs(g).get(0);
            int n = Math.max(1, r.i("goods_num", 1)), cost = num(S(s, "exchange_integral")) * n;
            need(I(s, "store_count") >= n, "库存不足");
            need(I(u, "pay_points") >= cost, "积分不足");
            JsonObject l = set(line(g, s, n, null), "price", "0.00", "is_integral", 1, "integral", String.valueOf(cost));
            // Points orders are created paid, with amount 0.00 and no gift lines.
            JsonObject o = newOrder(u, a, List.of(l), "0.00", 2);
            set(o, "is_integral", 1, "integral", String.valueOf(cost), "user_note", r.s("user_note", ""), "goods_price", "0.00", "shipping", "0.00");
            points(u, -cost, "积分兑换 " + S(g, "goods_name"));
            return ok("兑换成功", o("order_sn", S(o, "order_sn"), "order_amount", String.valueOf(cost)));
        });
        on("Order/rgerexpresstrack", r -> {
            JsonObject u = user(r), o = one("orders", "order_sn", r.s("ordersn", ""));
            // ordersn may also be a return id; a row that is not the user's gives no tracking.
            if (o == null || I(o, "user_id") != I(u, "id")) o = one("returns", "id", r.i("ordersn", 0));
            return ok(arr(tracking(o != null && I(o, "user_id") == I(u, "id") ? o : null)));
        });
        on("Order/getshipping", r -> ok(arr(tracking(myOrder(user(r), r)))));
        on("Order/showcert", r -> {
            JsonObject u = user(r);
            for (JsonObject o : mine("orders", u)) for (JsonObject l : objs(o.getAsJsonArray("lines")))
                if (I(l, "rec_id") == r.i("rec_id", 0)) {
                    JsonObject g = goods(I(l, "goods_id"));
                    need(!S(g, "reg_number").isEmpty(), "该商品暂无证书");
                    return ok(arr(List.of(abs("/Uploads/cert/" + I(g, "goods_id") + ".png"))));
                }
            throw new Fail(0, "记录不存在");
        });
        on("Order/ordergoods", r -> ok(arr(objs(myOrder(user(r), r).getAsJsonArray("lines")).stream().filter(l -> !B(l, "flag"))
                .map(l -> set(l.deepCopy(), "detail", HOST + "/page/goods/" + I(l, "goods_id") + ".html")).collect(Collectors.toList()))));

        // ---- after-sale
        on("Order/refundlist", r -> {
            JsonObject u = user(r);
            int type = r.i("typeid", 0);
            String kw = r.s("keyword", "");
            List<JsonObject> l = mine("returns", u);
            l.removeIf(x -> {
                int st = I(x, "status"), sub = I(x, "sub_status");
                boolean done = st == 5 || sub == 1 || sub >= 7;
                return type == 1 && (done || sub != 2) || type == 2 && (done || sub < 3) || type == 3 && !done
                        || !kw.isEmpty() && !S(x, "order_sn").contains(kw) && !S(x, "goods_name").contains(kw);
            });
            return ok(o("returnlist", arr(page(l, r.i("p", 1)).stream().map(x -> o("id", I(x, "id"), "recid", I(x, "recid"),
                    "orderstatus", I(one("orders", "order_sn", S(x, "order_sn")), "orderstatus"), "status", I(x, "status"), "sub_status", I(x, "sub_status"),
                    "order_sn", S(x, "order_sn"), "status_desc", I(x, "status") == 5 ? "已关闭" : RETURN_STATUS[I(x, "sub_status")], "refund_money", S(x, "refund_money"),
                    "goods_name", S(x, "goods_name"), "spec_key_name", S(x, "specname"), "goods_price", S(x, "price"), "goods_num", I(x, "goods_num"),
                    "thumb", S(x, "thumb"))).collect(Collectors.toList()))));
        });
        on("Order/returndetail", r -> {
            JsonObject x = mineOne("returns", user(r), "id", r.i("id", 0));
            List<JsonObject> log = objs(x.getAsJsonArray("log"));
            Collections.reverse(log);
            return set(ok(o("id", I(x, "id"), "recid", I(x, "recid"), "orderstatus", I(one("orders", "order_sn", S(x, "order_sn")), "orderstatus"),
                    "sub_status", I(x, "sub_status"), "status", I(x, "status"), "thumb", S(x, "thumb"), "goods_name", S(x, "goods_name"), "specname", S(x, "specname"),
                    "price", S(x, "price"), "type", I(x, "type") == 1 ? "退货" : "售后服务", "reason", S(x, "reason"), "goodsnum", S(x, "goods_num"),
                    "refund_money", S(x, "refund_money"))), "loglist", arr(log));
        });
        on("Order/returnapply", r -> {
            JsonObject u = user(r), l = myLine(u, r.i("recid", 0));
            return ok(o("rec_id", I(l, "rec_id"), "goods_name", S(l, "goods_name"), "specname", S(l, "specname"), "thumb", S(l, "thumb"), "price", S(l, "price"),
                    "goods_num", I(l, "goods_num"), "typeid", r.i("typeid", 1), "reasons", site.get("return_reasons")));
        });
        on("Order/subreturnapply", r -> {
            JsonObject u = user(r), l = myLine(u, r.i("recid", 0));
            // The line copy carries its order number in _order.
            JsonObject o = one("orders", "order_sn", S(l, "_order"));
            int n = r.i("goods_num", 0), type = r.i("type", 1);
            // Only shipped, received or completed orders (3 to 5) take after-sale requests.
            need(I(o, "orderstatus") >= 3 && I(o, "orderstatus") <= 5, "该订单当前不能申请售后");
            need(B(l, "aftersale"), "该商品不支持售后");
            // One active request per line; a deleted, closed or withdrawn one (sub 7) allows
            // another.
            need(where("returns", x -> I(x, "recid") == I(l, "rec_id") && !B(x, "deleted") && I(x, "status") != 5 && I(x, "sub_status") != 7).isEmpty(), "该商品已在售后中");
            need(n >= 1 && n <= I(l, "goods_num"), "退货数量不正确");
            need(!r.s("reason", "").isEmpty(), "请选择原因");
            // type 1 (return) refunds price × quantity, e.g. 2 × 49.90 = 99.80; other types refund
            // 0.00.
            JsonObject x = row("returns", "id", seq("returns"), "user_id", I(u, "id"), "order_sn", S(o, "order_sn"), "recid", I(l, "rec_id"), "type", type,
                    "reason", r.s("reason", ""), "goods_num", n, "remark", r.s("remark", ""), "status", 1, "sub_status", 2,
                    "refund_money", type == 1 ? money(D(l, "price").multiply(BigDecimal.valueOf(n))) : "0.00", "goods_name", S(l, "goods_name"),
                    "specname", S(l, "specname"), "price", S(l, "price"), "thumb", S(l, "thumb"), "log", new JsonArray(), "deleted", false);
            returnLog(x, 2, "提交申请", r.s("remark", ""));
            // Marks the order line so orderView shows 售后中.
            setLineStatus(o, I(l, "rec_id"), "售后中");
            return ok("申请已提交", null);
        });
        on("Order/cancelreturn", r -> {
            JsonObject x = mineOne("returns", user(r), "id", r.i("id", 0));
            // Only while awaiting review (2) or awaiting the user's shipment (3).
            need(I(x, "status") != 5 && (I(x, "sub_status") == 2 || I(x, "sub_status") == 3), "当前状态不能撤销");
            returnLog(x, 7, "用户撤销申请", "");
            setLineStatus(one("orders", "order_sn", S(x, "order_sn")), I(x, "recid"), "");
            return ok("已撤销", null);
        });
        on("Order/confirmreturn", r -> {
            JsonObject x = mineOne("returns", user(r), "id", r.i("id", 0));
            // sub 5 is the merchant's reshipment; confirming closes the request.
            need(I(x, "sub_status") == 5, "当前状态不能确认收货");
            returnLog(x, 8, "用户确认收货", "");
            x.addProperty("status", 5);
            setLineStatus(one("orders", "order_sn", S(x, "order_sn")), I(x, "recid"), "售后完成");
            return ok("已确认收货", null);
        });
        on("Order/delreturngoods", r -> {
            JsonObject x = mineOne("returns", user(r), "id", r.i("id", 0));
            int sub = I(x, "sub_status");
            need(I(x, "status") == 5 || sub == 1 || sub >= 7, "售后处理中，不能删除");
            x.addProperty("deleted", true);
            return ok("删除成功", null);
        });
        on("Order/upoddnum", r -> {
            JsonObject x = mineOne("returns", user(r), "id", r.i("id", 0));
            int sub = I(x, "sub_status");
            // sub 3 moves to 4 (returning); a number sent again at sub 6 stays at 6.
            need(sub == 3 || sub == 6, "当前状态不能填写单号");
            need(!r.s("express_sn", "").isEmpty(), "请输入快递单号");
            JsonObject c = one("couriers", "id", r.i("express_id", 0));
            set(x, "express_id", r.i("express_id", 0), "express_sn", r.s("express_sn", ""));
            returnLog(x, sub == 3 ? 4 : 6, "用户已寄回商品", (c == null ? "" : S(c, "name") + " ") + r.s("express_sn", ""));
            track(x, "用户已寄出，单号 " + r.s("express_sn", ""));
            return ok("提交成功", null);
        });

        // ---- shortage registration
        on("Cart/getshortage", r -> {
            JsonObject u = user(r);
            // is_goods 2 registers goods the shop does not list; otherwise per-spec arrival
            // notices for one goods.
            if (r.i("is_goods", 1) == 2) {
                need(!r.s("goods_name", "").isEmpty(), "请输入商品名称");
                row("nogoods", "id", seq("nogoods"), "user_id", I(u, "id"), "goods_name", r.s("goods_name", ""), "brand_name", r.s("brand_name", ""),
                        "key_name", r.s("key_name", ""), "img", arr(r.csv("spec_img").stream().map(ShopServer::abs).collect(Collectors.toList())), "add_time", now());
                return ok("登记成功", null);
            }
            JsonObject g = goods(r.i("id", 0));
            need(g != null, "商品不存在");
            need(r.s("mobile", "").matches("1\\d{10}"), "请输入正确的手机号");
            List<String> nums = r.csv("goods_num"), items = r.csv("item_id");
            int added = 0;
            for (int i = 0; i < items.size() && i < nums.size(); i++) {
                JsonObject s = sku(num(items.get(i)));
                if (s == null || I(s, "goods_id") != I(g, "goods_id") || num(nums.get(i)) <= 0) continue;
                // One notice per user and spec; a repeat updates quantity, mobile and time.
                JsonObject n = mine("notices", u).stream().filter(x -> I(x, "item_id") == I(s, "item_id")).findFirst()
                        .orElseGet(() -> row("notices", "user_id", I(u, "id"), "item_id", I(s, "item_id"), "goods_id", I(g, "goods_id")));
                set(n, "goods_num", num(nums.get(i)), "mobile", r.s("mobile", ""), "add_time", now());
                added++;
            }
            need(added > 0, "请选择登记数量");
            return ok("登记成功，到货后将通知您", null);
        });
        on("Member/nogoodslist", r -> ok(arr(mine("nogoods", user(r)))));
        on("Member/shortagelist", r -> {
            int type = r.i("typeid", 1);
            List<JsonObject> l = mine("notices", user(r));
            // typeid 1 lists specs still out of stock, 2 those back in stock.
            l.removeIf(n -> (I(sku(I(n, "item_id")), "store_count") > 0 ? 2 : 1) != type);
            return ok(arr(page(l, r.i("p", 1)).stream().map(this::shortageView).collect(Collectors.toList())));
        });
        on("Member/delshortage", r -> {
            JsonObject u = user(r);
            List<String> ids = r.csv("ids");
            need(!ids.isEmpty(), "请选择要删除的记录");
            // ids are item ids, not row ids.
            t("notices").removeIf(n -> I(n, "user_id") == I(u, "id") && ids.contains(S(n, "item_id")));
            return ok("删除成功", null);
        });
        on("Member/editshortnum", r -> {
            JsonObject u = user(r);
            // id is the item id.
            JsonObject n = mine("notices", u).stream().filter(x -> I(x, "item_id") == r.i("id", 0)).findFirst().orElse(null);
            need(n != null, "记录不存在");
            need(r.i("goods_num", 0) >= 1, "数量不能小于1");
            n.addProperty("goods_num", r.i("goods_num", 0));
            return ok("修改成功", null);
        });
        on("Member/batchaddcart", r -> {
            JsonObject u = user(r);
            List<String> ids = r.csv("ids");
            need(I(u, "is_qualauth") == 1, "资质认证通过后才能购买");
            List<JsonObject> ns = mine("notices", u);
            ns.removeIf(n -> !ids.contains(S(n, "item_id")));
            need(!ns.isEmpty(), "请选择商品");
            // Checks all before adding any, then removes the notices that were added.
            for (JsonObject n : ns) addToCart(u, sku(I(n, "item_id")), I(n, "goods_num"), false);
            for (JsonObject n : ns) addToCart(u, sku(I(n, "item_id")), I(n, "goods_num"), true);
            t("notices").removeAll(ns);
            return ok("已加入购物车", null);
        });

        // ---- coupons
        on("Promotion/couponlist", r -> {
            JsonObject u = user(r);
            // Lists templates whose end date has not passed.
            return ok(arr(page(where("coupons", c -> !LocalDate.parse(S(c, "use_end_time")).isBefore(LocalDate.now())), r.i("p", 1)).stream().map(c -> {
                JsonObject own = usable(u).stream().filter(x -> I(x, "tpl_id") == I(c, "id")).findFirst().orElse(null);
                // isget means the user holds a usable one; isgetstatus true means none are left to
                // claim.
                return o("id", I(c, "id"), "couponid", I(c, "id"), "cid", own == null ? 0 : I(own, "id"), "goods_id", I(c, "goods_id"), "coudesc", S(c, "coudesc"),
                        "money", S(c, "money"), "typename", S(c, "typename"), "remark", S(c, "remark"), "use_end_time", S(c, "use_end_time"), "isget", own != null,
                        "isgetstatus", I(c, "issued") >= I(c, "total"), "reclimit", I(c, "per_user") > 0, "recmun", I(c, "per_user"),
                        "recmunstr", "每人限领" + I(c, "per_user") + "张", "getmun", I(c, "issued"));
            }).collect(Collectors.toList())));
        });
        on("Promotion/getcoupon", r -> {
            JsonObject u = user(r), c = one("coupons", "id", r.i("id", 0));
            need(c != null && !LocalDate.parse(S(c, "use_end_time")).isBefore(LocalDate.now()), "优惠券不存在或已过期");
            need(I(c, "issued") < I(c, "total"), "优惠券已领完");
            // per_user 0 means no limit; the count includes coupons already used or expired.
            need(I(c, "per_user") == 0 || where("user_coupons", x -> I(x, "user_id") == I(u, "id") && I(x, "tpl_id") == I(c, "id")).size() < I(c, "per_user"), "已达到领取上限");
            c.addProperty("issued", I(c, "issued") + 1);
            row("user_coupons", "id", seq("user_coupons"), "user_id", I(u, "id"), "tpl_id", I(c, "id"), "order_sn", "", "addtime", now());
            return ok("领取成功", null);
        });
        on("Member/coupon", r -> {
            // typeid 1 usable, 2 used, 3 expired, any other all.
            int type = r.i("typeid", 0), want = type == 1 ? 3 : type == 2 ? 1 : type == 3 ? 2 : 0;
            List<JsonObject> l = mine("user_coupons", user(r));
            l.removeIf(x -> want != 0 && flag(x) != want);
            return ok(arr(page(l, r.i("p", 1)).stream().map(x -> {
                JsonObject c = tpl(x);
                // id is the template id and cid the user's coupon id; money goes out as a whole
                // number, e.g. "10.50" as 10.
                return o("id", I(c, "id"), "cid", I(x, "id"), "goods_id", I(c, "goods_id"), "coudesc", S(c, "coudesc"), "money", I(c, "money"),
                        "use_end_time", S(c, "use_end_time"), "remark", S(c, "remark"), "typename", S(c, "typename"), "flag", flag(x));
            }).collect(Collectors.toList())));
        });

        // ---- payment (billing service stand-in: always unpaid, changes nothing)
        on("Payment/getPay", r -> {
            JsonObject u = user(r);
            String sn = r.s("ordersn", "");
            // Alipay and WeChat get what their SDKs are started with; the SDK stand-ins answer unpaid.
            if (r.i("paytype", 0) == 1) return ok("订单待支付", "out_trade_no=" + sn + "&sign=" + hash(sn));
            if (r.i("paytype", 0) == 2) return ok("订单待支付", o("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx" + sn,
                    "package", "Sign=WXPay", "noncestr", HexFormat.of().formatHex(rnd.generateSeed(8)), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", hash(sn)));
            // Balance payment (3) checks the pay password unless source is 1, then still ends in
            // the unpaid failure below.
            if (r.i("paytype", 0) == 3 && r.i("source", 0) != 1) need(!S(u, "paypwd").isEmpty() && S(u, "paypwd").equals(hash(r.s("paypwd", ""))), "支付密码错误");
            if (r.i("paytype", 0) == 4) {
                // Offline transfer (4) with source 3 marks an unpaid order as awaiting transfer
                // (isline 1).
                if (r.i("source", 0) == 3 && I(myOrder(u, r), "orderstatus") == 1) myOrder(u, r).addProperty("isline", 1);
                return ok("请按收款账户转账后上传付款凭证", null);
            }
            // Every other case, balance included, ends here with errcode 0 and the order
            // unchanged.
            throw new Fail(0, "演示环境未开通支付，订单保持未付款");
        });

        // ---- repair
        on("Repair/repaircat", r -> ok(repairTree));
        on("Api/h5", r -> ok(o("repairurl", HOST + "/page/repair.html")));
        on("Api/siteinfo", r -> ok(o("repairaddress", S(site, "repairaddress"), "abouturl", HOST + "/page/about.html")));
        on("Repair/sumbitorder", r -> {
            JsonObject u = user(r);
            String type = r.s("service_type", "");
            // service_type 1 is on-site and needs a phone number and the user's own address; 2 is
            // mail-in.
            need(type.equals("1") || type.equals("2"), "请选择服务方式");
            need(type.equals("2") || !r.s("contact_number", "").isEmpty(), "请输入联系电话");
            List<String> types = r.all("device_type[]");
            need(!types.isEmpty(), "请添加维修设备");
            JsonObject a = type.equals("1") ? mineOne("addresses", u, "address_id", r.i("addressid", 0)) : null;
            // images is a JSON array of URL arrays, one per device in device_type[] order.
            JsonArray imgs = r.s("images", "").isEmpty() ? new JsonArray() : JsonParser.parseString(r.s("images", "")).getAsJsonArray();
            JsonArray devices = new JsonArray();
            for (int i = 0; i < types.size(); i++) {
                List<String> im = new ArrayList<>();
                if (i < imgs.size()) for (JsonElement e : imgs.get(i).getAsJsonArray()) im.add(abs(e.getAsString()));
                // Device fields are parallel lists indexed like device_type[]; missing entries
                // give "", and device_num defaults to "1".
                devices.add(o("device_type", types.get(i), "device_brand", at(r, "device_brand[]", i), "device_model", at(r, "device_model[]", i),
                        "device_num", at(r, "device_num[]", i).isEmpty() ? "1" : at(r, "device_num[]", i), "repair_name", at(r, "repair_name[]", i),
                        "manu_number", at(r, "manu_number[]", i), "user_note", at(r, "user_note[]", i), "device_image", arr(im)));
            }
            JsonObject rp = row("repairs", "ordersn", sn("WX"), "user_id", I(u, "id"), "service_type", type, "service_time", r.s("service_time", ""),
                    "contact_number", r.s("contact_number", ""), "address", a == null ? "" : fullAddress(a), "order_status", 0, "order_amount", "0.00",
                    "evaluate", "", "level", 0, "add_time", now(), "goods", devices, "actions", new JsonArray(), "deleted", false);
            repairLog(rp, 0, "提交维修单", "");
            // Mail-in orders move straight to 1, with the repair address in the log.
            if (type.equals("2")) repairLog(rp, 1, "等待用户寄件维修", S(site, "repairaddress"));
            return ok("提交成功", o("ordersn", S(rp, "ordersn")));
        });
        on("Repair/userrepair", r -> {
            int st = r.i("order_status", 0);
            String kw = r.s("keyword", "");
            List<JsonObject> l = mine("repairs", user(r));
            // An empty keyword matches every number.
            l.removeIf(x -> st > 0 && I(x, "order_status") != st || !S(x, "ordersn").contains(kw));
            return ok(arr(page(l, r.i("p", 1)).stream().map(x -> {
                // The summary shows the first device; submit always stores at least one.
                JsonObject d = x.getAsJsonArray("goods").get(0).getAsJsonObject();
                return o("ordersn", S(x, "ordersn"), "desc", repairDesc(I(x, "order_status")), "order_status", I(x, "order_status"), "service_type", S(x, "service_type"),
                        "service_time", S(x, "service_time"), "device_nums", x.getAsJsonArray("goods").size(), "repair_name", S(d, "repair_name"),
                        "device_type", S(d, "device_type"), "device_brand", S(d, "device_brand"), "device_model", S(d, "device_model"), "manu_number", S(d, "manu_number"));
            }).collect(Collectors.toList())));
        });
        on("Repair/repairinfo", r -> {
            JsonObject x = mineOne("repairs", user(r), "ordersn", r.s("ordersn", ""));
            List<JsonObject> acts = objs(x.getAsJsonArray("actions"));
            Collections.reverse(acts);
            return ok(o("repair_order", o("ordersn", S(x, "ordersn"), "add_time", S(x, "add_time"), "address", S(x, "address"), "service_type", S(x, "service_type"),
                    "service_time", S(x, "service_time"), "contact_number", S(x, "contact_number"), "order_status", I(x, "order_status"),
                    "order_amount", S(x, "order_amount"), "evaluate", S(x, "evaluate"), "level", I(x, "level")),
                    "repair_order_goods", x.get("goods"), "repair_order_action", arr(acts)));
        });
        on("Repair/repairhandle", r -> {
            JsonObject x = mineOne("repairs", user(r), "ordersn", r.s("ordersn", ""));
            int st = I(x, "order_status"), act = r.i("action_type", 0);
            // Cancelling from submitted (0), waiting to mail (1) or awaiting payment (11) moves to
            // 5.
            if (act == 1) { need(st == 0 || st == 1 || st == 11, "当前状态不能取消"); repairLog(x, 5, "用户取消维修单", ""); return ok("已取消", null); }
            // At 9 (sent back), action 2 or 3 confirms receipt and moves to 2 (awaiting rating).
            if (st == 9 && (act == 2 || act == 3)) { repairLog(x, 2, "用户确认收货", ""); return ok("已确认收货", null); }
            // Otherwise only action 2 on status 3, 5 or 13 flags the order deleted.
            need(act == 2 && (st == 3 || st == 5 || st == 13), "当前状态不能操作");
            x.addProperty("deleted", true);
            return ok("已删除", null);
        });
        on("Repair/delrepairorder", r -> {
            JsonObject x = mineOne("repairs", user(r), "ordersn", r.s("ordersn", ""));
            need(I(x, "order_status") == 3 || I(x, "order_status") == 5 || I(x, "order_status") == 13, "当前状态不能删除");
            x.addProperty("deleted", true);
            return ok("已删除", null);
        });
        on("Repair/uploadshippingno", r -> {
            JsonObject x = mineOne("repairs", user(r), "ordersn", r.s("ordersn", ""));
            // Both 1 and 6 move to 6, so a number can be sent again.
            need(I(x, "order_status") == 1 || I(x, "order_status") == 6, "当前状态不能填写单号");
            need(!r.s("express_sn", "").isEmpty(), "请输入快递单号");
            JsonObject c = one("couriers", "id", r.i("express_id", 0));
            set(x, "express_id", r.i("express_id", 0), "express_sn", r.s("express_sn", ""));
            repairLog(x, 6, "用户已寄出", (c == null ? "" : S(c, "name") + " ") + r.s("express_sn", ""));
            track(x, "用户已寄出，单号 " + r.s("express_sn", ""));
            return ok("提交成功", null);
        });
        on("Repair/repairlogistics", r -> ok(arr(tracking(mineOne("repairs", user(r), "ordersn", r.s("ordersn", ""))))));
        on("Repair/evaluate", r -> {
            JsonObject x = mineOne("repairs", user(r), "ordersn", r.s("ordersn", ""));
            need(I(x, "order_status") == 2, "当前状态不能评价");
            need(!r.s("evaluate", "").isEmpty(), "请输入评价内容");
            set(x, "evaluate", r.s("evaluate", ""), "level", Math.max(0, Math.min(2, r.i("level", 2))));
            repairLog(x, 3, "用户已评价", r.s("evaluate", ""));
            return ok("评价成功", null);
        });

        // ---- training, learning and feedback
        on("Train/traincat", r -> ok(arr(t("train_cats"))));
        on("Train/trainlist", r -> ok(arr(page(where("trains", x -> r.i("cat_id", 0) == 0 || I(x, "cat_id") == r.i("cat_id", 0)), r.i("p", 1)).stream()
                .map(x -> o("train_id", I(x, "train_id"), "title", S(x, "title"), "thumb", abs("/Uploads/train/" + I(x, "train_id") + ".png"),
                        "start_time", S(x, "start_time"), "end_time", S(x, "end_time"))).collect(Collectors.toList()))));
        on("Train/traininfo", r -> {
            JsonObject u = userOpt(r);
            // train_type 2 looks a training up by its code instead of its id.
            JsonObject x = r.i("train_type", 1) == 2 ? one("trains", "code", r.s("id", "")) : one("trains", "train_id", r.i("id", 0));
            need(x != null, "培训不存在");
            JsonObject s = u == null ? null : mine("signups", u).stream().filter(y -> I(y, "train_id") == I(x, "train_id")).findFirst().orElse(null);
            return ok(set(x.deepCopy(), "thumb", abs("/Uploads/train/" + I(x, "train_id") + ".png"), "train_status", trainStatus(x, s)));
        });
        on("Train/sumbitorder", r -> {
            JsonObject u = user(r), x = one("trains", "train_id", r.i("train_id", 0));
            need(x != null, "培训不存在");
            // Sign-ups are still taken on the end date itself.
            need(!LocalDate.parse(S(x, "end_time")).isBefore(LocalDate.now()), "该培训已结束");
            for (String k : List.of("consignee", "mobile", "reg_unit")) need(!r.s(k, "").isEmpty(), "请填写完整的报名信息");
            need(r.s("mobile", "").matches("1\\d{10}"), "请输入正确的手机号");
            // One sign-up per training and user.
            need(mine("signups", u).stream().noneMatch(y -> I(y, "train_id") == I(x, "train_id")), "您已报名该培训");
            // Free trainings are signed up at once (1); paid ones wait at 2 until markPaid.
            boolean free = D(x, "price").signum() == 0;
            JsonObject s = row("signups", "ordersn", sn("PX"), "user_id", I(u, "id"), "train_id", I(x, "train_id"), "consignee", r.s("consignee", ""),
                    "mobile", r.s("mobile", ""), "email", r.s("email", ""), "reg_unit", r.s("reg_unit", ""), "address", r.s("address", ""),
                    "userphoto", storeAbs(r, "userphoto", "train", ""), "businessphoto", storeAbs(r, "businessphoto", "train", ""),
                    "licensephoto", storeAbs(r, "licensephoto", "train", ""), "money", S(x, "price"), "train_status", free ? 1 : 2, "add_time", now());
            return ok("报名成功", o("ordersn", S(s, "ordersn"), "money", S(s, "money")));
        });
        on("Train/usertrain", r -> ok(arr(page(mine("signups", user(r)).stream().filter(s -> r.i("cat_id", 0) == 0
                || I(one("trains", "train_id", I(s, "train_id")), "cat_id") == r.i("cat_id", 0)).collect(Collectors.toList()), r.i("p", 1)).stream().map(s -> {
            JsonObject x = one("trains", "train_id", I(s, "train_id"));
            return o("ordersn", S(s, "ordersn"), "money", S(s, "money"), "train_id", I(x, "train_id"), "title", S(x, "title"),
                    "thumb", abs("/Uploads/train/" + I(x, "train_id") + ".png"), "start_time", S(x, "start_time"), "end_time", S(x, "end_time"), "train_status", trainStatus(x, s));
        }).collect(Collectors.toList()))));
        on("Member/Learningpark", r -> {
            String kw = r.s("keyword", "");
            // An empty keyword matches every title.
            List<JsonObject> l = where("articles", a -> (r.i("catid", 0) == 0 || I(a, "catid") == r.i("catid", 0)) && S(a, "title").contains(kw));
            l.sort(by("addtime").reversed());
            return ok(arr(page(l, r.i("p", 1)).stream().map(a -> set(a.deepCopy(), "thumb", abs("/Uploads/article/" + I(a, "id") + ".png"),
                    "url", HOST + "/page/article.html")).collect(Collectors.toList())));
        });
        on("Member/learningcat", r -> ok(arr(t("learning_cats"))));
        on("Member/opinionlist", r -> ok(arr(page(mine("opinions", user(r)), r.i("p", 1)))));
        on("Member/opinionadd", r -> {
            JsonObject u = user(r);
            need(!r.s("content", "").isEmpty(), "请输入反馈内容");
            // img is a comma list of relative paths, made absolute.
            List<String> imgs = r.csv("img").stream().map(ShopServer::abs).collect(Collectors.toList());
            row("opinions", "id", seq("opinions"), "user_id", I(u, "id"), "content", r.s("content", ""), "imgs", imgs.isEmpty() ? null : arr(imgs),
                    "add_time", now(), "reply_content", "");
            return ok("提交成功", null);
        });

        // ---- pages the app opens in a WebView
        on("Article/agreement", r -> page("agreement"));
    }

    // ------------------------------------------------------------------ endpoint helpers

    private JsonObject setPassword(JsonObject u, Req r) {
        String pw = r.s("password", "");
        need(pw.length() >= 6 && pw.length() <= 15, "密码长度为6-15位");
        need(pw.equals(r.s("repassword", "")), "两次输入的密码不一致");
        // Scene 0 accepts a code from any scene.
        checkSms(S(u, "mobile"), 0, r.s("smscode", ""), true);
        u.addProperty("password", hash(pw));
        // Ends every session of the user, the caller's included.
        tokens.values().removeIf(id -> id == I(u, "id"));
        return ok("密码修改成功", null);
    }

    private void saveQual(JsonObject u, Req r) {
        JsonObject old = u.get("qual").isJsonNull() ? new JsonObject() : u.getAsJsonObject("qual");
        // coretype defaults to "2" when operduetime is sent at all, else "1".
        String core = r.s("coretype", r.s("operduetime") != null ? "2" : "1");
        JsonObject q = o("clinicname", r.s("clinicname", ""), "chair_number", r.s("chair_number", ""), "contacts", r.s("contacts", ""),
                "mobile", r.s("mobile", ""), "province", r.i("province", 0), "city", r.i("city", 0), "district", r.i("district", 0), "street", r.s("street", ""),
                "yyzzcode", r.s("yyzzcode", ""), "yyzzduetime", r.s("yyzzduetime", ""), "licencecode", r.s("licencecode", ""), "coretype", core,
                "practduetime", r.s("practduetime", ""), "operduetime", r.s("operduetime", ""),
                "yyzzimg", storeAbs(r, "yyzzimg", "qual", S(old, "yyzzimg")), "licenceimg", storeAbs(r, "licenceimg", "qual", S(old, "licenceimg")));
        // Replaces the whole record, carrying over image URLs not uploaded again. With
        // autoApprove, is_zzstatus 1 stays until Member/setzzstatus clears it.
        u.add("qual", q);
        if (!r.s("birthday", "").isEmpty()) u.addProperty("birthday", r.s("birthday", ""));
        set(u, "is_qualauth", autoApprove ? 1 : 2, "is_zzstatus", autoApprove ? 1 : 0);
    }

    /** An order line of the user's (non-deleted) orders; "_order" holds its order number. */
    private JsonObject myLine(JsonObject u, int recId) {
        for (JsonObject o : mine("orders", u)) for (JsonObject l : objs(o.getAsJsonArray("lines")))
            if (I(l, "rec_id") == recId) return set(l.deepCopy(), "_order", S(o, "order_sn"));
        throw new Fail(0, "订单商品不存在");
    }

    private void setLineStatus(JsonObject o, int recId, String desc) {
        // A null order changes nothing.
        if (o != null) for (JsonElement e : o.getAsJsonArray("lines")) if (I(e.getAsJsonObject(), "rec_id") == recId) e.getAsJsonObject().addProperty("refundstatusdesc", desc);
    }

    /**
     * A missing entry gives "".
     */
    private static String at(Req r, String k, int i) { List<String> l = r.all(k); return i < l.size() ? l.get(i) : ""; }

    /**
     * Statuses without a label read 处理中.
     */
    private static String repairDesc(int st) {
        switch (st) {
            case 0: return "已提交"; case 1: return "待寄件"; case 2: return "待评价"; case 3: return "已完成"; case 5: return "已取消";
            case 6: return "已寄出"; case 9: return "已寄回"; case 11: return "待付款"; case 12: return "维修中"; default: return "处理中";
        }
    }

    private static int trainStatus(JsonObject x, JsonObject s) {
        // After end_time the status is 3 whatever the sign-up; otherwise the sign-up's status, or
        // 0 without one.
        if (LocalDate.parse(S(x, "end_time")).isBefore(LocalDate.now())) return 3;
        return s == null ? 0 : I(s, "train_status");
    }
}
