package com.albeza.albeza_v2.order2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;

/**
 * View for order results; errors come through its own callback.
 */
public interface OrderQueryView extends BaseView {

    /**
     * 订单查询请求成功回调
     * @param data 订单数据
     */
    void showOrderInfo(QueryOrderInfo.DataBean data);

    /**
     * 订单查询请求错误回调
     * @param errorMsg 错误信息
     */
    void showOrderError(String errorMsg);
}
