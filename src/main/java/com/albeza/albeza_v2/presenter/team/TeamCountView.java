/*
 * View contract that receives one page of team count entries plus the count reported with it.
 */
package com.albeza.albeza_v2.presenter.team;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;

import java.util.List;

public interface TeamCountView extends BaseView {

    void showTeamCount(List<TeamCountListRsBean.DataBean> response, int count);

}
