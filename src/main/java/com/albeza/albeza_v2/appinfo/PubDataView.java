/*
 * Display side of PubDataPresenter: receives the public data bean or the failure message.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PubDataInfo;

public interface PubDataView extends BaseView {

    void showPubDataFailed(String errMsg);

    void showPubData(PubDataInfo.DataBean mDataBean);
}
