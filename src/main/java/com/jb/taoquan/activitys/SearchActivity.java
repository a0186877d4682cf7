/*
 * Runs the search entry screen: a tabbed pager with one SearchFragment per search item, and a
 * search field whose typing drives a debounced suggestion list. Each text change cancels the
 * pending lookup and posts a new one 200 ms later to the main-thread handler, which asks TaoBaoApi
 * for suggestions and fills the adapter. Submitting from the keyboard, the search button or a
 * tapped suggestion records the keyword in history, opens the result page with the current search
 * type, posts a SearchEvent and empties the field. The launching intent picks the first tab and
 * the hint, and onNewIntent refreshes both when the activity is reused.
 */
package com.jb.taoquan.activitys;

import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.jb.taoquan.fragments.SearchFragment;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.SearchAssociation;
import com.jb.taoquan.model.SearchItemModel;
import com.jb.taoquan.utills.HistoryUtil;

import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.shell.client.tracker.SceneTracker;
import app.home.binder.SearchAssociationBinder;
import app.common.IndicatorFactory;
import app.common.SearchItems;
import app.recommend2.TaoBaoApi;
import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/search/page")
public class SearchActivity extends BaseActivity {

    /**
     * Fallback for the search_type extra when the intent lacks it, and the starting value of
     * searchType.
     */
    private static final int DEFAULT_SEARCH_TYPE = 1;
    private ActivitySerchLayoutBinding binding;
    private MultiTypeAdapter adapter;
    private RecyclerView resultList;
    /**
     * Created on the main looper when the field is initialized, so lookups run on the UI thread;
     * messages with what 1 are the pending debounced lookups that the watcher and onDestroy
     * remove.
     */
    private final Handler handler = new SearchHandler(Looper.getMainLooper());
    private ArrayList<Fragment> fragments;
    /**
     * Picks the selected tab and is forwarded as search_type to the result page.
     */
    private int searchType = DEFAULT_SEARCH_TYPE;
    /**
     * getStringExtra can replace this with null, so it is only used after a TextUtils.isEmpty
     * check, which treats null and empty alike.
     */
    private String hintText = "";
    private String sceneName = "";

    /**
     * Inner handler that turns a debounced message into a suggestion request; it uses the outer
     * adapter and resultList, which initList sets before the watcher can post anything.
     */
    public class SearchHandler extends Handler{
        public SearchHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // msg.obj holds the trimmed text set by the watcher; what is not checked because what
            // 1 is the only kind posted.
            String searchKey = (String) msg.obj;
            TaoBaoApi.loadSearchAssociation(new IServiceCallback<List<SearchAssociation>>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(List<SearchAssociation> result) {
                    // Replaces the whole list with the new result; visibility is left as the
                    // watcher set it when the text became non-blank.
                    adapter.clear();
                    adapter.addAll(result);
                }

                @Override
                public void onError(String errorMsg) {
                    // On failure the list is hidden and emptied so suggestions from an earlier
                    // query do not stay on screen.
                    ToastUtils.showShortToast("联想词搜索失败");
                    resultList.setVisibility(View.GONE);
                    adapter.clear();
                }
            },searchKey);
        }
    }

    /**
     * Builds the pages lazily, one SearchFragment per item in getSearchItems order, and returns
     * the cached list on later calls unless it is null or empty. Page i therefore matches item i,
     * which the tab titles and indexOfType assume.
     */
    private ArrayList<Fragment> getFragments() {
        if (this.fragments == null || this.fragments.size() == 0) {
            this.fragments = new ArrayList();
            List<SearchItemModel> items = getSearchItems();
            for (SearchItemModel item : items) {
                this.fragments.add(SearchFragment.newInstance(item.getType(), false));
            }
        }
        return this.fragments;
    }

    /**
     * Linear scan for the first item with the given type; an unknown type falls back to 0, so with
     * item types 0, 1, 2 a type of 5 selects the first tab. Positions line up with the pages only
     * while buildSearchItems gives the same order on each call.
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
        MagicIndicator indicator = binding.magicIndicator;
        indicator.setBackgroundColor(Color.parseColor("#FFFFFF"));

        CommonNavigator commonNavigator = new CommonNavigator(SearchActivity.this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        final List<SearchItemModel> items = getSearchItems();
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
                    public void onClick(View v) {
                        // A tapped title moves the pager with the default smooth scroll, unlike
                        // selectTab, which jumps without animation.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(indicator, binding.viewPager);
    }

    private void initList() {
        binding.search.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Blank input, empty or only whitespace, hides and empties the list; any other
                // text shows it even before new suggestions arrive.
                if (editable == null || editable.length() == 0 || TextUtils.isEmpty(editable.toString().trim())) {
                    resultList.setVisibility(android.view.View.GONE);
                    adapter.clear();
                } else {
                    resultList.setVisibility(android.view.View.VISIBLE);
                }
                // Debounce: dropping the pending lookup before posting a new one means only text
                // left unchanged for 200 ms is queried; typing a, ab, abc within 200 ms of each
                // other fetches only abc.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                // Blank text posts nothing, so clearing the field cancels the pending lookup
                // without starting another.
                if (!TextUtils.isEmpty(editable) && editable.length() > 0 && !TextUtils.isEmpty(editable.toString().trim())) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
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

        this.adapter = new MultiTypeAdapter<>(this, new ArrayList());
        this.adapter.register(SearchAssociation.class, new SearchAssociationBinder(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's tag is read as the keyword; doSearch returns true only when it is
                // empty, and only a real search hides and empties the list.
                String searchKey = (String) view.getTag();
                boolean isEmpty = SearchActivity.this.doSearch(searchKey);
                if(!isEmpty){
                    resultList.setVisibility(View.GONE);
                    adapter.clear();
                }
            }
        }));
        this.resultList = this.binding.searchHintView;
        this.resultList.setAdapter(this.adapter);
        this.resultList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Any action other than IME_ACTION_SEARCH returns false so default handling continues. With an
     * empty field a non-empty hint is copied into the field instead of searching, so a second
     * press searches it; otherwise the text goes to history, the result page opens, a SearchEvent
     * is posted and the field is cleared. Every search action returns true.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        EditText editText = binding.search.getEditText();
        if (TextUtils.isEmpty(editText.getText().toString())) {
            if (!TextUtils.isEmpty(editText.getHint())) {
                binding.search.getEditText().setText(editText.getHint());
            }
        } else {
            HistoryUtil.addToHistory(editText.getText().toString());
            navigateToResult(editText.getText().toString());
            EventBus.getDefault().post(new SearchEvent(editText.getText().toString()));
            // Clearing the field fires the watcher, which hides the suggestions and cancels the
            // pending lookup.
            binding.search.getEditText().setText("");
        }
        return true;
    }

    private void selectTab(int type) {
        // Selecting needs an adapter with at least one page.
        if (binding.viewPager != null && binding.viewPager.getAdapter() != null && binding.viewPager.getAdapter().getItemCount() > 0) {
            int index = indexOfType(type);
            binding.viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * Shared submit path for the search button and suggestion taps. Returns true without doing
     * anything when the keyword is null or empty; otherwise records history, opens the result
     * page, clears the field, which also hides suggestions through the watcher, posts a
     * SearchEvent and returns false.
     */
    private boolean doSearch(String keywords) {
        if (TextUtils.isEmpty(keywords)) {
            return true;
        }
        HistoryUtil.addToHistory(keywords);
        navigateToResult(keywords);
        binding.search.getEditText().setText("");
        EventBus.getDefault().post(new SearchEvent(keywords));
        return false;
    }

    public List<SearchItemModel> getSearchItems() {
        return SearchItems.buildSearchItems();
    }

    /**
     * Opens the route SearchResultActivity is registered under; search_key and search_type are the
     * extras its initData reads.
     */
    public void navigateToResult(String searchKey) {
        ARouter.getInstance().build("/search/result/page").withString("search_key", searchKey).withInt("search_type", searchType).navigation();
    }

    public void initListeners() {
        this.binding.search.setOnEditorActionListener((view, i, keyEvent) -> {
            return SearchActivity.this.onEditorAction(view, i, keyEvent);
        });

        // The button follows the keyboard path: an empty field takes the hint as text, anything
        // else goes to doSearch.
        this.binding.search.setTvSearchOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editText = binding.search.getEditText();
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    if (!TextUtils.isEmpty(editText.getHint())) {
                        binding.search.getEditText().setText(editText.getHint());
                    }
                } else {
                    doSearch(binding.search.getEditText().getText().toString());
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before any view access, and the pager adapter must be set before
        // selectTab, which needs at least one page.
        this.binding = ActivitySerchLayoutBinding.inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());
        StatusBarUtils.setStatusBarMode(this, false);
        if (getIntent() != null) {
            // Missing string extras come back as null.
            searchType = getIntent().getIntExtra("search_type", DEFAULT_SEARCH_TYPE);
            hintText = getIntent().getStringExtra("search_hint_key");
            sceneName = getIntent().getStringExtra("search_scene");
        }
        SceneTracker.reportScene(searchType, sceneName, hintText);
        this.binding.search.setRootViewBackGround(this.getResources().getDrawable(R.drawable.windmill_imagesave_btn));
        this.binding.viewPager.setOffscreenPageLimit(-1);
        this.fragments = this.getFragments();
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(this, this.fragments);
        this.binding.viewPager.setAdapter(myFragmentPagerAdapter);
        this.initListeners();
        this.binding.search.getEditText().requestFocus();
        this.showSoftInputFromWindow(this.binding.search.getEditText());
        this.initList();
        this.initTabs();
        this.selectTab(searchType);
        this.binding.search.setBackVisible();
        // setHint leaves the text alone, so the watcher does not fire.
        if (!TextUtils.isEmpty(this.hintText)) {
            this.binding.search.getEditText().setHint(hintText);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending debounced lookup so no suggestion request starts after the activity is
        // destroyed.
        handler.removeMessages(1);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; only the tab and hint are refreshed,
        // while the fragments and field text are kept.
        setIntent(intent);
        if (getIntent() != null) {
            searchType = getIntent().getIntExtra("search_type", DEFAULT_SEARCH_TYPE);
            hintText = getIntent().getStringExtra("search_hint_key");
            sceneName = getIntent().getStringExtra("search_scene");
        }
        selectTab(searchType);
        if (!TextUtils.isEmpty(this.hintText)) {
            this.binding.search.getEditText().setHint(hintText);
        }
    }
}
