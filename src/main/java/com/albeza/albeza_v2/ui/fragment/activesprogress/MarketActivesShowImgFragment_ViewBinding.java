/*
 * Binds the two image views of MarketActivesShowImgFragment, craivImg and ivShowImg, from the
 * inflated source view. unbind clears both fields and the stored fragment reference, so the views
 * are not held once the bindings are released.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

public class MarketActivesShowImgFragment_ViewBinding implements Unbinder{
    private MarketActivesShowImgFragment fragment;

    @UiThread
    public MarketActivesShowImgFragment_ViewBinding(MarketActivesShowImgFragment fragment, View source) {
        this.fragment = fragment;
        fragment.craivImg = Utils.findRequiredViewAsType(source, R.id.craiv_img, "field 'craivImg'", CustomRoundAngleImageView.class);
        fragment.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketActivesShowImgFragment fragment = this.fragment;
        // A second unbind finds the reference already cleared and throws.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.craivImg = null;
        fragment.ivShowImg = null;
    }
}
