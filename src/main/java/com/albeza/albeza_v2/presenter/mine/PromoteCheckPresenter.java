/*
 * Loads a promote-check result from a parameter map and passes the whole response bean, or the
 * failure message, to the PromoteCheckView. No loading indicator is shown or hidden.
 */
package com.albeza.albeza_v2.presenter.mine;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PromoteCheckRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class PromoteCheckPresenter extends BasePresenter<PromoteCheckView> implements ApiCallbacks.LoadCallback{

    private static final String TAG = "c";
    private com.albeza.albeza_v2.presenter3.PromoteCheckPresenter promoteCheckModel;

    /**
     * Callers must attach a view first: no isViewAttached check is made here, and both outcomes
     * call the view.
     */
    @Override
    public void load(Map<String, Object> mParams) {
        promoteCheckModel = new com.albeza.albeza_v2.presenter3.PromoteCheckPresenter(view);
        promoteCheckModel.loadPromoteCheck(mParams, new PresenterCallbacks.SimpleCallback<PromoteCheckRsBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, PromoteCheckRsBean data) {
                view.showPromoteCheck(data);
            }
        });
    }
}
