/*
 * Loads the reward cycles for terminal counts as a typed list for a code callback.
 * loadTerminalCountRewardCycles validates the view and callback and then merges the shared
 * pubParams into the caller's own map, which changes that map. It shows loading and sends the
 * merged map on the IO scheduler, with results on the main thread and a lifecycle-bound
 * subscription. The token-result observer's failure and success branches pass straight through to
 * the callback.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalCountRewardCyclePresenter extends BasePresenter
        implements ApiCallbacks.TerminalCountRewardCycleRequest<List<TerminalCountRewardCycleListInfo.Data>> {
    public TerminalCountRewardCyclePresenter(BaseView view)
    {
        super(view);
    }

    @Override
    public void loadTerminalCountRewardCycles(Map<String,Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<List<TerminalCountRewardCycleListInfo.Data>> callback) {
        // Both checks happen before the caller's map is changed, so a rejected call leaves the map
        // untouched.
        if (view==null){
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback==null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // adds the public parameters to the caller's map
        mParams.putAll(pubParams);

        // With the merge running in this direction, a key in both maps keeps the pubParams value.
        // If the caller has k→2 and pubParams has k→1, the request sends k→1. Reusing the same map
        // later still carries the public entries.
        view.showLoading();
        // The caller's map is sent here together with pubParams, and the subscription is tied to
        // the view's lifecycle.
        getApi2().reqTerminalCountRewardCycleList(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<List<TerminalCountRewardCycleListInfo.Data>>(tag)
        {
            @Override
            public void onFailure(String tag,int code,String message)
            {
                callback.onFailure(tag,code,message);
            }
            @Override
            public void onSuccess(String tag,int code,List<TerminalCountRewardCycleListInfo.Data> response,int count)
            {
                // The list and count are forwarded as the observer delivers them, together with
                // the response code.
                callback.onSuccess(tag,code,response,count);
            }
        });
    }
}
