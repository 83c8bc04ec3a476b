/*
 * Binds the views of ExpandTeamFragment's inflated layout to the fragment's fields, and later
 * clears them. The constructor looks up each id under the given root view and stores the typed
 * result straight into a fragment field. It must therefore run after the layout exists and before
 * the fragment reads any of those fields. unbind reverses this by nulling every field it set and
 * the stored fragment, and a binding can be unbound only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.ui.view.TitleBar;

public class ExpandTeamFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; it also marks whether the binding is still live,
     * since unbind sets it to null and refuses to run again once it is null.
     */
    private ExpandTeamFragment fragment;

    /**
     * Must run on the main thread because every lookup touches the view tree; view is the root the
     * fragment inflated, and every id below has to lie somewhere under it.
     */
    @UiThread
    public ExpandTeamFragment_ViewBinding(ExpandTeamFragment fragment, View view) {
        this.fragment = fragment;
        // Each lookup searches view's subtree for the id and casts the result to the given class.
        // The quoted description only feeds Butter Knife's error message when the id is absent or
        // the view has another type, so one missing view aborts the whole binding.
        fragment.titlebar = Utils.findRequiredViewAsType(view, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        fragment.tvNowLeval = Utils.findRequiredViewAsType(view, R.id.tv_now_leval, "field 'tvNowLeval'", TextView.class);
        fragment.tvTomodify = Utils.findRequiredViewAsType(view, R.id.tv_tomodify, "field 'tvTomodify'", TextView.class);
        fragment.ll_expand_web = Utils.findRequiredViewAsType(view, R.id.ll_expand_web, "field 'll_expand_web'", LinearLayout.class);
        fragment.ll_expand_act = Utils.findRequiredViewAsType(view, R.id.ll_expand_act, "field 'll_expand_act'", LinearLayout.class);
        fragment.web_view_pgbar = Utils.findRequiredViewAsType(view, R.id.web_view_pgbar, "field 'web_view_pgbar'", ProgressBar.class);
        // The lookup asks for OriginalWebView by its own class, so the layout must declare that
        // view type (or a subclass) under this id; a plain WebView there would fail the type
        // check.
        fragment.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'", OriginalWebView.class);
        fragment.rl_refresh_web = Utils.findRequiredViewAsType(view, R.id.rl_refresh_web, "field 'rl_refresh_web'", RelativeLayout.class);
        fragment.llLevalContainer = Utils.findRequiredViewAsType(view, R.id.ll_leval_container, "field 'llLevalContainer'", LinearLayout.class);
        fragment.rlTosettingLeval = Utils.findRequiredViewAsType(view, R.id.rl_tosetting_leval, "field 'rlTosettingLeval'", RelativeLayout.class);
        fragment.btnBillWxShare = Utils.findRequiredViewAsType(view, R.id.btn_bill_wx_share, "field 'btnBillWxShare'", Button.class);
        fragment.btnBillSaveImg = Utils.findRequiredViewAsType(view, R.id.btn_bill_save_img, "field 'btnBillSaveImg'", Button.class);
        fragment.btnBillSaveCodeimage = Utils.findRequiredViewAsType(view, R.id.btn_bill_save_codeimage, "field 'btnBillSaveCodeimage'", Button.class);
        fragment.layoutBillSaveCodeimg = Utils.findRequiredViewAsType(view, R.id.layout_bill_save_codeimg, "field 'layoutBillSaveCodeimg'", LinearLayout.class);
        fragment.ivCodeImg = Utils.findRequiredViewAsType(view, R.id.iv_code_img, "field 'ivCodeImg'", ImageView.class);
        fragment.tvBillCodeimgName = Utils.findRequiredViewAsType(view, R.id.tv_bill_codeimg_name, "field 'tvBillCodeimgName'", TextView.class);
        fragment.tvBillCodeimgInvitecode = Utils.findRequiredViewAsType(view, R.id.tv_bill_codeimg_invitecode, "field 'tvBillCodeimgInvitecode'", TextView.class);
        fragment.civBillCodeimgHeadimg = Utils.findRequiredViewAsType(view, R.id.civ_bill_codeimg_headimg, "field 'civBillCodeimgHeadimg'", CircleImageView.class);
        fragment.btn_save_img = Utils.findRequiredViewAsType(view, R.id.btn_save_img, "field 'btn_save_img'", Button.class);
        fragment.btn_share = Utils.findRequiredViewAsType(view, R.id.btn_share, "field 'btn_share'", Button.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local first so the fragment can still be reached after
        // this.fragment is cleared; a second call then finds null and throws instead of silently
        // repeating.
        ExpandTeamFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        // Dropping each reference lets the old view hierarchy be collected while the fragment
        // instance lives on; the fields nulled here are exactly the ones the constructor set.
        fragment.titlebar = null;
        fragment.tvTitle = null;
        fragment.tvNowLeval = null;
        fragment.tvTomodify = null;
        fragment.ll_expand_web = null;
        fragment.ll_expand_act = null;
        fragment.web_view_pgbar = null;
        fragment.webView = null;
        fragment.rl_refresh_web = null;
        fragment.llLevalContainer = null;
        fragment.rlTosettingLeval = null;
        fragment.btnBillWxShare = null;
        fragment.btnBillSaveImg = null;
        fragment.btnBillSaveCodeimage = null;
        fragment.layoutBillSaveCodeimg = null;
        fragment.ivCodeImg = null;
        fragment.tvBillCodeimgName = null;
        fragment.tvBillCodeimgInvitecode = null;
        fragment.civBillCodeimgHeadimg = null;
        fragment.btn_save_img = null;
        fragment.btn_share = null;
        fragment.mRecyclerView = null;
    }
}
