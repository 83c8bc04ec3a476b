package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;

/**
 * View contract for the new-style delivery check, which separates a warning outcome from an
 * ordinary error.
 */
public interface CheckDeliverNewView extends BaseView {
    /**
     * 显示验证新发货结果
     * @param dataBean 发货大对象
     * @param count 数量
     */
    void showCheckDeliverNew(CheckTerminalCan2DeliverNewRsBean.DataBean dataBean, int count);

    /**
     * 显示提示对话框
     * @param code 请求code
     * @param result 提示内容
     */
    void showDeliverWarning(String code, String result);
}
