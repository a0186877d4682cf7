/*
 * Adds eleven words, then an earlier one again and an empty one, and expects the ten newest
 * distinct words back, newest first. 词5 moves to the front, 词1 falls off as the eleventh and
 * oldest, and the empty word is not kept.
 */
package com.jb.taoquan.utills;

import static org.junit.Assert.assertEquals;

import com.jb.common.view.SearchTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J-SEARCH-3: the search history keeps the ten newest words, each once, newest first. */
@RunWith(RobolectricTestRunner.class)
public class HistoryUtilTest {

    @Test
    public void historyKeepsTheTenNewestWordsOnce() {
        for (int i = 1; i <= 11; i++) HistoryUtil.addToHistory("词" + i);
        HistoryUtil.addToHistory("词5");
        HistoryUtil.addToHistory("");

        List<String> words = new ArrayList<>();
        for (SearchTag.TagModel tag : HistoryUtil.getHistory()) words.add(tag.getmTag());
        assertEquals(Arrays.asList("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2"), words);
    }
}
