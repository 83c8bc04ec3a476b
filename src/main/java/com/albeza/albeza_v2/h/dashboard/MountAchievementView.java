/*
 * View contract adding to BaseView one receiver for the queried achievement data.
 */
package com.albeza.albeza_v2.h.dashboard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MountAchievementInfo;

public interface MountAchievementView extends BaseView {
    void showMountAchievement(MountAchievementInfo.Data rs);
}
