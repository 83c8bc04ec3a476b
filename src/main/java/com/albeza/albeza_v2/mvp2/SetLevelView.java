/*
 * View contract that is notified when a level is set.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SetLevelView extends BaseView {
    /**
     * tag and result come straight from the SimpleCallback's onSuccess.
     */
    void onSetLevelSuccess(String tag, String result);
}
