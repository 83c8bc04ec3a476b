/*
 * Loads one page of transaction counts for a person, from a page number, page size and parameter
 * map, and shows it in PersonTransCountView. When a view is attached, it shows loading and builds
 * a new model given the view. The callback hides loading, then passes on the page with its total,
 * or routes the failure by code.
 */
package com.albeza.albeza_v2.transcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonTransCountPresenter extends BasePresenter<PersonTransCountView> implements ApiCallbacks.PersonTransCountCallback {
    private static final String TAG = "a";

    private com.albeza.albeza_v2.g.personcount.PersonTransCountPresenter personModel;

    @Override
    public void reqPersonTransCount(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()){
            return;
        }
        view.showLoading();
        personModel = new com.albeza.albeza_v2.g.personcount.PersonTransCountPresenter(view);
        personModel.loadPersonTransCount(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<PersonTransCountInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PersonTransCountInfo.Data> response, int total) {
                view.hideLoading();
                view.showPersonTransCount(response, total);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError with code and message; other codes show only
                // the message.
                if(code==-1001){
                    view.showNetworkError(code,message);
                }else{
                    view.showError(message);
                }
            }
        });
    }
}
