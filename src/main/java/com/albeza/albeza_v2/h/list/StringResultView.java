/*
 * Receives the result string of a request, or an error message.
 */
package com.albeza.albeza_v2.h.list;

public interface StringResultView extends com.albeza.common.lib.mvp.base.view.BaseView {

    public void showResultString(String data);
    void showResultError(String msg);
}
