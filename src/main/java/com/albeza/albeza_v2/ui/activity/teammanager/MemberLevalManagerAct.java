/*
 * Lets the user pick a new level for one team member and submit the change. initView reads the
 * member number, the list of selectable levels and the current level texts from the launch bundle.
 * Tapping tvChangeLevel turns that list into SelectItem rows for a bottom dialog, and each pick
 * stores its values in the selected* fields. The confirm button needs a target level before it
 * opens a confirmation dialog, whose positive button passes targetUserNo and targetLevel to
 * presenter.onPartner. showMemberSettingResult shows the returned message, hands RESULT_OK back to
 * the caller and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.mvp2.MemberSettingPresenter;
import com.albeza.albeza_v2.mvp2.MemberSettingView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/teammanager/MemberLevalManagerAct")
@RequiresPresenter(presenter = MemberSettingPresenter.class)
public class MemberLevalManagerAct extends BaseMvpActivity implements MemberSettingView {
  @BindView(R.id.auto_now_leval)
  AutoHorizontalItemView autoNowLeval;
  @BindView(R.id.auto_protect_time)
  AutoHorizontalItemView autoProtectTime;
  @BindView(R.id.cbtn_comfire)
  CustomButton cbtnComfire;
  @BindView(R.id.tv_change_level)
  TextView tvChangeLevel;

  /**
   * Filled from the launch bundle in initView; the empty-string defaults hold only until then.
   */
  private String userNo = "";
  private String rateShowName = "";
  private String vipLevelText = "";

  /**
   * Values of the last dialog pick. They stay empty until the user chooses, and a later pick
   * overwrites all five together.
   */
  private String selectedName = "";
  private String selectedValue = "";
  private String selectedName2 = "";
  /**
   * Sent as targetLevel; while it is empty, the confirm button shows an error instead of the
   * confirmation dialog.
   */
  private String selectedTargetLevel = "";
  private String selectedProtectTime = "";
  @InjectPresenter
  MemberSettingPresenter presenter;
  /**
   * Level list from the extra levelManagerData; null until initView runs.
   */
  private List<LevelManagementRsBean.DataBean> levelData = null;


    /**
     * Copies each level into a SelectItem in list order and opens the dialog with tvChangeLevel as
     * the label to update. The loop walks formTypeArray directly, so the list must not be null.
     */
    private void showLevelChoices(List<LevelManagementRsBean.DataBean> formTypeArray) {
        List<SelectItem> subTypeArray = new ArrayList<>();
        for (LevelManagementRsBean.DataBean levelManagementRsBean : formTypeArray) {
            subTypeArray.add(new SelectItem(levelManagementRsBean.getShowName(),levelManagementRsBean.getRateShowName(), levelManagementRsBean.getLevelName(), levelManagementRsBean.getVipLevel(),levelManagementRsBean.getProtectDay(),""));
        }


        showSelectDialog(tvChangeLevel, subTypeArray);

    }


  /**
   * On a pick, the handler stores the item's fields, writes the name into textTextView and writes
   * the protect time into autoProtectTime, so what the user sees matches what will be submitted.
   */
  private void showSelectDialog(final TextView textTextView, List<SelectItem> subTypeArray) {
    CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
      @Override
      public void onSelected(SelectItem dataItem) {
        selectedName = dataItem.getName();
        selectedValue = dataItem.getValue();
        selectedName2 = dataItem.getName2();
        selectedTargetLevel = dataItem.getValue2();
        selectedProtectTime = dataItem.getName3();
        textTextView.setText(selectedName);
        autoProtectTime.setRightText(selectedProtectTime);
      }

    }).show();
  }

  private void showUpgradeConfirmDialog() {
    final CommonNormalDialog builder = new CommonNormalDialog(mContext);
    builder.setCanceledOnTouchOutside(false);
    builder.setCancelable(true);
    // The message quotes selectedName, the text shown for the last pick.
    builder.setTitles("升级等级确认").setMessage("升级用户等级至" + selectedName + ", 升级后不可取消，请确认是否升级。");
    builder.setPositiveButton("确定", new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View arg0) {
        // 提交用户等级变更
        Map<String, Object> paraMap = new HashMap<String, Object>();
          // Only the member number and the chosen level are sent; the display-only selections are
          // not part of the request.
          paraMap.put("targetUserNo", userNo+"");
          paraMap.put("targetLevel", selectedTargetLevel);
          presenter.onPartner(paraMap);
          SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
      }
    });
    builder.setNegativeButton("取消", new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View arg0) {
        builder.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
      }
    });
    builder.show();
  }
  @Override
  protected void initData() {

  }

  @Override
  protected void eventOnClick() {
    tvChangeLevel.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View arg0) {
          showLevelChoices(levelData);
          SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
      }
    });

    cbtnComfire.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View arg0) {
        // TextUtils.isEmpty also treats null as empty, so a pick with no level value is rejected
        // the same way as no pick at all.
        if (TextUtils.isEmpty(selectedTargetLevel)) {
            showError("请选择要变更的用户等级");
        } else {
          showUpgradeConfirmDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
      }
    });

  }

  @Override
  protected void initView() {
    // The extras must be present under these keys. levelManagerData is cast unchecked, so it must
    // hold a List of LevelManagementRsBean.DataBean.
    userNo = bundle.getString("singleString");
      levelData = (List<LevelManagementRsBean.DataBean>) bundle.getSerializable("levelManagerData");
      rateShowName = bundle.getString("RateShowName");
      vipLevelText = bundle.getString("VipLevelText");
    // Shows the level text with its rate in brackets; for example "Gold" and "0.5%" give "Gold
    // (0.5%)".
    autoNowLeval.setRightText(vipLevelText + " (" + rateShowName + ")");
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_team_member_leval_manager;
  }

  @Override
  protected String setTitle() {
    return "用户等级管理";
  }




  @Override
  public void showMemberSettingResult(String msg) {
      // The extras bundle is empty, so the caller learns only that RESULT_OK was returned.
      showError(msg);
      Intent intent = new Intent();
      Bundle bundle1 = new Bundle();
      intent.putExtras(bundle1);
      setResult(RESULT_OK, intent);
      finish();
  }




}
