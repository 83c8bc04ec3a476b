/*
 * Requests the common hardware type list through getApi2() and returns it to a CodeCallback with
 * head, code, list and tokenStatus unchanged. Unlike the paged presenters, it takes no page
 * arguments and does not show loading. It sends only the caller's params map, leaving pubParams
 * unused.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.HardwareTypeListApi;

import java.util.List;
import java.util.Map;

public class HardwareTypeListPresenter extends BasePresenter implements HardwareTypeListApi<List<ComHardwareTypeListRsBean.DataBean>> {
    public HardwareTypeListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadHardwareTypes(Map<String, Object> params, @NonNull final CodeCallback<List<ComHardwareTypeListRsBean.DataBean>> resultCallBack) {
        // The view check comes first because the view supplies the converter that binds the
        // subscription below.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(params);
        // A null params map is passed straight to the API call; nothing here substitutes an empty
        // one.
        getApi2().reqCommonHardwareTypeList(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ComHardwareTypeListRsBean.DataBean>>(tag) {
                    @Override
                    public void onSuccess(String head, int code, List<ComHardwareTypeListRsBean.DataBean> list ,int tokenStatus) {
                        // The list is passed on exactly as received, whether empty or null.
                        resultCallBack.onSuccess(head, code, list, tokenStatus);
                    }

                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head , code, message);
                    }

                });
    }


}
