/*
 * Sends a parameter map to a newly built model and delivers the resulting ScanSnGetGroupInfoRsBean
 * to ScanSnGroupInfoView. Loading stays visible from the call until one of the two callbacks hides
 * it.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.ScanSnGroupInfoCallback;

import java.util.Map;

/**
 * 划拨扫码获取sn码分组信息
 */
public class ScanSnGroupInfoPresenter extends BasePresenter<ScanSnGroupInfoView> implements ScanSnGroupInfoCallback {
    private final static String TAG ="k";
    private com.albeza.albeza_v2.g.transfer.ScanSnGroupInfoPresenter model;
    @Override
    public void reqScanSnGetGroupInfo(Map<String,Object> mParams) {
        // Nothing happens, not even the loading indicator, when the view is detached.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.transfer.ScanSnGroupInfoPresenter(view);
        model.scanSnGetGroupInfo(mParams, new SimpleCallback<ScanSnGetGroupInfoRsBean>() {
            // Failure and success both hide loading first, so the indicator is cleared on either
            // outcome the model reports.
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, ScanSnGetGroupInfoRsBean response) {
                view.hideLoading();
                view.showScanSnGroupInfo(response);
            }
        });
    }
}
