/*
 * Shows the success message of a settle-rate request, keyed by its type.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ReplaceSettleRateView extends BaseView {
    void showReplaceRateSuccess(String type, String message);
}
