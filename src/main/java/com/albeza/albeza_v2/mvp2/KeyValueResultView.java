/*
 * View contract that receives a tag and a string result together.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface KeyValueResultView extends BaseView {
    /**
     * tag is the callback tag from KeyValueResultPresenter, and result is its data string.
     */
    void showKeyValueResult(String tag, String result);
}
