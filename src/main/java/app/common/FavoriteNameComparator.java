package app.common;

import com.jb.taoquan.services.model.taobao.TaoBaoFavoriteInfo;

import java.util.Comparator;

public class FavoriteNameComparator implements Comparator<TaoBaoFavoriteInfo> {

    @Override
    public int compare(TaoBaoFavoriteInfo arg0, TaoBaoFavoriteInfo arg1) {
        // Any exception, such as a null item or name, makes the two compare equal.
        try {
            return arg0.getFavorite_name().compareToIgnoreCase(arg1.getFavorite_name());
        } catch (Exception e) {
            return 0;
        }
    }

}
