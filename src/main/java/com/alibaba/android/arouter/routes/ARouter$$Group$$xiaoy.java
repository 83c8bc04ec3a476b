/*
 * Registers one activity route for the "xiaoy" group. Its path has three segments, but the group
 * string is only the first, "xiaoy", which is also the key the root table uses for this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.xiaoy.mermanage.XiaoYMerJpushAct;

import java.util.Map;

public class ARouter$$Group$$xiaoy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/xiaoy/mermanage/XiaoYMerJpushAct", RouteMeta.build(RouteType.ACTIVITY, XiaoYMerJpushAct.class, "/xiaoy/mermanage/xiaoymerjpushact", "xiaoy", null, -1, Integer.MIN_VALUE));
  }
}
