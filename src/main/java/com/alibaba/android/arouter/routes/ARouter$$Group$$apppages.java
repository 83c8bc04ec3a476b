/*
 * Fills the router's map with the seven activity routes of the apppages group. Each key is the
 * exact path callers navigate with. Each value records the route type, the target class, the
 * lowercased path, the group name and the same default options.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.apppages.AboutMeAct;
import com.albeza.albeza_v2.ui.activity.apppages.AboutUsAct;
import com.albeza.albeza_v2.ui.activity.apppages.AboutVerActivity;
import com.albeza.albeza_v2.ui.activity.apppages.PermissionManagementAct;
import com.albeza.albeza_v2.ui.activity.apppages.PlatformAgreementAct;
import com.albeza.albeza_v2.ui.activity.apppages.PublicQrcodeAct;
import com.albeza.albeza_v2.ui.activity.apppages.ShowImageAct;

import java.util.Map;

public class ARouter$$Group$$apppages implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments after the group are null (no parameter types declared for injection), priority
    // -1 and Integer.MIN_VALUE as the extra value. Every entry in this method uses these same
    // three.
    atlas.put("/apppages/AboutMeAct", RouteMeta.build(RouteType.ACTIVITY, AboutMeAct.class, "/apppages/aboutmeact", "apppages", null, -1, Integer.MIN_VALUE));
    atlas.put("/apppages/AboutUsAct", RouteMeta.build(RouteType.ACTIVITY, AboutUsAct.class, "/apppages/aboutusact", "apppages", null, -1, Integer.MIN_VALUE));
    atlas.put("/apppages/AboutVerActivity", RouteMeta.build(RouteType.ACTIVITY, AboutVerActivity.class, "/apppages/aboutveractivity", "apppages", null, -1, Integer.MIN_VALUE));
    atlas.put("/apppages/PermissionManagementAct", RouteMeta.build(RouteType.ACTIVITY, PermissionManagementAct.class, "/apppages/permissionmanagementact", "apppages", null, -1, Integer.MIN_VALUE));
    atlas.put("/apppages/PlatformAgreementAct", RouteMeta.build(RouteType.ACTIVITY, PlatformAgreementAct.class, "/apppages/platformagreementact", "apppages", null, -1, Integer.MIN_VALUE));
    atlas.put("/apppages/PublicQrcodeAct", RouteMeta.build(RouteType.ACTIVITY, PublicQrcodeAct.class, "/apppages/publicqrcodeact", "apppages", null, -1, Integer.MIN_VALUE));
    // put replaces any earlier entry with the same key, so a second route reusing one of these
    // paths would silently replace the first.
    atlas.put("/apppages/ShowImageAct", RouteMeta.build(RouteType.ACTIVITY, ShowImageAct.class, "/apppages/showimageact", "apppages", null, -1, Integer.MIN_VALUE));
  }
}
