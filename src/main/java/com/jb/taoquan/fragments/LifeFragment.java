/*
 * Builds the local-life tab: two square promotion cards, a three-column grid of activities, and a
 * tab strip over a pager of per-service pages, all filled from a LifeModel that LifePresenter
 * loads for a city code. A visible onVisible call starts the load through initPager and a
 * location-permission request, and succeed fills the grid, pages, card texts and tabs. setLocation
 * picks the city from a stored choice, the last location fix or a 北京 default, and registers an
 * AmapLocationHandler that updates the label and any open BottomSelectCityDialog. The model field
 * doubles as the loaded flag, so a load that leaves it null is retried on the next visibility.
 */
package com.jb.taoquan.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jb.city_select.model.CityInfoModel;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.SimplePagerTitleViewBold;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.permissions.OnPermissionCallback;
import com.jb.permissions.TQPermissions;
import com.jb.taoquan.ItemDecoration.GridItemDecorationCustom;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.FragmentLifeLayoutBinding;
import com.jb.taoquan.dialog.BottomSelectCityDialog;
import com.jb.taoquan.fragments.waimai.EleShopCardFragment;
import com.jb.taoquan.fragments.waimai.MeiTianHotelFragment;
import com.jb.taoquan.model.LifeModel;
import com.jb.taoquan.model.MeiTianTitleModel;
import com.jb.taoquan.model.WMActivityModel;
import com.jb.taoquan.prenster.LifePresenter;

import app.util.DeviceUtils;
import ad.format.DisplayUtils;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.stats.ClickStatsReporter;
import app.core.city.helper.CityHelper;
import app.home.binder.LifeItemBinder;
import app.common.IndicatorFactory;
import app.common.ThreadUtils;
import app.common.ActivityLinkOpener;
import app.common.DeeplinkLauncher;
import app.location.LocationService;

import java.util.ArrayList;
import java.util.List;

public class LifeFragment extends BaseFragment implements LifePresenter.ILifePresenter{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cards are sized, the grid built and the clicks wired before the root is returned, so
        // later methods can rely on binding and mMultiTypeAdapter.
        binding = FragmentLifeLayoutBinding.inflate(inflater, container, false);
        initView();
        setOnClickListener();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onVisible also creates the presenter while it is null, so whichever runs first makes the
        // single instance.
        if (presenter == null) {
            presenter = new LifePresenter(this);
        }
    }

    private List<MeiTianTitleModel> createModels(){
        // Once a model is loaded, the tabs come from its title list in the server's order, keeping
        // only ids 100 to 104; for ids [100, 105, 102] the tabs are 100 and 102.
        if (model != null){
            List<MeiTianTitleModel> titles = new ArrayList<>();
            for (MeiTianTitleModel title : model.getTitleModels()) {
                if (title.getType_id() >= 100 && title.getType_id() <= 104) titles.add(title);
            }
            return titles;
        }
        // Without a model, a fixed five-tab list is built once and cached in modelList; the size
        // check keeps repeated calls from adding duplicates, and the order puts 104 before 102 and
        // 103.
        if (modelList.size() == 0){
            modelList.add(new MeiTianTitleModel(100,"美团"));
            modelList.add(new MeiTianTitleModel(101,"饿了么"));
            modelList.add(new MeiTianTitleModel(104,"到店"));
            modelList.add(new MeiTianTitleModel(102,"酒店"));
            modelList.add(new MeiTianTitleModel(103,"门票"));
        }
        return modelList;
    }

    private List<MeiTianTitleModel> modelList = new ArrayList<>();

    /**
     * Ids other than 100–104 add no page. `createModels` drops such titles, so the page count matches
     * the tab count, and tab indexes are used as page indexes.
     */
    private List<Fragment> getFragments(){
        List<Fragment> fragments = new ArrayList<>();
        for (MeiTianTitleModel model1 : createModels()) {
            if (model1.getType_id() == 100) {
                fragments.add(MeiTianFragment.newInstance("美团外卖"));
            } else if (model1.getType_id() == 101) {
                fragments.add(EleShopCardFragment.newInstance("饿了么"));
            } else if (model1.getType_id() == 104){
                fragments.add(WMShopFragment.newInstance("饿了么好店"));
            }else if (model1.getType_id() == 102 || model1.getType_id() == 103){
                // Hotel and ticket pages share one fragment class, which receives the id.
                fragments.add(MeiTianHotelFragment.newInstance(model1.getType_id()));
            }
        }
        return fragments;
    }

    private void initPager(boolean fromDialog){
        // The overlay stays until succeed or onError hides its root.
        binding.loadingBinding.loadingIndicator.smoothToShow();
        binding.loadingBinding.containerView.setVisibility(View.VISIBLE);
        // setLocation also rewrites the label and re-registers the location listener; the extra of
        // the returned city holds the area code sent to the presenter.
        CityInfoModel city = setLocation();
        // Only the granted-permission path from the dialog passes true; a city picked in the
        // dialog and the first visible load pass false.
        if (dialog != null && fromDialog){
            dialog.updateHeader(city);
        }
        presenter.loadLife((String) city.getExtra());
        // A new, empty pager adapter replaces the old one on every load; succeed fills it through
        // the pagerAdapter field, which is set here right after the request starts.
        initViewPager();
    }

    private void setOnClickListener(){
        View.OnClickListener locationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made on each tap and kept in dialog so that location callbacks
                // can refresh its header while it is open.
                dialog = new BottomSelectCityDialog(getActivity()).setClickListener(new BottomSelectCityDialog.IClickCityListener() {
                    @Override
                    public void onCitySelected(String city) {
                        binding.locationText.setText(city);
                        // initPager reads the city again through setLocation, so the request uses
                        // CityHelper's stored city when one exists, otherwise the last fix or 北京,
                        // and the label is rewritten the same way.
                        initPager(false);
                        hideInputSoft();
                    }

                    @Override
                    public CityInfoModel getLocatedCity() {
                        // Calling setLocation here also restarts location and replaces the
                        // registered handler.
                        return setLocation();
                    }

                    @Override
                    public void onLocationFailed() {
                        // Asks for permission again: on grant the page reloads and the header is
                        // refreshed, on denial only the header is.
                        location(true);
                    }

                    @Override
                    public void dismiss() {
                        // Clearing the field makes the location handler and the permission
                        // callbacks skip the closed dialog.
                        dialog = null;
                    }
                });
                if (dialog != null) dialog.show();
            }
        };
        binding.iconImage.setOnClickListener(locationClickListener);
        binding.locationText.setOnClickListener(locationClickListener);
        binding.eleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The card links come from the loaded model, so a tap before succeed does nothing.
            if (model != null && model.getEleMainActivityInfo() != null){
                ActivityLinkOpener.openActivityLink(getActivity(),0,model.getEleMainActivityInfo().getActivityId());
            }
            }
        });
        binding.meituanTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null && model.getMtMainActivityInfo() != null) {
                    DeeplinkLauncher.openDeeplink(model.getMtMainActivityInfo().getActivityId(), getActivity(), null);
                }
            }
        });

        binding.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/activity/center").navigation();
            }
        });
    }

    private void initView(){
        // Both cards are squares whose side is 170 design units scaled to the screen; the sizes go
        // into the layout params before the root is first laid out.
        int width = DeviceUtils.scaleByDesignWidth(170.0F);
        int height = width;
        binding.eleLayout.getLayoutParams().width = width;
        binding.eleLayout.getLayoutParams().height = height;
        binding.eleImage.getLayoutParams().width = width;
        binding.eleImage.getLayoutParams().height = height;
        binding.meituanLayout.getLayoutParams().width = width;
        binding.meituanLayout.getLayoutParams().height = height;
        binding.meituanImage.getLayoutParams().width = width;
        binding.meituanImage.getLayoutParams().height = height;
        initRecycleView();
    }

    private void setHeader(LifeModel model){
        // A missing activity info leaves that card's earlier description in place.
        if (model != null && model.getEleMainActivityInfo() != null){
            binding.eleDescription.setText(model.getEleMainActivityInfo().getActivityDes());
        }
        if (model != null && model.getMtMainActivityInfo() != null){
            binding.meituanDescription.setText(model.getMtMainActivityInfo().getActivityDes());
        }
    }

    private MultiTypeAdapter mMultiTypeAdapter;
    private void initRecycleView(){
        mMultiTypeAdapter = new MultiTypeAdapter(this,new ArrayList());
        mMultiTypeAdapter.register(WMActivityModel.class,new LifeItemBinder());
        // Three columns with a zero-size decoration; the adapter starts empty and is filled in
        // succeed.
        binding.recycleView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        binding.recycleView.setAdapter(mMultiTypeAdapter);
        binding.recycleView.addItemDecoration(new GridItemDecorationCustom(3, 0,
                DisplayUtils.dpToPx(getActivity(),0.0F)));
    }

    private BottomSelectCityDialog dialog = null;
    private MyFragmentViewPagerPagerAdapter pagerAdapter;

    private FragmentLifeLayoutBinding binding;
    private LifePresenter presenter;

    private void initViewPager() {
        pagerAdapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), new ArrayList<Fragment>());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // succeed raises this limit to the page count once the pages are known.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    public static LifeFragment newInstance(String param1) {
        LifeFragment fragment = new LifeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void succeed(LifeModel model) {
        binding.loadingBinding.getRoot().setVisibility(View.GONE);
        this.model = model;
        // The grid is cleared only when the new list has items, so an empty or missing list keeps
        // the earlier ones.
        if (model != null && model.getActivityMeet() != null && model.getActivityMeet().size() > 0){
            mMultiTypeAdapter.clear();
            mMultiTypeAdapter.addAll(model.getActivityMeet());
        }
        List<Fragment> fragments = getFragments();
        // A limit equal to the page count keeps every page alive while swiping; with the five
        // default tabs the limit is 5.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter.setFragments(fragments);
        setHeader(model);
        // The tab strip is rebuilt after the pages, and both use createModels on the same model,
        // so tab index i selects page i.
        initMagicIndicator();
    }

    private LifeModel model;
    private void initMagicIndicator(){
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        List<MeiTianTitleModel> models = createModels();
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewBold simplePagerTitleViewBold = new SimplePagerTitleViewBold(context, DensityUtils.dpToPx(context, 0.0));
                simplePagerTitleViewBold.setText(models.get(index).getTitle());
                simplePagerTitleViewBold.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleViewBold.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleViewBold.setNormalColor(Color.parseColor("#323232"));
                simplePagerTitleViewBold.setSelectedColor(Color.parseColor("#FFFF7E06"));
                simplePagerTitleViewBold.setOnClickListener(v -> selectPage(index, v));
                return simplePagerTitleViewBold;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createLinePagerIndicator(context);
            }

            private void selectPage(int index, View pagerTabTitleView) {
                binding.viewPager.setCurrentItem(index);
            }

        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
    }

    @Override
    public void onError() {
        // Leaves model as it was; if no load has succeeded yet it stays null, so the next
        // onVisible(true) starts the load again.
        binding.loadingBinding.getRoot().setVisibility(View.GONE);
    }

    private AmapLocationHandler ampLocationManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the current handler so a later fix does not write into a view that is gone.
        LocationService.getInstance().removeLocationListener(ampLocationManager);
    }

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        if (presenter == null) {
            presenter = new LifePresenter(this);
        }
        // Loads only while visible, after initView has built the grid adapter, and only while no
        // model has been stored.
        if (presenter != null && isVisible && mMultiTypeAdapter != null){
            if (model == null){
                ClickStatsReporter.report(-20000,"生活","main_tab");
                initPager(false);
                if (getActivity() != null){
                    // When permission is granted, location calls initPager again, so this first
                    // visit requests data once with the city known now and again after the answer.
                    location(false);
                }
            }
        }
    }

    private void location(boolean fromDialog){
        // Returns without asking when detached, since the permission request needs an activity.
        if (getActivity() == null) return;
        TQPermissions.with(getActivity()).permission("android.permission.ACCESS_COARSE_LOCATION").
                permission("android.permission.ACCESS_FINE_LOCATION").request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> deniedList, boolean quick) {
                // Denied from the dialog: the header shows the city setLocation derives, which may
                // be the 北京 default; nothing is reloaded.
                if (fromDialog && dialog != null){
                    dialog.updateHeader(setLocation());
                }
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (fromDialog && dialog != null){
                    CityHelper.updateCity(getActivity(),null);
                }
                // Both paths reload on grant; only the dialog path also refreshes the header,
                // through initPager(true).
                initPager(fromDialog);
            }
        });
    }

    public CityInfoModel setLocation(){
        // Location restarts on each call, and the previous handler is removed before a new one is
        // added, so at most one handler from this fragment is registered at a time.
        LocationService.getInstance().startLocation();
        LocationService.getInstance().removeLocationListener(ampLocationManager);
        ampLocationManager = new AmapLocationHandler();
        LocationService.getInstance().addLocationListener(ampLocationManager);
        CityInfoModel model = new CityInfoModel();
        AMapLocation aMapLocation = LocationService.getInstance().getLastLocation();
        String city = "";
        String ad_code = "";
        // The last fix counts only when it carries an AOI name; otherwise the city falls back to
        // 北京 with code 110000.
        if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getAoiName())) {
            ad_code = aMapLocation.getAdCode();
            city = aMapLocation.getCity();
            binding.locationText.setText(TextUtils.isEmpty(aMapLocation.getAoiName())?city : aMapLocation.getAoiName());
        } else {
            binding.locationText.setText("北京");
            city = "北京";
            ad_code = "110000";
        }
        // A stored city overrides both name and code; if its extra cannot be cast to String, the
        // code from the step above is kept.
        CityInfoModel cacheCity = CityHelper.getCurrentCity(getContext());
        if (cacheCity != null && !TextUtils.isEmpty(cacheCity.getCityName())) {
            binding.locationText.setText(cacheCity.getCityName());
            city = cacheCity.getCityName();
            try {
                ad_code = (String) cacheCity.getExtra();
            }catch (Exception e){
            }
        }
        // Strips one trailing 市 from the city name only, so 杭州市 becomes 杭州; the label keeps the
        // text set above.
        if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }
        model.setCityName(city);
        model.setExtra(ad_code);
        return model;
    }

    /**
     * Handles one location result: it posts its own removal and turns the fix into a CityInfoModel
     * with the same 市 stripping and 北京 defaults as setLocation, without starting a reload.
     */
    public class AmapLocationHandler implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    // Removes whichever handler the field holds when the post runs, which is this
                    // one unless setLocation has replaced it in between.
                    LocationService.getInstance().removeLocationListener(ampLocationManager);
                }
            });
            if (aMapLocation != null) {
                CityInfoModel model = new CityInfoModel();
                String ad_code = aMapLocation.getAdCode();
                String city = aMapLocation.getCity();
                if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
                    city = city.substring(0, city.length() - 1);
                }
                model.setCityName(TextUtils.isEmpty(city) ? "北京" : city);
                model.setExtra(TextUtils.isEmpty(ad_code) ? "110000" : ad_code);
                // The label shows the AOI name or 北京, unless a chosen city is kept.
                if (CityHelper.getCurrentCity(getContext()) == null) {
                    binding.locationText.setText(
                            (!TextUtils.isEmpty(aMapLocation.getAoiName()) ? aMapLocation.getAoiName() : "北京"));
                }
                if (dialog != null) {
                    // An open dialog's header gets the fresh city even when a stored choice keeps
                    // the label unchanged.
                    dialog.updateHeader(model);
                }
            }
        }
    }
}
