// Part of the local backend that stands in for the servers the app calls (stubs/server).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

/**
 * Douyin products (ecom.pangolin-sdk-toutiao.com): POST JSON, either the payload itself or the
 * signed envelope {app_id, timestamp, data: payload (JSON text or object), sign}; the sign is not
 * checked. Goods are the catalogue's platform 3 (numeric ids); prices are in cents. Replies are
 * {code: 0, desc: "success", data}; a missing required field gets {code, desc} with code 40001.
 * A category's id (first_cid, also a select package id) is derived from its name.
 */
class Douyin implements LocalServer.HostHandler {

    private final Backend backend;

    Douyin(Backend backend) {
        this.backend = backend;
    }

    @Override
    public LocalServer.Reply handle(String path, Map<String, String> p, HttpExchange exchange) {
        JsonObject payload;
        try {
            payload = payload(p.get("_body"));
        } catch (RuntimeException e) {
            return error("请求体不是JSON");
        }
        try {
            switch (path) {
                case "/product/search": return ok(search(payload));
                case "/product/detail": return ok(detail(payload));
                case "/product/link": return link(payload);
                case "/product/category": return ok(categories(payload));
                case "/product/select": return ok(select(payload));
                case "/aggregate/h5": return ok(aggregate(payload));
                default: return null;
            }
        } catch (Pdd.Missing e) {
            return error("缺少参数" + e.getMessage());
        }
    }

    /**
     * title keyword, first_cids, price_min/max (cents), sell_num_min/max, cos_fee and cos_ratio
     * ranges, activity_id; search_type 1 sales, 2 price, 3 commission, order_type 1 descending.
     */
    private JsonObject search(JsonObject q) {
        int page = Math.max(required(q, "page"), 1), size = Math.max(required(q, "page_size"), 1);
        String title = Backend.str(q, "title").trim();
        List<JsonObject> list = goods();
        if (!title.isEmpty()) list.removeIf(g -> !Backend.matches(g, title));
        if (q.has("first_cids") && q.get("first_cids").isJsonArray()) {
            List<Long> cids = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("first_cids")) cids.add(e.getAsLong());
            list.removeIf(g -> !cids.contains(cid(g)));
        }
        range(list, q, "price_min", "price_max", Douyin::price);
        range(list, q, "sell_num_min", "sell_num_max", g -> g.get("volume").getAsLong());
        range(list, q, "cos_fee_min", "cos_fee_max", Douyin::cosFee);
        range(list, q, "cos_ratio_min", "cos_ratio_max", Douyin::cosRatio);
        if (intIn(q, "activity_id", 0) > 0) list.clear();
        ToLongFunction<JsonObject> key = null;
        switch (intIn(q, "search_type", 0)) {
            case 1: key = g -> g.get("volume").getAsLong(); break;
            case 2: key = Douyin::price; break;
            case 3: key = Douyin::cosFee; break;
            default: break;
        }
        if (key != null) {
            Comparator<JsonObject> order = Comparator.comparingLong(key);
            list.sort(intIn(q, "order_type", 0) == 1 ? order.reversed() : order);
        }
        return products(list, page, size);
    }

    private JsonObject detail(JsonObject q) {
        if (!q.has("product_ids") || !q.get("product_ids").isJsonArray()) throw new Pdd.Missing("product_ids");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : q.getAsJsonArray("product_ids")) {
            JsonObject g = id.isJsonNull() ? null : backend.byId(id.getAsString());
            if (g != null && g.get("platform").getAsInt() == 3) list.add(g);
        }
        return products(list, 1, Math.max(list.size(), 1));
    }

    /** The product is named by the id in product_url; share_type picks the links (1, 3, 4, 5). */
    private LocalServer.Reply link(JsonObject q) {
        String url = Backend.str(q, "product_url");
        if (url.isEmpty()) throw new Pdd.Missing("product_url");
        JsonObject g = null;
        for (JsonObject candidate : goods()) {
            if (url.contains("id=" + Backend.str(candidate, "item_id"))) g = candidate;
        }
        if (g == null) return error(40004, "商品不存在");
        String id = Backend.str(g, "item_id");
        String tail = "product_id=" + id + "&ext=" + URLEncoder.encode(Backend.str(q, "product_ext"), StandardCharsets.UTF_8)
                + "&external_info=" + URLEncoder.encode(Backend.str(q, "external_info"), StandardCharsets.UTF_8);
        List<Integer> types = new ArrayList<>();
        if (q.has("share_type") && q.get("share_type").isJsonArray()) {
            for (JsonElement t : q.getAsJsonArray("share_type")) types.add(t.getAsInt());
        } else {
            types.addAll(List.of(1, 3, 4, 5));
        }
        JsonObject data = new JsonObject();
        if (types.contains(1)) data.addProperty("dy_deeplink", "snssdk1128://ec_goods_detail?" + tail);
        if (types.contains(3)) data.addProperty("dy_share_link", "https://v.douyin.local.example/" + Integer.toHexString(tail.hashCode()) + "/");
        if (types.contains(4)) data.addProperty("dy_password", "#口令 " + Integer.toString(Math.abs(tail.hashCode()), 36).toUpperCase() + " 复制打开抖音");
        if (types.contains(5)) data.addProperty("dy_zlink", "https://z.douyin.local.example/" + Integer.toHexString(tail.hashCode()));
        return ok(data);
    }

    /** parent_id 0: the first-level categories of the goods; there are no lower levels. */
    private JsonObject categories(JsonObject q) {
        long parent = required(q, "parent_id");
        JsonArray list = new JsonArray();
        if (parent == 0) {
            List<Long> seen = new ArrayList<>();
            for (JsonObject g : goods()) {
                if (seen.contains(cid(g))) continue;
                seen.add(cid(g));
                JsonObject c = Backend.obj("name", Backend.str(g, "category"));
                c.addProperty("id", cid(g));
                c.addProperty("level", 1);
                c.addProperty("parent_id", 0);
                list.add(c);
            }
        }
        return Backend.obj("category_list", list);
    }

    /** A package is a category: its goods, 20 a page. */
    private JsonObject select(JsonObject q) {
        String packageId = Backend.str(q, "package_id");
        if (packageId.isEmpty()) throw new Pdd.Missing("package_id");
        List<JsonObject> list = goods();
        list.removeIf(g -> !String.valueOf(cid(g)).equals(packageId));
        return products(list, Math.max(intIn(q, "page", 1), 1), 20);
    }

    private JsonObject aggregate(JsonObject q) {
        String material = Backend.str(q, "material_id");
        if (material.isEmpty()) throw new Pdd.Missing("material_id");
        String tail = "material_id=" + URLEncoder.encode(material, StandardCharsets.UTF_8)
                + "&external_info=" + Backend.str(q, "external_info")
                + (q.has("cf_task_id") ? "&cf_task_id=" + Backend.str(q, "cf_task_id") : "");
        JsonObject data = Backend.obj("url", "https://aggregate.douyin.local.example/h5?" + tail);
        data.addProperty("deeplink", "snssdk1128://webview?url=" + URLEncoder.encode("https://aggregate.douyin.local.example/h5?" + tail, StandardCharsets.UTF_8));
        return data;
    }

    // ---- helpers ----

    private List<JsonObject> goods() {
        return backend.platformGoods(3, null);
    }

    private JsonObject products(List<JsonObject> list, int page, int size) {
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) products.add(product(list.get(i)));
        JsonObject data = Backend.obj("products", products);
        data.addProperty("total", list.size());
        data.addProperty("has_more", page * size < list.size());
        return data;
    }

    private static JsonObject product(JsonObject g) {
        String id = Backend.str(g, "item_id");
        JsonObject o = Backend.obj("title", Backend.str(g, "title"), "cover", Backend.str(g, "pic"));
        o.addProperty("product_id", Long.parseLong(id));
        o.addProperty("price", price(g));
        o.addProperty("coupon_price", Backend.cents(Backend.str(g, "coupon")) == 0 ? 0 : Backend.finalPrice(g).movePointRight(2).longValue());
        o.addProperty("detail_url", "https://haohuo.douyin.local.example/views/product/item2?id=" + id);
        o.addProperty("ext", "ext_" + id);
        o.addProperty("shop_id", g.get("shop_id").getAsLong());
        o.addProperty("shop_name", Backend.str(g, "shop"));
        o.addProperty("sales", g.get("volume").getAsInt());
        o.addProperty("first_cid", cid(g));
        o.addProperty("cos_ratio", cosRatio(g));
        o.addProperty("cos_fee", cosFee(g));
        o.addProperty("in_stock", true);
        o.addProperty("post_free", true);
        JsonArray imgs = new JsonArray();
        imgs.add(Backend.str(g, "pic"));
        imgs.add(Backend.str(g, "pic").replace(".jpg", "_2.jpg"));
        o.add("imgs", imgs);
        return o;
    }

    private static long price(JsonObject g) {
        return Backend.cents(Backend.str(g, "price"));
    }

    /** Commission in percent and in cents of the price after coupon. */
    private static long cosRatio(JsonObject g) {
        return 10 + g.get("volume").getAsInt() % 11;
    }

    private static long cosFee(JsonObject g) {
        return Backend.finalPrice(g).movePointRight(2).longValue() * cosRatio(g) / 100;
    }

    private static long cid(JsonObject g) {
        return Math.abs(Backend.str(g, "category").hashCode()) % 9999 + 1;
    }

    /** Keeps the goods whose value lies within the request's bounds (a bound of 0 or less is none). */
    private static void range(List<JsonObject> list, JsonObject q, String minKey, String maxKey, ToLongFunction<JsonObject> value) {
        long min = intIn(q, minKey, 0), max = intIn(q, maxKey, 0);
        if (min > 0) list.removeIf(g -> value.applyAsLong(g) < min);
        if (max > 0) list.removeIf(g -> value.applyAsLong(g) > max);
    }

    /** The payload: the envelope's data (JSON text or object), or the body itself. */
    private static JsonObject payload(String body) {
        if (body == null || body.isEmpty()) return new JsonObject();
        JsonObject o = JsonParser.parseString(body).getAsJsonObject();
        if (o.has("data") && o.has("sign")) {
            JsonElement data = o.get("data");
            if (data.isJsonObject()) return data.getAsJsonObject();
            String text = data.getAsString();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        return o;
    }

    private static int required(JsonObject q, String key) {
        if (!q.has(key) || q.get(key).isJsonNull()) throw new Pdd.Missing(key);
        return q.get(key).getAsInt();
    }

    /** Numbers may come as text; anything unreadable counts as absent. */
    private static int intIn(JsonObject q, String key, int fallback) {
        try {
            return q.has(key) && !q.get(key).isJsonNull() ? q.get(key).getAsInt() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static LocalServer.Reply ok(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("desc", "success");
        o.add("data", data);
        return LocalServer.Reply.json(o);
    }

    private static LocalServer.Reply error(String desc) {
        return error(40001, desc);
    }

    private static LocalServer.Reply error(int code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        return LocalServer.Reply.json(o);
    }
}
