/*
 * Binds MainAutoActivity's views: iv_close_left, bt_tofollow and iv_close get debouncing click
 * listeners that forward to onViewClicked, while ll_frameLayout, tv_message and
 * rl_toFollow_container are only assigned to fields. The binder keeps its own references to the
 * three clickable views so unbind can detach their listeners after nulling all six activity
 * fields. Every lookup is required, so the layout must contain each of the six ids.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;

public class MainAutoActivity_ViewBinding implements Unbinder {
    private MainAutoActivity target;

    private View ivCloseLeftView;
    private View btToFollowView;
    private View ivCloseView;

    @UiThread
    public MainAutoActivity_ViewBinding(MainAutoActivity target) {
        // The decor view root means the activity's content must already be set before this binder
        // is built.
        this(target, target.getWindow ().getDecorView ());
    }

    @UiThread
    public MainAutoActivity_ViewBinding(final MainAutoActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so the exception raised for a
        // missing view says what depended on it.
        view = Utils.findRequiredView (source, R.id.iv_close_left, "field 'ivCloseLeft' and method 'onViewClicked'");
        target.ivCloseLeft = Utils.castView (view, R.id.iv_close_left, "field 'ivCloseLeft'", ImageView.class);
        ivCloseLeftView = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.onViewClicked (v);
            }
        });
        // Views without a click handler use findRequiredViewAsType and get no binder reference,
        // since unbind only needs to null their fields.
        target.llFrameLayout = Utils.findRequiredViewAsType (source, R.id.ll_frameLayout, "field 'llFrameLayout'", FrameLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType (source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView (source, R.id.bt_tofollow, "field 'btTofollow' and method 'onViewClicked'");
        target.btTofollow = Utils.castView (view, R.id.bt_tofollow, "field 'btTofollow'", CustomButton.class);
        btToFollowView = view;
        // Clicks on any debounced view are dropped until the listener's posted re-enable runs, so
        // a double tap on bt_tofollow calls onViewClicked once.
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.onViewClicked (v);
            }
        });
        view = Utils.findRequiredView (source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView (view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.onViewClicked (v);
            }
        });
        target.rlToFollowContainer = Utils.findRequiredViewAsType (source, R.id.rl_toFollow_container, "field 'rlToFollowContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainAutoActivity target = this.target;
        if (target == null) throw new IllegalStateException ("Bindings already cleared.");
        this.target = null;

        target.ivCloseLeft = null;
        target.llFrameLayout = null;
        target.tvMessage = null;
        target.btTofollow = null;
        target.ivClose = null;
        target.rlToFollowContainer = null;

        // Listeners are detached via the binder's references because the matching activity fields
        // are already null at this point.
        ivCloseLeftView.setOnClickListener (null);
        ivCloseLeftView = null;
        btToFollowView.setOnClickListener (null);
        btToFollowView = null;
        ivCloseView.setOnClickListener (null);
        ivCloseView = null;
    }
}
