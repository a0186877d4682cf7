/*
 * Runs the search results screen: one result fragment per search item, each created with the
 * keyword from the launching intent, shown in a tabbed pager under the same debounced suggestion
 * list as the entry screen. A new search stays on this page: it hides the suggestions, pushes the
 * keyword into every result fragment through applySearchKey, records it in history and posts a
 * SearchEvent. initData, called from onCreate, builds the pages and pager adapter, then wires
 * listeners, suggestion list and tabs, and selects the tab for the intent's search_type. Static
 * accessors return the private binding, suggestion list, adapter and handler.
 */
package com.jb.taoquan.activitys;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.magicindicator.ColorFlipPagerBlodTitleView;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.MyFragmentPagerAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivitySerchLayoutBinding;
import com.jb.taoquan.events.SearchEvent;
import com.jb.taoquan.fragments.DYSearchResultFragment;
import com.jb.taoquan.fragments.JdSearchResultFragment;
import com.jb.taoquan.fragments.SearchResultFragment;
import com.jb.taoquan.fragments.VipSearchResultFragment;
import com.jb.taoquan.fragments.pdd.PddSearchResultFragment;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.SearchAssociation;
import com.jb.taoquan.model.SearchItemModel;
import com.jb.taoquan.utills.HistoryUtil;

import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.home.binder.SearchAssociationBinder;
import app.common.IndicatorFactory;
import app.common.SearchItems;
import app.recommend2.TaoBaoApi;
import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/search/result/page")
public class SearchResultActivity extends BaseActivity {

    private static final int DEFAULT_SEARCH_TYPE = 1;
    private ActivitySerchLayoutBinding binding;
    private MultiTypeAdapter suggestAdapter;
    private RecyclerView suggestList;
    private ArrayList<Fragment> fragments;
    /**
     * Main-looper handler; messages with what 1 are the pending debounced lookups that the watcher
     * and onDestroy remove.
     */
    private final Handler handler = new ResultSearchHandler(Looper.getMainLooper());
    /**
     * Set from the search_type extra in initData, defaulting to 1, and used only to pick the first
     * tab.
     */
    private int searchType;
    private MyFragmentPagerAdapter pagerAdapter;

    /**
     * Inner handler that turns a debounced message into a suggestion request, using the outer
     * suggestAdapter and suggestList that initList sets before any message can be posted.
     */
    public class ResultSearchHandler extends Handler{
        public ResultSearchHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // msg.obj holds the trimmed text from the watcher; what is not checked because what 1
            // is the only kind posted.
            String searchKey = (String) msg.obj;
            TaoBaoApi.loadSearchAssociation(new IServiceCallback<List<SearchAssociation>>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(List<SearchAssociation> result) {
                    // Replaces the list contents; visibility stays as the watcher set it.
                    suggestAdapter.clear();
                    suggestAdapter.addAll(result);
                }

                @Override
                public void onError(String errorMsg) {
                    // On failure the list is hidden and emptied so older suggestions are not left
                    // showing.
                    ToastUtils.showShortToast("联想词搜索失败");
                    suggestList.setVisibility(View.GONE);
                    suggestAdapter.clear();
                }
            },searchKey);
        }
    }

    /**
     * Pages are built before the pager adapter, and the adapter is set before selectTab, which
     * needs at least one page. setEditText runs before initList adds the watcher, so the starting
     * keyword cannot trigger a suggestion lookup.
     */
    private void initData() {
        String searchKey = getIntent().getStringExtra("search_key");
        searchType = getIntent().getIntExtra("search_type", DEFAULT_SEARCH_TYPE);
        this.binding.search.setEditText(searchKey);
        this.binding.search.setRootViewBackGround(getResources().getDrawable(R.drawable.windmill_imagesave_btn));
        this.binding.viewPager.setOffscreenPageLimit(-1);
        this.fragments = getFragments(searchKey);
        this.pagerAdapter = new MyFragmentPagerAdapter(this, this.fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        initViewPager(this.binding.viewPager);
        initListeners();
        initList();
        initTabs();
        selectTab(searchType);
        this.binding.search.setBackVisible();
    }

    /**
     * Builds pages lazily by item type: 1 gets PddSearchResultFragment, 2 JdSearchResultFragment,
     * 3 DYSearchResultFragment, 5 VipSearchResultFragment, and 0 or any other type
     * SearchResultFragment with that type, each created with true and the keyword. Order follows
     * getSearchItems, so page i is item i; a non-empty cached list is returned unchanged, keyword
     * included.
     */
    private ArrayList<Fragment> getFragments(String searchKey) {
        if (fragments == null || fragments.size() == 0) {
            fragments = new ArrayList<>();
            List<SearchItemModel> items = getSearchItems();
            for (SearchItemModel item : items) {
                if (item.getType() == 0) {
                    fragments.add(SearchResultFragment.newInstance(0, true, searchKey));
                } else if (item.getType() == 1) {
                    fragments.add(PddSearchResultFragment.newInstance(1, true, searchKey));
                } else if (item.getType() == 2) {
                    fragments.add(JdSearchResultFragment.newInstance(2, true, searchKey));
                } else if(item.getType() == 3){
                    fragments.add(DYSearchResultFragment.newInstance(3,true,searchKey));
                } else if (5 == item.getType()) {
                    fragments.add(VipSearchResultFragment.newInstance(5, true, searchKey));
                } else {
                    fragments.add(SearchResultFragment.newInstance(item.getType(), true, searchKey));
                }
            }
        }
        return fragments;
    }

    /**
     * First position whose item has the given type, else 0; with item types 0, 1, 2 a type of 5
     * selects the first tab.
     */
    private int indexOfType(int type) {
        List<SearchItemModel> items = getSearchItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) {
                return i;
            }
        }
        return 0;
    }

    private void initTabs() {
        // Captured once so the count and titles read one list.
        final List<SearchItemModel> items = getSearchItems();
        MagicIndicator indicator = this.binding.magicIndicator;
        indicator.setBackgroundColor(Color.parseColor("#FFFFFF"));

        CommonNavigator commonNavigator = new CommonNavigator(SearchResultActivity.this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createLinePagerIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorFlipPagerBlodTitleView colorTransitionPagerTitleView = new ColorFlipPagerBlodTitleView(context);
                colorTransitionPagerTitleView.setText(items.get(position).getTitle());
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so titles are 16dp.
                colorTransitionPagerTitleView.setTextSize(1, 16);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#323232"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF7E06"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Smooth scroll to the tapped tab, unlike selectTab's jump without
                        // animation.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(indicator, this.binding.viewPager);
    }

    private void initList() {
        this.binding.search.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Blank input hides and empties the list; any other text shows it before new
                // suggestions arrive.
                if (editable == null || editable.length() == 0 || TextUtils.isEmpty(editable.toString().trim())) {
                    suggestList.setVisibility(android.view.View.GONE);
                    suggestAdapter.clear();
                } else {
                    suggestList.setVisibility(android.view.View.VISIBLE);
                }
                // Debounce: only text left unchanged for 200 ms is queried, since each change
                // removes the pending lookup before posting its own.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                if (!TextUtils.isEmpty(editable) && editable.length() > 0 && !TextUtils.isEmpty(editable.toString().trim())) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    //保存输入的字符串（搜索词）
                    message.obj = editable.toString().trim();
                    handler.sendMessageDelayed(message, 200);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Rows are SearchAssociation items drawn by SearchAssociationBinder, whose click handler
        // reads the keyword from the row's tag.
        this.suggestAdapter = new MultiTypeAdapter<>(this, new ArrayList());
        this.suggestAdapter.register(SearchAssociation.class, new SearchAssociationBinder(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchKey = (String)v.getTag();
                // doSearch returns true only for an empty keyword, in which case nothing else
                // happens.
                boolean isEmpty = SearchResultActivity.this.doSearch(searchKey);
                if(!isEmpty){
                    // doSearch already hid the list, but writing the keyword fires the watcher,
                    // which shows the list again and queues a lookup, so hiding and clearing
                    // afterwards is needed. setSelection puts the cursor at the end, index 5 for a
                    // 5-character keyword.
                    binding.search.getEditText().setText(searchKey);
                    binding.search.getEditText().setSelection(searchKey.length());
                    suggestList.setVisibility(View.GONE);
                    suggestAdapter.clear();
                }
            }
        }));
        this.suggestList = this.binding.searchHintView;
        this.suggestList.setAdapter(this.suggestAdapter);
        this.suggestList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Any action other than IME_ACTION_SEARCH returns false so default handling continues; every
     * search action returns true.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // An empty field consumes the action without searching or using the hint.
        if (TextUtils.isEmpty(this.binding.search.getEditText().getText().toString())) {
            return true;
        }
        // Unlike the entry screen the field keeps its text and the page stays open; the results
        // are refreshed in place.
        this.suggestList.setVisibility(View.GONE);
        applySearchKey(this.binding.search.getEditText().getText().toString());
        HistoryUtil.addToHistory(this.binding.search.getEditText().getText().toString());
        EventBus.getDefault().post(new SearchEvent(this.binding.search.getEditText().getText().toString()));
        return true;
    }

    private void selectTab(int type) {
        // Selecting needs an adapter with at least one page; the jump has no animation.
        if (this.binding.viewPager != null && this.binding.viewPager.getAdapter() != null && this.binding.viewPager.getAdapter().getItemCount() > 0) {
            int index = indexOfType(type);
            this.binding.viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * Returns true without doing anything for a null or empty keyword; otherwise hides
     * suggestions, updates every result page, records history, posts a SearchEvent and returns
     * false. The field text is not changed here.
     */
    private boolean doSearch(String searchKey) {
        if (TextUtils.isEmpty(searchKey)) {
            return true;
        }
        this.suggestList.setVisibility(View.GONE);
        applySearchKey(searchKey);
        HistoryUtil.addToHistory(searchKey);
        EventBus.getDefault().post(new SearchEvent(searchKey));
        return false;
    }

    public List<SearchItemModel> getSearchItems() {
        return SearchItems.buildSearchItems();
    }

    public void initListeners() {
        this.binding.search.setOnEditorActionListener((view, i, keyEvent) -> {
            return onEditorAction(view, i, keyEvent);
        });
        // The button goes through submitSearch and ignores its result, so an empty field does
        // nothing.
        this.binding.search.setTvSearchOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitSearch(SearchResultActivity.this, binding.search.getEditText().getText().toString());
            }
        });
    }

    /**
     * Each page of one of the five result fragment classes gets the new keyword through a separate
     * instanceof check; pages of other classes are skipped, and nothing happens before
     * getFragments has filled the list.
     */
    public void applySearchKey(String searchKey) {
        if (this.fragments != null && this.fragments.size() > 0) {
            for (Fragment fragment : this.fragments) {
                if (fragment instanceof SearchResultFragment) {
                    ((SearchResultFragment) fragment).setSearchKey(searchKey);
                }
                if(fragment instanceof VipSearchResultFragment){
                    ((VipSearchResultFragment)fragment).setSearchKey(searchKey);
                }
                if(fragment instanceof PddSearchResultFragment){
                    ((PddSearchResultFragment)fragment).setSearchKey(searchKey);
                }
                if(fragment instanceof JdSearchResultFragment){
                    ((JdSearchResultFragment)fragment).setSearchKey(searchKey);
                }
                if(fragment instanceof  DYSearchResultFragment){
                    ((DYSearchResultFragment)fragment).setSearchKey(searchKey);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivitySerchLayoutBinding.inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());
        StatusBarUtils.setStatusBarMode(this, false);
        initData();
    }

    /**
     * Static entry to the private doSearch; true means the keyword was empty and nothing happened.
     */
    public static boolean submitSearch(SearchResultActivity activity, String searchKey) {
        return activity.doSearch(searchKey);
    }

    /**
     * These accessors return the private fields as they stand: suggestList and suggestAdapter stay
     * null until initList runs, and binding until onCreate inflates it.
     */
    public static RecyclerView getSuggestList(SearchResultActivity activity) {
        return activity.suggestList;
    }

    public static MultiTypeAdapter getSuggestAdapter(SearchResultActivity activity) {
        return activity.suggestAdapter;
    }

    public static ActivitySerchLayoutBinding getBinding(SearchResultActivity activity){
        return activity.binding;
    }

    public static Handler getHandler(SearchResultActivity activity){
        return activity.handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending debounced lookup so no suggestion request starts after the activity is
        // destroyed.
        handler.removeMessages(1);
    }
}
