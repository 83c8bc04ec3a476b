/*
 * Binds the views of MyFragment's layout to the fragment's fields and routes clicks on eighteen of
 * them to the fragment's single onViewClicked method. The constructor looks up each view by
 * resource id inside the given root and casts it to the declared type. It stores the view on the
 * fragment, and for each clickable view it also keeps its own reference and attaches a debouncing
 * listener. unbind reverses this: it clears the fragment's fields, then detaches each listener
 * through the references this binding kept, and it can succeed only once per binding. The
 * constructor must run on the UI thread with a root that already contains every listed view.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;

/**
 * Implements Butter Knife's Unbinder so the fragment can hold this object and release its views
 * through one unbind call; each instance is tied to one fragment and one view tree.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; the constructor sets it and unbind sets it to null, which is how a
     * second unbind is detected.
     */
    private MyFragment target;

    /**
     * Each of these holds one clickable view found during binding, one per listener, so unbind can
     * remove the listener from the same View object even though the fragment's matching field has
     * already been set to null by then.
     */
    private View viewIvRight;
    private View viewIvMyThismothProfitEye;
    private View viewTvMyThismothProfitArrow;
    private View viewIvMyAccountoverviewEye;
    private View viewLlDiscountAmount;
    private View viewRlMyAccountoverviewArrow;
    private View viewRlMyThismothProfitArrow;
    private View viewLlZhzlContainer;
    private View viewLlPersonalSyContainer;
    private View viewLlToIntegralContainer;
    private View viewRlNewsContainer;
    private View viewIvMySyExplain;
    private View viewIvTotalIncomeExplain;
    private View viewCbtnMyCashFrzhye;
    private View viewCbtnMyCashYxzhye;
    private View viewIvHead;
    private View viewRlMySy;
    private View viewRlTotalIncome;

    /**
     * Annotated for the UI thread because it reads views and sets listeners on them. Every id
     * below must exist under source with a compatible type, or Butter Knife's Utils throws
     * IllegalStateException whose message includes the quoted field description, so a layout that
     * lacks or retypes one of these views fails at bind time and names the field.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        // Kept so unbind can clear the fragment later; the click listeners below do not read this
        // field, they capture the final target parameter, so they keep calling the fragment until
        // unbind detaches them.
        this.target = target;

        // Views that only show data or hold layout are found and cast in one call; they get no
        // listener and need no separate reference in this binding.
        target.tvItocName = Utils.findRequiredViewAsType(source, R.id.tv_itoc_name, "field 'tvItocName'", TextView.class);
        target.rlHgContainer = Utils.findRequiredViewAsType(source, R.id.rl_hg_container, "field 'rlHgContainer'", RelativeLayout.class);
        target.llMineBannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_mine_banner_container, "field 'llMineBannerContainer'", LinearLayout.class);
        target.itemMinePagerContainer = Utils.findRequiredViewAsType(source, R.id.item_mine_pager_container, "field 'itemMinePagerContainer'", RelativeLayout.class);
        target.llMineBanner = Utils.findRequiredViewAsType(source, R.id.ll_mine_banner, "field 'llMineBanner'", LinearLayout.class);
        target.ivLevalDesc = Utils.findRequiredViewAsType(source, R.id.iv_leval_desc, "field 'ivLevalDesc'", ImageView.class);
        target.rlLevealFlag = Utils.findRequiredViewAsType(source, R.id.rl_leveal_flag, "field 'rlLevealFlag'", RelativeLayout.class);
        target.tvLevealValue = Utils.findRequiredViewAsType(source, R.id.tv_leveal_value, "field 'tvLevealValue'", TextView.class);
        target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
        target.tvMyLeval = Utils.findRequiredViewAsType(source, R.id.tv_my_leval, "field 'tvMyLeval'", TextView.class);
        target.tvMyScale = Utils.findRequiredViewAsType(source, R.id.tv_my_scale, "field 'tvMyScale'", TextView.class);
        target.tvMyUserTime = Utils.findRequiredViewAsType(source, R.id.tv_my_user_time, "field 'tvMyUserTime'", TextView.class);
        target.llProjectContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_container, "field 'llProjectContainer'", LinearLayout.class);
        target.gvNewMenu = Utils.findRequiredViewAsType(source, R.id.gv_new_menu, "field 'gvNewMenu'", ScrollGridView.class);

        // Reused for each clickable view: it holds the raw View long enough to store it and attach
        // its listener, then the next lookup overwrites it.
        View view;
        // Clickable views are looked up untyped first and cast separately; the description names
        // both the field and onViewClicked so an error message points at either use.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // This reference, not target.ivRight, is what unbind later uses to remove the listener.
        viewIvRight = view;
        // Butter Knife's DebouncingOnClickListener passes a click to doClick only while it is
        // enabled, then disables itself until the next main-thread turn re-enables it, so a burst
        // of fast taps reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binding calls this same fragment method with the
                // clicked view, so the fragment has to tell them apart from that argument; a new
                // clickable view needs handling there as well as a binding here.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye' and method 'onViewClicked'");
        target.ivMyThismothProfitEye = Utils.castView(view, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye'", ImageView.class);
        viewIvMyThismothProfitEye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_thismoth_profit_arrow, "field 'tvMyThismothProfitArrow' and method 'onViewClicked'");
        // The cast target here is ImageView, so the layout element with this id must be an
        // ImageView or a subclass for castView to pass, and the fragment's field must accept that
        // type.
        target.tvMyThismothProfitArrow = Utils.castView(view, R.id.tv_my_thismoth_profit_arrow, "field 'tvMyThismothProfitArrow'", ImageView.class);
        viewTvMyThismothProfitArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMyThismothProfitPersonalValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_personal_value, "field 'tvMyThismothProfitPersonalValue'", TextView.class);
        target.tvMyThismothProfitTeamValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_team_value, "field 'tvMyThismothProfitTeamValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye' and method 'onViewClicked'");
        target.ivMyAccountoverviewEye = Utils.castView(view, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye'", ImageView.class);
        viewIvMyAccountoverviewEye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This arrow image is bound for display only and gets no listener; the clickable
        // account-overview target is the layout bound as rlMyAccountoverviewArrow further down.
        target.tvMyAccountoverviewArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_arrow, "field 'tvMyAccountoverviewArrow'", ImageView.class);
        target.tvMyAccountoverviewBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_balance_value, "field 'tvMyAccountoverviewBalanceValue'", TextView.class);
        target.tvMyAccountoverviewItergralValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_itergral_value, "field 'tvMyAccountoverviewItergralValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_discount_amount, "field 'llDiscountAmount' and method 'onViewClicked'");
        target.llDiscountAmount = Utils.castView(view, R.id.ll_discount_amount, "field 'llDiscountAmount'", LinearLayout.class);
        viewLlDiscountAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDiscountAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_value, "field 'tvDiscountAmountValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow' and method 'onViewClicked'");
        target.rlMyAccountoverviewArrow = Utils.castView(view, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow'", RelativeLayout.class);
        viewRlMyAccountoverviewArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow' and method 'onViewClicked'");
        target.rlMyThismothProfitArrow = Utils.castView(view, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow'", RelativeLayout.class);
        viewRlMyThismothProfitArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTeamleaderActCircle = Utils.findRequiredViewAsType(source, R.id.iv_teamleader_act_circle, "field 'ivTeamleaderActCircle'", ImageView.class);
        target.rlTeamLeaderAvtorContainer = Utils.findRequiredViewAsType(source, R.id.rl_teamLeader_avtor_container, "field 'rlTeamLeaderAvtorContainer'", RelativeLayout.class);
        target.llContainerZh = Utils.findRequiredViewAsType(source, R.id.ll_container_zh, "field 'llContainerZh'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_zhzl_container, "field 'llZhzlContainer' and method 'onViewClicked'");
        target.llZhzlContainer = Utils.castView(view, R.id.ll_zhzl_container, "field 'llZhzlContainer'", LinearLayout.class);
        viewLlZhzlContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer' and method 'onViewClicked'");
        target.llPersonalSyContainer = Utils.castView(view, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer'", LinearLayout.class);
        viewLlPersonalSyContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_integral_container, "field 'llToIntegralContainer' and method 'onViewClicked'");
        target.llToIntegralContainer = Utils.castView(view, R.id.ll_to_integral_container, "field 'llToIntegralContainer'", LinearLayout.class);
        viewLlToIntegralContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMineTofasterTimeFlag = Utils.findRequiredViewAsType(source, R.id.iv_mine_tofaster_time_flag, "field 'ivMineTofasterTimeFlag'", ImageView.class);
        target.ivNewsFlag = Utils.findRequiredViewAsType(source, R.id.iv_news_flag, "field 'ivNewsFlag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_news_container, "field 'rlNewsContainer' and method 'onViewClicked'");
        target.rlNewsContainer = Utils.castView(view, R.id.rl_news_container, "field 'rlNewsContainer'", RelativeLayout.class);
        viewRlNewsContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found without a type argument, so any view class in the layout is accepted for this id
        // and the field receives a plain View.
        target.viewMyNewsPoint = Utils.findRequiredView(source, R.id.view_my_news_point, "field 'viewMyNewsPoint'");
        view = Utils.findRequiredView(source, R.id.iv_my_sy_explain, "field 'ivMySyExplain' and method 'onViewClicked'");
        target.ivMySyExplain = Utils.castView(view, R.id.iv_my_sy_explain, "field 'ivMySyExplain'", ImageView.class);
        viewIvMySyExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain' and method 'onViewClicked'");
        target.ivTotalIncomeExplain = Utils.castView(view, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain'", ImageView.class);
        viewIvTotalIncomeExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });
        // CustomButton views are cast to that app class; like the other clickable views they
        // report to onViewClicked rather than to a method of their own.
        view = Utils.findRequiredView(source, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye' and method 'onViewClicked'");
        target.cbtnMyCashFrzhye = Utils.castView(view, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye'", CustomButton.class);
        viewCbtnMyCashFrzhye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye' and method 'onViewClicked'");
        target.cbtnMyCashYxzhye = Utils.castView(view, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye'", CustomButton.class);
        viewCbtnMyCashYxzhye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field ivHead is filled from the view whose id is iv_me_personal, so the field name
        // and the layout id do not match; the view must be a CircleImageView for the cast to pass.
        view = Utils.findRequiredView(source, R.id.iv_me_personal, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_me_personal, "field 'ivHead'", CircleImageView.class);
        viewIvHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
        target.tvNumberLeval = Utils.findRequiredViewAsType(source, R.id.tv_number_leval, "field 'tvNumberLeval'", TextView.class);
        target.tvInviteCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_value, "field 'tvInviteCodeValue'", TextView.class);
        target.tvMySy = Utils.findRequiredViewAsType(source, R.id.tv_my_sy, "field 'tvMySy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_sy, "field 'rlMySy' and method 'onViewClicked'");
        target.rlMySy = Utils.castView(view, R.id.rl_my_sy, "field 'rlMySy'", RelativeLayout.class);
        viewRlMySy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_total_income, "field 'rlTotalIncome' and method 'onViewClicked'");
        target.rlTotalIncome = Utils.castView(view, R.id.rl_total_income, "field 'rlTotalIncome'", RelativeLayout.class);
        viewRlTotalIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups, including the three menu grids and the scroll view, attach no
        // click handling in this binding.
        target.llAccountinfo = Utils.findRequiredViewAsType(source, R.id.ll_accountinfo, "field 'llAccountinfo'", LinearLayout.class);
        target.tvMyFrzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_frzhye, "field 'tvMyFrzhye'", TextView.class);
        target.llMyFrzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_frzhye, "field 'llMyFrzhye'", LinearLayout.class);
        target.tvMyYxzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_yxzhye, "field 'tvMyYxzhye'", TextView.class);
        target.llMyYxzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_yxzhye, "field 'llMyYxzhye'", LinearLayout.class);
        target.gvMyMenu = Utils.findRequiredViewAsType(source, R.id.gv_my_menu, "field 'gvMyMenu'", ScrollGridView.class);
        target.gvMyMenuApp = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_app, "field 'gvMyMenuApp'", ScrollGridView.class);
        target.gvMyMenuSystem = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_system, "field 'gvMyMenuSystem'", ScrollGridView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        target.tvMySyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_sy_title, "field 'tvMySyTitle'", TextView.class);
        target.tvTotalIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_income_title, "field 'tvTotalIncomeTitle'", TextView.class);
        // This is the last lookup. If any earlier lookup threw, the constructor returns no
        // Unbinder. The fragment keeps the fields assigned before the failure, and the views
        // handled so far keep their listeners, with nothing left to clear them.
        target.pullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll_view, "field 'pullRefreshScrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second call fails with this exception instead of repeating the clearing on references
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so if a later step threw, a retry would hit the
        // check above rather than run part of the work again.
        this.target = null;

        // Every fragment field the constructor set is reset here, including those of the clickable
        // views; their listeners are removed separately below.
        target.tvItocName = null;
        target.rlHgContainer = null;
        target.llMineBannerContainer = null;
        target.itemMinePagerContainer = null;
        target.llMineBanner = null;
        target.ivLevalDesc = null;
        target.rlLevealFlag = null;
        target.tvLevealValue = null;
        target.llTopContent = null;
        target.tvMyLeval = null;
        target.tvMyScale = null;
        target.tvMyUserTime = null;
        target.llProjectContainer = null;
        target.gvNewMenu = null;
        target.ivRight = null;
        target.ivMyThismothProfitEye = null;
        target.tvMyThismothProfitArrow = null;
        target.tvMyThismothProfitPersonalValue = null;
        target.tvMyThismothProfitTeamValue = null;
        target.ivMyAccountoverviewEye = null;
        target.tvMyAccountoverviewArrow = null;
        target.tvMyAccountoverviewBalanceValue = null;
        target.tvMyAccountoverviewItergralValue = null;
        target.llDiscountAmount = null;
        target.tvDiscountAmountValue = null;
        target.rlMyAccountoverviewArrow = null;
        target.rlMyThismothProfitArrow = null;
        target.ivTeamleaderActCircle = null;
        target.rlTeamLeaderAvtorContainer = null;
        target.llContainerZh = null;
        target.llZhzlContainer = null;
        target.llPersonalSyContainer = null;
        target.llToIntegralContainer = null;
        target.ivMineTofasterTimeFlag = null;
        target.ivNewsFlag = null;
        target.rlNewsContainer = null;
        target.viewMyNewsPoint = null;
        target.ivMySyExplain = null;
        target.ivTotalIncomeExplain = null;
        target.cbtnMyCashFrzhye = null;
        target.cbtnMyCashYxzhye = null;
        target.ivHead = null;
        target.tvAgentName = null;
        target.tvNumberLeval = null;
        target.tvInviteCodeValue = null;
        target.tvMySy = null;
        target.rlMySy = null;
        target.tvTotalIncome = null;
        target.rlTotalIncome = null;
        target.llAccountinfo = null;
        target.tvMyFrzhye = null;
        target.llMyFrzhye = null;
        target.tvMyYxzhye = null;
        target.llMyYxzhye = null;
        target.gvMyMenu = null;
        target.gvMyMenuApp = null;
        target.gvMyMenuSystem = null;
        target.tvInviteCode = null;
        target.tvMySyTitle = null;
        target.tvTotalIncomeTitle = null;
        target.pullRefreshScrollView = null;

        // Listener removal goes through the views stored in this binding because the fragment
        // fields were just nulled. Setting each listener to null drops the anonymous listener,
        // which holds the fragment through its captured target.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvMyThismothProfitEye.setOnClickListener(null);
        viewIvMyThismothProfitEye = null;
        viewTvMyThismothProfitArrow.setOnClickListener(null);
        viewTvMyThismothProfitArrow = null;
        viewIvMyAccountoverviewEye.setOnClickListener(null);
        viewIvMyAccountoverviewEye = null;
        viewLlDiscountAmount.setOnClickListener(null);
        viewLlDiscountAmount = null;
        viewRlMyAccountoverviewArrow.setOnClickListener(null);
        viewRlMyAccountoverviewArrow = null;
        viewRlMyThismothProfitArrow.setOnClickListener(null);
        viewRlMyThismothProfitArrow = null;
        viewLlZhzlContainer.setOnClickListener(null);
        viewLlZhzlContainer = null;
        viewLlPersonalSyContainer.setOnClickListener(null);
        viewLlPersonalSyContainer = null;
        viewLlToIntegralContainer.setOnClickListener(null);
        viewLlToIntegralContainer = null;
        viewRlNewsContainer.setOnClickListener(null);
        viewRlNewsContainer = null;
        viewIvMySyExplain.setOnClickListener(null);
        viewIvMySyExplain = null;
        viewIvTotalIncomeExplain.setOnClickListener(null);
        viewIvTotalIncomeExplain = null;
        viewCbtnMyCashFrzhye.setOnClickListener(null);
        viewCbtnMyCashFrzhye = null;
        viewCbtnMyCashYxzhye.setOnClickListener(null);
        viewCbtnMyCashYxzhye = null;
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewRlMySy.setOnClickListener(null);
        viewRlMySy = null;
        // The eighteen clear-then-null pairs must match the eighteen listeners attached in the
        // constructor one for one; a clickable view added there without a pair here would keep its
        // listener, and through it the fragment.
        viewRlTotalIncome.setOnClickListener(null);
        viewRlTotalIncome = null;
    }
}
