package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * View contract that receives the string returned by the head icon upload.
 */
public interface ImageUploadView extends BaseView {

    void showUploadedImage(String imageUrl);

}
