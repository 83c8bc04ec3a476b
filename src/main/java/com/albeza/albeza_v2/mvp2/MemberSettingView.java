/*
 * View contract for the string result of a member setting request.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MemberSettingView extends BaseView {
    /**
     * Receives the data string from MemberSettingPresenter's success callback.
     */
    void showMemberSettingResult(String s);
}
