/*
 * Adds to the base view one method that receives a list of profit count detail rows and a total.
 */
package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;

import java.util.List;

//收益资料
public interface MyProfitCountDetailsView extends BaseView {

    void showProfitCountDetails(List<MyProfitCountDetailsInfo.Data> list, int totalNumber);
}
