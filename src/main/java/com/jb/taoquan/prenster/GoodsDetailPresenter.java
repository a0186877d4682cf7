/*
 * Drives a goods detail screen for several shopping platforms. It loads item details, shop info
 * and similar items, turns item links into promotion links to open or share, and queries
 * commission. Each public method picks a branch by the model's platform type and calls that
 * platform's API asynchronously. Results go back through IGoodsDetailListener, or straight to
 * IBaseView for the loading indicator, the activity and dialogs. Later calls reuse fields filled
 * by earlier ones: the PDD promotion link, the Douyin link data, the commission result and the
 * FanModel built from it, so the open, share and copy methods depend on the link requests having
 * finished first.
 */
package com.jb.taoquan.prenster;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.jb.taoquan.base.IBaseView;
import com.jb.taoquan.dialog.PlatformJumpDialog;
import com.jb.taoquan.dialog.ShareShopDialog;
import com.jb.taoquan.interfaces.IGoodDetailListener;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.UserInfo;
import com.jb.taoquan.services.model.FanModel;
import com.jb.taoquan.services.model.GoodDetailInfo;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.TaoBaoShopModel;
import com.jb.taoquan.services.model.douyin.DYGoodDetailResponse;
import com.jb.taoquan.services.model.douyin.DYLinkResponse;
import com.jb.taoquan.services.model.douyin.DYSearchResponseItemModel;
import com.jb.taoquan.services.model.jdmodel.JdGoodsInfo;
import com.jb.taoquan.services.model.jdmodel.PromotionResponse;
import com.jb.taoquan.services.model.jdmodel.PromotionShareLinkResponse;
import com.jb.taoquan.services.model.pddmodel.PddGenerateResponse;
import com.jb.taoquan.services.model.taobao.GoodsCommissionInfo;
import com.jb.taoquan.services.model.taobao.TaoBaoSpreadModel;
import com.jb.taoquan.services.model.vip.response.VipGoodsInfo;
import com.jb.taoquan.services.model.vip.response.VipUrlInfoList;
import com.jb.taoquan.utills.ActivityRecordManager;

import ad.manager.InspireAdManager;
import app.util.ToastUtils;
import app.douyin.api.DouyinProductApi;
import drarovex.DraroVex;
import app.pdd.request.PddApi;
import app.recommend2.TaoBaoApi;
import app.api.TaoQuanApi;
import app.vip.api.VipApi;
import app.core.shop.callback.RewardAdCallback;
import app.shell.client.manager.PlatformJumpManager;
import app.manager.ClipboardHelper;
import app.user.UserManager;
import e.g.i.k.e.jd.JdSdkManager;
import e.g.i.k.e.pdd.PddManager;
import app.common.CopyWordHelper;
import app.common.CouponUtils;
import app.common.ExternalJump;
import app.common.PlatformChecker;
import app.common.PlatformKeys;
import app.core.shop.utils.RebateCalculator;
import app.common.ThirdPartyJump;
import app.common.ThreadUtils;
import app.common.UrlParamBuilder;
import app.storage.SettingsCache;
import app.recommend3.ShareLinkResolver;
import app.common.PlatformType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds per-screen state: the stored links, the commission result and the shop lookup flag all
 * live in this instance and are only replaced by later successful requests.
 */
public class GoodsDetailPresenter {

    /**
     * Callbacks the presenter uses to hand results back to the screen; they are invoked from
     * inside asynchronous API callbacks.
     */
    public interface IGoodsDetailListener {
        void onDetailLoaded(GoodDetailInfo info);

        void onError();

        void onRecommendsLoaded(List<MainRecommendModel> data);

        void onShopLoaded(TaoBaoShopModel.NTbkShopDTO dataDTO);

        /**
         * Lets the screen convert a commission result into the FanModel that the presenter stores
         * and later reads the current rebate from when it shows jump dialogs.
         */
        FanModel toFanModel(GoodsCommissionInfo info);

        /**
         * Called by checkPredictRebate for a PDD item whose predicted promotion rate is 0, once
         * the user has a non-empty PDD pid and is PDD-bound.
         */
        void onRebateReady();

        /**
         * Called after a successful commission query made with exchange set, but only when a view
         * is attached.
         */
        void onExchanged();
    }


    private static final String TAG = "GoodsDetailPresenter";

    private IGoodsDetailListener listener;
    /**
     * Built by the listener from the last commission result; while null, the jump dialogs are
     * given an empty rebate string.
     */
    private FanModel fanModel = null;
    /**
     * Set only by generatePddLink on success; while it is null, openPddLink returns false and
     * shareGoods generates a link first.
     */
    private PddGenerateResponse.GoodsPromotionUrlListBean pddPromotionBean; //生成的口令链接，点击时复用
    /**
     * Douyin link data from the last fetchDyLinkAndRun; while it is null, openDouyinLink returns
     * false and copyDyPassword may start a new fetch.
     */
    private DYLinkResponse.DataDTO dyLinkData;

    /**
     * Makes the shop search run at most once per presenter; it is set before the request goes out,
     * so a failed search is not retried.
     */
    private boolean shopLoaded = false;
    /**
     * May be null, so the loading toggles check it before use.
     */
    private IBaseView view;

    /**
     * Item given at construction; loadShopInfo and the PDD jump dialog read it, unlike the other
     * methods, which take a model argument.
     */
    private MainRecommendModel recommendModel;

    /**
     * Last commission result; its shop commission rate is sent with the next queryCommission call,
     * and 0 is sent before the first result arrives.
     */
    private GoodsCommissionInfo commissionInfo;


    /**
     * Only stores the references; no request starts until a load method is called.
     */
    public GoodsDetailPresenter(IGoodsDetailListener listener, IBaseView view, MainRecommendModel model) {
        this.listener = listener;
        this.view = view;
        this.recommendModel = model;
    }

    /**
     * Null-safe hide, so a detached view does not stop the callbacks that call it.
     */
    private void dismissLoading() {
        if (null != view) {
            view.hideLoading();
        }
    }

    /**
     * Null-safe show, paired with dismissLoading.
     */
    private void showLoading() {
        if (null != view) {
            view.showLoading();
        }
    }


    public GoodsCommissionInfo getCommissionInfo() {
        return commissionInfo;
    }

    /**
     * Builds a GoodDetailInfo for the item's platform and delivers it through onDetailLoaded. A
     * null model, or a platform with no branch here, returns without a callback. The JD branch
     * makes no request and uses data already on the model.
     */
    public void loadGoodsDetail(final MainRecommendModel model) {

        if (null == model) return;

        final int platform_type = model.getPlatform_type();

        String itemId = model.getItem_id();

        // PDD: the detail from the API goes to the listener as it is, and an error is reported
        // through onError.
        if (platform_type == PlatformType.PDD) { //拼多多

            PddApi.getGoodDetail(itemId, new IServiceCallback<GoodDetailInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(GoodDetailInfo data) {
                    // The rebate check runs before the listener gets the detail, so onRebateReady
                    // can fire before onDetailLoaded.
                    checkPredictRebate(data, model);
                    listener.onDetailLoaded(data);
                }


                @Override
                public void onError(String error) {
                    listener.onError();
                }
            });

        } else if (platform_type == PlatformType.TAO_BAO) { //淘宝

            // The first shop lookup uses the shop data the model already has. If the id or name is
            // missing it returns without setting shopLoaded, so the retry below can still run.
            loadShopInfo();


            TaoBaoApi.loadGoodDetail(itemId, new IServiceCallback<GoodDetailInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(GoodDetailInfo data) {
                    checkPredictRebate(data, model);
                    // When the model's shop has no id yet, the seller id from the detail fills it
                    // and the lookup is retried. For example, shopId 0 with seller_id 123 sets
                    // shopId to 123 and calls loadShopInfo again, which only proceeds if the shop
                    // name is also set.
                    if (data != null && data.getSeller_id() > 0) {
                        if (null != model) {
                            MainRecommendModel.ShopInfo shopInfo = model.getShopInfo();
                            if (shopInfo != null) {
                                if (shopInfo.getShopId() <= 0) {
                                    shopInfo.setShopId(data.getSeller_id());
                                    model.setShopInfo(shopInfo);
                                    loadShopInfo();
                                }

                            }
                        }
                    }
                    listener.onDetailLoaded(data);
                }

                @Override
                public void onError(String error) {

                }
            });


        } else if (PlatformType.DOUYIN == platform_type) { //抖音
            // The Douyin API takes an array of numeric ids. A non-numeric item id shows a toast
            // and leaves the array empty.
            Long[] ids = {};
            try {
                ids = new Long[]{Long.parseLong(itemId)};
            } catch (Exception e) {
                ToastUtils.showShortToast("商品id错误，请稍后重试");
            }


            DouyinProductApi.fetchGoodDetail(ids, new IServiceCallback<DYGoodDetailResponse>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(DYGoodDetailResponse data) {
                    if (null == data) return;
                    DYGoodDetailResponse.DataDTO dataDTO = data.getData();
                    if (dataDTO == null) return;

                    // Only the first product is used: its detail URL and images become a minimal
                    // GoodDetailInfo. A missing or empty product list delivers nothing.
                    if (null != dataDTO.getProducts() && dataDTO.getProducts().size() > 0) {
                        DYGoodDetailResponse.ProductsDTO productsDTO = dataDTO.getProducts().get(0);
                        GoodDetailInfo info = new GoodDetailInfo();
                        info.setItem_url(productsDTO.getDetailUrl());
                        info.setSmall_icon(productsDTO.getImgs());

                        listener.onDetailLoaded(info);
                    }

                }

                @Override
                public void onError(String error) {

                }

            });


        } else if (PlatformType.VIP == platform_type) { //唯品会
            VipApi.getGoodsInfo(itemId, new IServiceCallback<VipGoodsInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(VipGoodsInfo data) {
                    if (null == data) return;

                    if (data != null) {
                        // The detail object carries only the carousel pictures. checkPredictRebate
                        // acts only on PDD items, so here it returns without calling the listener.
                        GoodDetailInfo info = new GoodDetailInfo();
                        checkPredictRebate(info, model);
                        info.setSmall_icon(data.getGoodsCarouselPictures());

                        listener.onDetailLoaded(info);
                    }

                }

                @Override
                public void onError(String error) {

                }
            });
        } else if (platform_type == PlatformType.JD) { //jd

            // JD details come from the JdInfo already stored on the model, so no request is made;
            // the work is posted to the front of the thread queue instead of running inline.
            ThreadUtils.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    // Without JD image info, no detail is delivered at all.
                    if (null == model.getJdInfo() || null == model.getJdInfo().getImageInfo()) return;

                    GoodDetailInfo info = new GoodDetailInfo();
                    checkPredictRebate(info, model);
                    List<JdGoodsInfo.ImageListDTO> goodsInfo = model.getJdInfo().getImageInfo().getImageList();
                    List<String> imageList = new ArrayList<>();
                    // Image URLs are collected in list order; a null or empty image list gives an
                    // empty icon list rather than stopping.
                    if (null != goodsInfo && goodsInfo.size() > 0) {
                        for (JdGoodsInfo.ImageListDTO dto : goodsInfo) {
                            imageList.add(dto.getUrl());
                        }
                    }

                    info.setSmall_icon(imageList);
                    // The shop title is set only when JD shop info exists; otherwise it stays
                    // unset.
                    if (null != model.getJdInfo().getShopInfo()) {
                        info.setShop_title(model.getJdInfo().getShopInfo().getShopName());
                    }


                    listener.onDetailLoaded(info);

                }
            });


        }
    }


    /**
     * Same as fetchDyLinkAndRun with copy false.
     */
    public void fetchDyLink(MainRecommendModel model, boolean open, boolean share) {
        fetchDyLinkAndRun(model, open, share, false);
    }

    /**
     * Requests Douyin promotion links for the item, stores them in dyLinkData, then acts on the
     * flags. open takes priority; otherwise share and copy can both run, share first. It returns
     * silently for a null model, a logged-out user or a non-Douyin item, and it expects the
     * model's Douyin search response to supply the detail URL and ext.
     */
    public void fetchDyLinkAndRun(MainRecommendModel model, boolean open, boolean share, boolean copy) {
        if (null == model) return;
        if (!UserManager.getInstance().isLogin()) return;

        if (model.getPlatform_type() == PlatformType.DOUYIN) {
            DYSearchResponseItemModel searchResponseItemModel = model.getDySearchResponse();
            DouyinProductApi.fetchLink(
                    searchResponseItemModel.getDetailUrl(),
                    searchResponseItemModel.getExt(),
                    String.valueOf(UserManager.getInstance().getUserId()),
                    new IServiceCallback<DYLinkResponse>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSucceed(DYLinkResponse data) {
                            if (null != data) {
                                // The stored data is replaced even when the response carries null
                                // data, and the open, share and copy paths then see no link.
                                dyLinkData = data.getData();
                                if (open) {
                                    openDouyinLink(false, model);
                                } else {
                                    if (share) {
                                        openDouyinLink(true, model);
                                    }
                                    if (copy) {
                                        // fromDetail is true here, so an empty password does not
                                        // start another fetch and loop back into this callback.
                                        copyDyPassword(model, true);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    }
            );

        }
    }


    /**
     * Uses the stored Douyin link data to share or to open the item, and returns true when a
     * dialog was shown or a page was launched. It returns false when nothing is stored, or when no
     * open path worked.
     */
    public boolean openDouyinLink(Boolean share, MainRecommendModel model) {
        if (null == dyLinkData) return false;

        if (share) {
            //分享的话复制到剪贴板,并提示
            String url = dyLinkData.getDyShareLink();

            // For example, title "Cup", price "20", final price "15", share link u and password p
            // give "Cup\n价格：20\n券后：15\n商品链接：u\n口令：p".
            String shareText = buildShareText(model.getTitle(), model.getOriginPrice(), model.getFinalPromotionPrice(), url) + "\n口令：" + dyLinkData.getDyPassword();

            new ShareShopDialog(view.getActivity()).setShareText(shareText).setShareListener(new ShareShopDialog.IShareListener() {
                @Override
                public void onShare(String content) {
                    ClipboardHelper.copyText(content);
                    ToastUtils.showShortToast("复制成功，可进行分享");
                }
            }).show();

            return true;

        } else {

            // The deeplink is used only when it is non-empty and Douyin is installed. If starting
            // it throws, or the view is null, the method falls through to false, because the web
            // fallback belongs to the else branch and is not tried.
            if (!TextUtils.isEmpty(dyLinkData.getDyDeeplink()) && ThirdPartyJump.isDouyinInstalled()) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(dyLinkData.getDyDeeplink());
                intent.setData(uri);
                try {
                    if (null != view) {
                        view.getActivity().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {

                }
            } else if (!TextUtils.isEmpty(dyLinkData.getDy_zlink())) {

                // Opens the zlink in the in-app webview route; this path does not check for an
                // installed app.
                ARouter.getInstance().build("/webview/page")
                        .withString("webview_activity_url", dyLinkData.getDy_zlink())
                        .navigation();

                return true;

            }

        }
        return false;
    }


    /**
     * Opens the stored PDD promotion link. The PDD app gets the schema URL when that URL is
     * present and the app is installed; otherwise the mobile URL opens in the in-app webview. It
     * returns false only when no link has been generated yet.
     */
    public boolean openPddLink() {

        if (null == pddPromotionBean) return false;

        if (!TextUtils.isEmpty(pddPromotionBean.getSchema_url()) && PddManager.getInstance().isPddAppInstalled()) {

            Activity activity = view.getActivity();
            // When a jump dialog is required, it shows the rebate from fanModel (empty before a
            // commission result) and the first coupon amount of the constructor's model. The app
            // opens only on confirm, and dismissing the dialog does nothing.
            if (activity != null && PlatformChecker.shouldShowJumpDialog()) {
                PlatformJumpManager.getInstance().show(
                        view.getActivity(),
                        PlatformType.PDD,
                        fanModel != null ? fanModel.getNowRebate() : "",
                        CouponUtils.getFirstCouponAmount(recommendModel),
                        new PlatformJumpDialog.IListener() {
                            @Override
                            public void onConfirm() {
                                PddManager.getInstance().openPddItem(pddPromotionBean.getSchema_url(), "");
                            }

                            @Override
                            public void onDismiss() {

                            }
                        }
                );
            } else {
                // With no activity, or no dialog required, the item opens immediately.
                PddManager.getInstance().openPddItem(pddPromotionBean.getSchema_url(), "");
            }


            return true;
        }

        //降级成网页版

        ARouter.getInstance().build("/webview/page")
                .withString("webview_activity_url", pddPromotionBean.getMobile_url())
                .navigation();

        return true;
    }


    /**
     * Builds share text for Taobao and PDD items and shows it in a share dialog whose action
     * copies the text to the clipboard. Taobao converts the link through loadSpread on every call.
     * PDD reuses the stored promotion link, or generates one with share set, and that request
     * calls back into this method once the link is stored. Other platforms do nothing.
     */
    public void shareGoods(final Activity activity, final MainRecommendModel model) {

        if (model == null) return;

        if (model.getPlatform_type() == PlatformType.TAO_BAO) {
            String goodsUrl = ShareLinkResolver.getShareLink(model);
            showLoading();
            TaoBaoApi.loadSpread(goodsUrl, new IServiceCallback<TaoBaoSpreadModel.ResultsDTO>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(TaoBaoSpreadModel.ResultsDTO data) {
                    // A missing result or an empty spread list ends with the same toast as a
                    // request error; only the first spread entry is used.
                    if (data == null || data.getTbkSpread() == null || data.getTbkSpread().size() <= 0) {
                        dismissLoading();
                        ToastUtils.showShortToast("链接转换错误");
                        return;
                    }

                    dismissLoading();

                    String url = data.getTbkSpread().get(0).getContent();
                    if (null != url) {
                        // The relation id is appended only to a non-null URL; a null URL passes
                        // into the share text as it is.
                        url = UrlParamBuilder.appendRelationId(url);
                    }
                    String shareText = buildShareText(model.getTitle(), model.getOriginPrice(), model.getFinalPromotionPrice(), url);

                    new ShareShopDialog(activity).setShareText(shareText).setShareListener(new ShareShopDialog.IShareListener() {
                        @Override
                        public void onShare(String content) {
                            ClipboardHelper.copyText(content);
                            ToastUtils.showShortToast("复制成功，可进行分享");
                        }
                    }).show();


                }

                @Override
                public void onError(String error) {
                    dismissLoading();
                    ToastUtils.showShortToast("链接转换错误");
                }
            });


        } else if (model.getPlatform_type() == PlatformType.PDD) {
            if (null != pddPromotionBean) {

                // The mobile short URL is preferred, and the plain short URL is used when it is
                // empty.
                String short_url = pddPromotionBean.getMobile_short_url();
                if (TextUtils.isEmpty(short_url)) {
                    short_url = pddPromotionBean.getShort_url();
                }

                String shareText = buildShareText(model.getTitle(), model.getOriginPrice(), model.getFinalPromotionPrice(), short_url);

                new ShareShopDialog(activity).setShareText(shareText).setShareListener(new ShareShopDialog.IShareListener() {
                    @Override
                    public void onShare(String content) {
                        ClipboardHelper.copyText(content);
                        ToastUtils.showShortToast("复制成功，快去分享吧");
                    }
                }).show();

            } else {
                // generatePddLink returns at once when the user's PDD pid is empty, so in that
                // case no dialog appears.
                generatePddLink(model, UserManager.getInstance().getPddPid(), false, true);
            }
        }


    }

    /**
     * Joins four labelled lines with newlines, for example "Cup\n价格：20\n券后：15\n商品链接：u". Java
     * string concatenation writes any null argument as the text "null".
     */
    public String buildShareText(String title, String price, String rebatePrice, String url) {
        return title
                + "\n"
                + "价格："
                + price
                + "\n"
                + "券后："
                + rebatePrice
                + "\n"
                + "商品链接：" + url;
    }

    /**
     * Searches Taobao shops by the constructor model's shop name and reports the result whose user
     * id equals the model's shop id. It needs shop info with a positive id and a non-empty name,
     * and it runs at most once per presenter.
     */
    public void loadShopInfo() {
        if (shopLoaded) {
            return;
        }
        if (null == recommendModel.getShopInfo()) return;
        if (recommendModel.getShopInfo().shopId <= 0 || TextUtils.isEmpty(recommendModel.getShopInfo().shopName)) return;

        shopLoaded = true;


        // The fixed arguments 1 and 99 are passed as they stand; only that one response is
        // searched for the shop.
        TaoBaoApi.loadShops(recommendModel.getShopInfo().shopName, 1, 99, new IServiceCallback<List<TaoBaoShopModel.NTbkShopDTO>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(List<TaoBaoShopModel.NTbkShopDTO> data) {

                if (null != data && data.size() > 0) {

                    for (TaoBaoShopModel.NTbkShopDTO dto : data) {
                        // Only the first matching entry is reported; with no match, or an empty
                        // list, onShopLoaded is never called.
                        if (dto.getUserId() == recommendModel.getShopInfo().shopId) {
                            listener.onShopLoaded(dto);
                            break;
                        }
                    }

                }

            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * Loads items similar to the given one for its platform and passes the list to
     * onRecommendsLoaded. Douyin items, and JD items without JdInfo, get no request.
     */
    public void loadSimilarGoods(MainRecommendModel model, String title) {

        if (null == model) return;

        final int platform_type = model.getPlatform_type();

        String itemId = model.getItem_id();


        if (platform_type == PlatformType.PDD) { //拼多多
            PddApi.getRecommendList(
                    3,
                    new String[]{itemId},
                    10,
                    0,
                    "",
                    -1L,
                    new IServiceCallback<List<MainRecommendModel>>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSucceed(List<MainRecommendModel> data) {
                            // The PDD list is passed on as it arrives, even when null or empty.
                            listener.onRecommendsLoaded(data);
                        }

                        @Override
                        public void onError(String error) {

                        }
                    }
            );

        } else if (platform_type == PlatformType.TAO_BAO) { //淘宝

            // The Taobao query combines the caller's title with the item id.
            TaoBaoApi.loadMainRecommendByQuery(-1, title, itemId, 10, 1, new IServiceCallback<MainRecommendBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(MainRecommendBean data) {
                    listener.onRecommendsLoaded(data.getData());
                }

                @Override
                public void onError(String error) {

                }
            });


        } else if (PlatformType.VIP == platform_type) { //唯品会
            VipApi.getSimilarRecommend(itemId, 1, 10, new IServiceCallback<MainRecommendBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(MainRecommendBean data) {
                    // A null VIP response delivers nothing; otherwise its list is passed on even
                    // when empty.
                    if (null == data) return;

                    List<MainRecommendModel> list = new ArrayList<>();
                    list = data.getData();
                    if (null != listener) {
                        listener.onRecommendsLoaded(list);
                    }
                }

                @Override
                public void onError(String error) {

                }
            });


        } else if (platform_type == PlatformType.JD && null != model.getJdInfo()) { //京东
            // The JD query uses the SKU id from JdInfo together with the model's item id.
            long skuId = model.getJdInfo().getSkuId();
            DraroVex.queryGoods(1, 10, "", null, -1, skuId, null, null, model.getItem_id(), new IServiceCallback<MainRecommendBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(MainRecommendBean data) {
                    // Unlike the PDD branch, the JD branch reports only a non-empty list.
                    if (null != listener && null != data && null != data.getData() && data.getData().size() > 0) {
                        listener.onRecommendsLoaded(data.getData());
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }

    }


    /**
     * Sends the pid in a profile update. On success it stores the returned user and generates the
     * PDD link with open set, so the item opens once the link exists. An empty pid returns before
     * any request or loading indicator.
     */
    public void updateUserInfo(String pid, MainRecommendModel model) {
        if (TextUtils.isEmpty(pid)) {
            return;
        }
        if (view != null) {

            // The indicator shown here is hidden on failure. On success it is left for
            // generatePddLink, whose open flag makes it hide the indicator when its own request
            // ends.
            view.showLoading();
        }

        TaoQuanApi.updateUserInfo(
                "",
                "",
                0,
                0,
                0,
                "",
                pid,
                1,
                "",
                "",
                new IServiceCallback<UserInfo>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSucceed(UserInfo data) {

                        if (null != data) {
                            UserManager.getInstance().setUserInfo(data);

                            // Reads the pid back from the updated user rather than using the
                            // argument, so the link uses whatever the server returned.
                            generatePddLink(model, UserManager.getInstance().getPddPid(), true, false);

                        } else {
                            if (view != null) {
                                view.hideLoading();

                            }
                            ToastUtils.showShortToast("更新用户信息失败，请重试");
                        }

                    }

                    @Override
                    public void onError(String error) {
                        if (view != null) {
                            view.hideLoading();

                        }
                    }
                });
    }


    /**
     * Requests a PDD promotion link for the item using the given pid and the search id from the
     * model's PDD bean (empty when there is none). It stores the link for openPddLink and
     * shareGoods, then opens and/or shares as flagged. An empty pid, a null model or a non-PDD
     * item returns without a request.
     */
    public void generatePddLink(MainRecommendModel model, String pid, boolean open, boolean share) {
        if (TextUtils.isEmpty(pid)) return;
        if (model == null) return;

        if (model.getPlatform_type() == PlatformType.PDD) {
            String searchId = "";

            if (null != model.getPddBean()) {
                searchId = model.getPddBean().getSearch_id();
            }

            PddApi.generatePromotionUrl(model.getItem_id(), pid, searchId, new IServiceCallback<PddGenerateResponse.GoodsPromotionUrlListBean>() {
                @Override
                public void onStart() {
                    // Loading is shown and hidden only when open or share is set, so a silent
                    // pre-generation leaves the screen alone.
                    if (null != view && (open || share)) {
                        view.showLoading();
                    }
                }

                @Override
                public void onSucceed(PddGenerateResponse.GoodsPromotionUrlListBean data) {


                    if (null != view && (open || share)) {
                        view.hideLoading();
                    }


                    if (null != data) {

                        // Stored before open or share run, because both read the field rather than
                        // the callback data.
                        setPddBean(data);

                        if (open) {

                            openPddLink();

                        }
                        if (share) {

                            // Uses the top recorded activity when there is no view, and the view's
                            // activity when there is one.
                            Activity activity = ActivityRecordManager.getInstance().getTopActivity();
                            if (null != view) {
                                activity = view.getActivity();
                            }

                            // The link is now stored, so shareGoods shows the dialog instead of
                            // generating again, and the two methods do not loop.
                            shareGoods(activity, model);
                        }


                    }
                }

                @Override
                public void onError(String error) {
                    if (null != view) {
                        view.hideLoading();
                    }
                }
            });
        }


    }


    /**
     * Delegates to CopyWordHelper.copyPassword with the model; the presenter's stored state is not
     * involved.
     */
    public void recordGoodsView(MainRecommendModel model) {

        CopyWordHelper.copyPassword(model);

    }


    /**
     * Notifies the listener that a rebate can be applied. It fires only for a PDD item whose
     * detail shows a predicted promotion rate of 0 while the user has a PDD pid and is bound. For
     * example, a PDD detail with rate 0 and a bound user with pid "p" calls onRebateReady, and
     * rate 5 does not.
     */
    public void checkPredictRebate(GoodDetailInfo info, MainRecommendModel model) {

        if (null == model) return;
        if (null == info) return;

        // Non-PDD items, and PDD details with a nonzero rate, return without a callback.
        if (model.getPlatform_type() == PlatformType.PDD && info.getPredict_promotion_rate() == 0) {

            if (TextUtils.isEmpty(UserManager.getInstance().getPddPid())) {
                return;
            }

            if (!UserManager.getInstance().isPddBound()) {
                return;
            }

            if (null != listener) {
                listener.onRebateReady();
            }

        }


    }

    /**
     * Fetches VIP URL info for the item using the ad code from the model's VIP data, then acts on
     * the first entry by type. Type 1 opens the deeplink, type 2 shows the share dialog with the
     * entry's URL, and type 3 copies the command text. Any other type, a missing VIP DTO or an
     * empty URL list does nothing.
     */
    public void handleVipUrl(final MainRecommendModel data, int type) {

        if(null == data || null == data.getVipDTO()) return;

        VipApi.getGoodsIdUrls(data.getItem_id(), data.getVipDTO().getAdCode(), new IServiceCallback<VipUrlInfoList>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(VipUrlInfoList result) {

                if(null == result || null == result.getUrlInfoList() || result.getUrlInfoList().size() <= 0) return;

                VipUrlInfoList.UrlInfoListDTO urlInfoListDTO = result.getUrlInfoList().get(0);

                if(type == 1){
                    // Without an activity the deeplink opens directly; the jump dialog is only
                    // used when an activity is available to host it.
                    if(getView().getActivity() == null){
                        ExternalJump.openExternalUrl(urlInfoListDTO.getDeeplinkUrl());
                    }else{
                        // Wraps the open so that it can run either immediately or on dialog
                        // confirm without duplicating the call.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                ExternalJump.openExternalUrl(urlInfoListDTO.getDeeplinkUrl());
                            }
                        };


                        if (PlatformChecker.shouldShowJumpDialog()) {
                            PlatformJumpManager.getInstance().show(
                                    getView().getActivity(),
                                    PlatformType.VIP,
                                    getFanModel()!=null?getFanModel().getNowRebate():"",
                                    CouponUtils.getFirstCouponAmount(data),
                                    new PlatformJumpDialog.IListener() {
                                        @Override
                                        public void onConfirm() {
                                            runnable.run();
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    }
                            );
                        } else {
                            runnable.run();
                        }

                    }
                }else if(type == 2){
                    // The share dialog is only built when a view is attached, because it is
                    // created on the view's activity.
                    if(null != getView()){

                        String shareText = buildShareText(data.getTitle(),data.getOriginPrice(),data.getFinalPromotionPrice(),urlInfoListDTO.getUrl());

                        new ShareShopDialog(getView().getActivity()).setShareText(shareText).setShareListener(new ShareShopDialog.IShareListener() {
                            @Override
                            public void onShare(String content) {
                                ClipboardHelper.copyText(content);
                                ToastUtils.showShortToast("复制成功，快去分享吧");

                            }
                        }).show();

                    }
                }else if(type == 3){

                    // The command text is copied as it is, with no share text around it.
                    ClipboardHelper.copyText(urlInfoListDTO.getOnlyCommand());
                    ToastUtils.showShortToast("口令复制成功，快去分享吧");
                }







            }

            @Override
            public void onError(String error) {

            }
        });

    }


    /**
     * Asks the server for the item's commission using the platform key, the rate from
     * RebateCalculator and the shop rate from the previous result. It then stores the result and
     * rebuilds fanModel through the listener. reward and exchange are sent with the request and
     * also choose the feedback: exchange shows loading, a success toast and onExchanged, while
     * reward shows the current rebate. It requires login.
     */
    public void queryCommission(MainRecommendModel model,boolean reward, boolean exchange) {

        if (model == null) return;

        if (!UserManager.getInstance().isLogin()) {
            return;
        }


        float rate = RebateCalculator.calculateRate(model);

        float shop_extral_rate = commissionInfo == null ? 0 : commissionInfo.getShop_commission_rate();


        String itemId = model.getItem_id();
        // Taobao ids keep the part after the first '-', and JD ids the part after the first '_';
        // for example "abc-123" becomes "123". An id without the separator throws on index 1, the
        // exception is swallowed, and the full id is kept.
        if (model.getPlatform_type() == PlatformType.TAO_BAO) {
            try {
                itemId = model.getItem_id().split("-")[1];
            } catch (Exception e) {

            }
        } else if (model.getPlatform_type() == PlatformType.JD) {

            try {
                itemId = model.getItem_id().split("_")[1];
            } catch (Exception e) {

            }

        }

        // A null or empty id stops here with a toast, before any request is made.
        if (TextUtils.isEmpty(itemId)) {
            ToastUtils.showShortToast("商品id等于空，不能享受看视频提返佣金福利");
            return;
        }

        TaoQuanApi.fetchGoodsCommission(
                PlatformKeys.platformKey(model.getPlatform_type()),
                rate,
                shop_extral_rate,
                itemId,
                reward,
                exchange,
                new IServiceCallback<GoodsCommissionInfo>() {
                    @Override
                    public void onStart() {
                        if (null != view && exchange) {
                            view.showLoading();

                        }
                    }

                    @Override
                    public void onSucceed(GoodsCommissionInfo data) {

                        // Stored before fanModel is rebuilt, so the next query sends this result's
                        // shop rate.
                        commissionInfo = data;
                        if (null != listener) {
                            // fanModel is replaced only when a listener exists; otherwise the
                            // previous one stays.
                            fanModel = listener.toFanModel(data);
                        }

                        // Exchange feedback needs a view. Without a listener the loading is still
                        // hidden, but no toast or onExchanged follows.
                        if (exchange && null != view) {
                            if (listener != null) {
                                ToastUtils.showShortToast("兑换成功");
                                listener.onExchanged();
                            }
                            view.hideLoading();
                        }

                        // Uses the fanModel just rebuilt, so the toast shows the rebate from this
                        // response.
                        if (reward && null != view && null != fanModel) {
                            ToastUtils.showLongToast("任务已完成，当前返利" + (fanModel.getNowRebate()) + "元");
                        }


                    }

                    @Override
                    public void onError(String error) {
                        // Only an exchange request showed loading, so only that case hides it on
                        // error.
                        if (exchange && null != view) {
                            view.hideLoading();
                        }
                    }
                }
        );
    }

    /**
     * Copies the stored Douyin password when there is one. Otherwise, unless called from the link
     * fetch itself, it fetches with copy set, which runs this method again with fromDetail true.
     * It requires login.
     */
    public void copyDyPassword(MainRecommendModel model, boolean fromDetail) {

        if (!UserManager.getInstance().isLogin()) {
            return;
        }

        if (null != dyLinkData && !TextUtils.isEmpty(dyLinkData.getDyPassword())) {

            ClipboardHelper.copyText(dyLinkData.getDyPassword());
            ToastUtils.showShortToast("复制成功，快去分享吧");

        } else {
            if (!fromDetail) {
                fetchDyLinkAndRun(model, false, false, true);
            }
        }

    }

    /**
     * Loads a rewarded ad with the inspire ad code from settings, or a fixed code when the setting
     * is empty. Loading stays visible until the ad shows or fails, and listener2 is handed to
     * RewardAdCallback, which its overrides extend.
     */
    public void showRewardAd(Activity activity, final IGoodDetailListener listener2) {
        String id = SettingsCache.getSettings().getAdSettingsInfo().getInspire_ad_code();
        if (TextUtils.isEmpty(id)) {
            id = "YOUR_INSPIRE_AD_CODE";
        }

        showLoading();
        InspireAdManager.getInstance().loadRewardAd(id, activity, new RewardAdCallback(listener2) {
            @Override
            public void onAdShow() {
                super.onAdShow();
                // Hides loading after the base callback has run when the ad appears.
                hideLoading();
            }

            @Override
            public void onAdError() {
                // On error, loading is hidden before the base callback runs.
                hideLoading();
                super.onAdError();
            }
        }, true);
    }


    /**
     * Same as dismissLoading; the ad callback uses this name.
     */
    private void hideLoading() {
        dismissLoading();

    }

    private FanModel getFanModel() {
        return fanModel;
    }

    private void setPddBean(PddGenerateResponse.GoodsPromotionUrlListBean bean) {
        pddPromotionBean = bean;
    }

    private IBaseView getView() {
        return view;
    }


    /**
     * Takes the JD item id and the link of the first coupon (empty if there is none). With
     * openClick it requests a click promotion URL and opens it through the JD SDK; otherwise it
     * requests a share link and shows it in the share dialog. A null model or JdInfo returns
     * immediately.
     */
    public void openJdLink(MainRecommendModel model, boolean openClick) {

        if (null == model || null == model.getJdInfo()) return;

        String itemId = model.getJdInfo().getItemId();
        String couponUrl = "";

        if (null != model.getJdInfo().getCouponInfo()
                && null != model.getJdInfo().getCouponInfo().getCouponList()
                && model.getJdInfo().getCouponInfo().getCouponList().size() > 0
        ) {
            JdGoodsInfo.CouponInfo couponInfo = model.getJdInfo().getCouponInfo().getCouponList().get(0);
            couponUrl = couponInfo.getLink();
        }
        if (openClick) {
            DraroVex.getPromotion(itemId, couponUrl, new IServiceCallback<PromotionResponse>() {
                @Override
                public void onStart() {
                    if (null != getView()) {
                        getView().showLoading();
                    }
                }

                @Override
                public void onSucceed(PromotionResponse pdata) {
                    // With no view, nothing is opened and no toast is shown.
                    if (getView() == null) return;

                    // Without an activity the URL opens directly, with no jump dialog; an empty
                    // click URL gives a failure toast.
                    if (getView().getActivity() == null) {
                        if (null != pdata && !TextUtils.isEmpty(pdata.getClickURL())) {
                            JdSdkManager.getInstance().openJdUrlPage(pdata.getClickURL());

                        } else {
                            ToastUtils.showShortToast("跳转失败，稍后重试");

                        }

                    } else {

                        // Wraps the open so that it runs either at once or on dialog confirm, with
                        // the same empty-URL toast in both cases.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (null != pdata && !TextUtils.isEmpty(pdata.getClickURL())) {
                                    JdSdkManager.getInstance().openJdUrlPage(pdata.getClickURL());

                                } else {
                                    ToastUtils.showShortToast("跳转失败，稍后重试");

                                }
                            }
                        };

                        // The dialog receives the current rebate (empty before a commission
                        // result) and the first coupon amount, as the PDD and VIP paths do;
                        // dismiss does nothing.
                        if (PlatformChecker.shouldShowJumpDialog()) {
                            PlatformJumpManager.getInstance().show(
                                    getView().getActivity(),
                                    2,
                                    getFanModel() != null ? getFanModel().getNowRebate() : "",
                                    CouponUtils.getFirstCouponAmount(model),
                                    new PlatformJumpDialog.IListener() {
                                        @Override
                                        public void onConfirm() {
                                            runnable.run();
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    }
                            );
                        } else {
                            runnable.run();
                        }
                    }


                    // Loading is hidden as soon as the URL is opened or the dialog is shown,
                    // without waiting for confirm.
                    if (null != getView()) {
                        getView().hideLoading();
                    }

                }

                @Override

                public void onError(String error) {
                    if (null != getView()) {
                        getView().hideLoading();

                    }

                    ToastUtils.showShortToast("获取信息失败，请稍后重试");


                }
            });

        } else {
            DraroVex.getPromotionShareLink(itemId, couponUrl, new IServiceCallback<PromotionShareLinkResponse>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(PromotionShareLinkResponse data) {
                    String shareUrl = "";
                    if (null != data) {
                        // The short URL is preferred, and the click URL is used when it is empty.
                        shareUrl = data.getShortURL();

                        if (TextUtils.isEmpty(shareUrl)) {
                            shareUrl = data.getClickURL();

                        }

                        String shareText = buildShareText(model.getTitle(), model.getOriginPrice(), model.getFinalPromotionPrice(), shareUrl);
                        // A null response shows no dialog and gives no feedback; the dialog copies
                        // whatever text the user shares.
                        new ShareShopDialog(getView().getActivity()).setShareText(shareText).setShareListener(text -> {
                            ClipboardHelper.copyText(text);
                            ToastUtils.showShortToast("复制成功，快去分享吧");
                        }).show();

                    }

                }

                @Override
                public void onError(String error) {

                }
            });

        }


    }
}
