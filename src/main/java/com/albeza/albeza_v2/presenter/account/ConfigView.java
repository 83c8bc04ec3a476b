package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * View contract that receives the string result of the phone update.
 */
public interface ConfigView extends BaseView {

    void showConfigResult(String result);

}
