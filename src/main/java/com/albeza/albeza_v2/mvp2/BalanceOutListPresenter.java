/*
 * Loads one page of the balance-out list for a BalanceOutListView. reqBalanceOutList passes the
 * page number and page size straight to a new request object. Through its callback, the view
 * receives either the page data and count, or a network or plain error.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class BalanceOutListPresenter extends BasePresenter<BalanceOutListView> implements ApiCallbacks.BalanceOutListCallback{
    private static final String TAG = "e";
    private com.albeza.albeza_v2.account.BalanceOutListPresenter balanceOutListRequest;

    @Override
    public void reqBalanceOutList(int pageNo, int pageSize) {
        if(!isViewAttached()){return;}
        view.showLoading();
        balanceOutListRequest = new com.albeza.albeza_v2.account.BalanceOutListPresenter(view);
        // pageNo and pageSize are forwarded unchanged, with no range check in this method.
        balanceOutListRequest.getBalanceOutList(pageNo, pageSize, new PresenterCallbacks.CodeCallback<BalanceOutListRsBean.DataBean>() {
            @Override
            public void onSuccess(String request, int code, BalanceOutListRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showBalanceOutList(response, count);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                view.hideLoading();
                // Code -1001 is shown as a network error with both code and message; any other
                // code, such as 500, reaches showError with only msg.
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
