/*
 * Resolves a single sub-bank name string from an account number and city via
 * BankNamePresenter.getBankName and shows it on a SubBankNameView. It takes the same two inputs as
 * SubBankListPresenter but returns one name instead of a list. Loading is shown before the call
 * and hidden in both callbacks.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class SubBankNamePresenter extends BasePresenter<SubBankNameView> implements ApiCallbacks.SubBankNameCallback {
    private com.albeza.albeza_v2.mvp.bankcard.BankNamePresenter subBankNameRequest;

    @Override
    public void reqSubBankName(String accountNo, String cityName) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // Tagged with BankNamePresenter's simple name; the field keeps only the latest request.
        subBankNameRequest = new com.albeza.albeza_v2.mvp.bankcard.BankNamePresenter(com.albeza.albeza_v2.mvp.bankcard.BankNamePresenter.class.getSimpleName(), view);
        subBankNameRequest.getBankName(accountNo, cityName, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();

                view.showSubBankName(data);
            }
        });
    }
}
