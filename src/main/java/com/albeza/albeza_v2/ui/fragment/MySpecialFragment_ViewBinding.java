/*
 * Wires a fragment's layout to its view fields and click handling, and undoes that wiring when
 * asked. The constructor looks up each view by resource id in the given root view, casts it to the
 * field's type and stores it straight into the fragment's fields. The constructor points eighteen
 * of those views at one shared handler, the fragment's onViewClicked, which receives the clicked
 * view and so has to tell them apart by id. It keeps its own reference to each clickable view so
 * that unbind can detach the listeners later. One instance binds once and unbinds once: after
 * unbind, the fragment's view fields are null and a second unbind throws.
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

public class MySpecialFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are gone and
   * is the signal unbind uses to refuse a second call.
   */
  private MySpecialFragment target;

  /**
   * These eighteen fields hold the clickable views found in the constructor, one per listener it
   * sets, so unbind can remove each listener without looking the views up again; non-clickable
   * views get no such field.
   */
  private View ivRightView;
  private View ivMyThismothProfitEyeView;
  private View tvMyThismothProfitArrowView;
  private View ivMyAccountoverviewEyeView;
  private View llDiscountAmountView;
  private View rlMyAccountoverviewArrowView;
  private View rlMyThismothProfitArrowView;
  private View llZhzlContainerView;
  private View llPersonalSyContainerView;
  private View llToIntegralContainerView;
  private View rlNewsContainerView;
  private View ivMySyExplainView;
  private View ivTotalIncomeExplainView;
  private View cbtnMyCashFrzhyeView;
  private View cbtnMyCashYxzhyeView;
  private View ivHeadView;
  private View rlMySyView;
  private View rlTotalIncomeView;

  /**
   * Must run on the main thread because it reads and changes views. Every lookup is a required
   * one, so if the layout under source lacks any of these ids, ButterKnife's Utils throws and the
   * fragment is left partly bound.
   */
  @UiThread
  public MySpecialFragment_ViewBinding(final MySpecialFragment target, View source) {
    // Kept so unbind knows which fragment's fields to clear; the click listeners below capture the
    // final parameter instead, not this field.
    this.target = target;

    // Reused scratch variable: each clickable view is found once, then the same reference is cast
    // for the field, saved in a holder field and given its listener.
    View view;
    // For views that only need a field, findRequiredViewAsType does the lookup and the cast in one
    // step; the quoted text is only used in the exception message if the id is missing or the view
    // has another type.
    target.tvItocName = Utils.findRequiredViewAsType(source, R.id.tv_itoc_name, "field 'tvItocName'", TextView.class);
    target.rlHgContainer = Utils.findRequiredViewAsType(source, R.id.rl_hg_container, "field 'rlHgContainer'", RelativeLayout.class);
    target.llMineBannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_mine_banner_container, "field 'llMineBannerContainer'", LinearLayout.class);
    target.itemMinePagerContainer = Utils.findRequiredViewAsType(source, R.id.item_mine_pager_container, "field 'itemMinePagerContainer'", RelativeLayout.class);
    target.llMineBanner = Utils.findRequiredViewAsType(source, R.id.ll_mine_banner, "field 'llMineBanner'", LinearLayout.class);
    target.gvMyMenuMiddle = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_middle, "field 'gvMyMenuMiddle'", ScrollGridView.class);
    target.tvLevealValue = Utils.findRequiredViewAsType(source, R.id.tv_leveal_value, "field 'tvLevealValue'", TextView.class);
    target.rlLevealFlag = Utils.findRequiredViewAsType(source, R.id.rl_leveal_flag, "field 'rlLevealFlag'", RelativeLayout.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    target.tvMyLeval = Utils.findRequiredViewAsType(source, R.id.tv_my_leval, "field 'tvMyLeval'", TextView.class);
    target.tvMyScale = Utils.findRequiredViewAsType(source, R.id.tv_my_scale, "field 'tvMyScale'", TextView.class);
    target.tvMyUserTime = Utils.findRequiredViewAsType(source, R.id.tv_my_user_time, "field 'tvMyUserTime'", TextView.class);
    target.llProjectContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_container, "field 'llProjectContainer'", LinearLayout.class);
    target.gvNewMenu = Utils.findRequiredViewAsType(source, R.id.gv_new_menu, "field 'gvNewMenu'", ScrollGridView.class);
    // Clickable views are found as plain View first, because the same object is needed uncast for
    // the holder field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    // castView checks the found view against the field's class and throws with the quoted
    // description on a mismatch, so changing a widget type in the layout without changing the
    // field fails here at bind time.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Without this reference unbind could not reach the view to clear its listener.
    ivRightView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // finished the current one, so a quick double tap leads to one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views forward to this same method with the view that was clicked, so the
        // fragment must branch on the view's id; adding a clickable view here means adding a case
        // there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye' and method 'onViewClicked'");
    target.ivMyThismothProfitEye = Utils.castView(view, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye'", ImageView.class);
    ivMyThismothProfitEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_thismoth_profit_arrow, "field 'tvMyThismothProfitArrow' and method 'onViewClicked'");
    // The view with this id is bound as an ImageView and is clickable, while the similar
    // account-overview arrow further down is bound without a listener.
    target.tvMyThismothProfitArrow = Utils.castView(view, R.id.tv_my_thismoth_profit_arrow, "field 'tvMyThismothProfitArrow'", ImageView.class);
    tvMyThismothProfitArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two profit value texts are display only and have no listener.
    target.tvMyThismothProfitPersonalValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_personal_value, "field 'tvMyThismothProfitPersonalValue'", TextView.class);
    target.tvMyThismothProfitTeamValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_team_value, "field 'tvMyThismothProfitTeamValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye' and method 'onViewClicked'");
    target.ivMyAccountoverviewEye = Utils.castView(view, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye'", ImageView.class);
    ivMyAccountoverviewEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This arrow gets no click listener of its own; clicks in that area reach onViewClicked
    // through the surrounding rl_my_accountoverview_arrow layout bound below.
    target.tvMyAccountoverviewArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_arrow, "field 'tvMyAccountoverviewArrow'", ImageView.class);
    target.tvMyAccountoverviewBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_balance_value, "field 'tvMyAccountoverviewBalanceValue'", TextView.class);
    target.tvMyAccountoverviewItergralValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_itergral_value, "field 'tvMyAccountoverviewItergralValue'", TextView.class);
    // A whole LinearLayout is made clickable here, so a tap anywhere inside it, such as on
    // tvDiscountAmountValue, reaches onViewClicked with this container as the view unless a child
    // handles the click itself.
    view = Utils.findRequiredView(source, R.id.ll_discount_amount, "field 'llDiscountAmount' and method 'onViewClicked'");
    target.llDiscountAmount = Utils.castView(view, R.id.ll_discount_amount, "field 'llDiscountAmount'", LinearLayout.class);
    llDiscountAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscountAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_value, "field 'tvDiscountAmountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow' and method 'onViewClicked'");
    target.rlMyAccountoverviewArrow = Utils.castView(view, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow'", RelativeLayout.class);
    rlMyAccountoverviewArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow' and method 'onViewClicked'");
    target.rlMyThismothProfitArrow = Utils.castView(view, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow'", RelativeLayout.class);
    rlMyThismothProfitArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The team leader views are only stored for the fragment to show, hide or fill; none of them
    // take clicks.
    target.ivTeamleaderActCircle = Utils.findRequiredViewAsType(source, R.id.iv_teamleader_act_circle, "field 'ivTeamleaderActCircle'", ImageView.class);
    target.rlTeamLeaderAvtorContainer = Utils.findRequiredViewAsType(source, R.id.rl_teamLeader_avtor_container, "field 'rlTeamLeaderAvtorContainer'", RelativeLayout.class);
    target.llContainerZh = Utils.findRequiredViewAsType(source, R.id.ll_container_zh, "field 'llContainerZh'", LinearLayout.class);
    // This container and the next two are clickable as whole rows, each with its own holder field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_zhzl_container, "field 'llZhzlContainer' and method 'onViewClicked'");
    target.llZhzlContainer = Utils.castView(view, R.id.ll_zhzl_container, "field 'llZhzlContainer'", LinearLayout.class);
    llZhzlContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer' and method 'onViewClicked'");
    target.llPersonalSyContainer = Utils.castView(view, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer'", LinearLayout.class);
    llPersonalSyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_integral_container, "field 'llToIntegralContainer' and method 'onViewClicked'");
    target.llToIntegralContainer = Utils.castView(view, R.id.ll_to_integral_container, "field 'llToIntegralContainer'", LinearLayout.class);
    llToIntegralContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only flags; the news flag sits near rlNewsContainer, which is the clickable part.
    target.ivMineTofasterTimeFlag = Utils.findRequiredViewAsType(source, R.id.iv_mine_tofaster_time_flag, "field 'ivMineTofasterTimeFlag'", ImageView.class);
    target.ivNewsFlag = Utils.findRequiredViewAsType(source, R.id.iv_news_flag, "field 'ivNewsFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_news_container, "field 'rlNewsContainer' and method 'onViewClicked'");
    target.rlNewsContainer = Utils.castView(view, R.id.rl_news_container, "field 'rlNewsContainer'", RelativeLayout.class);
    rlNewsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, since the fragment only needs it as a View, for example
    // to toggle its visibility.
    target.viewMyNewsPoint = Utils.findRequiredView(source, R.id.view_my_news_point, "field 'viewMyNewsPoint'");
    // The two explain icons are clickable on their own, separately from the rlMySy and
    // rlTotalIncome rows bound later.
    view = Utils.findRequiredView(source, R.id.iv_my_sy_explain, "field 'ivMySyExplain' and method 'onViewClicked'");
    target.ivMySyExplain = Utils.castView(view, R.id.iv_my_sy_explain, "field 'ivMySyExplain'", ImageView.class);
    ivMySyExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain' and method 'onViewClicked'");
    target.ivTotalIncomeExplain = Utils.castView(view, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain'", ImageView.class);
    ivTotalIncomeExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both CustomButton views use the same onViewClicked handler as the image and layout views, so
    // that method cannot rely on the view's class to tell them apart.
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye' and method 'onViewClicked'");
    target.cbtnMyCashFrzhye = Utils.castView(view, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye'", CustomButton.class);
    cbtnMyCashFrzhyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye' and method 'onViewClicked'");
    target.cbtnMyCashYxzhye = Utils.castView(view, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye'", CustomButton.class);
    cbtnMyCashYxzhyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field ivHead is bound to the id iv_me_personal, so a search by field name will not find
    // it in the layout; the view must be a CircleImageView or the cast throws.
    view = Utils.findRequiredView(source, R.id.iv_me_personal, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_me_personal, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Agent name, level and invite code texts are display only.
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvNumberLeval = Utils.findRequiredViewAsType(source, R.id.tv_number_leval, "field 'tvNumberLeval'", TextView.class);
    target.tvInviteCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_value, "field 'tvInviteCodeValue'", TextView.class);
    target.tvMySy = Utils.findRequiredViewAsType(source, R.id.tv_my_sy, "field 'tvMySy'", TextView.class);
    // A clickable row whose title and value texts, tvMySyTitle and tvMySy, are bound as separate
    // display fields.
    view = Utils.findRequiredView(source, R.id.rl_my_sy, "field 'rlMySy' and method 'onViewClicked'");
    target.rlMySy = Utils.castView(view, R.id.rl_my_sy, "field 'rlMySy'", RelativeLayout.class);
    rlMySyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    // This is the last click binding; together with the seventeen before it, that makes eighteen
    // holder fields, each of which unbind clears.
    view = Utils.findRequiredView(source, R.id.rl_total_income, "field 'rlTotalIncome' and method 'onViewClicked'");
    target.rlTotalIncome = Utils.castView(view, R.id.rl_total_income, "field 'rlTotalIncome'", RelativeLayout.class);
    rlTotalIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display only and have no listener.
    target.llAccountinfo = Utils.findRequiredViewAsType(source, R.id.ll_accountinfo, "field 'llAccountinfo'", LinearLayout.class);
    target.tvMyFrzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_frzhye, "field 'tvMyFrzhye'", TextView.class);
    target.llMyFrzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_frzhye, "field 'llMyFrzhye'", LinearLayout.class);
    target.tvMyYxzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_yxzhye, "field 'tvMyYxzhye'", TextView.class);
    target.llMyYxzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_yxzhye, "field 'llMyYxzhye'", LinearLayout.class);
    target.tvMySyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_sy_title, "field 'tvMySyTitle'", TextView.class);
    target.tvTotalIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_income_title, "field 'tvTotalIncomeTitle'", TextView.class);
    // Bound as a plain ScrollView, so this field offers no pull-to-refresh methods even though the
    // name suggests one.
    target.pullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll_view, "field 'pullRefreshScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after the instance field is set to null
    // on the next lines.
    MySpecialFragment target = this.target;
    // A second call finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment even if a later step throws.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be garbage collected while the fragment
    // object lives on, and makes later access show up as a NullPointerException rather than acting
    // on stale views.
    target.tvItocName = null;
    target.rlHgContainer = null;
    target.llMineBannerContainer = null;
    target.itemMinePagerContainer = null;
    target.llMineBanner = null;
    target.gvMyMenuMiddle = null;
    target.tvLevealValue = null;
    target.rlLevealFlag = null;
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
    target.tvMySyTitle = null;
    target.tvTotalIncomeTitle = null;
    target.pullRefreshScrollView = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the fragment through the captured target parameter.
    ivRightView.setOnClickListener(null);
    // The holder is cleared after its listener is removed, since that call needs the reference.
    ivRightView = null;
    ivMyThismothProfitEyeView.setOnClickListener(null);
    ivMyThismothProfitEyeView = null;
    tvMyThismothProfitArrowView.setOnClickListener(null);
    tvMyThismothProfitArrowView = null;
    ivMyAccountoverviewEyeView.setOnClickListener(null);
    ivMyAccountoverviewEyeView = null;
    llDiscountAmountView.setOnClickListener(null);
    llDiscountAmountView = null;
    rlMyAccountoverviewArrowView.setOnClickListener(null);
    rlMyAccountoverviewArrowView = null;
    rlMyThismothProfitArrowView.setOnClickListener(null);
    rlMyThismothProfitArrowView = null;
    llZhzlContainerView.setOnClickListener(null);
    llZhzlContainerView = null;
    llPersonalSyContainerView.setOnClickListener(null);
    llPersonalSyContainerView = null;
    llToIntegralContainerView.setOnClickListener(null);
    llToIntegralContainerView = null;
    rlNewsContainerView.setOnClickListener(null);
    rlNewsContainerView = null;
    ivMySyExplainView.setOnClickListener(null);
    ivMySyExplainView = null;
    ivTotalIncomeExplainView.setOnClickListener(null);
    ivTotalIncomeExplainView = null;
    cbtnMyCashFrzhyeView.setOnClickListener(null);
    cbtnMyCashFrzhyeView = null;
    cbtnMyCashYxzhyeView.setOnClickListener(null);
    cbtnMyCashYxzhyeView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlMySyView.setOnClickListener(null);
    rlMySyView = null;
    rlTotalIncomeView.setOnClickListener(null);
    // This is the last of the eighteen holder fields; each one follows the same two steps, detach
    // the listener and then drop the reference.
    rlTotalIncomeView = null;
  }
}
