/*
 * View contract receiving a tagged result message from a member-level update.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MemberLevelView extends BaseView{
    void showMemberLevelResult(String tag, String message);
}
