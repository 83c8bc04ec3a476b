/*
 * Screen contract that receives the upload result data from CommonUploadPresenter.
 */
package com.albeza.albeza_v2.h.agreement;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;

public interface CommonUploadView extends BaseView {
    void showUploadResult(CommonUploadFileInfo.Data response);
}
