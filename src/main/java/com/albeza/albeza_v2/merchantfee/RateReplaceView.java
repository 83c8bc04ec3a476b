/*
 * Receives the rate replacement message and the count passed with it.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface RateReplaceView extends BaseView {

    void showRateReplaceResult(String desc, int state);
}
