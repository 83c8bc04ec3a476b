/*
 * Adds to the base view one method that receives a single profit details object and a total.
 */
package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;

//收益资料
public interface MyProfitDetailsView extends BaseView {

    void showProfitDetails(MyProfitDetailsInfo.Data profitDetails, int totalNumber);
}
