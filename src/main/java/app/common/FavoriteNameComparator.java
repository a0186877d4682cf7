/*
 * Sorts favorite entries alphabetically by name, ignoring case.
 */
package app.common;

import com.jb.taoquan.services.model.taobao.TaoBaoFavoriteInfo;

import java.util.Comparator;

public class FavoriteNameComparator implements Comparator<TaoBaoFavoriteInfo> {

    @Override
    public int compare(TaoBaoFavoriteInfo arg0, TaoBaoFavoriteInfo arg1) {
        // A null item or name sorts before any named item; two nulls compare equal.
        try {
            String name0 = arg0 == null ? null : arg0.getFavorite_name();
            String name1 = arg1 == null ? null : arg1.getFavorite_name();
            if (name0 == null || name1 == null) {
                return name0 == null ? (name1 == null ? 0 : -1) : 1;
            }
            // For example, "abc" against "ABD" gives a negative result, so "abc" comes first.
            return name0.compareToIgnoreCase(name1);
        } catch (Exception e) {
            return 0;
        }
    }

}
