/*
 * Adds the three pdd-group routes to the caller's atlas, each an activity keyed by its full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.PddHotThemeActivity;
import com.jb.taoquan.activitys.PddMainThemeActivity;
import com.jb.taoquan.activitys.pdd.active.PddActiveActivity;

import java.util.Map;

public class ARouter$$Group$$pdd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths /pdd/activity, /pdd/hot/activity and /pdd/main/theme/activity are separate exact keys;
    // a map lookup on one never falls back to another sharing its prefix.
    atlas.put("/pdd/activity", RouteMeta.build(RouteType.ACTIVITY, PddActiveActivity.class, "/pdd/activity", "pdd", null, -1, Integer.MIN_VALUE));
    atlas.put("/pdd/hot/activity", RouteMeta.build(RouteType.ACTIVITY, PddHotThemeActivity.class, "/pdd/hot/activity", "pdd", null, -1, Integer.MIN_VALUE));
    atlas.put("/pdd/main/theme/activity", RouteMeta.build(RouteType.ACTIVITY, PddMainThemeActivity.class, "/pdd/main/theme/activity", "pdd", null, -1, Integer.MIN_VALUE));
  }
}
