/*
 * Receives the CheckSettleAccountHasIdCardInfo data from a successful check in
 * SettleAccountIdCardPresenter.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckSettleAccountHasIdCardInfo;

public interface SettleAccountIdCardView extends BaseView {
    void showSettleAccountIdCardResult(CheckSettleAccountHasIdCardInfo.Data data);
}
