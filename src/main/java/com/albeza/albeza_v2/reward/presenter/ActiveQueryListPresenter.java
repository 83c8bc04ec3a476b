/*
 * Fetches one page of activation-query records for a view. The caller's map is merged into the
 * shared pubParams and a loading indicator is shown. The request then passes through the
 * scheduling transformer, HTTP error mapping and view-bound disposal. An anonymous observer hands
 * the outcome to the caller's CodeCallback unchanged.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.api2.ApiCallbacks.ActiveQueryListApi;

import java.util.List;
import java.util.Map;

public class ActiveQueryListPresenter  extends BasePresenter implements ActiveQueryListApi<List<ActiveQueryListRsData.DataBean>> {

    public ActiveQueryListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * 激活查询
     * @param pageNo
     * @param pageSize
     * @param callback
     */
    @Override
    public void getActiveQueryList(int pageNo, int pageSize, Map<String, Object> mrequestParams, @NonNull CodeCallback<List<ActiveQueryListRsData.DataBean>> callback){
        // Both checks run before showLoading and before any request, so a missing view or callback
        // throws without touching the UI. The @NonNull on callback is not enforced at runtime,
        // which is why it is tested here.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll writes the caller's entries into the inherited pubParams and replaces any value
        // under the same key. A null map makes putAll throw NullPointerException.
        pubParams.putAll(mrequestParams);
        view.showLoading();
        // pageNo and pageSize are sent unchecked, so a value such as 0 or -1 goes out as given.
        getApi2().reqActiveList(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ActiveQueryListRsData.DataBean>>(tag) {
                    // The observer makes no view calls of its own; tag, code, data and count are
                    // relayed exactly as BaseTokenResultObserver supplies them.
                    @Override
                    public void onSuccess(String tag, int code, List<ActiveQueryListRsData.DataBean> response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }
                });
    }

}
