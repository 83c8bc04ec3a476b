/*
 * Registers eight activity routes for the config group, each mapping a literal path to an activity
 * class. Seven keys sit under the /config/path/ prefix and one sits directly under /config/. All
 * of them carry the group "config", so one loadInto call makes every one available.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.TestUpdateIPAct;
import com.albeza.albeza_v2.ui.activity.TokenErrorAct;
import com.albeza.albeza_v2.ui.activity.WebViewActivity;
import com.albeza.albeza_v2.ui.activity.WebViewCampaignPageAct;
import com.albeza.albeza_v2.ui.activity.WebViewMainActivity;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;

import java.util.Map;

public class ARouter$$Group$$config implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key has no "path" segment, unlike the rest of the group, so callers must use it exactly
    // as written.
    atlas.put("/config/GuidePageActivity", RouteMeta.build(RouteType.ACTIVITY, GuidePageActivity.class, "/config/guidepageactivity", "config", null, -1, Integer.MIN_VALUE));
    atlas.put("/config/path/TokenErrorAct", RouteMeta.build(RouteType.ACTIVITY, TokenErrorAct.class, "/config/path/tokenerroract", "config", null, -1, Integer.MIN_VALUE));
    atlas.put("/config/path/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/config/path/webviewactivity", "config", null, -1, Integer.MIN_VALUE));
    atlas.put("/config/path/WebViewCampaignPageAct", RouteMeta.build(RouteType.ACTIVITY, WebViewCampaignPageAct.class, "/config/path/webviewcampaignpageact", "config", null, -1, Integer.MIN_VALUE));
    // The key and class names differ here: "/config/path/WebViewMainAct" opens
    // WebViewMainActivity, so callers must use the path, not the class name.
    atlas.put("/config/path/WebViewMainAct", RouteMeta.build(RouteType.ACTIVITY, WebViewMainActivity.class, "/config/path/webviewmainact", "config", null, -1, Integer.MIN_VALUE));
    atlas.put("/config/path/WebViewRichTxtAct", RouteMeta.build(RouteType.ACTIVITY, WebViewRichTxtAct.class, "/config/path/webviewrichtxtact", "config", null, -1, Integer.MIN_VALUE));
    // Short keys such as "/config/path/main" and "/config/path/updateip" are not derived from
    // class names; they resolve to MainAutoActivity and TestUpdateIPAct.
    atlas.put("/config/path/main", RouteMeta.build(RouteType.ACTIVITY, MainAutoActivity.class, "/config/path/main", "config", null, -1, Integer.MIN_VALUE));
    atlas.put("/config/path/updateip", RouteMeta.build(RouteType.ACTIVITY, TestUpdateIPAct.class, "/config/path/updateip", "config", null, -1, Integer.MIN_VALUE));
  }
}
