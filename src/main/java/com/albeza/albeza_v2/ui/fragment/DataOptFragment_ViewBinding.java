/*
 * Connects a DataOptFragment to the views of its inflated layout, and later lets them go. The
 * constructor looks up each required view by resource id under the given root, casts it to the
 * declared field type and stores it on the fragment. Twenty of these views also get a debounced
 * click listener that forwards to the fragment's single onViewClicked handler. The binder keeps
 * its own reference to each of those twenty clickable views. That way unbind, which runs once
 * after the constructor, can clear the fragment's fields and detach every listener.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.shop_library.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * Implements Unbinder so the owner can keep it and call unbind when the fragment's views go away.
 * An instance is single-use: unbind leaves target null, and a repeat call throws.
 */
public class DataOptFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; non-null from construction until unbind, and its null state
   * is what marks the bindings as cleared.
   */
  private DataOptFragment target;

  /**
   * Each of the twenty View fields from here down holds a clickable view only so unbind can remove
   * its listener later. The fragment's own typed fields are nulled separately.
   */
  private View llThisdayView;

  private View llThismonthView;

  private View ivVolumeTotalView;

  private View tvVolumeTotalView;

  private View tvDataMoreView;

  private View tvAchievementStateView;

  private View llTransactionAmountView;

  private View llTransactionNumberView;

  private View llAddmerMemberView;

  private View llActivationNumberView;

  private View llReachNumberView;

  private View llReceiveNumberView;

  private View tvDataTypeView;

  private View llSearchSelectView;

  private View tvAnDayView;

  private View tvAnMonthView;

  /**
   * This and the next three containers have click handling but no matching field on the fragment.
   * This binder holds the only reference kept here to them, and their lookup message names just
   * the method.
   */
  private View rlMydevTotalContainer;

  private View rlMydevBeactivesContainer;

  private View rlMydevUnderassContainer;

  private View rlMydevOverassContainer;

  /**
   * Runs on the main thread after source has been inflated with a layout that contains every id
   * below. A missing id makes Utils.findRequiredView throw IllegalStateException using the quoted
   * description, and a view of the wrong class makes the cast step throw. So the layout and the
   * fragment's field types must match.
   */
  @UiThread
  public DataOptFragment_ViewBinding(final DataOptFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, because the same object has to be cast
    // into the fragment field, stored in this binder and given a listener.
    View view;
    // Plain lookups like this one bind a field without a listener; findRequiredViewAsType finds
    // and casts in one call.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The description names both the field and onViewClicked, so a failure message shows every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.ll_thisday, "field 'll_thisday' and method 'onViewClicked'");
    // castView reuses the view already found under the same id, so the lookup runs once per id
    // even though the view serves both a field and a listener.
    target.ll_thisday = Utils.castView(view, R.id.ll_thisday, "field 'll_thisday'", LinearLayout.class);
    llThisdayView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // rapid double tap reaches the fragment once. The anonymous listener captures the final target
    // parameter, which keeps the fragment reachable from the view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in the constructor calls this same handler with the clicked view, so the
        // fragment has to tell the sources apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thismonth, "field 'll_thismonth' and method 'onViewClicked'");
    target.ll_thismonth = Utils.castView(view, R.id.ll_thismonth, "field 'll_thismonth'", LinearLayout.class);
    llThismonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The day and month text views are bound without listeners; of this group, only the ll_thisday
    // and ll_thismonth views bound above forward clicks.
    target.tvThisday = Utils.findRequiredViewAsType(source, R.id.tv_thisday, "field 'tvThisday'", TextView.class);
    target.tvThismonth = Utils.findRequiredViewAsType(source, R.id.tv_thismonth, "field 'tvThismonth'", TextView.class);
    // Both the image and the text for the volume total are clickable, and each sends its own view
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_volume_total, "field 'ivVolumeTotal' and method 'onViewClicked'");
    target.ivVolumeTotal = Utils.castView(view, R.id.iv_volume_total, "field 'ivVolumeTotal'", ImageView.class);
    ivVolumeTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volume_total, "field 'tvVolumeTotal' and method 'onViewClicked'");
    target.tvVolumeTotal = Utils.castView(view, R.id.tv_volume_total, "field 'tvVolumeTotal'", TextView.class);
    tvVolumeTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh container and the list are stored for the fragment to drive. This binder
    // attaches no listener to them, so any refresh or item callbacks must be set by the fragment
    // itself.
    target.refreshLayoutData = Utils.findRequiredViewAsType(source, R.id.refreshLayout_data, "field 'refreshLayoutData'", SmartRefreshLayout.class);
    target.lvDataAnalysiscResult = Utils.findRequiredViewAsType(source, R.id.lv_data_analysisc_result, "field 'lvDataAnalysiscResult'", ScrollListView.class);
    view = Utils.findRequiredView(source, R.id.tv_data_more, "field 'tvDataMore' and method 'onViewClicked'");
    target.tvDataMore = Utils.castView(view, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
    tvDataMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_achievement_state, "field 'tvAchievementState' and method 'onViewClicked'");
    target.tvAchievementState = Utils.castView(view, R.id.tv_achievement_state, "field 'tvAchievementState'", TextView.class);
    tvAchievementStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through the receive-number row, each pair binds a value text view without a
    // listener and then the row view with one.
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction_amount, "field 'llTransactionAmount' and method 'onViewClicked'");
    target.llTransactionAmount = Utils.castView(view, R.id.ll_transaction_amount, "field 'llTransactionAmount'", LinearLayout.class);
    llTransactionAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction_number, "field 'llTransactionNumber' and method 'onViewClicked'");
    target.llTransactionNumber = Utils.castView(view, R.id.ll_transaction_number, "field 'llTransactionNumber'", LinearLayout.class);
    llTransactionNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddmerMember = Utils.findRequiredViewAsType(source, R.id.tv_addmer_member, "field 'tvAddmerMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addmer_member, "field 'llAddmerMember' and method 'onViewClicked'");
    target.llAddmerMember = Utils.castView(view, R.id.ll_addmer_member, "field 'llAddmerMember'", LinearLayout.class);
    llAddmerMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivationNumber = Utils.findRequiredViewAsType(source, R.id.tv_activation_number, "field 'tvActivationNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activation_number, "field 'llActivationNumber' and method 'onViewClicked'");
    target.llActivationNumber = Utils.castView(view, R.id.ll_activation_number, "field 'llActivationNumber'", LinearLayout.class);
    llActivationNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReachNumber = Utils.findRequiredViewAsType(source, R.id.tv_reach_number, "field 'tvReachNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reach_number, "field 'llReachNumber' and method 'onViewClicked'");
    target.llReachNumber = Utils.castView(view, R.id.ll_reach_number, "field 'llReachNumber'", LinearLayout.class);
    llReachNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_number, "field 'tvReceiveNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_number, "field 'llReceiveNumber' and method 'onViewClicked'");
    target.llReceiveNumber = Utils.castView(view, R.id.ll_receive_number, "field 'llReceiveNumber'", LinearLayout.class);
    llReceiveNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four device counts and the pie chart are display-only bindings.
    target.tvDevCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_count_number, "field 'tvDevCountNumber'", TextView.class);
    target.tvDevDjhNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_djh_number, "field 'tvDevDjhNumber'", TextView.class);
    target.tvDevKhzNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khz_number, "field 'tvDevKhzNumber'", TextView.class);
    target.tvDevKhjsNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khjs_number, "field 'tvDevKhjsNumber'", TextView.class);
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChartView'", PieChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_data_type, "field 'tvDataType' and method 'onViewClicked'");
    target.tvDataType = Utils.castView(view, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    tvDataTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_select, "field 'llSearchSelect' and method 'onViewClicked'");
    target.llSearchSelect = Utils.castView(view, R.id.ll_search_select, "field 'llSearchSelect'", LinearLayout.class);
    llSearchSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The trend, ranking-list and day/month selector containers are bound without listeners, while
    // the tv_an_day and tv_an_month views that follow do forward clicks.
    target.llMinesIncludeTrend = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_trend, "field 'llMinesIncludeTrend'", LinearLayout.class);
    target.llMinesIncludeRankingList = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_rankinglist, "field 'llMinesIncludeRankingList'", LinearLayout.class);
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    tvAnDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    tvAnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each text view from here is paired with a BroLineChart from this app's ui.view package, and
    // none of these twelve bindings sets a listener.
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.blcBusiness = Utils.findRequiredViewAsType(source, R.id.blc_business, "field 'blcBusiness'", BroLineChart.class);
    target.tvNewActivation = Utils.findRequiredViewAsType(source, R.id.tv_new_activation, "field 'tvNewActivation'", TextView.class);
    target.blcNewActivation = Utils.findRequiredViewAsType(source, R.id.blc_new_activation, "field 'blcNewActivation'", BroLineChart.class);
    target.tvNewStandard = Utils.findRequiredViewAsType(source, R.id.tv_new_standard, "field 'tvNewStandard'", TextView.class);
    target.blcNewStandard = Utils.findRequiredViewAsType(source, R.id.blc_new_standard, "field 'blcNewStandard'", BroLineChart.class);
    target.tvNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.tv_new_receive_dev, "field 'tvNewReceiveDev'", TextView.class);
    target.blcNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.blc_new_receive_dev, "field 'blcNewReceiveDev'", BroLineChart.class);
    target.tvPerHousehold = Utils.findRequiredViewAsType(source, R.id.tv_per_household, "field 'tvPerHousehold'", TextView.class);
    target.blcPerHousehold = Utils.findRequiredViewAsType(source, R.id.blc_per_household, "field 'blcPerHousehold'", BroLineChart.class);
    target.tvThismonthYjTitle = Utils.findRequiredViewAsType(source, R.id.tv_thismonth_yj_title, "field 'tvThismonthYjTitle'", TextView.class);
    target.tvMinedevTitle = Utils.findRequiredViewAsType(source, R.id.tv_minedev_title, "field 'tvMinedevTitle'", TextView.class);
    // Found with findRequiredView but never cast, since there is no fragment field to type it
    // into; it stays a plain View.
    view = Utils.findRequiredView(source, R.id.rl_mydev_total_container, "method 'onViewClicked'");
    rlMydevTotalContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_beactives_container, "method 'onViewClicked'");
    rlMydevBeactivesContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_underass_container, "method 'onViewClicked'");
    rlMydevUnderassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_overass_container, "method 'onViewClicked'");
    rlMydevOverassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Call it once, after the fragment's views are no
   * longer used; because of CallSuper, any override must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy is needed because the field is cleared next, but the fragment's fields still
    // have to be reset through it.
    DataOptFragment target = this.target;
    // A second call throws instead of passing silently, which makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binder itself no longer references the fragment once
    // this method returns.
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // object lives on. Fragment code that touches these fields after unbind will see null.
    target.titlebar = null;
    target.ll_thisday = null;
    target.ll_thismonth = null;
    target.tvThisday = null;
    target.tvThismonth = null;
    target.ivVolumeTotal = null;
    target.tvVolumeTotal = null;
    target.refreshLayoutData = null;
    target.lvDataAnalysiscResult = null;
    target.tvDataMore = null;
    target.tvAchievementState = null;
    target.tvTransactionAmount = null;
    target.llTransactionAmount = null;
    target.tvTransactionNumber = null;
    target.llTransactionNumber = null;
    target.tvAddmerMember = null;
    target.llAddmerMember = null;
    target.tvActivationNumber = null;
    target.llActivationNumber = null;
    target.tvReachNumber = null;
    target.llReachNumber = null;
    target.tvReceiveNumber = null;
    target.llReceiveNumber = null;
    target.tvDevCountNumber = null;
    target.tvDevDjhNumber = null;
    target.tvDevKhzNumber = null;
    target.tvDevKhjsNumber = null;
    target.pieChartView = null;
    target.tvDataType = null;
    target.llSearchSelect = null;
    target.llMinesIncludeTrend = null;
    target.llMinesIncludeRankingList = null;
    target.llSelectDayMonth = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.tvBusiness = null;
    target.blcBusiness = null;
    target.tvNewActivation = null;
    target.blcNewActivation = null;
    target.tvNewStandard = null;
    target.blcNewStandard = null;
    target.tvNewReceiveDev = null;
    target.blcNewReceiveDev = null;
    target.tvPerHousehold = null;
    target.blcPerHousehold = null;
    target.tvThismonthYjTitle = null;
    target.tvMinedevTitle = null;

    // Detaching each listener drops the view's path to the fragment through the anonymous
    // listener. All twenty views are dereferenced without null checks, which holds because the
    // constructor either set every one or threw.
    llThisdayView.setOnClickListener(null);
    llThisdayView = null;
    llThismonthView.setOnClickListener(null);
    llThismonthView = null;
    ivVolumeTotalView.setOnClickListener(null);
    ivVolumeTotalView = null;
    tvVolumeTotalView.setOnClickListener(null);
    tvVolumeTotalView = null;
    tvDataMoreView.setOnClickListener(null);
    tvDataMoreView = null;
    tvAchievementStateView.setOnClickListener(null);
    tvAchievementStateView = null;
    llTransactionAmountView.setOnClickListener(null);
    llTransactionAmountView = null;
    llTransactionNumberView.setOnClickListener(null);
    llTransactionNumberView = null;
    llAddmerMemberView.setOnClickListener(null);
    llAddmerMemberView = null;
    llActivationNumberView.setOnClickListener(null);
    llActivationNumberView = null;
    llReachNumberView.setOnClickListener(null);
    llReachNumberView = null;
    llReceiveNumberView.setOnClickListener(null);
    llReceiveNumberView = null;
    tvDataTypeView.setOnClickListener(null);
    tvDataTypeView = null;
    llSearchSelectView.setOnClickListener(null);
    llSearchSelectView = null;
    tvAnDayView.setOnClickListener(null);
    tvAnDayView = null;
    tvAnMonthView.setOnClickListener(null);
    tvAnMonthView = null;
    // The four container views are released the same way, even though the fragment never held
    // them.
    rlMydevTotalContainer.setOnClickListener(null);
    rlMydevTotalContainer = null;
    rlMydevBeactivesContainer.setOnClickListener(null);
    rlMydevBeactivesContainer = null;
    rlMydevUnderassContainer.setOnClickListener(null);
    rlMydevUnderassContainer = null;
    // Last listener cleared; after this neither the binder nor these views hold anything of the
    // fragment.
    rlMydevOverassContainer.setOnClickListener(null);
    rlMydevOverassContainer = null;
  }
}
