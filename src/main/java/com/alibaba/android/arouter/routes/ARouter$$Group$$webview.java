/*
 * Puts the four webview-group routes into the given atlas, mapping each path to an activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.AuthorizationWebViewActivity;
import com.jb.taoquan.activitys.PddAuthorizationWebViewActivity;
import com.jb.taoquan.activitys.webview.PddWebViewActivity;
import com.jb.taoquan.activitys.webview.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group webview matches the name under which the root table files this class.
    atlas.put("/webview/page", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/webview/page", "webview", null, -1, Integer.MIN_VALUE));
    // Keys are matched whole, so /webview/page/authorization is its own entry and does not reach
    // the /webview/page route above.
    atlas.put("/webview/page/authorization", RouteMeta.build(RouteType.ACTIVITY, AuthorizationWebViewActivity.class, "/webview/page/authorization", "webview", null, -1, Integer.MIN_VALUE));
    atlas.put("/webview/page/pddauthorization", RouteMeta.build(RouteType.ACTIVITY, PddAuthorizationWebViewActivity.class, "/webview/page/pddauthorization", "webview", null, -1, Integer.MIN_VALUE));
    // This key uses an underscore, pdd_page, and sits directly under /webview rather than under
    // /webview/page.
    atlas.put("/webview/pdd_page", RouteMeta.build(RouteType.ACTIVITY, PddWebViewActivity.class, "/webview/pdd_page", "webview", null, -1, Integer.MIN_VALUE));
  }
}
