/*
 * Backs a classic ViewPager with a replaceable list of fragments through
 * FragmentStatePagerAdapter. setFragments swaps the list and notifies. Because getItemPosition
 * always returns POSITION_NONE, every existing page is destroyed and rebuilt from the new list
 * rather than kept.
 */
package com.jb.taoquan.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentViewPagerPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Public list read by getCount and getItem; the constructor and setFragments store the given
     * list itself.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public MyFragmentViewPagerPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container,position,object);
    }

    /**
     * 每当调用 notifyDataSetChanged() 方法后，Adapter会通过该方法判断是否重用缓存
     * PagerAdapter.POSITION_UNCHANGED 会重用缓存 Fragment，不会调用 onViewCreated() 等一系列方法
     * PagerAdapter.POSITION_NONE 则不会重用缓存，将会调用前面提到的一系列方法
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, so the same fragment object is handed back each time that
        // position is instantiated.
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
    }
}
