/*
 * Fills the supplied atlas with one route mapping /life/activity to LifeActivity under group life.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.LifeActivity;

import java.util.Map;

public class ARouter$$Group$$life implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must equal the name this class is registered under in the root table.
    atlas.put("/life/activity", RouteMeta.build(RouteType.ACTIVITY, LifeActivity.class, "/life/activity", "life", null, -1, Integer.MIN_VALUE));
  }
}
