/*
 * Prepares a card request for a CardView: reqCards shows loading and creates a
 * BankCardListPresenter request object tagged with TAG, stored in cardRequest.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class CardPresenter extends BasePresenter<CardView> implements ApiCallbacks.CardCallback {
    private static final String TAG = "u";
    private com.albeza.albeza_v2.mvp.bankcard.BankCardListPresenter cardRequest;

    @Override
    public void reqCards() {
        // Returns before loading is shown when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        cardRequest = new com.albeza.albeza_v2.mvp.bankcard.BankCardListPresenter(TAG, view);
    }
}
