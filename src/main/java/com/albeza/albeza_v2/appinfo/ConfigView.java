/*
 * Shows the string result loaded by ConfigPresenter, or its failure message.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ConfigView extends BaseView {

    void showConfigFailed(String errMsg);

    void showConfig(String response);
}
