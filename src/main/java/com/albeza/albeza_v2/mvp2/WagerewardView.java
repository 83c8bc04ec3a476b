/*
 * View contract that takes one reward detail DataBean from WagerewardPresenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WagerewardRsBean;

/**
 * 奖励明细查询
 */

public interface WagerewardView extends BaseView {
    /**
     * Receives the DataBean exactly as the model callback delivers it.
     */
    void showWagerewardInfo(WagerewardRsBean.DataBean wagerewardInfo);
}
