/*
 * Builds a form for each call of the app's backend and posts it through ServiceReply, which parses
 * the reply into the given model type and routes it to the listener. newParams seeds every form
 * with the net type and, only for a logged-in user, user_id and token. Each public method adds its
 * own fields, leaving optional ones out through putIfNotEmpty and putIfNotZero. Where the listener
 * wants only part of a reply, an anonymous ServiceReply overrides pick, and a null pick is
 * reported as a failure. Login replies also store the session token before the listener runs.
 */
package app.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;
import com.jb.okgo.model.HttpParams;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.interfaces.IServiceOnlySucceedCallback;
import com.jb.taoquan.interfaces.IServiceSucceedAndErrorCallback;
import com.jb.taoquan.model.InviteCodeInfo;
import com.jb.taoquan.model.MoneyPageInfo;
import com.jb.taoquan.model.SearchAssociation;
import com.jb.taoquan.model.ThemeInfoResponse;
import com.jb.taoquan.model.UploadFileResponse;
import com.jb.taoquan.model.UserInfo;
import com.jb.taoquan.model.UserModel;
import com.jb.taoquan.model.VerifyModel;
import com.jb.taoquan.services.model.ActivityInfo;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.OrderResult;
import com.jb.taoquan.services.model.SearchTagWords;
import com.jb.taoquan.services.model.SearchWordHintModel;
import com.jb.taoquan.services.model.TaoBaoLinkCoverModel;
import com.jb.taoquan.services.model.TaoBaoShopModel;
import com.jb.taoquan.services.model.ZfbAutoInfo;
import com.jb.taoquan.services.model.settings.AllSettingResponse;
import com.jb.taoquan.services.model.taobao.GoodsCommissionInfo;
import com.jb.taoquan.services.model.taobao.TaoBaoCopyWord;
import com.jb.taoquan.services.model.taobao.TaoBaoPublisher;
import com.jb.taoquan.services.model.taobao.TaoBaoSpreadModel;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.api.urls.ApiUrls;
import app.common.GsonHolder;
import app.http.HttpResponse;
import app.user.UserManager;

/**
 * The app's own backend (ApiUrls). Every call posts a form with the "TAO_QUAN" net type and the
 * user's id and token. A reply whose code is not "200" goes to onError with its message, unless a
 * method says otherwise.
 */
public class TaoQuanApi {

    /**
     * Given to every HttpParams made here. ServiceReply.post sets its own literal "TAO_QUAN" on
     * the request, so the two must be changed together.
     */
    private static final String NET_TYPE = "TAO_QUAN";

    /**
     * Built from ApiUrls.Host here rather than taken from ApiUrls. The JD list and the general
     * material list are separate paths, both served through fetchIds.
     */
    private static final String JdMaterialItemIds = ApiUrls.Host + "/deals_api/v1/jd/material/item/ids";
    private static final String MaterialItemIds = ApiUrls.Host + "/deals_api/v1/material/item/ids";

    /** A reply that is a list of ids: {"code":"200","data":["id",...]}. */
    private static class IdList extends BaseResponse {
        /**
         * Gson leaves this null when the reply has no data key. fetchIds' pick treats null and
         * empty alike and returns null, which ServiceReply reports as a failure.
         */
        @SerializedName("data")
        List<String> data;
    }

    /**
     * A guest's form carries only the net type. user_id and token are added only while UserManager
     * reports a login, so the same call may reach the server with or without an identity.
     */
    private static HttpParams newParams() {
        HttpParams params = new HttpParams(NET_TYPE);
        UserManager user = UserManager.getInstance();
        if (user.isLogin()) {
            params.put("user_id", user.getUserId());
            params.put("token", user.getToken());
        }
        return params;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one leaves the key out of the form
     * rather than sending an empty value.
     */
    private static void putIfNotEmpty(HttpParams params, String key, String value) {
        if (!TextUtils.isEmpty(value)) params.put(key, value);
    }

    /**
     * Takes a long, so int fields widen into it. Zero stands for not set, so a real value of 0 is
     * never sent through here; for example, gender 0 is simply omitted.
     */
    private static void putIfNotZero(HttpParams params, String key, long value) {
        if (value != 0) params.put(key, value);
    }

    /**
     * Forwards to ServiceReply.post, which sets the net type on the request and executes it with
     * the reply as callback.
     */
    private static void post(String url, HttpParams params, ServiceReply<?, ?> reply) {
        ServiceReply.post(url, params, reply);
    }

    /** 剪贴板文字识别为商品；识别不出时给 null */
    public static void analyzeClipboard(String text, IServiceCallback<MainRecommendModel> listener) {
        // NULL_ON_FAIL turns every failure into onSucceed(null): a parse error, a refused code, a
        // missing body or a transport error. The listener never hears onError and must handle
        // null.
        HttpParams params = newParams();
        params.put("content", text);
        post(ApiUrls.AnalyzeClipboard, params,
                new ServiceReply<MainRecommendModel, MainRecommendModel>(MainRecommendModel.class, listener, ServiceReply.NULL_ON_FAIL));
    }

    /** 淘宝店铺或商品转推广链接 */
    public static void convertLink(String shopId, String itemId, IServiceCallback<TaoBaoLinkCoverModel> listener) {
        // Both ids are optional and left out when empty; the form carries whichever of the two is
        // given.
        HttpParams params = newParams();
        putIfNotEmpty(params, "shop_id", shopId);
        putIfNotEmpty(params, "item_id", itemId);
        post(ApiUrls.TbLinkConvert, params,
                new ServiceReply<TaoBaoLinkCoverModel, TaoBaoLinkCoverModel>(TaoBaoLinkCoverModel.class, listener));
    }

    /** 生成淘口令 */
    public static void createTpwd(IServiceCallback<TaoBaoCopyWord> listener, String url) {
        HttpParams params = newParams();
        // The url goes in as given, without the empty check used for optional fields.
        params.put("url", url);
        post(ApiUrls.TbTpwdCreate, params, new ServiceReply<TaoBaoCopyWord, TaoBaoCopyWord>(TaoBaoCopyWord.class, listener));
    }

    public static void fetchActivityInfo(String activityId, IServiceCallback<ActivityInfo> listener) {
        HttpParams params = newParams();
        params.put("activity_id", activityId);
        post(ApiUrls.ActivitInfo, params, new ServiceReply<ActivityInfo, ActivityInfo>(ActivityInfo.class, listener));
    }

    public static void fetchGoodsCommission(String platform, float rate, float shopExtraRate, String itemId,
                                            boolean reward, boolean exchange,
                                            IServiceCallback<GoodsCommissionInfo> listener) {
        // The rate, the extra shop rate and the two flags are put as raw float and boolean values;
        // HttpParams decides how they become form text.
        HttpParams params = newParams();
        params.put("platform", platform);
        params.put("commission_rate", rate);
        params.put("shop_extra_rate", shopExtraRate);
        params.put("item_id", itemId);
        params.put("is_reward", reward);
        params.put("is_exchange", exchange);
        post(ApiUrls.GetCommission, params,
                new ServiceReply<GoodsCommissionInfo, GoodsCommissionInfo>(GoodsCommissionInfo.class, listener));
    }

    /** 京东物料的商品 id 列表 */
    public static void fetchGoodsIds(int materialId, int pageSize, int page, IServiceCallback<List<String>> listener) {
        fetchIds(JdMaterialItemIds, materialId, pageSize, page, listener);
    }

    /** 物料（拼多多、淘宝、唯品会）的商品 id 列表 */
    public static void fetchPlaceholder(int materialId, int pageSize, int page, IServiceCallback<List<String>> listener) {
        fetchIds(MaterialItemIds, materialId, pageSize, page, listener);
    }

    /**
     * Shared by fetchGoodsIds and fetchPlaceholder, which differ only in URL. The reply is parsed
     * as IdList, and only its data list reaches the listener.
     */
    private static void fetchIds(String url, int materialId, int pageSize, int page,
                                 IServiceCallback<List<String>> listener) {
        HttpParams params = newParams();
        params.put("material_id", materialId);
        params.put("page_size", pageSize);
        params.put("page", page);
        post(url, params, new ServiceReply<IdList, List<String>>(IdList.class, listener) {
            @Override
            protected List<String> pick(IdList body) {
                // An empty page counts as failure. A reply {"code":"200","data":[]} ends in
                // onError("请求错误") rather than onSucceed with an empty list, so a caller paging
                // past the end gets an error.
                return body.data == null || body.data.isEmpty() ? null : body.data;
            }
        });
    }

    /** 绑定/查询邀请码；code 为 200、300、400 时由调用方处理 */
    public static void fetchInviteInfo(String inviteCode, IServiceCallback<InviteCodeInfo> listener) {
        HttpParams params = newParams();
        params.put("invite_code", inviteCode);
        // ANY_CODE lets a reply with code "300" or "400" reach onSucceed with its parsed body.
        // Only an unparsable reply, a null body or a transport error goes to onError.
        post(ApiUrls.InviteCode, params, new ServiceReply<InviteCodeInfo, InviteCodeInfo>(InviteCodeInfo.class, listener, ServiceReply.ANY_CODE));
    }

    /** 淘宝商品信息，itemIds 为逗号分隔的 id */
    public static void fetchItemInfo(String itemIds, IServiceCallback<MainRecommendBean> listener) {
        HttpParams params = newParams();
        // Several ids travel as one comma-separated value, for example "1,2,3", not as repeated
        // keys.
        params.put("item_id", itemIds);
        post(ApiUrls.TbGoodDetail, params, new ServiceReply<MainRecommendBean, MainRecommendBean>(MainRecommendBean.class, listener));
    }

    public static void fetchMoneyPage(IServiceCallback<MoneyPageInfo> listener) {
        // Needs no fields beyond the user_id and token that newParams adds.
        post(ApiUrls.PageMoney, newParams(), new ServiceReply<MoneyPageInfo, MoneyPageInfo>(MoneyPageInfo.class, listener));
    }

    public static void fetchOrderList(int platform, int page, int pageSize, int orderStatus, long startTime,
                                      long endTime, IServiceCallback<OrderResult> listener) {
        // All six filters are always sent, zero included; none goes through putIfNotZero.
        HttpParams params = newParams();
        params.put("platform", platform);
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("order_status", orderStatus);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        post(ApiUrls.OrderList, params, new ServiceReply<OrderResult, OrderResult>(OrderResult.class, listener));
    }

    /** 榜单商品，minId 是翻页游标 */
    public static void fetchRankItems(int saleType, int catId, int minId, int pageSize,
                                      IServiceCallback<MainRecommendBean> listener) {
        HttpParams params = newParams();
        params.put("sale_type", saleType);
        params.put("cid", catId);
        params.put("min_id", minId);
        params.put("page_size", pageSize);
        post(ApiUrls.GetHaoDanHotRankListInfo, params,
                new ServiceReply<MainRecommendBean, MainRecommendBean>(MainRecommendBean.class, listener));
    }

    /** 淘宝物料推荐；materialId 不是数字时按关键词找相似商品 */
    public static void fetchRecommendMaterials(int tab, String materialId, String itemId, int pageSize, int pageNo,
                                               int offset, int minId, IServiceCallback<MainRecommendBean> listener) {
        HttpParams params = newParams();
        params.put("tab", tab);
        // material_id is sent even when empty, while item_id is left out when empty.
        params.put("material_id", materialId);
        putIfNotEmpty(params, "item_id", itemId);
        params.put("page_size", pageSize);
        params.put("page_no", pageNo);
        params.put("offset", offset);
        params.put("min_id", minId);
        post(ApiUrls.TbMaterialRecommend, params,
                new ServiceReply<MainRecommendBean, MainRecommendBean>(MainRecommendBean.class, listener));
    }

    /**
     * The only-succeed listener hears neither onStart nor any failure; a refused code or transport
     * error simply ends without a call.
     */
    public static void fetchSearchTags(int type, IServiceOnlySucceedCallback<SearchTagWords> listener) {
        HttpParams params = newParams();
        params.put("type", type);
        post(ApiUrls.SearchHotkey, params, new ServiceReply<SearchTagWords, SearchTagWords>(SearchTagWords.class, listener));
    }

    /**
     * A succeed-and-error listener gets onError on failure but, not being an IServiceCallback,
     * gets no onStart.
     */
    public static void fetchSearchTagsDetail(int type, String source,
                                             IServiceSucceedAndErrorCallback<SearchTagWords> listener) {
        HttpParams params = newParams();
        params.put("type", type);
        params.put("request_type", source);
        post(ApiUrls.SearchHotWords, params, new ServiceReply<SearchTagWords, SearchTagWords>(SearchTagWords.class, listener));
    }

    /** 按店铺名找淘宝店铺 */
    public static void fetchShops(String keyword, int page, int pageSize,
                                  IServiceCallback<List<TaoBaoShopModel.NTbkShopDTO>> listener) {
        HttpParams params = newParams();
        params.put("keyword", keyword);
        params.put("page_no", page);
        params.put("page_size", pageSize);
        // Only the shop list reaches the listener. A null list makes pick return null, which goes
        // to onError("请求错误").
        post(ApiUrls.ShopSearch, params, new ServiceReply<TaoBaoShopModel, List<TaoBaoShopModel.NTbkShopDTO>>(TaoBaoShopModel.class, listener) {
            @Override
            protected List<TaoBaoShopModel.NTbkShopDTO> pick(TaoBaoShopModel body) {
                return body.getnTbkShop();
            }
        });
    }

    /** 长链接转短链接 */
    public static void fetchSpreadInfo(String url, IServiceCallback<TaoBaoSpreadModel.ResultsDTO> listener) {
        HttpParams params = newParams();
        params.put("url", url);
        post(ApiUrls.TbSpreadGet, params, new ServiceReply<TaoBaoSpreadModel, TaoBaoSpreadModel.ResultsDTO>(TaoBaoSpreadModel.class, listener) {
            @Override
            protected TaoBaoSpreadModel.ResultsDTO pick(TaoBaoSpreadModel body) {
                // Checks the outer response object for null before reading its results. A reply
                // missing either one gives null, and so onError("请求错误") instead of a
                // NullPointerException.
                return body.getTbkSpreadGetResponse() == null ? null : body.getTbkSpreadGetResponse().getResults();
            }
        });
    }

    public static void fetchThemePage(int itemType, int platform, String scene, IServiceCallback<ThemeInfoResponse> listener) {
        HttpParams params = newParams();
        params.put("item_type", itemType);
        params.put("platform", platform);
        params.put("channel_scene", scene);
        post(ApiUrls.ThemePages, params, new ServiceReply<ThemeInfoResponse, ThemeInfoResponse>(ThemeInfoResponse.class, listener));
    }

    public static void fetchUserSettings(IServiceCallback<AllSettingResponse> listener) {
        post(ApiUrls.GetSettings, newParams(),
                new ServiceReply<AllSettingResponse, AllSettingResponse>(AllSettingResponse.class, listener));
    }

    /** 支付宝授权所需的 auth_info */
    public static void fetchZfbAuthInfo(IServiceSucceedAndErrorCallback<ZfbAutoInfo> listener) {
        post(ApiUrls.ZfbInfoUrl, newParams(), new ServiceReply<ZfbAutoInfo, ZfbAutoInfo>(ZfbAutoInfo.class, listener));
    }

    /** 用支付宝授权码绑定支付宝，返回更新后的用户 */
    public static void fetchZfbUserInfo(String authCode, IServiceSucceedAndErrorCallback<UserModel> listener) {
        HttpParams params = newParams();
        params.put("auth_code", authCode);
        post(ApiUrls.ZfbUpdateUserInfo, params, new ServiceReply<UserModel, UserModel>(UserModel.class, listener) {
            @Override
            protected UserModel pick(UserModel body) {
                // A code 200 reply whose user info is missing still counts as failure. Otherwise
                // the whole model, not just its user info, goes to the listener.
                return body.getUserInfo() == null ? null : body;
            }
        });
    }

    public static void savePublisherInfo(String inviterCode, String session, IServiceCallback<TaoBaoPublisher> listener) {
        HttpParams params = newParams();
        params.put("inviter_code", inviterCode);
        params.put("session", session);
        post(ApiUrls.TaoBaoPublisher, params, new ServiceReply<TaoBaoPublisher, TaoBaoPublisher>(TaoBaoPublisher.class, listener));
    }

    /** 淘宝搜索：opts 是筛选条件（has_coupon、is_tmall、sort ...） */
    public static void searchOptionalMaterials(String adzoneId, String keyword, int pageSize, int page,
                                               Map<String, Object> opts,
                                               IServiceCallback<List<MainRecommendModel>> listener) {
        HttpParams params = newParams();
        putIfNotEmpty(params, "adzone_id", adzoneId);
        params.put("keyword", keyword);
        params.put("page_size", pageSize);
        params.put("page_no", page);
        // opts may be null. Entries with null values are skipped, and every other value is sent as
        // String.valueOf; for example, Boolean.TRUE becomes "true" and 1 becomes "1".
        if (opts != null) {
            for (Map.Entry<String, Object> entry : opts.entrySet()) {
                if (entry.getValue() != null) params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // The reply is parsed as MainRecommendBean, but only its data list is handed on; a null
        // list ends in onError("请求错误").
        post(ApiUrls.SearchUrl, params, new ServiceReply<MainRecommendBean, List<MainRecommendModel>>(MainRecommendBean.class, listener) {
            @Override
            protected List<MainRecommendModel> pick(MainRecommendBean body) {
                return body.getData();
            }
        });
    }

    public static void searchSuggest(IServiceCallback<List<SearchAssociation>> listener, String keyword) {
        HttpParams params = newParams();
        params.put("keyword", keyword);
        // Only the suggestion list goes on; a null result list becomes onError("请求错误").
        post(ApiUrls.SearchHint, params, new ServiceReply<SearchWordHintModel, List<SearchAssociation>>(SearchWordHintModel.class, listener) {
            @Override
            protected List<SearchAssociation> pick(SearchWordHintModel body) {
                return body.getResult();
            }
        });
    }

    public static void submitFeedback(String content, String contact, List<String> fileUrls,
                                      IServiceCallback<BaseResponse> listener) {
        HttpParams params = newParams();
        params.put("content", content);
        params.put("contact", contact);
        // The URL list is sent as one JSON array string, for example ["a.png","b.png"]; Gson
        // serializes a null list as "null".
        params.put("file_urls", GsonHolder.getGson().toJson(fileUrls));
        post(ApiUrls.FeedBack, params, new ServiceReply<BaseResponse, BaseResponse>(BaseResponse.class, listener));
    }

    /** 修改用户信息：只发送非空、非零的字段，服务器合并 */
    public static void updateUserInfo(String phone, String verifyCode, int gender, long specialId, long relationId,
                                      String name, String pddId, int pddIdAutoStatus, String zfbAccount,
                                      String zfbName, IServiceCallback<UserInfo> listener) {
        HttpParams params = userParams(phone, verifyCode, gender, specialId, relationId, name, pddId,
                pddIdAutoStatus, zfbAccount, zfbName);
        post(ApiUrls.UPDATE_INFO_SERVICE, params, userReply(listener));
    }

    /** 绑定支付宝：账号、姓名，和用于验证的手机号、验证码 */
    public static void updateUserInfoWithStatus(String zfbAccount, String zfbName, int gender, long specialId,
                                                long relationId, String name, String pddId, int pddIdAutoStatus,
                                                String phone, String verifyCode, int zfbAutoStatus,
                                                IServiceCallback<UserInfo> listener) {
        // This method's own parameters start with zfbAccount and zfbName, but userParams takes
        // phone first. The call matches them by name, not by position, so keep that mapping when
        // editing either signature.
        HttpParams params = userParams(phone, verifyCode, gender, specialId, relationId, name, pddId,
                pddIdAutoStatus, zfbAccount, zfbName);
        // zfb_auto_status is always sent, even as 0, unlike the fields that userParams drops when
        // zero.
        params.put("zfb_auto_status", zfbAutoStatus);
        post(ApiUrls.UPDATE_INFO_SERVICE, params, userReply(listener));
    }

    /**
     * Every field is optional: empty strings and zero numbers are left out of the form. A caller
     * changing one field passes "" or 0 for the rest.
     */
    private static HttpParams userParams(String phone, String verifyCode, int gender, long specialId,
                                         long relationId, String name, String pddId, int pddIdAutoStatus,
                                         String zfbAccount, String zfbName) {
        HttpParams params = newParams();
        putIfNotEmpty(params, "phone_number", phone);
        putIfNotEmpty(params, "verify_code", verifyCode);
        // The int gender widens to the long parameter of putIfNotZero.
        putIfNotZero(params, "gender", gender);
        putIfNotZero(params, "tb_special_id", specialId);
        putIfNotZero(params, "tb_relation_id", relationId);
        putIfNotEmpty(params, "name", name);
        putIfNotEmpty(params, "pdd_id", pddId);
        putIfNotZero(params, "pdd_id_auto_status", pddIdAutoStatus);
        putIfNotEmpty(params, "zfb_account", zfbAccount);
        putIfNotEmpty(params, "zfb_name", zfbName);
        return params;
    }

    /**
     * Default CHECK_CODE reply for calls whose body is a UserInfo. A non-200 code goes to onError
     * with the server's message.
     */
    private static ServiceReply<UserInfo, UserInfo> userReply(IServiceCallback<UserInfo> listener) {
        return new ServiceReply<UserInfo, UserInfo>(UserInfo.class, listener);
    }

    /** The session token of a login reply. */
    private static class LoginToken {
        /**
         * Only the top-level token key is read, apart from UserInfo, so the token can be picked
         * out before ServiceReply's own parsing.
         */
        @SerializedName("token")
        String token;
    }

    /** 短信验证码登录：服务器按手机号找到或创建用户；会话 token 随即保存（UserInfo.getToken 从存储读） */
    public static void login(String phone, String verifyCode, IServiceCallback<UserInfo> listener) {
        HttpParams params = newParams();
        params.put("phone_number", phone);
        params.put("verify_code", verifyCode);
        // Goes through newParams like every call, so a session that is still logged in also sends
        // its current user_id and token.
        post(ApiUrls.LOGIN_SERVICE, params, loginReply(listener));
    }

    /** 一键登录：服务器用秒验的 token 查出本机号码，按号码找到或创建用户 */
    public static void oneLogin(String token, String opToken, String operator, IServiceCallback<UserInfo> listener) {
        // The token here is the one-login token from the caller. When a user is already logged in,
        // newParams has already put a token under the same key.
        HttpParams params = newParams();
        params.put("token", token);
        params.put("op_token", opToken);
        params.put("operator", operator);
        post(ApiUrls.OneLogin, params, loginReply(listener));
    }

    private static ServiceReply<UserInfo, UserInfo> loginReply(IServiceCallback<UserInfo> listener) {
        return new ServiceReply<UserInfo, UserInfo>(UserInfo.class, listener) {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                // Runs before super.onSuccess, so the token reaches UserInfo.setToken before the
                // code check and before the listener's onSucceed. It is set whenever the body has
                // a non-empty token, even if the code is not 200.
                try {
                    LoginToken login = GsonHolder.getGson().fromJson(response.getBody(), LoginToken.class);
                    if (login != null && !TextUtils.isEmpty(login.token)) {
                        new UserInfo().setToken(login.token);
                    }
                } catch (RuntimeException ignored) {
                    // an unparsable reply is reported by super
                }
                // Called in every case, parse failure included, so the listener still gets
                // onSucceed or onError through the normal ServiceReply path.
                super.onSuccess(response);
            }
        };
    }

    /** 当前登录用户的资料 */
    public static void fetchUserInfo(IServiceCallback<UserInfo> listener) {
        // Identifies the user only by the user_id and token that newParams adds; for a guest the
        // form has neither.
        post(ApiUrls.GetUserInfo, newParams(), userReply(listener));
    }

    /** 上传文件（multipart），返回文件地址 */
    public static void uploadFile(String fileType, String filePath, IServiceCallback<UploadFileResponse> listener) {
        HttpParams params = newParams();
        params.put("file_type", fileType);
        // The File is built from the path without checking that it exists.
        params.put("file", new File(filePath));
        post(ApiUrls.UPLOAD_FILE, params, new ServiceReply<UploadFileResponse, UploadFileResponse>(UploadFileResponse.class, listener));
    }

    /** 验证手机号和验证码；code 由调用方判断 */
    public static void verifyPhone(String phone, String verifyCode, IServiceCallback<VerifyModel> listener) {
        HttpParams params = newParams();
        params.put("phone_number", phone);
        params.put("verify_code", verifyCode);
        // ANY_CODE: a reply with a failing code reaches onSucceed with its VerifyModel, and the
        // caller reads code and message from it.
        post(ApiUrls.VERIFICATION_SERVICE, params, new ServiceReply<VerifyModel, VerifyModel>(VerifyModel.class, listener, ServiceReply.ANY_CODE));
    }

    /** 提现；结果的 message 由调用方提示 */
    public static void withdrawMoney(String money, String verifyCode, IServiceCallback<BaseResponse> listener) {
        HttpParams params = newParams();
        // The amount goes as the caller's string, not parsed or checked here.
        params.put("money", money);
        params.put("verify_code", verifyCode);
        post(ApiUrls.GetMoney, params, new ServiceReply<BaseResponse, BaseResponse>(BaseResponse.class, listener, ServiceReply.ANY_CODE));
    }

    /**
     * Built from ApiUrls.Host here, like the two id-list URLs, rather than taken from ApiUrls.
     */
    private static final String WriteOff = ApiUrls.Host + "/deals_api/v1/users/write_off";

    /** 注销账号：手机号和验证码确认后服务器删除该用户 */
    public static void writeOff(String phone, String verifyCode, IServiceCallback<BaseResponse> listener) {
        HttpParams params = newParams();
        params.put("phone_number", phone);
        params.put("verify_code", verifyCode);
        // Default CHECK_CODE, so a refused request goes to onError with the server's message, or
        // "请求错误" when that message is empty.
        post(WriteOff, params, new ServiceReply<BaseResponse, BaseResponse>(BaseResponse.class, listener));
    }
}
