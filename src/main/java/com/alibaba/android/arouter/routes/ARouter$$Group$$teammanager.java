/*
 * Registers the three activity routes of the "teammanager" group into the router's path map. Each
 * key is "/teammanager/" followed by the class name, and each stored path is that key in
 * lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberLevalManagerAct;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;

import java.util.Map;

public class ARouter$$Group$$teammanager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "teammanager" repeats the first path segment and matches the key under
    // which the root table lists this class.
    atlas.put("/teammanager/MemberInfoAct", RouteMeta.build(RouteType.ACTIVITY, MemberInfoAct.class, "/teammanager/memberinfoact", "teammanager", null, -1, Integer.MIN_VALUE));
    atlas.put("/teammanager/MemberLevalManagerAct", RouteMeta.build(RouteType.ACTIVITY, MemberLevalManagerAct.class, "/teammanager/memberlevalmanageract", "teammanager", null, -1, Integer.MIN_VALUE));
    atlas.put("/teammanager/TeamManagerAct", RouteMeta.build(RouteType.ACTIVITY, TeamManagerAct.class, "/teammanager/teammanageract", "teammanager", null, -1, Integer.MIN_VALUE));
  }
}
