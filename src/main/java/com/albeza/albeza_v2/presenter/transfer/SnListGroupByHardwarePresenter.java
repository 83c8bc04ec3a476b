/*
 * Loads a page, given page number, page size and parameters, and passes the resulting list to
 * SnListGroupByHardwareView. Unlike the bean-based presenters here, the model answers with a List
 * of SnListGroupByHardwareDataBean, which is handed over as received.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.PagedLoadCallback;

import java.util.List;
import java.util.Map;

/**
 * 划拨流水号获取sn码列表
 */
public class SnListGroupByHardwarePresenter extends BasePresenter<SnListGroupByHardwareView> implements PagedLoadCallback {
    private final static String TAG ="m";
    private com.albeza.albeza_v2.g.transfer.SnListGroupByHardwarePresenter model;
    @Override
    public void loadPage(int pageNo,int pageSize,Map<String,Object> mParams) {
        // Detached views get no loading indicator and no request.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        // The model is rebuilt with the current view each time loadPage runs, so the field holds
        // only the one from the latest call.
        model = new com.albeza.albeza_v2.g.transfer.SnListGroupByHardwarePresenter(view);
        model.loadSnListGroupByHardwareNo(pageNo,pageSize,mParams, new SimpleCallback<List<SnListGroupByHardwareDataBean>>() {
            @Override
            public void onFailure(String tag, String message) {
                // Loading is hidden before the error is shown.
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, List<SnListGroupByHardwareDataBean> response) {
                // Loading is hidden before the list is passed on.
                view.hideLoading();
                view.showSnListGroupByHardware(response);
            }
        });
    }
}
