/*
 * Looks up sub-bank entries for an account number and city through
 * BankAndCnapPresenter.listBankAndCnap and shows them on a SubBankListView. Both strings are
 * passed to the request as given, in that order. Loading is shown first and hidden in each
 * callback before the list or the error message appears.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class SubBankListPresenter extends BasePresenter<SubBankListView> implements ApiCallbacks.SubBankListCallback {
    private com.albeza.albeza_v2.mvp.bankcard.BankAndCnapPresenter subBankRequest;

    @Override
    public void reqSubBankList(String accountNo, String cityName) {
        if (!isViewAttached())
            return;

        view.showLoading();

        // Tagged with the request class's simple name; each call stores a new request object.
        subBankRequest = new com.albeza.albeza_v2.mvp.bankcard.BankAndCnapPresenter(com.albeza.albeza_v2.mvp.bankcard.BankAndCnapPresenter.class.getSimpleName(), view);
        subBankRequest.listBankAndCnap(accountNo, cityName, new PresenterCallbacks.SimpleCallback<List<SubBankInfo.DataBean>>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<SubBankInfo.DataBean> data) {
                view.hideLoading();

                view.showSubBanks(data);
            }
        });
    }
}
