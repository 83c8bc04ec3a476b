/*
 * Looks up each of the activity's twenty-two bound views by resource id in a source view, casts it
 * to the field's declared type and assigns it, and unbind sets the same twenty-two fields back to
 * null. All lookups happen in the constructor, so the layout from getContentView must already be
 * inside the source. A missing id or a view of another type makes Utils.findRequiredViewAsType
 * throw, naming the field from its description string, which turns a layout mismatch into a
 * failure at bind time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthlySalaryInvitealliesAct_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind clears it first so a repeat call can be
   * detected.
   */
  private MonthlySalaryInvitealliesAct target;

  @UiThread
  public MonthlySalaryInvitealliesAct_ViewBinding(MonthlySalaryInvitealliesAct target) {
    // Binds against the decor view, the same root ButterKnife.bind(activity) passes to the
    // two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryInvitealliesAct_ViewBinding(MonthlySalaryInvitealliesAct target,
      View source) {
    this.target = target;

    // ivBack is bound as a TextView to match the activity's field type; changing either side alone
    // makes the cast fail.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvYqrsValue = Utils.findRequiredViewAsType(source, R.id.tv_yqrs_value, "field 'tvYqrsValue'", TextView.class);
    target.rlYqrs = Utils.findRequiredViewAsType(source, R.id.rl_yqrs, "field 'rlYqrs'", LinearLayout.class);
    target.tvDbValue = Utils.findRequiredViewAsType(source, R.id.tv_db_value, "field 'tvDbValue'", TextView.class);
    target.rlDbrs = Utils.findRequiredViewAsType(source, R.id.rl_dbrs, "field 'rlDbrs'", LinearLayout.class);
    target.lvDataInviteallies = Utils.findRequiredViewAsType(source, R.id.lv_data_inviteallies, "field 'lvDataInviteallies'", ListView.class);
    target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
    target.tvTotalJl = Utils.findRequiredViewAsType(source, R.id.tv_total_jl, "field 'tvTotalJl'", TextView.class);
    target.tvTimeStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_start_end, "field 'tvTimeStartEnd'", TextView.class);
    // This is the layout that initRefreshLayout attaches onRefresh and onLoadMore to.
    target.srInviteRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_invite_refreshLayout, "field 'srInviteRefreshLayout'", SmartRefreshLayout.class);
    target.tvPurchasenumTitle = Utils.findRequiredViewAsType(source, R.id.tv_purchasenum_title, "field 'tvPurchasenumTitle'", TextView.class);
    target.tvActivenumtitle = Utils.findRequiredViewAsType(source, R.id.tv_activenumtitle, "field 'tvActivenumtitle'", TextView.class);
    // Bound as ImageViews because onClick swaps their background arrow icons.
    target.ivPurchasenumSort = Utils.findRequiredViewAsType(source, R.id.iv_purchasenum_sort, "field 'ivPurchasenumSort'", ImageView.class);
    target.llPurchasenum = Utils.findRequiredViewAsType(source, R.id.ll_purchasenum, "field 'llPurchasenum'", LinearLayout.class);
    target.ivActivenumtitle = Utils.findRequiredViewAsType(source, R.id.iv_activenumtitle, "field 'ivActivenumtitle'", ImageView.class);
    target.llActivenum = Utils.findRequiredViewAsType(source, R.id.ll_activenum, "field 'llActivenum'", LinearLayout.class);
    target.tvUsercommonName = Utils.findRequiredViewAsType(source, R.id.tv_usercommon_name, "field 'tvUsercommonName'", TextView.class);
    target.tvInviteUsernameDesc = Utils.findRequiredViewAsType(source, R.id.tv_invite_username_desc, "field 'tvInviteUsernameDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlySalaryInvitealliesAct target = this.target;
    // Guards against unbinding twice, which would otherwise go unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later access to the views through the activity's fields meets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvYqrsValue = null;
    target.rlYqrs = null;
    target.tvDbValue = null;
    target.rlDbrs = null;
    target.lvDataInviteallies = null;
    target.loginpage = null;
    target.tvTotalJl = null;
    target.tvTimeStartEnd = null;
    target.srInviteRefreshLayout = null;
    target.tvPurchasenumTitle = null;
    target.tvActivenumtitle = null;
    target.ivPurchasenumSort = null;
    target.llPurchasenum = null;
    target.ivActivenumtitle = null;
    target.llActivenum = null;
    target.tvUsercommonName = null;
    target.tvInviteUsernameDesc = null;
  }
}
