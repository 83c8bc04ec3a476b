package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * View contract that receives the string response of a nickname update.
 */
public interface NicknameView extends BaseView {
    void showNicknameResult(String msg);
}
