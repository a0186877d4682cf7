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
import java.util.function.Predicate;

/**
 * JD: the app's JD backend (.../jd/* on backend.example) and the JD union router
 * (api.jd.com/routerjson, "method" + "360buy_param_json"). Goods are the catalogue's platform 2.
 * Router replies are {"<method, dots as _>_responce": {"code":"0", "queryResult"/"getResult"}},
 * queryResult being JSON in a string with its own code (200, or 400 for a bad request); a request
 * without method or 360buy_param_json gets the router's error_response.
 * Elite ids: 1 goods with a coupon (biggest first), 10 final price up to 50, 22 best sellers, a
 * category id (as a theme tab sends it) that category's goods.
 */
class Jd implements LocalServer.HostHandler {

    private final Backend backend;

    Jd(Backend backend) {
        this.backend = backend;
    }

    @Override
    public LocalServer.Reply handle(String path, Map<String, String> p, HttpExchange exchange) {
        if (path.equals("/routerjson")) return router(p);
        int i = path.indexOf("/jd/");
        if (i < 0) return null;
        switch (path.substring(i + 3)) {
            case "/promotion/common/info": return promotion(p, false);
            case "/promotion/bysubunionid/info": return promotion(p, true);
            case "/search/shop/info": return ok(searchShops(p));
            case "/query/info": return ok(queryGoods(p));
            case "/recommend/info": return ok(recommend(p));
            default: return null;
        }
    }

    // ---- backend ----

    private LocalServer.Reply promotion(Map<String, String> p, boolean share) {
        String material = p.getOrDefault("material_id", "");
        if (material.isEmpty()) return fail("缺少参数 material_id");
        String sub = p.getOrDefault("sub_union_id", "");
        String code = Integer.toHexString((material + sub + p.getOrDefault("coupon_url", "")).hashCode());
        JsonObject o = Backend.obj("clickURL", "https://union-click.jd.local.example/jdc?d=" + code
                + "&sub=" + encode(sub) + "&to=" + encode(material), "get_result", "success");
        if (!p.getOrDefault("coupon_url", "").isEmpty()) o.addProperty("couponURL", p.get("coupon_url"));
        if (share) {
            o.addProperty("shortURL", "https://u.jd.local.example/" + code);
            o.addProperty("weChatShortLink", "#小程序://京东/" + code);
        }
        return ok(o);
    }

    /** keyword, is_coupon 1, price and commission-rate ranges, sort 2 sales / 4, 5 price; min_id cursor. */
    private JsonObject searchShops(Map<String, String> p) {
        String kw = p.getOrDefault("keyword", "").trim();
        List<JsonObject> list = goods(g -> kw.isEmpty() || Backend.matches(g, kw));
        if (Backend.intOf(p, "is_coupon", -1) == 1) list.removeIf(g -> couponOf(g).signum() == 0);
        if (p.containsKey("start_price")) {
            BigDecimal from = new BigDecimal(p.get("start_price")), to = new BigDecimal(p.getOrDefault("end_price", "1e9"));
            list.removeIf(g -> Backend.finalPrice(g).compareTo(from) < 0 || Backend.finalPrice(g).compareTo(to) > 0);
        }
        if (p.containsKey("start_rate")) {
            double from = Double.parseDouble(p.get("start_rate")), to = Double.parseDouble(p.getOrDefault("end_rate", "100"));
            list.removeIf(g -> commissionShare(g) < from || commissionShare(g) > to);
        }
        int sort = Backend.intOf(p, "sort", 0);
        if (sort == 2) list.sort(byVolume());
        if (sort == 4) list.sort(Comparator.comparing(Backend::finalPrice));
        if (sort == 5) list.sort(Comparator.comparing(Backend::finalPrice).reversed());
        int minId = Math.max(Backend.intOf(p, "min_id", 1), 1), size = Math.max(Backend.intOf(p, "page_size", 10), 1);
        JsonArray data = new JsonArray();
        for (int i = minId - 1; i < Math.min(list.size(), minId - 1 + size); i++) data.add(backend.model(list.get(i), list.size()));
        JsonObject o = Backend.obj("data", data);
        // the cursor stays where it is once the list is used up: the app stops paging then
        o.addProperty("min_id", minId - 1 + size < list.size() ? minId + size : minId);
        o.addProperty("total", list.size());
        return o;
    }

    /** By sku_ids/itemIds: goods of the same category (the goods itself left out); else keyword etc. */
    private JsonObject queryGoods(Map<String, String> p) {
        List<JsonObject> list;
        JsonObject self = null;
        if (p.containsKey("sku_ids")) self = bySku(Long.parseLong(p.get("sku_ids").split(",")[0].trim()));
        if (self == null && p.containsKey("itemIds")) self = backend.byId(p.get("itemIds").split(",")[0].trim());
        if (self != null) {
            String cat = Backend.str(self, "category"), id = Backend.str(self, "item_id");
            list = goods(g -> Backend.str(g, "category").equals(cat) && !Backend.str(g, "item_id").equals(id));
        } else {
            String kw = p.getOrDefault("keyword", "").trim();
            list = goods(g -> kw.isEmpty() || Backend.matches(g, kw));
        }
        if (Backend.intOf(p, "is_coupon", 0) == 1) list.removeIf(g -> couponOf(g).signum() == 0);
        sort(list, p.get("sort_name"), p.get("sort"));
        return backend.pageOf(list, Backend.intOf(p, "page_index", 1), Backend.intOf(p, "page_Size", 10));
    }

    /** min_id cursor (1-based position), cid narrows to one category; jd_good_info_list is always there. */
    private JsonObject recommend(Map<String, String> p) {
        int cid = Backend.intOf(p, "cid", 0);
        List<JsonObject> list = goods(g -> cid <= 0 || categoryId(g) == cid);
        if ("main".equals(p.get("scene"))) list.sort(byVolume());
        int minId = Math.max(Backend.intOf(p, "min_id", 1), 1), size = Math.max(Backend.intOf(p, "page_size", 10), 1);
        JsonArray data = new JsonArray();
        for (int i = minId - 1; i < Math.min(list.size(), minId - 1 + size); i++) data.add(backend.model(list.get(i), list.size()));
        JsonObject o = Backend.obj("jd_good_info_list", data);
        o.addProperty("min_id", minId + data.size());
        o.addProperty("total_count", list.size());
        return o;
    }

    // ---- router ----

    private LocalServer.Reply router(Map<String, String> p) {
        // Only method and 360buy_param_json are read here; app_key, timestamp and sign are never
        // checked, unlike the JD open platform router, which rejects a call that lacks them or is
        // wrongly signed with an error_response.
        String method = p.get("method");
        if (method == null || method.isEmpty()) return routerError("19", "缺少method参数", "Missing method");
        String json = p.get("360buy_param_json");
        if (json == null || json.isEmpty()) return routerError("19", "缺少360buy_param_json参数", "Missing 360buy_param_json");
        JsonObject param = JsonParser.parseString(json).getAsJsonObject();
        String key = method.replace('.', '_') + "_responce";
        JsonObject inner;
        switch (method) {
            case "jd.union.open.goods.jingfen.query":
                inner = goodsResult(param.getAsJsonObject("goodsReq"), "jfGoodsResp");
                break;
            case "jd.union.open.goods.material.query":
                inner = goodsResult(param.getAsJsonObject("goodsReq"), null);
                break;
            case "jd.union.open.goods.rank.query":
                inner = rank(param.getAsJsonObject("RankGoodsReq"));
                break;
            case "jd.union.open.goods.query":
                inner = query(param.getAsJsonObject("goodsReqDTO"));
                break;
            case "jd.union.open.channel.invitecode.get":
                return routed(key, "getResult", inviteCode(param.getAsJsonObject("channelInviteReq")));
            case "jd.union.open.channel.relation.get":
                return routed(key, "getResult", channel(param.getAsJsonObject("channelRelationGetReq"), p.get("access_token")));
            default:
                return routerError("22", "无效的method: " + method, "Invalid method");
        }
        JsonObject r = Backend.obj("code", "0");
        r.addProperty("queryResult", inner.toString());
        return LocalServer.Reply.json(Backend.obj(key, r));
    }

    /** Elite list (jingfen/material): eliteId required; pageIndex/pageSize; sortName + sort. */
    private JsonObject goodsResult(JsonObject req, String wrap) {
        if (req == null || !req.has("eliteId")) return innerError("eliteId不能为空");
        int elite = req.get("eliteId").getAsInt();
        List<JsonObject> list = goods(null);
        if (elite == 1) {
            list.removeIf(g -> couponOf(g).signum() == 0);
            list.sort(Comparator.comparing(Jd::couponOf).reversed());
        } else if (elite == 10) {
            list.removeIf(g -> Backend.finalPrice(g).compareTo(new BigDecimal(50)) > 0);
        } else if (elite == 22) {
            list.sort(byVolume());
        } else if (list.stream().anyMatch(g -> categoryId(g) == elite)) {
            list.removeIf(g -> categoryId(g) != elite);
        }
        sort(list, str(req, "sortName"), str(req, "sort"));
        return goodsPage(list, intIn(req, "pageIndex", 1), intIn(req, "pageSize", 20), wrap);
    }

    /** itemIds, skuIds or keyword; pageIndex/pageSize 0 give everything found. */
    private JsonObject query(JsonObject req) {
        if (req == null) return innerError("goodsReqDTO不能为空");
        List<JsonObject> list = new ArrayList<>();
        if (req.has("itemIds") && req.get("itemIds").isJsonArray() && req.getAsJsonArray("itemIds").size() > 0) {
            for (JsonElement id : req.getAsJsonArray("itemIds")) {
                JsonObject g = backend.byId(id.getAsString());
                if (g != null && g.get("platform").getAsInt() == 2) list.add(g);
            }
        } else if (req.has("skuIds") && req.get("skuIds").isJsonArray() && req.getAsJsonArray("skuIds").size() > 0) {
            for (JsonElement id : req.getAsJsonArray("skuIds")) {
                JsonObject g = bySku(id.getAsLong());
                if (g != null) list.add(g);
            }
        } else if (!str(req, "keyword").isEmpty()) {
            String kw = str(req, "keyword");
            list = goods(g -> Backend.matches(g, kw));
        } else {
            return innerError("itemIds、skuIds、keyword不能同时为空");
        }
        int index = intIn(req, "pageIndex", 0), size = intIn(req, "pageSize", 0);
        return goodsPage(list, Math.max(index, 1), size > 0 ? size : Math.max(list.size(), 1), null);
    }

    /** rankId names a category (as the backend's JD rank lists number them); sortType 1 sales, 2 price. */
    private JsonObject rank(JsonObject req) {
        if (req == null || !req.has("rankId")) return innerError("rankId不能为空");
        int rankId = req.get("rankId").getAsInt();
        List<String> categories = new ArrayList<>();
        for (JsonObject g : goods(null)) {
            if (!categories.contains(Backend.str(g, "category"))) categories.add(Backend.str(g, "category"));
        }
        String cat = rankId >= 1 && rankId <= categories.size() ? categories.get(rankId - 1) : null;
        List<JsonObject> list = goods(g -> cat == null || Backend.str(g, "category").equals(cat));
        int sortType = intIn(req, "sortType", 1);
        list.sort(sortType == 2 ? Comparator.comparing(Backend::finalPrice) : byVolume());
        int page = Math.max(intIn(req, "pageIndex", 1), 1), size = Math.max(intIn(req, "pageSize", 10), 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            JsonObject g = list.get(i);
            JsonObject r = Backend.obj("itemId", Backend.str(g, "item_id"), "skuName", Backend.str(g, "title"));
            r.addProperty("skuId", skuId(g));
            r.addProperty("imageUrl", Backend.str(g, "pic"));
            r.addProperty("wlprice", new BigDecimal(Backend.str(g, "price")).doubleValue());
            r.addProperty("commissionShare", commissionShare(g));
            // The comment count is half the sales volume, rounded down by integer division, so a
            // volume of 301 gives 150, where JD reports the real number of reviews.
            r.addProperty("comments", g.get("volume").getAsInt() / 2);
            JsonObject purchase = new JsonObject();
            purchase.addProperty("purchasePrice", Backend.finalPrice(g).doubleValue());
            r.add("purchasePriceInfo", purchase);
            data.add(Backend.obj("rankGoodsResp", r));
        }
        JsonObject o = innerOk(list.size());
        o.add("data", data);
        return o;
    }

    private JsonObject inviteCode(JsonObject req) {
        if (req == null) return innerError("channelInviteReq不能为空");
        // The invite code comes from the hash of the request's JSON text, kept in 0..99999 by abs
        // and modulo, so the same request always gets the same code, where JD issues a new code on
        // its own side.
        String code = "JDINV" + Integer.toString(Math.abs(req.toString().hashCode()) % 100000);
        JsonObject o = innerOk(1);
        o.add("data", Backend.obj("inviteCode", code));
        return o;
    }

    private JsonObject channel(JsonObject req, String accessToken) {
        if (req == null || str(req, "inviteCode").isEmpty()) return innerError("inviteCode不能为空");
        if (accessToken == null || accessToken.isEmpty()) return innerError("access_token不能为空");
        JsonObject o = innerOk(1);
        o.add("data", Backend.obj("channelId", String.valueOf(Math.abs((str(req, "inviteCode") + accessToken).hashCode()))));
        return o;
    }

    private JsonObject goodsPage(List<JsonObject> list, int page, int size, String wrap) {
        page = Math.max(page, 1);
        size = Math.max(size, 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            JsonObject info = goodsInfo(list.get(i));
            data.add(wrap == null ? info : Backend.obj(wrap, info));
        }
        JsonObject o = innerOk(list.size());
        o.add("data", data);
        return o;
    }

    /** One goods entry as JD's goods info. */
    private JsonObject goodsInfo(JsonObject g) {
        JsonObject info = Backend.obj("itemId", Backend.str(g, "item_id"), "skuName", Backend.str(g, "title"));
        info.addProperty("skuId", skuId(g));
        info.addProperty("brandName", Backend.str(g, "shop").replace("旗舰店", ""));
        info.addProperty("inOrderCount30Days", g.get("volume").getAsInt());
        JsonObject price = new JsonObject();
        price.addProperty("price", new BigDecimal(Backend.str(g, "price")).doubleValue());
        // lowestPrice is always the list price and lowestPriceType always 1, so the lowest price
        // here never differs from the plain price, where JD reports the lowest price it has found
        // for the goods.
        price.addProperty("lowestPrice", new BigDecimal(Backend.str(g, "price")).doubleValue());
        price.addProperty("lowestPriceType", 1);
        price.addProperty("lowestCouponPrice", Backend.finalPrice(g).doubleValue());
        info.add("priceInfo", price);
        JsonArray images = new JsonArray();
        images.add(Backend.obj("url", Backend.str(g, "pic")));
        JsonObject image = Backend.obj("imageList", images);
        image.addProperty("whiteImage", Backend.str(g, "pic"));
        info.add("imageInfo", image);
        JsonObject shop = Backend.obj("shopName", Backend.str(g, "shop"));
        shop.addProperty("shopId", g.get("shop_id").getAsInt());
        // Every shop gets the same fixed shopLevel of 4.8, where JD reports each shop's own score.
        shop.addProperty("shopLevel", 4.8);
        info.add("shopInfo", shop);
        JsonObject category = Backend.obj("cid1Name", Backend.str(g, "category"));
        category.addProperty("cid1", categoryId(g));
        info.add("categoryInfo", category);
        JsonObject commission = new JsonObject();
        commission.addProperty("commissionShare", (double) commissionShare(g));
        commission.addProperty("commission", Backend.finalPrice(g).multiply(BigDecimal.valueOf(commissionShare(g)))
                .movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue());
        commission.add("couponCommission", commission.get("commission"));
        info.add("commissionInfo", commission);
        JsonArray coupons = new JsonArray();
        if (couponOf(g).signum() > 0) {
            JsonObject c = Backend.obj("link", "https://coupon.jd.local.example/" + Backend.str(g, "item_id"));
            c.addProperty("discount", couponOf(g).doubleValue());
            c.addProperty("quota", new BigDecimal(Backend.str(g, "price")).setScale(0, java.math.RoundingMode.DOWN).doubleValue());
            c.addProperty("bindType", 3);
            c.addProperty("isBest", 1);
            c.addProperty("platformType", 0);
            coupons.add(c);
        }
        info.add("couponInfo", Backend.obj("couponList", coupons));
        return info;
    }

    // ---- helpers ----

    private List<JsonObject> goods(Predicate<JsonObject> filter) {
        return backend.platformGoods(2, filter);
    }

    private JsonObject bySku(long sku) {
        for (JsonObject g : goods(null)) if (skuId(g) == sku) return g;
        return null;
    }

    /** As the backend's JD goods carry it (jd_info.skuId). */
    private static long skuId(JsonObject g) {
        // The SKU id is derived from the shop id, so shop_id 1234 gives 12340, where JD gives each
        // SKU its own id.
        return g.get("shop_id").getAsLong() * 10;
    }

    private static int commissionShare(JsonObject g) {
        // The commission rate is derived from the sales volume and always lies in 5..20: a volume
        // of 100 gives 5 + 100 % 16 = 9, where JD reports the rate the merchant set.
        return 5 + g.get("volume").getAsInt() % 16;
    }

    private static BigDecimal couponOf(JsonObject g) {
        return new BigDecimal(Backend.str(g, "coupon"));
    }

    private static int categoryId(JsonObject g) {
        return categoryId(Backend.str(g, "category"));
    }

    /** A category's id (cid1, and the elite id of a theme tab): the hash of its name, kept in 1..9999. */
    static int categoryId(String category) {
        return Math.abs(category.hashCode()) % 9999 + 1;
    }

    private static Comparator<JsonObject> byVolume() {
        return Comparator.comparingInt((JsonObject g) -> g.get("volume").getAsInt()).reversed();
    }

    /** JD sort names: price, inOrderCount30Days, commissionShare; sort asc or desc. */
    private static void sort(List<JsonObject> list, String sortName, String sort) {
        if (sortName == null || sortName.isEmpty()) return;
        Comparator<JsonObject> order;
        if (sortName.equals("price")) order = Comparator.comparing(Backend::finalPrice);
        else if (sortName.equals("inOrderCount30Days")) order = Comparator.comparingInt(g -> g.get("volume").getAsInt());
        else if (sortName.equals("commissionShare")) order = Comparator.comparingInt(Jd::commissionShare);
        else return;
        list.sort("desc".equals(sort) ? order.reversed() : order);
    }

    private static JsonObject innerOk(int total) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "success");
        o.addProperty("requestId", Long.toHexString(System.nanoTime()));
        o.addProperty("totalCount", total);
        return o;
    }

    private static JsonObject innerError(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.addProperty("message", message);
        o.addProperty("requestId", Long.toHexString(System.nanoTime()));
        return o;
    }

    /** Invite code and channel replies carry their result as an object under getResult. */
    private static LocalServer.Reply routed(String key, String field, JsonObject result) {
        JsonObject r = Backend.obj("code", "0");
        r.add(field, result);
        return LocalServer.Reply.json(Backend.obj(key, r));
    }

    private static LocalServer.Reply routerError(String code, String zh, String en) {
        JsonObject e = Backend.obj("code", code, "zh_desc", zh);
        e.addProperty("en_desc", en);
        return LocalServer.Reply.json(Backend.obj("error_response", e));
    }

    private static String str(JsonObject o, String key) {
        return Backend.str(o, key);
    }

    private static int intIn(JsonObject o, String key, int fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static LocalServer.Reply ok(JsonObject o) {
        o.addProperty("code", "200");
        o.addProperty("message", "ok");
        return LocalServer.Reply.json(o);
    }

    private static LocalServer.Reply fail(String message) {
        return LocalServer.Reply.json(Backend.obj("code", "400", "message", message));
    }
}
