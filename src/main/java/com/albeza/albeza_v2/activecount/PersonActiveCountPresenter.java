/*
 * Requests one page of person activity counts and passes the outcome to the attached view. The
 * page number, page size and parameter map go unchanged to a service object created from the view,
 * and the anonymous callback turns the reply into view calls. Loading is shown before the request
 * and hidden at the start of both callback methods, so the indicator clears on success and on
 * failure alike.
 */
package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**个人活动赠送鼓励金统计
 */
public class PersonActiveCountPresenter extends BasePresenter<PersonActiveCountView> implements ApiCallbacks.PersonActiveCountCallback {

    private static final String TAG = PersonActiveCountPresenter.class.getSimpleName();

    private com.albeza.albeza_v2.presenter.active.PersonActiveCountPresenter service;

    @Override
    public void reqPersonActiveCount(int pageNo,int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Every call replaces the service held in the field with a new instance.
        service = new com.albeza.albeza_v2.presenter.active.PersonActiveCountPresenter(view);
        service.loadPersonActiveCount(pageNo,pageSize,mParams, new PresenterCallbacks.CodeCallback<List<PersonActiveCountInfo.Data>>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                view.hideLoading();
                // -1001: network error
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<PersonActiveCountInfo.Data> list, int total) {
                view.hideLoading();
                view.showPersonActiveCount(list,total);
            }
        });
    }
}
