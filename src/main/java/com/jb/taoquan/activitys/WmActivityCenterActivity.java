/*
 * Shows a tab strip over a swipeable pager of activity-center fragments, with the tabs and pages
 * both taken from the presenter's getCenterTitles list. onCreate creates the presenter and the
 * view binding, then initViews sets up the tab strip, the pager and the close icon, in that order.
 * Each title becomes one tab label, and also one fragment when its platform value is recognised.
 * Tapping a tab moves the pager, and the close icon finishes the activity.
 */
package com.jb.taoquan.activitys;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.WmActivityCenterLayoutBinding;
import com.jb.taoquan.fragments.waimai.EleActivityCenterFragment;
import com.jb.taoquan.fragments.waimai.MtActivityCenterFragment;
import com.jb.taoquan.prenster.WmActivityCenterPresenter;
import com.jb.taoquan.services.model.WmActivityCenterTitle;

import app.util.StatusBarUtils;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/activity/center")
public class WmActivityCenterActivity extends BaseActivity {

    private WmActivityCenterPresenter presenter;

    private WmActivityCenterLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
        // Created before initViews because initIndicator and createFragments both call
        // getCenterTitles on it.
        presenter = new WmActivityCenterPresenter();
        // The binding must be inflated and set as content before initViews, since every init
        // method reaches its views through it.
        binding = WmActivityCenterLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    /**
     * Picks a fragment by each title's platform field: 100 gives an MtActivityCenterFragment, 101
     * an EleActivityCenterFragment, and any other value adds nothing, so the list can be shorter
     * than the title list.
     */
    private ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<WmActivityCenterTitle> centerTitles = presenter.getCenterTitles();
        for (WmActivityCenterTitle centerTitle : centerTitles) {
            if (centerTitle.platform == 100) {
                fragments.add(MtActivityCenterFragment.newInstance(""));
            } else if (centerTitle.platform == 101) {
                fragments.add(EleActivityCenterFragment.newInstance(""));
            }
        }
        return fragments;
    }

    private void initIndicator() {
        // Declared final so the anonymous adapter can read it; a null list gives zero tabs through
        // getCount.
        final List<WmActivityCenterTitle> centerTitles = presenter.getCenterTitles();
        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundResource(R.drawable.round_ten_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity()) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        };
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return centerTitles == null ? 0 : centerTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                float height = context.getResources()
                        .getDimension(R.dimen.common_navigator_height_30);
                float y = DensityUtils.dpToPx(context, 1.0);
                // The indicator is inset by one dp at top and bottom. For example, with a 90px
                // height and a 3px dp step, the line is 84px tall, its 42px radius rounds the ends
                // fully, and the 3px Y offset centres it.
                linePagerIndicator.setLineHeight(height - 2 * y);
                linePagerIndicator.setRoundRadius((height - 2 * y) / 2);
                linePagerIndicator.setYOffset(y);
                linePagerIndicator.setColors(Color.parseColor("#4dffffff"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {

                // The badge view only wraps the clip title view, which carries the label, size and
                // colours.
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(
                        context);

                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(centerTitles.get(position).title);
                clipPagerTitleView.setTextSize(DensityUtils.dpToPx(context, 12.0));
                clipPagerTitleView.setTextColor(Color.parseColor("#66FFFFFF"));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per title view, so each tab moves the pager to its
                        // own index.
                        binding.viewPager.setCurrentItem(position);
                    }
                });

                badgeTitleView.setInnerPagerTitleView(clipPagerTitleView);
                return badgeTitleView;

            }
        });
        // The navigator is attached before ViewPagerIndicatorBinder.bind ties the strip to the
        // same pager that initViewPager fills next.
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);

    }

    /**
     * Hands the fragments from createFragments to the adapter together with the support fragment
     * manager, and starts on the first page.
     */
    private void initViewPager() {
        ArrayList<Fragment> fragments = createFragments();
        MyFragmentViewPagerPagerAdapter pagerAdapter = new MyFragmentViewPagerPagerAdapter(
                getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    private void initViews() {
        initIndicator();
        initViewPager();
        bindCloseButton();
    }

    private void bindCloseButton() {
        binding.ivReturnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
