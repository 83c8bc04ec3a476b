/*
 * View contract receiving a single text string to display.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface TextResultView extends BaseView {
    void showText(String text);
}
