/*
 * View contract for showing a message together with its count as text.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MessageView extends BaseView {

    void showMessage(String msg, String msgCount);
}
