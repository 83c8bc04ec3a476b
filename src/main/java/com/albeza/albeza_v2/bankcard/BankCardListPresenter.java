/*
 * Fetches the settlement card list and hands it to a BankCardListView. reqBankCardList shows
 * loading, then delegates to a SettleCardListPresenter request object. Both callbacks hide loading
 * before showing the error or the list.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class BankCardListPresenter extends BasePresenter<BankCardListView> implements ApiCallbacks.BankCardListCallback {
    private com.albeza.albeza_v2.mvp.bankcard.SettleCardListPresenter bankCardRequest;

    @Override
    public void reqBankCardList() {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // Tagged with this class's own simple name, unlike presenters here that use the request
        // class's name; each call replaces the previous request object in the field.
        bankCardRequest = new com.albeza.albeza_v2.mvp.bankcard.SettleCardListPresenter(BankCardListPresenter.class.getSimpleName(), view);
        bankCardRequest.listSettleCards(new PresenterCallbacks.SimpleCallback<List<BankCardInfo.DataBean>>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<BankCardInfo.DataBean> data) {
                view.hideLoading();

                view.showBankCards(data);
            }
        });
    }
}
