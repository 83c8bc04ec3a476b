/*
 * Deletes one address by id for an attached DeleteAddressView. It shows loading and hands the id
 * to a new AddressDeletePresenter. On either outcome it hides loading, then reports the success
 * code or the error message to the view.
 */
package com.albeza.albeza_v2.address.presenter;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.address.AddressDeletePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class DeleteAddressPresenter extends BasePresenter<DeleteAddressView> implements ApiCallbacks.DeleteAddressCallback {

    /**
     * Recreated on each deleteAddress call; only the latest request's helper is referenced.
     */
    private AddressDeletePresenter deleteAddressModel;

    @Override
    public void deleteAddress(String id) {
        // A detached view means the id is dropped and no delete request is sent.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        deleteAddressModel = new AddressDeletePresenter(view);
        deleteAddressModel.deleteAddress2(id, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, String successCode) {
                view.hideLoading();
                view.showDeleteResult(successCode );

            }
        });
    }
}
