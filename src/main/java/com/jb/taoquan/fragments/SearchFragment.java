/*
 * Shows the search page's history tags and hot tags, and turns a tap on either into a search. A
 * tap opens the result page through ARouter, saves the word to history and posts SearchEvent. That
 * event, like the clear button, makes the SearchEvent subscriber here reload the history tags. Hot
 * tags come from HotSearchManager; for type 0 they are matched against the server's hot words, and
 * for other types they come from local data. They are loaded again on UpdateSearchHotTag.
 */
package com.jb.taoquan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.view.SearchTag;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.FragmentSearchLayoutBinding;
import com.jb.taoquan.events.SearchEvent;
import com.jb.taoquan.events.UpdateSearchHotTag;
import com.jb.taoquan.interfaces.IServiceSucceedAndErrorCallback;
import com.jb.taoquan.manager.HotSearchManager;
import com.jb.taoquan.services.model.SearchTagWords;
import com.jb.taoquan.utills.HistoryUtil;

import app.api.TaoQuanApi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends BaseFragment {
    private FragmentSearchLayoutBinding binding;
    /**
     * Search type passed to the hot-tag lookup and to the result page; onViewCreated replaces it
     * with the argument.
     */
    private int type = 1;
    private boolean isResult = false;
    public SearchFragment() {
    }

    public static SearchFragment newInstance(int type, boolean isResult) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("is_result", isResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the arguments set by newInstance. onViewCreated runs before onActivityCreated,
        // so the hot-tag lookup there sees the passed type.
        type = getArguments().getInt("type");
        isResult = getArguments().getBoolean("is_result");
        setonClickListener();
        initView();
    }

    private void initView() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<SearchTag.TagModel> model = HistoryUtil.getHistory();
        // On first display, history is set only when it is non-empty.
        if (model != null && model.size() > 0)
            binding.historyTagGroup.setTags(model);
        // 更新热门标签
        updateSearchHotTag();
    }

    /**
     * 刷新热门搜索标签
     */
    private void updateSearchHotTag() {
        // type 为 0 时从接口获取热搜标签，否则使用本地标签
        if (type == 0) {
            TaoQuanApi.fetchSearchTagsDetail(type, "hao_dan_ku_hot", new IServiceSucceedAndErrorCallback<SearchTagWords>() {
                @Override
                public void onSucceed(SearchTagWords searchTagWords) {
                    // When the response or its result is null, nothing is set and the hot tags
                    // stay as they were.
                    if (searchTagWords != null && searchTagWords.getResult() != null) {
                        //先解析接口返回的热搜数据，如果有热搜tag，则直接显示该tag；否则再使用本地的tag
                        List<String> searchTags = HotSearchManager.getInstance().findHotSearchTags(type, searchTagWords.getResult().getSearchTag());
                        if (searchTags != null && searchTags.size() > 0) {
                            setTags(searchTags);
                        } else {
                            List<String> tags = HotSearchManager.getInstance().getHotSearchTags(type);
                            setTags(tags);
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    // 出错显示本地热点
                    List<String> tags = HotSearchManager.getInstance().getHotSearchTags(type);
                    setTags(tags);

                }
            });
        } else {
            List<String> tags = HotSearchManager.getInstance().getHotSearchTags(type);
            setTags(tags);
        }
    }

    private void setonClickListener() {

        // Both tag groups share one handler, so a history tag and a hot tag start the same search.
        binding.historyTagGroup.setOnTagClickListener(new SearchTag.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                jumpToSearchResultRouter(tag);
            }
        });

        binding.hotTagGroup.setOnTagClickListener(new SearchTag.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                jumpToSearchResultRouter(tag);
            }
        });

        // 清除历史纪录
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryUtil.clearHistory();
                // Posting an empty SearchEvent makes the subscriber below reload the history after
                // it was cleared.
                EventBus.getDefault().post(new SearchEvent(""));
            }
        });
    }

    private void jumpToSearchResultRouter(String s) {
        // Opens the result page with the word and the current type as extras.
        ARouter.getInstance().build("/search/result/page")
                .withString("search_key", s)
                .withInt("search_type", type)
                .navigation();
        // History is saved before the event is posted, so the subscriber that reloads history sees
        // the new word.
        HistoryUtil.addToHistory(s);
        EventBus.getDefault().post(new SearchEvent(s));

    }

    // 更新搜索的热门标签
    private void setTags(List<String> searchTagsDetail) {
        List<SearchTag.TagModel> tagModels = new ArrayList<>();
        // A null or empty list leaves the hot tags as they were.
        if (searchTagsDetail != null && searchTagsDetail.size() > 0) {
            for (int i = 0; i < searchTagsDetail.size(); i++) {
                // The flag is true for the first two tags only; e.g. three words give true, true,
                // false.
                SearchTag.TagModel e = new SearchTag.TagModel(searchTagsDetail.get(i), i < 2);
                tagModels.add(e);
            }
            binding.hotTagGroup.setTags(tagModels);
        }
    }

    @Subscribe
    public void onMessageEvent(SearchEvent event) {
        event.getSearchContent();
        // Unlike the first load, any non-null history is set, even an empty one, so clearing
        // history empties the group.
        List<SearchTag.TagModel> model = HistoryUtil.getHistory();
        if (model != null)
            binding.historyTagGroup.setTags(model);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onMessageEvent(UpdateSearchHotTag updateSearchHotTag) {
        // Runs the hot-tag lookup again, so for type 0 a new request is made.
        updateSearchHotTag();
    }
}
