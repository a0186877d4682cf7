/*
 * Adds the one hot-group route to the atlas map passed in, binding /hot/ad to HotAdActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.ad.HotAdActivity;

import java.util.Map;

public class ARouter$$Group$$hot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path and group repeat the key and its first segment, with priority -1.
    atlas.put("/hot/ad", RouteMeta.build(RouteType.ACTIVITY, HotAdActivity.class, "/hot/ad", "hot", null, -1, Integer.MIN_VALUE));
  }
}
