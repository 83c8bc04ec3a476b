/*
 * Shows the sub-bank name string returned by SubBankNamePresenter.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SubBankNameView extends BaseView {
    void showSubBankName(String name);

}
