/*
 * Queries device detail data using caller-supplied parameters and shows it in a MacTransDetView.
 * reqMacTransDet shows loading, creates a device-detail model bound to the view and runs the
 * query. Each outcome hides loading, then shows either the error message or the returned detail
 * bean.
 */
package com.albeza.albeza_v2.presenter.macdetail;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks.MacTransDetCallback;

import java.util.Map;

public class MacTransDetPresenter extends BasePresenter<MacTransDetView> implements MacTransDetCallback {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.device.DeviceDetailPresenter deviceDetailModel;

    @Override
    public void reqMacTransDet(Map<String, Object> mParams) {

        // Returns before anything is shown or requested when no view is attached, since both
        // callbacks call into view.
        if (!isViewAttached()) return;
        view.showLoading();


        deviceDetailModel = new com.albeza.albeza_v2.device.DeviceDetailPresenter(view);
        deviceDetailModel.queryDeviceDetail(mParams, new SimpleCallback<MacTransDetInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, MacTransDetInfo.DataBean response) {
                view.hideLoading();
                view.showMacTransDetail(response);
            }
        });

    }


}
