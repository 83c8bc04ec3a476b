/*
 * Requests a merchant's day and month detail through a model created for each request. It shows
 * loading before the call and hides it in both callbacks. A failure with code -1001 goes to
 * showNetworkError with the code. Any other failure shows only its message. On success, the single
 * data object and rt_size go to the view.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.merchantmanager.MerchantDayMonthDetailPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MerchantManagerDetailDayMonthPresenter extends BasePresenter<MerchantManagerDetailDayMonthView> implements ApiCallbacks.MerchantManagerDetailDayMonthCallback {

    /**
     * Not referenced by the request below; the model is built from the view alone.
     */
    private static final String TAG = "c";
    private MerchantDayMonthDetailPresenter merchantManagerDetailDayMonthModel;

    @Override
    public void reqMerchantManagerDetailDayMonth(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        merchantManagerDetailDayMonthModel = new MerchantDayMonthDetailPresenter(view);
        merchantManagerDetailDayMonthModel.loadMerchantDayMonthDetail(mParams,
                new PresenterCallbacks.CodeCallback<MerchantManagerDetailDayMonthInfo.Data>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        // -1001: network failure
                        if (code == -1001) {
                            view.showNetworkError(code, message);
                        } else {
                            // Every failure code except -1001 shows only its message, for example
                            // code 401 with message text displays just that text.
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, MerchantManagerDetailDayMonthInfo.Data response, int rt_size) {
                        view.hideLoading();
                        // Passes the detail object through unchanged; the view receives it even if
                        // it is null.
                        view.showMerchantManagerDetailDayMonth(response, rt_size);
                    }
                });
    }
}
