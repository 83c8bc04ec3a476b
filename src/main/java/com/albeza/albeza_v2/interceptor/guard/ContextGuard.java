/*
 * Guard built from a Context. isEnabled always returns false, and release performs no work.
 */
package com.albeza.albeza_v2.interceptor.guard;

import android.content.Context;

public class ContextGuard implements Guard {
    private Context context;

    public ContextGuard(Context mContext) {
        this.context = mContext;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void release() {

    }
}
