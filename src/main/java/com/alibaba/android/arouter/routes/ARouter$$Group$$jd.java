/*
 * Loads both jd-group routes into the caller's atlas map, one per path, each pointing at an
 * activity class; an entry already stored under the same path is replaced, as Map.put does.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.JdMainThemeActivity;
import com.jb.taoquan.activitys.jd.JdThemeItemActivity;

import java.util.Map;

public class ARouter$$Group$$jd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jd/main/activity", RouteMeta.build(RouteType.ACTIVITY, JdMainThemeActivity.class, "/jd/main/activity", "jd", null, -1, Integer.MIN_VALUE));
    // This path differs from the one above, so both entries coexist in the map.
    atlas.put("/jd/theme/activity", RouteMeta.build(RouteType.ACTIVITY, JdThemeItemActivity.class, "/jd/theme/activity", "jd", null, -1, Integer.MIN_VALUE));
  }
}
