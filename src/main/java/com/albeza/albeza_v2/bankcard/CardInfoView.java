/*
 * Displays the card-info string from CardInfoPresenter, and separately a card message.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CardInfoView extends BaseView {
    void showCardInfo(String data);

    void showCardMessage(String message);
}
