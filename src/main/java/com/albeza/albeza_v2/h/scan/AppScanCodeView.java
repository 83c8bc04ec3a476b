package com.albeza.albeza_v2.h.scan;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;

/**
 * Two outcome callbacks: merchant data on success, and onScanCodeFailed on failure, which the
 * presenter always calls just before showError.
 */
public interface AppScanCodeView extends BaseView {
    void showMerchantInfo(GotoMerchantInfo.Data data);

    void onScanCodeFailed();
}
