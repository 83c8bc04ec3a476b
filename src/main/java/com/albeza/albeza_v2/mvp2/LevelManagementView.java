/*
 * View contract for displaying the list of level entries loaded by LevelManagementPresenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;

import java.util.List;

public interface LevelManagementView extends BaseView {
    /**
     * Receives the list alone, with no separate count.
     */
    void showLevelManagement(List<LevelManagementRsBean.DataBean> levels);
}
