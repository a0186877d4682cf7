// Part of the local backend that stands in for the servers the app calls (stubs/server).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The app's own servers (coupon-server and dealsapp): every reply is computed from the catalogue
 * and from what earlier requests changed (users, withdrawals, feedback). Business errors are HTTP
 * 200 with a code other than "200" and a message; a request that lacks a needed field is HTTP 400.
 */
class Backend implements LocalServer.HostHandler {

    private static final String[] PREFIXES = {"/coupon_shop/v1", "/deals_api/v1", "/demo_shop/v1", "/shop/v1"};
    private static final String[] PLATFORM_CODES = {"tb", "pdd", "jd", "dy", "", "vip"};

    private final JsonObject catalogue;
    private final List<JsonObject> goods = new ArrayList<>();
    /** users by phone; tokens to phones */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    /** rebate shares by user/platform/goods */
    private final Map<String, BigDecimal> rebates = new LinkedHashMap<>();
    private int nextUserId = 1;

    Backend(JsonObject catalogue) {
        this.catalogue = catalogue;
        for (JsonElement g : catalogue.getAsJsonArray("goods")) goods.add(g.getAsJsonObject());
        for (JsonElement u : catalogue.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(str(user, "phone_number"), user);
            nextUserId = Math.max(nextUserId, Integer.parseInt(str(user, "id")) + 1);
        }
    }

    synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    @Override
    public synchronized LocalServer.Reply handle(String path, Map<String, String> p, HttpExchange exchange) {
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix + "/")) {
                path = path.substring(prefix.length());
                break;
            }
        }
        switch (path) {
            case "/page/main": return ok(mainPage(p));
            case "/page/pdd": return ok(pddPage());
            case "/page/jd": return ok(jdPage());
            case "/rank/taobao": return ok(rankPage(intOf(p, "platform", 0)));
            case "/wm/life/page": return ok(lifePage());
            case "/wm/query/activitys": return ok(lifeActivities(intOf(p, "platform", 100), intOf(p, "page_size", 30)));
            case "/tb/material/optional/search": return ok(search(0, p.get("keyword"), p, intOf(p, "page_no", 1), intOf(p, "page_size", 10)));
            case "/tb/material/recommend": return ok(recommend(p));
            case "/rank/taobao/item/list/info": return ok(cursorPage(rankGoods(intOf(p, "cid", 0)), intOf(p, "min_id", 1), intOf(p, "page_size", 10)));
            case "/tb/item/info/get": return ok(itemsById(require(p, "item_id")));
            case "/tb/suggest/get": return ok(suggest(require(p, "keyword")));
            case "/search/hots": case "/search/hot/key": return ok(hotWords());
            case "/tb/shop/get": return ok(shops(p.get("keyword"), intOf(p, "page_no", 1), intOf(p, "page_size", 20)));
            case "/tb/spread/get": return spread(require(p, "url"));
            case "/tb/link/convert": return ok(linkConvert(p.get("shop_id"), p.get("item_id")));
            case "/tb/tpwd/create": return ok(tpwd(require(p, "url")));
            case "/tb/activity/info/get": return activity(require(p, "activity_id"));
            case "/tb/publisher/info/save": return publisher(p);
            case "/goods/commission": return withUser(p, u -> commission(u, p));
            case "/material/item/ids": case "/jd/material/item/ids": return ok(ids(path.startsWith("/jd") ? 2 : materialPlatform(intOf(p, "material_id", 0)), p));
            case "/hao_dan_ku/analyze_clipboard": return clipboard(require(p, "content"));
            case "/theme/page": return ok(themePage(intOf(p, "platform", 0)));
            case "/user/settings": return ok(settings());
            case "/users/login": return login(p);
            case "/users/onelogin": return oneLogin(p);
            case "/users/verify": return verify(p);
            case "/get/user_info": return withUser(p, this::userJson);
            case "/users/update": return withUser(p, u -> updateUser(u, p));
            case "/users/write_off": return withUser(p, u -> writeOff(u, p));
            case "/zfb/auth/info": return withUser(p, u -> obj("auth_info", "app_id=local&target_id=" + str(u, "id")));
            case "/zfb/user/info": return withUser(p, u -> zfbBind(u, require(p, "auth_code")));
            case "/get/invite/info": return withUser(p, u -> invite(u, require(p, "invite_code")));
            case "/query/money/page": return withUser(p, this::moneyPage);
            case "/get/money": return withUser(p, u -> withdraw(u, require(p, "money"), p.getOrDefault("verify_code", "")));
            case "/get/order/list": return withUser(p, u -> orders(u, p));
            case "/feedback/add": return feedback(p);
            case "/upload": return upload(p);
            case "/vip/search": return ok(vipList(vipSearch(jsonOf(p))));
            case "/vip/user/recommend": return ok(vipList(pageOf(platformGoods(5, null), intIn(jsonOf(p), "page", 1), intIn(jsonOf(p), "pageSize", 10))));
            case "/vip/similar/recommend": return ok(vipList(similar(5, str(jsonOf(p), "goodsId"), intIn(jsonOf(p), "page", 1), intIn(jsonOf(p), "pageSize", 10))));
            case "/vip/detail/info/items": return ok(vipDetails(jsonOf(p)));
            case "/vip/detail/mark": return vipOne(str(jsonOf(p), "goodsId"));
            case "/vip/gen/goodIds": return ok(vipUrls(jsonOf(p)));
            case "/vip/channel/url/type": return ok(vipChannel(jsonOf(p)));
            case "/update/main/diamond": case "/update/shop/activity": return ok(new JsonObject());
            default: return null;
        }
    }

    // ---- pages ----

    private JsonObject mainPage(Map<String, String> p) {
        JsonObject o = new JsonObject();
        o.add("main_tab_models", catalogue.get("tabs").deepCopy());
        o.addProperty("default_tab", 0);
        JsonArray holders = catalogue.getAsJsonArray("holders");
        o.add("main_channel_list", holders.deepCopy());
        o.add("main_pian_list", slice(holders, 0, 3));
        o.add("main_hot_spread_list", slice(holders, 3, 5));
        o.add("main_banner_list", banners("scene_main"));
        JsonObject first = p.containsKey("tb_request_params") ? JsonParser.parseString(p.get("tb_request_params")).getAsJsonObject() : new JsonObject();
        o.add("good_info_list", search(0, null, p, intIn(first, "page_no", 1), intIn(first, "page_size", 10)).get("data"));
        for (Map.Entry<String, JsonElement> e : catalogue.getAsJsonObject("home").entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        o.addProperty("search_item_info", "0");
        o.add("pdd_account_info", new JsonObject());
        JsonObject tb = new JsonObject();
        tb.addProperty("adzone_id", "100001");
        tb.addProperty("relation_invate_code", "RELINV");
        o.add("tb_account_info", tb);
        return o;
    }

    private JsonObject pddPage() {
        JsonObject o = new JsonObject();
        o.add("pdd_banner_list", banners("scene_pdd"));
        o.add("pdd_pian_list", holdersOf(1));
        o.add("pdd_main_list", holdersOf(1));
        // a tab's id is its category's cat_id (0: all), which the app sends with the tab's channel type
        JsonArray tabs = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("pdd_tabs")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String category = str(t, "category");
            t.addProperty("pdd_channel_id", category.isEmpty() ? 0 : Pdd.catId(category));
            tabs.add(t);
        }
        o.add("tab_list", tabs);
        o.add("result_list_model", search(1, null, Collections.emptyMap(), 1, 10));
        return o;
    }

    private JsonObject jdPage() {
        JsonObject o = new JsonObject();
        o.add("jd_banner_list", banners("scene_jd"));
        o.add("jd_pian_list", holdersOf(2));
        o.add("jd_main_list", holdersOf(2));
        JsonArray tabs = new JsonArray();
        String[] names = {"好券商品", "9.9专区", "品牌好货"};
        int[] elites = {1, 10, 22};
        for (int i = 0; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("elite_id", elites[i]);
            t.addProperty("opt_name", names[i]);
            tabs.add(t);
        }
        o.add("tab_list", tabs);
        return o;
    }

    /** The platform's categories in catalogue order; a rank cid is a 1-based index into it. */
    private List<String> categories(int platform) {
        List<String> cats = new ArrayList<>();
        for (JsonObject g : platformGoods(platform, null)) {
            if (!cats.contains(str(g, "category"))) cats.add(str(g, "category"));
        }
        return cats;
    }

    /** One rank list per rank type (TaoBaoFavoriteList's 300..600), each over the platform's categories. */
    private JsonObject rankPage(int platform) {
        JsonArray list = new JsonArray();
        List<String> cats = categories(platform);
        for (int i = 0; i < cats.size(); i++) {
            JsonObject f = new JsonObject();
            f.addProperty("favorite_name", cats.get(i));
            f.addProperty("favorite_id", i + 1);
            f.addProperty("cid", i + 1);
            f.addProperty("cid_name", cats.get(i));
            f.addProperty("favorite_type", 1);
            f.addProperty("favorite_parent_type", 1);
            list.add(f);
        }
        JsonArray result = new JsonArray();
        String[] titles = {"两小时榜", "今日爆款", "实时榜", "飙升榜"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("title", titles[i]);
            l.addProperty("type", 300 + i * 100);
            l.add("favorite_list", list.deepCopy());
            result.add(l);
        }
        return obj("result_list", result);
    }

    /** Rank goods of one category (cid as in rankPage; 0 or unknown: all). */
    private List<JsonObject> rankGoods(int cid) {
        List<String> cats = categories(0);
        String cat = cid >= 1 && cid <= cats.size() ? cats.get(cid - 1) : null;
        return platformGoods(0, g -> cat == null || str(g, "category").equals(cat));
    }

    private JsonObject lifePage() {
        JsonObject o = new JsonObject();
        JsonArray all = catalogue.getAsJsonArray("life_activities");
        o.add("wm_activity_list", all.deepCopy());
        for (JsonElement e : all) {
            int platform = e.getAsJsonObject().get("platform").getAsInt();
            String key = platform == 101 ? "ele_main_activity" : "mt_main_activity";
            if (!o.has(key)) o.add(key, e.deepCopy());
        }
        JsonArray tabs = new JsonArray();
        int[] ids = {100, 101, 104, 102, 103};
        String[] titles = {"美团", "饿了么", "到店", "酒店", "门票"};
        for (int i = 0; i < ids.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("type_id", ids[i]);
            t.addProperty("title", titles[i]);
            tabs.add(t);
        }
        o.add("tab_info", tabs);
        return o;
    }

    private JsonObject lifeActivities(int platform, int pageSize) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("life_activities")) {
            if (e.getAsJsonObject().get("platform").getAsInt() == platform && list.size() < pageSize) list.add(e.deepCopy());
        }
        return obj("wm_activity_list", list);
    }

    private JsonObject themePage(int platform) {
        JsonObject o = new JsonObject();
        o.addProperty("title", platform == 2 ? "京东专题" : "淘宝专题");
        o.addProperty("theme_main_bg", "https://img.example/theme/bg.jpg");
        o.add("activity_info", banners(null));
        JsonArray tabs = new JsonArray();
        for (JsonElement e : rankPage(platform).getAsJsonArray("result_list").get(0).getAsJsonObject().getAsJsonArray("favorite_list")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("tab_name", str(f, "favorite_name"));
            t.addProperty("favorite_id", String.valueOf(f.get("favorite_id").getAsInt()));
            // each tab answers by its category: the JD category id as elite id, the Taobao category's material
            t.addProperty("elite_id", platform == 2 ? Jd.categoryId(str(f, "cid_name")) : f.get("cid").getAsInt());
            t.addProperty("material_id", materialOf(str(f, "cid_name")));
            t.addProperty("theme_type", "favorite");
            tabs.add(t);
        }
        o.add("theme_tab_info", tabs);
        return o;
    }

    private JsonObject settings() {
        return catalogue.getAsJsonObject("settings").deepCopy();
    }

    private JsonObject hotWords() {
        JsonArray tags = new JsonArray();
        for (int platform : new int[]{0, 1, 2, 5}) {
            JsonObject t = new JsonObject();
            t.addProperty("platformType", platform);
            t.add("hot_search_tag", catalogue.get("hot_words").deepCopy());
            tags.add(t);
        }
        return obj("result", obj("search_tag", tags));
    }

    // ---- goods ----

    List<JsonObject> platformGoods(int platform, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            if (g.get("platform").getAsInt() == platform && (filter == null || filter.test(g))) list.add(g);
        }
        return list;
    }

    /** Keyword in the title or category; has_coupon; sort by sales or final price. */
    private JsonObject search(int platform, String keyword, Map<String, String> p, int page, int size) {
        String kw = keyword == null ? "" : keyword.trim();
        List<JsonObject> list = platformGoods(platform, g -> kw.isEmpty() || matches(g, kw));
        if ("true".equals(p.get("has_coupon"))) list.removeIf(g -> "0".equals(str(g, "coupon")));
        String sort = p.getOrDefault("sort", "");
        Comparator<JsonObject> order = null;
        if (sort.startsWith("total_sales")) order = Comparator.comparingInt(g -> g.get("volume").getAsInt());
        if (sort.startsWith("final_promotion_price")) order = Comparator.comparing(Backend::finalPrice);
        if (order != null) list.sort(sort.endsWith("_des") ? order.reversed() : order);
        return pageOf(list, page, size);
    }

    static boolean matches(JsonObject g, String keyword) {
        for (String word : keyword.split("\\s+")) {
            if (str(g, "title").contains(word) || str(g, "category").contains(word)) return true;
        }
        return false;
    }

    JsonObject pageOf(List<JsonObject> list, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            data.add(model(list.get(i), list.size()));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("data", data);
        return o;
    }

    /** min_id is the 1-based position of the next item; the reply's min_id is the next cursor. */
    private JsonObject cursorPage(List<JsonObject> list, int minId, int size) {
        int from = Math.max(minId, 1) - 1;
        size = size <= 0 ? 10 : size;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) data.add(model(list.get(i), list.size()));
        JsonObject o = new JsonObject();
        o.addProperty("min_id", from + data.size() < list.size() ? from + data.size() + 1 : 1);
        o.addProperty("total", list.size());
        o.add("data", data);
        return o;
    }

    /**
     * A numeric material id pages its category's goods (catalogue "materials"; unknown ids: all): from
     * the min_id cursor once it is past the first goods, else by page_no and page_size. Anything else
     * is a keyword (similar goods).
     */
    private JsonObject recommend(Map<String, String> p) {
        String material = p.getOrDefault("material_id", "");
        if (!material.matches("\\d+")) {
            String itemId = p.getOrDefault("item_id", "");
            return similarBean(0, itemId, material);
        }
        JsonElement category = catalogue.getAsJsonObject("materials").get(material);
        String cat = category == null ? "" : category.getAsString();
        int size = Math.max(intOf(p, "page_size", 10), 1), minId = intOf(p, "min_id", 1);
        if (minId <= 1) minId = (Math.max(intOf(p, "page_no", 1), 1) - 1) * size + 1;
        return cursorPage(platformGoods(0, g -> cat.isEmpty() || str(g, "category").equals(cat)), minId, size);
    }

    /** The Taobao material of a category, or the all-goods one (精选). */
    private String materialOf(String category) {
        for (Map.Entry<String, JsonElement> e : catalogue.getAsJsonObject("materials").entrySet()) {
            if (e.getValue().getAsString().equals(category)) return e.getKey();
        }
        return "86637";
    }

    private JsonObject similarBean(int platform, String itemId, String keyword) {
        JsonObject self = byId(itemId);
        String cat = self == null ? null : str(self, "category");
        List<JsonObject> list = platformGoods(platform, g -> !str(g, "item_id").equals(itemId)
                && (cat != null ? str(g, "category").equals(cat) : matches(g, keyword == null ? "" : keyword)));
        return pageOf(list, 1, 10);
    }

    private JsonObject similar(int platform, String itemId, int page, int size) {
        JsonObject self = byId(itemId);
        String cat = self == null ? "" : str(self, "category");
        List<JsonObject> list = platformGoods(platform, g -> !str(g, "item_id").equals(itemId) && str(g, "category").equals(cat));
        return pageOf(list, page, size);
    }

    private JsonObject itemsById(String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject g = byId(id.trim());
            if (g != null) list.add(g);
        }
        return pageOf(list, 1, Math.max(list.size(), 1));
    }

    JsonObject byId(String id) {
        for (JsonObject g : goods) if (str(g, "item_id").equals(id)) return g;
        return null;
    }

    private JsonObject ids(int platform, Map<String, String> p) {
        List<JsonObject> list = platformGoods(platform, null);
        int page = Math.max(intOf(p, "page", 1), 1), size = Math.max(intOf(p, "page_size", 10), 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) data.add(str(list.get(i), "item_id"));
        return obj("data", data);
    }

    /** Material ids name a platform by their first digit: 1xx PDD, 5xx VIP, others Taobao. */
    private static int materialPlatform(int materialId) {
        String s = String.valueOf(materialId);
        return s.startsWith("1") ? 1 : s.startsWith("5") ? 5 : 0;
    }

    private JsonObject suggest(String keyword) {
        JsonArray hints = new JsonArray();
        for (JsonObject g : goods) {
            if (g.get("platform").getAsInt() == 0 && str(g, "title").contains(keyword)) {
                hints.add(obj("association", str(g, "title"), "content", str(g, "title")));
            }
        }
        return obj("hint_item", hints);
    }

    private JsonObject shops(String keyword, int page, int size) {
        // shops by id: goods of one shop name may come from several shops
        Map<Long, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject g : platformGoods(0, null)) {
            if (keyword != null && !keyword.isEmpty() && !str(g, "shop").contains(keyword)) continue;
            JsonObject s = new JsonObject();
            s.addProperty("user_id", g.get("shop_id").getAsLong());
            s.addProperty("shop_title", str(g, "shop"));
            s.addProperty("shop_type", "B");
            s.addProperty("seller_nick", str(g, "shop"));
            s.addProperty("pict_url", "https://img.example/shop/" + g.get("shop_id").getAsLong() + ".jpg");
            s.addProperty("shop_url", "https://shop.example/" + g.get("shop_id").getAsLong());
            shops.putIfAbsent(g.get("shop_id").getAsLong(), s);
        }
        List<JsonObject> list = new ArrayList<>(shops.values());
        JsonArray page1 = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(list.size(), Math.max(page, 1) * size); i++) page1.add(list.get(i));
        JsonObject o = obj("n_tbk_shop", page1);
        o.addProperty("total_results", list.size());
        return o;
    }

    private LocalServer.Reply spread(String url) {
        if (url.isEmpty()) return fail("400", "链接不能为空");
        JsonObject item = obj("content", "https://s.local.example/" + Integer.toHexString(url.hashCode()), "err_msg", "OK");
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject response = obj("results", obj("tbk_spread", list));
        response.addProperty("total_results", 1);
        return ok(obj("tbk_spread_get_response", response));
    }

    private JsonObject linkConvert(String shopId, String itemId) {
        JsonObject o = new JsonObject();
        if (itemId != null && !itemId.isEmpty()) {
            JsonObject link = obj("coupon_long_url", "https://uland.local.example/coupon?item_id=" + itemId,
                    "cps_long_url", "https://s.local.example/item/" + itemId);
            link.addProperty("item_id", itemId);
            JsonObject item = obj("input_item_id", itemId);
            item.add("link_info_dto", link);
            JsonArray list = new JsonArray();
            list.add(item);
            o.add("item_url_list", list);
        }
        if (shopId != null && !shopId.isEmpty()) {
            JsonObject item = obj("input_shop_id", shopId);
            item.add("link_info_dto", obj("cps_long_url", "https://s.local.example/shop/" + shopId,
                    "cps_short_url", "https://s.local.example/s/" + shopId));
            JsonArray list = new JsonArray();
            list.add(item);
            o.add("shop_url_list", list);
        }
        return o;
    }

    private JsonObject tpwd(String url) {
        String word = "￥" + Integer.toString(Math.abs(url.hashCode()), 36).toUpperCase() + "￥";
        JsonObject o = obj("password_simple", word);
        o.addProperty("model", word + " 复制打开淘宝");
        return o;
    }

    private LocalServer.Reply activity(String id) {
        for (JsonElement e : catalogue.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "activity_id").equals(id)) {
                JsonObject o = obj("click_url", "https://s.local.example/activity/" + id,
                        "short_click_url", "https://s.local.example/a/" + id);
                o.addProperty("page_name", str(b, "activity_title"));
                return ok(o);
            }
        }
        return fail("404", "活动信息已经过期");
    }

    private LocalServer.Reply publisher(Map<String, String> p) {
        require(p, "session");
        JsonObject o = obj("account_name", "淘宝用户", "desc", "绑定成功");
        o.addProperty("relation_id", 2000000000L + Math.abs(p.get("session").hashCode() % 100000));
        o.addProperty("special_id", 3000000000L + Math.abs(p.get("session").hashCode() % 100000));
        return ok(o);
    }

    /**
     * The user's rebate share of one goods (catalogue "rebate"): it starts at "start", each watched
     * video (is_reward) adds "step", an exchange (is_exchange) spends one of the user's exchanges for
     * "top". Every reply tells the exchanges left.
     */
    private Object commission(JsonObject user, Map<String, String> p) {
        JsonObject rule = catalogue.getAsJsonObject("rebate");
        BigDecimal top = rule.get("top").getAsBigDecimal();
        String key = str(user, "id") + "/" + p.getOrDefault("platform", "") + "/" + require(p, "item_id");
        BigDecimal share = rebates.getOrDefault(key, rule.get("start").getAsBigDecimal());
        int left = user.has("share_convert_num") ? user.get("share_convert_num").getAsInt() : 0;
        if ("true".equals(p.get("is_exchange")) && share.compareTo(top) < 0) {
            if (left <= 0) return fail("400", "暂无可兑换次数，邀请好友可获得");
            user.addProperty("share_convert_num", --left);
            share = top;
        } else if ("true".equals(p.get("is_reward"))) {
            share = share.add(rule.get("step").getAsBigDecimal()).min(top);
        }
        rebates.put(key, share);
        JsonObject o = new JsonObject();
        o.addProperty("is_max_commission_rate", share.compareTo(top) >= 0);
        o.addProperty("shop_commission_rate", share);
        o.addProperty("share_convert_num", left);
        return o;
    }

    /** Text that holds a goods id or a title is recognised, an id before a title; anything else is refused. */
    private LocalServer.Reply clipboard(String content) {
        for (JsonObject g : goods) {
            if (content.contains(str(g, "item_id"))) return ok(model(g, 1));
        }
        for (JsonObject g : goods) {
            if (content.contains(str(g, "title"))) return ok(model(g, 1));
        }
        return fail("404", "未识别到商品");
    }

    /** One goods entry as the app's MainRecommendModel. */
    JsonObject model(JsonObject g, int total) {
        int platform = g.get("platform").getAsInt();
        String id = str(g, "item_id");
        JsonObject m = new JsonObject();
        m.addProperty("item_id", id);
        m.addProperty("title", str(g, "title"));
        m.addProperty("originPrice", str(g, "price"));
        m.addProperty("finalPromotionPrice", finalPrice(g).toPlainString());
        m.addProperty("volume", g.get("volume").getAsInt());
        m.addProperty("salesTip", "已售" + g.get("volume").getAsInt());
        m.addProperty("mainUrl", str(g, "pic"));
        m.addProperty("whitePic", str(g, "pic"));
        m.addProperty("platform_type", platform);
        m.addProperty("total_count", total);
        JsonObject shop = obj("shop_name", str(g, "shop"));
        shop.addProperty("shop_id", g.get("shop_id").getAsLong());
        shop.addProperty("shop_dsr", 48);
        m.add("shopInfo", shop);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("type", 1);
        coupon.addProperty("coupon_amount", str(g, "coupon"));
        coupon.addProperty("des", "满" + str(g, "price") + "减" + str(g, "coupon"));
        JsonArray coupons = new JsonArray();
        coupons.add(coupon);
        m.add("list", coupons);
        if (platform == 0) {
            JsonObject basic = obj("title", str(g, "title"), "pict_url", str(g, "pic"));
            basic.addProperty("shop_title", str(g, "shop"));
            basic.addProperty("seller_id", g.get("shop_id").getAsLong());
            basic.addProperty("user_type", 1);
            basic.addProperty("free_shipment", true);
            basic.addProperty("item_url", "https://item.local.example/" + id);
            JsonArray images = new JsonArray();
            images.add(str(g, "pic"));
            basic.add("small_images", obj("string", images));
            JsonObject publish = obj("click_url", "https://s.local.example/item/" + id,
                    "coupon_share_url", "https://uland.local.example/coupon?item_id=" + id);
            publish.add("income_info", obj("commission_amount", commission(g).toPlainString(), "commission_rate", "10.00"));
            publish.addProperty("income_rate", "10");
            JsonObject tb = new JsonObject();
            tb.addProperty("item_id", id);
            tb.add("item_basic_info", basic);
            tb.add("publish_info", publish);
            JsonObject price = obj("zk_final_price", str(g, "price"), "final_promotion_price", finalPrice(g).toPlainString());
            tb.add("price_promotion_info", price);
            m.add("taoBaoBean", tb);
        } else if (platform == 1) {
            JsonObject pdd = obj("goods_sign", "sign_" + id, "goods_name", str(g, "title"));
            pdd.addProperty("search_id", "local");
            pdd.addProperty("goods_thumbnail_url", str(g, "pic"));
            pdd.addProperty("mall_name", str(g, "shop"));
            pdd.addProperty("min_group_price", cents(str(g, "price")));
            pdd.addProperty("coupon_discount", cents(str(g, "coupon")));
            pdd.addProperty("has_coupon", true);
            pdd.addProperty("promotion_rate", 100);
            m.add("pddBean", pdd);
        } else if (platform == 2) {
            JsonObject jd = new JsonObject();
            jd.addProperty("itemId", id);
            jd.addProperty("skuId", g.get("shop_id").getAsLong() * 10);
            jd.addProperty("skuName", str(g, "title"));
            JsonArray images = new JsonArray();
            images.add(obj("url", str(g, "pic")));
            jd.add("imageInfo", obj("imageList", images));
            jd.add("shopInfo", obj("shopName", str(g, "shop")));
            JsonArray couponList = new JsonArray();
            couponList.add(obj("link", "https://coupon.local.example/jd/" + id));
            jd.add("couponInfo", obj("couponList", couponList));
            JsonObject jdCommission = new JsonObject();
            jdCommission.addProperty("commissionShare", 10.0);
            jdCommission.addProperty("commission", commission(g).doubleValue());
            jdCommission.addProperty("couponCommission", commission(g).doubleValue());
            jd.add("commissionInfo", jdCommission);
            m.add("jd_info", jd);
        } else if (platform == 5) {
            m.add("vipDTO", vipInfo(g));
        }
        return m;
    }

    static BigDecimal finalPrice(JsonObject g) {
        return new BigDecimal(str(g, "price")).subtract(new BigDecimal(str(g, "coupon"))).max(BigDecimal.ZERO);
    }

    /** What the platform pays per sale: 10% of the price paid, in yuan. */
    static BigDecimal commission(JsonObject g) {
        return finalPrice(g).movePointLeft(1).setScale(2, java.math.RoundingMode.DOWN);
    }

    static long cents(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).longValue();
    }

    // ---- VIP ----

    private JsonObject vipInfo(JsonObject g) {
        JsonObject v = obj("goodsId", str(g, "item_id"), "goodsName", str(g, "title"));
        v.addProperty("goodsMainPicture", str(g, "pic"));
        v.addProperty("whiteImage", str(g, "pic"));
        v.addProperty("marketPrice", str(g, "price"));
        v.addProperty("vipPrice", finalPrice(g).toPlainString());
        v.addProperty("productSales", String.valueOf(g.get("volume").getAsInt()));
        v.addProperty("adCode", "ad_" + str(g, "item_id"));
        v.addProperty("commission", commission(g).toPlainString());
        v.addProperty("commissionRate", "10");
        JsonArray pictures = new JsonArray();
        pictures.add(str(g, "pic"));
        v.add("goodsCarouselPictures", pictures);
        v.add("storeInfo", obj("storeId", String.valueOf(g.get("shop_id").getAsLong()), "storeName", str(g, "shop")));
        return v;
    }

    /** The request's keyword and page; fieldName SALES or PRICE sorts, order 0 ascending, 1 descending. */
    private JsonObject vipSearch(JsonObject q) {
        String field = str(q, "fieldName");
        Map<String, String> sort = new LinkedHashMap<>();
        if (!field.isEmpty()) {
            sort.put("sort", (field.equals("SALES") ? "total_sales" : "final_promotion_price") + (intIn(q, "order", 0) == 0 ? "_asc" : "_des"));
        }
        return search(5, str(q, "keyword"), sort, intIn(q, "page", 1), intIn(q, "pageSize", 10));
    }

    /** A page of MainRecommendModel turned back into the VIP list shape. */
    private JsonObject vipList(JsonObject page) {
        JsonArray infos = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) infos.add(vipInfo(byId(str(e.getAsJsonObject(), "item_id"))));
        JsonObject result = new JsonObject();
        result.add("goodsInfoList", infos);
        result.addProperty("total", page.get("total").getAsInt());
        JsonObject o = obj("returnCode", "0");
        o.add("result", result);
        return o;
    }

    private JsonObject vipDetails(JsonObject request) {
        JsonArray infos = new JsonArray();
        JsonElement ids = request.has("goodsIds") ? request.get("goodsIds") : request.get("goodsIdList");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject g = byId(id.getAsString());
                if (g != null) infos.add(vipInfo(g));
            }
        }
        JsonObject o = obj("returnCode", "0");
        o.add("result", infos);
        return o;
    }

    private LocalServer.Reply vipOne(String goodsId) {
        JsonObject g = byId(goodsId);
        if (g == null) return fail("404", "商品不存在");
        JsonObject o = obj("returnCode", "0");
        o.add("result", vipInfo(g));
        return ok(o);
    }

    private JsonObject vipUrls(JsonObject request) {
        JsonArray list = new JsonArray();
        JsonElement ids = request.get("goodsIdList");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                String goodsId = id.getAsString();
                JsonObject u = obj("url", "https://t.local.example/vip/" + goodsId,
                        "deeplinkUrl", "vipshop://goodsDetail?goodsId=" + goodsId);
                u.addProperty("longUrl", "https://m.local.example/vip/product-" + goodsId + ".html");
                u.addProperty("onlyCommand", "唯品会口令 " + goodsId);
                list.add(u);
            }
        }
        return obj("urlInfoList", list);
    }

    private JsonObject vipChannel(JsonObject request) {
        String type = str(request, "type");
        JsonObject result = obj("deeplinkUrl", "vipshop://channel?type=" + type,
                "shortUrl", "https://t.local.example/vip/channel/" + type);
        JsonObject o = obj("returnCode", "0");
        o.add("result", result);
        return o;
    }

    // ---- users ----

    /** The SMS service's check, standing in: a code is 4-6 digits. */
    private static boolean isSmsCode(String code) {
        return code.matches("\\d{4,6}");
    }

    /** Finds or creates the user by phone, once its SMS code passes. */
    private LocalServer.Reply login(Map<String, String> p) {
        String phone = require(p, "phone_number");
        if (!phone.matches("1\\d{10}")) return fail("400", "手机号格式错误");
        if (!isSmsCode(p.getOrDefault("verify_code", ""))) return fail("400", "验证码错误");
        return session(phone);
    }

    /** One-tap login: stands in for the operator's check of the sign-in SDK's token, the number in URL-safe Base64. */
    private LocalServer.Reply oneLogin(Map<String, String> p) {
        String phone;
        try {
            phone = new String(java.util.Base64.getUrlDecoder().decode(require(p, "token")), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            phone = "";
        }
        if (!phone.matches("1\\d{10}")) return fail("400", "一键登录校验失败");
        return session(phone);
    }

    /** Finds or creates the user by phone and opens a session for it. */
    private LocalServer.Reply session(String phone) {
        JsonObject user = users.get(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(nextUserId++));
            user.addProperty("phone_number", phone);
            user.addProperty("name", "用户" + phone.substring(7));
            user.addProperty("invite_code", String.format("TQ%04d", nextUserId - 1));
            user.addProperty("balance", "0.00");
            user.addProperty("current_month_money", "0.00");
            user.addProperty("pre_month_money", "0.00");
            users.put(phone, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        user.addProperty("token", token);
        return ok(userJson(user));
    }

    private LocalServer.Reply verify(Map<String, String> p) {
        String phone = require(p, "phone_number");
        boolean good = phone.matches("1\\d{10}") && isSmsCode(p.getOrDefault("verify_code", ""));
        return good ? ok(new JsonObject()) : fail("400", "验证码错误");
    }

    private interface UserAction {
        Object apply(JsonObject user);
    }

    private LocalServer.Reply withUser(Map<String, String> p, UserAction action) {
        String phone = tokens.get(p.getOrDefault("token", ""));
        JsonObject user = phone == null ? null : users.get(phone);
        if (user == null) return fail("401", "请先登录");
        Object result = action.apply(user);
        return result instanceof LocalServer.Reply ? (LocalServer.Reply) result : ok((JsonObject) result);
    }

    private JsonObject userJson(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("balance");
        o.remove("current_month_money");
        o.remove("pre_month_money");
        o.remove("share_convert_num");
        return o;
    }

    /** A phone change needs an SMS code (4-6 digits); any other change that sends one (the Alipay account) has it checked too. */
    private Object updateUser(JsonObject user, Map<String, String> p) {
        String newPhone = p.get("phone_number");
        boolean phoneChange = newPhone != null && !newPhone.equals(str(user, "phone_number"));
        if ((phoneChange || p.containsKey("verify_code")) && !isSmsCode(p.getOrDefault("verify_code", ""))) {
            return fail("400", "验证码错误");
        }
        if (phoneChange) {
            if (users.containsKey(newPhone)) return fail("400", "该手机号已被绑定");
            String oldPhone = str(user, "phone_number");
            users.remove(oldPhone);
            user.addProperty("phone_number", newPhone);
            users.put(newPhone, user);
            tokens.replaceAll((token, phone) -> phone.equals(oldPhone) ? newPhone : phone);
        }
        for (String key : new String[]{"gender", "tb_special_id", "tb_relation_id", "name", "pdd_id", "zfb_account", "zfb_name"}) {
            if (p.containsKey(key)) user.addProperty(key, p.get(key));
        }
        if (p.containsKey("pdd_id_auto_status")) user.addProperty("pdd_id_auto_status", "1".equals(p.get("pdd_id_auto_status")));
        if (p.containsKey("zfb_auto_status")) user.addProperty("zfb_auto_status", "1".equals(p.get("zfb_auto_status")));
        return userJson(user);
    }

    /** Deletes the user once the phone and an SMS code (4-6 digits) confirm it; its sessions end. */
    private Object writeOff(JsonObject user, Map<String, String> p) {
        String phone = str(user, "phone_number");
        if (!phone.equals(p.get("phone_number")) || !isSmsCode(p.getOrDefault("verify_code", ""))) {
            return fail("400", "验证码错误");
        }
        users.remove(phone);
        tokens.values().removeIf(phone::equals);
        return obj("message", "账号已注销");
    }

    private JsonObject zfbBind(JsonObject user, String authCode) {
        user.addProperty("zfb_account", "alipay_" + authCode);
        user.addProperty("zfb_name", str(user, "name"));
        user.addProperty("zfb_auto_status", true);
        JsonObject o = new JsonObject();
        o.add("user_info", userJson(user));
        return o;
    }

    /** Binds an existing user's invite code once: 200 bound now, 300 already bound, 400 unknown code; an empty code queries the bound one. */
    private Object invite(JsonObject user, String code) {
        String bound = str(user, "bound_invite_code");
        if (code.trim().isEmpty()) return obj("invite_code", bound);
        if (!bound.isEmpty()) return obj("code", "300", "message", "已绑定邀请码", "invite_code", bound);
        for (JsonObject other : users.values()) {
            if (other != user && code.equalsIgnoreCase(str(other, "invite_code"))) {
                user.addProperty("bound_invite_code", str(other, "invite_code"));
                // each invited friend gives the inviter two exchanges of the top rebate
                other.addProperty("share_convert_num", (other.has("share_convert_num") ? other.get("share_convert_num").getAsInt() : 0) + 2);
                JsonObject o = obj("invite_code", str(other, "invite_code"));
                o.addProperty("message", "绑定成功");
                return o;
            }
        }
        return obj("code", "400", "message", "邀请码不存在");
    }

    private JsonObject moneyPage(JsonObject user) {
        JsonObject o = obj("can_get_money", str(user, "balance"), "current_month_money", str(user, "current_month_money"));
        o.addProperty("pre_month_money", str(user, "pre_month_money"));
        o.addProperty("title_des", "每月可提现" + 3 + "次，1-3个工作日到账");
        o.addProperty("min_money_limit", 1);
        o.addProperty("max_money_limit", 2000);
        o.addProperty("money_limit_num", 3);
        JsonArray tiles = new JsonArray();
        for (int money : new int[]{1, 10, 50, 100, 200}) {
            JsonObject t = new JsonObject();
            t.addProperty("type", money);
            t.addProperty("money", money);
            tiles.add(t);
        }
        o.add("money_page_info", tiles);
        return o;
    }

    /** Checks the code the page sent (if any), the amount against the balance and the limits, then takes it off the balance. */
    private Object withdraw(JsonObject user, String money, String code) {
        if (!code.isEmpty() && !isSmsCode(code)) return fail("400", "验证码错误");
        BigDecimal amount;
        try {
            amount = new BigDecimal(money);
        } catch (NumberFormatException e) {
            return fail("400", "提现金额错误");
        }
        if (amount.signum() <= 0 || amount.compareTo(new BigDecimal(2000)) > 0) return fail("400", "提现金额超出范围");
        if (str(user, "zfb_account").isEmpty()) return fail("400", "请先绑定支付宝");
        BigDecimal balance = new BigDecimal(str(user, "balance"));
        if (amount.compareTo(balance) > 0) return fail("400", "余额不足");
        user.addProperty("balance", balance.subtract(amount).setScale(2).toPlainString());
        JsonArray records = user.has("withdrawals") ? user.getAsJsonArray("withdrawals") : new JsonArray();
        records.add(amount.toPlainString());
        user.add("withdrawals", records);
        return obj("message", "提现申请已提交");
    }

    private JsonObject orders(JsonObject user, Map<String, String> p) {
        int platform = intOf(p, "platform", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "user_id").equals(str(user, "id")) && o.get("platform").getAsInt() == platform) list.add(o);
        }
        int page = Math.max(intOf(p, "page", 1), 1), size = Math.max(intOf(p, "page_size", 10), 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) data.add(list.get(i).deepCopy());
        return obj("order_list", data);
    }

    private LocalServer.Reply feedback(Map<String, String> p) {
        String content = require(p, "content").trim();
        if (content.isEmpty()) return fail("400", "反馈内容不能为空");
        JsonObject f = obj("content", content, "contact", p.getOrDefault("contact", ""));
        f.add("file_urls", p.containsKey("file_urls") ? JsonParser.parseString(p.get("file_urls")) : new JsonArray());
        feedback.add(f);
        return ok(obj("message", "感谢您的反馈"));
    }

    private LocalServer.Reply upload(Map<String, String> p) {
        if (!p.containsKey("file.size")) return LocalServer.Reply.error(400, "缺少文件");
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        return ok(obj("file_id", id, "file_url", "https://img.local.example/upload/" + id + "_" + p.get("file.name")));
    }

    // ---- helpers ----

    private JsonArray banners(String scene) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("banners")) {
            if (scene == null || str(e.getAsJsonObject(), "channel_scene").contains(scene)) list.add(e.deepCopy());
        }
        return list;
    }

    private JsonArray holdersOf(int platform) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("holders")) {
            if (e.getAsJsonObject().get("platform").getAsInt() == platform) list.add(e.deepCopy());
        }
        return list;
    }

    private static JsonArray slice(JsonArray array, int from, int to) {
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(to, array.size()); i++) list.add(array.get(i).deepCopy());
        return list;
    }

    private static JsonObject jsonOf(Map<String, String> p) {
        String request = p.get("request");
        if (request == null) throw new BadRequest("缺少参数 request");
        JsonObject o = JsonParser.parseString(request).getAsJsonObject();
        return o.has("request") && o.get("request").isJsonObject() ? o.getAsJsonObject("request") : o;
    }

    private static int intIn(JsonObject o, String key, int fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int intOf(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String require(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null) throw new BadRequest("缺少参数 " + key);
        return value;
    }

    private static LocalServer.Reply ok(JsonObject o) {
        if (!o.has("code")) o.addProperty("code", "200");
        if (!o.has("message")) o.addProperty("message", "ok");
        return LocalServer.Reply.json(o);
    }

    private static LocalServer.Reply fail(String code, String message) {
        return LocalServer.Reply.json(obj("code", code, "message", message));
    }

    static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }
}
