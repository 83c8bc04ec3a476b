/*
 * Sends a member level update and reports the result through a SimpleCallback carrying a String.
 * The caller's parameters are merged into the inherited pubParams map, a loading indicator is
 * shown, and the request goes through getApi2(). Both callbacks hide the indicator. The failure
 * path can still report success depending on its code, and the result code is dropped before it
 * reaches the caller.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class MemberLevelUpdatePresenter extends BasePresenter implements ApiCallbacks.MemberLevelUpdate<String> {
    public MemberLevelUpdatePresenter(BaseView view) {
        super(view);
    }


    @Override
    public void updateMemberLevel(Map<String, Object> param, @androidx.annotation.NonNull PresenterCallbacks.SimpleCallback<String> resultCallBack) {
        // The view is checked first; a null view or callback throws IllegalStateException before
        // the indicator is shown.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-named keys from param override what pubParams already holds.
        pubParams.putAll(param);
        view.showLoading();
        getApi2().reqUpdateMemberLevelData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {

                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        view.hideLoading();
                        // a 200 code reaching the failure path still counts as success
                        if (code == 200) {
                            // For example, onFailure(tag, 200, "done") becomes onSuccess(tag,
                            // "done"), with the message delivered in the data slot.
                            resultCallBack.onSuccess(requestTag, msg);
                        } else {
                            // Any other code, such as 401, reaches the caller as onFailure(tag,
                            // msg). The code itself is lost because SimpleCallback's failure
                            // method takes none.
                            resultCallBack.onFailure(requestTag, msg);
                        }
                    }

                    @Override
                    public void onSuccess(String requestTag, int code, String data, int position) {
                        view.hideLoading();
                        // The code and position are discarded here; only the String data is passed
                        // on.
                        resultCallBack.onSuccess(requestTag, data);
                    }
                });
    }
}
