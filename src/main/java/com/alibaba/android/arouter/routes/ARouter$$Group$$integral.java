/*
 * Registers the ten routes of the "integral" group with ARouter. Each one maps a mixed-case path
 * key to an activity RouteMeta for a class in the ui.activity.integral package. loadInto only
 * writes into the map it is given. Every entry uses group "integral", no parameter map, priority
 * -1 and extra Integer.MIN_VALUE, the same settings the home and limit groups use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.integral.ChooseRecipientAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralDetailListAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralDetailsAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralDetailsListScreenAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTransferAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTransferRecordAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTransferRecordScreenAct;
import com.albeza.albeza_v2.ui.activity.integral.MyDiscountAct;
import com.albeza.albeza_v2.ui.activity.integral.MyDiscountScreenAct;
import com.albeza.albeza_v2.ui.activity.integral.MyIntegralAct;

import java.util.Map;

/**
 * A stateless group loader. Every key starts with "/integral/", which matches the group argument
 * passed to each RouteMeta.
 */
public class ARouter$$Group$$integral implements IRouteGroup {
  /**
   * Puts ten ACTIVITY entries. The path stored in each RouteMeta is the key in lowercase, e.g.
   * "/integral/IntegralTransferRecordScreenAct" becomes
   * "/integral/integraltransferrecordscreenact". A lookup in atlas still needs the mixed-case key,
   * and a repeated key would overwrite the earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/integral/ChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, ChooseRecipientAct.class, "/integral/chooserecipientact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralDetailListAct", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailListAct.class, "/integral/integraldetaillistact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralDetailsAct", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailsAct.class, "/integral/integraldetailsact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralDetailsListScreenAct", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailsListScreenAct.class, "/integral/integraldetailslistscreenact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralTransferAct", RouteMeta.build(RouteType.ACTIVITY, IntegralTransferAct.class, "/integral/integraltransferact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralTransferRecordAct", RouteMeta.build(RouteType.ACTIVITY, IntegralTransferRecordAct.class, "/integral/integraltransferrecordact", "integral", null, -1, Integer.MIN_VALUE));
    // The Record and RecordScreen routes differ only by the word Screen. They are distinct keys
    // that lead to distinct classes.
    atlas.put("/integral/IntegralTransferRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, IntegralTransferRecordScreenAct.class, "/integral/integraltransferrecordscreenact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/MyDiscountAct", RouteMeta.build(RouteType.ACTIVITY, MyDiscountAct.class, "/integral/mydiscountact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/MyDiscountScreenAct", RouteMeta.build(RouteType.ACTIVITY, MyDiscountScreenAct.class, "/integral/mydiscountscreenact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/MyIntegralAct", RouteMeta.build(RouteType.ACTIVITY, MyIntegralAct.class, "/integral/myintegralact", "integral", null, -1, Integer.MIN_VALUE));
  }
}
