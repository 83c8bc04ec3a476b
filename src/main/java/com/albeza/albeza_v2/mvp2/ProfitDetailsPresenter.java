/*
 * Loads one page of profit details for a ProfitDetailsView. Every call forwards the page number,
 * page size and extra parameters to a new request object. The callback hides the loading
 * indicator, then either passes the details and count to the view or reports the failure. Code
 * -1001 is reported as a network error and every other code as a plain message.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class ProfitDetailsPresenter extends BasePresenter<ProfitDetailsView> implements ApiCallbacks.ProfitDetailsCallback {
    private static final String TAG = "c1";
    private com.albeza.albeza_v2.account.ProfitDetailsPresenter profitDetailsRequest;

    @Override
    public void reqProfitDetails(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Without an attached view, the call returns before showing loading or sending anything.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        profitDetailsRequest = new com.albeza.albeza_v2.account.ProfitDetailsPresenter(view);
        profitDetailsRequest.getProfitDetails(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<ProfitDetailsDataRsBean.DataBean>() {
            @Override
            public void onSuccess(String request, int code, ProfitDetailsDataRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showProfitDetails(response, count);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                view.hideLoading();
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
