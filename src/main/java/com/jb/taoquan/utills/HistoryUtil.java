/*
 * Keeps recent search titles, newest first, in the default MMKV store as one JSON string under a
 * fixed key; addToHistory caps the list at ten entries.
 */
package com.jb.taoquan.utills;

import android.text.TextUtils;

import com.jb.common.view.SearchTag;
import com.tencent.mmkv.MMKV;

import app.common.GsonHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryUtil {
    private static final String SEARCH_HISTORY_KEY = "search_history";

    /**
     * Storing an empty string makes getHistory return an empty list, the same as when nothing was
     * ever saved.
     */
    public static void clearHistory() {
        MMKV.defaultMMKV().putString(SEARCH_HISTORY_KEY, "");
    }

    public static List<SearchTag.TagModel> getHistory() {
        String string = MMKV.defaultMMKV().getString(SEARCH_HISTORY_KEY, "");
        if (!TextUtils.isEmpty(string)) {
            HistoryCacheModel historyCacheModel = GsonHolder.getGson().fromJson(string, HistoryCacheModel.class);
            return historyCacheModel.models;
        }

        return new ArrayList<>();
    }

    /**
     * Returns the updated list; an empty or null title changes nothing and returns the stored
     * list, or a new empty list when nothing is stored.
     */
    public static List<SearchTag.TagModel> addToHistory(String title) {
        String string = MMKV.defaultMMKV().getString(SEARCH_HISTORY_KEY, "");
        if (!TextUtils.isEmpty(string)) {
            HistoryCacheModel historyCacheModel = GsonHolder.getGson().fromJson(string, HistoryCacheModel.class);
            if (!TextUtils.isEmpty(title)) {
                if (historyCacheModel.models != null && historyCacheModel.models.size() > 0) {
                    // Every stored copy of the title is removed, and the index steps back after
                    // each removal so the element that slides into the gap is also checked.
                    for (int i = 0; i < historyCacheModel.models.size(); i++) {
                        if (TextUtils.equals(historyCacheModel.models.get(i).getmTag(), title)) {
                            historyCacheModel.models.remove(i);
                            i--;
                        }
                    }
                }
                // Trimming after deduplication holds the cap at ten: with ten stored and a new
                // title, the last (oldest) entry goes and the list is ten again. If the title was
                // already stored, removing its copy leaves nine and nothing is trimmed.
                if (historyCacheModel.models.size() >= 10) {
                    historyCacheModel.models.remove(historyCacheModel.models.size() - 1);
                }
                historyCacheModel.models.add(0, new SearchTag.TagModel(title));
                MMKV.defaultMMKV().putString(SEARCH_HISTORY_KEY, GsonHolder.getGson().toJson(historyCacheModel));
            }
            return historyCacheModel.models;
        }
        if (!TextUtils.isEmpty(title)) {
            List<SearchTag.TagModel> models = new ArrayList<>();
            models.add(new SearchTag.TagModel(title));
            HistoryCacheModel historyCacheModel = new HistoryCacheModel(models);
            MMKV.defaultMMKV().putString(SEARCH_HISTORY_KEY, GsonHolder.getGson().toJson(historyCacheModel));
            return historyCacheModel.models;
        }
        return new ArrayList<>();
    }

    public static class HistoryCacheModel implements Serializable {
        public List<SearchTag.TagModel> models = new ArrayList<>();

        public HistoryCacheModel(List<SearchTag.TagModel> models) {
            this.models = models;
        }

        public List<SearchTag.TagModel> getModels() {
            return models;
        }

        public void setModels(List<SearchTag.TagModel> models) {
            this.models = models;
        }

    }
}
