package com.jb.taoquan.activitys;

import static localserver.Screen.idle;
import static localserver.Screen.texts;
import static localserver.Screen.waitFor;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.App;
import com.jb.quan_ad.model.AdConfig;
import com.jb.taoquan.R;
import com.jb.taoquan.databinding.ActivityGoodsDetailLayoutBinding;
import com.jb.taoquan.dialog.BuyShopDialog;
import com.jb.taoquan.dialog.ComparePriceDialog;
import com.jb.taoquan.dialog.PlatformJumpDialog;
import com.jb.taoquan.dialog.ShareShopDialog;
import com.jb.taoquan.dialog.StimulateTaskDialog;
import com.jb.taoquan.dialog.TaoBaoAuthorizationDialog;
import com.jb.taoquan.events.LoginEvent;
import com.jb.taoquan.model.UserInfo;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.manager.AdSdkManager;
import app.api.TaoQuanApi;
import app.douyin.api.DouyinProductApi;
import app.manager.ClipboardHelper;
import app.pdd.request.PddApi;
import app.shop.trace.CollectShopTrace;
import app.shop.trace.ShopTrace;
import app.trace.TraceRepository;
import app.user.UserManager;
import app.vip.api.VipApi;
import drarovex.DraroVex;
import localserver.LocalServerRule;
import localserver.ServiceResult;

/** §5 product detail (J-GD-1 … J-GD-13): the goods page opened through the router, on the local backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class GoodsDetailActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private static final String LOGIN_PAGE = "com.jb.taoquan.activitys.mine.LoginActivity";

    private final List<ActivityController<GoodsDetailActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        closeDialogs();
        for (ActivityController<GoodsDetailActivity> page : opened) page.pause().stop().destroy();
        UserManager.getInstance().setUserInfo(null);
    }

    /** J-GD-1: the page shows the goods, its shop and its pictures, and keeps a footprint. */
    @Test
    public void openedGoodsShowsItsShopAndPicturesAndLeavesAFootprint() throws Exception {
        GoodsDetailActivity page = open(goods(0, "耳机"));

        List<String> texts = waitForText(page, "淘宝数码旗舰店");
        assertTrue(texts.contains("蓝牙无线耳机 降噪"));
        assertTrue(texts.contains("169.00"));
        assertTrue(texts.contains("199.00"));
        // the main picture, then the item's own pictures once the details are in
        assertTrue(waitFor(() -> "2".equals(binding(page).rightText.getText().toString())));
        ShopTrace latest = onWorker(() -> TraceRepository.getInstance().getShopTraces().get(0));
        assertEquals("tb1002", latest.shopId);
    }

    /** J-GD-1 checked mistake: a Douyin goods whose id is not a number can't be looked up. */
    @Test
    public void douyinGoodsWithABadIdIsRefused() throws Exception {
        MainRecommendModel goods = goods(3, "耳机");
        goods.setItem_id("dy-abc");

        open(goods);

        assertTrue(toasted("商品id错误，请稍后重试"));
    }

    /** J-GD-2: the goods of the same kind show under the details, without the goods itself. */
    @Test
    public void similarGoodsOfTheSameKindFollowTheDetails() throws Exception {
        GoodsDetailActivity page = open(goods(1, "耳机"));

        List<String> texts = waitForText(page, "机械键盘 青轴");
        assertEquals(1, texts.stream().filter("蓝牙无线耳机 降噪"::equals).count());
        assertFalse(texts.contains("纯棉短袖T恤 男款 夏季"));
    }

    /** J-GD-3: logged out the page shows the normal rebate; logging in fetches the user's share and the tip. */
    @Test
    public void rebateIsTheEstimateUntilLoginThenTheUsersShare() throws Exception {
        GoodsDetailActivity page = open(goods(0, "耳机"));
        waitForText(page, "淘宝数码旗舰店");
        assertEquals("3.38", binding(page).quanToPayNumText.getText().toString());
        assertEquals("3.38", binding(page).shareReturnNumText.getText().toString());
        assertEquals("看视频购买 最高返￥3.38", binding(page).lookAudioText.getText().toString());
        assertNull(GoodsDetailActivity.getPresenter(page).getCommissionInfo());

        login("13800000066");
        EventBus.getDefault().post(new LoginEvent());
        loaded(page);

        assertEquals(View.VISIBLE, binding(page).commissionTipLayout.getVisibility());
        assertEquals("8.45", binding(page).quanToPayNumText.getText().toString());
        assertEquals("8.45", binding(page).shareReturnNumText.getText().toString());
    }

    /** J-GD-3 checked mistake: a goods without an id asks for no rebate share. */
    @Test
    public void goodsWithoutAnIdAsksForNoRebate() throws Exception {
        login("13800000066");
        MainRecommendModel goods = goods(0, "保温杯");
        goods.setItem_id("");

        GoodsDetailActivity page = open(goods);

        assertTrue(toasted("商品id等于空，不能享受看视频提返佣金福利"));
        assertNull(GoodsDetailActivity.getPresenter(page).getCommissionInfo());
    }

    /** J-GD-4: the favourite is stored, shown again on the next visit, and removed. */
    @Test
    public void favouriteIsKeptAcrossVisitsAndRemoved() throws Exception {
        MainRecommendModel goods = goods(0, "保温杯");
        GoodsDetailActivity page = open(goods);
        binding(page).collectText.performClick();
        assertTrue(binding(page).collectText.isSelected());
        assertTrue(waitFor(() -> favourite("tb1003") != null));
        closeDialogs();
        page.finish();

        GoodsDetailActivity again = open(goods);
        assertTrue(waitFor(() -> binding(again).collectText.isSelected()));
        binding(again).collectText.performClick();

        assertFalse(binding(again).collectText.isSelected());
        assertTrue(waitFor(() -> favourite("tb1003") == null));
    }

    /**
     * J-GD-5: an authorised user buys on Taobao: the leave-the-app notice shows the rebate and the
     * coupon, then closes itself as the link goes to Taobao, which is not on this phone: the user stays.
     */
    @Test
    public void buyingOnTaobaoShowsTheJumpNoticeThenStaysOnThePage() throws Exception {
        loginAuthorised();
        GoodsDetailActivity page = open(goods(0, "运动鞋"));
        loaded(page);

        pastPrompt(binding(page).quanToPayLayout);
        Dialog notice = ShadowDialog.getLatestDialog();

        assertTrue(notice instanceof PlatformJumpDialog);
        List<String> texts = texts(notice.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("正在跳转淘宝…", "¥ 5.45", "¥ 20")));
        later(1600);
        assertFalse(notice.isShowing());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    /**
     * J-GD-5 and J-GD-6 on the other shops, whose apps are not on this phone: JD, PDD and Douyin
     * open their web pages, Vipshop's app link goes out; sharing shows each shop's own link.
     */
    @Test
    public void otherShopsBuyThroughTheirWebPagesAndShareTheirOwnLinks() throws Exception {
        loginAuthorised();
        String[][] cases = {
                {"2", "https://union-click.jd.local.example/jdc?d=", "商品链接：https://u.jd.local.example/"},
                {"1", "https://app.pdd.local.example/goods.html?goods_sign=sign_pdd1002&pid=P_1", "商品链接：https://p.pdd.local.example/m/"},
                {"3", "https://z.douyin.local.example/", "商品链接：https://v.douyin.local.example/"},
                {"5", "vipshop://goodsDetail?goodsId=vip1002", "商品链接：https://t.local.example/vip/vip1002"},
        };
        for (String[] c : cases) {
            GoodsDetailActivity page = open(goods(Integer.parseInt(c[0]), "耳机"));
            loaded(page);

            pastPrompt(binding(page).quanToPayLayout);
            Intent bought = started();
            String opened = "5".equals(c[0]) ? bought.getDataString() : bought.getStringExtra("webview_activity_url");
            assertTrue(c[0] + ": " + opened, opened.startsWith(c[1]));

            binding(page).shareReturnLayout.performClick();
            assertTrue(c[0], waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareShopDialog));
            String text = content(ShadowDialog.getLatestDialog());
            assertTrue(c[0] + ": " + text, text.startsWith("蓝牙无线耳机 降噪\n价格：") && text.contains(c[2]));
            closeDialogs();
        }
    }

    /** J-GD-5 checked mistake: when the JD backend refuses the goods, the notice ends in a toast, not in a page. */
    @Test
    public void refusedJdLinkEndsInAToast() throws Exception {
        loginAuthorised();
        MainRecommendModel goods = goods(2, "保温杯");
        goods.getJdInfo().setItemId("");
        GoodsDetailActivity page = open(goods);
        loaded(page);

        pastPrompt(binding(page).quanToPayLayout);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PlatformJumpDialog));
        later(1600);

        assertTrue(toasted("跳转失败，稍后重试"));
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    /** J-GD-6: sharing a Taobao goods shows its text with the user's converted link; the tap copies it. */
    @Test
    public void sharingATaobaoGoodsCopiesItsTextWithTheUsersLink() throws Exception {
        loginAuthorised();
        GoodsDetailActivity page = open(goods(0, "抽纸"));
        loaded(page);

        pastPrompt(binding(page).shareReturnLayout);

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareShopDialog));
        Dialog share = ShadowDialog.getLatestDialog();
        String text = content(share);
        assertTrue(text, text.startsWith("抽纸 3层 24包 整箱\n价格：39.90\n券后：34.90\n商品链接：https://s.local.example/"));
        assertTrue(text, text.endsWith("?relationId=2000000001"));
        share.findViewById(R.id.ll_share).performClick();
        assertEquals(text, clipboard());
        assertTrue(toasted("复制成功，可进行分享"));
    }

    /** J-GD-6 checked mistake: a Taobao goods without a link to convert can't be shared. */
    @Test
    public void taobaoGoodsWithoutALinkCannotBeShared() throws Exception {
        loginAuthorised();
        MainRecommendModel goods = goods(0, "瑜伽垫");
        goods.getTaoBaoBean().getPublish_info().setCoupon_share_url("");
        goods.getTaoBaoBean().getPublish_info().setClick_url("");
        GoodsDetailActivity page = open(goods);
        loaded(page);

        pastPrompt(binding(page).shareReturnLayout);

        assertTrue(toasted("链接转换错误"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareShopDialog);
    }

    /** J-GD-7: the Taobao password of the goods goes on the clipboard, marked as the app's own. */
    @Test
    public void copiedTaobaoPasswordLandsOnTheClipboard() throws Exception {
        loginAuthorised();
        GoodsDetailActivity page = open(goods(0, "键盘"));
        loaded(page);

        binding(page).lookAdLayout.performClick();

        assertTrue(toasted("口令复制成功，去淘宝查看"));
        String password = clipboard();
        assertTrue(password, password.matches("￥[0-9A-Z]+￥"));
        assertTrue(ClipboardHelper.copiedTexts.containsKey(password));
    }

    /** J-GD-7 on Douyin and Vipshop: each copies its own password. */
    @Test
    public void douyinAndVipshopCopyTheirOwnPasswords() throws Exception {
        loginAuthorised();
        GoodsDetailActivity douyin = open(goods(3, "耳机"));
        loaded(douyin);
        binding(douyin).lookAdLayout.performClick();
        assertTrue(toasted("复制成功，快去分享吧"));
        assertTrue(clipboard(), clipboard().matches("#口令 [0-9A-Z]+ 复制打开抖音"));

        GoodsDetailActivity vip = open(goods(5, "耳机"));
        loaded(vip);
        binding(vip).lookAdLayout.performClick();
        assertTrue(toasted("口令复制成功，快去分享吧"));
        assertEquals("唯品会口令 vip1002", clipboard());
    }

    /** J-GD-5/6/7 checked mistakes: buying and copying need a login, then the Taobao authorisation. */
    @Test
    public void buyingAndCopyingNeedALoginThenTheTaobaoAuthorisation() throws Exception {
        GoodsDetailActivity page = open(goods(0, "双肩包"));
        closeDialogs();
        binding(page).quanToPayLayout.performClick();
        assertEquals(LOGIN_PAGE, nextScreen());
        binding(page).lookAdLayout.performClick();
        assertEquals(LOGIN_PAGE, nextScreen());

        login("13800000066");
        binding(page).quanToPayLayout.performClick();
        Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(auth instanceof TaoBaoAuthorizationDialog && auth.isShowing());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.outright_pay).getVisibility());
        closeDialogs();
        binding(page).lookAdLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog() != auth && ShadowDialog.getLatestDialog() instanceof TaoBaoAuthorizationDialog);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.outright_pay).getVisibility());
    }

    /** J-GD-8: a watched video raises the user's share of this goods; the page says so and shows the new rebate. */
    @Test
    public void watchedVideoRaisesTheRebate() throws Exception {
        // the launch starts the ad SDK once consent is given
        AdSdkManager.getInstance().init(App.getInstance(), new AdConfig());
        loginAuthorised();
        GoodsDetailActivity page = open(goods(0, "连衣裙"));
        loaded(page);
        assertEquals("6.45", binding(page).quanToPayNumText.getText().toString());

        StimulateTaskDialog tasks = tasks(page);
        tap(tasks, "去观看");

        assertTrue(toasted("任务已完成，当前返利7.74元"));
        assertEquals("7.74", binding(page).quanToPayNumText.getText().toString());
        assertTrue(texts(tasks.getWindow().getDecorView()).contains("当前返￥7.74"));
    }

    /** J-GD-8: an exchange spends one of the user's exchanges for the top rebate of this goods. */
    @Test
    public void exchangeSpendsOneExchangeForTheTopRebate() throws Exception {
        loginAuthorised();
        GoodsDetailActivity page = open(goods(0, "坚果"));
        loaded(page);
        StimulateTaskDialog tasks = tasks(page);
        assertTrue(texts(tasks.getWindow().getDecorView()).contains("当前还可兑换2次商品超高返利福利"));

        tap(tasks, "去兑换");

        assertTrue(toasted("兑换成功"));
        assertFalse(tasks.isShowing());
        assertEquals("7.56", binding(page).quanToPayNumText.getText().toString());
        assertEquals(View.GONE, binding(page).commissionTipLayout.getVisibility());
        assertTrue(texts(tasks(page).getWindow().getDecorView()).contains("当前还可兑换1次商品超高返利福利"));
    }

    /** J-GD-8: without exchanges, the invite task copies the user's invite code for sharing (once the task list is closed). */
    @Test
    public void inviteTaskCopiesTheInviteCode() throws Exception {
        login("13800000077");
        GoodsDetailActivity page = open(goods(0, "洗衣液"));
        loaded(page);
        StimulateTaskDialog tasks = tasks(page);

        tap(tasks, "去分享");
        tasks.findViewById(R.id.iv_close).performClick();
        later(400);

        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(invite.isShowing());
        String code = UserManager.getInstance().getInviteCode();
        assertTrue(texts(invite.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("邀请码：" + code)));
        invite.findViewById(R.id.ll_share).performClick();
        assertEquals("邀请码:" + code, clipboard());
        assertTrue(toasted("复制成功，可进行分享"));
    }

    /** J-GD-9: below the top rebate, the first buy offers the tasks (their list opens 200 ms later). */
    @Test
    public void firstBuyBelowTheTopRebateOffersTheTasks() throws Exception {
        loginAuthorised();
        GoodsDetailActivity page = open(goods(0, "牙刷"));
        loaded(page);

        binding(page).quanToPayLayout.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof BuyShopDialog && prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).containsAll(List.of("￥5.45", "返￥2.18")));
        prompt.findViewById(R.id.tv_up).performClick();
        later(250);

        assertFalse(prompt.isShowing());
        assertTrue(GoodsDetailActivity.getStimulateTaskDialog(page).isShowing());
    }

    /** J-GD-9: the prompt comes back a day later, and never after "下次不再提示". */
    @Test
    public void buyPromptComesOncePerDayUntilTheUserSaysNoMore() throws Exception {
        loginAuthorised();
        GoodsDetailActivity page = open(goods(0, "运动鞋"));
        loaded(page);
        binding(page).quanToPayLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyShopDialog);
        closeDialogs();

        binding(page).quanToPayLayout.performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof BuyShopDialog);
        closeDialogs();
        aDayPasses();
        binding(page).quanToPayLayout.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof BuyShopDialog);
        prompt.findViewById(R.id.tv_next).performClick();
        closeDialogs();

        aDayPasses();
        binding(page).quanToPayLayout.performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof BuyShopDialog);
    }

    /** J-GD-10: a PDD goods without predicted rebate brings the price-compare hint (authorised pid); others don't. */
    @Test
    public void pddGoodsWithoutPredictedRebateBringsThePriceCompareHint() throws Exception {
        loginAuthorised();
        GoodsDetailActivity page = open(goods(1, "抽纸"));
        loaded(page);
        assertTrue(waitFor(() -> {
            later(100);
            return ShadowDialog.getLatestDialog() instanceof ComparePriceDialog && ShadowDialog.getLatestDialog().isShowing();
        }));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("全网比价"));
        closeDialogs();

        GoodsDetailActivity other = open(goods(1, "耳机"));
        loaded(other);
        waitForText(other, "机械键盘 青轴");
        later(400);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ComparePriceDialog);
    }

    /** J-GD-11: a tapped picture opens the gallery with all the pictures, at that one. */
    @Test
    public void tappedPictureOpensTheGallery() throws Exception {
        GoodsDetailActivity page = open(goods(0, "T恤"));
        assertTrue(waitFor(() -> "2".equals(binding(page).rightText.getText().toString())));

        ((View) binding(page).itemBannerView.findViewById(R.id.banner_image).getParent()).performClick();

        Intent gallery = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Img2Activity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("img_urls").size());
        assertEquals(0, gallery.getIntExtra("img_position", -1));
    }

    /** J-GD-12: the shop's button needs a login, then hands the shop's link to Taobao (not on this phone); the page stays. */
    @Test
    public void shopButtonNeedsALoginThenHandsTheShopLinkToTaobao() throws Exception {
        GoodsDetailActivity page = open(goods(0, "耳机"));
        waitForText(page, "进店");
        closeDialogs();
        page.findViewById(R.id.jump_shop).performClick();
        assertEquals(LOGIN_PAGE, nextScreen());

        loginAuthorised();
        page.findViewById(R.id.jump_shop).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(waitFor(() -> !loading.isShowing()));
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    /** J-GD-13: the header's search opens this platform's search, 首页 the home page; the title row folds the pictures. */
    @Test
    public void headerSearchHomeButtonAndPictureFold() throws Exception {
        GoodsDetailActivity page = open(goods(0, "洗衣液"));
        closeDialogs();

        page.findViewById(R.id.iv_search).performClick();
        Intent search = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra("search_type", -1));
        assertEquals("good_detail", search.getStringExtra("search_scene"));
        binding(page).mainHomeText.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());

        assertTrue(waitFor(() -> page.findViewById(R.id.pic_parent_holder_view) != null));
        View pictures = page.findViewById(R.id.pic_parent_holder_view);
        View titleRow = (View) page.findViewById(R.id.tv_down).getParent();
        assertEquals(View.GONE, pictures.getVisibility());
        titleRow.performClick();
        assertEquals(View.VISIBLE, pictures.getVisibility());
        titleRow.performClick();
        assertEquals(View.GONE, pictures.getVisibility());
    }

    private static ActivityGoodsDetailLayoutBinding binding(GoodsDetailActivity page) {
        return GoodsDetailActivity.getBinding(page);
    }

    /** Opens the goods page as the lists do: through the router, with the goods as the extra. */
    private GoodsDetailActivity open(MainRecommendModel goods) {
        ARouter.getInstance().build("/goods/detail").withSerializable("goods_model_key", goods).navigation();
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GoodsDetailActivity> page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        opened.add(page);
        idle();
        return page.get();
    }

    /** The first goods of that platform that the keyword finds. */
    private static MainRecommendModel goods(int platform, String keyword) throws Exception {
        ServiceResult<List<MainRecommendModel>> list = new ServiceResult<>();
        if (platform == 0) {
            TaoQuanApi.searchOptionalMaterials("", keyword, 10, 1, null, list);
        } else if (platform == 1) {
            PddApi.searchGoods("", "", keyword, "", 1, 10, null, 0, null, list);
        } else if (platform == 3) {
            DouyinProductApi.searchProducts(1, 10, keyword, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, list);
        } else {
            ServiceResult<MainRecommendBean> bean = new ServiceResult<>();
            if (platform == 2) DraroVex.queryGoods(1, 10, keyword, null, -1, 0, null, null, null, bean);
            else VipApi.searchGoods(keyword, 1, 10, null, bean);
            return bean.await().getData().get(0);
        }
        return list.await().get(0);
    }

    /** Logs a user in by phone as the login page does. */
    private static void login(String phone) throws Exception {
        ServiceResult<UserInfo> in = new ServiceResult<>();
        TaoQuanApi.login(phone, "1234", in);
        UserManager.getInstance().setUserInfo(in.await());
    }

    /** The catalogue's user (two exchanges), with its Taobao relation and PDD pid authorised as their pages store them. */
    private static void loginAuthorised() throws Exception {
        login("13800000001");
        ServiceResult<UserInfo> bound = new ServiceResult<>();
        TaoQuanApi.updateUserInfo("", "", 0, 0, 2000000001L, "", "P_1", 1, "", "", bound);
        UserManager.getInstance().setUserInfo(bound.await());
    }

    /** Waits for the user's rebate share, then closes the task dialog that it brings up. */
    private static void loaded(GoodsDetailActivity page) throws Exception {
        assertTrue(waitFor(() -> GoodsDetailActivity.getPresenter(page).getCommissionInfo() != null));
        GoodsDetailActivity.getStimulateTaskDialog(page).findViewById(R.id.iv_close).performClick();
        idle();
    }

    /** Taps the button; where the once-a-day upgrade prompt comes first, says "下次不再提示" and taps again. */
    private static void pastPrompt(View button) {
        button.performClick();
        idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt instanceof BuyShopDialog && prompt.isShowing()) {
            prompt.findViewById(R.id.tv_next).performClick();
            button.performClick();
            idle();
        }
    }

    /** Lets the leave-the-app notice (if any) confirm itself; answers the screen or app that was started. */
    private static Intent started() throws Exception {
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> {
            later(100);
            Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
            if (next != null) started[0] = next;
            return started[0] != null;
        }));
        return started[0];
    }

    /** Opens the task list from 提升返利. */
    private static StimulateTaskDialog tasks(GoodsDetailActivity page) {
        binding(page).lookText.performClick();
        idle();
        StimulateTaskDialog tasks = GoodsDetailActivity.getStimulateTaskDialog(page);
        assertTrue(tasks.isShowing());
        return tasks;
    }

    /** Taps the view in the dialog that shows exactly this text. */
    private static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the app's toast with this text. */
    private static boolean toasted(String text) throws InterruptedException {
        return waitFor(() -> ShadowToast.showedCustomToast(text, R.id.tv_toast_message));
    }

    private static String nextScreen() {
        return shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName();
    }

    private static String content(Dialog dialog) {
        return String.valueOf(((TextView) dialog.findViewById(R.id.tv_content)).getText());
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    /** The prompt's last showing (the app's wall clock) moves a day back. */
    private static void aDayPasses() {
        MMKV store = MMKV.defaultMMKV();
        store.putLong("buy_shop_dialog_show_time", store.getLong("buy_shop_dialog_show_time", 0) - 24 * 60 * 60 * 1000L);
    }

    /** Lets that much time pass on the app's clock, running what falls due. */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static CollectShopTrace favourite(String id) {
        try {
            return onWorker(() -> TraceRepository.getInstance().getCollectShops().stream()
                    .filter(t -> t.shopId.equals(id)).findFirst().orElse(null));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Room refuses queries on the main thread. */
    private static <T> T onWorker(Callable<T> query) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(query).get();
        } finally {
            worker.shutdown();
        }
    }

    /** Closes what the page left open; the dialog queue then shows the next one, which is closed too. */
    private static void closeDialogs() {
        for (int i = 0; i < 5; i++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
    }
}
