/*
 * Fetches the hardware type list for the given parameters and shows it in HardwareTypeListView.
 * After the attachment check, it builds a new model given the view and sends the request. The
 * callback hides loading, then either shows the list or routes the failure by its code.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class HardwareTypeListPresenter extends BasePresenter<HardwareTypeListView> implements ApiCallbacks.HardwareTypeListCallback {
    private static final String TAG = "e";
    private com.albeza.albeza_v2.presenter.HardwareTypeListPresenter hardwareTypeModel;
    @Override
    public void reqHardwareTypeList(Map<String, Object> mParams) {
        if (!isViewAttached()){
            return;
        }
        hardwareTypeModel = new com.albeza.albeza_v2.presenter.HardwareTypeListPresenter(view);
        hardwareTypeModel.loadHardwareTypes(mParams, new PresenterCallbacks.CodeCallback<List<ComHardwareTypeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<ComHardwareTypeListRsBean.DataBean> response, int total) {
                view.hideLoading();
                // The code and total from the response are not forwarded; only the list reaches
                // the view.
                view.showHardwareTypeList(response);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Only code -1001 goes to showNetworkError, with both code and message; any other
                // code shows just the message through showError.
                if(code==-1001){
                    view.showNetworkError(code,message);
                }else{
                    view.showError(message);
                }
            }
        });
    }
}
