/*
 * Screen contract that receives a request tag and its data object from AllianceNoXyPresenter on
 * success.
 */
package com.albeza.albeza_v2.h.agreement;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AllianceNoHasXYInfo;

public interface AllianceNoXyView extends BaseView {

    void showAllianceNoXy(String tag, AllianceNoHasXYInfo.Data data);
}
