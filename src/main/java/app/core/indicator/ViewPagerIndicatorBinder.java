/*
 * Forwards every page event of a ViewPager or ViewPager2 to the given MagicIndicator with
 * unchanged arguments, so the strip scrolls and selects in step with the pages.
 */
package app.core.indicator;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.jb.magicindicator.MagicIndicator;

/**
 * Binds a MagicIndicator tab strip to a pager: the pager's page events move the strip.
 */
public class ViewPagerIndicatorBinder {

    /**
     * The listener is added and never removed. Calling bind twice on one pager forwards each event
     * twice, and the listener keeps a reference to the indicator for as long as the pager holds
     * it.
     */
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Gives ViewPager2 the same forwarding through a registered callback, which also stays until
     * something unregisters it.
     */
    public static void bind(final MagicIndicator indicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
