/*
 * Puts the single splash-group route into the supplied atlas, so /splash/page resolves to
 * SplashActivity as an activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path argument equals the key; keep both in step when renaming.
    atlas.put("/splash/page", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/splash/page", "splash", null, -1, Integer.MIN_VALUE));
  }
}
