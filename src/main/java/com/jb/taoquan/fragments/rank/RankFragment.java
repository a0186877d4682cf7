/*
 * Hosts the top-level rank screen: a title in a custom font, an optional top tab strip, and a
 * pager whose only page is a TaoBaoRankFragment. onCreateRootView inflates the binding, sets the
 * font and sets up the tab strip, but it does not fill the pager. The pager adapter is created
 * only on the first onVisible call that reports the fragment visible, so the rank page and its
 * data load wait until the screen is actually shown. That same first call reports a click-stats
 * event.
 */
package com.jb.taoquan.fragments.rank;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jb.magicindicator.ClipPagerTitleView;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.LinePagerIndicator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.magicindicator.badge.BadgePagerTitleView;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.FragmentRankBinding;

import app.stats.ClickStatsReporter;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.core.business.manager.BottomTypeManager;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment {

    /**
     * Argument key for the string that newInstance stores.
     */
    private static final String ARG_TEXT = "param1";
    private FragmentRankBinding binding;

    /**
     * Holds a single page, a TaoBaoRankFragment created with an empty string. Its position must
     * match the position of its title in initMagicIndicator.
     */
    private ArrayList<Fragment> getFragments() {

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(TaoBaoRankFragment.newInstance(""));
        return fragments;
    }

    private void initMagicIndicator() {
        // Exactly one title is added, so the hide check below takes effect.
        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add("淘宝");
        BottomTypeManager.getInstance().isEnabled();

        // With one title or fewer there is nothing to switch between, so the strip is hidden and
        // no navigator is built.
        if(tabTitles.size()<=1){
            binding.magicIndicatorTop.setVisibility(View.GONE);
            return;
        }

        final MagicIndicator magicIndicator = binding.magicIndicatorTop;
        magicIndicator.setBackgroundResource(R.drawable.round_ten_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a rounded pill behind the selected title. Its height is the navigator
                // height minus 1dp of padding at each end, and its radius is half that height, so
                // the ends are fully round. For example, a 30px navigator with 1dp = 3px gives a
                // 24px pill with a 12px radius.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float height = context.getResources().getDimension(R.dimen.common_navigator_height);
                float padding = DensityUtils.dpToPx(context, 1.0);
                float realHeight = (height - padding * 2f);
                indicator.setLineHeight(realHeight);
                indicator.setRoundRadius(realHeight / 2f);
                indicator.setYOffset(padding);
                indicator.setColors(Color.parseColor("#4dffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The clipping title view is nested inside a BadgePagerTitleView, and the wrapper
                // is what the navigator receives.
                final BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                final ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabTitles.get(index));
                // The size is given in pixels, converted from 12dp.
                clipPagerTitleView.setTextSize(DensityUtils.dpToPx(context, 12.0));
                clipPagerTitleView.setTextColor(Color.parseColor("#66FFFFFF"));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is reported with the tab index, its title and "rank_title"
                        // before the pager moves.
                        ClickStatsReporter.report(index,tabTitles.get(index),"rank_title");
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);

                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator,binding.viewPager);
    }

    /**
     * Pages are created with the child fragment manager, so they are nested inside this fragment.
     * This is called only from onVisible.
     */
    private void initTabLayout() {
        ArrayList<Fragment> fragments = getFragments();
        MyFragmentViewPagerPagerAdapter myFragmentPagerAdapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(myFragmentPagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }
    private void initView() {

        //set font
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),"pangmen.ttf");
        binding.rankTitle.setTypeface(typeface);

        // The strip is set up while the pager still has no adapter; pages are added later by
        // initTabLayout.
        initMagicIndicator();

    }

    /**
     * Stores param1 under ARG_TEXT.
     */
    public static RankFragment newInstance(String param1) {
        RankFragment fragment = new RankFragment();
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
        binding = FragmentRankBinding.inflate(inflater, container, false);
        initView();

        return binding.getRoot();
    }


    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // getAdapter() stays null until initTabLayout runs, so setup happens only once, on the
        // first visible call. Later calls, and calls with isVisible false, do nothing here.
        // binding is read without a check, so onVisible must not come before onCreateRootView.
        if(binding.viewPager.getAdapter() == null && isVisible){
            initTabLayout();
            // Reported once per created view, together with the first pager setup.
            ClickStatsReporter.report(-30000,"榜单","main_tab");
        }
    }
}
