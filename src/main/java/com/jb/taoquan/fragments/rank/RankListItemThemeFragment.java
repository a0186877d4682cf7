/*
 * Shows one rank category as a pager of TaoBaoRankItemFragment pages, with a tab strip of sub-list
 * titles. onCreate restores the rank model and cid from the arguments. onCreateRootView then
 * inflates the binding and builds the pages and the titles from the model's result list, skipping
 * each entry with an empty title, so the two lists line up index for index. Every page gets its
 * entry's type and the shared cid. Tapping a title reports that entry's type and title to click
 * stats, then moves the pager.
 */
package com.jb.taoquan.fragments.rank;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jb.magicindicator.ColorFlipPagerBlodTitleView;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.RankListItemFragmentLayoutBinding;
import com.jb.taoquan.services.model.taobao.TaoBaoFavoriteList;
import com.jb.taoquan.services.model.taobao.TaoBaoRankModel;

import app.stats.ClickStatsReporter;
import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

public class RankListItemThemeFragment extends BaseFragment {

    /**
     * Restored from the arguments in onCreate; it stays null when there are no arguments, and then
     * no pages or tabs are built.
     */
    private TaoBaoRankModel taoBaoFavoriteList;

    private RankListItemFragmentLayoutBinding binding;

    /**
     * Defaults to 0 when absent and is passed unchanged to every page.
     */
    private int cid;

    /**
     * Keeps only entries with a non-empty title, the same filter getTabLayoutTitle and getTabItem
     * use. If one filter changed without the others, titles would label the wrong pages.
     */
    private ArrayList<Fragment> getFragments(){

        ArrayList<Fragment> fragments = new ArrayList<>();

        if(taoBaoFavoriteList!=null && taoBaoFavoriteList.getResult()!=null && taoBaoFavoriteList.getResult().size()>0){
            for (TaoBaoFavoriteList item : taoBaoFavoriteList.getResult()) {
                if(!TextUtils.isEmpty(item.getTitle())){
                    fragments.add(TaoBaoRankItemFragment.newInstance(item.getType(),cid));
                }
            }
        }
        return fragments;
    }

    /**
     * Returns titles in result order under the same non-empty filter, giving an empty list for a
     * null model or empty result.
     */
    private List<String> getTabLayoutTitle(){

        List<String> tabTitle = new ArrayList<>();
        if(taoBaoFavoriteList!=null && taoBaoFavoriteList.getResult()!=null && taoBaoFavoriteList.getResult().size()>0){
            for (TaoBaoFavoriteList item : taoBaoFavoriteList.getResult()) {
                if(!TextUtils.isEmpty(item.getTitle())){
                    tabTitle.add(item.getTitle());
                }
            }
        }
        return tabTitle;
    }

    /**
     * Maps a tab index back to its result entry by counting only titled entries. index-- == 0
     * compares before it decrements, and entries without a title short-circuit without touching
     * index. For results [A, untitled, B], index 1 passes A (index becomes 0), skips the untitled
     * entry, then matches B. It returns null past the last titled entry, and the caller must
     * ensure taoBaoFavoriteList is non-null.
     */
    private TaoBaoFavoriteList getTabItem(int index){
        for (TaoBaoFavoriteList item : taoBaoFavoriteList.getResult()) {
            if(!TextUtils.isEmpty(item.getTitle()) && index-- == 0){
                return item;
            }
        }
        return null;
    }


    private void initMagicIndicator(){

        MagicIndicator magicIndicator = binding.indicator;

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());

        // Computed once and captured by the adapter, so the count and the labels come from the
        // same list.
        final List<String> tabTitles = getTabLayoutTitle();
        commonNavigator.setAdapter(new CommonNavigatorAdapter(){

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerBlodTitleView colorFlipPagerTitleView = new ColorFlipPagerBlodTitleView(context);
                colorFlipPagerTitleView.setText(tabTitles.get(index));
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#646464"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#323232"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The model check runs before getTabItem, which reads the model directly.
                        // The report carries the entry's type, the tab title and
                        // "rank_item_chile_title".
                        if(taoBaoFavoriteList!=null){
                            ClickStatsReporter.report(getTabItem(index).getType(),tabTitles.get(index),"rank_item_chile_title");
                        }
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }
        });
        // Adjust mode is turned on only when there are four tabs or fewer; a fifth tab leaves it
        // off.
        if(tabTitles.size() <=4){
            commonNavigator.setAdjustMode(true);
        }
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator,binding.viewPager);

    }
    private void initView() {

        // Pages and titles are both derived from taoBaoFavoriteList, which onCreate has already
        // set by the time onCreateRootView calls this.
        ArrayList<Fragment> fragments = getFragments();

        MyFragmentViewPagerPagerAdapter myFragmentPagerAdapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(),fragments);

        initMagicIndicator();
        binding.viewPager.setAdapter(myFragmentPagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Stores the model and cid under "taobao_info_list" and "cid", the keys onCreate reads back.
     */
    public static RankListItemThemeFragment newInstance(TaoBaoRankModel taoBaoRankModel , int cid) {

        RankListItemThemeFragment fragment = new RankListItemThemeFragment();
        Bundle args = new Bundle();
        args.putSerializable("taobao_info_list", taoBaoRankModel);
        args.putInt("cid",cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            taoBaoFavoriteList = (TaoBaoRankModel) getArguments().getSerializable("taobao_info_list");
            // A missing "cid" entry yields 0.
            cid = getArguments().getInt("cid",0);
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before initView, which reads binding.indicator and
        // binding.viewPager.
        binding = RankListItemFragmentLayoutBinding.inflate(inflater,container,false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
