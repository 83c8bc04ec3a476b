/*
 * Registers the six activity routes of the "limit" group with ARouter, taking each target class
 * from the ui.activity.limit package. loadInto adds each entry to the caller's map under its
 * mixed-case key. The stored path is that key in lowercase, and every entry has group "limit", a
 * null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitRewardFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitToolFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryNewlyFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.albeza.albeza_v2.ui.activity.limit.LimitedTimeActivationDevDetailAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitedTimeActivationRewardDetailAct;

import java.util.Map;

/**
 * Holds no state. Each call writes the same six entries, overwriting any that are already present.
 */
public class ARouter$$Group$$limit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three filter screens come first. For example, "/limit/ActivateQueryLimitRewardFilterAct" is
    // stored with path "/limit/activatequerylimitrewardfilteract" and group "limit".
    atlas.put("/limit/ActivateQueryLimitRewardFilterAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryLimitRewardFilterAct.class, "/limit/activatequerylimitrewardfilteract", "limit", null, -1, Integer.MIN_VALUE));
    atlas.put("/limit/ActivateQueryLimitToolFilterAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryLimitToolFilterAct.class, "/limit/activatequerylimittoolfilteract", "limit", null, -1, Integer.MIN_VALUE));
    atlas.put("/limit/ActivateQueryNewlyFilterAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryNewlyFilterAct.class, "/limit/activatequerynewlyfilteract", "limit", null, -1, Integer.MIN_VALUE));
    atlas.put("/limit/LimitActivesActivity", RouteMeta.build(RouteType.ACTIVITY, LimitActivesActivity.class, "/limit/limitactivesactivity", "limit", null, -1, Integer.MIN_VALUE));
    atlas.put("/limit/LimitedTimeActivationDevDetailAct", RouteMeta.build(RouteType.ACTIVITY, LimitedTimeActivationDevDetailAct.class, "/limit/limitedtimeactivationdevdetailact", "limit", null, -1, Integer.MIN_VALUE));
    atlas.put("/limit/LimitedTimeActivationRewardDetailAct", RouteMeta.build(RouteType.ACTIVITY, LimitedTimeActivationRewardDetailAct.class, "/limit/limitedtimeactivationrewarddetailact", "limit", null, -1, Integer.MIN_VALUE));
  }
}
