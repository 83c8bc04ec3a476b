/*
 * Receives a page of limited-time reward beans as a list, plus the total count from the request.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;

import java.util.List;

public interface LimitedRewardListView extends BaseView {

    void showLimitedRewardList(List<LimitedTimeRewardListRsBean.DataBean> responseData, int total);
}
