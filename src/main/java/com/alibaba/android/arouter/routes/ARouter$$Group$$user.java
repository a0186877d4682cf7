/*
 * Registers one route in group user, separate from group use despite the close name:
 * /user/activity/center opens WmActivityCenterActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.WmActivityCenterActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null parameter types and priority -1, as in the other group tables.
    atlas.put("/user/activity/center", RouteMeta.build(RouteType.ACTIVITY, WmActivityCenterActivity.class, "/user/activity/center", "user", null, -1, Integer.MIN_VALUE));
  }
}
