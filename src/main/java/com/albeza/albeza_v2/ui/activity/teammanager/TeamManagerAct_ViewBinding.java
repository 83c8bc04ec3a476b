/*
 * Binds the team-manager screen's view fields on TeamManagerAct to views found by id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity's window
 * decor view as the root and hands off to the two-argument constructor, which does every lookup.
 * Each lookup is required: ButterKnife's Utils.findRequiredViewAsType throws when the id is absent
 * or the view is not of the given class, and the quoted field name goes into that error. unbind
 * may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamManagerAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private TeamManagerAct target;

  @UiThread
  public TeamManagerAct_ViewBinding(TeamManagerAct target) {
    // The decor view is the window's top-level view, so ids anywhere in the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagerAct_ViewBinding(TeamManagerAct target, View source) {
    // The target is stored before the lookups so unbind can reach the same activity later.
    this.target = target;

    // The class passed here is the type the layout must hold at this id, whatever the field name
    // suggests; a mismatch fails at bind time rather than on first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.idToCall = Utils.findRequiredViewAsType(source, R.id.id_to_call, "field 'idToCall'", ImageView.class);
    target.tvTotalPeoplens = Utils.findRequiredViewAsType(source, R.id.tv_total_peoplens, "field 'tvTotalPeoplens'", TextView.class);
    target.tvTosetShareLeval = Utils.findRequiredViewAsType(source, R.id.tv_toset_share_leval, "field 'tvTosetShareLeval'", TextView.class);
    target.lvDataTeamManager = Utils.findRequiredViewAsType(source, R.id.lv_data_team_manager, "field 'lvDataTeamManager'", ListView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvActSortType = Utils.findRequiredViewAsType(source, R.id.tv_act_sort_type, "field 'tvActSortType'", TextView.class);
    target.tvActFilterData = Utils.findRequiredViewAsType(source, R.id.tv_act_filter_data, "field 'tvActFilterData'", TextView.class);
    target.refreshLayoutTeam = Utils.findRequiredViewAsType(source, R.id.refreshLayout_team, "field 'refreshLayoutTeam'", SmartRefreshLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.llTopInforContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_infor_container, "field 'llTopInforContainer'", LinearLayout.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.ctvMySuperior = Utils.findRequiredViewAsType(source, R.id.ctv_mySuperior, "field 'ctvMySuperior'", ColorTextView.class);
    target.dropDownFilterView = Utils.findRequiredViewAsType(source, R.id.drop_down_filter_view, "field 'dropDownFilterView'", DropDownView.class);
    target.rlAvatarContainer = Utils.findRequiredViewAsType(source, R.id.rl_avatar_container, "field 'rlAvatarContainer'", RelativeLayout.class);
    target.tvTeamNewSort = Utils.findRequiredViewAsType(source, R.id.tv_team_new_sort, "field 'tvTeamNewSort'", TextView.class);
    target.tvLevealValue = Utils.findRequiredViewAsType(source, R.id.tv_leveal_value, "field 'tvLevealValue'", TextView.class);
    target.rlLevealFlag = Utils.findRequiredViewAsType(source, R.id.rl_leveal_flag, "field 'rlLevealFlag'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the field be cleared before the views are released.
    TeamManagerAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference up front means any later unbind call hits the check above and throws.
    this.target = null;

    // Nulling each field drops the activity's hold on its views, so none of them should be used
    // after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvInviteName = null;
    target.idToCall = null;
    target.tvTotalPeoplens = null;
    target.tvTosetShareLeval = null;
    target.lvDataTeamManager = null;
    target.dropDownView = null;
    target.tvActSortType = null;
    target.tvActFilterData = null;
    target.refreshLayoutTeam = null;
    target.imageView = null;
    target.llTopInforContainer = null;
    target.tvTofilter = null;
    target.ctvMySuperior = null;
    target.dropDownFilterView = null;
    target.rlAvatarContainer = null;
    target.tvTeamNewSort = null;
    target.tvLevealValue = null;
    target.rlLevealFlag = null;
  }
}
