/*
 * View contract adding one receiver for the result bean of a parent-flag change.
 */
package com.albeza.albeza_v2.h.settings;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ChangeParentFlagRsBean;

public interface ChangeParentFlagView extends BaseView {
    void showChangeParentFlagResult(ChangeParentFlagRsBean rs);
}
