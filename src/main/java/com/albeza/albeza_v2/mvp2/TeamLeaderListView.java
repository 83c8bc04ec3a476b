/*
 * View contract for a single team leader list DataBean, tagged with its request tag.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;

public interface TeamLeaderListView extends BaseView {
    /**
     * tag is the callback tag, passed through unchanged by TeamLeaderListPresenter.
     */
    void showTeamLeaderList(String tag, ShowTeamLeaderListRsBean.DataBean teamLeaderList);
}
