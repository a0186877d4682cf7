package com.jb.magicindicator.abs;

import java.util.List;

/**
 * The marker under the titles; it follows the pager's scrolling.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title and its text sit, given once the titles are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
