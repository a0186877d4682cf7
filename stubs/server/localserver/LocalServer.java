// Part of the local backend that stands in for the servers the app calls (stubs/server).
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The local backend: stands in for every HTTP server the app calls. The app sends
 * scheme://host/path?query to ${app.server}/host/path?query, so the first path segment is the
 * host; each host has its handler. Data files: stubs/server/data (catalogue.json, pages/). Picture
 * addresses in replies are given on this backend, which draws each picture (Pictures).
 * Start it with {@code new LocalServer().start(0)} (returns the base URL), or by hand:
 * {@code java -cp <test class path> localserver.LocalServer [port]}.
 */
public class LocalServer {

    /** Answers one request to one host: path is the part after the host. */
    public interface HostHandler {
        Reply handle(String path, Map<String, String> params, HttpExchange exchange) throws IOException;
    }

    /** A status and a body (JSON, HTML or a picture). */
    public static class Reply {
        final int status;
        final String contentType;
        final String body;
        final byte[] bytes;

        Reply(int status, String contentType, String body) {
            this(status, contentType, body, null);
        }

        private Reply(int status, String contentType, String body, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.bytes = bytes;
        }

        public static Reply png(byte[] png) {
            return new Reply(200, "image/png", null, png);
        }

        public static Reply json(JsonElement json) {
            return new Reply(200, "application/json; charset=utf-8", json.toString());
        }

        public static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", String.valueOf(status));
            o.addProperty("message", message);
            return new Reply(status, "application/json; charset=utf-8", o.toString());
        }

        public static Reply html(String body) {
            return new Reply(200, "text/html; charset=utf-8", body);
        }
    }

    static final Gson GSON = new Gson();

    /** The picture hosts of the catalogue and the replies; pictures are answered here, at this backend's own address. */
    private static final String[] PICTURE_HOSTS = {"img.example", "img.local.example", "img.ele.local.example"};
    private static final Pattern PICTURE_URL = Pattern.compile("https?://(" + String.join("|", PICTURE_HOSTS).replace(".", "\\.") + ")/");

    private final Path dataDir;
    private final Map<String, HostHandler> hosts = new HashMap<>();
    /** The analytics host, whose kept events tests read through LocalServerRule. */
    final Analytics analytics = new Analytics();
    private HttpServer server;

    public LocalServer() {
        this(Paths.get("stubs", "server", "data"));
    }

    public LocalServer(Path dataDir) {
        this.dataDir = dataDir;
        JsonObject catalogue = readJson("catalogue.json");
        Backend backend = new Backend(catalogue);
        Pdd pdd = new Pdd(backend);
        Jd jd = new Jd(backend);
        // the app's own hosts answer every backend tail, the PDD and JD ones included
        HostHandler own = firstOf(backend, pdd, jd);
        hosts.put("be.stg.coupon-server.example", own);
        hosts.put("be.stg.dealsapp.example", own);
        hosts.put("be.stg.shop-backend.example", own);
        hosts.put("backend.example", own);
        hosts.put("gw-api.pinduoduo.com", pdd);
        hosts.put("api.jd.com", jd);
        hosts.put("eco.taobao.com", new Taobao(backend, catalogue));
        Meituan meituan = new Meituan(catalogue);
        hosts.put("openapi.meituan.com", meituan);
        hosts.put("media.meituan.com", meituan);
        hosts.put("ecom.pangolin-sdk-toutiao.com", new Douyin(backend));
        hosts.put("analytics.oceanengine.com", analytics);
        HostHandler pages = new Pages(dataDir.resolve("pages"));
        for (String host : new String[]{"www.coupon-app.example", "www.sample-shop.example", "www.coupon.example",
                "www.portal.example", "www.coupon-shop.example", "www.coupons.example", "www.app-host.example"}) {
            hosts.put(host, pages);
        }
        for (String host : PICTURE_HOSTS) hosts.put(host, (path, params, exchange) -> Reply.png(Pictures.png(path)));
    }

    /** The first handler's reply that isn't null. */
    private static HostHandler firstOf(HostHandler... handlers) {
        return (path, params, exchange) -> {
            for (HostHandler handler : handlers) {
                Reply reply = handler.handle(path, params, exchange);
                if (reply != null) return reply;
            }
            return null;
        };
    }

    /** Adds the handler of another host. */
    public void addHost(String host, HostHandler handler) {
        hosts.put(host, handler);
    }

    /** Starts on the loopback address; port 0 takes a free port. Returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private JsonObject readJson(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("data file missing: " + dataDir.resolve(name), e);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            String[] parts = path.split("/", 3);
            String host = parts.length > 1 ? parts[1] : "";
            HostHandler handler = hosts.get(host);
            if (handler == null) {
                reply = Reply.error(404, "未知的服务: " + host);
            } else {
                Map<String, String> params = params(exchange);
                reply = handler.handle(parts.length > 2 ? "/" + parts[2] : "/", params, exchange);
                if (reply == null) reply = Reply.error(404, "接口不存在: " + path);
            }
        } catch (Backend.BadRequest e) {
            reply = Reply.error(400, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, "服务器错误: " + e);
        }
        byte[] bytes = reply.bytes;
        if (bytes == null) {
            // picture addresses point at this backend, as the client reached it
            String host = exchange.getRequestHeaders().getFirst("Host");
            String self = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/";
            bytes = PICTURE_URL.matcher(reply.body).replaceAll(Matcher.quoteReplacement(self) + "$1/").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query and form fields; a multipart body's text fields, and its file parts as "<name>.size". */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, params);
        } else if (body.length > 0) {
            params.put("_body", new String(body, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) array.add(item);
        return array;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String url = new LocalServer().start(port);
        System.out.println("local backend at " + url + " (set -Dapp.server=" + url + ")");
    }
}
