/*
 * Backs a ViewPager2 with a replaceable list of fragments. Item ids pack a generation counter into
 * the high 32 bits and the position into the low 32 bits. setFragments bumps the generation, so
 * every id from the old list stops passing containsItem, and FragmentStateAdapter drops those
 * fragments instead of reusing them at the same positions.
 */
package com.jb.taoquan.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStateAdapter {
    public MyFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MyFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public MyFragmentPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public MyFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public MyFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    /**
     * Public field, replaced directly by the list constructors and setFragments; createFragment
     * returns the instance stored here, not a new one.
     */
    public List<Fragment> fragments = new ArrayList<>();

    // Bumped whenever the list is replaced, so ids of earlier lists no longer match.
    private int generation;

    @Override
    public boolean containsItem(long itemId) {
        // Example: generation 2 and position 3 give the id (2 << 32) | 3. After setFragments the
        // generation is 3, the high half no longer matches, and that id is reported as gone even
        // if position 3 still exists.
        return (int) (itemId >>> 32) == generation && (itemId & 0xFFFFFFFFL) < fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        generation++;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * Ids are the positions combined with the list generation. containsItem is overridden to
     * match.
     */
    @Override
    public long getItemId(int position) {
        // Position is non-negative, so OR-ing it into the low half leaves the generation bits
        // intact.
        return ((long) generation << 32) | position;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
