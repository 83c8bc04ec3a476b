/*
 * Shows one page of team purchase level entries and the total count reported for the query.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;

import java.util.List;

public interface TeamPurchaseLevelView extends BaseView {

    void showTeamPurchaseLevels(List<SearchUserTerminalBean.Data> data, int totalCount);
}
