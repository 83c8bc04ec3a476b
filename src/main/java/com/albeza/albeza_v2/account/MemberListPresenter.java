/*
 * Requests one page of the member list and forwards the result to a CodeCallback. The page number
 * and page size go to the API as separate arguments alongside the map. Unlike the
 * pubParams-merging presenters in this package, this one sends the caller's map as given. The
 * view's loading indicator is shown before the call and hidden on either outcome.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class MemberListPresenter extends BasePresenter implements ApiCallbacks.MemberListQuery<List<MemberListRsBean.DataBean>> {

    public MemberListPresenter(BaseView baseView) {
        super(baseView);
    }


    @Override
    public void queryMemberList(int pageNo, int pageSize, Map<String, Object> param, @androidx.annotation.NonNull PresenterCallbacks.CodeCallback<List<MemberListRsBean.DataBean>> resultCallBack) {
        // Nothing is shown or sent when either guard throws, because both checks precede
        // showLoading.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The indicator is raised here; each of the two observer callbacks takes it down again.
        view.showLoading();
        // pubParams is neither read nor changed here, so the request carries only the keys in
        // param.
        getApi2().reqMemberListData(pageNo, pageSize, param)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<MemberListRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        view.hideLoading();
                        resultCallBack.onFailure(requestTag, code, msg);
                    }

                    @Override
                    public void onSuccess(String requestTag, int code, List<MemberListRsBean.DataBean> data, int position) {
                        view.hideLoading();
                        // The list goes to the callback without inspection, so an empty or null
                        // list arrives as received.
                        resultCallBack.onSuccess(requestTag, code, data, position);
                    }
                });
    }

}
