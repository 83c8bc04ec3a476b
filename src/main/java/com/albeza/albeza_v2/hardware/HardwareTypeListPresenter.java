/*
 * Requests the hardware type list with caller-supplied parameters and routes the result to the
 * attached HardwareTypeListView. reqHardwareTypeList shows loading and builds a fresh
 * reward-package HardwareTypeListPresenter bound to the same view. It then passes an anonymous
 * CodeCallback: on failure the branch taken depends on the result code, and on success the list
 * goes to showHardwareTypes.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class HardwareTypeListPresenter extends BasePresenter<HardwareTypeListView> implements ApiCallbacks.HardwareTypeListCallback{

    private static final String TAG = "q";

    private com.albeza.albeza_v2.reward.presenter.HardwareTypeListPresenter hardwareService;

    @Override
    public void reqHardwareTypeList(Map<String, Object> mParams) {
        // If no view is attached at call time, nothing is shown and no request is sent.
        if(!isViewAttached()){ return; }

        view.showLoading();
        // A new service object is created on every call and replaces the one held in the field.
        hardwareService = new com.albeza.albeza_v2.reward.presenter.HardwareTypeListPresenter(view);
        hardwareService.getHardwareTypeList(mParams,
                new PresenterCallbacks.CodeCallback<List<HardwareTypeListRsBean.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        // Code -1001 goes to showNetworkError with both code and message, for
                        // example a -1001 with its message text; any other code goes to showError
                        // with the message alone.
                        if (code == -1001) {
                            view.showNetworkError(code, message);
                        } else {
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<HardwareTypeListRsBean.DataBean> response, int total) {
                        view.hideLoading();
                        // Only the list reaches the view; the total argument is not passed on.
                        view.showHardwareTypes(response);
                    }
                }
        );
    }
}
