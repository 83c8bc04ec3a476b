package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * View contract for the older delivery check, which returns a result string and a count.
 */
public interface CheckDeliverView extends BaseView{
    /**
     * 验证发货结果
     * @param result 结果
     * @param count 数量
     */
    void showCheckDeliverResult(String result, int count);
}
