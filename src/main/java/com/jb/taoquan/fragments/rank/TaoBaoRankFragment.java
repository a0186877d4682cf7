/*
 * Loads rank data and shows it as a pager of category pages with a tab strip. onCreateRootView
 * inflates the binding and starts RankApi.loadTaoBaoRank(0, ...). Tabs and pages are built only
 * when onSucceed gets a non-null result; the start and error callbacks do nothing, so the pager
 * then stays empty. Pages and titles both come from the first entry of the result list: one tab
 * per category in that entry's list, titled with the category name. Each page is a
 * RankListItemThemeFragment that gets the whole model plus that category's cid.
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
import com.jb.taoquan.databinding.TaobaoFragmentRankBinding;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.taobao.TaoBaoFavoriteInfo;
import com.jb.taoquan.services.model.taobao.TaoBaoFavoriteList;
import com.jb.taoquan.services.model.taobao.TaoBaoRankModel;

import app.stats.ClickStatsReporter;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.api.RankApi;

import java.util.ArrayList;
import java.util.List;

public class TaoBaoRankFragment extends BaseFragment {

    /**
     * Argument key for the string that newInstance stores.
     */
    private static final String ARG_TEXT = "param1";
    private TaobaoFragmentRankBinding binding;

    /**
     * Reads only result entry 0. Every page receives the full model, so it can build its own
     * sub-tabs from getResult(), along with one category's cid. For example, if entry 0 lists
     * categories c1 and c2, this gives two pages, both with the same model, carrying cid c1 and
     * cid c2. The model itself must be non-null, which onSucceed checks.
     */
    private ArrayList<Fragment> getFragments(TaoBaoRankModel taoBaoFavoriteList) {

        ArrayList<Fragment> fragments = new ArrayList<>();

        if (taoBaoFavoriteList.getResult() != null && taoBaoFavoriteList.getResult().size() > 0) {
            TaoBaoFavoriteList taoBaoFavoriteList1 = taoBaoFavoriteList.getResult().get(0);
            if (taoBaoFavoriteList1 != null && taoBaoFavoriteList1.getList() != null) {
                for (TaoBaoFavoriteInfo item : taoBaoFavoriteList1.getList()) {
                    fragments.add(RankListItemThemeFragment.newInstance(taoBaoFavoriteList,item.getCid()));
                }
            }
        }
        return fragments;
    }

    /**
     * Walks the same first-entry list as getFragments, so tab i names the category of page i. A
     * null or empty input gives no titles.
     */
    private List<String> getTabLayoutTitle(List<TaoBaoFavoriteList> taoBaoFavoriteLists) {

        List<String> tabTitle = new ArrayList<>();
        if (taoBaoFavoriteLists != null && taoBaoFavoriteLists.size() > 0) {
            TaoBaoFavoriteList taoBaoFavoriteList = taoBaoFavoriteLists.get(0);

            if (taoBaoFavoriteList != null && taoBaoFavoriteList.getList() != null) {
                for (TaoBaoFavoriteInfo item : taoBaoFavoriteList.getList()) {
                    tabTitle.add(item.getCidName());
                }
            }
        }
        return tabTitle;
    }


    private void initMagicIndicator(List<TaoBaoFavoriteList> taoBaoFavoriteLists) {

        MagicIndicator magicIndicator = binding.indicator;
        // The strip background is fully transparent.
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        final List<String> tabTitles = getTabLayoutTitle(taoBaoFavoriteLists);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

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
                // Titles are white, 16dp and centred, and fade to a translucent white when not
                // selected.
                colorFlipPagerTitleView.setText(tabTitles.get(index));
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#B3FFFFFF"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                colorFlipPagerTitleView.setGravity(Gravity.CENTER);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is reported with the tab index, its title and
                        // "rank_item_title" before the pager moves.
                        ClickStatsReporter.report(index,tabTitles.get(index),"rank_item_title");
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }
        });
        // Adjust mode is turned on only when there are four tabs or fewer.
        if (tabTitles.size() <= 4) {
            commonNavigator.setAdjustMode(true);
        }
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);

    }

    /**
     * Builds the pages, then the strip, then attaches the adapter and selects the first page. It
     * runs from the load callback and reads binding, so the binding must still be set when the
     * result arrives.
     */
    private void initTabLayout(TaoBaoRankModel taoBaoFavoriteLists) {

        ArrayList<Fragment> fragments = getFragments(taoBaoFavoriteLists);
        initMagicIndicator(taoBaoFavoriteLists.getResult());
        MyFragmentViewPagerPagerAdapter myFragmentPagerAdapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(myFragmentPagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    private void initView() {

        // A new request starts every time the view is created, so recreating the view loads the
        // data again.
        RankApi.loadTaoBaoRank(0, new IServiceCallback<TaoBaoRankModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(TaoBaoRankModel taoBaoFavoriteLists) {

                // A null result leaves the pager with no adapter and the strip with no navigator.
                if (taoBaoFavoriteLists != null) {
                    initTabLayout(taoBaoFavoriteLists);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Stores param1 under ARG_TEXT.
     */
    public static TaoBaoRankFragment newInstance(String param1) {
        TaoBaoRankFragment fragment = new TaoBaoRankFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before the load starts, because onSucceed reaches
        // binding.indicator and binding.viewPager through initTabLayout.
        binding = TaobaoFragmentRankBinding.inflate(inflater, container, false);
        initView();

        return binding.getRoot();
    }
}
