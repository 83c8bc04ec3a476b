/*
 * Receives the serial-number list on success, or a failure message.
 */
package com.albeza.albeza_v2.h.list;

import java.util.List;

public interface DeliverSnListView {

    void showDeliverSnListSuccess(List<String> list);
    void showDeliverSnListFailed(String message);

}
