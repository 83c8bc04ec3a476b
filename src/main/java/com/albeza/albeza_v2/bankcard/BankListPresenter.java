/*
 * Loads the list of banks for a BankListView through a BankInfoListPresenter request object tagged
 * with that class's simple name. Unlike most presenters in this package, it shows and hides no
 * loading state.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class BankListPresenter extends BasePresenter<BankListView> implements ApiCallbacks.BankListCallback {
    private com.albeza.albeza_v2.mvp.bankcard.BankInfoListPresenter bankListRequest;

    @Override
    public void reqBankList() {
        // Returns silently when no view is attached, so no request is sent.
        if (!isViewAttached())
            return;

        bankListRequest = new com.albeza.albeza_v2.mvp.bankcard.BankInfoListPresenter(com.albeza.albeza_v2.mvp.bankcard.BankInfoListPresenter.class.getSimpleName(), view);
        bankListRequest.listBankInfo(new PresenterCallbacks.SimpleCallback<List<BankInfo.DataBean>>() {
            @Override
            public void onFailure(String tag, String msg) {
                // On failure the view is told the bank list is empty before the error message is
                // shown.
                view.showBankListEmpty();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<BankInfo.DataBean> data) {
                view.showBanks(data);
            }
        });
    }
}
