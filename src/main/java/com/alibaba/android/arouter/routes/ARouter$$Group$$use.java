/*
 * Fills the atlas with the two use-group routes, /use/agreement and /use/login, both activity
 * routes with no declared parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.activitys.mine.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$use implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/use/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreeMentActivity.class, "/use/agreement", "use", null, -1, Integer.MIN_VALUE));
    // LoginActivity sits in the activitys.mine package yet is registered under group use, matching
    // its /use path.
    atlas.put("/use/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/use/login", "use", null, -1, Integer.MIN_VALUE));
  }
}
