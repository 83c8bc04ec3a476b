/*
 * Binds the splash ImageView from a view tree into SplashActivity.splashIv and clears it again on
 * unbind. The one-argument constructor uses the activity's window decor view as the source.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity splashActivity = this.target;
        if (splashActivity == null) {
            // A second unbind throws, because the first one has already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            splashActivity.splashIv = null;
        }
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        // Fails when splash_iv is missing from source or is not an ImageView.
        target.splashIv  = Utils.findRequiredViewAsType(source, R.id.splash_iv, "field 'splashIv'", ImageView.class);

    }
}
