/*
 * View contract receiving wage reward info as a single data object, with no count.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;

public interface WageRewardInfoView extends BaseView {

    void showWageRewardInfo(WageRewardInfoRsBean.DataBean dataBean);
}
