/*
 * Registers the five activity routes of the "resterpwd" group into the router's path map. Each is
 * keyed by the path callers navigate with and built with null parameter types, priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.resterpwd.ForgetPwdActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdLoginActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdSmsActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ResterPwdActivity;

import java.util.Map;

public class ARouter$$Group$$resterpwd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this key uses the class name. The other four use lowercase names ending in "_act":
    // ForgetPwdActivity, for example, is reached through "/resterpwd/forgetpwd_act". For those
    // four the stored path equals the key exactly.
    atlas.put("/resterpwd/ModifyPwdLoginActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdLoginActivity.class, "/resterpwd/modifypwdloginactivity", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/forgetpwd_act", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/resterpwd/forgetpwd_act", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/modifypwd_act", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/resterpwd/modifypwd_act", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/modifypwd_sms_act", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdSmsActivity.class, "/resterpwd/modifypwd_sms_act", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/resterpwd_act", RouteMeta.build(RouteType.ACTIVITY, ResterPwdActivity.class, "/resterpwd/resterpwd_act", "resterpwd", null, -1, Integer.MIN_VALUE));
  }
}
