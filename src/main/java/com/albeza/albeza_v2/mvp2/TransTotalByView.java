/*
 * View contract receiving one TransTotalByInfo.Data result and a count from TransTotalByPresenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransTotalByInfo;

public interface TransTotalByView extends BaseView {
    void showTransTotalBy(TransTotalByInfo.Data datas, int TotalSize);
}
