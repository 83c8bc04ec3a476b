/*
 * Binds the views of a NewsCenterDataAct layout to that activity's fields and sends clicks from
 * six RelativeLayout rows to its single onViewClicked handler. For each row the constructor finds
 * a point view, a right-hand ImageView and the row container, in that order. It also keeps each
 * container in this binder's own fields so that unbind can detach the listeners later. unbind
 * undoes all of this, and it may only be called once after construction; a second call throws
 * IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class NewsCenterDataAct_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null means the bindings are already cleared, and
     * unbind uses that as its guard against a second call.
     */
    private NewsCenterDataAct target;

    /**
     * The containers are kept here as well as on the target because unbind nulls the target's
     * fields first and still needs these references to remove the click listeners.
     */
    private View xyjjClickView;
    private View zjbdClickView;
    private View jfbdClickView;
    private View djbdClickView;
    private View sysinfobdClickView;
    private View sysggbdClickView;

    @UiThread
    public NewsCenterDataAct_ViewBinding(NewsCenterDataAct target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window; the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsCenterDataAct_ViewBinding(final NewsCenterDataAct target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and checks its class in one step; a missing id or
        // a view of another class throws, and the message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.viewNewsXyjjPoint = Utils.findRequiredView(source, R.id.view_news_xyjj_point, "field 'viewNewsXyjjPoint'");

        target.ivNewsXyjjRight = Utils.findRequiredViewAsType(source, R.id.iv_news_xyjj_right, "field 'ivNewsXyjjRight'", ImageView.class);

        // The description names both the field and the click method, so a missing row id produces
        // an error that points at both.
        View rl_news_xyjj = Utils.findRequiredView(source, R.id.rl_news_xyjj, "field 'rlNewsXyjj' and method 'onViewClicked'");
        // castView checks the same view against RelativeLayout, so a layout where this row has
        // another type fails here and not later in the activity.
        target.rlNewsXyjj = Utils.castView(rl_news_xyjj, R.id.rl_news_xyjj, "field 'rlNewsXyjj'", RelativeLayout.class);
        this.xyjjClickView = rl_news_xyjj;
        // DebouncingOnClickListener ignores further debounced clicks until the re-enable task
        // posted after a click has run, so a fast double tap reaches the activity once.
        rl_news_xyjj.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six rows call the same handler with the clicked view, so onViewClicked must
                // tell the rows apart by the view's id.
                target.onViewClicked(p0);
            }
        });

        target.viewNewsZjbdPoint = Utils.findRequiredView(source, R.id.view_news_zjbd_point, "field 'viewNewsZjbdPoint'");

        target.ivNewsZjbdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_zjbd_right, "field 'ivNewsZjbdRight'", ImageView.class);

        View rl_news_zjbd = Utils.findRequiredView(source, R.id.rl_news_zjbd, "field 'rlNewsZjbd' and method 'onViewClicked'");
        target.rlNewsZjbd = Utils.castView(rl_news_zjbd, R.id.rl_news_zjbd, "field 'rlNewsZjbd'", RelativeLayout.class);
        this.zjbdClickView = rl_news_zjbd;
        rl_news_zjbd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.viewNewsJfbdPoint = Utils.findRequiredView(source, R.id.view_news_jfbd_point, "field 'viewNewsJfbdPoint'");

        target.ivNewsJfbdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_jfbd_right, "field 'ivNewsJfbdRight'", ImageView.class);

        View rl_news_jfbd = Utils.findRequiredView(source, R.id.rl_news_jfbd, "field 'rlNewsJfbd' and method 'onViewClicked'");
        target.rlNewsJfbd = Utils.castView(rl_news_jfbd, R.id.rl_news_jfbd, "field 'rlNewsJfbd'", RelativeLayout.class);
        this.jfbdClickView = rl_news_jfbd;
        rl_news_jfbd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.viewNewsDjbdPoint = Utils.findRequiredView(source, R.id.view_news_djbd_point, "field 'viewNewsDjbdPoint'");

        target.ivNewsDjbdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_djbd_right, "field 'ivNewsDjbdRight'", ImageView.class);

        View rl_news_djbd = Utils.findRequiredView(source, R.id.rl_news_djbd, "field 'rlNewsDjbd' and method 'onViewClicked'");
        target.rlNewsDjbd = Utils.castView(rl_news_djbd, R.id.rl_news_djbd, "field 'rlNewsDjbd'", RelativeLayout.class);
        this.djbdClickView = rl_news_djbd;
        rl_news_djbd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.viewNewsSysinfobdPoint = Utils.findRequiredView(source, R.id.view_news_sysinfobd_point, "field 'viewNewsSysinfobdPoint'");

        target.ivNewsSysinfobdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_sysinfobd_right, "field 'ivNewsSysinfobdRight'", ImageView.class);

        View rl_news_sysinfobd = Utils.findRequiredView(source, R.id.rl_news_sysinfobd, "field 'rlNewsSysinfobd' and method 'onViewClicked'");
        target.rlNewsSysinfobd = Utils.castView(rl_news_sysinfobd, R.id.rl_news_sysinfobd, "field 'rlNewsSysinfobd'", RelativeLayout.class);
        this.sysinfobdClickView = rl_news_sysinfobd;
        rl_news_sysinfobd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.viewNewsSysggbdPoint = Utils.findRequiredView(source, R.id.view_news_sysggbd_point, "field 'viewNewsSysggbdPoint'");

        target.ivNewsSysggbdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_sysggbd_right, "field 'ivNewsSysggbdRight'", ImageView.class);

        View rl_news_sysggbd = Utils.findRequiredView(source, R.id.rl_news_sysggbd, "field 'rlNewsSysggbd' and method 'onViewClicked'");
        target.rlNewsSysggbd = Utils.castView(rl_news_sysggbd, R.id.rl_news_sysggbd, "field 'rlNewsSysggbd'", RelativeLayout.class);
        this.sysggbdClickView = rl_news_sysggbd;
        rl_news_sysggbd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and then nulled before anything else is cleared, so a
        // repeated call always hits the guard.
        NewsCenterDataAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the target's view fields keeps the activity from holding destroyed views after
        // unbinding.
        target.toolbar = null;

        target.viewNewsXyjjPoint = null;

        target.ivNewsXyjjRight = null;

        target.rlNewsXyjj = null;

        target.viewNewsZjbdPoint = null;

        target.ivNewsZjbdRight = null;

        target.rlNewsZjbd = null;

        target.viewNewsJfbdPoint = null;

        target.ivNewsJfbdRight = null;

        target.rlNewsJfbd = null;

        target.viewNewsDjbdPoint = null;

        target.ivNewsDjbdRight = null;

        target.rlNewsDjbd = null;

        target.viewNewsSysinfobdPoint = null;

        target.ivNewsSysinfobdRight = null;

        target.rlNewsSysinfobd = null;

        target.viewNewsSysggbdPoint = null;

        target.ivNewsSysggbdRight = null;

        target.rlNewsSysggbd = null;

        // The anonymous listeners capture target, so detaching them from each stored container
        // drops the views' reference back to the activity; this assumes the constructor completed
        // and set all six containers.
        xyjjClickView.setOnClickListener(null);
        xyjjClickView = null;
        zjbdClickView.setOnClickListener(null);
        zjbdClickView = null;
        jfbdClickView.setOnClickListener(null);
        jfbdClickView = null;
        djbdClickView.setOnClickListener(null);
        djbdClickView = null;
        sysinfobdClickView.setOnClickListener(null);
        sysinfobdClickView = null;
        sysggbdClickView.setOnClickListener(null);
        sysggbdClickView = null;
    }
}
