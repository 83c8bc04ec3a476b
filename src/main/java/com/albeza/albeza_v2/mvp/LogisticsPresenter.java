/*
 * Fetches logistics information for one order number and shows it on the attached LogisticsView.
 * showError2 takes the order number, shows loading, creates a LogisticsInformationPresenter bound
 * to the view, and passes it a SimpleCallback. Both outcomes hide loading before calling either
 * showError with the message or showLogistics with the response.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class LogisticsPresenter extends BasePresenter<LogisticsView> implements ApiCallbacks.ErrorMessageCallback {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.order.presenter.LogisticsInformationPresenter logisticsService;

    @Override
    public void showError2(String orderNo) {
        // With no attached view the method returns before showing loading or sending any request.
        if(!isViewAttached()){ return; }

        view.showLoading();
        logisticsService = new com.albeza.albeza_v2.order.presenter.LogisticsInformationPresenter(view);
        logisticsService.getLogisticsInformation(orderNo,
                new PresenterCallbacks.SimpleCallback<GetLogisticsInformationRsBean>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, GetLogisticsInformationRsBean response) {
                        view.hideLoading();
                        view.showLogistics(response);
                    }
                }
        );
    }
}
