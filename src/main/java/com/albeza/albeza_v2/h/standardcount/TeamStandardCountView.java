/*
 * View contract taking one team data object and a total count from the paged team request.
 */
package com.albeza.albeza_v2.h.standardcount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;

public interface TeamStandardCountView extends BaseView {
    void showTeamStandardCount(PersonStandardCountTeamInfo.Data data, int total);
}
