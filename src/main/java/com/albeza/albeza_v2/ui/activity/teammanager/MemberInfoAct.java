/*
 * Shows one team member's details and day or month trend charts, and hosts the dialogs that change
 * the member's level, team-leader level and lowest level, and that call the member. initData reads
 * the member number from the bundle and starts the member-info and statistics requests; results
 * come back through the view callbacks, which fill the rows and build dialogs. The dialog content
 * is set up by separate listener classes that read and write this activity's package-private
 * fields (picked levels, dialogs, presenters), so those fields are shared state: pickers write
 * them and confirm listeners read them. After most change results the member info is requested
 * again so the screen shows the new state.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.mvp2.AccountSettingPresenter;
import com.albeza.albeza_v2.mvp2.KeyValueResultPresenter;
import com.albeza.albeza_v2.mvp2.KeyValueResultView;
import com.albeza.albeza_v2.mvp2.LevelManagementPresenter;
import com.albeza.albeza_v2.mvp2.LevelManagementView;
import com.albeza.albeza_v2.mvp2.MemberInfoCountPresenter;
import com.albeza.albeza_v2.mvp2.MemberInfoCountView;
import com.albeza.albeza_v2.mvp2.MemberInfoPresenter;
import com.albeza.albeza_v2.mvp2.MemberInfoView;
import com.albeza.albeza_v2.mvp2.MemberLevelPresenter;
import com.albeza.albeza_v2.mvp2.MemberSettingPresenter;
import com.albeza.albeza_v2.mvp2.MemberSettingView;
import com.albeza.albeza_v2.mvp2.MessageView;
import com.albeza.albeza_v2.mvp2.TeamLeaderListPresenter;
import com.albeza.albeza_v2.mvp2.TeamLeaderListView;
import com.albeza.albeza_v2.mvp2.TextResultView;
import com.albeza.albeza_v2.mvp2.UserLevelDataView;
import com.albeza.albeza_v2.mvp2.UserLevelPresenter;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(
        presenter = {
                AccountSettingPresenter.class,
                MemberSettingPresenter.class,
                LevelManagementPresenter.class,
                MemberInfoCountPresenter.class,
                KeyValueResultPresenter.class,
                TeamLeaderListPresenter.class,
                MemberInfoPresenter.class,
                UserLevelPresenter.class,
                MemberLevelPresenter.class
        }
)
@Route(path = "/teammanager/MemberInfoAct")
public class MemberInfoAct extends BaseMvpActivity implements
        TextResultView,
        MemberSettingView,
        LevelManagementView,
        MemberInfoCountView,
        KeyValueResultView,
        TeamLeaderListView,
        MemberInfoView,
        UserLevelDataView,
        EasyPermissions.PermissionCallbacks,
        MessageView,
        View.OnClickListener {
    
    // Sent as countTableTypeEnum by requestCountStatistics and compared when choosing the explain
    // text; countType starts as DAY_TYPE.
    private static final String DAY_TYPE = "DAY";
    private static final String MONTH_TYPE = "MONTH";

    // Requested with request code 30, the same code both permission callbacks check.
    private static final String[] CALL_PHONE_PERMISSIONS = {Manifest.permission.CALL_PHONE};

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.bt_tochange_itocuserleavel)
    TextView btTochangeItocuserleavel;

    @BindView(R.id.bt_tochange_userleavel)
    TextView btTochangeUserleavel;

    // Called by ChangeLevelConfirmListener and by the upgrade confirm dialog with targetUserNo and
    // targetLevel.
    @InjectPresenter
    MemberSettingPresenter levelChangePresenter;

    // Used by the downgrade confirm dialog with userNo and vvLevelFlag.
    @InjectPresenter
    AccountSettingPresenter vvLevelPresenter;

    // Loads member details at start, after change results and on request code 101.
    @InjectPresenter
    MemberInfoPresenter memberDetailPresenter;

    @BindView(R.id.fl_avatar_container)
    FrameLayout flAvatarContainer;

    // reqUserLevelData loads the level list for the member-level dialog.
    @InjectPresenter
    UserLevelPresenter teamLeaderPresenter;

    // Receives memberNo and newLevel from LevelUpdateClickListener.
    @InjectPresenter
    MemberLevelPresenter levelUpdatePresenter;

    @BindView(R.id.hiv_endOfProtection_time)
    HorizontalItemView hivEndOfProtectionTime;

    @BindView(R.id.hiv_fr)
    HorizontalItemView hivFr;

    @BindView(R.id.hiv_lj_hbxfjj_nums)
    HorizontalItemView hivLjHbxfjjNums;

    @BindView(R.id.hiv_lj_xscgjj_nums)
    HorizontalItemView hivLjXscgjjNums;

    @BindView(R.id.hiv_merchant_nums)
    HorizontalItemView hivMerchantNums;

    @BindView(R.id.hiv_minimum_level)
    HorizontalItemView hivMinimumLevel;

    @BindView(R.id.hiv_month_jyl)
    HorizontalItemView hivMonthJyl;

    @BindView(R.id.hiv_profit_protect_time)
    HorizontalItemView hivProfitProtectTime;

    @BindView(R.id.hiv_register_time)
    HorizontalItemView hivRegisterTime;

    @BindView(R.id.hiv_rz_status)
    HorizontalItemView hivRzStatus;

    @BindView(R.id.hiv_rz_time)
    HorizontalItemView hivRzTime;

    @BindView(R.id.hiv_stock_nums)
    HorizontalItemView hivStockNums;

    @BindView(R.id.hiv_team_nums)
    HorizontalItemView hivTeamNums;

    @BindView(R.id.hiv_total_jyl)
    HorizontalItemView hivTotalJyl;

    @BindView(R.id.hiv_tzbhdj)
    HorizontalItemView hivTzbhdj;

    @BindView(R.id.hiv_tzbjzsj)
    HorizontalItemView hivTzbjzsj;

    @BindView(R.id.hiv_user_leavel)
    HorizontalItemView hivUserLeavel;

    @BindView(R.id.hiv_user_leval)
    HorizontalItemView hivUserLeval;

    @BindView(R.id.hiv_userid)
    HorizontalItemView hivUserid;

    // onBuy loads the level list shown in the team-leader dialog.
    @InjectPresenter
    TeamLeaderListPresenter teamLeaderLevelPresenter;

    @BindView(R.id.iv_back)
    TextView ivBack;

    @BindView(R.id.iv_manager_teamleader_circle)
    ImageView ivManagerTeamleaderCircle;

    @BindView(R.id.iv_member_explain)
    ImageView ivMemberExplain;

    @BindView(R.id.iv_team_member_tocall)
    ImageView ivTeamMemberTocall;

    // onInfo receives the lowest level and protect date from TeamLeaderConfirmListener.
    @InjectPresenter
    KeyValueResultPresenter teamProtectPresenter;

    // onPayload loads the statistics for the current countType.
    @InjectPresenter
    MemberInfoCountPresenter statisticsPresenter;

    // onGroup loads the level list used by the change-level dialog.
    @InjectPresenter
    LevelManagementPresenter itocPresenter;

    @BindView(R.id.ll_member_middle_container)
    LinearLayout llMemberMiddleContainer;

    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;

    @BindView(R.id.rl_leveal_flag)
    RelativeLayout rlLevealFlag;

    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_an_day)
    TextView tvAnDay;

    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;

    @BindView(R.id.tv_hjjxqst_title)
    TextView tvHjjxqstTitle;

    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;

    @BindView(R.id.tv_leveal_value)
    TextView tvLevealValue;

    @BindView(R.id.tv_member_status)
    TextView tvMemberStatus;

    @BindView(R.id.tv_perhousehole_unit)
    TextView tvPerhouseholeUnit;

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    @BindView(R.id.tv_team_data_title)
    TextView tvTeamDataTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_to_opear_teamleader)
    TextView tvToOpearTeamleader;

    @BindView(R.id.tv_tochange_t0_cuserleavel)
    TextView tvTochangeT0Cuserleavel;

    @BindView(R.id.tv_transaction_chart_unit)
    TextView tvTransactionChartUnit;

    @BindView(R.id.tv_yhsf_title)
    TextView tvYhsfTitle;

    @BindView(R.id.blc_newActivationTrend)
    BroLineChart blcNewActivationTrend;
    @BindView(R.id.blc_newComplianceTrendChart)
    BroLineChart blcNewComplianceTrendChart;
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.blc_averageTransactionTrendChart)
    BroLineChart blcAverageTransactionTrendChart;

    // Scratch array reused by both chart methods; each call replaces it with a new array sized to
    // the series.
    private String[] trendValues;
    // Lowest level picked in the team-leader picker; cleared before each team-leader list request,
    // and filled with the dialog's current level by TeamLeaderConfirmListener when still empty.
    String teamLowestLevel;

    private String btnMessage;
    private String dialogMessage;
    private String levelFlag;
    private String headImgShowName;

    String teamName;
    private String teamLowestLevelName;


    @BindView(R.id.imageView)
    CircleImageView imageView;


    // Member number from the bundle's singleString; most requests send it concatenated with an
    // empty string.
    String memberNo = "";
    private String selectedLevelName = "";
    // Set only by the two-argument showTeamLevelPicker and read by LevelUpdateClickListener.
    String selectedLevelValue = "";
    private String phoneNumber = "";
    // Map reused for member-info requests; requestMemberInfo puts singleString, and
    // showKeyValueResult and showMessage resend the map unchanged.
    Map<String, Object> requestParams = new HashMap<>();

    // Member-level dialog, created in showUserLevelData and closed by LevelUpdateClickListener.
    CommomDialog levelDialog = null;
    // Team-leader dialog; showTeamLeaderList dismisses any one that is showing before it builds a
    // new one.
    CommomMagicalDialog teamLeaderDialog = null;

    private List<String> trendXLabels = new ArrayList<>();
    // Holds the x-axis labels that both chart methods clear and refill.
    private List<String> labelList = new ArrayList<>();

    // ProtectDateSelectListener writes the picked date here as yyyy-MM-dd;
    // TeamLeaderConfirmListener reads the date text view instead.
    String selectedProtectDate = "";

    // Current chart period, DAY_TYPE or MONTH_TYPE, switched by the day and month tabs in
    // onViewClicked.
    private String countType = DAY_TYPE;
    private String intentFlag = "";

    // Set by the latest showMemberInfo and null before the first response; the call and user-level
    // branches of onClick check for that.
    MemberInfoRsBean.DataBean memberInfo;

    // Team-level protect end date from the last member info; TeamLeaderDialogListener prefills its
    // date field with it.
    String teamLevelEndProtectDate = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_team_mymember_info;
    }

    @Override
    protected String setTitle() {
        return "成员详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // intent_flag defaults to empty, but singleString has no default, so memberNo can be null
        // and then becomes the text "null" in requests.
        intentFlag = bundle.getString("intent_flag", "");
        memberNo = bundle.getString("singleString");
        // Both requests start together; their results arrive in showMemberInfo and
        // showMemberInfoCount.
        requestMemberInfo();
        requestCountStatistics();
    }

    @Override
    protected void initView() {
        tvTeamDataTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    public void showMemberInfo(MemberInfoRsBean.DataBean memberDetail) {
        // A null response leaves memberInfo and the screen as they were.
        if (memberDetail == null) {
            return;
        }
        memberInfo = memberDetail;
        // The bracketed invite code appears only when the mobile number is non-empty; for example
        // name "A", a mobile number and code "C" give "A(C)".
        tvInviteName.setText((TextUtils.isEmpty(memberDetail.getUserName()) ? "" : memberDetail.getUserName()) + (TextUtils.isEmpty(memberDetail.getMobileNo()) ? "" : "(" + memberDetail.getInviteCode() + ")"));
        levelFlag = memberInfo.getVvLevelFlag();
        btnMessage = memberInfo.getVvBtnMsg();
        dialogMessage = memberInfo.getVvDialogMsg();
        headImgShowName = memberInfo.getHeadImgShowName();
        teamName = memberInfo.getTeamName();

        // The ITOC level button is only made visible here; it is hidden again below when levelFlag
        // is "1".
        if ("1".equals(UserData.getUserDataInSP().getLevelModel()) && "1".equals(memberInfo.getChangeUserLevelSwitch())) {
            btTochangeItocuserleavel.setVisibility(View.VISIBLE);
        }

        hivRegisterTime.setRightText(memberDetail.getCreateTime());
        hivRzStatus.setRightText("1".equals(memberDetail.getBeRealAuth()) ? "已实名" : "未实名");
        // Variant builds with levelFlag "2" show the alias; otherwise the row shows "level(rate)"
        // or just the level, and stays unchanged when the level text is empty.
        if (AppVariant.isVariantBuild() && "2".equals(levelFlag)) {
            hivFr.setRightText(memberDetail.getVnLevelAlias());
        } else {
            if (memberDetail.getVipLevelText() != null && !TextUtils.isEmpty(memberDetail.getVipLevelText())) {
                if (memberDetail.getRateShowName() != null && !TextUtils.isEmpty(memberDetail.getRateShowName())) {
                    hivFr.setRightText(memberDetail.getVipLevelText() + "(" + memberDetail.getRateShowName() + ")");
                } else {
                    hivFr.setRightText(memberDetail.getVipLevelText());
                }
            }
        }

        // Empty lowest-level and protect-date values show "-".
        hivMinimumLevel.setRightText(!TextUtils.isEmpty(memberDetail.getProtectLevelShowName()) ? memberDetail.getProtectLevelShowName() : "-");
        hivProfitProtectTime.setRightText(!TextUtils.isEmpty(memberDetail.getEndProtectDate()) ?
                memberDetail.getEndProtectDate() : "-");
        hivRzTime.setRightText(memberDetail.getRealAuthTime());

        hivUserLeval.setRightText(memberDetail.getInviteCode());

        // The call icon is shown only when the member's directly field is "1".
        if ("1".equals(memberDetail.getDirectly())) {
            ivTeamMemberTocall.setVisibility(View.VISIBLE);
        } else {
            ivTeamMemberTocall.setVisibility(View.GONE);
        }
        // When team config is supported, leaders get an edit-share label and flag "0" gets an
        // upgrade label, both built from teamName; other flags leave the button as it was.
        if ("1".equals(memberDetail.getSupportTeamConfig())) {
            if ("1".equals(memberDetail.getTeamLeaderFlag())) {
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("修改" + teamName + "分润");
            } else if ("0".equals(memberDetail.getTeamLeaderFlag())) {
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("升级" + teamName);
            }
        } else {
            tvToOpearTeamleader.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(memberDetail.getHeadImg()).placeholder(R.mipmap.icon_personal2).error(R.mipmap.icon_personal2).into(imageView);

        // Flag "1" shows the head-image label in three places; flag "0" shows the service-provider
        // text and hides the leader circle; any other flag changes none of these.
        if ("1".equals(memberDetail.getTeamLeaderFlag())) {

            rlLevealFlag.setVisibility(View.VISIBLE);
            tvLevealValue.setText(headImgShowName);
            hivUserid.setRightText(headImgShowName);
            tvMemberStatus.setText(headImgShowName);
        } else if ("0".equals(memberDetail.getTeamLeaderFlag())) {
            hivUserid.setRightText("服务商");
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
            tvMemberStatus.setText("服务商");
        }
        // teamLevelEndProtectDate is also assigned unconditionally further down, so it is set for
        // non-leaders too.
        if ("1".equals(memberDetail.getTeamLeaderFlag())) {
            hivTzbjzsj.setVisibility(View.VISIBLE);
            teamLevelEndProtectDate = memberDetail.getTeamLevelEndProtectDate();
            hivTzbjzsj.setRightText(!TextUtils.isEmpty(memberDetail.getTeamLevelEndProtectDate()) ? memberDetail.getTeamLevelEndProtectDate() : "");
        } else {
            hivTzbjzsj.setVisibility(View.GONE);
        }

        // Empty counts and amounts fall back to zero with their unit; for example an empty team
        // number shows "0人".
        hivTeamNums.setRightText(!TextUtils.isEmpty(memberDetail.getTeamNum()) ? memberDetail.getTeamNum() + "人" : "0人");
        hivMerchantNums.setRightText(!TextUtils.isEmpty(memberDetail.getMerchantNum()) ? memberDetail.getMerchantNum() + "人" : "0人");
        // Amounts are formatted by MoneyUtils.formatAmount before the unit is appended.
        hivMonthJyl.setRightText(!TextUtils.isEmpty(memberDetail.getTeamMonthAmount()) ? MoneyUtils.formatAmount(memberDetail.getTeamMonthAmount()) + "元" : "0元");
        hivTotalJyl.setRightText(!TextUtils.isEmpty(memberDetail.getTeamTotalAmount()) ? MoneyUtils.formatAmount(memberDetail.getTeamTotalAmount()) + "元" : "0元");
        hivLjXscgjjNums.setRightText(!TextUtils.isEmpty(memberDetail.getOnlineTnNum()) ? memberDetail.getOnlineTnNum() + "台" : "0台");

        hivStockNums.setRightText(!TextUtils.isEmpty(memberDetail.getStockNum()) ? memberDetail.getStockNum() + "台" : "0台");

        // levelFlag "1" hides the lowest level, protect time and ITOC button, overriding what was
        // set above.
        if ("1".equals(levelFlag)) {
            hivMinimumLevel.setVisibility(View.GONE);
            hivProfitProtectTime.setVisibility(View.GONE);
            btTochangeItocuserleavel.setVisibility(View.GONE);
        }
        if (AppVariant.isVariantBuild() && "2".equals(levelFlag)) {
            hivMinimumLevel.setVisibility(View.GONE);
            hivProfitProtectTime.setVisibility(View.GONE);
        }

        // The downgrade button appears only when the server sends non-blank button text, which
        // also becomes its label.
        if (ValueUtils.isNotBlank(btnMessage)) {
            tvTochangeT0Cuserleavel.setVisibility(View.VISIBLE);
            tvTochangeT0Cuserleavel.setText(btnMessage);
        } else {
            tvTochangeT0Cuserleavel.setVisibility(View.GONE);
        }

        // The protection end row needs both a non-blank date and a head-image label; the label
        // also forms its left text.
        if (ValueUtils.isNotBlank(memberDetail.getTeamEndProtectDate()) && !TextUtils.isEmpty(memberDetail.getHeadImgShowName())) {
            hivEndOfProtectionTime.setVisibility(View.VISIBLE);
            hivEndOfProtectionTime.setLeftText(memberDetail.getHeadImgShowName() + "保护期截止时间");
            hivEndOfProtectionTime.setRightText(memberDetail.getTeamEndProtectDate());
        } else {
            hivEndOfProtectionTime.setVisibility(View.GONE);
        }

        teamLevelEndProtectDate = memberDetail.getTeamLevelEndProtectDate();
        // Both team-level rows always end hidden, overriding the leader-only visibility set above.
        hivTzbhdj.setVisibility(View.GONE);
        hivTzbjzsj.setVisibility(View.GONE);
    }


    @Override
    protected void eventOnClick() {
        // All these views route to onClick below, which branches on the view id.
        hivUserLeval.setOnClickListener(this);
        ivTeamMemberTocall.setOnClickListener(this);
        tvToOpearTeamleader.setOnClickListener(this);
        btTochangeUserleavel.setOnClickListener(this);
        btTochangeItocuserleavel.setOnClickListener(this);
        ivMemberExplain.setOnClickListener(this);

        // The user-level button becomes visible only in level model "0"; nothing here hides it.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            btTochangeUserleavel.setVisibility(View.VISIBLE);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Branches that need memberInfo return early with a toast and track the click before
        // returning.
        switch (view.getId()) {
            case R.id.bt_tochange_itocuserleavel: {
                Map<String, Object> map = new HashMap<>();
                map.put("singleString", "" + memberNo);
                // Loads the level list for the change-level dialog, which showLevelManagement
                // opens.
                itocPresenter.onGroup(map);
                break;
            }
            case R.id.bt_tochange_userleavel: {
                if (memberInfo == null) {
                    ToastUtils.showToast("客户数据异常！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userNo", memberInfo.getUserNo());
                // Loads the level list for the member-level dialog, which showUserLevelData opens.
                teamLeaderPresenter.reqUserLevelData(map);
                break;
            }
            case R.id.iv_member_explain:
                // The explain text follows the current chart period, matching the day or month
                // statistics on screen.
                if (countType.equals(DAY_TYPE)) {
                    showExplainDialog("户均交易量=当日交易量/当日有交易商户数");
                    break;
                }
                if (countType.equals(MONTH_TYPE)) {
                    showExplainDialog("户均交易量=当月交易量/当月有交易商户数");
                }
                break;
            case R.id.iv_team_member_tocall: {
                if (memberInfo == null) {
                    ToastUtils.showToast("客户数据异常！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The number is kept in a field because the permission callback needs it after the
                // asynchronous permission request returns.
                phoneNumber = memberInfo.getMobileNo();
                checkCallPermission();
                break;
            }
            case R.id.tv_to_opear_teamleader: {
                // Clears the previous pick so the confirm listener falls back to the dialog's
                // current level unless a new level is chosen.
                teamLowestLevel = "";
                teamLowestLevelName = "";
                Map<String, Object> map = new HashMap<>();
                map.put("userNo", memberInfo.getUserNo());
                // The response arrives in showTeamLeaderList, which opens the team-leader dialog.
                teamLeaderLevelPresenter.onBuy(map);
                break;
            }
            default:
                break;
        }
        // Tracked once for every branch that reaches the end of the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showText(String text) {
        // Closes the downgrade confirm dialog if it is still open, shows the result text, then
        // reloads member info.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        showError(text);

        requestMemberInfo();

    }

    // Picker for the member-level dialog: stores the chosen name and value in the activity and
    // shows the name in the given view.
    void showTeamLevelPicker(final TextView changeLevelView, final List<SelectItem> subTypeArray) {

        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem data) {
                selectedLevelName = data.getName();
                selectedLevelValue = data.getValue();
                changeLevelView.setText(selectedLevelName);
            }
        }).show();
    }

    // 团长保底等级选择，选中"-1"时隐藏保护期截止时间
    void showTeamLevelPicker(final TextView changeLevelView, final List<SelectItem> subTypeArray,
                              final TextView tvTeamLevel, final RelativeLayout teamLowestLevelTime) {

        // The content hook is empty; only the selection callback matters.
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setViewListener(new CommomTeamButtomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
            }
        }).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem data) {


                teamLowestLevelName = data.getName();
                teamLowestLevel = data.getValue();
                changeLevelView.setText(teamLowestLevelName);


                // Lowest level "-1" needs no protect end date, so the date row is hidden; the
                // confirm listener then sends an empty date.
                if ("-1".equals(teamLowestLevel)) {
                    teamLowestLevelTime.setVisibility(View.GONE);
                } else {
                    teamLowestLevelTime.setVisibility(View.VISIBLE);
                }
            }
        }).show();
    }


    @Override
    public void showKeyValueResult(String tag, final String response) {

        // Shows the result text, then reloads member info using the map already filled by
        // requestMemberInfo.
        showError(response);

        memberDetailPresenter.reqMemberInfo(requestParams);
    }

    @Override
    public void showTeamLeaderList(String tag, ShowTeamLeaderListRsBean.DataBean dataBean) {
        // A null response opens no dialog.
        if (dataBean == null) {
            return;
        }

        String levelName1 = dataBean.getCurrentLevel();
        String levelName2 = dataBean.getCurrentLevelName();
        String levelName3 = dataBean.getCurrentRateShowName();

        List<ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean> data1List = dataBean.getLevels();

        // An empty level list opens no dialog.
        if (!data1List.isEmpty()) {
            List<SelectItem> subTypeArray = new ArrayList<>();
            for (ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean data : data1List) {
                // Labels: with a level name and VIP level "-1" just the name; with a name and any
                // other level "rate(name)"; without a name the rate alone. The value is always the
                // VIP level as text, e.g. name "N", rate "R", level "2" gives label "R(N)" and
                // value "2".
                if (data.getLevelName() != null && !TextUtils.isEmpty(data.getLevelName())) {
                    if (!TextUtils.isEmpty(data.getVipLevel()) && "-1".equals(data.getVipLevel())) {
                        subTypeArray.add(new SelectItem(data.getLevelName(), "" + data.getVipLevel()));
                    } else {
                        subTypeArray.add(new SelectItem(data.getRateShowName() + "(" + data.getLevelName() + ")", "" + data.getVipLevel()));
                    }
                } else {
                    subTypeArray.add(new SelectItem(data.getRateShowName(), "" + data.getVipLevel()));
                }
            }

            if (teamLeaderDialog != null && teamLeaderDialog.isShowing()) {
                teamLeaderDialog.dismiss();
                teamLeaderDialog = null;
            }

            // Arguments follow TeamLeaderDialogListener's constructor order: level name, level
            // value, rate show name, options.
            teamLeaderDialog = CommomMagicalDialog.with(mContext).setView(R.layout.dialog_layout_teamleader_level)
                    .setViewListener(new TeamLeaderDialogListener(this, levelName2, levelName1, levelName3, subTypeArray));
            teamLeaderDialog.show();
            // Outside taps do not close this dialog, unlike the two level dialogs.
            teamLeaderDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void showMemberSettingResult(String response) {
        // Closes the change-level dialog if still open, shows the result and reloads member info.
        if (changeLevelDialog != null && changeLevelDialog.isShowing()) {
            changeLevelDialog.dismiss();
            changeLevelDialog=null;
        }
        showError(response);
        requestMemberInfo();
    }

    @Override
    public void showMemberInfoCount(MemberInfoCountDayMonthRsBean.DataBean memberInfoCount) {
        if (memberInfoCount == null) {
            return;
        }
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> transAmount = memberInfoCount.getTransAmount();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> activeTerminal = memberInfoCount.getActiveTerminal();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> unstandardTerminal = memberInfoCount.getUnstandardTerminal();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> averageTransAmount = memberInfoCount.getAverageTransAmount();

        // Activation and compliance series are plain counts; the two amount series also set a unit
        // label.
        showSingleLineChart(blcNewActivationTrend, activeTerminal, false);
        showSingleLineChart(blcNewComplianceTrendChart, unstandardTerminal, false);

        showAmountLineChart(blcTransactionTrendChartt, transAmount, false, tvTransactionChartUnit);
        showAmountLineChart(blcAverageTransactionTrendChart, averageTransAmount, false, tvPerhouseholeUnit);

    }

    @Override
    public void showMessage(String tag, String resppnse) {
        // Any message result reloads member info with the existing request map.
        memberDetailPresenter.reqMemberInfo(requestParams);
    }

    @Override
    public void showLevelManagement(List<LevelManagementRsBean.DataBean> data) {
        // A null or empty level list shows an error instead of opening the dialog.
        if (data == null || data.isEmpty()) {
            showError("变更用户等级数据异常");
            return;
        }

        // Clears every previous pick so the confirm button rejects until a new level is chosen in
        // this dialog.
        upgradeLevelName = "";
        selectedRateValue = "";
        selectedLevelDisplayName = "";
        selectedTargetLevel = "";
        selectedProtectName = "";
        changeLevelDialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_changelevel_two)
                .setViewListener(new ChangeLevelDialogListener(this, data));
        changeLevelDialog.show();
        // Unlike the team-leader dialog, an outside tap closes this one.
        changeLevelDialog.setCanceledOnTouchOutside(true);
    }

    String selectedTargetLevel = "";
    private String selectedProtectName = "";

    private String upgradeLevelName = "";


    private String selectedRateValue = "";
    private String selectedLevelDisplayName = "";

    // Builds one picker item per level entry, carrying show name, rate show name, level name, VIP
    // level and protect days, then opens the picker.
    void showChangeLevelOptions(final TextView changeLevelView, final TextView protectTimeValueView, List<LevelManagementRsBean.DataBean> data) {

        final List<SelectItem> subTypeArray = new ArrayList<>();

        for (LevelManagementRsBean.DataBean sub : data) {
            subTypeArray.add(new SelectItem(sub.getShowName(), sub.getRateShowName(), sub.getLevelName(), sub.getVipLevel(), sub.getProtectDay(), ""));
        }
        showLevelPicker(changeLevelView, protectTimeValueView, subTypeArray);
    }


    CommomDialog changeLevelDialog = null;

    private void showLevelPicker(final TextView changeLevelView, final TextView protectTimeValueView, final List<SelectItem> subTypeArray) {

        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem data) {
                // One pick fills all five selection fields at once; selectedTargetLevel is what
                // the confirm listener sends and upgradeLevelName is used by the upgrade confirm
                // text.
                upgradeLevelName = data.getName();
                selectedRateValue = data.getValue();
                selectedLevelDisplayName = data.getName2();
                selectedTargetLevel = data.getValue2();
                selectedProtectName = data.getName3();
                // With a non-empty rate value the label is "level(rate)", otherwise just the level
                // name.
                if (!TextUtils.isEmpty(selectedRateValue)) {
                    changeLevelView.setText(selectedLevelDisplayName + "(" + selectedRateValue + ")");
                } else {
                    changeLevelView.setText(selectedLevelDisplayName);
                }
                protectTimeValueView.setText(selectedProtectName);
            }
        }).show();
    }


    CommonNormalDialog explainDialog = null;

    // Builds a one-button explain dialog whose button dismisses it.
    private void showExplainDialog(final String value) {

        explainDialog = CommonNormalDialog.with(mContext).setTitles("说明").setMessage(value, getResColor(R.color.unify_txt_gravy)).setOneButton("知道了", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                explainDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        explainDialog.getMessageTextView().setTextColor(getResColor(R.color.gray_txt_color_1));
        // Shown only if it is not already showing.
        if (explainDialog != null && !explainDialog.isShowing()) {
            explainDialog.show();
        }
    }


    // Asks the user to confirm the change described by dialogMessage; the positive button sends
    // userNo and levelFlag to vvLevelPresenter and closes the dialog.
    private void showDowngradeConfirmDialog() {

        confirmDialog = CommonCustomDialog.with(mContext).setTitles("温馨提示").setMessage(dialogMessage).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                Map<String, Object> data = new HashMap<>();
                data.put("userNo", memberNo);
                data.put("vvLevelFlag", levelFlag);
                vvLevelPresenter.onResultData(data);

                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                    confirmDialog = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Shown only if it is not already showing.
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    // Downgrade confirm dialog; showText and its own positive button close it and set it to null.
    CommonCustomDialog confirmDialog = null;

    // Confirms an upgrade to upgradeLevelName; on OK it closes itself and the change-level dialog,
    // then sends the same targetUserNo and targetLevel request as ChangeLevelConfirmListener.
    private void showUpgradeConfirmDialog() {
        final CommonNormalDialog dialog = new CommonNormalDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setTitles("升级等级确认").setMessage("升级用户等级至" + upgradeLevelName + ", 升级后不可取消，请确认是否升级。");
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();

                if (changeLevelDialog != null && changeLevelDialog.isShowing()) {
                    changeLevelDialog.dismiss();
                    changeLevelDialog = null;
                }

                Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("targetUserNo", memberNo + "");
                requestMap.put("targetLevel", selectedTargetLevel);
                levelChangePresenter.onPartner(requestMap);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    @Override
    public void showUserLevelData(UserleveldataRsBean.DataBean dataBean, final int listCount) {

        if (dataBean == null) {
            return;
        }

        // The current level text is shown as-is in the member-level dialog.
        final String currentLevelText = dataBean.getUserLevelText();
        dataBean.getUserLevel();
        dataBean.getLevelAdjustLimit();
        List<UserleveldataRsBean.DataBean.LevelsBean> data = dataBean.getLevels();

        // A null or empty level list opens no dialog.
        if (data != null && !data.isEmpty()) {
            List<SelectItem> subTypeArray = new ArrayList<>();

            for (UserleveldataRsBean.DataBean.LevelsBean sub : data) {
                // Concatenation turns a null text or value into the string "null".
                subTypeArray.add(new SelectItem(sub.getText() + "", sub.getValue() + ""));
            }

            levelDialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_memenber_level)
                    .setViewListener(new LevelChangeDialogListener(this, dataBean, currentLevelText, subTypeArray));
            levelDialog.show();
            levelDialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 30 is the call-phone request from checkCallPermission; once granted, the call
        // confirmation is shown.
        if (requestCode == 30) {
            showCallConfirmDialog(phoneNumber);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 30) {
            // On denial, explains why the call permission is needed, using the app name in the
            // hint.
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_call_phone_title), String.format(getString(R.string.permission_ccall_phone_hint), getString(R.string.app_name)));
        }
    }

    // Requests the permission when it is missing; the outcome arrives in onPermissionsGranted or
    // onPermissionsDenied, otherwise the confirmation shows at once.
    private void checkCallPermission() {
        if (!EasyPermissions.hasPermissions(mContext, CALL_PHONE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone_title), 30, CALL_PHONE_PERMISSIONS);
        } else {
            showCallConfirmDialog(phoneNumber);
        }
    }


    private void dialPhone(String phone) {
        // An empty or null number does nothing.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        String tempThone = phone.replaceAll(" ", "");
        // With a hyphen, both spaces and hyphens are removed, e.g. "12 34-56" becomes "123456".
        if (tempThone.contains("-")) {
            phone = tempThone.replaceAll("-", "").trim();
        }
        // Checked again before dialing; without the permission the app's system settings page
        // opens instead of a call.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } else {
            Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            mContext.startActivity(call);
        }
    }


    // Message-only confirm dialog; the positive button dials and the negative button does nothing.
    private void showCallConfirmDialog(final String phone) {
        CommomDialog.with(mContext).setTitleVisible(false).setMessage("是否拨打电话:" + phone).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View view) {
                dialPhone(phone);
            }

            @Override
            public void onNegativeClick(View view) {
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with non-null data is handled.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Code 101 reloads member info with a new map holding singleString.
                case 101:
                    Map<String, Object> map = new HashMap<>();
                    map.put("singleString", "" + memberNo);
                    memberDetailPresenter.reqMemberInfo(map);
                    break;
            }
        }
    }


    // Requests statistics for memberNo and the current countType; the result arrives in
    // showMemberInfoCount.
    private void requestCountStatistics() {
        Map<String, Object> data = new HashMap<>();
        data.put("memberNo", memberNo + "");
        data.put("countTableTypeEnum", countType);
        statisticsPresenter.onPayload(data);
    }

    // Writes singleString into the shared requestParams so later reloads can reuse the map.
    private void requestMemberInfo() {
        requestParams.put("singleString", memberNo + "");
        memberDetailPresenter.reqMemberInfo(requestParams);
    }

    // Day and month tabs switch the background and text colors, set countType and reload the
    // statistics; the third button opens the downgrade confirmation.
    @OnClick({R.id.tv_an_day, R.id.tv_an_month, R.id.tv_tochange_t0_cuserleavel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_an_day:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));

                countType = DAY_TYPE;
                requestCountStatistics();

                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));

                countType = MONTH_TYPE;
                requestCountStatistics();
                break;
            case R.id.tv_tochange_t0_cuserleavel:
                showDowngradeConfirmDialog();

                break;
        }
    }

    // 绘制数量趋势图
    public void showSingleLineChart(BroLineChart broLineChart, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> datas, boolean isDay) {
        // Each entry's t2 is the y value and t1 the x label; a null or empty list leaves the chart
        // unchanged.
        if (datas != null && !datas.isEmpty()) {
            trendValues = new String[datas.size()];
            trendXLabels.clear();
            for (int i = 0; i < datas.size(); i++) {
                trendValues[i] = datas.get(i).getT2();
                trendXLabels.add(datas.get(i).getT1());
            }

            // The same array sets both the chart's maximum and its data.
            broLineChart.setMax(trendValues);
            broLineChart.setDatas(trendValues);
            broLineChart.setXString(trendXLabels);
            broLineChart.setShowGrid(true);
        }
    }

    public void showAmountLineChart(BroLineChart broLineChart, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> datas, boolean isDay, TextView textView) {
        // A null or empty list leaves both the chart and the unit label unchanged.
        if (datas != null && !datas.isEmpty()) {
            trendValues = new String[datas.size()];
            trendXLabels.clear();
            for (int i = 0; i < datas.size(); i++) {
                trendValues[i] = datas.get(i).getT2();
                trendXLabels.add(datas.get(i).getT1());
            }
            boolean isTenThousands = false;
            // If UuidUtils.sumValues returns 100000 or more for the series, the label reads 万元 and
            // the chart gets the ten-thousand flag; for example 120000 selects 万元, while 99999
            // keeps 元.
            Double max = UuidUtils.sumValues(trendValues);
            if (max >= 100000) {//大于10万使用万元为单位
                isTenThousands = true;
                textView.setText("单位: 万元");
            } else {
                textView.setText("单位: 元");
            }
            broLineChart.setyLabelToDouble(isTenThousands);
            broLineChart.setMax(trendValues);
            broLineChart.setDatas(trendValues);
            broLineChart.setXString(trendXLabels);
            broLineChart.setShowGrid(true);
        }

    }


}
