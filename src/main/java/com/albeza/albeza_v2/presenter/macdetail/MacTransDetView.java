/*
 * Contract for a detail screen: base view behaviour plus rendering one MacTransDetInfo detail
 * bean.
 */
package com.albeza.albeza_v2.presenter.macdetail;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MacTransDetInfo;

public interface MacTransDetView extends BaseView{

    void showMacTransDetail(MacTransDetInfo.DataBean dataBean);

}
