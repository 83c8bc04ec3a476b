/*
 * Adds to the base view one method that receives a list of profit count rows and a total.
 */
package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;

import java.util.List;

//收益资料
public interface MyProfitCountView extends BaseView {

    void showProfitCount(List<MyProfitCountInfo.Data> list,int total);
}
