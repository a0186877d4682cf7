/*
 * On each page selection, walks every tab of the TabLayout and sets the typeface of the
 * item_layout_text view inside that tab's custom view.
 */
package com.jb.taoquan.ItemDecoration;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jb.taoquan.R;

/**
 * Shows the title of the selected page's tab in bold and the others in normal weight.
 */
public class ThemeLayoutCallbackImpl extends ViewPager2.OnPageChangeCallback {

    private final TabLayout tabLayout;

    public ThemeLayoutCallbackImpl(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View custom = tab == null ? null : tab.getCustomView();
            // A tab without a custom view, or whose custom view lacks that text view, is skipped
            // instead of failing.
            TextView text = custom == null ? null : custom.findViewById(R.id.item_layout_text);
            if (text != null) {
                // The tab index is compared with the page position, so tabs and pages must be in
                // the same order.
                text.setTypeface(Typeface.defaultFromStyle(i == position ? Typeface.BOLD : Typeface.NORMAL));
            }
        }
    }
}
