package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.jiguang.OpenClickActivity;

import java.util.Map;

/**
 * Registers the "jiguang" group, which has a single activity route, OpenClickActivity under the key
 * "/jiguang/OpenClickActivity".
 */
public class ARouter$$Group$$jiguang implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jiguang/OpenClickActivity", RouteMeta.build(RouteType.ACTIVITY, OpenClickActivity.class, "/jiguang/openclickactivity", "jiguang", null, -1, Integer.MIN_VALUE));
  }
}
