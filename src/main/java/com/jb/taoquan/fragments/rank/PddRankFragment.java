/*
 * Shows a three-tab rank screen whose tabs are built locally, with no request of its own. getBeans
 * creates three PddRankListModel entries, each with a title and one item for the single category
 * -1L, and the indicator takes its tab count and titles from them. getFragments creates three
 * PddHotThemeFragment pages with fixed arguments in the same order, so pages and titles line up by
 * position. The pager is set to the first page and keeps up to three pages on each side of the
 * current one.
 */
package com.jb.taoquan.fragments.rank;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jb.magicindicator.ColorFlipPagerBlodTitleView;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.PddFragmentRankBinding;
import com.jb.taoquan.fragments.pdd.PddHotThemeFragment;
import com.jb.taoquan.model.PddThemeModel;
import com.jb.taoquan.services.model.pddmodel.PddRankListModel;

import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

public class PddRankFragment extends BaseFragment {
    private static final String ARG_TEXT = "param1";
    private PddFragmentRankBinding binding;

    /**
     * Page i is built with second argument 1, 5 or 6 for i = 0, 1, 2. These are the same numbers
     * getBeans gives its three lists, and -1L matches getBeans' only category id.
     */
    private ArrayList<Fragment> getFragments(List<PddRankListModel> lists) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PddHotThemeFragment.newInstance(1,1,-1L,null));
        fragments.add(PddHotThemeFragment.newInstance(1,5,-1L,null));
        fragments.add(PddHotThemeFragment.newInstance(1,6,-1L,null));

        return fragments;
    }

    private List<String> getTabLayoutTitle(List<PddRankListModel> lists) {
        ArrayList<String> titles = new ArrayList<>();


        return titles;
    }

    /**
     * The count and titles come from lists, so the tabs follow getBeans: three titles, in its
     * order.
     */
    private void initMagicIndicator(List<PddRankListModel> lists) {
        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null lists would give no tabs, but getBeans never returns null.
                return lists == null ? 0 : lists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipPagerBlodTitleView colorFlipPagerTitleView = new ColorFlipPagerBlodTitleView(context);
                // Each tab shows its model's title; index 1, for example, gives the second model
                // added in getBeans.
                colorFlipPagerTitleView.setText(lists.get(index).getTitle());
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#B3FFFFFF"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks only switch pages; unlike the other rank screens, no click is
                        // reported.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
    }

    private void initTabLayout() {
        // The same list feeds both the pages and the indicator.
        List<PddRankListModel> lists = getBeans();
        ArrayList<Fragment> fragments = getFragments(lists);
        initMagicIndicator(lists);


        MyFragmentViewPagerPagerAdapter adapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every created page within range of any current
        // page.
        binding.viewPager.setOffscreenPageLimit(3);
    }


    private void initView() {
        initTabLayout();
    }

    public static PddRankFragment newInstance(String param1) {
        PddRankFragment fragment = new PddRankFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PddFragmentRankBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }



    /**
     * Builds the three rank models in tab order. Each loop runs over pddCategory, which holds one
     * entry, so each model's list has exactly one item: the category's title, the rank's number
     * and cat_id -1L.
     */
    public List<PddRankListModel> getBeans(){
        List<PddRankListModel> data = new ArrayList<>();

        PddRankListModel sales = new PddRankListModel();

        List<PddThemeModel.PddThemeItemBean> allSales = new ArrayList<>();
        List<PddThemeModel.PddThemeItemBean> pddCategory = new ArrayList<>();
        // The sole category; each entry added here adds one item to each of the three lists.
        pddCategory.add( new PddThemeModel.PddThemeItemBean(-1L,"全部"));

        for (PddThemeModel.PddThemeItemBean category : pddCategory){
            // Uses the three-argument constructor with the category's title, the number 1 and its
            // cat id.
            allSales.add( new PddThemeModel.PddThemeItemBean(category.getItemTitle(),1,category.getCat_id()));
        }
        sales.setTitle("今日销量榜");
        sales.setList(allSales);
        data.add(sales);


        List<PddThemeModel.PddThemeItemBean> allHots = new ArrayList<>();
        for (PddThemeModel.PddThemeItemBean category : pddCategory){
            // Same pattern as the sales list, with 5.
            allHots.add( new PddThemeModel.PddThemeItemBean(category.getItemTitle(),5,category.getCat_id()));
        }
        PddRankListModel hotRank = new PddRankListModel();
        hotRank.setTitle("实时热榜");
        hotRank.setList(allHots);
        data.add(hotRank);


        List<PddThemeModel.PddThemeItemBean> allReturns = new ArrayList<>();
        for (PddThemeModel.PddThemeItemBean category : pddCategory){
            // Same pattern again, with 6.
            allReturns.add( new PddThemeModel.PddThemeItemBean(category.getItemTitle(),6,category.getCat_id()));
        }
        PddRankListModel rebateRank = new PddRankListModel();
        rebateRank.setTitle("实时返利");
        rebateRank.setList(allReturns);
        data.add(rebateRank);

        return data;
    }
}
