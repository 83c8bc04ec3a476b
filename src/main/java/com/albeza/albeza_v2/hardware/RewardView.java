/*
 * Display callbacks for RewardPresenter's three requests, one per bean type: standard reward,
 * active reward and unstandard reduce info. Each callback takes only the bean, with no total
 * count.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;

public interface RewardView extends BaseView {
    void showStandardReward(StandardRewardInfoRsBean.DataBean mDataBean);

    void showActiveReward(ActiverewardinfoRsBean.DataBean mDataBean);

    void showUnstandardReduce(UnstandardRecudeInfoRsBean.DataBean mDataBean);

}
