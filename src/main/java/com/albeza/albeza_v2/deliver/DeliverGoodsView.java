package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * View contract for the delivery submission, with a separate warning path beside the normal
 * result.
 */
public interface DeliverGoodsView extends BaseView {
    /**
     * 显示发货结果
     * @param result 结果
     */
    void showDeliverGoodsResult(String result);

    /**
     * 显示警告对话框
     * @param code 请求code
     * @param result 提示内容
     */
    void showDeliverGoodsWarning(String code, String result);
}
