// Part of the local backend that stands in for the servers the app calls (stubs/server).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Meituan: the union open API (openapi.meituan.com, GET, signed with "sign") and the CPS media
 * API (media.meituan.com/cps_open/common/api/v1/*, POST JSON, signed with the S-Ca-* headers).
 * Signatures are read, not checked (the secrets are placeholders); a request without a required
 * parameter or signing header gets the API's error shape: {status, des} for generateLink,
 * {code, msg} for sku/poi, {code, message} for the media API. Data: mt_coupons (coupon packs,
 * also the SKUs of an activity by act_id), mt_pois, life activities of platform 100, orders.
 */
class Meituan implements LocalServer.HostHandler {

    private final JsonObject catalogue;
    private int nextTrace = 1;

    Meituan(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public synchronized LocalServer.Reply handle(String path, Map<String, String> p, HttpExchange exchange) {
        switch (path) {
            case "/api/generateLink": return generateLink(p);
            case "/api/mtunion/sku": return sku(p);
            case "/api/mtunion/poi": return poi(p);
            case "/cps_open/common/api/v1/query_coupon": return media(p, exchange, this::queryCoupon);
            case "/cps_open/common/api/v1/get_referral_link": return media(p, exchange, this::referralLink);
            case "/cps_open/common/api/v1/query_order": return media(p, exchange, this::queryOrder);
            default: return null;
        }
    }

    // ---- openapi.meituan.com ----

    /** linkType 1 H5, 2 H5 (short with shortLink=1), 3 deeplink, 4 mini program path. */
    private LocalServer.Reply generateLink(Map<String, String> p) {
        String missing = missing(p, "appkey", "sid", "linkType", "sign");
        String act = p.getOrDefault("actId", ""), sku = p.getOrDefault("skuViewId", "");
        if (missing == null && act.isEmpty() && sku.isEmpty()) missing = "actId";
        if (missing != null) return link(1, "缺少参数" + missing, null);
        if (!sku.isEmpty() && pack(sku) == null) return link(1, "skuViewId不存在", null);
        if (sku.isEmpty() && !activityExists(act)) return link(1, "活动不存在: " + act, null);
        String url = referral(Integer.parseInt(p.get("linkType")), "1".equals(p.get("shortLink")), act, sku, p.get("sid"));
        return link(0, "success", url);
    }

    /** The activity's packs (act_id), price range in cents, sortField selling_price/sales_volumn + sortOrder. */
    private LocalServer.Reply sku(Map<String, String> p) {
        String missing = missing(p, "appkey", "ts", "actId", "pageNo", "pageSize", "sign");
        if (missing != null) return LocalServer.Reply.json(codeMsg(1, "缺少参数" + missing));
        int act = Backend.intOf(p, "actId", -1);
        long min = Backend.intOf(p, "priceMinimum", 0), max = Backend.intOf(p, "priceMaximum", Integer.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject pack : packs()) {
            long price = cents(pack, "sell_price");
            if (pack.get("act_id").getAsInt() == act && price >= min && price <= max) list.add(pack);
        }
        Comparator<JsonObject> order = null;
        if ("selling_price".equals(p.get("sortField"))) order = Comparator.comparingLong(k -> cents(k, "sell_price"));
        if ("sales_volumn".equals(p.get("sortField"))) order = Comparator.comparingLong(Meituan::sales);
        if (order != null) list.sort("desc".equals(p.get("sortOrder")) ? order.reversed() : order);
        int page = Math.max(Backend.intOf(p, "pageNo", 1), 1), size = Math.max(Backend.intOf(p, "pageSize", 10), 1);
        JsonArray skus = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            JsonObject k = list.get(i);
            JsonObject s = Backend.obj("skuId", Backend.str(k, "sku_view_id"), "skuName", Backend.str(k, "name"));
            s.addProperty("brandName", Backend.str(k, "brand_name"));
            s.addProperty("brandLogoUrl", Backend.str(k, "head_url").replace(".jpg", "_logo.jpg"));
            s.addProperty("pic", Backend.str(k, "head_url"));
            s.addProperty("sellingPrice", cents(k, "sell_price"));
            s.addProperty("originalPrice", cents(k, "original_price"));
            s.addProperty("salesVolume", Backend.str(k, "sale_volume"));
            s.addProperty("commissionPercent", Integer.parseInt(Backend.str(k, "commission_percent")));
            // couponNum, saleStatus and both purchase limits are the same fixed values for every
            // pack in this stub, while the real API reports each SKU's own.
            s.addProperty("couponNum", 1);
            s.addProperty("saleStatus", true);
            s.addProperty("dailyPurchaseLimit", 2);
            s.addProperty("totalPurchaseLimit", 10);
            skus.add(s);
        }
        JsonObject data = Backend.obj("pageInfo", pageInfo(page * size < list.size()));
        data.add("skuInfoList", skus);
        JsonObject o = codeMsg(0, "success");
        o.add("data", data);
        return LocalServer.Reply.json(o);
    }

    /** Nearest first when latitude/longitude are given; the trace id of the first page names the rest. */
    private LocalServer.Reply poi(Map<String, String> p) {
        String missing = missing(p, "appkey", "ts", "pageNo", "pageSize", "sign");
        if (missing != null) return LocalServer.Reply.json(codeMsg(1, "缺少参数" + missing));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("mt_pois")) list.add(e.getAsJsonObject());
        double lat = degrees(p.get("latitude")), lng = degrees(p.get("longitude"));
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lng);
        if (located) list.sort(Comparator.comparingDouble(s -> km(s, lat, lng)));
        int page = Math.max(Backend.intOf(p, "pageNo", 1), 1), size = Math.max(Backend.intOf(p, "pageSize", 20), 1);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            JsonObject s = list.get(i);
            JsonObject r = Backend.obj("poiViewId", Backend.str(s, "poi_view_id"), "poiName", Backend.str(s, "poi_name"));
            r.addProperty("poiPicUrl", Backend.str(s, "pic"));
            r.addProperty("monthSale", Backend.str(s, "month_sale"));
            r.addProperty("minPrice", Backend.str(s, "min_price"));
            r.addProperty("avgDeliveryTime", Backend.str(s, "delivery_time"));
            r.addProperty("shippingFee", Backend.str(s, "shipping_fee"));
            r.addProperty("poiScore", Backend.str(s, "score"));
            if (located) r.addProperty("distance", String.format("%.1fkm", km(s, lat, lng)));
            rows.add(r);
        }
        String trace = p.getOrDefault("pageTraceId", "");
        if (trace.isEmpty()) trace = "mt-poi-" + nextTrace++;
        JsonObject data = Backend.obj("pageTraceId", trace);
        data.add("dataList", rows);
        JsonObject o = codeMsg(0, "success");
        o.add("data", data);
        return LocalServer.Reply.json(o);
    }

    // ---- media.meituan.com ----

    private interface MediaCall {
        JsonObject apply(JsonObject body);
    }

    /** Needs the signing headers and a JSON body; the reply is {code, message, ...}, code 0 unless set. */
    private LocalServer.Reply media(Map<String, String> p, HttpExchange exchange, MediaCall call) {
        for (String header : new String[]{"S-Ca-App", "S-Ca-Timestamp", "S-Ca-Signature"}) {
            String value = exchange.getRequestHeaders().getFirst(header);
            if (value == null || value.isEmpty()) return mediaError("缺少请求头" + header);
        }
        String body = p.get("_body");
        JsonElement json = body == null ? null : JsonParser.parseString(body);
        if (json == null || !json.isJsonObject()) return mediaError("请求体不是JSON对象");
        try {
            JsonObject o = call.apply(json.getAsJsonObject());
            if (!o.has("code")) {
                o.addProperty("code", 0);
                o.addProperty("message", "success");
            }
            return LocalServer.Reply.json(o);
        } catch (Pdd.Missing e) {
            return mediaError("缺少参数" + e.getMessage());
        }
    }

    /**
     * Packs of the platform (1 delivery; 2 in-store by bizLine), priceFloor/priceCap in yuan,
     * sortField 1 price, 2 sales, 3 commission (as the app sends it); ascDescOrder 1 ascending, 2 descending;
     * listTopiId (the sub-tab) keeps the packs listed under it (list_top_ids).
     */
    private JsonObject queryCoupon(JsonObject b) {
        int platform = intIn(b, "platform", 1);
        int page = Math.max(required(b, "pageNo"), 1), size = Math.max(required(b, "pageSize"), 1);
        int bizLine = intIn(b, "bizLine", 0);
        BigDecimal floor = b.has("priceFloor") ? b.get("priceFloor").getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal cap = b.has("priceCap") ? b.get("priceCap").getAsBigDecimal() : null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : packs()) {
            BigDecimal price = new BigDecimal(Backend.str(k, "sell_price"));
            if (k.get("platform").getAsInt() != platform) continue;
            if (platform == 2 && bizLine > 0 && k.get("biz_line").getAsInt() != bizLine) continue;
            if (b.has("listTopiId") && !k.getAsJsonArray("list_top_ids").contains(b.get("listTopiId"))) continue;
            if (price.compareTo(floor) < 0 || cap != null && price.compareTo(cap) > 0) continue;
            list.add(k);
        }
        int sortField = intIn(b, "sortField", 0);
        Comparator<JsonObject> order = null;
        if (sortField == 1) order = Comparator.comparing(k -> new BigDecimal(Backend.str(k, "sell_price")));
        if (sortField == 2) order = Comparator.comparingLong(Meituan::sales);
        if (sortField == 3) order = Comparator.comparing(k -> new BigDecimal(Backend.str(k, "commission")));
        if (order != null) list.sort(intIn(b, "ascDescOrder", 2) == 1 ? order : order.reversed());
        double lat = b.has("latitude") ? b.get("latitude").getAsLong() / 1e6 : Double.NaN;
        double lng = b.has("longitude") ? b.get("longitude").getAsLong() / 1e6 : Double.NaN;
        JsonObject nearest = Double.isNaN(lat) ? null : nearestPoi(lat, lng);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            JsonObject k = list.get(i);
            JsonObject detail = Backend.obj("name", Backend.str(k, "name"), "skuViewId", Backend.str(k, "sku_view_id"));
            detail.addProperty("headUrl", Backend.str(k, "head_url"));
            detail.addProperty("originalPrice", Backend.str(k, "original_price"));
            detail.addProperty("sellPrice", Backend.str(k, "sell_price"));
            detail.addProperty("saleVolume", Backend.str(k, "sale_volume"));
            // couponNum, validTime, saleStatus, the 30-day validity and the daily limit of 2 are
            // fixed for every pack. availablePoiNum counts every POI in the catalogue. The real
            // API gives each pack's own values for all of these.
            detail.addProperty("couponNum", 1);
            detail.addProperty("validTime", 30);
            detail.addProperty("saleStatus", true);
            JsonObject d = Backend.obj("couponPackDetail", detail);
            d.add("brandInfo", Backend.obj("brandName", Backend.str(k, "brand_name"),
                    "brandLogoUrl", Backend.str(k, "head_url").replace(".jpg", "_logo.jpg")));
            d.add("commissionInfo", Backend.obj("commission", Backend.str(k, "commission"),
                    "commissionPercent", Backend.str(k, "commission_percent")));
            JsonObject valid = new JsonObject();
            valid.addProperty("couponValidTimeType", 1);
            valid.addProperty("couponValidDay", 30);
            d.add("couponValidTimeInfo", valid);
            JsonObject available = new JsonObject();
            available.addProperty("availablePoiNum", catalogue.getAsJsonArray("mt_pois").size());
            d.add("availablePoiInfo", available);
            if (nearest != null) {
                JsonObject poi = Backend.obj("poiName", Backend.str(nearest, "poi_name"), "poiLogoUrl", Backend.str(nearest, "pic"));
                poi.addProperty("deliveryDistance", String.format("%.1fkm", km(nearest, lat, lng)));
                poi.addProperty("deliveryDuration", Backend.str(nearest, "delivery_time"));
                poi.addProperty("distributionCost", Backend.str(nearest, "shipping_fee"));
                d.add("deliverablePoiInfo", poi);
            }
            JsonObject limit = new JsonObject();
            limit.addProperty("singleDayPurchaseLimit", 2);
            d.add("purchaseLimitInfo", limit);
            data.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("platform", platform);
        o.addProperty("hasNext", page * size < list.size());
        o.add("data", data);
        return o;
    }

    /** The link of a pack (skuViewId) or an activity (actId); linkType as for generateLink. */
    private JsonObject referralLink(JsonObject b) {
        int linkType = required(b, "linkType");
        String act = Backend.str(b, "actId"), sku = Backend.str(b, "skuViewId");
        if (act.isEmpty() && sku.isEmpty()) throw new Pdd.Missing("actId或skuViewId");
        if (!sku.isEmpty() && pack(sku) == null || sku.isEmpty() && !activityExists(act)) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 2);
            o.addProperty("message", sku.isEmpty() ? "活动不存在" : "skuViewId不存在");
            return o;
        }
        return Backend.obj("data", referral(linkType, linkType == 2, act, sku, Backend.str(b, "sid")));
    }

    /** The Meituan orders (platform 100) of the business lines asked for. */
    private JsonObject queryOrder(JsonObject b) {
        // Only the presence of platform is checked. It and any other filter in the body are
        // ignored, so every platform-100 order comes back in one list with total equal to its
        // size. The real API filters and pages the orders.
        required(b, "platform");
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("platform").getAsInt() != 100) continue;
            JsonObject o = Backend.obj("productName", Backend.str(order, "title"), "payTime", Backend.str(order, "time"));
            o.addProperty("payPrice", String.valueOf(order.get("good_money").getAsLong() / 100.0));
            o.addProperty("profit", String.valueOf(order.get("good_commission").getAsLong() / 100.0));
            o.addProperty("status", order.get("order_status").getAsInt());
            list.add(o);
        }
        JsonObject data = Backend.obj("dataList", list);
        data.addProperty("total", list.size());
        return Backend.obj("data", data);
    }

    // ---- helpers ----

    private List<JsonObject> packs() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("mt_coupons")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject pack(String skuViewId) {
        for (JsonObject k : packs()) if (Backend.str(k, "sku_view_id").equals(skuViewId)) return k;
        return null;
    }

    private boolean activityExists(String actId) {
        for (JsonElement e : catalogue.getAsJsonArray("life_activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("platform").getAsInt() == 100 && Backend.str(a, "activity_id").equals(actId)) return true;
        }
        for (JsonObject k : packs()) if (String.valueOf(k.get("act_id").getAsInt()).equals(actId)) return true;
        return false;
    }

    private static String referral(int linkType, boolean shortLink, String act, String sku, String sid) {
        String q = (sku.isEmpty() ? "actId=" + act : "skuViewId=" + sku) + "&sid=" + (sid == null ? "" : sid);
        String h5 = "https://click.meituan.local.example/t?" + q;
        switch (linkType) {
            case 3: return "imeituan://www.meituan.com/web?url=" + URLEncoder.encode(h5, StandardCharsets.UTF_8);
            case 4: return "/index/pages/h5/h5?weburl=" + URLEncoder.encode(h5, StandardCharsets.UTF_8);
            // The short link is only a hash of the query and resolves nowhere, unlike the real
            // service, whose short links redirect to the long link.
            default: return shortLink ? "https://dpurl.local.example/" + Integer.toHexString(q.hashCode()) : h5;
        }
    }

    private JsonObject nearestPoi(double lat, double lng) {
        JsonObject best = null;
        for (JsonElement e : catalogue.getAsJsonArray("mt_pois")) {
            if (best == null || km(e.getAsJsonObject(), lat, lng) < km(best, lat, lng)) best = e.getAsJsonObject();
        }
        return best;
    }

    /** Roughly, for short distances. */
    private static double km(JsonObject s, double lat, double lng) {
        double dLat = (s.get("latitude").getAsDouble() - lat) * 111, dLng = (s.get("longitude").getAsDouble() - lng) * 85;
        return Math.sqrt(dLat * dLat + dLng * dLng);
    }

    /** The sku/poi calls send degrees in millionths (39.95 as "39950000"). */
    private static double degrees(String micro) {
        if (micro == null || !micro.matches("-?\\d+")) return Double.NaN;
        return Long.parseLong(micro) / 1e6;
    }

    private static long cents(JsonObject k, String key) {
        return Backend.cents(Backend.str(k, key));
    }

    /** "5.2万" as 52000. */
    private static long sales(JsonObject k) {
        String s = Backend.str(k, "sale_volume");
        return s.endsWith("万") ? new BigDecimal(s.substring(0, s.length() - 1)).movePointRight(4).longValue() : Long.parseLong(s);
    }

    private static JsonObject pageInfo(boolean haveNext) {
        JsonObject o = new JsonObject();
        o.addProperty("haveNext", haveNext);
        return o;
    }

    private static String missing(Map<String, String> p, String... keys) {
        for (String key : keys) if (p.getOrDefault(key, "").isEmpty()) return key;
        return null;
    }

    private static int required(JsonObject b, String key) {
        if (!b.has(key) || b.get(key).isJsonNull()) throw new Pdd.Missing(key);
        return b.get(key).getAsInt();
    }

    private static int intIn(JsonObject o, String key, int fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    private static LocalServer.Reply link(int status, String des, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("des", des);
        if (data != null) o.addProperty("data", data);
        return LocalServer.Reply.json(o);
    }

    private static JsonObject codeMsg(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** The query-coupon callers read hasNext on any reply, so errors carry it too. */
    private static LocalServer.Reply mediaError(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", message);
        o.addProperty("hasNext", false);
        return LocalServer.Reply.json(o);
    }
}
