/*
 * Connects DataOptFragments to its inflated layout. The constructor stores each found view on the
 * fragment's fields and attaches a click listener to every view that reports to onViewClicked, and
 * unbind undoes both. Click sources are kept in the private view fields because several of them
 * have no field on the fragment, and unbind needs them to remove the listeners. Every listener
 * calls the same target.onViewClicked with the tapped view, so that method has to tell the sources
 * apart by view id. Construction and unbind must run on the main thread, and unbind may run only
 * once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.HListViewScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import lecho.lib.hellocharts.view.PieChartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import com.albeza.albeza_v2.ui.view.TitleBar;

/**
 * Binds the @BindView fields and @OnClick methods of DataOptFragments from its layout.
 */
public class DataOptFragments_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the binding as cleared.
   */
  private DataOptFragments target;

  /**
   * Each view field below holds one click source so unbind can remove its listener; they are set
   * in the constructor in the order they are declared.
   */
  private View viewTvAnDay;
  private View viewTvAnMonth;
  private View viewLlTransactionAmount;
  private View viewLlTransactionNumber;
  private View viewLlAddmerMember;
  private View viewLlActivationNumber;
  private View viewLlReachNumber;
  private View viewLlReceiveNumber;
  private View viewTvAchievementState;
  private View viewLl_thisday;
  private View viewLl_thismonth;
  private View viewIvVolumeTotal;
  private View viewTvVolumeTotal;
  private View viewTvDataType;
  private View viewLlSearchSelect;
  private View viewIvHjjxqstExplain;
  private View viewTv_data_sort_zs;
  private View viewTv_data_sort_team;
  private View viewTv_data_sort_all;
  private View viewRlMydevBeactivesContainer;
  private View viewRlMydevOverassContainer;
  private View viewRlMydevTotalContainer;
  private View viewRlMydevUnderassContainer;

  /**
   * target is final because every anonymous listener below captures it. A missing id or a view of
   * the wrong class throws partway through, with the earlier views already wired.
   */
  @UiThread
  public DataOptFragments_ViewBinding(final DataOptFragments target, View source) {
    this.target = target;

    // Reused for each click source: set by findRequiredView, cast for the field, then stored in
    // the matching view field.
    View view;
    // The two ranking scroll views are held as fields only, with no listener attached here.
    target.h_scrollview_ranking_title = Utils.findRequiredViewAsType(source, R.id.h_scrollview_ranking_title, "field 'h_scrollview_ranking_title'", HListViewScrollView.class);
    target.h_scrollview_ranking_table = Utils.findRequiredViewAsType(source, R.id.h_scrollview_ranking_table, "field 'h_scrollview_ranking_table'", HListViewScrollView.class);
    // The app bar and title bar are held as fields only; this class attaches nothing to them.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The Java field name differs from the id, and the quoted text uses the field name, so a
    // failure names refreshLayoutData.
    target.refreshLayoutData = Utils.findRequiredViewAsType(source, R.id.refreshLayout_data, "field 'refreshLayoutData'", SmartRefreshLayout.class);
    // One lookup serves both the field and the listener, so the description names both and an
    // absent id reports both.
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    // castView checks the class, so a non-TextView at this id throws now instead of failing later
    // when the fragment uses the field.
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    viewTvAnDay = view;
    // DebouncingOnClickListener drops any click, on this or another listening view, that arrives
    // before the previous click's re-enable has run on the main thread, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked receives the same call for every source in this
        // class.
        target.onViewClicked(p0);
      }
    });
    // The month option is wired exactly like the day option, so both reach one handler and differ
    // only by id.
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    // Stored only for unbind, which removes the listener from exactly this view.
    viewTvAnMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a listener, like this one, are never stored in a private view field, since
    // unbind has nothing to remove from them.
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    // From here to tv_receive_number each metric comes as a pair: a TextView that is only bound,
    // followed by a LinearLayout that is both a field and a click source.
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
    // The container is found once and then cast, so the same View instance gets the field, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_transaction_amount, "field 'llTransactionAmount' and method 'onViewClicked'");
    target.llTransactionAmount = Utils.castView(view, R.id.ll_transaction_amount, "field 'llTransactionAmount'", LinearLayout.class);
    viewLlTransactionAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pair shape as the transaction amount above: a text field, then a clickable container.
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction_number, "field 'llTransactionNumber' and method 'onViewClicked'");
    target.llTransactionNumber = Utils.castView(view, R.id.ll_transaction_number, "field 'llTransactionNumber'", LinearLayout.class);
    viewLlTransactionNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAddmerMember takes no clicks; only llAddmerMember reports to onViewClicked.
    target.tvAddmerMember = Utils.findRequiredViewAsType(source, R.id.tv_addmer_member, "field 'tvAddmerMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addmer_member, "field 'llAddmerMember' and method 'onViewClicked'");
    target.llAddmerMember = Utils.castView(view, R.id.ll_addmer_member, "field 'llAddmerMember'", LinearLayout.class);
    viewLlAddmerMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivationNumber = Utils.findRequiredViewAsType(source, R.id.tv_activation_number, "field 'tvActivationNumber'", TextView.class);
    // Like the pairs above, only llActivationNumber gets a listener, and tvActivationNumber is a
    // plain field.
    view = Utils.findRequiredView(source, R.id.ll_activation_number, "field 'llActivationNumber' and method 'onViewClicked'");
    target.llActivationNumber = Utils.castView(view, R.id.ll_activation_number, "field 'llActivationNumber'", LinearLayout.class);
    viewLlActivationNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReachNumber = Utils.findRequiredViewAsType(source, R.id.tv_reach_number, "field 'tvReachNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reach_number, "field 'llReachNumber' and method 'onViewClicked'");
    target.llReachNumber = Utils.castView(view, R.id.ll_reach_number, "field 'llReachNumber'", LinearLayout.class);
    viewLlReachNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_number, "field 'tvReceiveNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_number, "field 'llReceiveNumber' and method 'onViewClicked'");
    target.llReceiveNumber = Utils.castView(view, R.id.ll_receive_number, "field 'llReceiveNumber'", LinearLayout.class);
    viewLlReceiveNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the TextView itself is the click source, with no separate container.
    view = Utils.findRequiredView(source, R.id.tv_achievement_state, "field 'tvAchievementState' and method 'onViewClicked'");
    target.tvAchievementState = Utils.castView(view, R.id.tv_achievement_state, "field 'tvAchievementState'", TextView.class);
    viewTvAchievementState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_thisday and ll_thismonth are click sources, while the matching text fields tvThisday and
    // tvThismonth are bound further down without listeners.
    view = Utils.findRequiredView(source, R.id.ll_thisday, "field 'll_thisday' and method 'onViewClicked'");
    target.ll_thisday = Utils.castView(view, R.id.ll_thisday, "field 'll_thisday'", LinearLayout.class);
    viewLl_thisday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound right after ll_thisday with an identical listener, so the handler tells the day and
    // month rows apart only by id.
    view = Utils.findRequiredView(source, R.id.ll_thismonth, "field 'll_thismonth' and method 'onViewClicked'");
    target.ll_thismonth = Utils.castView(view, R.id.ll_thismonth, "field 'll_thismonth'", LinearLayout.class);
    viewLl_thismonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and the label bound after it are separate click sources, so the handler sees
    // iv_volume_total or tv_volume_total depending on where the tap lands.
    view = Utils.findRequiredView(source, R.id.iv_volume_total, "field 'ivVolumeTotal' and method 'onViewClicked'");
    target.ivVolumeTotal = Utils.castView(view, R.id.iv_volume_total, "field 'ivVolumeTotal'", ImageView.class);
    viewIvVolumeTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label counterpart of ivVolumeTotal; it is typed as TextView, so castView rejects any
    // other class here.
    view = Utils.findRequiredView(source, R.id.tv_volume_total, "field 'tvVolumeTotal' and method 'onViewClicked'");
    target.tvVolumeTotal = Utils.castView(view, R.id.tv_volume_total, "field 'tvVolumeTotal'", TextView.class);
    viewTvVolumeTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A run of display-only fields: the day and month values, four tv_dev_* numbers and the pie
    // chart.
    target.tvThisday = Utils.findRequiredViewAsType(source, R.id.tv_thisday, "field 'tvThisday'", TextView.class);
    target.tvThismonth = Utils.findRequiredViewAsType(source, R.id.tv_thismonth, "field 'tvThismonth'", TextView.class);
    target.tvDevCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_count_number, "field 'tvDevCountNumber'", TextView.class);
    target.tvDevDjhNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_djh_number, "field 'tvDevDjhNumber'", TextView.class);
    target.tvDevKhzNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khz_number, "field 'tvDevKhzNumber'", TextView.class);
    target.tvDevKhjsNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khjs_number, "field 'tvDevKhjsNumber'", TextView.class);
    // PieChartView comes from the hellocharts library; the class check still applies, so any other
    // view at pie_chart throws.
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChartView'", PieChartView.class);
    // Five TextViews, then five BroLineChart fields, in the same name order.
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvNewActivation = Utils.findRequiredViewAsType(source, R.id.tv_new_activation, "field 'tvNewActivation'", TextView.class);
    target.tvNewStandard = Utils.findRequiredViewAsType(source, R.id.tv_new_standard, "field 'tvNewStandard'", TextView.class);
    target.tvNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.tv_new_receive_dev, "field 'tvNewReceiveDev'", TextView.class);
    target.tvPerHousehold = Utils.findRequiredViewAsType(source, R.id.tv_per_household, "field 'tvPerHousehold'", TextView.class);
    // BroLineChart is an app view class; castView accepts it or a subclass of it at each blc_* id.
    target.blcBusiness = Utils.findRequiredViewAsType(source, R.id.blc_business, "field 'blcBusiness'", BroLineChart.class);
    target.blcNewActivation = Utils.findRequiredViewAsType(source, R.id.blc_new_activation, "field 'blcNewActivation'", BroLineChart.class);
    target.blcNewStandard = Utils.findRequiredViewAsType(source, R.id.blc_new_standard, "field 'blcNewStandard'", BroLineChart.class);
    target.blcNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.blc_new_receive_dev, "field 'blcNewReceiveDev'", BroLineChart.class);
    target.blcPerHousehold = Utils.findRequiredViewAsType(source, R.id.blc_per_household, "field 'blcPerHousehold'", BroLineChart.class);
    // tvDataType is both a field and a click source, while tvDataMore right after it is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.tv_data_type, "field 'tvDataType' and method 'onViewClicked'");
    target.tvDataType = Utils.castView(view, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    viewTvDataType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataMore = Utils.findRequiredViewAsType(source, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_select, "field 'llSearchSelect' and method 'onViewClicked'");
    target.llSearchSelect = Utils.castView(view, R.id.ll_search_select, "field 'llSearchSelect'", LinearLayout.class);
    viewLlSearchSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This image view passes the check only as an ImageView, so changing it to another widget
    // class in the layout breaks binding here.
    view = Utils.findRequiredView(source, R.id.iv_hjjxqst_explain, "field 'ivHjjxqstExplain' and method 'onViewClicked'");
    target.ivHjjxqstExplain = Utils.castView(view, R.id.iv_hjjxqst_explain, "field 'ivHjjxqstExplain'", ImageView.class);
    viewIvHjjxqstExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three sort options are separate click sources with the same handler, so telling them
    // apart is left to onViewClicked through p0's id.
    view = Utils.findRequiredView(source, R.id.tv_data_sort_zs, "field 'tv_data_sort_zs' and method 'onViewClicked'");
    target.tv_data_sort_zs = Utils.castView(view, R.id.tv_data_sort_zs, "field 'tv_data_sort_zs'", TextView.class);
    viewTv_data_sort_zs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The middle sort option has its own listener instance but calls the same handler as the other
    // two.
    view = Utils.findRequiredView(source, R.id.tv_data_sort_team, "field 'tv_data_sort_team' and method 'onViewClicked'");
    target.tv_data_sort_team = Utils.castView(view, R.id.tv_data_sort_team, "field 'tv_data_sort_team'", TextView.class);
    viewTv_data_sort_team = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_sort_all, "field 'tv_data_sort_all' and method 'onViewClicked'");
    target.tv_data_sort_all = Utils.castView(view, R.id.tv_data_sort_all, "field 'tv_data_sort_all'", TextView.class);
    viewTv_data_sort_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining layout containers and titles are plain fields with no listeners.
    target.ll_data_sort_bg = Utils.findRequiredViewAsType(source, R.id.ll_data_sort_bg, "field 'll_data_sort_bg'", LinearLayout.class);
    target.tvThismonthYjTitle = Utils.findRequiredViewAsType(source, R.id.tv_thismonth_yj_title, "field 'tvThismonthYjTitle'", TextView.class);
    target.tvMinedevTitle = Utils.findRequiredViewAsType(source, R.id.tv_minedev_title, "field 'tvMinedevTitle'", TextView.class);
    target.tvDjhFlag = Utils.findRequiredViewAsType(source, R.id.tv_djh_flag, "field 'tvDjhFlag'", TextView.class);
    target.ll_table_content = Utils.findRequiredViewAsType(source, R.id.ll_table_content, "field 'll_table_content'", LinearLayout.class);
    target.tv_top_count_num = Utils.findRequiredViewAsType(source, R.id.tv_top_count_num, "field 'tv_top_count_num'", TextView.class);
    target.tv_firstcolumn = Utils.findRequiredViewAsType(source, R.id.tv_firstcolumn, "field 'tv_firstcolumn'", TextView.class);
    target.ll_firstcolumn_title = Utils.findRequiredViewAsType(source, R.id.ll_firstcolumn_title, "field 'll_firstcolumn_title'", LinearLayout.class);
    target.ll_firstcolumn_table_content = Utils.findRequiredViewAsType(source, R.id.ll_firstcolumn_table_content, "field 'll_firstcolumn_table_content'", LinearLayout.class);
    target.ll_rankinglist_title = Utils.findRequiredViewAsType(source, R.id.ll_rankinglist_title, "field 'll_rankinglist_title'", LinearLayout.class);
    // The two llMinesInclude* containers are plain fields, each bound after its title row.
    target.llMinesIncludeRankingList = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_ranking_list, "field 'llMinesIncludeRankingList'", LinearLayout.class);
    target.ll_trend_title = Utils.findRequiredViewAsType(source, R.id.ll_trend_title, "field 'll_trend_title'", LinearLayout.class);
    target.llMinesIncludeTrend = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_trend, "field 'llMinesIncludeTrend'", LinearLayout.class);
    // Method-only binding: this container has no fragment field, so viewRlMydevBeactivesContainer
    // is the only reference kept to it and the only way unbind can reach its listener.
    view = Utils.findRequiredView(source, R.id.rl_mydev_beactives_container, "method 'onViewClicked'");
    viewRlMydevBeactivesContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_overass_container, "method 'onViewClicked'");
    viewRlMydevOverassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each method-only container gets its own listener instance and its own private field, even
    // though all four call the same method.
    view = Utils.findRequiredView(source, R.id.rl_mydev_total_container, "method 'onViewClicked'");
    viewRlMydevTotalContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click source; all four rl_mydev_* containers end up calling the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_mydev_underass_container, "method 'onViewClicked'");
    viewRlMydevUnderassContainer = view;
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
    DataOptFragments target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the check above fails for any later call even if this one
    // stops midway.
    this.target = null;

    // Fields are nulled in the order they were bound in the constructor, so the fragment can
    // outlive its view tree without keeping those views reachable through its fields.
    target.h_scrollview_ranking_title = null;
    target.h_scrollview_ranking_table = null;
    target.appBarLayout = null;
    target.titlebar = null;
    target.refreshLayoutData = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.llSelectDayMonth = null;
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
    target.tvAchievementState = null;
    target.ll_thisday = null;
    target.ll_thismonth = null;
    target.ivVolumeTotal = null;
    target.tvVolumeTotal = null;
    target.tvThisday = null;
    target.tvThismonth = null;
    target.tvDevCountNumber = null;
    target.tvDevDjhNumber = null;
    target.tvDevKhzNumber = null;
    target.tvDevKhjsNumber = null;
    target.pieChartView = null;
    target.tvBusiness = null;
    target.tvNewActivation = null;
    target.tvNewStandard = null;
    target.tvNewReceiveDev = null;
    target.tvPerHousehold = null;
    target.blcBusiness = null;
    target.blcNewActivation = null;
    target.blcNewStandard = null;
    target.blcNewReceiveDev = null;
    target.blcPerHousehold = null;
    // tvDataType is cleared here, but its listener lives on viewTvDataType and is removed in the
    // second half of unbind.
    target.tvDataType = null;
    target.tvDataMore = null;
    target.llSearchSelect = null;
    target.ivHjjxqstExplain = null;
    target.tv_data_sort_zs = null;
    target.tv_data_sort_team = null;
    target.tv_data_sort_all = null;
    target.ll_data_sort_bg = null;
    target.tvThismonthYjTitle = null;
    target.tvMinedevTitle = null;
    target.tvDjhFlag = null;
    target.ll_table_content = null;
    target.tv_top_count_num = null;
    target.tv_firstcolumn = null;
    target.ll_firstcolumn_title = null;
    target.ll_firstcolumn_table_content = null;
    target.ll_rankinglist_title = null;
    target.llMinesIncludeRankingList = null;
    target.ll_trend_title = null;
    target.llMinesIncludeTrend = null;

    // Each listener holds target, so a view that outlived the binding would keep the fragment
    // reachable; removing the listener breaks that link before the reference is dropped.
    viewTvAnDay.setOnClickListener(null);
    viewTvAnDay = null;
    viewTvAnMonth.setOnClickListener(null);
    viewTvAnMonth = null;
    viewLlTransactionAmount.setOnClickListener(null);
    viewLlTransactionAmount = null;
    viewLlTransactionNumber.setOnClickListener(null);
    viewLlTransactionNumber = null;
    viewLlAddmerMember.setOnClickListener(null);
    viewLlAddmerMember = null;
    viewLlActivationNumber.setOnClickListener(null);
    viewLlActivationNumber = null;
    viewLlReachNumber.setOnClickListener(null);
    viewLlReachNumber = null;
    viewLlReceiveNumber.setOnClickListener(null);
    viewLlReceiveNumber = null;
    viewTvAchievementState.setOnClickListener(null);
    viewTvAchievementState = null;
    viewLl_thisday.setOnClickListener(null);
    viewLl_thisday = null;
    viewLl_thismonth.setOnClickListener(null);
    viewLl_thismonth = null;
    viewIvVolumeTotal.setOnClickListener(null);
    viewIvVolumeTotal = null;
    viewTvVolumeTotal.setOnClickListener(null);
    viewTvVolumeTotal = null;
    viewTvDataType.setOnClickListener(null);
    viewTvDataType = null;
    viewLlSearchSelect.setOnClickListener(null);
    viewLlSearchSelect = null;
    viewIvHjjxqstExplain.setOnClickListener(null);
    viewIvHjjxqstExplain = null;
    viewTv_data_sort_zs.setOnClickListener(null);
    viewTv_data_sort_zs = null;
    viewTv_data_sort_team.setOnClickListener(null);
    viewTv_data_sort_team = null;
    viewTv_data_sort_all.setOnClickListener(null);
    viewTv_data_sort_all = null;
    // The four method-only containers are released last; they are the only click sources here with
    // no matching field on the fragment.
    viewRlMydevBeactivesContainer.setOnClickListener(null);
    viewRlMydevBeactivesContainer = null;
    viewRlMydevOverassContainer.setOnClickListener(null);
    viewRlMydevOverassContainer = null;
    viewRlMydevTotalContainer.setOnClickListener(null);
    viewRlMydevTotalContainer = null;
    // After this line every stored view and target are null, so nothing of the fragment stays
    // reachable from the binding.
    viewRlMydevUnderassContainer.setOnClickListener(null);
    viewRlMydevUnderassContainer = null;
  }
}
