/*
 * Shows one rank entry as a pager of theme pages with a tab strip above it. onCreate restores the
 * rank list model from the fragment arguments, and onCreateRootView inflates the binding and
 * builds the pages and the tab titles from the same model list, so page i and title i come from
 * the same list item. Tapping a title moves the pager, and ViewPagerIndicatorBinder keeps the
 * strip in step with swipes. When there is exactly one page, the strip is hidden.
 */
package com.jb.taoquan.fragments.rank;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.jb.taoquan.databinding.PddRankListItemFragmentLayoutBinding;
import com.jb.taoquan.fragments.pdd.PddHotThemeFragment;
import com.jb.taoquan.model.PddThemeModel;
import com.jb.taoquan.services.model.pddmodel.PddRankListModel;

import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

public class PddRankListItemThemeFragment extends BaseFragment{

    /**
     * Assigned in onCreateRootView before initView runs; initView, the indicator setup and the tab
     * click listeners all read it.
     */
    private PddRankListItemFragmentLayoutBinding binding;

    /**
     * Null when the fragment has no arguments; both getFragments and getTabLayoutTitle then return
     * empty lists, and the pager gets no pages.
     */
    private PddRankListModel model;

    /**
     * Creates one PddHotThemeFragment per model item, in list order, passing 0, the item's channel
     * type, its category id and null. A null model, null list or empty list gives an empty result
     * rather than an exception.
     */
    private ArrayList<Fragment> getFragments(){

        ArrayList<Fragment> fragments = new ArrayList<>();

        if(model!=null && model.getList()!=null && model.getList().size()>0){
            for (PddThemeModel.PddThemeItemBean item : model.getList()) {
                fragments.add(PddHotThemeFragment.newInstance(0,item.getChannel_type(),item.getCat_id(),null));
            }
        }
        return fragments;
    }

    /**
     * Uses the same null and empty checks and the same iteration order as getFragments, so tab
     * index i labels page i. Unlike the sub-list version of this screen, items are not skipped,
     * whatever their title.
     */
    private List<String> getTabLayoutTitle(){
        List<String> tabTitle = new ArrayList<>();
        if(model!=null && model.getList()!=null && model.getList().size()>0){
            for (PddThemeModel.PddThemeItemBean item : model.getList()) {
                tabTitle.add(item.getItemTitle());
            }
        }
        return tabTitle;
    }


    /**
     * Builds a transparent tab strip with no selection indicator, because getIndicator returns
     * null. Each title switches between two grey shades as it is selected, and the strip is then
     * bound to binding.viewPager.
     */
    private void initMagicIndicator(){

        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter(){

            @Override
            public int getCount() {
                // getTabLayoutTitle never returns null, so this is simply the item count. The list
                // is rebuilt from the model on each call.
                return getTabLayoutTitle() == null ? 0 : getTabLayoutTitle().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerBlodTitleView colorFlipPagerTitleView = new ColorFlipPagerBlodTitleView(context);
                // index is bounded by the count from getCount(), which is the size of this same
                // title list.
                colorFlipPagerTitleView.setText(getTabLayoutTitle().get(index));
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#646464"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#323232"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps the position its title view was
                        // created for.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding lets pager swipes update the selected title as well as the reverse.
        ViewPagerIndicatorBinder.bind(magicIndicator,binding.viewPager);

    }
    private void initView() {

        ArrayList<Fragment> fragments = getFragments();

        MyFragmentViewPagerPagerAdapter myFragmentPagerAdapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(),fragments);

        initMagicIndicator();
        binding.viewPager.setAdapter(myFragmentPagerAdapter);
        // The pager opens on the first page. With no pages the adapter is empty and nothing is
        // shown.
        binding.viewPager.setCurrentItem(0);
        // One page has nothing to switch between, so the strip is hidden. With zero pages this
        // check fails and the empty strip stays visible.
        if(fragments.size() == 1){
            binding.magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The model goes into the arguments as a Serializable under "pdd_rank_list", the key onCreate
     * reads back, so it is restored when the fragment is recreated from its arguments.
     */
    public static PddRankListItemThemeFragment newInstance(PddRankListModel model) {

        PddRankListItemThemeFragment fragment = new PddRankListItemThemeFragment();
        Bundle args = new Bundle();
        args.putSerializable("pdd_rank_list", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment is built without newInstance; model then stays
        // null.
        if(getArguments()!=null){
            model = (PddRankListModel) getArguments().getSerializable("pdd_rank_list");
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the fragment machinery.
        // The binding must exist before initView reads its views.
        binding = PddRankListItemFragmentLayoutBinding.inflate(inflater,container,false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
