/*
 * Sends a card id through UnbindSettleCardPresenter.unbindSettleCard2 and shows the returned
 * string via CardInfoView.showCardInfo, or the failure message via showError. No loading state is
 * shown or hidden in this flow.
 */
package com.albeza.albeza_v2.bankcard;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class CardInfoPresenter extends BasePresenter<CardInfoView> implements ApiCallbacks.CardInfoCallback {
    private static final String TAG = "c0";
    private com.albeza.albeza_v2.mvp.bankcard.UnbindSettleCardPresenter cardInfoRequest;

    @Override
    public void reqCardInfo(@NonNull String cardId) {
        if (!isViewAttached()) {
            return;
        }

        // Tagged with the TAG constant; a new request object replaces the field on each call.
        cardInfoRequest = new com.albeza.albeza_v2.mvp.bankcard.UnbindSettleCardPresenter(TAG, view);
        cardInfoRequest.unbindSettleCard2(cardId, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.showCardInfo(data);
            }
        });
    }
}
