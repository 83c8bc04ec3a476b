/*
 * Shows the string result of the default-card request from CardValidatePresenter.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CardValidateView extends BaseView {
    void showCheckResult(String data);

}
