// Stand-in for the app's server, which can't be reached from here: the paths that MainActivity and
// WoDe call, answering RestResponse {code, data} as JSON. Accounts, codes, orders and cloud schemes
// are kept in memory while it runs. Mail is not sent: a reset code is printed on this console.
// Orders stay unpaid, and VIP days stay 0 unless a test calls setVipday.
package fuwuqi;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class FuWuQi {
    /** How long a reset code stays good. */
    static final long YAN_ZHENG_YOU_XIAO = 10 * 60 * 1000;
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static class ZhangHao {
        public String mima, youxiang;
        public int vipday, viptime;
        public int yanzhengma;
        long yanzhengshijian;
        public final Map<String, byte[]> fangan = new LinkedHashMap<>();
    }

    public final Map<String, ZhangHao> zhanghao = new ConcurrentHashMap<>();
    /** Order number to account; every order stays unpaid. */
    final Map<String, String> dingdan = new ConcurrentHashMap<>();
    private final Random random = new Random();
    /** The version ban/ben answers, "a/b/c". */
    public String banben;
    /** The file up1 serves, or null; a file that can't be read ends the connection unanswered. */
    public String gengxin;
    final HttpServer server;

    public FuWuQi(int port, String banben, String gengxin) throws IOException {
        this.banben = banben;
        this.gengxin = gengxin;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::chuli);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        FuWuQi f = new FuWuQi(port, System.getProperty("zndj.banben", "1/0/0"), System.getProperty("zndj.gengxin"));
        System.out.println("server stand-in on http://127.0.0.1:" + f.server.getAddress().getPort());
    }

    public void tingzhi() {
        server.stop(0);
    }

    /** Sets an account's VIP days, as a payment would; only tests call it. */
    public void setVipday(String name, int vipday) {
        zhanghao.get(name).vipday = vipday;
    }

    private void chuli(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (path.equals("/up1")) {
                fasong(ex, 200, gengxin == null ? new byte[0] : Files.readAllBytes(Paths.get(gengxin)), "application/octet-stream");
                return;
            }
            if (path.equals("/shang/chuan") || path.equals("/xia/zai")) {
                Map<String, Part> parts = jiexi(ex.getRequestHeaders().getFirst("Content-Type"), body);
                if (path.equals("/shang/chuan")) {
                    Part file = parts.get("file");
                    ZhangHao z = zhanghao.get(file.filename);
                    if (z != null) {
                        z.fangan.put(parts.get("filename").text(), file.data);
                    }
                    fasong(ex, 200, String.valueOf(z != null).getBytes(StandardCharsets.UTF_8), "text/plain");
                } else {
                    String[] mingzi = parts.get("filename").text().split("/", 2);
                    ZhangHao z = zhanghao.get(mingzi[0]);
                    byte[] zip = z == null || mingzi.length < 2 ? null : z.fangan.get(mingzi[1]);
                    fasong(ex, zip == null ? 404 : 200, zip == null ? new byte[0] : zip, "application/zip");
                }
                return;
            }
            JsonNode u = MAPPER.readTree(body);
            Object[] r = daan(path, u.path("name").asText(""), u.path("password").asText(""), u);
            Map<String, Object> res = new HashMap<>();
            res.put("code", r[0]);
            res.put("data", r[1]);
            fasong(ex, 200, MAPPER.writeValueAsBytes(res), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            fasong(ex, 500, new byte[0], "text/plain");
        }
    }

    /** The code and data for a JSON request from user name with password. */
    private Object[] daan(String path, String name, String password, JsonNode u) {
        ZhangHao z = zhanghao.get(name);
        switch (path) {
            case "/ban/ben":
                return new Object[]{2000, user(banben, null, 0, 0)};
            case "/sign/in":
                return z != null && z.mima.equals(password) ? new Object[]{2000, user(name, null, z.vipday, z.viptime)} : new Object[]{3000, null};
            case "/zhu/ce": {
                String youxiang = u.path("email").asText("");
                if (z != null) {
                    return new Object[]{1002, null};
                }
                for (ZhangHao other : zhanghao.values()) {
                    if (other.youxiang.equals(youxiang)) {
                        return new Object[]{1011, null};
                    }
                }
                ZhangHao xin = new ZhangHao();
                xin.mima = password;
                xin.youxiang = youxiang;
                zhanghao.put(name, xin);
                return new Object[]{1003, null};
            }
            case "/fa/song":
                if (z == null) {
                    return new Object[]{1001, null};
                }
                if (!z.youxiang.equals(u.path("email").asText(""))) {
                    return new Object[]{1007, null};
                }
                z.yanzhengma = 100000 + random.nextInt(900000);
                z.yanzhengshijian = System.currentTimeMillis();
                System.out.println("验证码 for " + name + " <" + z.youxiang + ">: " + z.yanzhengma);
                return new Object[]{1004, null};
            case "/xiu/gai":
                if (z == null) {
                    return new Object[]{1001, null};
                }
                if (z.yanzhengshijian == 0 || z.yanzhengma != u.path("yanzhengma1").asInt()) {
                    return new Object[]{1009, null};
                }
                if (System.currentTimeMillis() - z.yanzhengshijian > YAN_ZHENG_YOU_XIAO) {
                    return new Object[]{1008, null};
                }
                z.mima = password;
                z.yanzhengshijian = 0;
                return new Object[]{1010, null};
            case "/huo/qu/vip":
                return z == null ? new Object[]{3000, null} : new Object[]{1020, user(name, null, z.vipday, z.viptime)};
            case "/gou/mai":
            case "/wei/xin": {
                if (z == null) {
                    return new Object[]{3000, null};
                }
                String danhao = String.valueOf(System.currentTimeMillis()) + (1000 + random.nextInt(9000));
                dingdan.put(danhao, name);
                Map<String, Object> d = new HashMap<>();
                d.put("name", name);
                d.put("jine", password);
                d.put("danhao", danhao);
                d.put("erweima", (path.equals("/wei/xin") ? "weixin://pay/" : "alipay://pay/") + danhao + "?jine=" + password);
                return new Object[]{5001, d};
            }
            case "/ji/huo":
                return new Object[]{dingdan.containsKey(password) ? 5005 : 1017, null};
            case "/cha/kan":
                return z == null || z.fangan.isEmpty() ? new Object[]{6000, null}
                        : new Object[]{6001, user(name, String.join("&", z.fangan.keySet()), 0, 0)};
            default:
                return new Object[]{4001, null};
        }
    }

    private static Map<String, Object> user(String name, String password, int vipday, int viptime) {
        Map<String, Object> m = new HashMap<>();
        m.put("name", name);
        m.put("password", password);
        m.put("vipday", vipday);
        m.put("viptime", viptime);
        return m;
    }

    private static void fasong(HttpExchange ex, int code, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static class Part {
        String filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart body by their form name. */
    static Map<String, Part> jiexi(String contentType, byte[] body) {
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headStart);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Part p = new Part();
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            p.filename = zhi(head, "filename");
            parts.put(zhi(head, "name"), p);
            start = next;
        }
        return parts;
    }

    private static String zhi(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
