/*
 * View contract adding one receiver for the result bean of a trade voice flag update.
 */
package com.albeza.albeza_v2.h.settings;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UpdateTradeVoiceFlagRsBean;

public interface UpdateTradeVoiceFlagView extends BaseView {
    void showUpdateTradeVoiceFlagResult(UpdateTradeVoiceFlagRsBean rs);
}
