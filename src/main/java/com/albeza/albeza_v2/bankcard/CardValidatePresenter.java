/*
 * Sends a card id to DefaultCardPresenter.setDefaultCard and shows the returned string through
 * CardValidateView.showCheckResult, or the failure message through showError. There is no loading
 * state in this flow.
 */
package com.albeza.albeza_v2.bankcard;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class CardValidatePresenter extends BasePresenter<CardValidateView> implements ApiCallbacks.CardValidateCallback {
    private com.albeza.albeza_v2.mvp.bankcard.DefaultCardPresenter cardValidateRequest;

    @Override
    public void reqCardValidate(@NonNull String cardId) {
        if (!isViewAttached()) {
            return;
        }

        // Tagged with this presenter's simple class name; each call stores a fresh request object
        // in the field.
        cardValidateRequest = new com.albeza.albeza_v2.mvp.bankcard.DefaultCardPresenter(CardValidatePresenter.class.getSimpleName(), view);
        cardValidateRequest.setDefaultCard(cardId, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.showCheckResult(data);
            }
        });
    }
}
