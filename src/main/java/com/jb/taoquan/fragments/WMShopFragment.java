/*
 * Builds a two-tab pager for shop cards, with a title indicator above it. createTableModel fills a
 * shared list of type ids and titles once; the navigator adapter reads titles and the tab count
 * from it, and getFragments maps each entry to a child fragment in the same order, so title index
 * and page index line up. onActivityCreated runs initView, which wires the indicator, creates the
 * pager adapter, and links a title tap to the page with the same index.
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
import com.jb.taoquan.fragments.waimai.EleStoreCardFragment;
import com.jb.taoquan.fragments.waimai.MeiTianShopFragment;
import com.jb.taoquan.model.MeiTianTitleModel;

import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 外卖门店卡
 */
public class WMShopFragment extends BaseFragment {
    private MeiTianFragmentLayoutBinding binding;
    /**
     * Cached tab list; its order fixes both the title order and the page order.
     */
    private List<MeiTianTitleModel> models=new ArrayList<>();
    private MyFragmentViewPagerPagerAdapter pagerAdapter;
    /**
     * Filled only while empty, so the many calls from getCount and getTitleView return the same
     * two entries instead of adding duplicates.
     */
    private List<MeiTianTitleModel> createTableModel() {
        if(models.size()==0) {
            models.add(new MeiTianTitleModel(105, "美团到店"));
            models.add(new MeiTianTitleModel(101,"饿了么"));
        }
        return models;
    }

    private List<Fragment> getFragments(){
        List<Fragment> fragments=new ArrayList<>();
        List<MeiTianTitleModel> models= createTableModel();
        for (MeiTianTitleModel model:models){
           // Only type id 105 gets MeiTianShopFragment, which receives that id; any other id, here
           // 101, gets EleStoreCardFragment with a fixed title.
           if(105==model.getType_id()){
               fragments.add(MeiTianShopFragment.newInstance(model.getType_id()));
           }else{
               fragments.add(EleStoreCardFragment.newInstance("饿了么好店"));
           }
        }
        return fragments;
    }



    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        // Colour value 0 is fully transparent ARGB, so the indicator shows whatever is behind it.
        magicIndicator.setBackgroundColor(0);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return createTableModel() == null ? 0 : createTableModel().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Titles are read by index from the same list getFragments uses, so tab 0 shows
                // the first entry's title over the first page.
                simplePagerTitleView.setText(createTableModel().get(index).getTitle());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ff909090"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#fffc9125"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index captured for this title selects the page at the same position.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                // The fill colour is the selected text colour with a low alpha byte, so the
                // highlight sits behind the selected title as a tint.
                wrapPagerIndicator.setFillColor(Color.parseColor("#33FC9125"));
                return wrapPagerIndicator;
            }

        });
        commonNavigator.setAdjustMode(true);

        magicIndicator.setNavigator(commonNavigator);

        // Links indicator and pager so that swiping pages also moves the title selection.
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
    }

    private void initRecycleView() {

    }

    private void initView() {
        initRecycleView();
        // The indicator is wired before the pager gets its adapter.
        initMagicIndicator();
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragments = getFragments();
        pagerAdapter =
                new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), fragments);
        binding. viewPager.setAdapter(pagerAdapter);
        binding. viewPager.setCurrentItem(0);
        // With two pages, a limit of 2 keeps both child fragments alive while either one is shown.
        binding. viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * The argument is not stored, and the bundle stays empty because the tabs are fixed in code.
     */
    public static WMShopFragment newInstance(String param1) {
        WMShopFragment fragment = new WMShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void setOnClickListener() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateRootView has inflated the binding that initView uses.
        initView();
        setOnClickListener();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MeiTianFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
