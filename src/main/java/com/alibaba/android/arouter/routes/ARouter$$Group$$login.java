/*
 * Registers the three "login" routes with ARouter: one activity and two fragments, taken from
 * ui.activity and ui.fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.fragment.LoginAppFragment;
import com.albeza.albeza_v2.ui.fragment.RegisterAppFragment;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These keys are already lowercase with underscores, so the key and the stored path are the
    // same string. In the other groups the two differ.
    atlas.put("/login/loginapp_act", RouteMeta.build(RouteType.ACTIVITY, LoginAppAct.class, "/login/loginapp_act", "login", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route. Navigating to it gives back a LoginAppFragment instance for the caller to
    // attach.
    atlas.put("/login/loginapp_login", RouteMeta.build(RouteType.FRAGMENT, LoginAppFragment.class, "/login/loginapp_login", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/loginapp_register", RouteMeta.build(RouteType.FRAGMENT, RegisterAppFragment.class, "/login/loginapp_register", "login", null, -1, Integer.MIN_VALUE));
  }
}
