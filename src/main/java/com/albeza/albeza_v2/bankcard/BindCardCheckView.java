/*
 * Receives the CheckBindCardInfo data from a successful bind-card check in BindCardCheckPresenter.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;

public interface BindCardCheckView extends BaseView {
    void showBindCardCheck(CheckBindCardInfo.DataBean data);
}
