/*
 * View contract for a page of reward history entries plus the total count from HisRewardPresenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HisRewardRsBean;

import java.util.List;

public interface HisRewardView extends BaseView {
    void showHisReward(List<HisRewardRsBean.DataBean> datas, int TotalSize);
}
