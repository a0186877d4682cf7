/*
 * Registers /main/page in group main, so routing to that path launches MainActivity; the atlas map
 * is supplied by the caller and filled by loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/page", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/page", "main", null, -1, Integer.MIN_VALUE));
  }
}
