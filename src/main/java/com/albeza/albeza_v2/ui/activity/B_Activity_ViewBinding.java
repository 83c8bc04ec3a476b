/*
 * Binds B_Activity's views with ButterKnife: the constructor looks up ten views by id under a root
 * view, stores eight of them in the activity's fields, and gives every one a debouncing click
 * listener that forwards the clicked view to the activity's onViewClicked. The binder keeps its
 * own reference to each clickable view, so unbind can detach the listeners even for btn_normal_two
 * and btn_normal_one, which have no field in the activity. The binder must be built after the
 * activity's layout is in place, and unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;

public class B_Activity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null and relies on that null to detect a second
     * call.
     */
    private B_Activity target;

    /**
     * Each of these fields holds one view that received a click listener, kept so unbind can still
     * reach it after the activity's own fields have been cleared.
     */
    private View staRoundView;
    private View redView;
    private View normalBackgroundColorView;
    private View pressedBackgroundColorView;
    private View unableBackgroundColorView;
    private View strokeTestView;
    private View strokeTest2View;
    private View greenView;
    private View normalTwoView;
    private View normalOneView;

    @UiThread
    public B_Activity_ViewBinding(B_Activity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public B_Activity_ViewBinding(final B_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting the description string when the id
        // is absent, and castView throws when the view is not a CustomButton, so a layout change
        // fails here at bind time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.btn_sta_round, "field 'btnStaRound' and method 'onViewClicked'");
        target.btnStaRound = Utils.castView(view, R.id.btn_sta_round, "field 'btnStaRound'", CustomButton.class);
        staRoundView = view;
        // DebouncingOnClickListener drops clicks on any debounced view until its posted re-enable
        // runs, so a rapid double tap reaches onViewClicked once; the handler receives the view
        // itself and can tell the ten buttons apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_red, "field 'btnRed' and method 'onViewClicked'");
        target.btnRed = Utils.castView(view, R.id.btn_red, "field 'btnRed'", Button.class);
        redView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_normalBackgroundColor, "field 'btnNormalBackgroundColor' and method 'onViewClicked'");
        target.btnNormalBackgroundColor = Utils.castView(view, R.id.btn_normalBackgroundColor, "field 'btnNormalBackgroundColor'", Button.class);
        normalBackgroundColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pressedBackgroundColor, "field 'btnPressedBackgroundColor' and method 'onViewClicked'");
        target.btnPressedBackgroundColor = Utils.castView(view, R.id.btn_pressedBackgroundColor, "field 'btnPressedBackgroundColor'", Button.class);
        pressedBackgroundColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_unableBackgroundColor, "field 'btnUnableBackgroundColor' and method 'onViewClicked'");
        target.btnUnableBackgroundColor = Utils.castView(view, R.id.btn_unableBackgroundColor, "field 'btnUnableBackgroundColor'", Button.class);
        unableBackgroundColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroke_test, "field 'stroke_test' and method 'onViewClicked'");
        target.stroke_test = Utils.castView(view, R.id.stroke_test, "field 'stroke_test'", CustomButton.class);
        strokeTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroke_test2, "field 'stroke_test2' and method 'onViewClicked'");
        target.stroke_test2 = Utils.castView(view, R.id.stroke_test2, "field 'stroke_test2'", CustomButton.class);
        strokeTest2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_green, "field 'btnGreen' and method 'onViewClicked'");
        target.btnGreen = Utils.castView(view, R.id.btn_green, "field 'btnGreen'", Button.class);
        greenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the click is bound here, because the activity has no field for this view; the
        // binder's normalTwoView reference is what unbind uses to clear its listener.
        view = Utils.findRequiredView(source, R.id.btn_normal_two, "method 'onViewClicked'");
        normalTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_normal_one, "method 'onViewClicked'");
        normalOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        B_Activity target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing this first means any repeated call fails at the check above.
        this.target = null;

        target.btnStaRound = null;
        target.btnRed = null;
        target.btnNormalBackgroundColor = null;
        target.btnPressedBackgroundColor = null;
        target.btnUnableBackgroundColor = null;
        target.stroke_test = null;
        target.stroke_test2 = null;
        target.btnGreen = null;

        // Listeners are removed through the binder's own view references, because the activity
        // fields were just nulled and two of these views never had fields.
        staRoundView.setOnClickListener(null);
        staRoundView = null;
        redView.setOnClickListener(null);
        redView = null;
        normalBackgroundColorView.setOnClickListener(null);
        normalBackgroundColorView = null;
        pressedBackgroundColorView.setOnClickListener(null);
        pressedBackgroundColorView = null;
        unableBackgroundColorView.setOnClickListener(null);
        unableBackgroundColorView = null;
        strokeTestView.setOnClickListener(null);
        strokeTestView = null;
        strokeTest2View.setOnClickListener(null);
        strokeTest2View = null;
        greenView.setOnClickListener(null);
        greenView = null;
        normalTwoView.setOnClickListener(null);
        normalTwoView = null;
        normalOneView.setOnClickListener(null);
        normalOneView = null;
    }
}
