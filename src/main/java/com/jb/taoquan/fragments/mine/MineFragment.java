/*
 * Builds the user's "mine" screen: a header with login state, user name and an invite code that an
 * eye toggle can mask, a banner of quarter-size ads, a four-column grid of settings entries, and a
 * two-tab pager of footprint and favourite previews with its indicator. Only the header is built
 * when the view is inflated; the rest is built in onVisible the first time the fragment is shown,
 * using a null pager adapter as the "not yet built" sign. Earnings come from TaoQuanApi when
 * logged in, or default to zeros, and are kept in info so tvGetMoney can pass them on. EventBus
 * events for login, money updates, BindZhiFuBaoEvent and ad removal refresh parts of the screen,
 * and the banner is stopped on pause and restarted on resume when it holds items.
 */
package com.jb.taoquan.fragments.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.SimplePagerTitleViewBold;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.quan_ad.listener.BannerAdListener;
import com.jb.quan_ad.model.BannerAdModel;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.AdPicAdapter;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.FragmentMineBinding;
import com.jb.taoquan.events.AdRemoveEvent;
import com.jb.taoquan.events.BindZhiFuBaoEvent;
import com.jb.taoquan.events.LoginEvent;
import com.jb.taoquan.events.UpdatePageMoneyEvent;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainSettingHolderModel;
import com.jb.taoquan.model.MoneyPageInfo;
import com.to.aboomy.pager2banner.IndicatorView;

import ad.manager.BannerAdManager;
import app.image.ImageLoader;
import app.stats.ClickStatsReporter;
import app.util.DeviceUtils;
import app.util.ToastUtils;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.home.binder.MainSettingBinder;
import app.manager.ClipboardHelper;
import app.user.UserManager;
import app.api.TaoQuanApi;
import app.common.IndicatorFactory;
import app.common.LoginGuard;
import app.storage.EyeStatusStore;
import app.storage.SettingsCache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores its text argument.
     */
    private static final String ARG_TEXT = "param1";
    /**
     * Banner adapter; each initBanner call replaces it with a new one, and AdRemoveEvent empties
     * it.
     */
    private AdPicAdapter adapter;
    /**
     * Last earnings shown, set only by updatePageView; tvGetMoney sends it as money_page_info, so
     * before the first update that extra is null.
     */
    private MoneyPageInfo info;

    private FragmentMineBinding binding;

    /**
     * Page order must match the titles in initMagicIndicator, index 0 footprints and index 1
     * favourites, because tvMore sends the current index as trace_key.
     */
    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(MineTracePreviewFragment.newInstance(""));//用户足迹
        list.add(MineCollectPreviewFragment.newInstance(""));//用户收藏
        return list;
    }

    /**
     * Logged-out users get an empty MoneyPageInfo, so all three amounts fall back to "0.00"; for
     * logged-in users an error or a null result leaves the figures already on screen.
     */
    private void getPageInfo() {
        if (!UserManager.getInstance().isLogin()) {
            updatePageView(new MoneyPageInfo());
            return;
        }
        TaoQuanApi.fetchMoneyPage(new IServiceCallback<MoneyPageInfo>() {

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSucceed(MoneyPageInfo model) {
                if (model == null) {
                    return;
                }
                updatePageView(model);
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Resets lastTime so onVisible waits another ten minutes before retrying, then sets the banner
     * up hidden with an empty adapter and shows it only when the ad load returns at least one ad.
     */
    private void initBanner() {
        lastTime = System.currentTimeMillis();
        List<BannerActivityBean> beanList = new ArrayList<>();
        binding.banner.setVisibility(View.GONE);
        IndicatorView indicatorView = new IndicatorView(getActivity())
                .setIndicatorColor(Color.parseColor("#33000000"))
                .setIndicatorSelectedRatio(2f)
                .setIndicatorSpacing(8f)
                .setIndicatorSelectorColor(Color.parseColor("#FC9125"));
        RelativeLayout.LayoutParams layoutParams = indicatorView.getParams();
        layoutParams.bottomMargin = DensityUtils.dpToPx(getActivity(), 6.0);
        indicatorView.setParams(layoutParams);
        adapter = new AdPicAdapter();
        adapter.addItems(beanList);
        binding.banner.setIndicator(indicatorView)
                .setAdapter(adapter);
        binding.banner.setOffscreenPageLimit(8);
        // The banner height is a quarter of the scaled 351 design width, used directly as pixels;
        // e.g. if the scaled value is 1000, the banner is 250 px tall.
        int heightDp = DeviceUtils.scaleByDesignWidth(351f);
        binding.banner.getLayoutParams().height = (int) (heightDp / 4f);

        // Ads are requested only when the cached settings enable banner ads; otherwise the banner
        // stays hidden.
        if (SettingsCache.getSettings().isIs_banner_ad()) {
            BannerAdManager.getInstance().loadBannerQuarter(getActivity(), 320f, new BannerAdListener() {
                @Override
                public void onNativeExpressAdLoad(List<BannerAdModel> ads) {
                    List<BannerActivityBean> beans = new ArrayList<>();
                    // Each ad is wrapped as a BannerActivityBean with type 1 before going to the
                    // adapter.
                    for (BannerAdModel ad : ads) {
                        beans.add(new BannerActivityBean(ad, 1));
                    }

                    if (beans.size() > 0) {
                        adapter.addItems(beans);
                        binding.banner.setVisibility(View.VISIBLE);
                    } else {
                        adapter.addItems(new ArrayList<>());
                        binding.banner.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                    binding.banner.setVisibility(View.GONE);
                }


            });
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Runs at inflation, on LoginEvent and on BindZhiFuBaoEvent, so it reads UserManager afresh
     * each time and re-attaches its click listeners.
     */
    private void initHeader() {
        if (UserManager.getInstance().isLogin()) {
            binding.loginOut.setVisibility(View.GONE);
            binding.loginIn.setVisibility(View.VISIBLE);
            binding.tvUserName.setText(UserManager.getInstance().getUserName());
            // This text is replaced at once by setEyeContent below, which masks it when the stored
            // eye status is false.
            binding.tvInviteCode.setText(UserManager.getInstance().getInviteCode() + " ");
            String avatar = UserManager.getInstance().getUserInfo().getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.loadRoundedImage(binding.avatar.getContext(), 40f, avatar, binding.avatar);
            } else {
                binding.avatar.setImageResource(R.drawable.ic_launch);
            }
        } else {
            binding.loginOut.setVisibility(View.VISIBLE);
            binding.loginIn.setVisibility(View.GONE);
        }
        binding.flCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the real invite code even while it is masked on screen.
                ClipboardHelper.copyText(UserManager.getInstance().getInviteCode());
                ToastUtils.showShortToast("复制成功");
            }
        });

        // The eye state is stored through EyeStatusStore and mirrored in tvEye's selected flag; a
        // click reads the flag, flips it, stores it and applies it, e.g. true becomes false, which
        // stores false and shows the mask.
        boolean aBoolean = EyeStatusStore.getEyeStatus();
        setEyeContent(aBoolean);
        binding.tvEye.setSelected(aBoolean);
        binding.flEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = binding.tvEye.isSelected();
                EyeStatusStore.setEyeStatus(!selected);
                binding.tvEye.setSelected(!selected);
                setEyeContent(!selected);
            }
        });
        binding.rlMineHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header only runs the login check.
                LoginGuard.checkLogin();

            }
        });

    }

    /**
     * Tab count and titles come from mode_Types; a title click reports the tap and switches the
     * pager, and the binder keeps the indicator in step when the pager is swiped.
     */
    private void initMagicIndicator() {
        // 创建并设置背景颜色
        final String[] mode_Types = new String[]{"足迹","收藏"};
        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));

        // 创建并设置Navigator
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mode_Types.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createLinePagerIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final SimplePagerTitleViewBold simplePagerTitleView = new SimplePagerTitleViewBold(context);
                simplePagerTitleView.setText(mode_Types[position]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(Color.parseColor("#323232"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFF7E06"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the tab index and title under the "mine_history" key before
                        // switching pages.
                        ClickStatsReporter.report(position, mode_Types[position], "mine_history");
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // 把MagicIndicator和ViewPager进行绑定
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
    }

    /**
     * The first argument of each model is an integer code handed to MainSettingBinder; eight
     * entries in four columns fill two rows, in the order added.
     */
    private void initUserRecycleView() {
        MultiTypeAdapter adapter = new MultiTypeAdapter<MainSettingHolderModel>(
                this, new ArrayList<>());
        adapter.register(MainSettingHolderModel.class, new MainSettingBinder());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.setAdapter(adapter);

        adapter.add(new MainSettingHolderModel(2, "我的订单"));

        adapter.add(new MainSettingHolderModel(9, "填邀请码"));

        adapter.add(new MainSettingHolderModel(3, "常见问题"));

        adapter.add(new MainSettingHolderModel(4, "商务合作"));

        adapter.add(new MainSettingHolderModel(5, "返利教程"));

        adapter.add(new MainSettingHolderModel(1, "设置"));

        adapter.add(new MainSettingHolderModel(6, "分享APP"));

        adapter.add(new MainSettingHolderModel(7, "意见建议"));
    }

    /**
     * Runs once, from onVisible; initViewPager sets the pager adapter first, and that adapter is
     * what makes later onVisible calls skip this method.
     */
    private void initView() {
        initViewPager();
        initMagicIndicator();
        initBanner();
        setOnClickListener();
        initUserRecycleView();
    }

    /**
     * The child fragment manager makes the two preview pages children of this fragment.
     */
    private void initViewPager() {
        List<Fragment> list = getFragments();
        MyFragmentViewPagerPagerAdapter adapter =
                new MyFragmentViewPagerPagerAdapter(
                        getChildFragmentManager()
                        , list);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
    }

    public static MineFragment newInstance(String text) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    //眼睛显示或隐藏邀请码
    private void setEyeContent(boolean aBoolean) {
        // false shows a fixed mask of seven asterisks, true shows the invite code with the same
        // trailing space initHeader uses.
        if (!aBoolean) {
            binding.tvInviteCode.setText("*******  ");
        } else {
            binding.tvInviteCode.setText(UserManager.getInstance().getInviteCode() + " ");
        }
    }

    /**
     * Besides the two route buttons, this wires the app bar so the toolbar and the header swap
     * places as the bar collapses.
     */
    private void setOnClickListener() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // e.g. with a total scroll range of 300, an offset of -300 shows the toolbar and
                // hides the header, while -299 or 0 does the reverse.
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    binding.toolBar.setVisibility(View.VISIBLE);
                    binding.rlMineHeader.setVisibility(View.INVISIBLE);
                } else {
                    binding.toolBar.setVisibility(View.INVISIBLE);
                    binding.rlMineHeader.setVisibility(View.VISIBLE);
                }
                // verticalOffset==0表示完全展开, 反之verticalOffset==-appBarLayout.getTotalScrollRange()表示完全折叠
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login check instead of the footprint page.
                if (!UserManager.getInstance().isLogin()) {
                    LoginGuard.checkLogin();
                    return;
                }
                ARouter.getInstance()
                        .build("/mine/look/trace")
                        .withInt("trace_key", binding.viewPager.getCurrentItem())
                        .navigation();
            }
        });

        binding.tvGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    LoginGuard.checkLogin();
                    return;
                }
                // Passes the last figures from updatePageView, which are zeros if the user was
                // logged out when they were loaded.
                ARouter.getInstance()
                        .build("/mine/get/money")
                        .withSerializable("money_page_info",info)
                        .navigation();
            }
        });
    }

    /**
     * Empty or null amounts show as "0.00"; e.g. a fresh MoneyPageInfo shows 0.00 in all three
     * fields.
     */
    private void updatePageView(MoneyPageInfo info) {
        this.info = info;
        binding.tvCommission.setText(TextUtils.isEmpty(info.getCan_get_money()) ? "0.00" : info.getCan_get_money());
        binding.tvMonthCommission.setText(TextUtils.isEmpty(info.getCurrent_month_money()) ? "0.00" : info.getCurrent_month_money());
        binding.tvPreMonthCommission.setText(TextUtils.isEmpty(info.getPre_month_money()) ? "0.00" : info.getPre_month_money());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMineBinding.inflate(inflater, container, false);
        // The header is built here because it depends only on UserManager; everything else waits
        // for onVisible.
        initHeader();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding.banner != null) {
            binding.banner.stopTurning();
        }
    }

    @Subscribe
    public void onMessageEvent(LoginEvent event) {
        // A login change refreshes both the header and the earnings, which become zeros after
        // logout.
        initHeader();
        getPageInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.banner != null) {
            binding.banner.stopTurning();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始轮播
        if (binding.banner != null && binding.banner.getAdapter() != null && binding.banner.getAdapter().getItemCount() > 0) {
            binding.banner.startTurning();
        }
    }

    /**
     * Time of the last banner load or of the last AdRemoveEvent that hid the banner.
     */
    private long lastTime = 0;

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // This check runs on every visibility callback, even when isVisible is false: a hidden
        // banner is reloaded only once more than 600000 ms, ten minutes, have passed since
        // lastTime.
        if (binding.banner.getVisibility() == View.GONE && (System.currentTimeMillis() - lastTime) > 10 * 60 * 1000) {
            initBanner();
        }

        // The pager adapter is still null only before the first build, so the stats report,
        // initView and the first earnings load happen once.
        if (binding.viewPager.getAdapter() == null && isVisible) {
            ClickStatsReporter.report(-40000, "我的", "main_tab");
            initView();
            getPageInfo();
        }
    }

    @Subscribe
    public void onMessageEvent(AdRemoveEvent event) {
        // Acts only when the banner adapter is already empty: it hides the banner, restarts the
        // ten-minute wait in onVisible and clears the adapter's items.
        if (binding.banner != null && binding.banner.getAdapter() != null && binding.banner.getAdapter().getItemCount() == 0) {
            binding.banner.setVisibility(View.GONE);
            lastTime = System.currentTimeMillis();
            if (adapter != null) {
                adapter.setItems(new ArrayList<>());
            }
        }
    }

    @Subscribe
    public void onMessageEvent(UpdatePageMoneyEvent event) {

        // Events with no info are ignored, so the figures on screen stay as they are.
        if (event.info == null) {
            return;
        }
        updatePageView(event.info);
    }

    @Subscribe
    public void onMessageEvent(BindZhiFuBaoEvent event) {

        // Re-reads the user's data into the header after BindZhiFuBaoEvent.
        initHeader();
    }

}
