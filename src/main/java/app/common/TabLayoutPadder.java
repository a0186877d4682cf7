/*
 * Centers each tab label of a material TabLayout. It reaches the private tab strip and each tab's
 * text view through reflection, zeroes the tab padding, and splits the leftover width evenly into
 * left and right margins.
 */
package app.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutPadder {

    /**
     * 调整TabLayout的各个tab，使文字在tab中居中
     */
    public static void centerTabs(TabLayout tabLayout) {
        /*
         * 通过反射取得slidingTabIndicator及每个tab的textView，
         * 去掉tab的padding，并把左右margin设为(tab宽度 - 文字宽度) / 2
         */
        Class<?> tabClass = tabLayout.getClass();
        // The lookup depends on the library's private field names slidingTabIndicator and, below,
        // textView.
        Field tabIndicatorField = null;
        try {
            tabIndicatorField = tabClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabIndicatorField.setAccessible(true);
        LinearLayout tabIndicatorLayout = null;
        try {
            tabIndicatorLayout = (LinearLayout) tabIndicatorField.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        int tabSize = tabIndicatorLayout.getChildCount();
        for (int i = 0; i < tabSize; i++) {
            View child = tabIndicatorLayout.getChildAt(i);
            Class<?> tabViewClass = child.getClass();
            Field textViewField = null;
            try {
                textViewField = tabViewClass.getDeclaredField("textView");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            textViewField.setAccessible(true);
            TextView textView = null;
            try {
                textView = (TextView) textViewField.get(child);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            //去掉tab的默认padding
            child.setPadding(0, 0, 0, 0);
            // Before layout the widths are still 0. The view is then measured with a 0 spec, which
            // means UNSPECIFIED, to get its natural wrap size.
            int textWidth = textView.getWidth();
            if (textWidth == 0) {
                textView.measure(0, 0);
                textWidth = textView.getMeasuredWidth();
            }
            int childWidth = child.getWidth();
            if (childWidth == 0) {
                child.measure(0, 0);
                childWidth = child.getMeasuredWidth();
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            //差值:(tabView宽-text宽)，需要除以2
            params.rightMargin = params.leftMargin = (childWidth - textWidth) / 2;
            child.setLayoutParams(params);
        }
    }
}
