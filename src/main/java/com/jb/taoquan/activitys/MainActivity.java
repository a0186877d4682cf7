/*
 * Main screen with a bottom bar of four tab labels over a ViewPager of fragments. onCreate builds
 * the tab views first, then the pager, whose pages and labels come from BottomTypeManager, and
 * then schedules delayed start-up work. Tab clicks and page swipes both go through updateTab,
 * which moves the pager and marks the chosen label. selectedLayout records the current tab and
 * drives back handling: back returns to the first tab, then refreshes it with a toast, and exits
 * on a second press within 1.5 seconds. The first tab's layout also scrolls its page to the top on
 * a double tap.
 */
package com.jb.taoquan.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.fragments.LifeFragment;
import com.jb.taoquan.fragments.MainFragment;
import com.jb.taoquan.fragments.mine.MineFragment;
import com.jb.taoquan.fragments.pdd.PddThemeFragment;
import com.jb.taoquan.fragments.rank.RankFragment;

import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.launch.DelayedInitScheduler;
import app.shell.clipboard.ClipHistory;
import app.core.business.manager.BottomTypeManager;

import java.util.ArrayList;

@Route(path = "/main/page")
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout layoutMain, layoutSort, layoutRank, layoutMine;
    /**
     * Layout of the current tab; onBackPressed and the first tab's double-tap handler compare it
     * with layoutMain.
     */
    private LinearLayout selectedLayout;
    private TextView tvMain, tvSort, tvRank, tvMine;
    /**
     * Pages in tab order, filled once by initViewPager; index 0 is checked to be a MainFragment
     * before any call into it.
     */
    public ArrayList<Fragment> fragments;
    public ViewPager viewPager;

    /**
     * Time of the last back press that reached the exit check, in milliseconds, measured against
     * the 1500 ms exit window.
     */
    private long lastBackPressTime;
    /**
     * Time of the previous click on the first tab; it starts at 0, so the first click is never
     * taken as a double tap.
     */
    private long lastClickTime = 0;
    /**
     * Largest gap in milliseconds between two first-tab clicks for them to count as a double tap.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 300;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarMode(this, false);

        initLayout();
    }

    private void initLayout(){
        setContentView(R.layout.activity_main);
        // 移除窗口背景
        getWindow().setBackgroundDrawable(null);

        // Tabs must be set up before the pager, because initViewPager writes the labels into
        // tvMain, tvSort, tvRank and tvMine.
        initTabs();

        initViewPager();

        initHelpers();
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.id_viewpager);
        fragments = new ArrayList<>();

        // A null or empty list from the manager falls back to the four default types, giving home,
        // life, rank and mine pages.
        String[] tabTypes = BottomTypeManager.getInstance().getTabTypes();
        if (tabTypes == null || tabTypes.length == 0) {
            tabTypes = new String[]{"main_tab", "life_type", "rank_type", "mine_type"};
        }

        // Each known type adds one fragment and a label; an unknown type adds no fragment and
        // gives its position an empty label. Only positions 0 to 3 have a label view, so any
        // further types get pages but no label.
        for (int i = 0; i < tabTypes.length; i++) {
            String name = "";
            if ("main_tab".equals(tabTypes[i])) {
                fragments.add(MainFragment.newInstance("首页"));
                name = "首页";
            } else if ("life_type".equals(tabTypes[i])) {
                fragments.add(LifeFragment.newInstance("吃喝"));
                name = "生活";
            } else if ("pdd_type".equals(tabTypes[i])) {
                fragments.add(PddThemeFragment.newInstance(false));
                name = "拼多多";
            } else if ("rank_type".equals(tabTypes[i])) {
                fragments.add(RankFragment.newInstance("排行榜"));
                name = "榜单";
            } else if ("mine_type".equals(tabTypes[i])) {
                fragments.add(MineFragment.newInstance("我的"));
                name = "我的";
            }

            if (i == 0) {
                tvMain.setText(name);
            } else if (i == 1) {
                tvSort.setText(name);
            } else if (i == 2) {
                tvRank.setText(name);
            } else if (i == 3) {
                tvMine.setText(name);
            }
        }

        // Keeps every page alive off screen, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(fragments.size());

        MyFragmentViewPagerPagerAdapter adapter = new MyFragmentViewPagerPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe passes the page index, not a view id; updateTab matches indices 0 to 3
                // only in its label switch, so the pager is not moved a second time.
                updateTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initTabs() {
        layoutMain = findViewById(R.id.layout_main);
        tvMain = findViewById(R.id.tv_layout_main);
        tvMain.setSelected(true);
        layoutMain.setOnClickListener(this);

        layoutSort = findViewById(R.id.layout_sort);
        tvSort = findViewById(R.id.tv_layout_sort);
        tvSort.setSelected(false);
        layoutSort.setOnClickListener(this);

        layoutRank = findViewById(R.id.layout_rank);
        tvRank = findViewById(R.id.tv_layout_rank);
        tvRank.setSelected(false);
        layoutRank.setOnClickListener(this);

        layoutMine = findViewById(R.id.layout_mine);
        layoutMine.setOnClickListener(this);
        tvMine = findViewById(R.id.tv_layout_mine);
        tvMine.setSelected(false);

        // The first tab's layout gets its own listener, replacing the activity listener set above,
        // so a single click switches tabs and a double tap scrolls the home page to the top.
        selectedLayout = layoutMain;
        selectedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: clicks at 1000 and 1250 ms differ by 250, under 300, so the second
                // scrolls to the top; a third at 1600 ms differs by 350 from the last one and
                // switches tabs again.
                long currentTime = System.currentTimeMillis();

                // 两次点击间隔小于 DOUBLE_CLICK_INTERVAL 视为双击
                if (currentTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
                    // 首页 Tab 已选中时，双击平滑滚动到顶部
                    if (selectedLayout == layoutMain && fragments.size() > 0 && fragments.get(0) instanceof MainFragment) {
                        ((MainFragment) fragments.get(0)).smoothScrollToPosition();
                    }
                } else {
                    // 普通点击，切换 Tab
                    updateTab(v.getId());
                }

                // 记录本次点击时间
                lastClickTime = currentTime;
            }
        });
    }

    /**
     * Accepts either a tab layout's view id, from clicks, or a page index from 0 to 3, from
     * onPageSelected. The first switch moves the pager without animation only for view ids; the
     * second marks exactly one label as selected and stores a layout in selectedLayout. Any other
     * value leaves the pager and labels unchanged but still clears the old layout's selected
     * state.
     */
    private void updateTab(int viewId) {
        selectedLayout.setSelected(false);
        switch (viewId) {
            case R.id.layout_main:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.layout_sort:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.layout_rank:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.layout_mine:
                viewPager.setCurrentItem(3, false);
                break;
            default:
                break;
        }
        switch (viewId) {
            case 0:
            case R.id.layout_main:
                tvMain.setSelected(true);
                tvSort.setSelected(false);
                tvRank.setSelected(false);
                tvMine.setSelected(false);
                selectedLayout = layoutMain;
                break;
            case 1:
            case R.id.layout_sort:
                tvMain.setSelected(false);
                tvSort.setSelected(true);
                tvRank.setSelected(false);
                tvMine.setSelected(false);
                selectedLayout = layoutRank;
                break;
            case 2:
            case R.id.layout_rank:
                tvMain.setSelected(false);
                tvSort.setSelected(false);
                tvRank.setSelected(true);
                tvMine.setSelected(false);
                selectedLayout = layoutSort;
                break;
            case 3:
            case R.id.layout_mine:
                tvMain.setSelected(false);
                tvSort.setSelected(false);
                tvRank.setSelected(false);
                tvMine.setSelected(true);
                selectedLayout = layoutMine;
                break;
            default:
                break;
        }
    }

    private void initHelpers() {
        // Hands deferred start-up work to DelayedInitScheduler once the layout exists.
        DelayedInitScheduler.scheduleInit();
    }

    @Override
    public void onBackPressed() {
        // On any tab but the first, back only jumps to page 0; onPageSelected then updates the
        // labels, and the exit timer is left untouched.
        if (selectedLayout != null && selectedLayout != layoutMain) {
            viewPager.setCurrentItem(0, false);
            return;
        }

        // Example: a press at 0 ms refreshes the home page and shows the toast; another at 1200 ms
        // is under 1500 and exits; if that second press came at 2000 ms instead, the toast would
        // show again.
        if (System.currentTimeMillis() - lastBackPressTime < 1500) {
            super.onBackPressed();
        } else {
            if (selectedLayout != null && selectedLayout == layoutMain) {
                if (fragments != null && fragments.size() > 0) {
                    if (fragments.get(0) instanceof MainFragment) {
                        ((MainFragment) fragments.get(0)).autoRefresh();
                    }
                }
            }
            ToastUtils.showShortToast("再按一次退出程序");
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onClick(View view) {
        updateTab(view.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared clipboard history held in ClipHistory when the main screen is
        // destroyed.
        ClipHistory.history.clear();
    }
}
