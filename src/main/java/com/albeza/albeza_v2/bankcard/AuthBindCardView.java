/*
 * Receives the data returned by a successful card-binding request from AuthBindCardPresenter.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AuthBindCardInfo;

public interface AuthBindCardView extends BaseView {
    void showAuthBindResult(AuthBindCardInfo.Data datas);
}
