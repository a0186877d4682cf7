// Part of the local backend that stands in for the servers the app calls (stubs/server).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * PDD: the app's PDD backend (.../pdd/* on the shop backend) and the PDD open router
 * (gw-api.pinduoduo.com/api/router). Goods are the catalogue's platform 1; a goods_sign is
 * "sign_" + item id. Replies carry code "200"; a missing parameter gets PDD's error_response
 * {error_code, error_msg, sub_code, sub_msg, request_id}. Pids made by pid/generate are kept;
 * a pid counts as authorised once its authorisation page (prom/url/generate, channel 10) was made.
 */
class Pdd implements LocalServer.HostHandler {

    private static final int AUTHORIZATION_CHANNEL = 10;

    private final Backend backend;
    private final Map<String, JsonObject> pids = new LinkedHashMap<>();
    private final Set<String> authorised = new HashSet<>();

    Pdd(Backend backend) {
        this.backend = backend;
    }

    @Override
    public synchronized LocalServer.Reply handle(String path, Map<String, String> p, HttpExchange exchange) {
        // The router call is answered without checking client_id, timestamp or sign, which the
        // real PDD open router verifies before it dispatches.
        if (path.equals("/api/router")) return router(p);
        int i = path.indexOf("/pdd/");
        if (i < 0) return null;
        try {
            switch (path.substring(i + 4)) {
                case "/search": return ok(search(p));
                case "/recommend/get": return ok(recommend(p));
                case "/good/detail": return ok(detail(p));
                case "/pid/generate": return pidGenerate(p);
                case "/promotion/generate": return ok(promotion(p));
                case "/cms/promotion/generate": return ok(cmsPromotion(p));
                case "/resource/url/gen": return ok(resourceUrl(p));
                case "/prom/url/generate": return ok(rpPromotion(p));
                case "/authority/query": return ok(authority(p));
                default: return null;
            }
        } catch (Missing e) {
            return error(e.getMessage());
        }
    }

    /** The router names the API in "type"; the app's one router call sends none: goods recommend. */
    private LocalServer.Reply router(Map<String, String> p) {
        // A missing type falls back to goods recommend in this stub, whereas the real router
        // requires type and answers with an error without it.
        String type = p.getOrDefault("type", "pdd.ddk.goods.recommend.get");
        if (!type.equals("pdd.ddk.goods.recommend.get")) return error("type", "未知的接口 " + type);
        List<String> signs = strings(p.get("goods_sign_list"));
        List<JsonObject> list = signs.isEmpty() ? byVolume(goods(null)) : bySigns(signs);
        // Every match comes back as a single page, because the page size is the list size (at
        // least 1). No paging parameter of the call is read.
        return ok(backend.pageOf(list, 1, Math.max(list.size(), 1)));
    }

    /**
     * Keyword (or a keyword sent as opt_id), with_coupon, activity_tags, block_cats, range_list,
     * sort_type (0 as is, 6 sales desc, 9 price asc, 10 price desc), paged by page/page_size.
     */
    private JsonObject search(Map<String, String> p) {
        require(p, "pid");
        String keyword = p.getOrDefault("keyword", "");
        String optId = p.getOrDefault("opt_id", "");
        if (keyword.isEmpty() && !optId.matches("\\d*")) keyword = optId;
        String kw = keyword.trim();
        List<JsonObject> list = goods(g -> kw.isEmpty() || Backend.matches(g, kw));
        if ("true".equals(p.get("with_coupon"))) list.removeIf(g -> Backend.cents(Backend.str(g, "coupon")) == 0);
        for (JsonElement tag : array(p.get("activity_tags"))) {
            if (tag.getAsInt() != 0) list.removeIf(g -> !g.has("tags") || !g.getAsJsonArray("tags").contains(tag));
        }
        for (JsonElement cat : array(p.get("block_cats"))) list.removeIf(g -> catId(g) == cat.getAsLong());
        for (JsonElement r : array(p.get("range_list"))) {
            JsonObject range = r.getAsJsonObject();
            int id = range.get("range_id").getAsInt();
            long from = range.has("range_from") ? range.get("range_from").getAsLong() : 0;
            long to = range.has("range_to") ? range.get("range_to").getAsLong() : Long.MAX_VALUE;
            list.removeIf(g -> {
                Long value = rangeValue(g, id);
                return value != null && (value < from || value > to);
            });
        }
        int sort = Backend.intOf(p, "sort_type", 0);
        if (sort == 6) list.sort(Comparator.comparingInt((JsonObject g) -> g.get("volume").getAsInt()).reversed());
        if (sort == 9) list.sort(Comparator.comparing(Backend::finalPrice));
        if (sort == 10) list.sort(Comparator.comparing(Backend::finalPrice).reversed());
        JsonObject page = backend.pageOf(list, Backend.intOf(p, "page", 1), Backend.intOf(p, "page_size", 10));
        page.addProperty("search_id", "local-" + Integer.toHexString(kw.hashCode()));
        if (p.containsKey("list_id")) page.addProperty("list_id", p.get("list_id"));
        return page;
    }

    /** Range ids as PDD numbers them: 0 group price, 1 price after coupon, 3 coupon (cents), 5 sales. */
    private static Long rangeValue(JsonObject g, int id) {
        switch (id) {
            case 0: return Backend.cents(Backend.str(g, "price"));
            case 1: return Backend.finalPrice(g).movePointRight(2).longValue();
            case 3: return Backend.cents(Backend.str(g, "coupon"));
            case 5: return g.get("volume").getAsLong();
            default: return null;
        }
    }

    /**
     * With goods signs (or item ids): goods of the same categories as those goods; otherwise the channel's list
     * (1 best sellers, others catalogue order), cat_id narrowing; offset/limit paging.
     */
    private JsonObject recommend(Map<String, String> p) {
        require(p, "pid");
        List<String> signs = strings(p.get("goods_sign_list"));
        List<JsonObject> list;
        if (!signs.isEmpty()) {
            Set<String> cats = new HashSet<>();
            for (JsonObject g : bySigns(signs)) cats.add(Backend.str(g, "category"));
            list = goods(g -> cats.contains(Backend.str(g, "category"))
                    && !signs.contains(sign(g)) && !signs.contains(Backend.str(g, "item_id")));
        } else {
            list = goods(null);
            if (Backend.intOf(p, "channel_type", 0) == 1) list = byVolume(list);
        }
        long catId = Backend.intOf(p, "cat_id", 0);
        if (catId > 0) list.removeIf(g -> catId(g) != catId);
        int limit = Math.max(Backend.intOf(p, "limit", 20), 1), offset = Math.max(Backend.intOf(p, "offset", 0), 0);
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) data.add(backend.model(list.get(i), list.size()));
        JsonObject o = Backend.obj("data", data);
        o.addProperty("total", list.size());
        o.addProperty("list_id", p.getOrDefault("list_id", "local-list-" + Backend.intOf(p, "channel_type", 0)));
        return o;
    }

    private JsonObject detail(Map<String, String> p) {
        require(p, "pid");
        String sign = require(p, "goods_sign");
        JsonArray list = new JsonArray();
        for (JsonObject g : bySigns(List.of(sign))) {
            JsonObject d = backend.model(g, 1).getAsJsonObject("pddBean");
            d.addProperty("goods_desc", Backend.str(g, "title") + "，" + Backend.str(g, "shop") + "发货");
            d.addProperty("brand_name", Backend.str(g, "shop").replace("旗舰店", ""));
            d.addProperty("cat_id", String.valueOf(catId(g)));
            // Without a catalogue value, the rate is made from the sales volume: volume % 100 plus
            // 50 gives 50 to 149. The real field carries the goods' own rate.
            d.addProperty("predict_promotion_rate", g.has("predict_promotion_rate") ? g.get("predict_promotion_rate").getAsInt()
                    : 50 + g.get("volume").getAsInt() % 100);
            JsonArray gallery = new JsonArray();
            gallery.add(Backend.str(g, "pic"));
            gallery.add(Backend.str(g, "pic").replace(".jpg", "_2.jpg"));
            d.add("goods_gallery_urls", gallery);
            list.add(d);
        }
        return Backend.obj("pdd_shop_info_list", list);
    }

    /** Makes number pids named from p_id_name_list; a name already taken is PDD's error 50001. */
    private LocalServer.Reply pidGenerate(Map<String, String> p) {
        int number = Integer.parseInt(require(p, "number"));
        String mediaId = p.getOrDefault("media_id", "");
        if (number < 1 || number > 100) return error("number", "number取值范围为1-100");
        List<String> names = strings(p.get("p_id_name_list"));
        for (String name : names) {
            for (JsonObject pid : pids.values()) {
                if (Backend.str(pid, "pid_name").equals(name)) {
                    return errorReply(50001, "推广位名称" + name + "已经存在");
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < number; i++) {
            String id = (mediaId.matches("\\d+") ? mediaId : "0") + "_" + (230000000 + pids.size() + 1);
            JsonObject pid = Backend.obj("p_id", id, "pid_name", i < names.size() ? names.get(i) : "推广位" + (pids.size() + 1));
            if (mediaId.matches("\\d+")) pid.addProperty("media_id", Long.parseLong(mediaId));
            pid.addProperty("create_time", System.currentTimeMillis() / 1000);
            pids.put(id, pid);
            list.add(pid);
        }
        JsonObject o = Backend.obj("p_id_list", list);
        o.addProperty("remain_pid_count", 10000 - pids.size());
        o.addProperty("request_id", requestId());
        return ok(o);
    }

    private JsonObject promotion(Map<String, String> p) {
        String pid = require(p, "p_id");
        List<String> signs = strings(require(p, "goods_sign_list"));
        JsonArray list = new JsonArray();
        for (JsonObject g : bySigns(signs)) {
            String q = "goods_sign=" + sign(g) + "&pid=" + pid + "&search_id=" + p.getOrDefault("search_id", "");
            JsonObject u = urls("https://mobile.pdd.local.example/goods.html?" + q, "pdd" + sign(g).hashCode());
            if ("true".equals(p.get("generate_schema_url"))) u.addProperty("schema_url", "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?" + q);
            u.addProperty("weixin_short_link", "https://p.pdd.local.example/w/" + Integer.toHexString(q.hashCode()));
            list.add(u);
        }
        return Backend.obj("goods_promotion_url_list", list);
    }

    private JsonObject cmsPromotion(Map<String, String> p) {
        int channel = Integer.parseInt(require(p, "channel_type"));
        JsonArray list = new JsonArray();
        for (String pid : strings(require(p, "p_id_list"))) {
            String q = "channel_type=" + channel + "&pid=" + pid;
            JsonObject u = urls("https://mobile.pdd.local.example/cms.html?" + q, "cms" + q.hashCode());
            JsonObject single = urls("https://mobile.pdd.local.example/cms_single.html?" + q, "cmss" + q.hashCode());
            if ("true".equals(p.get("generate_schema_url"))) single.addProperty("schema_url", "pinduoduo://com.xunmeng.pinduoduo/cms.html?" + q);
            u.add("single_url_list", single);
            list.add(u);
        }
        JsonObject o = Backend.obj("url_list", list);
        o.addProperty("total", list.size());
        o.addProperty("request_id", requestId());
        return o;
    }

    private JsonObject resourceUrl(Map<String, String> p) {
        String pid = require(p, "pid");
        String type = p.getOrDefault("resource_type", "");
        if (type.isEmpty() && !p.containsKey("url")) throw new Missing("resource_type");
        String q = "resource_type=" + type + "&pid=" + pid + (p.containsKey("url") ? "&url=" + p.get("url") : "");
        JsonObject o = Backend.obj("single_url_list", urls("https://mobile.pdd.local.example/resource.html?" + q, "res" + q.hashCode()));
        if ("true".equals(p.get("generate_we_app"))) o.add("we_app_info", weApp(q));
        return o;
    }

    private JsonObject rpPromotion(Map<String, String> p) {
        int channel = Integer.parseInt(require(p, "channel_type"));
        List<String> pidList = strings(require(p, "p_id_list"));
        JsonArray list = new JsonArray();
        for (String pid : pidList) {
            // The pid is marked bound as soon as the authorisation link is generated. On the real
            // platform, authority/query reports bind only after the user completes authorisation
            // on that page.
            if (channel == AUTHORIZATION_CHANNEL) authorised.add(pid);
            String q = "channel_type=" + channel + "&pid=" + pid;
            String page = channel == AUTHORIZATION_CHANNEL ? "authorization" : "rp";
            JsonObject u = urls("https://mobile.pdd.local.example/" + page + ".html?" + q, page + q.hashCode());
            if ("true".equals(p.get("generate_schema_url"))) u.addProperty("schema_url", "pinduoduo://com.xunmeng.pinduoduo/" + page + ".html?" + q);
            if ("true".equals(p.get("multi_group"))) u.addProperty("multi_group_url", "https://mobile.pdd.local.example/" + page + ".html?multi=1&" + q);
            if ("true".equals(p.get("generate_we_app"))) u.add("we_app_info", weApp(q));
            list.add(u);
        }
        JsonObject o = Backend.obj("url_list", list);
        JsonArray resources = new JsonArray();
        resources.add(Backend.obj("desc", "红包推广页", "url", "https://mobile.pdd.local.example/rp_resource.html?channel_type=" + channel));
        o.add("resource_list", resources);
        return o;
    }

    private JsonObject authority(Map<String, String> p) {
        String pid = require(p, "pid");
        JsonObject o = new JsonObject();
        o.addProperty("bind", authorised.contains(pid) ? 1 : 0);
        return o;
    }

    // ---- helpers ----

    private List<JsonObject> goods(java.util.function.Predicate<JsonObject> filter) {
        return backend.platformGoods(1, filter);
    }

    private static List<JsonObject> byVolume(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt((JsonObject g) -> g.get("volume").getAsInt()).reversed());
        return sorted;
    }

    private List<JsonObject> bySigns(List<String> signs) {
        List<JsonObject> list = new ArrayList<>();
        for (String s : signs) {
            JsonObject g = backend.byId(s.startsWith("sign_") ? s.substring(5) : s);
            if (g != null && g.get("platform").getAsInt() == 1) list.add(g);
        }
        return list;
    }

    private static String sign(JsonObject g) {
        return "sign_" + Backend.str(g, "item_id");
    }

    private static long catId(JsonObject g) {
        return catId(Backend.str(g, "category"));
    }

    /** A category's number: the hash of its name, kept in 1..9999. */
    static long catId(String category) {
        // These numbers are not PDD's category ids. A cat_id taken from the real category tree
        // matches only if it equals the hash.
        return Math.abs(category.hashCode()) % 9999 + 1;
    }

    private static JsonObject urls(String url, String key) {
        String code = Integer.toHexString(key.hashCode());
        JsonObject u = Backend.obj("url", url, "mobile_url", url.replace("mobile.pdd", "app.pdd"));
        u.addProperty("short_url", "https://p.pdd.local.example/s/" + code);
        u.addProperty("mobile_short_url", "https://p.pdd.local.example/m/" + code);
        return u;
    }

    private static JsonObject weApp(String q) {
        JsonObject w = Backend.obj("app_id", "wx_local_pdd", "page_path", "package_a/welfare_coupon/welfare_coupon?" + q);
        w.addProperty("source_display_name", "拼多多");
        w.addProperty("title", "拼多多");
        return w;
    }

    private static List<String> strings(String json) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array(json)) list.add(e.getAsString());
        return list;
    }

    private static JsonArray array(String json) {
        if (json == null || json.isEmpty()) return new JsonArray();
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String require(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.isEmpty()) throw new Missing(key);
        return value;
    }

    private static String requestId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private static LocalServer.Reply ok(JsonObject o) {
        o.addProperty("code", "200");
        o.addProperty("message", "ok");
        return LocalServer.Reply.json(o);
    }

    private static LocalServer.Reply error(String missing) {
        return error(missing, "缺少必填参数 " + missing);
    }

    private static LocalServer.Reply error(String field, String message) {
        return errorReply(10000, message);
    }

    /** PDD's error shape; the backend's own code says it failed. */
    private static LocalServer.Reply errorReply(int code, String subMessage) {
        JsonObject e = new JsonObject();
        e.addProperty("error_code", code);
        e.addProperty("error_msg", code == 10000 ? "参数错误" : "业务服务错误");
        e.addProperty("sub_code", String.valueOf(code));
        e.addProperty("sub_msg", subMessage);
        e.addProperty("request_id", requestId());
        JsonObject o = Backend.obj("code", "400", "message", subMessage);
        o.add("error_response", e);
        return LocalServer.Reply.json(o);
    }

    static class Missing extends RuntimeException {
        Missing(String key) {
            super(key);
        }
    }
}
