/*
 * Declares the callbacks for the cancel request's success message and its failure message.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface OrderStatusView extends BaseView {

    void showOrderResult(String msg);

    void showOrderError2(String msg);
}
