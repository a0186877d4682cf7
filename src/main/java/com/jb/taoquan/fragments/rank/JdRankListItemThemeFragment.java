/*
 * Shows one rank category as a row of titled sub-tabs, each backed by a JDRankItemFragment page.
 * The TaoBaoFavoriteList arrives serialized in the arguments and is read in onCreate. When the
 * root view is created, initView builds both the pages and the titles from that one list and
 * attaches them to the view pager. Pages and titles are filtered by the same rule, so tab i
 * belongs to page i. Tapping a title reports it with the list's type and switches the pager.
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
import com.jb.taoquan.services.model.taobao.TaoBaoFavoriteInfo;
import com.jb.taoquan.services.model.taobao.TaoBaoFavoriteList;

import app.stats.ClickStatsReporter;
import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

public class JdRankListItemThemeFragment extends BaseFragment {
    /**
     * Holds the list from the arguments. It is null when none were given, which yields no tabs and
     * no pages.
     */
    private RankListItemFragmentLayoutBinding binding;
    private TaoBaoFavoriteList taoBaoFavoriteList;

    /**
     * Entries with an empty favorite_name are skipped here exactly as in getTabLayoutTitle. For
     * [A, empty, C], both methods give two items, for A and for C, which keeps the indices
     * aligned.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (taoBaoFavoriteList != null && taoBaoFavoriteList.getList() != null && taoBaoFavoriteList.getList().size() > 0) {
            for (TaoBaoFavoriteInfo infoBean : taoBaoFavoriteList.getList()) {
                if (!TextUtils.isEmpty(infoBean.getFavorite_name())) {
                    // Each page gets the entry's favorite_id as rankId and its
                    // favorite_parent_type as sortType; a JDRankItemFragment only loads when that
                    // id is above 0.
                    fragments.add(JDRankItemFragment.newInstance(infoBean.getFavorite_id(), infoBean.getFavorite_parent_type()));
                }

            }
        }


        return fragments;
    }

    /**
     * Mirrors getFragments' null, empty and name checks, so the title count equals the page count.
     */
    private List<String> getTabLayoutTitle() {
        ArrayList<String> titles = new ArrayList<>();
        if (taoBaoFavoriteList != null && taoBaoFavoriteList.getList() != null && taoBaoFavoriteList.getList().size() > 0) {
            for (TaoBaoFavoriteInfo titleBean : taoBaoFavoriteList.getList()) {
                if (!TextUtils.isEmpty(titleBean.getFavorite_name())) {
                    titles.add(titleBean.getFavorite_name());
                }
            }
        }


        return titles;
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.indicator;
        // Transparent background, since the alpha byte is 00.
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Computed once; the adapter's count and its titles both read this captured list.
        List<String> tabTitles = getTabLayoutTitle();
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipPagerBlodTitleView colorFlipPagerTitleView = new ColorFlipPagerBlodTitleView(context);
                colorFlipPagerTitleView.setText(tabTitles.get(index));
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // These titles use 14dp and their own normal and selected colours, unlike the
                // white 15dp titles on JDRankFragment.
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#646464"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#323232"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The report reads the list's type, so it is guarded by the null check;
                        // the page switch below runs either way.
                        if (taoBaoFavoriteList != null) {
                            ClickStatsReporter.report(taoBaoFavoriteList.getType(), tabTitles.get(index), "jd_rank_item_chile_title");
                        }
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
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
    }

    private void initView() {

        // The adapter is created before the indicator, but both draw on the same filtered entries.
        ArrayList<Fragment> fragments = getFragments();
        MyFragmentViewPagerPagerAdapter adapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), fragments);
        initMagicIndicator();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);

    }

    public static JdRankListItemThemeFragment newInstance(TaoBaoFavoriteList taoBaoFavoriteList) {
        JdRankListItemThemeFragment fragment = new JdRankListItemThemeFragment();
        Bundle args = new Bundle();
        // The list is passed as a Serializable; onCreate reads it back with the same key.
        args.putSerializable("taobao_info_list", taoBaoFavoriteList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast matches the type that newInstance stored.
            taoBaoFavoriteList = (TaoBaoFavoriteList) getArguments().getSerializable("taobao_info_list");
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RankListItemFragmentLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
