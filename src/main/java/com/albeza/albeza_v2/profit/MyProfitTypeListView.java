/*
 * Adds to the base view one method that receives a list of profit type rows and a total.
 */
package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;

import java.util.List;

public interface MyProfitTypeListView extends BaseView {

    void showProfitTypes(List<MyProfitTypeListInfo.Data> incomeList, int totalNumber);
}
