/*
 * Sends a nickname update for an attached NicknameView. reqUpdateNickName shows a loading
 * indicator, builds a NickNamePresenter tagged with its own simple name and calls updateNickName2
 * with the new nickname. The callback hides the indicator, then shows the string response or the
 * error message.
 */
package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.profile.NickNamePresenter;

public class NicknamePresenter extends BasePresenter<NicknameView> implements ApiCallbacks.UpdateNickNameCallback {

    /**
     * Holds NickNamePresenter, whose name differs from this class's only in letter case.
     */
    private NickNamePresenter nicknameApi;

    @Override
    public void reqUpdateNickName(String nickName) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        nicknameApi=new NickNamePresenter(NickNamePresenter.class.getSimpleName(), view);
        nicknameApi.updateNickName2(nickName, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                view.showNicknameResult(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
