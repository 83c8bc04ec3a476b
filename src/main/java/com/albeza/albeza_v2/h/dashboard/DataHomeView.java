/*
 * View contract that adds to BaseView one method receiving the loaded home data.
 */
package com.albeza.albeza_v2.h.dashboard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataHomeInfo;

public interface DataHomeView extends BaseView {
    void showDataHome(DataHomeInfo.Data data);
}
