/*
 * Shows the text string returned by a transfer request.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface RemoteStringView extends BaseView {

    public void showRemoteString(String data);

}
