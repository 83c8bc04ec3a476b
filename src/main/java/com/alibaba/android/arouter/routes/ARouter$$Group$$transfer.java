/*
 * Registers the nineteen activity routes of the "transfer" group. loadInto puts one RouteMeta per
 * path into the map it is given, each binding a path string to an activity class. Every key is
 * "/transfer/" followed by the exact class name, and every stored path is that key lowercased.
 * Every entry shares null parameter types, priority -1 and extra Integer.MIN_VALUE. The root table
 * maps the group name "transfer" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.transfer.DevActivityManageTabAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevAllChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecordTabAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecoreFilterAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeMRateRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeMRateRecoreFilterAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevCustomDeviceAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevCustomServiceChargeAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevCustomServiceChargeRecordScreenAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevCustomServiceChargeUpdateAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevTransferSendOutAct;
import com.albeza.albeza_v2.ui.activity.transfer.MerTransferAct;
import com.albeza.albeza_v2.ui.activity.transfer.MerTransferManageAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordScreenAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRewardPorAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferTerminalChooseRecipientAct;

import java.util.Map;

/**
 * Stateless. The class only supplies loadInto, and the map it fills belongs to the caller.
 */
public class ARouter$$Group$$transfer implements IRouteGroup {
  /**
   * Writes with Map.put, so repeating the call replaces each value with a new RouteMeta for the
   * same class and path and adds no keys. The nineteen keys are distinct, so the order of the
   * calls does not affect the result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example: a request for "/transfer/DevActivityManageTabAct" finds this entry by exact key and
    // yields RouteType.ACTIVITY with DevActivityManageTabAct.class. The lowercased form held in
    // the RouteMeta, "/transfer/devactivitymanagetabact", does not equal this key.
    atlas.put("/transfer/DevActivityManageTabAct", RouteMeta.build(RouteType.ACTIVITY, DevActivityManageTabAct.class, "/transfer/devactivitymanagetabact", "transfer", null, -1, Integer.MIN_VALUE));
    // Keys copy class names letter for letter, as in "DevAllChangeAcvtivesAct" here and
    // "DevChangeAcvtivesAct" below, so a caller must spell the path the same way.
    atlas.put("/transfer/DevAllChangeAcvtivesAct", RouteMeta.build(RouteType.ACTIVITY, DevAllChangeAcvtivesAct.class, "/transfer/devallchangeacvtivesact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeActivesRecordAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecordAct.class, "/transfer/devchangeactivesrecordact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeActivesRecordTabAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecordTabAct.class, "/transfer/devchangeactivesrecordtabact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeActivesRecoreFilterAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecoreFilterAct.class, "/transfer/devchangeactivesrecorefilteract", "transfer", null, -1, Integer.MIN_VALUE));
    // This key differs from "/transfer/DevAllChangeAcvtivesAct" above only by the "All" segment,
    // and the two keys lead to different activity classes.
    atlas.put("/transfer/DevChangeAcvtivesAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeAcvtivesAct.class, "/transfer/devchangeacvtivesact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeMRateRecordAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeMRateRecordAct.class, "/transfer/devchangemraterecordact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeMRateRecoreFilterAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeMRateRecoreFilterAct.class, "/transfer/devchangemraterecorefilteract", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevCustomDeviceAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomDeviceAct.class, "/transfer/devcustomdeviceact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevCustomServiceChargeAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomServiceChargeAct.class, "/transfer/devcustomservicechargeact", "transfer", null, -1, Integer.MIN_VALUE));
    // This is the longest key in the group. Its stored path is the whole key lowercased,
    // "/transfer/devcustomservicechargerecordscreenact", with nothing shortened.
    atlas.put("/transfer/DevCustomServiceChargeRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomServiceChargeRecordScreenAct.class, "/transfer/devcustomservicechargerecordscreenact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevCustomServiceChargeUpdateAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomServiceChargeUpdateAct.class, "/transfer/devcustomservicechargeupdateact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevTransferSendOutAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferSendOutAct.class, "/transfer/devtransfersendoutact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/MerTransferAct", RouteMeta.build(RouteType.ACTIVITY, MerTransferAct.class, "/transfer/mertransferact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/MerTransferManageAct", RouteMeta.build(RouteType.ACTIVITY, MerTransferManageAct.class, "/transfer/mertransfermanageact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/TransferRecordAct", RouteMeta.build(RouteType.ACTIVITY, TransferRecordAct.class, "/transfer/transferrecordact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/TransferRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, TransferRecordScreenAct.class, "/transfer/transferrecordscreenact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/TransferRewardPorAct", RouteMeta.build(RouteType.ACTIVITY, TransferRewardPorAct.class, "/transfer/transferrewardporact", "transfer", null, -1, Integer.MIN_VALUE));
    // This is the last of the nineteen entries. Any activity added to this group needs its own put
    // with group "transfer" and a key beginning "/transfer/".
    atlas.put("/transfer/TransferTerminalChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, TransferTerminalChooseRecipientAct.class, "/transfer/transferterminalchooserecipientact", "transfer", null, -1, Integer.MIN_VALUE));
  }
}
