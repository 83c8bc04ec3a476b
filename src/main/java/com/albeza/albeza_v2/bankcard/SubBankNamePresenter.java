package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.bankcard.BankNameModel;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

/**
 * Presenter that looks up one branch bank name from an account number and a city name.
 */
public class SubBankNamePresenter extends BasePresenter<SubBankNameView> implements ApiCallbacks.SubBankNameCallback {
    private BankNameModel subBankNameRequest;

    @Override
    public void reqSubBankName(String accountNo, String cityName) {
        // Without a view, no lookup is made and no loading state is shown.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        subBankNameRequest = new BankNameModel(BankNameModel.class.getSimpleName(), view);
        subBankNameRequest.getBankName(accountNo, cityName, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();

                // The name is handed over just as the model returned it.
                view.showSubBankName(data);
            }
        });
    }
}
