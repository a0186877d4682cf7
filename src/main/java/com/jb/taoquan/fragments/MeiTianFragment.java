/*
 * Builds a page with a row of three title tabs above a ViewPager of child list pages, one child
 * per tab. createTableModel fills the shared models list once, and both the navigator adapter and
 * getFragments read from it, so tab i and page i always refer to the same entry. Setup runs in
 * onActivityCreated, once the binding exists. The indicator is configured first and bound to the
 * pager, then the pager gets its adapter and starts on the first page.
 */
package com.jb.taoquan.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.SimplePagerTitleView;
import com.jb.magicindicator.WrapPagerIndicator;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.MeiTianFragmentLayoutBinding;
import com.jb.taoquan.fragments.waimai.MeiTianChildFragment;
import com.jb.taoquan.model.MeiTianTitleModel;

import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

/**
 *  美天 整个页面
 */
public class MeiTianFragment extends BaseFragment {

    private MyFragmentViewPagerPagerAdapter pagerAdapter;
    private MeiTianFragmentLayoutBinding binding;

    /**
     * Cache of tab titles; it stays empty until createTableModel first runs.
     */
    private List<MeiTianTitleModel> models = new ArrayList<>();

    public MeiTianFragment() {
    }

    public static MeiTianFragment newInstance(String materialId) {

        MeiTianFragment fragment = new MeiTianFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = MeiTianFragmentLayoutBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setOnClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 创建虚拟标题tab
     */
    private List<MeiTianTitleModel> createTableModel(){
        // Filled only on the first call, so the repeated calls from the navigator adapter return
        // the same three entries without adding duplicates.
        if (models.size() == 0){
            models.add(new MeiTianTitleModel(2, "今日必抢"));
            models.add(new MeiTianTitleModel(3, "同城热销"));
            models.add(new MeiTianTitleModel(4, "热卖榜单"));
        }
        return models;
    }


    private void initRecycleView() {

    }

    // 获取fragments
    private List<Fragment> getFragments(){

        List<Fragment> fragments = new ArrayList<>();

        // Each child is created with the type id of the tab at the same position, which keeps tabs
        // and pages aligned.
        for (MeiTianTitleModel model : createTableModel()) {
            fragments.add(MeiTianChildFragment.newInstance(model.getType_id()));
        }
        return fragments;
    }

    /**
     *   初始化magicIndicator，并通过ViewPagerIndicatorBinder 与viewpager 绑定
     */
    private void initMagicIndicator() {

        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count equals the number of titles, three once the list has been filled.
                return createTableModel() == null ? 0 : createTableModel().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // A translucent fill of the same orange that the selected title uses.
                indicator.setFillColor(Color.parseColor("#33FC9125"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // index is the position in models, which is also the pager page index.
                simplePagerTitleView.setText(createTableModel().get(index).getTitle());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ff909090"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#fffc9125"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager to the matching page; index is final
                        // so the listener can capture it.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);

    }

    private void initView() {
        initRecycleView();
        initMagicIndicator();
        initViewPager();
    }

    // 初始化viewpager
    private void initViewPager() {
        List<Fragment> fragments = getFragments();
        // The child fragment manager makes the child pages belong to this fragment rather than to
        // the activity.
        pagerAdapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Starts on the first tab's page.
        binding.viewPager.setCurrentItem(0);
    }

    private void setOnClickListener() {

    }

}
