/*
 * Binds LoginAppAct's tab strip, view pager and warning text by id and clears them again on
 * unbind; no click handlers are attached.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class LoginAppAct_ViewBinding implements Unbinder {
    private LoginAppAct target;

    @UiThread
    public LoginAppAct_ViewBinding(LoginAppAct target) {
        this(target, target.getWindow ().getDecorView ());
    }

    @UiThread
    public LoginAppAct_ViewBinding(LoginAppAct target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step, throwing IllegalStateException when
        // the id is missing from the layout or the view has another type.
        target.stbLogin = Utils.findRequiredViewAsType (source, R.id.stb_login, "field 'stbLogin'", SlidingTabLayout.class);
        target.viewpagerLogin = Utils.findRequiredViewAsType (source, R.id.viewpager_login, "field 'viewpagerLogin'", NoScrollViewPager.class);
        target.txtWarn = Utils.findRequiredViewAsType (source, R.id.txt_warn, "field 'txtWarn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginAppAct target = this.target;
        // The null target marks a finished unbind, so a second call throws.
        if (target == null) throw new IllegalStateException ("Bindings already cleared.");
        this.target = null;

        target.stbLogin = null;
        target.viewpagerLogin = null;
        target.txtWarn = null;
    }
}
