/*
 * Maps each group name to the class that holds that group's routes. It stores Class objects, so no
 * group table is built here. The eighteen group keys are distinct, and the group tables in this
 * document use the same names in their entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only the class is recorded. The router instantiates it and calls its loadInto when a path in
    // that group is first requested.
    routes.put("advert", ARouter$$Group$$advert.class);
    routes.put("apppages", ARouter$$Group$$apppages.class);
    routes.put("blockchain", ARouter$$Group$$blockchain.class);
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("datasanalysis", ARouter$$Group$$datasanalysis.class);
    routes.put("dev", ARouter$$Group$$dev.class);
    routes.put("fragment", ARouter$$Group$$fragment.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("integral", ARouter$$Group$$integral.class);
    routes.put("jiguang", ARouter$$Group$$jiguang.class);
    routes.put("limit", ARouter$$Group$$limit.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("resterpwd", ARouter$$Group$$resterpwd.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("teammanager", ARouter$$Group$$teammanager.class);
    routes.put("transfer", ARouter$$Group$$transfer.class);
    routes.put("xiaoy", ARouter$$Group$$xiaoy.class);
  }
}
