/*
 * Shows the detail bean that RewardDetailPresenter loaded for a single limited-time reward.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;

public interface RewardDetailView extends BaseView {

    void showRewardDetail(LimitedTimeRewardDetailRsBean.DataBean mDataBean);
}
