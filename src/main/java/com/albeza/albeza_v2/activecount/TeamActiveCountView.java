/*
 * Adds to the base view one method that takes a single team data object, not a list, and a total.
 */
package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;

//团队鼓励金统计
public interface TeamActiveCountView extends BaseView {

    void showTeamActiveCount(PersonActiveCountTeamInfo.Data countList, int total);
}
