/*
 * Receives one page of limited-time reward beans as a list, with the total count.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;

import java.util.List;

public interface LimTimeRewardListView extends BaseView {

    void showLimTimeRewardList(List<LimtimerewardlistRsBean.DataBean> responseList, int total);
}
