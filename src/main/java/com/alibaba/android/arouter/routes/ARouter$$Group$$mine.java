/*
 * Loads the thirteen routes of the mine group into the atlas map it is given, keyed by full path
 * and listed in alphabetical order of path. The target activities come from several packages
 * (activitys.mine, fragments.mine.activitys and login.activitys), yet all are filed under group
 * mine, which ties them to the single mine entry in the root table. Running loadInto again adds
 * the same set, and Map.put replaces any entry already stored under the same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jb.taoquan.activitys.mine.AboutAppActivity;
import com.jb.taoquan.activitys.mine.BindZhiFuBaoActivity;
import com.jb.taoquan.activitys.mine.GetMoneyActivity;
import com.jb.taoquan.activitys.mine.OrderActivity;
import com.jb.taoquan.activitys.mine.SettingsActivity;
import com.jb.taoquan.fragments.mine.activitys.FeedBackActivity;
import com.jb.taoquan.fragments.mine.activitys.InviteCodeActivity;
import com.jb.taoquan.fragments.mine.activitys.LookTraceActivity;
import com.jb.taoquan.login.activitys.AccountAndSecurityActivity;
import com.jb.taoquan.login.activitys.InputBindActivity;
import com.jb.taoquan.login.activitys.UpdateTelActivity;
import com.jb.taoquan.login.activitys.VerifyInputBindActivity;
import com.jb.taoquan.login.activitys.WriteOffActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry follows one shape: activity type, target class, a path equal to its key, group
    // mine, no declared parameter types, priority -1 and Integer.MIN_VALUE as the extra value.
    atlas.put("/mine/about", RouteMeta.build(RouteType.ACTIVITY, AboutAppActivity.class, "/mine/about", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/security", RouteMeta.build(RouteType.ACTIVITY, AccountAndSecurityActivity.class, "/mine/account/security", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/bind/zhifubao", RouteMeta.build(RouteType.ACTIVITY, BindZhiFuBaoActivity.class, "/mine/bind/zhifubao", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/get/money", RouteMeta.build(RouteType.ACTIVITY, GetMoneyActivity.class, "/mine/get/money", "mine", null, -1, Integer.MIN_VALUE));
    // The input/bind path here and input/verify on the next line lead to two separate activities;
    // only the last segment tells them apart.
    atlas.put("/mine/input/bind", RouteMeta.build(RouteType.ACTIVITY, InputBindActivity.class, "/mine/input/bind", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/input/verify", RouteMeta.build(RouteType.ACTIVITY, VerifyInputBindActivity.class, "/mine/input/verify", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/invite", RouteMeta.build(RouteType.ACTIVITY, InviteCodeActivity.class, "/mine/invite", "mine", null, -1, Integer.MIN_VALUE));
    // Despite the look prefix, this path opens FeedBackActivity, while look/trace on the next line
    // opens LookTraceActivity.
    atlas.put("/mine/look/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/mine/look/feedback", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/look/trace", RouteMeta.build(RouteType.ACTIVITY, LookTraceActivity.class, "/mine/look/trace", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/order", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/mine/order", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/setting", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/mine/setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/update/tel", RouteMeta.build(RouteType.ACTIVITY, UpdateTelActivity.class, "/mine/update/tel", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/write/off", RouteMeta.build(RouteType.ACTIVITY, WriteOffActivity.class, "/mine/write/off", "mine", null, -1, Integer.MIN_VALUE));
  }
}
