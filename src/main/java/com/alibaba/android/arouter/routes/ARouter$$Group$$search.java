/*
 * Adds the search and search-result routes to the given atlas so each path resolves to its own
 * activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.SearchActivity;
import com.jb.taoquan.activitys.SearchResultActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/page", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/page", "search", null, -1, Integer.MIN_VALUE));
    // The result path extends the search path by one segment but is a separate map key with its
    // own target.
    atlas.put("/search/result/page", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/search/result/page", "search", null, -1, Integer.MIN_VALUE));
  }
}
