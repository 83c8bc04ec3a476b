/*
 * Declares separate callbacks for the success message and the failure message of the receive-goods
 * request.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface OrderRefundView extends BaseView {

    void showRefundResult(String msg);

    void showRefundError(String msg);
}
