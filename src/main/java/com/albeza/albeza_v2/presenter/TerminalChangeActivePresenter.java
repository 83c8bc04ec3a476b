/*
 * Activates a terminal change and returns a TerminalChangeInfo to a simple callback. The caller's
 * map is merged into the shared pubParams map, and pubParams is the body that
 * reqTerminalChangeActive sends. A BaseDataObserver reports only a tag and message on failure, and
 * a tag with the parsed object on success.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class TerminalChangeActivePresenter extends BasePresenter
        implements ApiCallbacks.TerminalChangeActiveRequest<TerminalChangeInfo> {

    public TerminalChangeActivePresenter(BaseView view)
    {
        super(view);
    }

    @Override
    public void activeTerminalChange(Map<String,Object> mParams, final PresenterCallbacks.SimpleCallback<TerminalChangeInfo> callback)
    {
        // The callback parameter carries no @NonNull annotation, so this runtime check is its only
        // guard.
        if (view==null){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback==null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Map.putAll replaces existing keys. If pubParams holds k→1 and mParams holds k→2, the
        // request sends k→2.
        pubParams.putAll(mParams);

        getApi2().reqTerminalChangeActive(pubParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose()).subscribe(new BaseDataObserver<TerminalChangeInfo>(tag)
        {
            @Override
            public void onFailure(String tag,String message)
            {
                // Loading is hidden before the callback runs on both paths, so callback code sees
                // the view already out of its loading state.
                TerminalChangeActivePresenter.this.view.hideLoading();
                callback.onFailure(tag,message);
            }
            @Override
            public void onSuccess(String tag,TerminalChangeInfo response)
            {
                TerminalChangeActivePresenter.this.view.hideLoading();
                callback.onSuccess(tag,response);
            }
        });
    }
}
