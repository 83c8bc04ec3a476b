package com.albeza.albeza_v2.bankcard;

import androidx.annotation.h0;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.bankcard.DefaultCardModel;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

/**
 * Presenter behind CardValidateView; it sends the card id to the model's default card request.
 */
public class CardValidatePresenter extends BasePresenter<CardValidateView> implements ApiCallbacks.CardValidateCallback {
    private DefaultCardModel cardValidateRequest;

    @Override
    public void reqCardValidate(@h0 String cardId) {
        // If no view is attached, the card id is never sent.
        if (!isViewAttached()) {
            return;
        }

        // There is no loading state here, so only the error or the result reaches the view.
        cardValidateRequest = new DefaultCardModel(CardValidatePresenter.class.getSimpleName(), view);
        cardValidateRequest.setDefaultCard2(cardId, new PresenterCallbacks.SimpleCallback<String>() {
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
