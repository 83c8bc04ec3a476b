/*
 * Receives the ID card image check result that IdCardUploadPresenter produces on success.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckIdCardUploadImgInfo;

public interface IdCardUploadView extends BaseView {
    void showIdCardUploadResult(CheckIdCardUploadImgInfo.Data data);
}
