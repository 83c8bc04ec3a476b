/*
 * Shows the string returned by a successful settlement-card bind.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface BindSettleCardView extends BaseView {
    void showBindResult(String s);
}
