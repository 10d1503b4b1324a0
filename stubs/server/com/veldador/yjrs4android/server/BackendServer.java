// Stand-in for the vendor's backend server, which cannot be had: a small in-memory HTTP server that
// answers every path of RetrofitApiService and the update check in ResponModel's envelope
// {"code", "msg", "data"} ("200" = success, "1052" = session expired). Operator content comes from
// stubs/server/content.json; "{base}" in it becomes this server's address.
package com.veldador.yjrs4android.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final String OK = "200", EXPIRED = "1052", FAIL = "500";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair alipayKey = rsaKeyPair();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private String base;
    private JsonObject content;
    private int seq;

    // stored state, keyed by phone, child id, device id and order number
    private final Map<String, Map<String, Object>> members = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> children = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final Set<String> signs = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>(), tokens = new HashMap<>(), thirds = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> refused = new HashSet<>();

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        server.content = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/content.json")), StandardCharsets.UTF_8)
                .replace("{base}", server.base), JsonObject.class);
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public String baseUrl() {
        return base;
    }

    // ---- accessors for tests ----

    public synchronized String verifyCode(String phone) {
        return codes.get(phone);
    }

    public synchronized Map<String, Object> member(String phone) {
        return members.get(phone);
    }

    /** Makes the member if needed and signs it in, as a login would; returns the token. */
    public synchronized String signIn(String phone) {
        return (String) login(member(phone, true)).get("token");
    }

    public synchronized boolean signedIn(String token) {
        return tokens.containsKey(token);
    }

    public synchronized List<Map<String, Object>> children(String phone) {
        return familyOf(children, fam(members.get(phone)));
    }

    public synchronized List<Map<String, Object>> devices(String phone) {
        return familyOf(devices, fam(members.get(phone)));
    }

    public synchronized Map<String, Object> device(String deviceId) {
        return devices.get(deviceId);
    }

    public synchronized List<Map<String, Object>> messages(String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : messages) if (phone.equals(m.get("phone"))) out.add(m);
        return out;
    }

    public synchronized Map<String, Object> order(String orderNo) {
        return orders.get(orderNo);
    }

    public synchronized byte[] file(String url) {
        return files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    public synchronized String addChild(String phone, String nickName) {
        return newChild(members.get(phone), map("nickName", nickName));
    }

    public synchronized String addDevice(String phone, String macAddress) {
        return bind(members.get(phone), macAddress);
    }

    public synchronized void setDeviceOnline(String deviceId, boolean online) {
        devices.get(deviceId).put("networkState", online ? 1 : 0);
    }

    /** type 1 = system, 2 = notice; returns the message id. */
    public synchronized String addMessage(String phone, int type, String title, String text, String linkUrl) {
        String id = "m" + (++seq);
        messages.add(map("msgId", id, "phone", phone, "type", type, "msgTitle", title, "msgContent", text,
                "msgTime", LocalDateTime.now().format(TIME), "msgLinkUrl", linkUrl == null ? "" : linkUrl,
                "source", 1, "hasRead", false));
        return id;
    }

    /** Minutes trained on a day (yyyy-MM-dd); a vision of 0 means none was measured. */
    public synchronized void addTrainingRecord(String childId, String date, int minutes, float leftVision, float rightVision) {
        records.add(map("childId", childId, "date", date, "time", minutes, "leftVision", leftVision, "rightVision", rightVision));
    }

    /** An unpaid order that expires in 30 minutes; returns the order number. */
    public synchronized String addOrder(String phone, String title, String price) {
        String no = "NO" + System.currentTimeMillis() + (++seq);
        orders.put(no, map("orderNo", no, "phone", phone, "title", title, "price", price,
                "info", title + " x1",
                "expireTime", LocalDateTime.now().plusMinutes(30).format(TIME), "payState", 0, "payType", 0));
        return no;
    }

    /** An operator publishing a new app version: the update check then offers it and its file is served. */
    public synchronized void publishVersion(int versionCode, String versionName, String updateContent, byte[] apk) {
        String name = "yjrs4android-" + versionName + ".apk";
        files.put(name, apk);
        JsonObject app = content.getAsJsonObject("appInfo");
        app.addProperty("versionCode", versionCode);
        app.addProperty("versionName", versionName);
        app.addProperty("downloadUrl", base + "files/" + name);
        app.addProperty("updateContent", updateContent);
    }

    /** The pay step: nothing else marks an order paid. */
    public synchronized void markPaid(String orderNo) {
        orders.get(orderNo).put("payState", 1);
    }

    /** A server error for the next request of that path, as a busy server answers. */
    public synchronized void refuseNext(String path) {
        refused.add(path);
    }

    // ---- HTTP ----

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    class Req {
        final Map<String, String> p = new HashMap<>();
        String token, fileName;
        byte[] file;

        Req(HttpExchange x) throws IOException {
            form(x.getRequestURI().getRawQuery());
            byte[] body = readAll(x.getRequestBody());
            String type = x.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
            token = has("token") ? p.get("token") : x.getRequestHeaders().getFirst("token");
        }

        void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        void multipart(byte[] body, String boundary) {
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int i = part.indexOf("\r\n\r\n");
                Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
                if (i < 0 || !n.find()) continue;
                String value = part.substring(i + 4, part.length() - 2);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, i));
                if (f.find()) {
                    fileName = f.group(1);
                    file = value.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    p.put(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        boolean has(String k) {
            return p.get(k) != null && !p.get(k).isEmpty();
        }

        String s(String k) {
            return has(k) ? p.get(k) : "";
        }

        int i(String k) {
            return has(k) ? Integer.parseInt(p.get(k)) : 0;
        }

        /** The signed-in member; an unknown or missing token answers "1052". */
        Map<String, Object> m() {
            Map<String, Object> m = token == null ? null : members.get(tokens.get(token));
            if (m == null) throw new Fail(EXPIRED, "登录已过期，请重新登录");
            return m;
        }

        String fam() {
            return BackendServer.fam(m());
        }

        Map<String, Object> main() {
            if (!isMain(m())) throw fail("子账号无权操作");
            return m();
        }
    }

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        String type = "application/json; charset=utf-8";
        int status = HttpURLConnection.HTTP_OK;
        byte[] out;
        synchronized (this) {
            try {
                if (path.startsWith("files/") || path.startsWith("img/")) {
                    out = path.startsWith("img/") ? png(path.substring(4)) : files.get(path.substring(6));
                    type = path.startsWith("img/") ? "image/png" : URLConnection.guessContentTypeFromName(path);
                } else if (path.startsWith("page/")) {
                    String html = page(path.substring(5), new Req(x));
                    out = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else if (refused.remove(path)) {
                    out = envelope(FAIL, "服务器繁忙", null);
                } else if (routes.get(path) == null) {
                    out = null;
                } else {
                    out = envelope(OK, "成功", routes.get(path).apply(new Req(x)));
                }
            } catch (Fail f) {
                out = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = HttpURLConnection.HTTP_INTERNAL_ERROR;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (out == null) {
            status = HttpURLConnection.HTTP_NOT_FOUND;
            out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private byte[] envelope(String code, String msg, Object data) {
        return gson.toJson(map("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
    }

    /** The key this server signs Alipay requests with; Alipay holds its public half. */
    private static KeyPair rsaKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A small picture showing the given text on a colour of its own: operator images and report screenshots. */
    private static byte[] png(String text) {
        BufferedImage image = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((text.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f));
        g.fillRect(0, 0, 360, 120);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.drawString(text, 12, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private String page(String name, Req r) {
        JsonObject p = content.getAsJsonObject("pages").getAsJsonObject(name);
        if (p == null) return null;
        StringBuilder body = new StringBuilder(p.get("body").getAsString());
        Map<String, Object> m = members.get(tokens.get(r.token));
        if (m != null && name.endsWith("ReportPage")) {
            String child = current(m);
            int days = name.startsWith("week") ? 7 : name.startsWith("month") ? 30 : 365, total = 0, trained = 0;
            for (int i = 0; i < days; i++) {
                int t = minutes(child, LocalDate.now().minusDays(i).toString());
                total += t;
                trained += t > 0 ? 1 : 0;
            }
            body.append("<p>").append(child == null ? "" : children.get(child).get("nickName"))
                    .append(" 近").append(days).append("天训练").append(total).append("分钟，训练").append(trained).append("天</p>");
            // the share icon runs this: the page's screenshot goes to the app's share dialog
            body.append("<script>function GenerateScreenshot() {fetch('").append(base).append("v1/member/getGenerateScreenshot', "
                    + "{method: 'POST', body: new URLSearchParams({token: '").append(r.token).append("', url: location.href})})"
                    + ".then(r => r.json()).then(a => { if (a.code === '200') webView.showShareDialog(a.data); });}</script>");
        } else if (m != null && name.startsWith("personOrderDetail")) {
            // all orders, or only those of the page's state: unpaid, paid and not yet received, refunded (none is)
            String state = name.substring("personOrderDetail".length());
            for (Map<String, Object> o : orders.values()) {
                if (!m.get("phone").equals(o.get("phone"))) continue;
                boolean paid = (int) o.get("payState") == 1;
                if (state.equals("Unpaid") && paid || state.equals("Unreceived") && !paid || state.equals("Refund")) continue;
                body.append("<p>").append(o.get("orderNo")).append(" ").append(o.get("title")).append(" ￥")
                        .append(o.get("price")).append(paid ? " 已支付" : " 待支付 <button onclick=\"webView.toPay('"
                        + o.get("orderNo") + "')\">去支付</button>").append("</p>");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.get("title").getAsString()
                + "</title></head><body>" + body + "</body></html>";
    }

    // ---- model helpers ----

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String fam(Map<String, Object> m) {
        return (String) m.get("family");
    }

    private static boolean isMain(Map<String, Object> m) {
        return m.get("phone").equals(m.get("family"));
    }

    private static List<Map<String, Object>> familyOf(Map<String, Map<String, Object>> rows, String family) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows.values()) if (family.equals(row.get("family"))) out.add(row);
        return out;
    }

    private JsonElement copy(String key) {
        return content.get(key).deepCopy();
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    private Map<String, Object> member(String phone, boolean create) {
        Map<String, Object> m = members.get(phone);
        if (m == null && create) {
            m = map("phone", phone, "nickName", phone, "avatarUrl", "", "appellation", "", "family", phone);
            members.put(phone, m);
        }
        return m;
    }

    private Map<String, Object> login(Map<String, Object> m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, (String) m.get("phone"));
        return map("avatarUrl", m.get("avatarUrl"), "nickName", m.get("nickName"), "phone", m.get("phone"), "token", token,
                "appellation", m.get("appellation"), "hasDevice", !familyOf(devices, fam(m)).isEmpty());
    }

    private Map<String, Object> child(Req r, String id) {
        Map<String, Object> c = children.get(id);
        if (c == null || !r.fam().equals(c.get("family"))) throw fail("孩子不存在");
        return c;
    }

    private String newChild(Map<String, Object> m, Map<String, Object> info) {
        String id = "c" + (++seq);
        Map<String, Object> c = map("childId", id, "family", fam(m));
        c.putAll(info);
        children.put(id, c);
        if (current(m) == null) m.put("currentChild", id);
        return id;
    }

    /** The member's current child, or null when none is set or it was removed. */
    private String current(Map<String, Object> m) {
        Map<String, Object> c = children.get(m.get("currentChild"));
        return c != null && fam(m).equals(c.get("family")) ? (String) c.get("childId") : null;
    }

    /** The child named by the request, else the member's current child (null when there is none). */
    private String childOf(Req r) {
        return r.has("childId") ? (String) child(r, r.s("childId")).get("childId") : current(r.m());
    }

    private Map<String, Object> device(Req r) {
        Map<String, Object> d = devices.get(r.s("deviceId"));
        if (d == null || !r.fam().equals(d.get("family"))) throw fail("设备不存在");
        return d;
    }

    @SuppressWarnings("unchecked")
    private static List<String> users(Map<String, Object> d) {
        return (List<String>) d.get("users");
    }

    private Map<String, Object> byMac(String mac, String family) {
        for (Map<String, Object> d : devices.values()) {
            if (!mac.equalsIgnoreCase((String) d.get("macAddress"))) continue;
            if (d.get("family") != null && !d.get("family").equals(family)) throw fail("该设备已被其他账号绑定");
            return d;
        }
        return null;
    }

    private String bind(Map<String, Object> m, String mac) {
        Map<String, Object> d = byMac(mac, fam(m));
        if (d == null) {
            d = map("deviceId", "d" + (++seq), "macAddress", mac, "serialNum", "SN" + mac.replace(":", "").toUpperCase(), "battery", 100);
            for (Map.Entry<String, JsonElement> e : content.getAsJsonObject("device").entrySet()) d.put(e.getKey(), e.getValue().getAsString());
            devices.put((String) d.get("deviceId"), d);
        }
        if (d.get("family") == null) {
            d.put("users", new ArrayList<String>());
            d.put("currentUser", null);
            d.put("apps", copy("apps"));
            d.put("open1", true);
            d.put("open2", true);
        }
        d.put("family", fam(m));
        d.put("networkState", 1);
        return (String) d.get("deviceId");
    }

    private static void addUser(Map<String, Object> d, String childId) {
        users(d).add(childId);
        if (d.get("currentUser") == null) d.put("currentUser", childId);
    }

    private boolean hasOtherChild(Map<String, Object> d) {
        for (Map<String, Object> c : familyOf(children, (String) d.get("family"))) {
            if (!users(d).contains(c.get("childId"))) return true;
        }
        return false;
    }

    private int minutes(String child, String date) {
        int t = 0;
        for (Map<String, Object> r : records) {
            if (r.get("childId").equals(child) && r.get("date").equals(date)) t += (int) r.get("time");
        }
        return t;
    }

    private List<Map<String, Object>> visions(String child) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (r.get("childId").equals(child) && (float) r.get("leftVision") > 0) {
                out.add(map("date", r.get("date"), "leftVision", r.get("leftVision"), "rightVision", r.get("rightVision")));
            }
        }
        return out;
    }

    /** The operator's plans for a day: done in order while the day's minutes cover them. */
    private List<Map<String, Object>> plans(String child, String date) {
        List<Map<String, Object>> out = new ArrayList<>();
        int left = minutes(child, date);
        for (JsonElement e : content.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            left -= p.get("minutes").getAsInt();
            out.add(map("title", p.get("title").getAsString(), "content", p.get("content").getAsString(), "finish", left >= 0));
        }
        return out;
    }

    private boolean allFinish(String child, String date) {
        for (Map<String, Object> p : plans(child, date)) if (!(boolean) p.get("finish")) return false;
        return true;
    }

    private Map<String, Object> person(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"avatarUrl", "nickName", "birthday", "province", "city", "area", "occupation", "education", "appellation"}) {
            out.put(k, m.get(k));
        }
        out.put("mainAccount", isMain(m));
        return out;
    }

    private Map<String, Object> order(Req r) {
        Map<String, Object> o = orders.get(r.s("orderNo"));
        if (o == null || !r.m().get("phone").equals(o.get("phone"))) throw fail("订单不存在");
        return o;
    }

    private Map<String, Object> unpaid(Req r) {
        Map<String, Object> o = order(r);
        if ((int) o.get("payState") == 1) throw fail("订单已支付");
        if (LocalDateTime.parse((String) o.get("expireTime"), TIME).isBefore(LocalDateTime.now())) throw fail("订单已超时，请重新下单");
        return o;
    }

    private void on(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    /** An endpoint that answers no data. */
    private void act(String path, Consumer<Req> handler) {
        on(path, r -> {
            handler.accept(r);
            return null;
        });
    }

    // ---- endpoints ----

    {
        on("v1/appInfo/getAppInfo", r -> copy("appInfo"));
        on("v1/aboutUs/getAboutUsInfo", r -> copy("aboutUs"));
        on("v1/member/getAuthInfo", r -> {
            // the Alipay auth request for a new target id, signed here with this server's RSA2 key
            String params = "apiname=com.alipay.account.auth&app_id=" + content.get("alipayAppId").getAsString() + "&app_name=mc"
                    + "&auth_type=AUTHACCOUNT&biz_type=openservice&pid=" + content.get("alipayPid").getAsString()
                    + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + UUID.randomUUID().toString().replace("-", "");
            try {
                Signature rsa2 = Signature.getInstance("SHA256withRSA");
                // A key pair made new for each server instance signs this, whereas a real Alipay
                // auth string is signed with the merchant private key whose public half is
                // registered with Alipay.
                rsa2.initSign(alipayKey.getPrivate());
                rsa2.update(params.getBytes(StandardCharsets.UTF_8));
                return params + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(rsa2.sign()), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });

        // sign-in
        on("v1/login/sendVerCode", r -> {
            String phone = phone(r.p.get("phone")), code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[server] SMS to " + phone + ": 验证码 " + code);
            return null;
        });
        on("v1/login/loginOrRegister", r -> {
            String phone = phone(r.p.get("phone"));
            if (!r.s("verifyCode").equals(codes.get(phone))) throw fail("验证码错误");
            codes.remove(phone);
            boolean fresh = !members.containsKey(phone);
            Map<String, Object> m = member(phone, true);
            if (r.has("userId")) {
                thirds.put(r.s("type") + ":" + r.s("userId"), phone);
                if (fresh && r.has("nickName")) m.put("nickName", r.s("nickName"));
                if (fresh && r.has("avatarUrl")) m.put("avatarUrl", r.s("avatarUrl"));
            }
            return login(m);
        });
        on("v1/login/phoneLogin", r -> {
            String op = r.has("opToken") ? r.s("opToken") : r.s("token");
            if (!op.startsWith("optoken-")) throw fail("一键登录失败，请使用其他方式登录");
            return login(member(phone(op.substring(8)), true));
        });
        // a third-party account with no phone bound yet answers an empty phone and token
        on("v1/login/thirdPartyLogin", r -> {
            String phone = thirds.get(r.s("type") + ":" + r.s("userId"));
            return phone == null ? map("phone", "", "token", "") : login(members.get(phone));
        });
        on("v1/login/logout", r -> {
            r.m();
            tokens.remove(r.token);
            return null;
        });

        // member and family
        act("v1/member/bindRegistrationId", r -> r.m().put("registrationId", r.s("registrationId")));
        on("v1/member/getMemberInfo", r -> person(r.m()));
        on("v1/member/updateMemberInfo", r -> {
            Map<String, Object> m = r.m();
            for (String k : person(m).keySet()) if (r.has(k) && !k.equals("mainAccount")) m.put(k, r.s(k));
            return null;
        });
        on("v2/member/isMainAccount", r -> map("mainAccount", isMain(r.m())));
        act("v2/member/closeTips", r -> r.m().put("tipsClosed", true));
        on("v1/member/getFamilyMemberList", r -> {
            Map<String, Object> me = r.m();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : members.values()) {
                if (!fam(me).equals(fam(m))) continue;
                out.add(isMain(m) ? 0 : out.size(), map("avatarUrl", m.get("avatarUrl"), "nickName", m.get("nickName"), "phone", m.get("phone"),
                        "appellation", m.get("appellation"), "currentAccount", m == me, "mainAccount", isMain(m)));
            }
            return out;
        });
        on("v1/member/addOrDelFamilyMember", r -> {
            Map<String, Object> me = r.m(), other = member(phone(r.p.get("phone")), r.i("type") == 1);
            if (r.i("type") == 1) {
                r.main();
                if (other == me) throw fail("不能添加自己");
                if (fam(me).equals(fam(other))) throw fail("该成员已在家庭中");
                for (Map<String, Object> m : members.values()) {
                    if (m != other && fam(other).equals(fam(m))) throw fail("该用户已加入其他家庭");
                }
                other.put("family", fam(me));
            } else {
                if (other == null || !fam(me).equals(fam(other))) throw fail("该成员不在家庭中");
                if (isMain(other)) throw fail("主账号不能退出家庭");
                if (other != me) r.main();
                other.put("family", other.get("phone"));
            }
            return null;
        });
        // an operator may set a member's value in place of the page (a notice, or "" for no page)
        on("v1/member/getManageAddressUrl", r -> {
            Map<String, Object> m = r.m(), out = new LinkedHashMap<>();
            for (String k : new String[]{"weekReportUrl:weekReportPage", "monthReportUrl:monthReportPage", "yearReportUrl:yearReportPage",
                    "allOrderUrl:personOrderDetail", "pendingPaymentOrderUrl:personOrderDetailUnpaid", "pendingReceiveOrderUrl:personOrderDetailUnreceived",
                    "refundOrderUrl:personOrderDetailRefund", "customerServiceUrl:customerService", "addressUrl:address"}) {
                String key = k.split(":")[0];
                out.put(key, m.containsKey(key) ? m.get(key) : base + "page/" + k.split(":")[1] + "?token=" + r.token);
            }
            return out;
        });
        on("v1/member/getGenerateScreenshot", r -> {
            r.m();
            String name = "shot" + (++seq) + ".png";
            files.put(name, png(r.s("url")));
            return base + "files/" + name;
        });
        on("v1/sys/uploadFile", r -> {
            r.m();
            if (r.file == null) throw fail("请选择文件");
            String name = "f" + (++seq) + r.fileName.replaceAll("^[^.]*", "");
            files.put(name, r.file);
            return base + "files/" + name;
        });

        // children
        on("v1/device/getMemberChildList", r -> {
            Map<String, Object> d = r.has("deviceId") ? device(r) : null;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : familyOf(children, r.fam())) {
                if (d == null || !users(d).contains(c.get("childId"))) out.add(map("childId", c.get("childId"), "nickName", c.get("nickName")));
            }
            return out;
        });
        on("v1/device/getMemberChildInfo", r -> {
            Map<String, Object> out = new LinkedHashMap<>(child(r, r.s("childId")));
            out.remove("family");
            if (out.get("gender") != null) out.put("gender", Integer.parseInt((String) out.get("gender")));
            return out;
        });
        on("v1/device/addOrUpdateMemberChildInfo", r -> {
            Map<String, Object> d = r.has("deviceId") ? device(r) : null;
            Map<String, Object> info = new LinkedHashMap<>(r.p);
            info.keySet().removeAll(List.of("token", "deviceId", "childId"));
            String id = r.has("childId") ? (String) child(r, r.s("childId")).get("childId") : newChild(r.main(), Map.of());
            children.get(id).putAll(info);
            if (d != null && !users(d).contains(id)) addUser(d, id);
            return null;
        });
        on("v2/member/getCurrentUserInfo", r -> {
            String id = current(r.m());
            return id == null ? null : map("childId", id, "nickName", children.get(id).get("nickName"));
        });
        act("v2/member/setCurrentUser", r -> r.m().put("currentChild", child(r, r.s("childId")).get("childId")));
        on("v1/device/removeChild", r -> {
            String id = (String) child(r, r.s("childId")).get("childId");
            if (r.has("deviceId")) {
                Map<String, Object> d = device(r);
                if (!users(d).remove(id)) throw fail("该孩子不是设备使用者");
                if (id.equals(d.get("currentUser"))) d.put("currentUser", null);
                return null;
            }
            r.main();
            children.remove(id);
            for (Map<String, Object> d : devices.values()) {
                if (d.get("users") != null) users(d).remove(id);
                if (id.equals(d.get("currentUser"))) d.put("currentUser", null);
            }
            return null;
        });

        // devices
        act("v1/device/hasBinding", r -> byMac(r.s("macAddress"), r.fam()));
        on("v1/device/bindDevice", r -> {
            if (!r.has("macAddress")) throw fail("设备MAC地址为空");
            Map<String, Object> d = devices.get(bind(r.main(), r.s("macAddress")));
            return map("deviceId", d.get("deviceId"), "hasOtherChild", hasOtherChild(d));
        });
        on("v1/device/relieveMemberDevice", r -> {
            r.main();
            Map<String, Object> d = device(r);
            d.put("family", null);
            d.put("networkState", 0);
            return null;
        });
        on("v1/device/getMemberDeviceList", r -> {
            String child = r.has("childId") ? (String) child(r, r.s("childId")).get("childId") : null;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : familyOf(devices, r.fam())) {
                if (child != null && !users(d).contains(child)) continue;
                boolean online = (int) d.get("networkState") == 1;
                out.add(map("devicePic", d.get("devicePic"), "networkStateTips", online ? "设备在线" : "设备离线，请重新配网",
                        "networkState", d.get("networkState"), "deviceName", d.get("deviceName"), "battery", d.get("battery"),
                        "deviceId", d.get("deviceId"), "hasChild", !users(d).isEmpty(), "hasOtherChild", hasOtherChild(d)));
            }
            return out;
        });
        on("v1/device/getMemberDeviceInfo", r -> {
            Map<String, Object> d = device(r);
            List<Map<String, Object>> childs = new ArrayList<>();
            for (String id : users(d)) {
                childs.add(map("nickName", children.get(id).get("nickName"), "childId", id, "currentUser", id.equals(d.get("currentUser"))));
            }
            return map("devicePic", d.get("devicePic"), "modelName", d.get("modelName"), "modelNo", d.get("modelNo"),
                    "serialNum", d.get("serialNum"), "version", d.get("version"), "online", (int) d.get("networkState") == 1,
                    "hasOtherChild", hasOtherChild(d), "childs", childs);
        });
        on("v1/device/addMemberDeviceChild", r -> {
            Map<String, Object> d = device(r);
            String id = (String) child(r, r.s("childId")).get("childId");
            if (users(d).contains(id)) throw fail("该孩子已是设备使用者");
            addUser(d, id);
            return null;
        });
        on("v1/device/updateCurrentUser", r -> {
            Map<String, Object> d = device(r);
            String id = (String) child(r, r.s("childId")).get("childId");
            if (!users(d).contains(id)) throw fail("该孩子不是设备使用者");
            if (r.i("type") == 1) d.put("currentUser", id);
            else if (id.equals(d.get("currentUser"))) d.put("currentUser", null);
            return null;
        });
        on("v1/device/getDeviceAppList", r -> {
            Map<String, Object> d = device(r);
            return map("type", r.i("type"), "canOpen", d.get("open" + r.i("type")), "apps", ((JsonObject) d.get("apps")).get(r.s("type")));
        });
        // state "1" opens, "0" closes; type 1 is the game park, 2 the study room
        on("v1/device/updateDevicePerm", r -> {
            Map<String, Object> d = device(r);
            if (r.has("gameState")) d.put("open1", r.s("gameState").equals("1"));
            if (r.has("studyVideoState")) d.put("open2", r.s("studyVideoState").equals("1"));
            return null;
        });
        on("v1/device/changeDeviceAppState", r -> {
            Map<String, Object> d = device(r);
            if (!(boolean) d.get("open" + r.i("type"))) throw fail("功能未开启，无法设置应用");
            for (JsonElement app : ((JsonObject) d.get("apps")).getAsJsonArray(r.s("type"))) {
                if (!app.getAsJsonObject().get("packageName").getAsString().equals(r.s("packageName"))) continue;
                app.getAsJsonObject().addProperty("open", r.s("state").equals("1"));
                return null;
            }
            throw fail("应用不存在");
        });
        on("v1/device/getRecommendDevice", r -> {
            r.m();
            JsonArray out = new JsonArray();
            for (JsonElement e : copy("products").getAsJsonArray()) {
                boolean recommend = e.getAsJsonObject().remove("recommend").getAsBoolean();
                if (recommend || Boolean.parseBoolean(r.s("showAll"))) out.add(e);
            }
            return out;
        });
        on("v1/device/getAppEntranceInfo", r -> {
            r.m();
            return copy("tips");
        });
        on("v1/discover/getDiscoverInfo", r -> {
            r.m();
            JsonObject d = copy("discover").getAsJsonObject();
            int limit = content.get("discoverLimit").getAsInt();
            for (String k : new String[]{"expertLecture:showExpertLectureMore", "contentRecommend:showContentRecommend"}) {
                JsonArray list = d.getAsJsonArray(k.split(":")[0]);
                d.addProperty(k.split(":")[1], list.size() > limit);
                while (list.size() > limit) list.remove(limit);
            }
            return d;
        });

        // messages
        on("v1/message/getMessageList", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> m : messages(r.m().get("phone").toString())) {
                if ((int) m.get("type") == r.i("type")) all.add(0, m);
            }
            int from = Math.min(all.size(), (Math.max(r.i("pageNo"), 1) - 1) * r.i("pageSize"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : all.subList(from, Math.min(all.size(), from + r.i("pageSize")))) {
                Map<String, Object> bean = new LinkedHashMap<>(m);
                bean.remove("phone");
                out.add(bean);
            }
            return out;
        });
        on("v1/message/messageRead", r -> {
            for (Map<String, Object> m : messages(r.m().get("phone").toString())) {
                if (!m.get("msgId").equals(r.s("msgId"))) continue;
                m.put("hasRead", true);
                return null;
            }
            throw fail("消息不存在");
        });
        on("v1/message/getUnreadCount", r -> {
            int[] unread = new int[3];
            for (Map<String, Object> m : messages(r.m().get("phone").toString())) {
                if (!(boolean) m.get("hasRead")) unread[(int) m.get("type")]++;
            }
            return map("sysMsgUnread", unread[1], "noticeMsgUnread", unread[2]);
        });

        // training and sign-in
        on("v2/training/getUserTrainingStatistics", r -> {
            Map<String, Object> m = r.m();
            String child = childOf(r), today = LocalDate.now().toString();
            Set<String> days = new HashSet<>();
            int total = 0;
            for (Map<String, Object> rec : records) {
                if (!rec.get("childId").equals(child)) continue;
                total += (int) rec.get("time");
                days.add((String) rec.get("date"));
            }
            List<Map<String, Object>> vision = visions(child);
            Map<String, Object> last = vision.isEmpty() ? map("leftVision", "E", "rightVision", "E") : vision.get(vision.size() - 1);
            boolean bound = false;
            int tipsType = 0;
            for (Map<String, Object> dev : familyOf(devices, fam(m))) {
                bound |= users(dev).contains(child);
                if ((int) dev.get("networkState") != 1) tipsType = 2;
            }
            if (devices(m.get("phone").toString()).isEmpty()) tipsType = 1;
            else if (tipsType == 0 && child != null && !bound) tipsType = 3;
            String tips = tipsType == 0 || Boolean.TRUE.equals(m.get("tipsClosed")) ? "" : content.getAsJsonObject("homeTips").get("" + tipsType).getAsString();
            return map("leftVision", String.valueOf(last.get("leftVision")), "rightVision", String.valueOf(last.get("rightVision")),
                    "todayTrain", "" + minutes(child, today), "totalTrain", "" + total, "totalTrainComplete", "" + days.size(),
                    "tipsType", tipsType, "tips", tips, "hasPlan", !vision.isEmpty(), "userHasBind", bound,
                    "visionUrl", content.get("visionUrl").getAsString());
        });
        on("v2/training/getUserTrainingContent", r -> {
            String child = childOf(r), today = LocalDate.now().toString();
            return map("date", today, "plans", child == null ? List.of() : plans(child, today));
        });
        on("v1/training/getChildStatistics", r -> visions(childOf(r)));
        on("v1/training/getUserTrainingPlan", r -> {
            String child = childOf(r);
            LocalDate today = LocalDate.now(), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                String date = monday.plusDays(i).toString();
                List<Map<String, Object>> tasks = new ArrayList<>();
                for (Map<String, Object> p : plans(child, date)) tasks.add(map("taskName", p.get("title"), "taskContent", p.get("content"), "finish", p.get("finish")));
                boolean done = allFinish(child, date), signed = signs.contains(child + "|" + date);
                out.add(map("dayOfWeek", WEEK[i], "dayOfMonth", monday.plusDays(i).getDayOfMonth(), "taskNum", tasks.size(),
                        "today", date.equals(today.toString()), "tasks", tasks, "allFinish", done,
                        "canSign", date.equals(today.toString()) && done && !signed, "tips", done ? "今日任务已完成" : "今日任务未完成"));
            }
            return out;
        });
        on("v1/training/getUserTrainingStatistics", r -> {
            String child = childOf(r), today = LocalDate.now().toString();
            LocalDate first = LocalDate.of(r.i("year"), r.i("month"), 1);
            List<String> signed = new ArrayList<>();
            List<Map<String, Object>> bars = new ArrayList<>();
            int total = 0, all = 0;
            for (LocalDate day = first; day.getMonthValue() == first.getMonthValue(); day = day.plusDays(1)) {
                int t = minutes(child, day.toString());
                total += t;
                bars.add(map("train", t));
                if (signs.contains(child + "|" + day)) signed.add(day.toString());
            }
            for (String s : signs) all += s.startsWith(child + "|") ? 1 : 0;
            boolean hasSign = signs.contains(child + "|" + today);
            return map("canlenderData", signed, "todayTrain", minutes(child, today), "totalTrain", total, "totalSign", signed.size(),
                    "allSign", all, "hasSign", hasSign, "canSign", !hasSign && child != null && allFinish(child, today), "barChartData", bars);
        });
        on("v1/training/takeSignIn", r -> {
            String child = childOf(r), today = LocalDate.now().toString();
            if (child == null) throw fail("请先添加孩子");
            if (signs.contains(child + "|" + today)) throw fail("今日已打卡");
            if (!allFinish(child, today)) throw fail("今日任务未完成");
            signs.add(child + "|" + today);
            return null;
        });
        Function<Req, Object> range = r -> {
            String child = childOf(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (LocalDate day = LocalDate.parse(r.s("startDate")); !day.isAfter(LocalDate.parse(r.s("endDate"))); day = day.plusDays(1)) {
                out.add(map("date", day.toString(), "time", minutes(child, day.toString())));
            }
            return out;
        };
        on("v2/training/getChildWeeklyStatistics", range);
        on("v2/training/getChildMonthlyStatistics", r -> {
            @SuppressWarnings("unchecked") List<Map<String, Object>> days = (List<Map<String, Object>>) range.apply(r);
            days.removeIf(d -> (int) d.get("time") == 0);
            return days;
        });

        // orders
        on("v1/order/getOrderDetail", r -> {
            Map<String, Object> out = new LinkedHashMap<>(order(r));
            out.remove("phone");
            return out;
        });
        on("v1/order/getAliPayUnifiedorder", r -> {
            Map<String, Object> o = unpaid(r);
            o.put("payType", 1);
            // The string is unsigned and its trade fields stand loose, whereas a real Alipay app
            // payment string puts them in biz_content and carries method, charset, timestamp,
            // version and a sign.
            return map("orderInfo", "app_id=" + content.get("alipayAppId").getAsString() + "&out_trade_no=" + o.get("orderNo")
                    + "&total_amount=" + o.get("price") + "&subject=" + o.get("title"));
        });
        on("v1/order/getWxUnifiedorder", r -> {
            Map<String, Object> o = unpaid(r);
            o.put("payType", 2);
            // Both prepayId and sign are made here, whereas WeChat Pay's prepay_id comes from its
            // unified order API and its app payment sign is computed over these fields with the
            // merchant key.
            return map("appId", content.get("wxAppId").getAsString(), "partnerId", content.get("wxPartnerId").getAsString(),
                    "prepayId", "wx" + o.get("orderNo"), "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "timeStamp", "" + System.currentTimeMillis() / 1000, "sign", Integer.toHexString(o.get("orderNo").hashCode()));
        });
        on("v1/order/getPayOrderStatus", r -> {
            if ((int) order(r).get("payState") != 1) throw fail("订单未支付");
            return null;
        });
    }
}
