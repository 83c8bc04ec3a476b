/*
 * Registers sixteen activity routes for the dev group into the map ARouter hands to loadInto.
 * Every entry follows one pattern. The key is the path callers navigate with, and the RouteMeta
 * holds the activity class, that path lowercased and the group "dev". The remaining arguments are
 * the shared defaults null, -1 and Integer.MIN_VALUE. The method only adds to the map and keeps no
 * state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.dev.DevCustomMerRateAct;
import com.albeza.albeza_v2.ui.activity.dev.DevDetailAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMachineListAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMachineListByActiveAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMachineListByScanAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMineAllAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProDetailsAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProModifyAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProSettingAct;
import com.albeza.albeza_v2.ui.activity.dev.DevSearchCaptureActivity;
import com.albeza.albeza_v2.ui.activity.dev.DevSearchCaptureResultAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTeamAllAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferClassListAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferSearchAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2.ui.activity.dev.RecDevDetailsAct;

import java.util.Map;

public class ARouter$$Group$$dev implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Navigating to "/dev/DevCustomMerRateAct" looks up this exact key and starts
    // DevCustomMerRateAct. "/dev/devcustommerrateact", the lowercased copy inside RouteMeta, is
    // not a key in this map.
    atlas.put("/dev/DevCustomMerRateAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomMerRateAct.class, "/dev/devcustommerrateact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevDetailAct", RouteMeta.build(RouteType.ACTIVITY, DevDetailAct.class, "/dev/devdetailact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevMachineListAct", RouteMeta.build(RouteType.ACTIVITY, DevMachineListAct.class, "/dev/devmachinelistact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevMachineListByActiveAct", RouteMeta.build(RouteType.ACTIVITY, DevMachineListByActiveAct.class, "/dev/devmachinelistbyactiveact", "dev", null, -1, Integer.MIN_VALUE));
    // DevMachineListAct, DevMachineListByActiveAct and DevMachineListByScanAct are three
    // independent routes. None matches another by prefix, because the lookup is by exact key.
    atlas.put("/dev/DevMachineListByScanAct", RouteMeta.build(RouteType.ACTIVITY, DevMachineListByScanAct.class, "/dev/devmachinelistbyscanact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevMineAllAct", RouteMeta.build(RouteType.ACTIVITY, DevMineAllAct.class, "/dev/devmineallact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevRewardProDetailsAct", RouteMeta.build(RouteType.ACTIVITY, DevRewardProDetailsAct.class, "/dev/devrewardprodetailsact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevRewardProModifyAct", RouteMeta.build(RouteType.ACTIVITY, DevRewardProModifyAct.class, "/dev/devrewardpromodifyact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevRewardProSettingAct", RouteMeta.build(RouteType.ACTIVITY, DevRewardProSettingAct.class, "/dev/devrewardprosettingact", "dev", null, -1, Integer.MIN_VALUE));
    // DevSearchCaptureActivity keeps the full Activity suffix in both the key and the class,
    // unlike its neighbours, so callers must spell its path that way and not with "Act".
    atlas.put("/dev/DevSearchCaptureActivity", RouteMeta.build(RouteType.ACTIVITY, DevSearchCaptureActivity.class, "/dev/devsearchcaptureactivity", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevSearchCaptureResultAct", RouteMeta.build(RouteType.ACTIVITY, DevSearchCaptureResultAct.class, "/dev/devsearchcaptureresultact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevTeamAllAct", RouteMeta.build(RouteType.ACTIVITY, DevTeamAllAct.class, "/dev/devteamallact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevTransferClassListAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferClassListAct.class, "/dev/devtransferclasslistact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevTransferSearchAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferSearchAct.class, "/dev/devtransfersearchact", "dev", null, -1, Integer.MIN_VALUE));
    // A long path needs no special handling, since the key is stored and matched as an ordinary
    // string.
    atlas.put("/dev/DevTransferTerminalChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferTerminalChooseRecipientAct.class, "/dev/devtransferterminalchooserecipientact", "dev", null, -1, Integer.MIN_VALUE));
    // This is the only key in this group that does not start with "/dev/Dev". Its group still
    // comes from the "dev" segment, so it loads together with the rest.
    atlas.put("/dev/RecDevDetailsAct", RouteMeta.build(RouteType.ACTIVITY, RecDevDetailsAct.class, "/dev/recdevdetailsact", "dev", null, -1, Integer.MIN_VALUE));
  }
}
