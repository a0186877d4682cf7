/*
 * Shows one product's detail page: a square image banner, a multi-type list (summary, title, shop,
 * picture group, recommendations) and bottom buttons whose rebate amounts depend on the product's
 * platform and the user's login state. onCreate reads the product from the launching intent,
 * starts the presenter's loads, and renders a first-picture banner and provisional rebate texts.
 * The presenter then calls back through the listener methods (onDetailLoaded, onShopLoaded,
 * toFanModel, onRecommendsLoaded, and others) to extend the list and recompute rebates. Anonymous
 * listeners reach private state through the static accessors. The shared fanModel feeds the
 * purchase dialogs and the stimulate-task dialog.
 */
package com.jb.taoquan.activitys;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.GoodsItemBannerAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.customs.GoodsDetailIIndicator;
import com.jb.taoquan.databinding.ActivityGoodsDetailLayoutBinding;
import com.jb.taoquan.dialog.BuyShopDialog;
import com.jb.taoquan.dialog.ComparePriceDialog;
import com.jb.taoquan.dialog.CopyInviteCodeDialog;
import com.jb.taoquan.dialog.StimulateTaskDialog;
import com.jb.taoquan.dialog.TaoBaoAuthorizationDialog;
import com.jb.taoquan.events.LoginEvent;
import com.jb.taoquan.events.UpdateUserInfoEvent;
import com.jb.taoquan.holders.GoodsDetailHolder;
import com.jb.taoquan.holders.GoodsDetailTitleHolder;
import com.jb.taoquan.interfaces.IGoodDetailListener;
import com.jb.taoquan.model.GoodsBannerHolderModel;
import com.jb.taoquan.model.GoodsDetailBottomModel;
import com.jb.taoquan.model.GoodsDetailModel;
import com.jb.taoquan.model.GoodsDetailParentPicModel;
import com.jb.taoquan.model.GoodsDetailRecommendModel;
import com.jb.taoquan.model.GoodsDetailTitleModel;
import com.jb.taoquan.model.SpaceModel;
import com.jb.taoquan.prenster.GoodsDetailPresenter;
import com.jb.taoquan.services.model.FanModel;
import com.jb.taoquan.services.model.GoodDetailInfo;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.StimulateModel;
import com.jb.taoquan.services.model.TaoBaoShopModel;
import com.jb.taoquan.services.model.douyin.DYSearchResponseItemModel;
import com.jb.taoquan.services.model.jdmodel.JdGoodsInfo;
import com.jb.taoquan.services.model.taobao.GoodsCommissionInfo;
import com.jb.taoquan.services.model.vip.response.VipGoodsInfo;
import com.jb.taoquan.utills.PddAuthorizationUtil;
import com.zhpan.bannerview.BannerViewPager;

import app.util.DeviceUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.home.binder.GoodsBottomBinder;
import app.home.binder.GoodsPicParentBinder;
import app.home.binder.PicBinder;
import app.home.binder.RecommendBinder;
import app.home.binder.ShopItemBinder;
import app.home.binder.SpaceBinder;
import app.manager.ClipboardHelper;
import app.user.UserManager;
import app.trace.TraceRepository;
import app.shop.trace.CollectShopTrace;
import app.shell.client.tracker.ProductClickTracker;
import share.dialog.ShareLauncher;
import app.common.ThreadUtils;
import app.common.TaoBaoAuthDialogs;
import app.common.AppConfig;
import app.common.LoginGuard;
import app.recommend3.RecommendJumper;
import app.common.PlatformType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情页 Activity。
 * <p>
 * 通过 {@link GoodsDetailPresenter} 请求商品详情、佣金信息与推荐商品，并用多类型 binder 渲染列表。
 */
@Route(path = "/goods/detail")
public class GoodsDetailActivity extends BaseActivity implements
        GoodsDetailPresenter.IGoodsDetailListener,
        GoodsDetailHolder.IClickListener,
        IGoodDetailListener,
        GoodsDetailTitleHolder.IClickListener, GoodsItemBannerAdapter.IClickListener {

    /**
     * View binding inflated first in onCreate; every helper below reads views through it, so none
     * may run before onCreate assigns it.
     */
    private ActivityGoodsDetailLayoutBinding binding;
    private RecyclerView recyclerView;
    /**
     * Single adapter for the whole detail list; item types must be registered in onCreate before
     * any model of that type is added.
     */
    private MultiTypeAdapter multiTypeAdapter;
    // 商品主数据，所有逻辑围绕该 model 展开。
    private MainRecommendModel goodsModel;

    private GoodsDetailPresenter presenter;

    private BannerViewPager bannerViewPager;

    /**
     * Kept as a field so onExpandChanged can show or hide the picture group's extra views.
     */
    private GoodsPicParentBinder parentPicHolder;
    private GoodsItemBannerAdapter bannerAdapter;

    /**
     * Created lazily by getStimulateTaskDialog, so all callers share one dialog instance.
     */
    private StimulateTaskDialog stimulateTaskDialog;
    // 店铺信息，由 presenter 异步返回
    private TaoBaoShopModel.NTbkShopDTO shopInfo;
    /**
     * Starts as an empty FanModel and is replaced each time computeFanModel runs, from
     * bindCommissionView or toFanModel; purchase and buy-shop dialogs read whatever value is
     * current when they run.
     */
    private FanModel fanModel = new FanModel();
    // 标记店铺 item 是否已添加，避免重复添加
    private volatile boolean shopAdded = false;
    // 标记详情列表项是否已添加，避免重复添加
    private boolean detailAdded = false;

    /**
     * 调用 {@link #requestGoodsDetail()}。
     * @param activity 商品详情activity
     */
    public static void reloadGoods(GoodsDetailActivity activity) {
        // Only triggers the presenter's reward-ad flow; the stimulate-task listener uses it for
        // task 3.
        activity.requestGoodsDetail();
    }

    /**
     * 获取GoodsDetailActivity的presenter对象
     * @param activity GoodsDetailActivity对象
     * @return GoodsDetailPresenter对象
     */
    public static GoodsDetailPresenter getPresenter(GoodsDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * 获取商品详情页所传过来的数据
     * @param activity 商品详情页所在的activity
     * @return 商品详情页接收到的数据
     */
    public static MainRecommendModel getGoodsModel(GoodsDetailActivity activity) {
        return activity.goodsModel;
    }

    /**
     * 获取指定活动的刺激任务对话框
     * @param activity 对话框所属的活动对象
     * @return 刺激任务对话框对象
     */
    public static StimulateTaskDialog getStimulateTaskDialog(GoodsDetailActivity activity) {
        return activity.getStimulateTaskDialog();
    }

    /**
     * These static accessors let the anonymous listener classes in this activity reach private
     * fields and methods through an explicit activity argument.
     */
    public static ActivityGoodsDetailLayoutBinding getBinding(GoodsDetailActivity activity) {
        return activity.binding;
    }

    public static void setFavoriteState(GoodsDetailActivity activity, boolean favorite) {
        activity.updateFavorite(favorite);
    }

    public static FanModel getFanModel(GoodsDetailActivity activity) {
        return activity.fanModel;
    }

    public static MultiTypeAdapter getGoodsAdapter(GoodsDetailActivity activity) {
        return activity.multiTypeAdapter;
    }

    /**
     * 获取 StimulateTaskDialog 对象，如果对象未初始化，则进行初始化后再返回
     *
     * @return StimulateTaskDialog 对象(若未初始化则初始化后再返回)
     */
    private StimulateTaskDialog getStimulateTaskDialog() {
        // First call builds the dialog bound to this activity; later calls return the same object,
        // so listeners set in showStimulateTask replace the previous ones.
        if (stimulateTaskDialog == null) {
            stimulateTaskDialog = new StimulateTaskDialog(this);
        }
        return stimulateTaskDialog;
    }

    /**
     * 绑定佣金视图函数，根据商品平台类型设置底部区域的显示与宽度
     */
    private void bindCommissionView() {
        // PDD and JD products hide the look-ad area and give the bottom layout 240 design units of
        // width; every other platform, or a null model, shows it at 220.
        if (goodsModel != null && (goodsModel.getPlatform_type() == PlatformType.PDD || goodsModel.getPlatform_type() == PlatformType.JD)) {
            binding.lookAdLayout.setVisibility(View.GONE);
            binding.bottomLayout.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(240);
        } else {
            binding.lookAdLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(220);
        }
        // Runs before any commission reply arrives, using an empty GoodsCommissionInfo, so the
        // texts show provisional values that toFanModel later recomputes.
        fanModel = computeFanModel(new GoodsCommissionInfo());
        showStimulateTask(goodsModel, fanModel, new GoodsCommissionInfo());
        // Must stay after computeFanModel, because that call may have made the tip visible; this
        // line always hides it on first render.
        binding.commissionTipLayout.setVisibility(View.GONE);
    }

    /**
     * 绑定banner轮播图函数，用于将数据源模型绑定给Banner对象
     *
     * @param bannerHolderModel 数据源模型
     */
    private void bindBanner(GoodsBannerHolderModel bannerHolderModel) {
        // create(urls) replaces the banner data, so each call shows exactly the given list.
        binding.itemBannerView.create(bannerHolderModel.getUrls());
        // The right-hand counter shows the total page count and is left unchanged when the model
        // has no URL list.
        if (bannerHolderModel.getUrls() != null && binding.itemBannerView.getData() != null) {
            binding.rightText.setText(String.valueOf(binding.itemBannerView.getData().size()));
        }
    }

    /**
     * 初始化Banner轮播图，设置宽度和高度为屏幕宽度，创建轮播适配器，设置指示器，添加页面变化监听器
     */
    private void initBanner() {
        // Width and height both equal the screen width, giving a square banner.
        binding.itemBannerView.getLayoutParams().width = DeviceUtils.getScreenWidth();
        binding.itemBannerView.getLayoutParams().height = DeviceUtils.getScreenWidth();
        bannerAdapter = new GoodsItemBannerAdapter(this);
        binding.itemBannerView.setAdapter(bannerAdapter);
        binding.itemBannerView.create();
        binding.itemBannerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are zero-based, so the left counter shows position + 1; page 0
                // displays "1", next to the total from bindBanner.
                getBinding(GoodsDetailActivity.this).leftText.setText(String.valueOf(position + 1));
            }
        });
        GoodsDetailIIndicator indicator = new GoodsDetailIIndicator(GoodsDetailActivity.this);
        // The custom indicator is attached but hidden; the page number is shown by the left/right
        // text views instead.
        indicator.setVisibility(View.GONE);
        binding.itemBannerView.setIndicatorView(indicator);
    }

    /**
     * 设置收藏按钮的选中状态为选中
     */
    private void setFavoriteSelected() {
        binding.collectText.setSelected(true);
    }

    /**
     * 更新商品收藏状态方法，查询是否已收藏当前商品，
     * 若已收藏则调用setFavoriteSelected方法进行收藏标记展示
     */
    private void updateFavoriteStatus() {
        CollectShopTrace shopTrace = TraceRepository.getInstance().findCollectShop(goodsModel);
        if (shopTrace != null) {
            // Only ever marks the button selected; a product with no saved record keeps whatever
            // state the button already has.
            ThreadUtils.postAtFrontOfQueue(() -> setFavoriteSelected());
        }
    }

    /**
     * 计算粉丝模型函数，根据商品信息和佣金比例计算返利金额
     *
     * @param goodsCommissionInfo 商品佣金信息
     * @return 计算得到的粉丝模型
     */
    private FanModel computeFanModel(GoodsCommissionInfo goodsCommissionInfo) {
        // Returns an empty FanModel without touching any view when either input is null.
        if (goodsModel == null || goodsCommissionInfo == null) return new FanModel();
        boolean isLogin = UserManager.getInstance().isLogin();
        // The commission tip is shown only for logged-in users whose commission info does not
        // report the maximum rate; logged-out users never see it.
        boolean needAuth = isLogin && !goodsCommissionInfo.isIs_max_commission_rate();
        // 已登录且未达到最高佣金比例时显示提示栏
        if (needAuth) {
            binding.commissionTipLayout.setVisibility(View.VISIBLE);
        } else {
            binding.commissionTipLayout.setVisibility(View.GONE);
        }
        int platformType = goodsModel.getPlatform_type();
        if (platformType == PlatformType.TAO_BAO) {
            // 淘宝
            if (goodsModel.getTaoBaoBean() != null && goodsModel.getTaoBaoBean().getPublish_info() != null &&
                    goodsModel.getTaoBaoBean().getPublish_info().getIncome_info() != null) {
                String withRefundFee = goodsModel.getTaoBaoBean().getPublish_info().getIncome_info().getCommission_amount();
                // When the Taobao income info has no commission amount, it is derived from the
                // income rate (a percentage, so times 0.01) and the final promotion price.
                if (TextUtils.isEmpty(withRefundFee)) {
                    // A non-numeric or null income rate makes Float.valueOf throw; the exception
                    // is swallowed and withRefundFee stays empty.
                    try {
                        withRefundFee = DeviceUtils.multiplyDecimal(String.valueOf(Float.valueOf(goodsModel.getTaoBaoBean().getPublish_info().getIncome_rate()) * 0.01)
                                , goodsModel.getFinalPromotionPrice());
                    } catch (Exception e) {
                        // ignore
                    }
                }
                // maxRate is the largest of the user's max rate, the shop rate and 0.2. Example:
                // user max 0.3 and shop rate 0.1 give max(0.1, 0.2) = 0.2, then max(0.3, 0.2) =
                // 0.3.
                float maxRate = Math.max(UserManager.getInstance().getMaxCommissionRate(), Math.max(goodsCommissionInfo.getShop_commission_rate(), 0.2f));
                String nowRebate = DeviceUtils.multiplyDecimal(String.valueOf(maxRate), withRefundFee);
                // On the Taobao branches the normal rate is used as returned, without the 0.5
                // floor applied on the other platforms.
                String maxRateRebate = DeviceUtils.multiplyDecimal(String.valueOf(UserManager.getInstance().getNormalCommissionRate()), withRefundFee);
                // Logged-in users see the max-rate rebate on both buttons; logged-out users see
                // the normal-rate rebate. The look-ad text always shows the normal-rate figure.
                binding.shareReturnNumText.setText(isLogin ? nowRebate:maxRateRebate);
                binding.quanToPayNumText.setText(isLogin ? nowRebate:maxRateRebate);
                binding.lookAudioText.setText(
                        Html.fromHtml(
                                getString(R.string.look_ad_share, maxRateRebate)
                        )
                );
                // FanModel holds the current (max-rate) rebate first and the normal-rate rebate
                // second; checkBuyShop passes them to BuyShopDialog in that order.
                return new FanModel(nowRebate, maxRateRebate);
            } else if (goodsModel.getTaoSearchBean() != null && goodsModel.getTaoSearchBean().getPublish_info() != null &&
                    goodsModel.getTaoSearchBean().getPublish_info().getIncome_info() != null
            ) {
                // 淘宝搜索结果
                String withRefundFee = goodsModel.getTaoSearchBean().getPublish_info().getIncome_info().getCommission_amount();
                // The search-result bean gets no fallback calculation: an empty commission amount
                // is passed on as is.
                float maxRate = Math.max(UserManager.getInstance().getMaxCommissionRate(), Math.max(goodsCommissionInfo.getShop_commission_rate(), 0.2f));
                String nowRebate = DeviceUtils.multiplyDecimal(String.valueOf(maxRate), withRefundFee);
                String fanFanRate = DeviceUtils.multiplyDecimal(String.valueOf(UserManager.getInstance().getNormalCommissionRate()), withRefundFee);
                binding.shareReturnNumText.setText(isLogin ? nowRebate: fanFanRate);
                binding.quanToPayNumText.setText(isLogin ? nowRebate: fanFanRate);

                binding.lookAudioText.setText(Html.fromHtml(getString(R.string.look_ad_share, fanFanRate)));
                return new FanModel(nowRebate, fanFanRate);
            }
        } else {
            // PDD uses the final promotion price as the base and scales it by promotion_rate /
            // 1000. Example: promotion_rate 200 gives pddRate 0.2.
            if (goodsModel.getPlatform_type() == PlatformType.PDD && goodsModel.getPddBean() != null) {
                // 拼多多
                float pddRate = goodsModel.getPddBean().getPromotion_rate() / 1000f;
                String finalPromotionPrice = goodsModel.getFinalPromotionPrice();
                // For PDD, Douyin, VIP and JD the normal rate is floored at 0.5, so a user normal
                // rate of 0.3 is shown as 0.5.
                float normalRate = Math.max(UserManager.getInstance().getNormalCommissionRate(), 0.5f);
                float maxRate = Math.max(UserManager.getInstance().getMaxCommissionRate(), Math.max(goodsCommissionInfo.getShop_commission_rate(), 0.2f));
                String nowRebate0 = DeviceUtils.multiplyDecimal(String.valueOf(maxRate), finalPromotionPrice);
                // Two multiplications: the rate times the price first, then that product times
                // pddRate. The normal-rate rebate below follows the same order.
                String nowRebate = DeviceUtils.multiplyDecimal(String.valueOf(pddRate), nowRebate0);
                String normalTotalMoney = DeviceUtils.multiplyDecimal(String.valueOf(normalRate), finalPromotionPrice);
                String normalRebate = DeviceUtils.multiplyDecimal(String.valueOf(pddRate), normalTotalMoney);
                binding.shareReturnNumText.setText(isLogin ? nowRebate:normalRebate);
                binding.quanToPayNumText.setText(isLogin ? nowRebate:normalRebate);
                String format = String.format(getString(R.string.look_ad_share), normalRebate);
                binding.lookAudioText.setText(Html.fromHtml(format));
                return new FanModel(nowRebate, normalRebate);
            } else if (goodsModel.getPlatform_type() == PlatformType.DOUYIN && goodsModel.getDySearchResponse() != null) {
                // 抖音
                DYSearchResponseItemModel dySearchResponse = goodsModel.getDySearchResponse();
                float normalRate = Math.max(UserManager.getInstance().getNormalCommissionRate(), 0.5f);
                // cosFee is divided by 100 before use, so a cosFee of 1250 becomes the base 12.5.
                float cosFee = dySearchResponse.getCosFee() / 100f;
                String normalRebate = DeviceUtils.multiplyDecimal(String.valueOf(normalRate), String.valueOf(cosFee));
                float maxRate = Math.max(UserManager.getInstance().getMaxCommissionRate(), Math.max(goodsCommissionInfo.getShop_commission_rate(), 0.2f));
                String nowRebate0 = DeviceUtils.multiplyDecimal(String.valueOf(maxRate), String.valueOf(cosFee));
                binding.shareReturnNumText.setText(isLogin ? nowRebate0: normalRebate);
                binding.quanToPayNumText.setText(isLogin ? nowRebate0: normalRebate);
                binding.lookAudioText.setText(Html.fromHtml(getString(R.string.look_ad_share, normalRebate)));
                return new FanModel(nowRebate0, normalRebate);
            } else if (goodsModel.getPlatform_type() == PlatformType.VIP && goodsModel.getVipDTO() != null) {
                // 唯品会
                VipGoodsInfo vipInfo = goodsModel.getVipDTO();
                float normalRate = Math.max(UserManager.getInstance().getNormalCommissionRate(), 0.5f);
                // The VIP commission string is used directly as the base; String.valueOf turns a
                // null commission into the text "null".
                String commission = vipInfo.getCommission();
                String normalRebate = DeviceUtils.multiplyDecimal(String.valueOf(normalRate), String.valueOf(commission));
                float maxRate = Math.max(UserManager.getInstance().getMaxCommissionRate(), Math.max(goodsCommissionInfo.getShop_commission_rate(), 0.2f));
                String nowRebate0 = DeviceUtils.multiplyDecimal(String.valueOf(maxRate), String.valueOf(commission));
                binding.shareReturnNumText.setText(isLogin ? nowRebate0: normalRebate);
                binding.quanToPayNumText.setText(isLogin ? nowRebate0: normalRebate);
                binding.lookAudioText.setText(
                        Html.fromHtml(
                                getString(R.string.look_ad_share, normalRebate)
                        )
                );
                return new FanModel(nowRebate0, normalRebate);
            } else if (goodsModel.getPlatform_type() == PlatformType.JD && goodsModel.getJdInfo() != null &&
                    goodsModel.getJdInfo().getCommissionInfo() != null) {
                JdGoodsInfo jdInfo = goodsModel.getJdInfo();
                float normalRate = Math.max(UserManager.getInstance().getNormalCommissionRate(), 0.5f);
                // JD uses the coupon commission from its commission info as the base for both
                // rates.
                String commission = String.valueOf(jdInfo.getCommissionInfo().getCouponCommission());
                String normalRebate = DeviceUtils.multiplyDecimal(String.valueOf(normalRate), commission);
                float maxRate = Math.max(UserManager.getInstance().getMaxCommissionRate(), Math.max(goodsCommissionInfo.getShop_commission_rate(), 0.2f));
                String nowRebate0 = DeviceUtils.multiplyDecimal(String.valueOf(maxRate), commission);
                binding.shareReturnNumText.setText(isLogin ? nowRebate0: normalRebate);
                binding.quanToPayNumText.setText(isLogin ? nowRebate0: normalRebate);
                binding.lookAudioText.setText(
                        Html.fromHtml(
                                getString(R.string.look_ad_share, normalRebate)
                        )
                );
                return new FanModel(nowRebate0, normalRebate);
            }
        }
        // Reached when the platform is unknown or its bean is missing; the rebate texts are then
        // left as they were.
        return new FanModel();
    }

    /**
     * 更新收藏状态
     *
     * @param favorite 是否收藏
     */
    private void updateFavorite(boolean favorite) {
        // Nothing happens at all, the button included, when no product model is loaded.
        if (goodsModel != null) {
            if (favorite) {
                // Saving runs on the calling thread right away, while removal is looked up and
                // done on the serial thread.
                TraceRepository.getInstance().saveCollectShop(goodsModel);
            }
            // The lookup runs even when favoriting, but deletes only when favorite is false and a
            // record exists.
            ThreadUtils.runOnSerialThread(new Runnable() {
                @Override
                public void run() {
                    CollectShopTrace traceCollectTrace = TraceRepository.getInstance().findCollectShop(goodsModel);
                    if (!favorite && traceCollectTrace != null) {
                        TraceRepository.getInstance().deleteCollectShop(traceCollectTrace);
                    }
                }
            });
            // The button reflects the requested state immediately, without waiting for the
            // background deletion.
            binding.collectText.setSelected(favorite);
        }
    }

    /**
     * 初始化事件监听器方法，用于绑定各控件的点击事件处理逻辑
     */
    private void initListeners() {
        binding.lookText.setOnClickListener(new View.OnClickListener() {
            /**
             * 点击事件处理函数，当 goodsModel 为 null 时提示“数据异常，请稍后重试”。
             * 否则打开任务对话框(如果未显示)。
             *
             * @param v 点击的视图
             */
            @Override
            public void onClick(View v) {
                // Guards against opening the task dialog with no product; the dialog's model is
                // set by showStimulateTask.
                if (getGoodsModel(GoodsDetailActivity.this) == null) {
                    ToastUtils.showShortToast("数据异常，请稍后重试");
                    return;
                }
                if (!getStimulateTaskDialog(GoodsDetailActivity.this).isShowing()) {
                    getStimulateTaskDialog(GoodsDetailActivity.this).show();
                }
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            /**
             * 滚动变化事件监听函数，用于处理AppBarLayout滚动偏移变化事件
             *
             * @param appBarLayout AppBarLayout对象
             * @param verticalOffset 偏移量
             *
             * 当滚动偏移量的绝对值大于等于总滚动范围时，设置themeHeader可见；否则设置themeHeader不可见。
             */
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The header appears only when the bar is fully collapsed. Example: total scroll
                // range 600 and offset -600 give 600 >= 600, so it becomes visible; at -599 it is
                // hidden.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.themeHeader.setVisible(View.VISIBLE);
                } else {
                    binding.themeHeader.setVisible(View.INVISIBLE);
                }
            }
        });

        // Registering a listener makes the bar clickable, so taps on it are consumed and do not
        // reach views underneath.
        binding.bottomBar.setOnClickListener(new View.OnClickListener() {
            /**
             * 拦截点击，不做处理
             * @param v 点击事件触发的组件
             */
            @Override
            public void onClick(View v) {
            }
        });

        binding.mainHomeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/page").navigation();
            }
        });

        binding.collectText.setOnClickListener(new View.OnClickListener() {
            /**
             * 点击事件处理函数
             * @param v 点击产生的视图
             * 根据当前收藏按钮的选中状态切换收藏
             */
            @Override
            public void onClick(View v) {
                // Flips the current selection; updateFavorite then saves or removes the record to
                // match.
                GoodsDetailActivity.setFavoriteState(GoodsDetailActivity.this,!getBinding(GoodsDetailActivity.this).collectText.isSelected());
            }
        });

        binding.shareReturnLayout.setOnClickListener(new View.OnClickListener() {
            /**
             * 分享点击事件处理函数
             *
             * @param v 点击事件触发的视图
             */
            @Override
            public void onClick(View v) {
                // false means the share path in onBuyClick.
                onBuyClick(getGoodsModel(GoodsDetailActivity.this), false);
            }
        });
        binding.quanToPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true means the self-purchase path in onBuyClick.
                onBuyClick(getGoodsModel(GoodsDetailActivity.this), true);
            }
        });
        binding.lookAdLayout.setOnClickListener(new View.OnClickListener() {

            private void jumpToRecommend() {
                // Runs later as the Taobao authorization callback, so it re-reads the model and
                // the current fanModel at that time.
                if (GoodsDetailActivity.getGoodsModel(GoodsDetailActivity.this).getPlatform_type() == PlatformType.TAO_BAO) {
                    RecommendJumper.jumpRecommend(GoodsDetailActivity.getGoodsModel(GoodsDetailActivity.this), false, GoodsDetailActivity.this, getFanModel(GoodsDetailActivity.this));
                }
            }

            @Override
            public void onClick(View v) {
                if (GoodsDetailActivity.getGoodsModel(GoodsDetailActivity.this) == null) {
                    return;
                }
                // Logged-out users are sent through LoginGuard, and the action is not resumed
                // here.
                if (!UserManager.getInstance().isLogin()) {
                    LoginGuard.checkLogin();
                    return;
                }
                if (getGoodsModel(GoodsDetailActivity.this).getPlatform_type() == PlatformType.TAO_BAO) {
                    // An auth id of zero or below counts as unauthorized; the dialog's direct-pay
                    // callback goes to jumpToRecommend.
                    if (UserManager.getInstance().getTaoBaoAuthId() <= 0) {
                        // 当前是没有授权的状态
                        TaoBaoAuthDialogs.showAuthorizationDialog(GoodsDetailActivity.this, false, GoodsDetailActivity.getGoodsModel(GoodsDetailActivity.this).getPlatform_type(), () -> jumpToRecommend());
                        return;
                    } else {
                        // Authorized Taobao users only get a view recorded; PDD and JD have no
                        // branch, and bindCommissionView hides this layout for them.
                        getPresenter(GoodsDetailActivity.this).recordGoodsView(getGoodsModel(GoodsDetailActivity.this));
                    }
                } else if (PlatformType.DOUYIN == getGoodsModel(GoodsDetailActivity.this).getPlatform_type()) {
                    // Douyin copies the product password, with false as the second argument; VIP
                    // uses handleVipUrl with code 3, while onBuyClick uses codes 1 and 2.
                    getPresenter(GoodsDetailActivity.this).copyDyPassword(getGoodsModel(GoodsDetailActivity.this), false);
                } else if (PlatformType.VIP == getGoodsModel(GoodsDetailActivity.this).getPlatform_type()) {
                    getPresenter(GoodsDetailActivity.this).handleVipUrl(getGoodsModel(GoodsDetailActivity.this), 3);
                }
            }
        });
    }

    /**
     * 调用presenter的显示奖励广告方法
     */
    private void requestGoodsDetail() {
        // Only asks the presenter to show a reward ad, with this activity as both context and
        // listener.
        presenter.showRewardAd(this, this);
    }

    /**
     * 设置刺激任务对话框的数据与任务监听
     *
     * @param goodsModel     商品模型
     * @param fanModel       粉丝模型
     * @param commissionInfo 佣金信息
     */
    private void showStimulateTask(MainRecommendModel goodsModel, FanModel fanModel, GoodsCommissionInfo commissionInfo) {
        // Rebuilds the dialog model from the given product, rebate and commission info, and
        // installs a fresh task listener each call; the listener captures the goodsModel
        // parameter, not the field.
        getStimulateTaskDialog().setModelAndShow(StimulateModel.createStimulateModel(goodsModel, fanModel, commissionInfo)).setTaskListener(new StimulateTaskDialog.ITaskListener() {
            /**
             * 任务点击处理函数，根据任务ID的不同进行相应的操作
             * @param taskId 任务ID
             */
            @Override
            public void onTaskClick(int taskId) {
                // Task 3 reruns the reward-ad flow, task 2 re-queries commission with the third
                // flag set, and task 1 opens the invite-code dialog; other ids do nothing.
                if (taskId == 3) {
                    reloadGoods(GoodsDetailActivity.this);
                } else if (taskId == 2) {
                    getPresenter(GoodsDetailActivity.this).queryCommission(goodsModel, false, true);
                } else if (taskId == 1) {
                    new CopyInviteCodeDialog(GoodsDetailActivity.this.getActivity()).setShareListener(new CopyInviteCodeDialog.IShareListener() {
                        @Override
                        public void onShare(String title) {
                            // The share callback copies the user's invite code with a prefix,
                            // shows a toast, then starts sharing through ShareSDK's WeChat
                            // platform.
                            ClipboardHelper.copyText("邀请码:" + UserManager.getInstance().getInviteCode());
                            ToastUtils.showShortToast("复制成功，可进行分享");
                            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                            new ShareLauncher(GoodsDetailActivity.this,platform).share(GoodsDetailActivity.this);
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * 满足条件时弹出 BuyShopDialog
     *
     * @return 弹出对话框返回true，否则返回false
     */
    private boolean checkBuyShop() {
        // The dialog needs a product, a commission reply that does not report the maximum rate,
        // and BuyShopDialog.shouldShow(); if any of these fails, the purchase flow goes on.
        if (goodsModel != null && presenter.getCommissionInfo() != null &&
                !presenter.getCommissionInfo().isIs_max_commission_rate() &&
                BuyShopDialog.shouldShow()) {
            // The dialog shows the current rebate and the normal-rate rebate from fanModel as it
            // is when this runs.
            new BuyShopDialog(this).setClickListener(new BuyShopDialog.IClickListener() {
                /**
                 * 确认后延迟 200ms 显示刺激任务对话框(如果未显示)
                 */
                @Override
                public void commit() {
                    // Waits 200 ms after confirmation before showing the task dialog, and skips it
                    // if presenter or model are gone or the dialog is already showing.
                    ThreadUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getPresenter(GoodsDetailActivity.this) == null || getGoodsModel(GoodsDetailActivity.this) == null) {
                                return;
                            }
                            if (!getStimulateTaskDialog(GoodsDetailActivity.this).isShowing()) {
                                getStimulateTaskDialog(GoodsDetailActivity.this).show();
                            }
                        }
                    }, 200);
                }
            }).setPrices(fanModel.getNowRebate(), fanModel.getMaxRebate()).show();
            // Returning true tells onBuyClick to stop, so the purchase or share waits for the
            // user's dialog choice.
            return true;
        }
        return false;
    }

    /**
     * 在后台线程执行更新收藏状态的操作
     */
    public void checkFavoriteAsync() {
        // Moves the repository lookup off the calling thread; the result reaches the button via
        // updateFavoriteStatus.
        ThreadUtils.runOnSerialThread(() -> updateFavoriteStatus());
    }

    /**
     * 根据佣金信息重新计算返利并更新刺激任务对话框
     *
     * @param info 佣金信息
     * @return 当前的粉丝模型
     */
    @Override
    public FanModel toFanModel(GoodsCommissionInfo info) {
        // A null info leaves fanModel and the dialog untouched and returns the previous rebate
        // values.
        if (info != null) {
            fanModel = computeFanModel(info);
            showStimulateTask(goodsModel, fanModel, info);
            // Once the commission reply reports the maximum rate, the task dialog is dismissed
            // because no further tasks apply.
            if (info.isIs_max_commission_rate()) {
                getStimulateTaskDialog().dismiss();
            }
        }
        return fanModel;
    }

    @Override
    public void onError() {

    }

    /**
     * 加载完商品详情信息后的回调处理方法，将店铺信息添加到详情信息列表中，并根据平台类型和小图标信息构建并添加商品图片列表，同时初始化轮播模型并绑定到ViewPager中
     *
     * @param info 商品详情信息
     */
    @Override
    public void onDetailLoaded(GoodDetailInfo info) {
        // Handles only the first detail result; later results, such as the reload after
        // UpdateUserInfoEvent, return here without changing the list.
        if (info == null || detailAdded)
            return;
        detailAdded = true;
        // Shares shopAdded with onShopLoaded so the shop row is added once; if the shop arrived
        // first it was already inserted at position 1, otherwise it is appended here.
        if (shopInfo != null && !shopAdded) {
            shopAdded = true;
            multiTypeAdapter.add(shopInfo);
        }
        List<String> urls = new ArrayList<>();
        //把首图放进图片列表
        if (PlatformType.PDD != goodsModel.getPlatform_type() && PlatformType.JD != goodsModel.getPlatform_type() && PlatformType.VIP != goodsModel.getPlatform_type()) {
            // For platforms other than PDD, JD and VIP, the white-background picture (or the main
            // URL if it is empty) leads the list; for those three, urls starts empty.
            urls.add(!TextUtils.isEmpty(goodsModel.getWhitePic()) ? goodsModel.getWhitePic() : goodsModel.getMainUrl());
        }
        // 构建图片列表
        if (info.getSmall_icon() != null && info.getSmall_icon().size() > 0) {
            // The same urls list object backs the picture group and the banner below. Example: a
            // Taobao product with two icons gives [first pic, icon1, icon2].
            urls.addAll(info.getSmall_icon());
            multiTypeAdapter.add(new GoodsDetailParentPicModel(urls));
        } else {
            // Without small icons, the picture group gets only the first picture, and urls keeps
            // just the first picture or stays empty.
            final List<String> picUrls = new ArrayList<>();
            picUrls.add(!TextUtils.isEmpty(goodsModel.getWhitePic()) ? goodsModel.getWhitePic() : goodsModel.getMainUrl());
            multiTypeAdapter.add(new GoodsDetailParentPicModel(picUrls));
        }
        // 展示轮播
        GoodsBannerHolderModel bannerHolderModel = new GoodsBannerHolderModel();
        // The banner is rebuilt only for a non-empty list, so PDD, JD and VIP products without
        // icons keep the single picture set in onCreate; similar goods are then requested with a
        // fixed string argument.
        if (urls.size() > 0) {
            bannerHolderModel.setUrls(urls);
            bindBanner(bannerHolderModel);
        }
        // 加载相似商品
        presenter.loadSimilarGoods(goodsModel, "13256");
    }

    /**
     * 获取商品类型函数，该函数用于获取当前商品的类型
     *
     * @return 返回商品的类型，如果商品模型为空，则返回-1
     */
    @Override
    public int getGoodType() {
        if (goodsModel != null) {
            return goodsModel.getPlatform_type();
        }
        // -1 stands for "no product loaded" to the presenter.
        return -1;
    }

    @Override
    public void refreshDetail() {
        if (presenter != null) {
            // Re-queries commission with the second flag true and the third false; the result
            // arrives through toFanModel.
            presenter.queryCommission(goodsModel, true, false);
        }
    }

    @Override
    public void onRecommendsLoaded(List<MainRecommendModel> recommends) {
        // The recommendation block is appended, followed by five SpaceModel(10) spacers at the end
        // of the list.
        multiTypeAdapter.add(new GoodsDetailRecommendModel(recommends));
        SpaceModel spaceModel = new SpaceModel(10);
        multiTypeAdapter.add(spaceModel);
        multiTypeAdapter.add(new SpaceModel(10));
        multiTypeAdapter.add(new SpaceModel(10));
        multiTypeAdapter.add(new SpaceModel(10));
        multiTypeAdapter.add(new SpaceModel(10));
    }

    /**
     * 购买按钮点击事件处理函数
     *
     * @param goods 商品模型参数
     * @param type  按钮类型参数，true表示自购，false表示分享
     *
     * 根据类型不同，执行相应的购买操作，包括检查用户是否登录、检查淘宝授权、处理商品链接等
     */
    @Override
    public void onBuyClick(MainRecommendModel goods, boolean type) {
        // A null product stops here with a toast; nothing else runs.
        if (goods == null) {
            ToastUtils.showShortToast("数据错误，请重新进入界面");
            return;
        }
        // Logged-out users are routed to login, and the purchase is not resumed automatically.
        if (!UserManager.getInstance().isLogin()) {
            LoginGuard.checkLogin();
            return;
        }
        // 获取授权
        if (goods.getPlatform_type() == PlatformType.TAO_BAO && UserManager.getInstance().getTaoBaoAuthId() <= 0) {
            // 当前是没有授权的状态
            TaoBaoAuthDialogs.showAuthorizationDialog(this, type, goods.getPlatform_type(), new TaoBaoAuthorizationDialog.IOutrightPayClickListener() {
                // Runs only for an unauthorized Taobao user who picks direct purchase in the
                // dialog; it jumps with the same type flag and the current fanModel.
                @Override
                public void onOutrightPay() {
                    if (goods.getPlatform_type() == PlatformType.TAO_BAO) {
                        RecommendJumper.jumpRecommend(goods, type, GoodsDetailActivity.this, fanModel);
                    }
                }
            });
            return;
        }
        // Authorized Taobao: the buy-shop dialog may take over first; otherwise share or
        // self-purchase, and the method always returns on this branch.
        if (goods.getPlatform_type() == PlatformType.TAO_BAO) {
            if (checkBuyShop()) {
                return;
            }
            if (!type) { // 分享
                presenter.shareGoods(this, goods);
            } else { // 自购
                RecommendJumper.jumpRecommend(goods, type, GoodsDetailActivity.this, fanModel);
            }
            return;
        } else if (goods.getPlatform_type() == PlatformType.PDD) {
            // pdd 授权
            if (TextUtils.isEmpty(UserManager.getInstance().getPddPid()) || !UserManager.getInstance().isPddBound()) {
                // PDD without a stored pid or binding starts an asynchronous authorization with
                // the user's token and returns; the purchase itself is not retried here.
                showLoading();
                PddAuthorizationUtil.authorizePdd(UserManager.getInstance().getAuthToken(), new PddAuthorizationUtil.IPddBind() {
                    @Override
                    public void onBindResult(String pid, Boolean result) {
                        // A failed bind hides loading and offers the authorization dialog, whose
                        // direct-pay option generates a link with the app's fixed PDD pid.
                        if (!result) {
                            hideLoading();
                            PddAuthorizationUtil.showAuthorizationDialog(pid, type, GoodsDetailActivity.this, new TaoBaoAuthorizationDialog.IOutrightPayClickListener() {
                                @Override
                                public void onOutrightPay() {
                                    presenter.generatePddLink(goods, AppConfig.PDD_PID, true, false);
                                }
                            });
                        } else {
                            // A successful bind hands the new pid and the product to the presenter
                            // to update the user info.
                            presenter.updateUserInfo(pid, goods);
                        }
                    }

                    @Override
                    public void error() {
                        hideLoading();
                    }
                });
                return;
            } else {
                // Bound PDD users go through the buy-shop check first, just as Taobao users do.
                if (checkBuyShop()) {
                    return;
                }
                if (!type) {
                    presenter.shareGoods(this, goods);
                    return;
                } else {
                    // A link already prepared by the prefetch in onCreate is opened directly;
                    // otherwise one is generated with the user's pid. Self-purchase then continues
                    // below, where no platform branch matches PDD.
                    if (!presenter.openPddLink()) {
                        presenter.generatePddLink(goods, UserManager.getInstance().getPddPid(), true, false);
                    }
                }
            }
        }

        // Douyin, VIP and JD reach the buy-shop check only here. The branches below read the
        // goodsModel field, not the goods argument.
        if (checkBuyShop()) {
            return;
        }

        // Douyin opens a cached link when one exists (passing !type as the share flag) and
        // otherwise fetches one with the same flags.
        if (PlatformType.DOUYIN == goodsModel.getPlatform_type()) { // 抖音
            if (!presenter.openDouyinLink(!type, goodsModel)) {
                presenter.fetchDyLink(goodsModel, type, !type);
            }
        } else if (PlatformType.VIP == goodsModel.getPlatform_type()) { // 唯品会
            // VIP self-purchase uses code 1 and share uses code 2; the look-ad layout uses 3. JD
            // passes the type flag straight to openJdLink.
            if (type) {
                presenter.handleVipUrl(goodsModel, 1);
            } else {
                presenter.handleVipUrl(goodsModel, 2);
            }
        } else if (PlatformType.JD == goodsModel.getPlatform_type()) {
            // 京东
            presenter.openJdLink(goodsModel, type);
        }
    }

    /**
     * 重写onCreate方法，用于创建活动并执行相关初始化操作
     *
     * @param savedInstanceState 保存实例的状态，用于恢复活动
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarMode(this, false);

        // Must run before anything else, since every helper below reads views from binding.
        binding = ActivityGoodsDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            // The product arrives as a serializable extra under "goods_model_key"; the code after
            // this line expects it to be present.
            goodsModel = (MainRecommendModel) getIntent().getSerializableExtra("goods_model_key");
        }
        ProductClickTracker.reportProductClick(goodsModel);
        //初始化recyclerView
        recyclerView = binding.goodsRecyclerView;
        multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList<>());
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this, RecyclerView.VERTICAL, false));
        // Each model class maps to one binder; adding a model of an unregistered class would have
        // no binder to render it.
        multiTypeAdapter.register(GoodsDetailModel.class, new GoodsDetailHolder(this));
        multiTypeAdapter.register(GoodsDetailTitleModel.class, new GoodsDetailTitleHolder(this));
        multiTypeAdapter.register(GoodsDetailBottomModel.class, new GoodsBottomBinder());
        multiTypeAdapter.register(String.class, new PicBinder());
        multiTypeAdapter.register(TaoBaoShopModel.NTbkShopDTO.class, new ShopItemBinder());
        parentPicHolder = new GoodsPicParentBinder();
        multiTypeAdapter.register(GoodsDetailParentPicModel.class, parentPicHolder);
        multiTypeAdapter.register(SpaceModel.class, new SpaceBinder(new SpaceModel(10)));
        multiTypeAdapter.register(GoodsDetailRecommendModel.class, new RecommendBinder());
        // The presenter gets this activity as both context and listener, then starts the detail
        // load, PDD link prefetch, Douyin link fetch and commission query, with false flags for
        // the prefetches.
        presenter = new GoodsDetailPresenter(this, this, goodsModel);
        presenter.loadGoodsDetail(goodsModel);

        // 提前生成 pdd 链接
        presenter.generatePddLink(goodsModel, UserManager.getInstance().getPddPid(), false, false);

        // 获取抖音链接
        presenter.fetchDyLink(goodsModel, false, false);
        // 查询佣金数据
        presenter.queryCommission(goodsModel,false, false);
        // Position 0 is the product summary and position 1 the title row; onShopLoaded relies on
        // this when inserting the shop at index 1.
        multiTypeAdapter.add(new GoodsDetailModel(goodsModel));
        multiTypeAdapter.add(new GoodsDetailTitleModel());
        binding.themeHeader.setTitle("商品详情");
        if (goodsModel != null) {
            binding.themeHeader.setSearchType(goodsModel.getPlatform_type());
            binding.themeHeader.setScene("good_detail");
        }
        // 先用首图作为轮播图
        GoodsBannerHolderModel bannerHolderModel = new GoodsBannerHolderModel();
        List<String> icons = new ArrayList<>();
        // The banner starts with a single picture, the white-background image or the main URL when
        // that is empty; onDetailLoaded may replace it with the full list.
        String mainPic = goodsModel.getWhitePic();
        icons.add(TextUtils.isEmpty(mainPic)?goodsModel.getMainUrl():mainPic);
        bannerHolderModel.setUrls(icons);
        // initBanner must run before bindBanner, since it installs the adapter and page callback
        // that bindBanner's data relies on.
        initListeners();
        initBanner();
        bindBanner(bannerHolderModel);
        // Sets the provisional rebate texts and the stimulate-task dialog model from an empty
        // commission info until the presenter replies.
        bindCommissionView();
        checkFavoriteAsync();
        // Records the view in the trace repository every time the page is created.
        TraceRepository.getInstance().saveShopTrace(goodsModel);
    }

    /**
     * 登录事件处理函数，重新查询佣金
     */
    @Subscribe
    public void onMessageEvent(LoginEvent event) {
        // After login the commission is queried again, so rebate texts move from normal-rate to
        // max-rate values through toFanModel.
        presenter.queryCommission(goodsModel, false, false);
    }

    @Override
    public void onExchanged() {
        // Dismisses the task dialog once the presenter reports the exchange.
        getStimulateTaskDialog().dismiss();
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // Opens the image viewer at the tapped banner position; the cast assumes an ArrayList,
            // and any exception, cast failures included, is swallowed.
            Img2Activity.start((ArrayList<String>) binding.itemBannerView.getData(), GoodsDetailActivity.this, view, position);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onRebateReady() {
        if (goodsModel == null) {
            return;
        }
        // Only PDD products show the price-comparison dialog when the rebate is ready.
        if (goodsModel.getPlatform_type() == PlatformType.PDD) {
            new ComparePriceDialog(this).show();
        }
    }

    @Override
    public String getGoodId() {
        if (goodsModel != null) {
            return goodsModel.getItem_id();
        }
        // An empty string is returned when no product is loaded.
        return "";
    }

    @Override
    public void onShopLoaded(TaoBaoShopModel.NTbkShopDTO dto) {
        this.shopInfo = dto;
        // The shop is always stored but inserted only once; whichever of this and onDetailLoaded
        // runs first adds the row.
        if (!shopAdded) {
            shopAdded = true;
            multiTypeAdapter.insertItem(1, dto);
        }
    }

    @Override
    public void onExpandChanged(Boolean changed) {
        if (parentPicHolder != null) {
            if (changed) {
                // On expand, the picture row refresh is posted to the app bar's queue, so it runs
                // after this callback returns.
                binding.appBarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getGoodsAdapter(GoodsDetailActivity.this) == null || getGoodsAdapter(GoodsDetailActivity.this).getTypePool() == null) {
                            return;
                        }
                        // Looks up the picture model class in the adapter's type pool and
                        // refreshes the item at that index only when it is above 0.
                        int index = getGoodsAdapter(GoodsDetailActivity.this).getTypePool().indexOf(GoodsDetailParentPicModel.class);
                        if (index > 0) {
                            getGoodsAdapter(GoodsDetailActivity.this).notifyItemChanged(index);
                        }
                    }
                });
                parentPicHolder.showViews();
            } else {
                parentPicHolder.hideViews();
            }
        }
    }

    @Subscribe
    public void onMessageEvent(UpdateUserInfoEvent event) {
        // Reloads the detail after a user-info update; onDetailLoaded ignores that second result
        // once detailAdded is set.
        presenter.loadGoodsDetail(goodsModel);
    }
}
