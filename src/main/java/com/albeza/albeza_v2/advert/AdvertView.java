/*
 * Declares a view that can display an advert message string.
 */
package com.albeza.albeza_v2.advert;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AdvertView extends BaseView {

    void showAdvertMessage(String advertMsg);
}
