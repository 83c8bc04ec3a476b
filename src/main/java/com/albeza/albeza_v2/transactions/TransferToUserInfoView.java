/*
 * Screen callback that receives the transfer recipient's info bean from
 * TransferToUserInfoPresenter.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;

public interface TransferToUserInfoView extends BaseView {

    void showTransferToUserInfo(GetTransferToUserInfoRsean.DataBean data);
}
