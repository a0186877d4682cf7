/*
 * Builds one analytics event for a product click and hands it to AnalyticsReporter. The event
 * holds the platform type, a category name taken from whichever platform-specific data the product
 * carries, the final promotion price parsed as a double, the user's gender and an empty from_path.
 * Anything that throws while the map is being filled stops the filling there, but the partial map
 * is still reported. A null product reports nothing.
 */
package app.shell.client.tracker;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.shell.common.stats.AnalyticsReporter;
import app.user.UserManager;
import app.common.PlatformType;

import java.util.HashMap;
import java.util.Map;

public class ProductClickTracker {
    /**
     * Keys shared with the event schema; platform and gender use literal keys elsewhere.
     */
    private static final String CATEGORY_NAME_KEY = "category_name";
    private static final String SHOP_PRICE_KEY = "shop_price";
    private static final String GENDER_KEY = "gender";
    private static final String FROM_PATH_KEY = "from_path";

    public static void reportProductClick(MainRecommendModel product) {
        if (product == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        try {
            map.put("shop_platform", product.getPlatform_type());

            // Platform types outside these four branches add no category key.
            if (product.getPlatform_type() == PlatformType.TAO_BAO) {
                // Tao
                if (product.getTaoBaoBean() != null && product.getTaoBaoBean().getItem_basic_info() != null) {
                    // Prefers the first bean and falls back to the search bean; with neither
                    // present, the event has no category.
                    map.put(CATEGORY_NAME_KEY, product.getTaoBaoBean().getItem_basic_info().getCategory_name());
                } else if (product.getTaoSearchBean() != null && product.getTaoSearchBean().getItem_basic_info() != null) {
                    map.put(CATEGORY_NAME_KEY, product.getTaoSearchBean().getItem_basic_info().getCategory_name());
                }
            } else if (product.getPlatform_type() == PlatformType.PDD) {
                // PDD
                if (product.getPddBean() != null && !TextUtils.isEmpty(product.getPddBean().getOpt_name())) {
                    String categoryName = product.getPddBean().getOpt_name();
                    try {
                        // Keeps only the text before the first slash: "Food/Snacks" gives "Food"
                        // and "/Food" gives "". A lone "/" splits into an empty array, the index
                        // throws, the exception is swallowed and "/" is kept.
                        if (categoryName.contains("/")) {
                            String[] spits = categoryName.split("/");
                            categoryName = spits[0];
                        }
                    } catch (Exception e) {

                    }
                    map.put(CATEGORY_NAME_KEY, categoryName);
                }
            } else if (product.getPlatform_type() == PlatformType.JD) {
                // JD
                if (product.getJdInfo() != null && product.getJdInfo().getCategoryInfo() != null
                        && !TextUtils.isEmpty(product.getJdInfo().getCategoryInfo().getCid1Name())) {
                    map.put(CATEGORY_NAME_KEY, product.getJdInfo().getCategoryInfo().getCid1Name());
                }
            } else if (product.getPlatform_type() == PlatformType.VIP) {
                // Vip
                if (product.getVipDTO() != null
                        && !TextUtils.isEmpty(product.getVipDTO().getCategoryName())) {
                    map.put(CATEGORY_NAME_KEY, product.getVipDTO().getCategoryName());
                }
            }

            // A null or non-numeric price throws here; the outer catch then skips gender and
            // from_path, so the event is sent with only the platform and any category.
            map.put(SHOP_PRICE_KEY, Double.parseDouble(product.getFinalPromotionPrice()));
            map.put(GENDER_KEY, UserManager.getInstance().getGender());
            map.put(FROM_PATH_KEY, "");

        } catch (Throwable e) {
        }
        // Called outside the try, so a failure partway still reports whatever keys were put before
        // it.
        AnalyticsReporter.report(map);
    }

}
