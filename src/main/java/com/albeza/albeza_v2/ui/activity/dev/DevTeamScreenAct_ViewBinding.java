/*
 * Connects DevTeamScreenAct's views to its @BindView fields and sends clicks from the eight
 * @OnClick views to onViewClicked, then undoes all of this in unbind. The constructor looks up
 * each id in the given root view. For clickable views it also keeps the View in a field of its
 * own, so unbind can detach the listener after the activity's fields are nulled. Every lookup is
 * required, so a layout missing any of these ids fails at bind time. unbind may run only once: it
 * clears target first, so a second call finds null and throws.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.albeza.albeza_v2.ui.view.MyGridView;

public class DevTeamScreenAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private DevTeamScreenAct target;

  /**
   * This and the next seven fields hold the clickable views apart from the activity's fields,
   * because unbind nulls those fields before it removes the listeners.
   */
  private View viewIvBack;

  private View viewLlSelect;

  private View viewRlDevType;

  private View viewRlBeginTime;

  private View viewRlEndTime;

  private View viewBtnReset;

  private View viewBtnConfirm;

  private View viewRlOrderStatus;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set
   * when this runs.
   */
  @UiThread
  public DevTeamScreenAct_ViewBinding(DevTeamScreenAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevTeamScreenAct_ViewBinding(final DevTeamScreenAct target, View source) {
    this.target = target;

    View view;
    // A clickable view is first found as a plain View, so the same object can be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click on any debounced view that arrives before the
    // previous click's reset has been posted back on the main thread. A quick double tap on
    // confirm therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step; they get no listener and no
    // stored field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvOrderStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_order_status_value, "field 'tvOrderStatusValue'", TextView.class);
    target.ivOrderStatusType = Utils.findRequiredViewAsType(source, R.id.iv_order_status_type, "field 'ivOrderStatusType'", ImageView.class);
    target.tvDevTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_value, "field 'tvDevTypeValue'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.letNicknameValue = Utils.findRequiredViewAsType(source, R.id.let_nickname_value, "field 'letNicknameValue'", EditText.class);
    target.etNumberValue = Utils.findRequiredViewAsType(source, R.id.et_number_value, "field 'etNumberValue'", EditText.class);
    target.etPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.et_phone_num_value, "field 'etPhoneNumValue'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvDevRole = Utils.findRequiredViewAsType(source, R.id.gv_dev_role, "field 'gvDevRole'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_order_status, "field 'rlOrderStatus' and method 'onViewClicked'");
    target.rlOrderStatus = Utils.castView(view, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    viewRlOrderStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNicknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_nickname_title, "field 'tvNicknameTitle'", TextView.class);
    target.tvNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tvNumberTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DevTeamScreenAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llSelect = null;
    target.tabLayout = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.ivSelectIcon = null;
    target.rlTopCountNum = null;
    target.tvOrderStatusValue = null;
    target.ivOrderStatusType = null;
    target.tvDevTypeValue = null;
    target.ivDevType = null;
    target.rlDevType = null;
    target.letNicknameValue = null;
    target.etNumberValue = null;
    target.etPhoneNumValue = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.gvDevRole = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.rlOrderStatus = null;
    target.tvNicknameTitle = null;
    target.tvNumberTitle = null;
    target.tvPhoneTitle = null;

    // Listeners are removed through the stored views because the matching activity fields are
    // already null at this point; each stored field is then nulled too.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewRlOrderStatus.setOnClickListener(null);
    viewRlOrderStatus = null;
  }
}
