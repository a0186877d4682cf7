/*
 * Builds a rank screen whose pages come from a network rank request. initView runs while the root
 * view is created and calls RankApi.loadTaoBaoRank with 2. On a non-null result, initTabLayout
 * makes one child page per list in the result, sets up a row of four fixed tab titles and attaches
 * the pages to the binding's view pager. Tapping a title reports the click and moves the pager to
 * that index. On a null result nothing is built and no adapter is ever set on the pager.
 */
package com.jb.taoquan.fragments.rank;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.jb.taoquan.databinding.TaobaoFragmentRankBinding;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.taobao.TaoBaoFavoriteList;
import com.jb.taoquan.services.model.taobao.TaoBaoRankModel;

import app.stats.ClickStatsReporter;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.api.RankApi;

import java.util.ArrayList;
import java.util.List;

public class JDRankFragment extends BaseFragment {
    /**
     * Key for the string passed to newInstance.
     */
    private static final String ARG_TEXT = "param1";
    private TaobaoFragmentRankBinding binding;


    /**
     * Builds one JdRankListItemThemeFragment per list, in result order, so page i shows
     * lists.get(i).
     */
    private ArrayList<Fragment> getFragments(List<TaoBaoFavoriteList> lists) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (TaoBaoFavoriteList list : lists){
            fragments.add(JdRankListItemThemeFragment.newInstance(list));
        }

        return fragments;
    }

    /**
     * Returns four fixed titles; tab i shows the i-th of them in the order they are added.
     */
    private List<String> getTabLayoutTitle(List<TaoBaoFavoriteList> lists) {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("2小时榜");
        titles.add("今日热榜");
        titles.add("实时榜");
        titles.add("飙升榜");


        return titles;
    }

    private void initMagicIndicator(List<TaoBaoFavoriteList> lists) {
        MagicIndicator magicIndicator = binding.indicator;
        // Fully transparent background, since the alpha byte is 00.
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        List<String> tabTitles = getTabLayoutTitle(lists);
        // getCount and getTitleView both read the tabTitles list captured here, so the count and
        // the text always agree.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipPagerBlodTitleView colorFlipPagerTitleView = new ColorFlipPagerBlodTitleView(context);
                // index runs from 0 to getCount() - 1, so this get stays in range.
                colorFlipPagerTitleView.setText(tabTitles.get(index));
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // Unselected titles are white at partial alpha (B3); the selected title is full
                // white.
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#B3FFFFFF"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                colorFlipPagerTitleView.setGravity(Gravity.CENTER);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is reported before the page switch, with the tab index, its
                        // title and a fixed tag.
                        ClickStatsReporter.report(index, tabTitles.get(index), "rank_item_title");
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

    private void initTabLayout(List<TaoBaoFavoriteList> lists) {

        // Pages are built first, then the indicator. The adapter is set last and the pager is put
        // on its first page.
        ArrayList<Fragment> fragments = getFragments(lists);
        initMagicIndicator(lists);

        MyFragmentViewPagerPagerAdapter adapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
    }


    private void initView() {
        // The request runs each time the root view is created. initTabLayout only runs from the
        // success callback, and only when the result is non-null.
        RankApi.loadTaoBaoRank(2, new IServiceCallback<TaoBaoRankModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(TaoBaoRankModel result) {
                if (result != null) {
                    // result.getResult() must be non-null here, since getFragments iterates it
                    // directly.
                    initTabLayout(result.getResult());
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public static JDRankFragment newInstance(String param1) {
        JDRankFragment fragment = new JDRankFragment();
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
        // binding must be set before initView, because the success callback reads
        // binding.indicator and binding.viewPager.
        binding = TaobaoFragmentRankBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }
}
