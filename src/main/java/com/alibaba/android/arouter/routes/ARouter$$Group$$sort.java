/*
 * Registers one route, /sort/detail in group sort, targeting SortDetailActivity, by putting it
 * into the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.SortDetailActivity;

import java.util.Map;

public class ARouter$$Group$$sort implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A second call simply overwrites this entry.
    atlas.put("/sort/detail", RouteMeta.build(RouteType.ACTIVITY, SortDetailActivity.class, "/sort/detail", "sort", null, -1, Integer.MIN_VALUE));
  }
}
