/*
 * Checks that a MagicIndicator bound to a ViewPager follows the selected page. The selected title
 * must take the selected color and the others the normal one, and the line indicator must sit
 * under the selected title. A CommonNavigator in adjust mode builds the three title views and a
 * LinePagerIndicator through its adapter, and the test keeps them in arrays so it can inspect them
 * afterwards. ViewPagerIndicatorBinder.bind connects the indicator to the pager, and the layout is
 * measured and placed by hand before the checks.
 */
package com.jb.magicindicator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.indicator.ViewPagerIndicatorBinder;

@RunWith(RobolectricTestRunner.class)
public class MagicIndicatorTest {

    private static final int NORMAL = Color.GRAY;
    private static final int SELECTED = Color.RED;

    @Test
    public void indicatorFollowsThePagersSelectedPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] titles = {"推荐", "女装", "数码"};
        // Filled in by getTitleView as the navigator asks for each title, so the test can read
        // their colors later.
        final SimplePagerTitleView[] views = new SimplePagerTitleView[titles.length];
        // A one-slot array, so the anonymous adapter can hand back the indicator it built.
        final LinePagerIndicator[] line = new LinePagerIndicator[1];

        ViewPager pager = new ViewPager(activity);
        // A minimal adapter: each page is a bare View added to the container, and isViewFromObject
        // matches a page to itself.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        MagicIndicator indicator = new MagicIndicator(activity);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                views[index] = new SimplePagerTitleView(context);
                views[index].setText(titles[index]);
                views[index].setNormalColor(NORMAL);
                views[index].setSelectedColor(SELECTED);
                return views[index];
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                line[0] = new LinePagerIndicator(context);
                return line[0];
            }
        });
        navigator.setAdjustMode(true);
        indicator.setNavigator(navigator);
        ViewPagerIndicatorBinder.bind(indicator, pager);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The indicator row is 600 px wide, which gives three titles of 200 px each in adjust
        // mode.
        root.addView(indicator, new LinearLayout.LayoutParams(600, 90));
        root.addView(pager, new LinearLayout.LayoutParams(600, 600));
        activity.setContentView(root);
        // Measuring and laying out by hand gives every view its size right away, so positions can
        // be checked at once.
        root.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(690, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 600, 690);

        // Page 0 is selected at the start, so the first title shows SELECTED and the third shows
        // NORMAL.
        assertEquals(SELECTED, views[0].getCurrentTextColor());
        assertEquals(NORMAL, views[2].getCurrentTextColor());

        // Passing false turns off the smooth scroll, so the page change completes at once and the
        // checks below see its result.
        pager.setCurrentItem(2, false);

        assertEquals(NORMAL, views[0].getCurrentTextColor());
        assertEquals(SELECTED, views[2].getCurrentTextColor());
        // the line sits under the third title (each title is 200 wide in adjust mode)
        assertEquals(400f, line[0].lineRect.left, 1f);
        assertEquals(600f, line[0].lineRect.right, 1f);
    }
}
