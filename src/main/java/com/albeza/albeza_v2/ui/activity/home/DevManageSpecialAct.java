/*
 * Shows terminal counts and a shortcut menu for two scopes, own terminals and team terminals,
 * picked by tabs. Switching tabs sets queryType ("2" for own, "1" for team), toggles which count
 * rows are visible and requests counts again through terminalPresenter. showTerminalNum writes the
 * returned counts into the bound text views. initMenu builds the grid menu from flags in the
 * stored public data, and onItemClick routes each item by its nameCode. Count-row clicks open an
 * own or team list chosen by currentTabIndex, with a selectTab index in the bundle.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.AppUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ShopAdapter2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.terminal.TerminalNumPresenter;
import com.albeza.albeza_v2.terminal.TerminalNumView;
import com.albeza.albeza_v2.terminal2.BindTerminalPresenter;
import com.albeza.albeza_v2.terminal2.BindTerminalView;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(
        presenter = {BindTerminalPresenter.class, TerminalNumPresenter.class})
@Route(path = "/home/DevManageSpecialAct")
public class DevManageSpecialAct extends AbstractCommonTabLayout3 implements BindTerminalView, TerminalNumView, AdapterView.OnItemClickListener {
    // Tab titles. Indexes 0 and 1 are the positions getCurrentTab switches on, and the array
    // length sizes the icon arrays.
    private String[] tabTitles = {"我的机具", "团队机具"};
    // The last selected tab. gotoDevList reads it to choose the own or team list, and
    // setCurrentTab reports it back to the base layout.
    private int currentTabIndex = 0;


    private ShopAdapter2 menuAdapter;
    // Backing list for the grid. findShopInfo searches it by nameCode, and showTerminalNum
    // relabels entries in place before giving the same list to the adapter again.
    private List<ShopInfo> menuItems = new ArrayList<>();

    // Refreshed on each checkRealNameAuth call; only "1" counts as verified.
    private String beRealAuth = "";
    // Sent with each count request. getCurrentTab keeps it in step with the tab ("2" for tab 0,
    // "1" for tab 1), and showTerminalNum relabels the menu only while it is "2".
    private String queryType = "2";// 默认为2 是我的机具
    private String intentFlag = "";

    @InjectPresenter
    BindTerminalPresenter devPresenter;
    @InjectPresenter
    TerminalNumPresenter terminalPresenter;
    @BindView(R.id.gv_dev_menu)
    ScrollGridView gvDevMenu;
    @BindView(R.id.ll_dev_top_coantainer)
    LinearLayout llDevTopCoantainer;
    @BindView(R.id.ll_menu_container)
    LinearLayout llMenuContainer;
    @BindView(R.id.tv_devall_total_value)
    TextView tvDevallTotalValue;
    @BindView(R.id.dev_djh_value)
    TextView devDjhValue;
    @BindView(R.id.dev_dbkhz_number)
    TextView devDbkhzNumber;
    @BindView(R.id.dev_khje_number)
    TextView devKhjeNumber;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollViewLayout;
    @BindView(R.id.ll_dev_all_container)
    LinearLayout llDevAllContainer;
    @BindView(R.id.rl_dev_beactives_container)
    RelativeLayout rlDevBeactivesContainer;
    @BindView(R.id.rl_dev_underass_container)
    RelativeLayout rlDevUnderassContainer;
    @BindView(R.id.rl_dev_overass_container)
    RelativeLayout rlDevOverassContainer;
    @BindView(R.id.rl_dev_activation)
    RelativeLayout rl_dev_activation;
    @BindView(R.id.dev_activation_number)
    TextView dev_activation_number;
    @BindView(R.id.tv_menu_title)
    TextView tvMenuTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // Set by initMenu from the public data. Both merchant-transfer menu entries pass both flags
    // unchanged to the transfer screen, whichever entry was tapped.
    private boolean transferMerchant = false;// 是否显示商户迁移入口
    private boolean transferMerchantRecordShow = false;// 是否显示商户迁移记录入口

    private String standardEndNum = "";

    // Linear search that returns the first menu item whose nameCode equals the given code. It
    // returns null when the list is empty or nothing matches.
    private ShopInfo findShopInfo(String nameCode) {
        if (!AppUtils.isListEmpty(menuItems)) {
            for (ShopInfo shopInfo : menuItems) {
                if (shopInfo.getNameCode().equals(nameCode)) {
                    return shopInfo;
                }
            }
        }
        return null;
    }

    // Reads visibility flags from the stored public data. When that data is null every flag keeps
    // its default, so only the two fixed items, transfer and transfer record, are added.
    private void initMenu() {
        boolean isShowChangeActive = false;// 活动修改
        boolean isShowChangeActiveLog = false;// 活动修改记录
        String customMerchantRateShow = "";//1 显示自定义服务费
        PubDataInfo.DataBean pubDataInSP = UserData.getUserDataInSP().getPubDataBean();
        if (pubDataInSP != null) {
            isShowChangeActive = pubDataInSP.isShowChangeActive();
            isShowChangeActiveLog = pubDataInSP.isShowChangeActiveLog();
            pubDataInSP.isShowChangeRateLog();//费率修改记录
            transferMerchant = pubDataInSP.isTransferMerchant();//商户迁移
            transferMerchantRecordShow = pubDataInSP.isTransferMerchantRecordShow();//商户迁移记录显示
            customMerchantRateShow = pubDataInSP.getCustomMerchantRateShow();
        }
        // The adapter starts without data and is filled through replaceAll below.
        menuAdapter = new ShopAdapter2(mContext, null, R.layout.item_devspecial_menu_girdview);
        // Clearing first keeps a repeated call from adding duplicate entries.
        menuItems.clear();
        menuItems.add(new ShopInfo("机具划拨", "0X001", R.mipmap.icon_dev_transfer));
        menuItems.add(new ShopInfo("划拨记录", "0X002", R.mipmap.icon_dev_trans_recore));
        if (isShowChangeActive) {
            // 活动变更
            menuItems.add(new ShopInfo("活动管理", "0X003", R.mipmap.icon_change_actives));
        }
        if (isShowChangeActiveLog) {
            //自定义活动记录
            menuItems.add(new ShopInfo("自定义活动记录", "0X004", R.mipmap.icon_change_actives_record));
        }

        // Only the exact string "1" adds the service-charge item; an empty, null or any other
        // value leaves it out.
        if (!TextUtils.isEmpty(customMerchantRateShow) && "1".equals(customMerchantRateShow)) {
            menuItems.add(new ShopInfo("自定义服务费", "0X010", R.mipmap.icon_dev_service_charge));
        }
        if (transferMerchant) {//是否显示商户迁移入口
            menuItems.add(new ShopInfo("商户迁移", "0X0091", R.mipmap.icon_mer_transfer));
        }
        if (transferMerchantRecordShow) {//是否显示商户迁移记录
            menuItems.add(new ShopInfo("商户迁移记录", "0X0092", R.mipmap.icon_mer_transfer_record));
        }
        menuAdapter.replaceAll(menuItems);
        gvDevMenu.setAdapter(menuAdapter);
        // A colour drawable of 0 is fully transparent, so pressing a cell shows no selector
        // highlight.
        gvDevMenu.setSelector(new ColorDrawable(0));
        gvDevMenu.setOnItemClickListener(this);

    }

    // Passes the current queryType to terminalPresenter. Calling it after a tab change or on
    // resume keeps the request in step with the visible tab.
    private void loadDevData() {
        terminalPresenter.onError(queryType);
    }

    /**
     * 检查实名认证
     */
    private boolean checkRealNameAuth() {
        //判断当前用户是否已经实名认证
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        // Any value other than "1", including empty or null, counts as unverified. A one-button
        // dialog then offers the route to the verification screen, and false tells the caller to
        // stop.
        if (!"1".equals(beRealAuth)) {
            Dialog dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                }
            });
            // The dialog is shown only if it was created and is not already on screen, so repeated
            // taps do not stack copies.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            return false;
        }
        return true;
    }

    // Tab 0 opens the own-terminal list and any other tab opens the team list. The bundle carries
    // the sub-tab index chosen by onViewClicked.
    private void gotoDevList(Bundle mBundel) {
        if (currentTabIndex == 0) {
            goActivity("/dev/DevMineAllAct", mBundel);
        } else {
            goActivity("/dev/DevTeamAllAct", mBundel);
        }
    }


    @Override
    protected void initView() {
        // Themed builds tint the toolbar and the status bar with the same light colour.
        if (AppVariant.isThemedApp()) {
            toolbar.setBackgroundColor(Color.parseColor("#FFF4D9"));
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFF4D9"), true);
        }
        if (null != bundle) {
            // A missing intent_flag key yields an empty string.
            intentFlag = bundle.getString("intent_flag", "");
        }
        tvDevallTotalValue.getPaint().setFakeBoldText(true);
        devDjhValue.getPaint().setFakeBoldText(true);
        devDbkhzNumber.getPaint().setFakeBoldText(true);
        devKhjeNumber.getPaint().setFakeBoldText(true);
        dev_activation_number.getPaint().setFakeBoldText(true);
        tvMenuTitle.getPaint().setFakeBoldText(true);
        // Posted so the scroll runs after layout, when the content height is known; it returns the
        // view to the top.
        scrollViewLayout.post(new Runnable() {
            @Override
            public void run() {
                scrollViewLayout.fullScroll(ScrollView.FOCUS_UP);
            }
        });

        // 初始化菜单
        initMenu();
    }

    @Override
    protected void eventOnClick() {
        llDevTopCoantainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    // Called with the selected tab index. For example, tapping the second tab gives position 1,
    // which hides the menu and the activation row, shows the two subordinate rows, sets queryType
    // to "1" and reloads counts. Any other position only updates currentTabIndex.
    @Override
    protected void getCurrentTab(int position) {
        currentTabIndex = position;
        switch (position) {
            case 0://我的机具
                llDevTopCoantainer.setVisibility(View.VISIBLE);
                llMenuContainer.setVisibility(View.VISIBLE);
                rlDevUnderassContainer.setVisibility(View.GONE);
                rlDevOverassContainer.setVisibility(View.GONE);
                rl_dev_activation.setVisibility(View.VISIBLE);
                queryType = "2";
                loadDevData();
                break;
            case 1://团队机具
                llDevTopCoantainer.setVisibility(View.VISIBLE);
                llMenuContainer.setVisibility(View.GONE);
                rlDevUnderassContainer.setVisibility(View.VISIBLE);
                rlDevOverassContainer.setVisibility(View.VISIBLE);
                rl_dev_activation.setVisibility(View.GONE);
                queryType = "1";
                loadDevData();
                break;
            default:
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        return currentTabIndex;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One entry per title, all left at 0; the unselected array below is built the same way.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }


    @Override
    protected void initData() {
        UserData.getUserDataInSP().getPubDataBean();
        loadDevData();
    }

    @Override
    public void showBindResult(BindTerminalNumRsBean.DataBean bean) {

    }

    @Override
    public void showTerminalNum(ShowTerminalNumRsBean.DataBean bean, int currentIndex) {
        // A null response leaves the previous counts on screen.
        if (bean == null) {
            return;
        }
        String totalNum = bean.getTotal();// 机具总量
        String waitActiveNum = bean.getWaitActiveNum();// 待激活
        String standatdingNum = bean.getStandatdingNum();
        standardEndNum = bean.getStandatdEndNum();
        String activeNum = bean.getActiveNum();// 已激活
        String directlyPurchaseNum = bean.getDirectlyPurchaseNum();//直采待领取订单数
        // An empty pending-order count is shown as "0", so "" becomes the label suffix "(0)".
        if (TextUtils.isEmpty(directlyPurchaseNum)) {
            directlyPurchaseNum = "0";
        }
        tvDevallTotalValue.setText(totalNum);
        devDjhValue.setText(waitActiveNum);
        devDbkhzNumber.setText(standatdingNum);
        devKhjeNumber.setText(standardEndNum);
        dev_activation_number.setText(activeNum);

        // The item with code 0X007 is relabelled only for the own-terminal query. When no such
        // item is in menuItems, findShopInfo returns null and the method returns at that point.
        if (queryType.equals("2")) {
            if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
                ShopInfo shopInfo = findShopInfo("0X007");
                if (shopInfo == null) return;
                // For example, a count of "3" makes the label 团队领取待收(3). The adapter is refilled
                // and reattached so the grid redraws the new text.
                shopInfo.setName("团队领取待收" + "(" + directlyPurchaseNum + ")");
                menuAdapter.replaceAll(menuItems);
                gvDevMenu.setAdapter(menuAdapter);
            } else {
                ShopInfo shopInfo = findShopInfo("0X007");
                if (shopInfo == null) return;
                shopInfo.setName("团队领取待收" + "(" + directlyPurchaseNum + ")");
                menuAdapter.replaceAll(menuItems);
                gvDevMenu.setAdapter(menuAdapter);
            }
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the adapter rather than menuItems, so it matches the cell that was
        // on screen when tapped.
        ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (shopInfo == null) {
            return;
        }
        Bundle bundle = null;
        String nameCode = shopInfo.getNameCode();
        switch (nameCode) {
            case "0X001":// 机具划拨
                // This case reads the public data through getInstance rather than getUserDataInSP;
                // when it is null the tap does nothing.
                PubDataInfo.DataBean pubDataInSP = UserData.getInstance().getPubDataBean();
                if (pubDataInSP != null) {
                    // Accounts with custom transfer go to the class list. Others go to the machine
                    // list with TYPE "1", the same screen that 0X003 opens with TYPE "2".
                    if (pubDataInSP.isHasTerminalTransferCustom()) {
                        goActivity("/dev/DevTransferClassListAct");
                    } else {
                        bundle = new Bundle();
                        bundle.putString("TYPE", "1");
                        goActivity("/dev/DevMachineListAct", bundle);
                    }
                }

                break;
            case "0X002":// 划拨记录
                goActivity("/transfer/TransferRecordAct");
                break;
            case "0X003":// 活动管理
                bundle = new Bundle();
                bundle.putString("TYPE", "2");
                goActivity("/dev/DevMachineListAct", bundle);
                break;
            case "0X004":// 自定义活动记录
                goActivity("/transfer/DevChangeActivesRecordAct");
                break;
            case "0X005":// 费率变更记录
                goActivity("/transfer/DevChangeMRateRecordAct");
                break;
            case "0X006":// 购机订单
                // The real-name check runs here only when the public data exists and marks
                // purchases as needing it; otherwise the order screen opens directly.
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                        //是否需要实名认证
                        if (!RealNameChecker.checkRealNameAuth(this)) {
                            return;
                        }
                    }
                }
                goActivity("/home/PurchaseOrderActs");
                break;
            case "0X007":// 直采订单
                goActivity("/home/DirectProcurementOrderAct");
                break;
            case "0X008":// 补购订单
                // Unlike 0X006, this case always requires verification and uses this activity's
                // own dialog.
                if (!checkRealNameAuth()) {
                    return;
                }

                goActivity("/home/PurchaseOrderActs");
                break;
            case "0X009":// 商户迁移管理
                goActivity("/transfer/MerTransferManageAct");
                break;
            case "0X010":// 自定义服务费
                goActivity("/transfer/DevCustomServiceChargeAct");
                break;

            case "0X0091":// 商户迁移
                // Both merchant-transfer entries open the same screen and differ only in
                // selectTab: 0 for transfer, 1 for its record.
                bundle = new Bundle();
                bundle.putInt("selectTab", 0);
                bundle.putBoolean("transferMerchant", transferMerchant);
                bundle.putBoolean("transferMerchantRecordShow", transferMerchantRecordShow);
                goActivity("/transfer/MerTransferManageAct", bundle);
                break;
            case "0X0092":// 商户迁移记录
                bundle = new Bundle();
                bundle.putInt("selectTab", 1);
                bundle.putBoolean("transferMerchant", transferMerchant);
                bundle.putBoolean("transferMerchantRecordShow", transferMerchantRecordShow);
                goActivity("/transfer/MerTransferManageAct", bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloading on each resume refreshes the counts after returning from any screen opened
        // from here.
        super.onResume();
        loadDevData();
    }


    // selectTab mapping: total 0, pending activation 1, subordinate pending 2, subordinate done 3,
    // activated 2. Activated and subordinate pending share index 2, but getCurrentTab shows the
    // activated row only on tab 0 and the subordinate rows only on tab 1. So the 2 reaches the own
    // list from the first and the team list from the second.
    @OnClick({R.id.ll_dev_all_container, R.id.rl_dev_beactives_container, R.id.rl_dev_underass_container, R.id.rl_dev_overass_container, R.id.rl_dev_activation})
    public void onViewClicked(View view) {
        // the inherited bundle field is reused for the navigation arguments
        switch (view.getId()) {
            case R.id.ll_dev_all_container://机具总数
                bundle = new Bundle();
                bundle.putInt("selectTab", 0);
                gotoDevList(bundle);
                break;

            case R.id.rl_dev_beactives_container://待活动
                bundle = new Bundle();
                bundle.putInt("selectTab", 1);
                gotoDevList(bundle);
                break;
            case R.id.rl_dev_underass_container://下级待补款
                bundle = new Bundle();
                bundle.putInt("selectTab", 2);
                gotoDevList(bundle);
                break;

            case R.id.rl_dev_overass_container://下级已补款
                bundle = new Bundle();
                bundle.putInt("selectTab", 3);
                gotoDevList(bundle);
                break;
            case R.id.rl_dev_activation://已激活
                bundle = new Bundle();
                bundle.putInt("selectTab", 2);
                gotoDevList(bundle);
                break;
        }
    }

    @Override
    protected int getCommonTabLayout() {
        // Id of the tab widget inside the content layout, returned to the base class.
        return R.id.tab_layout;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_devmanage_special;
    }

    @Override
    protected String setTitle() {
        return "机具管理";
    }

}
