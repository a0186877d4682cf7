/*
 * Builds a fresh list of search tabs, with one SearchItemModel per platform type paired with its
 * display name.
 */
package app.common;

import com.jb.taoquan.model.SearchItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform tabs of the search screens, in tab order.
 */
public class SearchItems {

    /**
     * Array order is tab order: Taobao, PDD, JD, Douyin, VIP. Adding a type here adds a tab.
     */
    private static final int[] SEARCH_PLATFORMS = {
            PlatformType.TAO_BAO, PlatformType.PDD, PlatformType.JD, PlatformType.DOUYIN, PlatformType.VIP
    };

    public static List<SearchItemModel> buildSearchItems() {
        List<SearchItemModel> items = new ArrayList<>();
        for (int type : SEARCH_PLATFORMS) {
            items.add(new SearchItemModel(type, PlatformNames.platformName(type)));
        }
        return items;
    }
}
