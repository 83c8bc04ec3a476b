/*
 * Result contract that receives either the loaded string list or a failure message.
 */
package com.albeza.albeza_v2.h.list;

import java.util.List;

public interface SnListView {
    void showSnListSuccess(List<String> result);
    void showSnListFailed(String error);
}
