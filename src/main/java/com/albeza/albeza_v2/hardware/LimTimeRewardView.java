/*
 * Shows the information bean of one limited-time reward loaded by LimTimeRewardPresenter.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;

public interface LimTimeRewardView extends BaseView {

    void showLimTimeReward(LimTimeRewardInfoRsBean.DataBean mDataBean);
}
