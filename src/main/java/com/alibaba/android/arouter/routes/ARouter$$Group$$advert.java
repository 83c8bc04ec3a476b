/*
 * Registers two activity routes in the advert group by putting path-to-RouteMeta entries into the
 * map ARouter passes in, so navigating to either path starts the mapped activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.advert.AdvertPageAct;
import com.albeza.albeza_v2.ui.activity.advert.WebViewAdvertAct;

import java.util.Map;

public class ARouter$$Group$$advert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's case, while the path stored inside RouteMeta is lowercased.
    atlas.put("/advert/AdvertPageAct", RouteMeta.build(RouteType.ACTIVITY, AdvertPageAct.class, "/advert/advertpageact", "advert", null, -1, Integer.MIN_VALUE));
    atlas.put("/advert/WebViewAdvertAct", RouteMeta.build(RouteType.ACTIVITY, WebViewAdvertAct.class, "/advert/webviewadvertact", "advert", null, -1, Integer.MIN_VALUE));
  }
}
