/*
 * Supplies the fifteen activity routes of the datasanalysis group in one loadInto call, which
 * ARouter makes the first time any path in this group is requested. Each entry pairs the
 * case-sensitive path used for navigation with a RouteMeta. The RouteMeta carries the activity
 * class, a lowercased copy of the path, the group name and fixed defaults: no parameter-type map,
 * priority -1 and Integer.MIN_VALUE as the extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisTeamDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.DataAnalysisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerDetailAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerDetailSpecialAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerNewAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantServiceProvideAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisTeamDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.TransStatisAct;

import java.util.Map;

public class ARouter$$Group$$datasanalysis implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The third RouteMeta argument is the key lowercased: "/datasanalysis/ActivationStatisAct"
    // becomes "/datasanalysis/activationstatisact". Only the first string is used as the map key.
    atlas.put("/datasanalysis/ActivationStatisAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisAct.class, "/datasanalysis/activationstatisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // Related screens (the statistics list, detail and team detail) each get their own key and
    // share nothing but the group. Adding another one means adding one put with a unique path.
    atlas.put("/datasanalysis/ActivationStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisDetilsAct.class, "/datasanalysis/activationstatisdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/ActivationStatisTeamDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisTeamDetilsAct.class, "/datasanalysis/activationstatisteamdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/DataAnalysisAct", RouteMeta.build(RouteType.ACTIVITY, DataAnalysisAct.class, "/datasanalysis/dataanalysisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/MerchantManagerAct", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerAct.class, "/datasanalysis/merchantmanageract", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // This key drops the Act suffix while the class keeps it. Navigating to
    // "/datasanalysis/MerchantManagerDetail" opens MerchantManagerDetailAct, and
    // "/datasanalysis/MerchantManagerDetailAct" matches no entry in this group.
    atlas.put("/datasanalysis/MerchantManagerDetail", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerDetailAct.class, "/datasanalysis/merchantmanagerdetail", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // The extra "SpecialAct" makes this key distinct from the one above, so it is a separate route
    // to MerchantManagerDetailSpecialAct and does not override it.
    atlas.put("/datasanalysis/MerchantManagerDetailSpecialAct", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerDetailSpecialAct.class, "/datasanalysis/merchantmanagerdetailspecialact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/MerchantManagerNewAct", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerNewAct.class, "/datasanalysis/merchantmanagernewact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/MerchantServiceProvideAct", RouteMeta.build(RouteType.ACTIVITY, MerchantServiceProvideAct.class, "/datasanalysis/merchantserviceprovideact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // Renaming an activity class does not change its route, because the key is a literal string;
    // only the class reference moves with a refactor.
    atlas.put("/datasanalysis/ProfitStatisAct", RouteMeta.build(RouteType.ACTIVITY, ProfitStatisAct.class, "/datasanalysis/profitstatisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/ProfitStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ProfitStatisDetilsAct.class, "/datasanalysis/profitstatisdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/StandardStatisAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisAct.class, "/datasanalysis/standardstatisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/StandardStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisDetilsAct.class, "/datasanalysis/standardstatisdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/StandardStatisTeamDetilsAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisTeamDetilsAct.class, "/datasanalysis/standardstatisteamdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // put on an existing key overwrites it, so a duplicate path later in this method would replace
    // the earlier RouteMeta without any error.
    atlas.put("/datasanalysis/TransStatisAct", RouteMeta.build(RouteType.ACTIVITY, TransStatisAct.class, "/datasanalysis/transstatisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
  }
}
