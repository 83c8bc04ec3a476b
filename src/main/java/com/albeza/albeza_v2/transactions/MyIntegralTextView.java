/*
 * Screen callbacks for a text result, one for integral text and one for a note.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MyIntegralTextView extends BaseView {

    void showIntegralText(String text);

    void showIntegralNote(String note);
}
