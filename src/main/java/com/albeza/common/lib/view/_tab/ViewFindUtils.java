/*
 * Finds a view by id under a parent, cast to whatever view type the caller assigns it to.
 */
package com.albeza.common.lib.view._tab;

import android.view.View;

public class ViewFindUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
