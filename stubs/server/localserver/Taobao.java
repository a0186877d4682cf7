// Part of the local backend that stands in for the servers the app calls (stubs/server).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Taobao open router (eco.taobao.com/router/rest), by "method": the Taobao union methods on
 * the catalogue's platform 0, and the Ele.me (alibaba.alsc.union.*) methods on ele_items,
 * ele_stores and the life activities of platform 101. Replies sit under
 * "<method without "taobao.", dots as _>_response"; a missing method or required argument gets
 * TOP's error_response {code, msg, sub_code, sub_msg}; Ele.me results carry result_code 0, or
 * another code with a message (unknown item or session).
 * An item query opens a session (its city and page size) and each page names it; a store query's
 * session points at the next page and is empty after the last one.
 */
class Taobao implements LocalServer.HostHandler {

    private final Backend backend;
    private final JsonObject catalogue;
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private int nextSession = 1;

    Taobao(Backend backend, JsonObject catalogue) {
        this.backend = backend;
        this.catalogue = catalogue;
    }

    @Override
    public synchronized LocalServer.Reply handle(String path, Map<String, String> p, HttpExchange exchange) {
        // Only "method" and the per-method arguments are read here; app_key, timestamp, sign and
        // the other system parameters are never checked in this stub, whereas the real TOP router
        // rejects a request whose signature does not match with error 25.
        if (!path.equals("/router/rest")) return null;
        String method = p.get("method");
        if (method == null || method.isEmpty()) return topError(21, "Missing method", null);
        try {
            switch (method) {
                case "taobao.tbk.dg.material.recommend": return reply(method, favorites(p));
                case "taobao.tbk.optimus.tou.material.ids.get": return optimus(p);
                case "taobao.tbk.sc.invitecode.get": return inviteCode(p);
                case "alibaba.alsc.union.eleme.promotion.itempromotion.query": return reply(method, itemQuery(query(p)));
                case "alibaba.alsc.union.eleme.promotion.itempromotion.get": return reply(method, itemGet(query(p), p));
                case "alibaba.alsc.union.kb.item.promotion.share.create": return reply(method, shareCreate(p));
                case "alibaba.alsc.union.eleme.promotion.officialactivity.get": return reply(method, activity(query(p)));
                case "alibaba.alsc.union.eleme.promotion.storepromotion.query": return reply(method, storeQuery(query(p)));
                default: return topError(22, "Invalid method", null);
            }
        } catch (Pdd.Missing e) {
            return topError(40, "Missing required arguments:" + e.getMessage(), "isv.missing-parameter:" + e.getMessage());
        }
    }

    // ---- Taobao union ----

    /** Favourites (material 31519): one per category of the Taobao goods, paged by page_no/page_size. */
    private JsonObject favorites(Map<String, String> p) {
        require(p, "adzone_id");
        require(p, "material_id");
        List<String> categories = new ArrayList<>();
        for (JsonObject g : backend.platformGoods(0, null)) {
            if (!categories.contains(Backend.str(g, "category"))) categories.add(Backend.str(g, "category"));
        }
        int page = Math.max(Backend.intOf(p, "page_no", 1), 1), size = Math.max(Backend.intOf(p, "page_size", 20), 1);
        JsonArray details = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(categories.size(), page * size); i++) {
            JsonObject d = new JsonObject();
            d.addProperty("favorites_id", 1000 + i + 1);
            d.addProperty("favorites_title", categories.get(i) + "精选");
            details.add(d);
        }
        JsonObject info = Backend.obj("favorites_list", Backend.obj("favorites_detail", details));
        info.addProperty("total_count", categories.size());
        JsonArray mapData = new JsonArray();
        mapData.add(Backend.obj("favorites_info", info));
        JsonObject r = Backend.obj("result_list", Backend.obj("map_data", mapData));
        r.addProperty("total_count", categories.size());
        r.addProperty("request_id", requestId());
        return r;
    }

    /** Item ids for the adzone: the best-selling Taobao goods, answered under the key the app's model reads. */
    private LocalServer.Reply optimus(Map<String, String> p) {
        require(p, "adzone_id");
        List<JsonObject> list = backend.platformGoods(0, null);
        list.sort(Comparator.comparingInt((JsonObject g) -> g.get("volume").getAsInt()).reversed());
        JsonArray mapData = new JsonArray();
        for (int i = 0; i < Math.min(list.size(), Math.max(Backend.intOf(p, "page_size", 10), 1)); i++) {
            mapData.add(backend.model(list.get(i), list.size()).get("taoBaoBean"));
        }
        JsonObject r = Backend.obj("result_list", Backend.obj("map_data", mapData));
        r.addProperty("total_count", list.size());
        r.addProperty("is_default", "false");
        r.addProperty("request_id", requestId());
        // The reply goes under tbk_dg_material_optional_upgrade_response, not under
        // tbk_optimus_tou_material_ids_get_response, which TOP's naming rule (the one reply()
        // applies) would give for this method.
        return LocalServer.Reply.json(Backend.obj("tbk_dg_material_optional_upgrade_response", r));
    }

    private LocalServer.Reply inviteCode(Map<String, String> p) {
        String session = p.get("session");
        // Any non-empty session is taken as valid in this stub; the real router answers an invalid
        // or expired session with error 27 instead of returning a code.
        if (session == null || session.isEmpty()) return topError(26, "Missing session", null);
        require(p, "relation_app");
        int type = Integer.parseInt(require(p, "code_type"));
        String code = Integer.toString(Math.abs((session + type).hashCode()) % 1000000, 36).toUpperCase();
        JsonObject r = Backend.obj("data", Backend.obj("inviter_code", code));
        r.addProperty("request_id", requestId());
        return reply("taobao.tbk.sc.invitecode.get", r);
    }

    // ---- Ele.me ----

    private JsonObject itemQuery(JsonObject q) {
        requireIn(q, "pid");
        String sessionId = Backend.str(q, "session_id");
        JsonObject session;
        if (sessionId.isEmpty()) {
            sessionId = "ele-items-" + nextSession++;
            session = new JsonObject();
            session.addProperty("city_code", Backend.str(q, "city_code"));
            session.addProperty("biz_type", Backend.str(q, "biz_type"));
            sessions.put(sessionId, session);
        } else if ((session = sessions.get(sessionId)) == null) {
            return eleError(4, "session_id无效或已过期");
        }
        String search = Backend.str(q, "search_content");
        JsonArray items = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("ele_items")) {
            if (Backend.str(e.getAsJsonObject(), "item_name").contains(search)) items.add(e);
        }
        int page = Math.max(intIn(q, "page_number", 1), 1), size = Math.max(intIn(q, "page_size", 20), 1);
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            records.add(item(items.get(i).getAsJsonObject(), Backend.str(q, "sid"), false));
        }
        JsonObject data = Backend.obj("session_id", sessionId);
        data.addProperty("total", items.size());
        data.addProperty("page_number", page);
        data.addProperty("page_size", size);
        data.add("records", Backend.obj("item_promotion_dto", records));
        return eleOk(data);
    }

    private JsonObject itemGet(JsonObject q, Map<String, String> p) {
        requireIn(q, "pid");
        JsonObject item = eleItem(requireIn(q, "item_id"));
        if (item == null) return eleError(3, "商品不存在");
        boolean wxImage = "true".equals(p.get("include_wx_img")) || q.has("include_wx_img") && q.get("include_wx_img").getAsBoolean();
        return eleOk(item(item, Backend.str(q, "sid"), wxImage));
    }

    /** Flat arguments; result_success false with a biz error for an unknown item. */
    private JsonObject shareCreate(Map<String, String> p) {
        require(p, "pid");
        JsonObject item = eleItem(require(p, "item_id"));
        JsonObject r = new JsonObject();
        if (item == null) {
            r.addProperty("result_success", false);
            r.addProperty("biz_error_code", "ITEM_NOT_FOUND");
            r.addProperty("biz_error_desc", "商品不存在");
            return r;
        }
        String q = "item_id=" + Backend.str(item, "item_id") + "&pid=" + p.get("pid") + "&sid=" + p.getOrDefault("sid", "");
        JsonObject result = Backend.obj("wx_appid", "wx_local_ele", "wx_path", "pages/item/item?" + q);
        result.addProperty("h5_url", "https://h5.ele.local.example/item?" + q);
        if ("true".equals(p.get("include_wx_img_url"))) result.addProperty("img_url", "https://img.ele.local.example/share/" + Backend.str(item, "item_id") + ".png");
        if ("true".equals(p.get("include_alipay_img_url"))) result.addProperty("alipay_img_url", "https://img.ele.local.example/alipay/" + Backend.str(item, "item_id") + ".png");
        result.addProperty("alipay_scheme_url", "alipays://platformapi/startapp?appId=local&page=item%3F" + q.replace("&", "%26"));
        result.addProperty("alipay_watchword", "饿了么口令" + Math.abs(q.hashCode()) % 10000);
        r.addProperty("result_success", true);
        r.add("result", result);
        return r;
    }

    private JsonObject activity(JsonObject q) {
        requireIn(q, "pid");
        String id = requireIn(q, "activity_id");
        for (JsonElement e : catalogue.getAsJsonArray("life_activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("platform").getAsInt() != 101 || !Backend.str(a, "activity_id").equals(id)) continue;
            String query = "activity_id=" + id + "&pid=" + Backend.str(q, "pid") + "&sid=" + Backend.str(q, "sid");
            JsonObject link = Backend.obj("wx_appid", "wx_local_ele", "wx_path", "pages/activity/activity?" + query);
            link.addProperty("h5_url", "https://h5.ele.local.example/activity?" + query);
            link.addProperty("ele_scheme_url", "eleme://web?url=https%3A%2F%2Fh5.ele.local.example%2Factivity%3Factivity_id%3D" + id);
            if (q.has("include_qr_code") && q.get("include_qr_code").getAsBoolean()) link.addProperty("mini_qrcode", "https://img.ele.local.example/qr/" + id + ".png");
            if (q.has("include_wx_img") && q.get("include_wx_img").getAsBoolean()) link.addProperty("picture", "https://img.ele.local.example/wx/" + id + ".png");
            JsonObject data = Backend.obj("id", id, "title", Backend.str(a, "activity_title"));
            data.addProperty("description", Backend.str(a, "activity_des"));
            data.addProperty("picture", Backend.str(a, "activity_url"));
            data.addProperty("start_time", 1704067200);
            data.addProperty("end_time", 1893456000);
            data.add("link", link);
            return eleOk(data);
        }
        return eleError(3, "活动不存在");
    }

    /** Stores nearest to latitude/longitude first. */
    private JsonObject storeQuery(JsonObject q) {
        requireIn(q, "pid");
        double lat = Double.parseDouble(requireIn(q, "latitude")), lng = Double.parseDouble(requireIn(q, "longitude"));
        String sessionId = Backend.str(q, "session_id");
        int from = 0;
        if (!sessionId.isEmpty()) {
            JsonObject session = sessions.remove(sessionId);
            if (session == null) return eleError(4, "session_id无效或已过期");
            from = session.get("offset").getAsInt();
        }
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("ele_stores")) stores.add(e.getAsJsonObject());
        stores.sort(Comparator.comparingDouble(s -> distance(s, lat, lng)));
        int size = Math.max(intIn(q, "page_size", 20), 1);
        JsonArray records = new JsonArray();
        for (int i = from; i < Math.min(stores.size(), from + size); i++) {
            JsonObject s = stores.get(i);
            String query = "shop_id=" + Backend.str(s, "shop_id") + "&pid=" + Backend.str(q, "pid") + "&sid=" + Backend.str(q, "sid");
            JsonObject r = Backend.obj("shop_id", Backend.str(s, "shop_id"), "title", Backend.str(s, "title"));
            r.addProperty("shop_logo", Backend.str(s, "shop_logo"));
            r.addProperty("commission_rate", Backend.str(s, "commission_rate"));
            r.addProperty("indistinct_monthly_sales", Backend.str(s, "monthly_sales"));
            r.addProperty("biz_type", "store");
            r.add("link", Backend.obj("wx_appid", "wx_local_ele", "wx_path", "pages/shop/shop?" + query));
            records.add(r);
        }
        String next = "";
        if (from + size < stores.size()) {
            next = "ele-stores-" + nextSession++;
            JsonObject session = new JsonObject();
            session.addProperty("offset", from + size);
            sessions.put(next, session);
        }
        JsonObject data = Backend.obj("session_id", next);
        data.addProperty("page_size", size);
        data.add("records", Backend.obj("store_promotion_dto", records));
        return eleOk(data);
    }

    private static double distance(JsonObject s, double lat, double lng) {
        double dLat = s.get("latitude").getAsDouble() - lat, dLng = s.get("longitude").getAsDouble() - lng;
        return dLat * dLat + dLng * dLng;
    }

    private JsonObject item(JsonObject e, String sid, boolean wxImage) {
        String id = Backend.str(e, "item_id");
        JsonObject link = Backend.obj("wx_appid", "wx_local_ele", "wx_path", "pages/item/item?item_id=" + id + "&sid=" + sid);
        link.addProperty("alipay_scheme_url", "alipays://platformapi/startapp?appId=local&page=item%3Fitem_id%3D" + id);
        link.addProperty("wx_mini_qrcode", "https://img.ele.local.example/qr/" + id + ".png");
        if (wxImage) link.addProperty("wx_picture", "https://img.ele.local.example/wx/" + id + ".png");
        JsonObject d = Backend.obj("item_id", id, "item_name", Backend.str(e, "item_name"));
        d.addProperty("picture", Backend.str(e, "picture"));
        d.addProperty("biz_type", "hoard_coupon");
        d.addProperty("item_type", 1);
        d.addProperty("original_price_cent", e.get("original_price_cent").getAsInt());
        d.addProperty("sell_price_cent", e.get("sell_price_cent").getAsInt());
        int discount = e.get("original_price_cent").getAsInt() - e.get("sell_price_cent").getAsInt();
        d.addProperty("discount", String.valueOf(discount / 100.0));
        d.addProperty("commission_rate", Backend.str(e, "commission_rate"));
        d.addProperty("commission", (int) Math.round(e.get("sell_price_cent").getAsInt() * Double.parseDouble(Backend.str(e, "commission_rate"))));
        d.addProperty("stock", e.get("stock").getAsInt());
        d.addProperty("apply_shop_count", e.get("shop_count").getAsInt());
        d.addProperty("apply_city_count", 1);
        d.add("link", link);
        return d;
    }

    private JsonObject eleItem(String id) {
        for (JsonElement e : catalogue.getAsJsonArray("ele_items")) {
            if (Backend.str(e.getAsJsonObject(), "item_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- helpers ----

    /** The JSON query_request argument of the Ele.me methods. */
    private static JsonObject query(Map<String, String> p) {
        return JsonParser.parseString(require(p, "query_request")).getAsJsonObject();
    }

    private static String require(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.isEmpty()) throw new Pdd.Missing(key);
        return value;
    }

    private static String requireIn(JsonObject q, String key) {
        String value = Backend.str(q, key);
        if (value.isEmpty()) throw new Pdd.Missing("query_request." + key);
        return value;
    }

    private static int intIn(JsonObject o, String key, int fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    private static JsonObject eleOk(JsonObject data) {
        JsonObject r = Backend.obj("data", data);
        r.addProperty("result_code", 0);
        r.addProperty("message", "success");
        r.addProperty("request_id", requestId());
        return r;
    }

    private static JsonObject eleError(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("result_code", code);
        r.addProperty("message", message);
        r.addProperty("request_id", requestId());
        return r;
    }

    private static LocalServer.Reply reply(String method, JsonObject response) {
        String key = (method.startsWith("taobao.") ? method.substring(7) : method).replace('.', '_') + "_response";
        return LocalServer.Reply.json(Backend.obj(key, response));
    }

    private static LocalServer.Reply topError(int code, String msg, String subCode) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("msg", msg);
        if (subCode != null) {
            e.addProperty("sub_code", subCode);
            e.addProperty("sub_msg", "缺少必填参数");
        }
        e.addProperty("request_id", requestId());
        return LocalServer.Reply.json(Backend.obj("error_response", e));
    }

    private static String requestId() {
        return Long.toString(System.nanoTime(), 36);
    }
}
