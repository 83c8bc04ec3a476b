/*
 * Requests one page of model description entries and delivers the list to a CodeCallback. The
 * caller's parameters are merged into the inherited pubParams map. That merged map is sent
 * together with pageNo and pageSize. A loading indicator is shown before the request and hidden in
 * both result callbacks, ahead of forwarding the tag, code, data and position.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class ModelDescListPresenter extends BasePresenter implements ApiCallbacks.ModelDescListQuery<List<ModelDescListRsBean.DataBean>> {
    public ModelDescListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void queryModelDescList(int pageNo, int pageSize, Map<String, Object> param, @androidx.annotation.NonNull PresenterCallbacks.CodeCallback<List<ModelDescListRsBean.DataBean>> resultCallBack) {
        // These checks run before pubParams is modified, so a failed guard leaves the shared map
        // untouched.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging copies param into the inherited map; a caller value wins over any existing value
        // under the same key.
        pubParams.putAll(param);
        view.showLoading();
        // Paging values travel as their own arguments, not as map entries, so placing them in
        // param does not replace them.
        getApi2().reqModelDescListData(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ModelDescListRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        view.hideLoading();
                        // The failure code is passed through, so callers can tell server codes
                        // apart.
                        resultCallBack.onFailure(requestTag, code, msg);
                    }

                    @Override
                    public void onSuccess(String requestTag, int code, List<ModelDescListRsBean.DataBean> data, int position) {
                        view.hideLoading();
                        // An empty page reaches the callback as an empty list; no end-of-data
                        // check is made here.
                        resultCallBack.onSuccess(requestTag, code, data, position);
                    }
                });
    }
}
