/*
 * Every request passes through handle, which runs route under the server's lock and turns its
 * result into the answer: a byte array as a PNG, null as HTTP 404, a Refused as its code and
 * message, any other runtime error as code 500, any other object as its JSON. route first matches
 * exact method and path, then falls back to patterns on path segments. Users are kept by id, and
 * each token maps to one user id that me resolves; keys beginning with an underscore are kept back
 * by info. SMS codes are keyed phone/type and removed once one matches.
 */
package com.jalvivan.detectivepainter.server;

// Stand-in for the app's API server, which can't be had: the endpoints of service.ApiService that the app
// calls, on the JDK's HTTP server, state in memory, seeded from seed.json beside this class. SMS codes are
// printed to the log (the SMS gateway stand-in); orders stay unpaid, nothing here pays.

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {
    // Consts.IS_COLLECT_YES / IS_COLLECT_CANCEL and the CodeTypeEnum names of the app
    static final int COLLECT_YES = 1, COLLECT_CANCEL = 0;
    static final String CODE_LOGIN = "login", CODE_RESET = "reset", CODE_BINDING = "binding", CODE_LOGOFF = "logoff";

    private final HttpServer http;
    private final String base;
    private final JSONObject seed;
    private final List<JSONObject> videos = new ArrayList<>();
    private final List<JSONObject> recommended;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Map<String, String> colors = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    /** While set, every request's connection is closed unanswered, as when the network is lost. */
    public volatile boolean offline;

    private ApiServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (Object o : seed.getJSONArray("videos")) {
            JSONObject v = (JSONObject) o;
            colors.put(v.getString("id"), (String) v.remove("color"));
            v.put("coverImgUrl", base + "img/" + v.getString("id") + ".png");
            v.put("content", base + v.getString("content"));
            videos.add(v);
        }
        recommended = new ArrayList<>(videos);
        Collections.shuffle(recommended, new Random(7));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("API server can't listen on " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for this phone and code type, or null. */
    public synchronized String smsCode(String phone, String type) {
        return codes.get(phone + "/" + type);
    }

    /** The stored user with this account or phone, or null. */
    public synchronized JSONObject user(String account) {
        return empty(account) ? null : users.values().stream().filter(u -> account.equals(u.getString("account"))
                || account.equals(u.getString("phone"))).findFirst().orElse(null);
    }

    /** For test code only: makes that user a member of the level until dueTime. */
    public synchronized void makeMember(String account, int level, String dueTime) {
        JSONObject u = user(account);
        u.put("level", level);
        u.put("dueTime", dueTime);
    }

    /** Publishes a new app version, as the app's makers would. */
    public synchronized void release(int versionCode, String versionName, String downloadUrl) {
        JSONObject app = seed.getJSONObject("app");
        app.put("versionCode", versionCode);
        app.put("versionName", versionName);
        app.put("downloadUrl", downloadUrl);
    }

    public synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized Collection<JSONObject> orders() {
        return new ArrayList<>(orders.values());
    }

    /** A refused request: its code and message go back to the app. */
    static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        if (offline) {
            ex.close();
            return;
        }
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Object reply;
        synchronized (this) {
            try {
                reply = route(method, path, ex, ex.getRequestBody().readAllBytes());
            } catch (Refused e) {
                reply = reply(e.code, e.getMessage());
            } catch (RuntimeException e) {
                reply = reply("500", "请求有误: " + e);
            }
        }
        byte[] out = reply instanceof byte[] ? (byte[]) reply
                : reply == null ? new byte[0] : JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        System.out.println("[api] " + method + " " + ex.getRequestURI() + " -> "
                + (reply == null ? "404" : reply instanceof JSONObject ? ((JSONObject) reply).getString("code") : "200 " + out.length + " bytes"));
        ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : "application/json;charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String method, String path, HttpExchange ex, byte[] body) {
        String[] seg = path.split("/");
        JSONObject req = body.length == 0 || !"application/json".equals(type(ex)) ? new JSONObject()
                : JSON.parseObject(new String(body, StandardCharsets.UTF_8));
        JSONObject p = req.getJSONObject("param") == null ? new JSONObject() : req.getJSONObject("param");
        switch (method + " " + path) {
            case "POST user/phone/login": {
                code(p.getString("phone"), CODE_LOGIN, p.getString("verifyCode"));
                JSONObject u = user(p.getString("phone"));
                return login(u != null ? u : create(p.getString("phone"), null, p.getString("phone")));
            }
            case "POST phone-user/login":
                return passwordLogin(p);
            case "POST user/login":
                return userLogin(p);
            case "POST user/register":
                if (empty(p.getString("account")) || empty(p.getString("password"))) throw refused("请输入账号和密码");
                if (user(p.getString("account")) != null) throw refused("该账号已被注册");
                return login(create(p.getString("account"), p.getString("password"), null));
            case "GET user/me":
                return ok("result", info(me(ex)));
            case "POST user/me": {
                JSONObject u = me(ex);
                if (empty(req.getString("nickName"))) throw refused("请输入昵称");
                u.put("nickName", req.getString("nickName"));
                return ok("result", u.getString("nickName"));
            }
            case "POST user/me/icon": {
                JSONObject u = me(ex);
                u.put("headImgUrl", upload(ex, body));
                return ok("result", u.getString("headImgUrl"));
            }
            case "GET user/info": {
                JSONObject u = me(ex), r = info(u);
                r.put("worksCount", works(u).size());
                r.put("collectCount", stars(u).size());
                return ok("result", r);
            }
            case "PUT user/phone/pwd": {
                JSONObject u = user(p.getString("phone"));
                if (u == null) throw refused("该手机号未注册");
                code(p.getString("phone"), CODE_RESET, p.getString("verifyCode"));
                if (empty(p.getString("password"))) throw refused("请输入新密码");
                u.put("_password", p.getString("password"));
                return ok();
            }
            case "PUT user/phone/account": {
                JSONObject u = me(ex), other = user(p.getString("phone"));
                if (other != null && other != u) throw refused("该手机号已被绑定");
                code(p.getString("phone"), CODE_BINDING, p.getString("verifyCode"));
                u.put("phone", p.getString("phone"));
                return ok();
            }
            case "PUT user/phone/logout": {
                JSONObject u = me(ex);
                if (u.getString("phone") != null && !u.getString("phone").equals(p.getString("phone")))
                    throw refused("手机号与账号不符");
                code(p.getString("phone"), CODE_LOGOFF, p.getString("verifyCode"));
                users.remove(u.getString("id"));
                tokens.values().removeIf(u.getString("id")::equals);
                return ok();
            }
            case "GET user/logout":
                me(ex);
                tokens.remove(ex.getRequestHeaders().getFirst("token"));
                return ok();
            case "POST res-ext/list":
            case "POST res-ext/random/list":
                return page((path.contains("random") ? recommended : videos).stream()
                        .filter(v -> v.getString("type").equals(p.getString("type"))).collect(Collectors.toList()), req);
            case "POST res-ext/star-list": {
                return page(stars(me(ex)).stream().map(id -> video((String) id)).collect(Collectors.toList()), req);
            }
            case "POST res/star/batch": {
                JSONObject u = me(ex);
                for (Object id : p.getJSONArray("resIdList")) star(u, video(String.valueOf(id)), false);
                return ok();
            }
            case "POST file/upload":
                me(ex);
                return ok("result", new JSONObject().fluentPut("url", upload(ex, body)));
            case "POST user/data/insert": {
                JSONObject u = me(ex);
                if (empty(p.getString("url"))) throw refused("作品地址为空");
                JSONObject w = new JSONObject(new LinkedHashMap<>());
                w.put("id", String.valueOf(nextId++));
                w.put("url", p.getString("url"));
                works(u).add(0, w);
                return ok("result", w);
            }
            case "POST user/data/list-pc":
                return page(works(me(ex)).toJavaList(JSONObject.class), req);
            case "POST user/data/delete/batch": {
                List<Object> ids = p.getJSONArray("resIdList");
                works(me(ex)).removeIf(w -> ids.contains(((JSONObject) w).getString("id")));
                return ok();
            }
            case "POST app-v/check": {
                JSONObject r = (JSONObject) seed.getJSONObject("app").clone();
                r.put("appConfig", seed.getJSONObject("appConfig").toJSONString());
                r.put("recAccountList", seed.get("recAccountList"));
                return ok("result", r);
            }
            case "GET member-level/list":
                return ok("list", seed.get("memberLevels"));
            case "POST order":
                return order(me(ex), p);
            case "POST feedback": {
                JSONObject u = me(ex);
                if (empty(p.getString("content"))) throw refused("请输入反馈内容");
                p.put("userId", u.getString("id"));
                p.put("createTime", now());
                feedback.add(p);
                return ok();
            }
        }
        if (method.equals("POST") && seg.length == 4 && seg[0].equals("user")) return sendCode(seg[1], seg[2], seg[3]);
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("res-ext")) {
            JSONObject v = video(seg[1]), r = (JSONObject) v.fluentPut("baseViewTimes", v.getIntValue("baseViewTimes") + 1).clone();
            String token = ex.getRequestHeaders().getFirst("token");
            boolean star = tokens.containsKey(token) && stars(me(ex)).contains(v.getString("id"));
            r.put("star", star ? COLLECT_YES : COLLECT_CANCEL);
            return ok("result", r);
        }
        if (method.equals("POST") && seg.length == 3 && seg[0].equals("res")) {
            int starType = Integer.parseInt(seg[2]);
            if (starType != COLLECT_YES && starType != COLLECT_CANCEL) throw refused("收藏类型有误");
            star(me(ex), video(seg[1]), starType == COLLECT_YES);
            return ok();
        }
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("order")) {
            JSONObject o = orders.get(seg[1]);
            if (o == null || !o.getString("_userId").equals(me(ex).getString("id"))) throw refused("订单不存在");
            return ok("result", info(o));
        }
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("img")) {
            return png(colors.get(video(seg[1].replace(".png", "")).getString("id")));
        }
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("file")) return files.get(seg[1]);
        return null;
    }

    private JSONObject sendCode(String phone, String type, String appName) {
        if (!phone.matches("1\\d{10}")) throw refused("手机号码格式有误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, code);
        System.out.println("[sms] " + appName + " -> " + phone + " (" + type + "): 验证码 " + code);
        return ok();
    }

    private void code(String phone, String type, String given) {
        if (empty(given) || !given.equals(codes.get(phone + "/" + type))) throw refused("验证码错误");
        codes.remove(phone + "/" + type);
    }

    private JSONObject passwordLogin(JSONObject p) {
        JSONObject u = user(p.getString("account"));
        if (u == null || u.getString("_password") == null || !u.getString("_password").equals(p.getString("password")))
            throw refused("账号或密码错误");
        return login(u);
    }

    private JSONObject userLogin(JSONObject p) {
        int type = p.getIntValue("type");
        if (type == 0) return passwordLogin(p);
        String union = p.getString("unionInfo");
        if (type != 2 && type != 3 || empty(union)) throw refused("登录信息有误");
        String key = (type == 2 ? "_device" : "_wechat");
        JSONObject u = users.values().stream().filter(x -> union.equals(x.getString(key))).findFirst().orElse(null);
        if (u == null) {
            u = create(null, null, null);
            u.put(key, union);
            if (type == 3) {
                u.put("nickName", p.getString("nickName"));
                u.put("headImgUrl", p.getString("headImgUrl"));
            }
        }
        return login(u);
    }

    private JSONObject create(String account, String password, String phone) {
        JSONObject u = new JSONObject(new LinkedHashMap<>());
        u.put("id", String.valueOf(nextId++));
        u.put("account", account);
        u.put("nickName", account);
        u.put("phone", phone);
        u.put("level", 0);
        u.put("dueTime", "");
        u.put("_password", password);
        u.put("_works", new JSONArray());
        u.put("_stars", new JSONArray());
        users.put(u.getString("id"), u);
        return u;
    }

    private JSONObject login(JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.getString("id"));
        return ok("result", token);
    }

    private JSONObject me(HttpExchange ex) {
        String id = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        if (id == null || !users.containsKey(id)) throw new Refused("401", "请先登录");
        return users.get(id);
    }

    private JSONObject info(JSONObject u) {
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        u.forEach((k, v) -> {
            if (!k.startsWith("_")) r.put(k, v);
        });
        return r;
    }

    private JSONArray works(JSONObject u) {
        return u.getJSONArray("_works");
    }

    private JSONArray stars(JSONObject u) {
        return u.getJSONArray("_stars");
    }

    private JSONObject video(String id) {
        return videos.stream().filter(v -> v.getString("id").equals(id)).findFirst()
                .orElseThrow(() -> refused("素材不存在"));
    }

    private void star(JSONObject u, JSONObject v, boolean on) {
        String id = v.getString("id");
        if (on == stars(u).contains(id)) return;
        if (on) stars(u).add(0, id);
        else stars(u).remove(id);
        v.put("baseStarTimes", v.getIntValue("baseStarTimes") + (on ? 1 : -1));
    }

    private JSONObject page(List<JSONObject> all, JSONObject req) {
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 10;
        int from = Math.max(1, req.getIntValue("pageNum")) * size - size;
        List<JSONObject> list = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        return ok("list", new ArrayList<>(list));
    }

    private JSONObject order(JSONObject u, JSONObject p) {
        JSONObject account = seed.getJSONArray("recAccountList").toJavaList(JSONObject.class).stream()
                .filter(a -> a.getString("id").equals(p.getString("recAccount"))).findFirst()
                .orElseThrow(() -> refused("收款账号有误"));
        int sum = 0;
        JSONArray goods = p.getJSONArray("goodsList");
        for (Object o : goods == null ? new JSONArray() : goods) {
            JSONObject g = (JSONObject) o;
            JSONObject level = seed.getJSONArray("memberLevels").toJavaList(JSONObject.class).stream()
                    .filter(l -> l.getString("goodId").equals(g.getString("goodId"))).findFirst()
                    .orElseThrow(() -> refused("商品不存在"));
            if (level.getIntValue("price") != g.getIntValue("price")) throw refused("商品价格有误");
            sum += g.getIntValue("price");
        }
        if (sum == 0 || sum != p.getIntValue("amount")) throw refused("订单金额有误");
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        String id = "DP" + System.currentTimeMillis() + (nextId++);
        String payer = account.getString("payerType");
        o.put("orderId", id);
        o.put("payerType", payer);
        o.put("orderStatus", "1");
        o.put("amount", sum);
        o.put("subject", p.getString("subject"));
        o.put("_userId", u.getString("id"));
        o.put("signOrder", "ALI".equals(payer)
                ? "app_id=" + account.getString("id") + "&out_trade_no=" + id + "&total_amount=" + sum / 100.0
                + "&subject=" + p.getString("subject")
                : new JSONObject().fluentPut("return_code", "SUCCESS").fluentPut("return_msg", "OK")
                .fluentPut("prepay_id", "wx" + id).fluentPut("nonce_str", Long.toHexString(random.nextLong())).toJSONString());
        orders.put(id, o);
        return ok("result", info(o));
    }

    /** Keeps the multipart request's file and returns the url it is served back at. */
    private String upload(HttpExchange ex, byte[] body) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || !ct.contains("boundary=")) throw refused("没有文件");
        byte[] boundary = ("\r\n--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int head = text.indexOf("filename=\""), start = text.indexOf("\r\n\r\n", head) + 4;
        int end = text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start);
        if (head < 0 || start < 4 || end < 0) throw refused("没有文件");
        String filename = text.substring(head + 10, text.indexOf('"', head + 10));
        String name = (nextId++) + (filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : ".png");
        files.put(name, Arrays.copyOfRange(body, start, end));
        return base + "file/" + name;
    }

    private static byte[] png(String color) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), Integer.parseInt(color, 16));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String type(HttpExchange ex) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        return ct == null ? "" : ct.split(";")[0].trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Refused refused(String msg) {
        return new Refused("1", msg);
    }

    private static JSONObject ok() {
        return reply("0", "成功");
    }

    private static JSONObject ok(String key, Object value) {
        return ok().fluentPut(key, value);
    }

    private static JSONObject reply(String code, String msg) {
        return new JSONObject(new LinkedHashMap<>()).fluentPut("code", code).fluentPut("msg", msg);
    }
}
