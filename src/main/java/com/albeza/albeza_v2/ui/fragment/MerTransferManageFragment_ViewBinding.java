/*
 * Connects a MerTransferManageFragment to its inflated layout. The constructor looks up each
 * required view under source, casts it into the matching target field, and sends clicks on the
 * search icon, clear icon, select-all checkbox and confirm button to the fragment's onViewClicked.
 * The four clickable views are also kept here so that unbind can detach their listeners. Construct
 * it on the UI thread once the layout exists, and call unbind at most once; after that the
 * fragment's view fields are null.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerTransferManageFragment_ViewBinding implements Unbinder {
    private MerTransferManageFragment target;

    /**
     * Keeps the clickable view separately from the fragment field, so unbind can still clear its
     * listener after the fragment fields are nulled.
     */
    private View viewIvSearch;
    private View viewIvClear;
    private View viewCbAllDevactivesCheck;
    private View viewBtnConfirm;

    @UiThread
    public MerTransferManageFragment_ViewBinding(final MerTransferManageFragment target, View source) {
        this.target = target;

        View view;
        // Utils puts this description into the exception it raises when the id is absent from
        // source, so a layout without the view fails here instead of later through a null field.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap reaches onViewClicked once; the fragment tells the
        // views apart by p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step. Clickable views are fetched as plain View first so the same object can also take a
        // listener.
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        viewIvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
        target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
        viewCbAllDevactivesCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirmt' and method 'onViewClicked'");
        target.btnConfirmt = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirmt'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerTransferManageFragment target = this.target;
        // A second unbind finds the null left by the first and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target before clearing fields makes that guard hold even if a later
        // step throws.
        this.target = null;

        target.iv_search = null;
        target.et_input = null;
        target.iv_clear = null;
        target.refreshLayout = null;
        target.lsitview = null;
        target.cbAllDevactivesCheck = null;
        target.tvHasTitle = null;
        target.tvHasValue = null;
        target.btnConfirmt = null;

        // Removing each listener drops the captured reference to the fragment, so views that
        // outlive the binding do not keep it reachable.
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewCbAllDevactivesCheck.setOnClickListener(null);
        viewCbAllDevactivesCheck = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
