/*
 * Builds the top-level index: loadInto maps each of the fourteen group names to the class whose
 * loadInto holds that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Classes, not instances, are stored, so no route entries exist until a caller creates a group
    // class and runs its loadInto.
    routes.put("goods", ARouter$$Group$$goods.class);
    routes.put("hot", ARouter$$Group$$hot.class);
    routes.put("jd", ARouter$$Group$$jd.class);
    routes.put("life", ARouter$$Group$$life.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("pdd", ARouter$$Group$$pdd.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("sort", ARouter$$Group$$sort.class);
    routes.put("splash", ARouter$$Group$$splash.class);
    routes.put("taobao", ARouter$$Group$$taobao.class);
    routes.put("use", ARouter$$Group$$use.class);
    // The keys use and user are distinct and point to distinct classes.
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("webview", ARouter$$Group$$webview.class);
  }
}
