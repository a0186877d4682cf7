/*
 * Shows orders in tabs, one tab and one OrderFragment page per entry of createTitleModels. The
 * indicator and the pager each call createTitleModels themselves, so tab index and page index
 * match only while that method keeps a fixed order. Clicking a tab title moves the ViewPager, and
 * ViewPagerIndicatorBinder ties pager scrolling back to the indicator. initIndicator and
 * initViewPager both read the binding, so they must run after setContentView.
 */
package com.jb.taoquan.activitys.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.SimplePagerTitleViewBold;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.OrderActivityLayoutBinding;
import com.jb.taoquan.fragments.mine.OrderFragment;
import com.jb.taoquan.model.OrderTitleModel;

import app.util.StatusBarUtils;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.common.IndicatorFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/order")
public class OrderActivity extends BaseActivity {

    private OrderActivityLayoutBinding binding;

    /**
     * The anonymous navigator adapter in initIndicator uses this static accessor to reach the
     * enclosing activity's binding from its click handler.
     */
    public static OrderActivityLayoutBinding getBinding(OrderActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
        binding = OrderActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initEmpty();
        binding.themeHeader.setSearchBtnGone();
        binding.themeHeader.setTitle("全部订单");

        initIndicator();
        initViewPager();
    }

    private void initEmpty() {

    }

    /**
     * Builds one OrderFragment per title model, in list order, passing each model's platform code
     * and title. The list it returns is what the pager adapter pages through.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        List<OrderTitleModel> titles = createTitleModels();
        for (OrderTitleModel orderTitleModel : titles) {
            fragments.add(OrderFragment.newInstance(orderTitleModel.getPlatform(), orderTitleModel.getTitle()));
        }
        return fragments;
    }

    /**
     * Returns a new list on each call, so every caller gets its own copy of the same six entries.
     * The platform codes (0, 1, 2, 5, 100, 101) are not contiguous, so tab index is not the
     * platform code: tab 3 carries code 5 and tab 5 carries code 101.
     */
    private List<OrderTitleModel> createTitleModels() {
        List<OrderTitleModel> tabTitles = new ArrayList<>();
        tabTitles.add(new OrderTitleModel(0, "淘宝"));//淘宝
        tabTitles.add(new OrderTitleModel(1, "拼多多"));//拼多多
        tabTitles.add(new OrderTitleModel(2, "京东"));//京东
        tabTitles.add(new OrderTitleModel(5, "唯品会"));//唯品会
        tabTitles.add(new OrderTitleModel(100, "美团"));//美团
        tabTitles.add(new OrderTitleModel(101, "饿了么"));//饿了么
        return tabTitles;
    }

    private void initViewPager() {

        List<Fragment> fragments = createFragments();

        MyFragmentViewPagerPagerAdapter adapter = new MyFragmentViewPagerPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // The limit equals the page count (six), so once a page is created the pager keeps it
        // instead of destroying and recreating it on tab switches.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void initIndicator() {
        List<OrderTitleModel> tabTitles = createTitleModels();

        MagicIndicator magicIndicator = binding.magicIndicator;
        // The ARGB alpha of 00 makes the indicator background fully transparent.
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createLinePagerIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewBold simplePagerTitleView = new SimplePagerTitleViewBold(context, DensityUtils.dpToPx(context, 13));
                simplePagerTitleView.setText(tabTitles.get(index).getTitle());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(Color.parseColor("#323232"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFF7E06"));
                // Each title view captures its own final index, so a click on tab 2 sets the pager
                // to page 2.
                simplePagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
                return simplePagerTitleView;
            }

            private void onTitleClick(int index, View v) {
                getBinding(OrderActivity.this).viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The navigator is attached first, then the indicator is bound to the pager so it follows
        // swipes as well as clicks.
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
    }

}
