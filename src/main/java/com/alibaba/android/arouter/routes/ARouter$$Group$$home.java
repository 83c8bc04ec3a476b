/*
 * Registers every route of the "home" group with the ARouter navigation library. Each entry maps a
 * path key to a RouteMeta that holds the target screen class, whether it is an activity or a
 * fragment, a lowercased copy of the path and the group name. The one method only adds entries to
 * the map it is handed, so the caller owns that map and decides when it is filled. Most targets
 * come from the ui.activity.home package, but the group also holds ten fragments from ui.fragment,
 * one activity from ui.activity and one from ui.activity.me. All 51 entries share a null parameter
 * map, priority -1 and extra value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.Tab_TestActivity;
import com.albeza.albeza_v2.ui.activity.home.ActivateQueryAct;
import com.albeza.albeza_v2.ui.activity.home.ActivateQueryDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.ActivateQueryFilterAct;
import com.albeza.albeza_v2.ui.activity.home.ActivesProgressAct;
import com.albeza.albeza_v2.ui.activity.home.DevCombinationReceiveAct;
import com.albeza.albeza_v2.ui.activity.home.DevCombinationReceiveSubmitOrderAct;
import com.albeza.albeza_v2.ui.activity.home.DevDispatChingAct;
import com.albeza.albeza_v2.ui.activity.home.DevManageAct;
import com.albeza.albeza_v2.ui.activity.home.DevManageAllAct;
import com.albeza.albeza_v2.ui.activity.home.DevManageAllScreenAct;
import com.albeza.albeza_v2.ui.activity.home.DevManageSpecialAct;
import com.albeza.albeza_v2.ui.activity.home.DevPurDetSubmitOrderV3Act;
import com.albeza.albeza_v2.ui.activity.home.DevPurchaseActivity;
import com.albeza.albeza_v2.ui.activity.home.DevPurchaseDetailsActivity;
import com.albeza.albeza_v2.ui.activity.home.DirectProcurementOrderAct;
import com.albeza.albeza_v2.ui.activity.home.HistoricalDataActs;
import com.albeza.albeza_v2.ui.activity.home.MarketingActivity;
import com.albeza.albeza_v2.ui.activity.home.MonthlySalaryAct;
import com.albeza.albeza_v2.ui.activity.home.MonthlySalaryDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.MonthlySalaryHistoryAct;
import com.albeza.albeza_v2.ui.activity.home.MonthlySalaryInvitealliesAct;
import com.albeza.albeza_v2.ui.activity.home.MoreActiviesAct;
import com.albeza.albeza_v2.ui.activity.home.NewsCenterActivity;
import com.albeza.albeza_v2.ui.activity.home.OrderDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.OrderExpressLogActivity;
import com.albeza.albeza_v2.ui.activity.home.PayAccountPwdAct;
import com.albeza.albeza_v2.ui.activity.home.PayCombinationOrderAct;
import com.albeza.albeza_v2.ui.activity.home.PayModeAct;
import com.albeza.albeza_v2.ui.activity.home.PayResultAct;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderIntegralAct;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderScreenAct;
import com.albeza.albeza_v2.ui.activity.home.ShowBillAct;
import com.albeza.albeza_v2.ui.activity.home.ThirdDateQueryAct;
import com.albeza.albeza_v2.ui.activity.home.TradeQueryAct;
import com.albeza.albeza_v2.ui.activity.home.TradeQueryFilterAct;
import com.albeza.albeza_v2.ui.activity.home.TransactionQueryAct;
import com.albeza.albeza_v2.ui.activity.home.TransactionQueryDetailAct;
import com.albeza.albeza_v2.ui.activity.home.TzTeamActivity;
import com.albeza.albeza_v2.ui.activity.home.VideoPlayAct;
import com.albeza.albeza_v2.ui.activity.me.PersonalCenterAct;
import com.albeza.albeza_v2.ui.fragment.DataFragment;
import com.albeza.albeza_v2.ui.fragment.DataOptFragment;
import com.albeza.albeza_v2.ui.fragment.DataOptFragments;
import com.albeza.albeza_v2.ui.fragment.ExpandTeamFragment;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.fragment.HomeSpecialFragment;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2.ui.fragment.MySpecialFragment;
import com.albeza.albeza_v2.ui.fragment.DataMineFragment;
import com.albeza.albeza_v2.ui.fragment.DataTeamFragment;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can load this group through one call. It has no fields and
 * keeps no state, so running loadInto twice on the same map just replaces each value with a
 * freshly built RouteMeta carrying the same data.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Adds 51 entries with Map.put: a key already present is overwritten rather than rejected, and a
   * null atlas throws NullPointerException at the first put. The map compares keys
   * case-sensitively, so a lookup must use the mixed-case key exactly as written, e.g.
   * "/home/DevManageAct". The lowercased path stored inside the RouteMeta, "/home/devmanageact",
   * will not match that key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments to RouteMeta.build are, in order: route type, destination class, path, group
    // name, parameter type map (null here), priority and an extra int. The path argument is the
    // key in lowercase, so "/home/ActivateQueryAct" is stored as "/home/activatequeryact", and the
    // group string repeats the first path segment.
    atlas.put("/home/ActivateQueryAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryAct.class, "/home/activatequeryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ActivateQueryDetailsAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryDetailsAct.class, "/home/activatequerydetailsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ActivateQueryFilterAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryFilterAct.class, "/home/activatequeryfilteract", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ActivesProgressAct", RouteMeta.build(RouteType.ACTIVITY, ActivesProgressAct.class, "/home/activesprogressact", "home", null, -1, Integer.MIN_VALUE));
    // This is the first FRAGMENT route. In ARouter, navigating to a fragment path gives back a new
    // instance of the class rather than starting a screen, so the caller must attach the fragment
    // itself.
    atlas.put("/home/DataFragment", RouteMeta.build(RouteType.FRAGMENT, DataFragment.class, "/home/datafragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DataMineFragment", RouteMeta.build(RouteType.FRAGMENT, DataMineFragment.class, "/home/dataminefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DataOptFragment", RouteMeta.build(RouteType.FRAGMENT, DataOptFragment.class, "/home/dataoptfragment", "home", null, -1, Integer.MIN_VALUE));
    // DataOptFragments and DataOptFragment on the line above are separate keys bound to separate
    // classes. The trailing s is the only difference, so a key typed without it reaches the other
    // fragment.
    atlas.put("/home/DataOptFragments", RouteMeta.build(RouteType.FRAGMENT, DataOptFragments.class, "/home/dataoptfragments", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DataTeamFragment", RouteMeta.build(RouteType.FRAGMENT, DataTeamFragment.class, "/home/datateamfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevCombinationReceiveAct", RouteMeta.build(RouteType.ACTIVITY, DevCombinationReceiveAct.class, "/home/devcombinationreceiveact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevCombinationReceiveSubmitOrderAct", RouteMeta.build(RouteType.ACTIVITY, DevCombinationReceiveSubmitOrderAct.class, "/home/devcombinationreceivesubmitorderact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevDispatChingAct", RouteMeta.build(RouteType.ACTIVITY, DevDispatChingAct.class, "/home/devdispatchingact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevManageAct", RouteMeta.build(RouteType.ACTIVITY, DevManageAct.class, "/home/devmanageact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevManageAllAct", RouteMeta.build(RouteType.ACTIVITY, DevManageAllAct.class, "/home/devmanageallact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevManageAllScreenAct", RouteMeta.build(RouteType.ACTIVITY, DevManageAllScreenAct.class, "/home/devmanageallscreenact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevManageSpecialAct", RouteMeta.build(RouteType.ACTIVITY, DevManageSpecialAct.class, "/home/devmanagespecialact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevPurDetSubmitOrderV3Act", RouteMeta.build(RouteType.ACTIVITY, DevPurDetSubmitOrderV3Act.class, "/home/devpurdetsubmitorderv3act", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevPurchaseActivity", RouteMeta.build(RouteType.ACTIVITY, DevPurchaseActivity.class, "/home/devpurchaseactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevPurchaseDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DevPurchaseDetailsActivity.class, "/home/devpurchasedetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DirectProcurementOrderAct", RouteMeta.build(RouteType.ACTIVITY, DirectProcurementOrderAct.class, "/home/directprocurementorderact", "home", null, -1, Integer.MIN_VALUE));
    // Entries are ordered by key, not by type, so fragment routes sit among activity routes.
    // Because every key in this method is distinct, the order has no effect on what a lookup
    // returns.
    atlas.put("/home/ExpandTeamFragment", RouteMeta.build(RouteType.FRAGMENT, ExpandTeamFragment.class, "/home/expandteamfragment", "home", null, -1, Integer.MIN_VALUE));
    // HistoricalDataActs keeps its plural in the key, the path and the class alike. In the
    // PurchaseOrderActs entry further down, the class name differs from the key.
    atlas.put("/home/HistoricalDataActs", RouteMeta.build(RouteType.ACTIVITY, HistoricalDataActs.class, "/home/historicaldataacts", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeSpecialFragment", RouteMeta.build(RouteType.FRAGMENT, HomeSpecialFragment.class, "/home/homespecialfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MarketingActivity", RouteMeta.build(RouteType.ACTIVITY, MarketingActivity.class, "/home/marketingactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MonthlySalaryAct", RouteMeta.build(RouteType.ACTIVITY, MonthlySalaryAct.class, "/home/monthlysalaryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MonthlySalaryDetailsAct", RouteMeta.build(RouteType.ACTIVITY, MonthlySalaryDetailsAct.class, "/home/monthlysalarydetailsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MonthlySalaryHistoryAct", RouteMeta.build(RouteType.ACTIVITY, MonthlySalaryHistoryAct.class, "/home/monthlysalaryhistoryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MonthlySalaryInvitealliesAct", RouteMeta.build(RouteType.ACTIVITY, MonthlySalaryInvitealliesAct.class, "/home/monthlysalaryinvitealliesact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MoreActiviesAct", RouteMeta.build(RouteType.ACTIVITY, MoreActiviesAct.class, "/home/moreactiviesact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/home/myfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MySpecialFragment", RouteMeta.build(RouteType.FRAGMENT, MySpecialFragment.class, "/home/myspecialfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/NewsCenterActivity", RouteMeta.build(RouteType.ACTIVITY, NewsCenterActivity.class, "/home/newscenteractivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderDetailsAct", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsAct.class, "/home/orderdetailsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderExpressLogActivity", RouteMeta.build(RouteType.ACTIVITY, OrderExpressLogActivity.class, "/home/orderexpresslogactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PayAccountPwdAct", RouteMeta.build(RouteType.ACTIVITY, PayAccountPwdAct.class, "/home/payaccountpwdact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PayCombinationOrderAct", RouteMeta.build(RouteType.ACTIVITY, PayCombinationOrderAct.class, "/home/paycombinationorderact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PayModeAct", RouteMeta.build(RouteType.ACTIVITY, PayModeAct.class, "/home/paymodeact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PayResultAct", RouteMeta.build(RouteType.ACTIVITY, PayResultAct.class, "/home/payresultact", "home", null, -1, Integer.MIN_VALUE));
    // PersonalCenterAct is imported from the ui.activity.me package, yet it is registered under
    // the home group. It must therefore be requested as "/home/PersonalCenterAct".
    atlas.put("/home/PersonalCenterAct", RouteMeta.build(RouteType.ACTIVITY, PersonalCenterAct.class, "/home/personalcenteract", "home", null, -1, Integer.MIN_VALUE));
    // The key and path say PurchaseOrderActs, but the destination is PurchaseOrderIntegralAct.
    // Navigating to "/home/PurchaseOrderActs" opens that class, and this group has no key named
    // after the class itself.
    atlas.put("/home/PurchaseOrderActs", RouteMeta.build(RouteType.ACTIVITY, PurchaseOrderIntegralAct.class, "/home/purchaseorderacts", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PurchaseOrderScreenAct", RouteMeta.build(RouteType.ACTIVITY, PurchaseOrderScreenAct.class, "/home/purchaseorderscreenact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ShowBillAct", RouteMeta.build(RouteType.ACTIVITY, ShowBillAct.class, "/home/showbillact", "home", null, -1, Integer.MIN_VALUE));
    // Tab_TestActivity is imported from ui.activity rather than ui.activity.home. Its underscore
    // survives lowercasing, which gives the path "/home/tab_testactivity".
    atlas.put("/home/Tab_TestActivity", RouteMeta.build(RouteType.ACTIVITY, Tab_TestActivity.class, "/home/tab_testactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ThirdDateQueryAct", RouteMeta.build(RouteType.ACTIVITY, ThirdDateQueryAct.class, "/home/thirddatequeryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TradeQueryAct", RouteMeta.build(RouteType.ACTIVITY, TradeQueryAct.class, "/home/tradequeryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TradeQueryFilterAct", RouteMeta.build(RouteType.ACTIVITY, TradeQueryFilterAct.class, "/home/tradequeryfilteract", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TransactionQueryAct", RouteMeta.build(RouteType.ACTIVITY, TransactionQueryAct.class, "/home/transactionqueryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TransactionQueryDetailAct", RouteMeta.build(RouteType.ACTIVITY, TransactionQueryDetailAct.class, "/home/transactionquerydetailact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TzTeamActivity", RouteMeta.build(RouteType.ACTIVITY, TzTeamActivity.class, "/home/tzteamactivity", "home", null, -1, Integer.MIN_VALUE));
    // A new route added here also needs its import above. Every entry in this group keeps three
    // things in step: the key, its lowercased path and the group string "home".
    atlas.put("/home/VideoPlayAct", RouteMeta.build(RouteType.ACTIVITY, VideoPlayAct.class, "/home/videoplayact", "home", null, -1, Integer.MIN_VALUE));
  }
}
