/*
 * Registers two activity routes under the "setting" group, one RouteMeta per path, with no
 * parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.setting.VoicePlaySettingActivity;
import com.albeza.albeza_v2.ui.activity.setting.VoicePlaySwitchSettingActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two keys differ only after "/setting/VoicePlay", so each must be given in full. The
    // stored paths are their lowercased forms.
    atlas.put("/setting/VoicePlaySettingActivity", RouteMeta.build(RouteType.ACTIVITY, VoicePlaySettingActivity.class, "/setting/voiceplaysettingactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/VoicePlaySwitchSettingActivity", RouteMeta.build(RouteType.ACTIVITY, VoicePlaySwitchSettingActivity.class, "/setting/voiceplayswitchsettingactivity", "setting", null, -1, Integer.MIN_VALUE));
  }
}
