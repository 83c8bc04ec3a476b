/*
 * Loads the list of profit types for a ProfitTypeView; reqProfitTypeList takes no input. It shows
 * loading and builds a new request object around the view. The callback hides loading, then shows
 * the list with its count or an error chosen by code.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class ProfitTypePresenter extends BasePresenter<ProfitTypeView> implements ApiCallbacks.ProfitTypeListCallback{
    private static final String TAG = "e1";
    private com.albeza.albeza_v2.account.ProfitTypeListPresenter profitTypeRequest;

    @Override
    public void reqProfitTypeList() {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        profitTypeRequest = new com.albeza.albeza_v2.account.ProfitTypeListPresenter(view);
        profitTypeRequest.getProfitTypeList(new PresenterCallbacks.CodeCallback<List<ProfitTypeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String request, int code, List<ProfitTypeListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showProfitTypes(response, count);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                view.hideLoading();
                // For example, a failure with code -1001 calls showNetworkError(-1001, msg), while
                // code 0 would call showError(msg).
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
