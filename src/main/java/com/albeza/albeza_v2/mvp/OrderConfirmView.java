/*
 * Declares the callback that receives the message returned after a successful revoke.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface OrderConfirmView extends BaseView {

    void showConfirmResult(String msg);
}
