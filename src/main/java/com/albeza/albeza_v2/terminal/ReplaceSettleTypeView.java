/*
 * Receives the message returned after a settle type replacement request.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ReplaceSettleTypeView extends BaseView {
    void showReplaceSettleType(String message);
}
