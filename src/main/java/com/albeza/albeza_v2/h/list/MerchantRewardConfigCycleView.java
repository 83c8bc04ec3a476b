/*
 * Shows the reward configuration cycle list; error display comes from the inherited BaseView
 * methods.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;

import java.util.List;

public interface MerchantRewardConfigCycleView  extends BaseView {

    public void showMerchantRewardConfigCycleList(List<MerchantManagerRewardConfigCycleListInfo.Data> data);

}
