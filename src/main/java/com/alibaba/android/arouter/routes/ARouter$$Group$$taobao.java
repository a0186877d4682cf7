/*
 * Registers the three taobao-group activity routes in the supplied atlas map, keyed by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.TaoBaoMaterialThemeActivity;
import com.jb.taoquan.activitys.TaoBaoThemeActivity;
import com.jb.taoquan.activitys.taobao.TaoBaoThemeSpecialSaleActivity;

import java.util.Map;

public class ARouter$$Group$$taobao implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path and the next one use the same words in reverse order, activity/theme against
    // theme/activity, and open different activities.
    atlas.put("/taobao/activity/theme", RouteMeta.build(RouteType.ACTIVITY, TaoBaoMaterialThemeActivity.class, "/taobao/activity/theme", "taobao", null, -1, Integer.MIN_VALUE));
    atlas.put("/taobao/theme/activity", RouteMeta.build(RouteType.ACTIVITY, TaoBaoThemeActivity.class, "/taobao/theme/activity", "taobao", null, -1, Integer.MIN_VALUE));
    // TaoBaoThemeSpecialSaleActivity comes from the taobao subpackage, unlike the two classes
    // above, but shares their group.
    atlas.put("/taobao/themeSale/activity", RouteMeta.build(RouteType.ACTIVITY, TaoBaoThemeSpecialSaleActivity.class, "/taobao/themesale/activity", "taobao", null, -1, Integer.MIN_VALUE));
  }
}
