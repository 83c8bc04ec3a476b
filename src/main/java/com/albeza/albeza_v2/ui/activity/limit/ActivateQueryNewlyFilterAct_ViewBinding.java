/*
 * Wires the views of ActivateQueryNewlyFilterAct's layout into that activity's fields and routes
 * taps on thirteen of them to its single onViewClicked(View) method, then undoes all of it in
 * unbind. Binding happens once, in the constructor, against a root view. Every required view is
 * looked up by id and cast to the field's declared type, so a missing id or a wrong type fails at
 * bind time with an exception naming the field. The clickable views are also kept in this object's
 * own fields, because unbind needs them to detach listeners after the activity's references have
 * been cleared. unbind may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;

/**
 * Holds the bound activity plus one View reference per clickable view. The activity reference is
 * nulled in unbind and also serves as the "still bound" flag.
 */
public class ActivateQueryNewlyFilterAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind checks it to reject a second call.
   */
  private ActivateQueryNewlyFilterAct target;

  /**
   * Each View field of this class holds a view that got a click listener. They are kept so unbind
   * can still call setOnClickListener(null) on each one after the matching activity field has been
   * nulled.
   */
  private View tofilterView;

  private View activeTypeView;

  private View activeJhjlTypeView;

  private View firstDbStatusView;

  private View secondDbStatusView;

  private View thirdDbStatusView;

  private View fourDbStatusView;

  private View koukuanStatusView;

  private View resetView;

  private View queryView;

  private View beginTimeView;

  private View endTimeView;

  private View machineActivitiesTypeView;

  @UiThread
  public ActivateQueryNewlyFilterAct_ViewBinding(ActivateQueryNewlyFilterAct target) {
    // Uses the window's decor view as the search root, so ids are looked up across the activity's
    // whole content. The activity must already have set its content view, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryNewlyFilterAct_ViewBinding(final ActivateQueryNewlyFilterAct target,
      View source) {
    // Stored first so that unbind can later reach the activity and clear its fields.
    this.target = target;

    // Reused scratch variable. For each clickable view it holds the looked-up View, so the same
    // instance is cast into the activity field, saved in this class and given its listener.
    View view;
    // ivBack is bound as a TextView, matching the field's type in the activity despite its name. A
    // layout that used another widget type for this id would fail the cast here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    // The description string names both the field and the handler, so the exception thrown for a
    // missing view says what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    tofilterView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handed off on the main thread, so a rapid double tap reaches onViewClicked once. p0 is
    // the tapped view, and onViewClicked must tell the views apart by id because every listener in
    // this constructor calls that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label and icon for this row are bound as plain fields. Only the enclosing RelativeLayout
    // receives clicks, and the same label, icon and clickable-row pattern repeats for the rows
    // below.
    target.tvActiveType = Utils.findRequiredViewAsType(source, R.id.tv_active_type, "field 'tvActiveType'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_type, "field 'rlActiveType' and method 'onViewClicked'");
    target.rlActiveType = Utils.castView(view, R.id.rl_active_type, "field 'rlActiveType'", RelativeLayout.class);
    activeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both inputs are bound with no listener, so no input events from them pass through this
    // class.
    target.etMerchantNum = Utils.findRequiredViewAsType(source, R.id.et_merchant_num, "field 'etMerchantNum'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.tvActiveJhType = Utils.findRequiredViewAsType(source, R.id.tv_active_jh_type, "field 'tvActiveJhType'", TextView.class);
    target.ivActiveJhType = Utils.findRequiredViewAsType(source, R.id.iv_active_jh_type, "field 'ivActiveJhType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType' and method 'onViewClicked'");
    target.rlActiveJhjlType = Utils.castView(view, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType'", RelativeLayout.class);
    activeJhjlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four numbered status rows follow the same three-view pattern. Their ids and field names
    // keep the spellings "ststus" and "seconed", and each must match the layout id exactly for the
    // required lookup to succeed.
    target.tvActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_first_db_ststus, "field 'tvActiveFirstDbStstus'", TextView.class);
    target.ivActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_first_db_ststus, "field 'ivActiveFirstDbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus' and method 'onViewClicked'");
    target.rlActiveFirstDbStstus = Utils.castView(view, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus'", RelativeLayout.class);
    firstDbStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_seconed_db_ststus, "field 'tvActiveSeconedDbStstus'", TextView.class);
    target.ivActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_seconed_db_ststus, "field 'ivActiveSeconedDbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus' and method 'onViewClicked'");
    target.rlActiveSeconedDbStstus = Utils.castView(view, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus'", RelativeLayout.class);
    secondDbStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_third_db_ststus, "field 'tvActiveThirdDbStstus'", TextView.class);
    target.ivActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_third_db_ststus, "field 'ivActiveThirdDbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus' and method 'onViewClicked'");
    target.rlActiveThirdDbStstus = Utils.castView(view, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus'", RelativeLayout.class);
    thirdDbStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_four_db_ststus, "field 'tvActiveFourDbStstus'", TextView.class);
    target.ivActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_four_db_ststus, "field 'ivActiveFourDbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus' and method 'onViewClicked'");
    target.rlActiveFourDbStstus = Utils.castView(view, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus'", RelativeLayout.class);
    fourDbStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveKoukuanStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_koukuan_ststus, "field 'tvActiveKoukuanStstus'", TextView.class);
    // The icon id and field carry an extra "b" (koukuanb) that the row and label ids do not. The
    // lookup works only while the layout uses that same spelling.
    target.ivActiveKoukuanbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_koukuanb_ststus, "field 'ivActiveKoukuanbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus' and method 'onViewClicked'");
    target.rlActiveKoukuanStstus = Utils.castView(view, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus'", RelativeLayout.class);
    koukuanStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset and query buttons have no separate label or icon; the Button itself is the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
    target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no listener, unlike the two buttons just above.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    // The begin-time and end-time rows repeat the label, icon and clickable-row pattern, each
    // routing its clicks to onViewClicked.
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    beginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.tv_act_machineActivities_type, "field 'tvActMachineActivitiesType'", TextView.class);
    target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType' and method 'onViewClicked'");
    target.rlActMachineActivitiesType = Utils.castView(view, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType'", RelativeLayout.class);
    machineActivitiesTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding in the constructor. No listener is attached to the tab layout here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is nulled, so the rest of the method can still reach
    // the activity.
    ActivateQueryNewlyFilterAct target = this.target;
    // A second unbind call finds target already null and throws. That stops the listener removals
    // below from running on views whose references were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops the activity's hold on the views. Any later use of these
    // fields in the activity will see null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.tvActiveType = null;
    target.ivActiveType = null;
    target.rlActiveType = null;
    target.etMerchantNum = null;
    target.etPhoneNum = null;
    target.tvActiveJhType = null;
    target.ivActiveJhType = null;
    target.rlActiveJhjlType = null;
    target.tvActiveFirstDbStstus = null;
    target.ivActiveFirstDbStstus = null;
    target.rlActiveFirstDbStstus = null;
    target.tvActiveSeconedDbStstus = null;
    target.ivActiveSeconedDbStstus = null;
    target.rlActiveSeconedDbStstus = null;
    target.tvActiveThirdDbStstus = null;
    target.ivActiveThirdDbStstus = null;
    target.rlActiveThirdDbStstus = null;
    target.tvActiveFourDbStstus = null;
    target.ivActiveFourDbStstus = null;
    target.rlActiveFourDbStstus = null;
    target.tvActiveKoukuanStstus = null;
    target.ivActiveKoukuanbStstus = null;
    target.rlActiveKoukuanStstus = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.rlBottomConfim = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.tvActMachineActivitiesType = null;
    target.ivActMachineActivitiesType = null;
    target.rlActMachineActivitiesType = null;
    target.tabLayout = null;

    // Detaching each listener breaks the reference from the view back to the activity through the
    // anonymous listener. This must use the fields kept in this class, because the activity's
    // copies were nulled just above.
    tofilterView.setOnClickListener(null);
    tofilterView = null;
    activeTypeView.setOnClickListener(null);
    activeTypeView = null;
    activeJhjlTypeView.setOnClickListener(null);
    activeJhjlTypeView = null;
    firstDbStatusView.setOnClickListener(null);
    firstDbStatusView = null;
    secondDbStatusView.setOnClickListener(null);
    secondDbStatusView = null;
    thirdDbStatusView.setOnClickListener(null);
    thirdDbStatusView = null;
    fourDbStatusView.setOnClickListener(null);
    fourDbStatusView = null;
    koukuanStatusView.setOnClickListener(null);
    koukuanStatusView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    beginTimeView.setOnClickListener(null);
    beginTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    machineActivitiesTypeView.setOnClickListener(null);
    machineActivitiesTypeView = null;
  }
}
