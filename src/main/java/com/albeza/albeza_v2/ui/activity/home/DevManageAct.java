/*
 * Device management screen with two tabs, the user's own devices and the team's devices. Switching
 * tabs updates currentTab and tabType ("2" own, "1" team), toggles which count blocks and the menu
 * are visible, and asks showPresenter for counts again. The results land in showTerminalNum, which
 * fills the count fields and, on the own tab, adds a count to the label of the 0X007 menu entry.
 * The menu grid is built once in initView from pub-data flags into shopInfos. A menu click is
 * dispatched by the entry's nameCode to a route, and a count-block click opens the mine or team
 * list chosen by currentTab.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/DevManageAct")
@RequiresPresenter(presenter = {BindTerminalPresenter.class, TerminalNumPresenter.class})
public class DevManageAct extends AbstractCommonTabLayout3 implements BindTerminalView, TerminalNumView, AdapterView.OnItemClickListener {
    @BindView(R.id.dev_djh_value)
    TextView devDjhValue;
    @BindView(R.id.dev_dbkhz_number)
    TextView devDbkhzNumber;
    @BindView(R.id.dev_khje_number)
    TextView devKhjeNumber;
    @BindView(R.id.dev_activation_number)
    TextView dev_activation_number;
    @BindView(R.id.tv_devall_total_value)
    TextView tvDevallTotalValue;
    @BindView(R.id.ll_dev_all_container)
    LinearLayout llDevAllContainer;
    @BindView(R.id.rl_dev_beactives_container)
    RelativeLayout rlDevBeactivesContainer;
    @BindView(R.id.rl_dev_overass_container)
    RelativeLayout rlDevOverassContainer;
    @BindView(R.id.rl_dev_underass_container)
    RelativeLayout rlDevUnderassContainer;
    @BindView(R.id.rl_dev_activation)
    RelativeLayout rl_dev_activation;
    @BindView(R.id.ll_dev_top_coantainer)
    LinearLayout llDevTopCoantainer;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.gv_dev_menu)
    ScrollGridView gvDevMenu;
    @BindView(R.id.tv_menu_title)
    TextView tvMenuTitle;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollViewLayout;
    @BindView(R.id.ll_menu_container)
    LinearLayout llMenuContainer;
    // Created in initMenuItems during initView; showTerminalNum reuses it to redraw renamed
    // entries.
    private ShopAdapter2 menuAdapter;
    @InjectPresenter
    BindTerminalPresenter bindPresenter;
    @InjectPresenter
    TerminalNumPresenter showPresenter;
    /**
     * Tab 标题
     */
    private String[] tabTitles = {"我的机具", "团队机具",};
    // 0 is the own tab and 1 the team tab; goDevList picks its route from it.
    private int currentTab = 0;

    // Menu entries shown in the grid, rebuilt by initMenuItems and searched by findShopByCode.
    private List<ShopInfo> shopInfos = new ArrayList<>();
    private String beRealAuth = "";//1=已实名认证
    private String tabType = "2";//1=团队的终端，2=用户自己的终端
    private String intentFlag = "";
    // Holds the last "standatdEndNum" from showTerminalNum.
    private String khjeNum = "";


    @Override
    protected void eventOnClick() {
        // The listener only records the click for analytics, so a tap on the top container does
        // nothing else.
        llDevTopCoantainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    // Returns the first entry whose nameCode equals code, or null when the list is empty or
    // nothing matches.
    private ShopInfo findShopByCode(String code) {
        if (AppUtils.isListEmpty(shopInfos)) {
            return null;
        }
        ShopInfo result = null;
        for (ShopInfo shopInfo : shopInfos) {
            if (shopInfo.getNameCode().equals(code)) {
                result = shopInfo;
                break;
            }
        }
        return result;
    }


    private void initMenuItems() {
        // When pub data is missing, every flag keeps its default, so only 0X001, 0X002, 0X006 and
        // 0X007 appear.
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        boolean showChangeActives = false; // 是否显示 活动管理入口
        boolean showChangeActivitLog = false; //是否显示 自定义活动记录入口
        boolean showChangeRateLog = false; //是否显示 自定义费率记录入口
        boolean isTransferMerchant=false; //商户迁移
        String CustomMerchantRateShow="";
        if (pubDataBean != null) {
            showChangeActives = pubDataBean.isShowChangeActive();
            showChangeActivitLog = pubDataBean.isShowChangeActiveLog();
            showChangeRateLog = pubDataBean.isShowChangeRateLog();
            isTransferMerchant=pubDataBean.isTransferMerchant();
            CustomMerchantRateShow = pubDataBean.getCustomMerchantRateShow();
        }
        menuAdapter = new ShopAdapter2(mContext, null, R.layout.item_devmenu_girdview);
        // Clearing first keeps a repeated call from duplicating entries.
        shopInfos.clear();
        shopInfos.add(new ShopInfo("机具划拨", "0X001", R.mipmap.icon_dev_transfer));
        shopInfos.add(new ShopInfo("划拨记录", "0X002", R.mipmap.icon_dev_trans_recore));
        if (showChangeActives) {
            shopInfos.add(new ShopInfo("活动管理", "0X003", R.mipmap.icon_change_actives));
        }
        if (showChangeActivitLog) {
            shopInfos.add(new ShopInfo("自定义活动记录", "0X004", R.mipmap.icon_change_actives_record));
        }
        // The service charge entry appears only when CustomMerchantRateShow is exactly "1".
        if (!TextUtils.isEmpty(CustomMerchantRateShow) && "1".equals(CustomMerchantRateShow)){
            shopInfos.add(new ShopInfo("自定义服务费", "0X010", R.mipmap.icon_dev_service_charge));
        }
        if (showChangeRateLog) {
            shopInfos.add(new ShopInfo("自定义费率记录", "0X005", R.mipmap.icon_change_rete));
        }
        if (isTransferMerchant){
            shopInfos.add(new ShopInfo("商户迁移管理","0X009", R.mipmap.merchants_migration));
        }
        // Order follows insertion: with every flag on, the grid reads 0X001, 0X002, 0X003, 0X004,
        // 0X010, 0X005, 0X009, 0X006, 0X007.
        shopInfos.add(new ShopInfo("领取记录", "0X006", R.mipmap.icon_devmenu_lqjl));
        shopInfos.add(new ShopInfo("团队领取待收", "0X007", R.mipmap.icon_devmenu_zscgds));
        menuAdapter.replaceAll(shopInfos);
        gvDevMenu.setAdapter(menuAdapter);
        // ColorDrawable(0) is fully transparent, which removes the grid's pressed highlight.
        gvDevMenu.setSelector(new ColorDrawable(0));
        gvDevMenu.setOnItemClickListener(this);
    }

    private void loadTerminalData() {
        // Hands the current tabType to showPresenter; called from initData, onResume and each tab
        // switch so the counts follow the selected tab.
        showPresenter.onError(tabType);
    }

    private boolean checkRealAuth() {
        // Any value other than "1" shows a one-button dialog that leads to the real-name page and
        // blocks the action by returning false.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            Dialog d = DialogUtils.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (d != null) {
                if (!d.isShowing()) {
                    d.show();
                }
            }
            return false;
        }
        return true;
    }

    private void goDevList(Bundle mBundel) {
        // Tab 0 opens the own-device list and any other tab the team list; the bundle carries
        // which sub tab to open.
        if (currentTab == 0) {
            goActivity("/dev/DevMineAllAct", mBundel);
        } else {
            goActivity("/dev/DevTeamAllAct", mBundel);
        }
    }

    @Override
    protected void initView() {

        // bundle may be null when the screen is opened without extras.
        if (bundle != null) {
            intentFlag = bundle.getString("intent_flag", "");
        }
        tvDevallTotalValue.getPaint().setFakeBoldText(true);
        devDjhValue.getPaint().setFakeBoldText(true);
        devDbkhzNumber.getPaint().setFakeBoldText(true);
        devKhjeNumber.getPaint().setFakeBoldText(true);
        dev_activation_number.getPaint().setFakeBoldText(true);
        tvMenuTitle.getPaint().setFakeBoldText(true);
        // Posting defers the scroll until after layout, so the page starts at its top once the
        // content is measured.
        scrollViewLayout.post(new Runnable() {
            public void run() {
                scrollViewLayout.fullScroll(View.FOCUS_UP);
            }
        });
        // Building the menu here makes menuAdapter and shopInfos ready before any count response
        // arrives.
        initMenuItems();
    }

    @Override
    protected void initData() {
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        loadTerminalData();
    }

    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        if (position == 0) {
            llDevTopCoantainer.setVisibility(View.VISIBLE);
            llMenuContainer.setVisibility(View.VISIBLE);
            rlDevUnderassContainer.setVisibility(View.GONE);
            rlDevOverassContainer.setVisibility(View.GONE);
            rl_dev_activation.setVisibility(View.VISIBLE);
            tabType = "2";

            loadTerminalData();
        } else if (position == 1) {
            llDevTopCoantainer.setVisibility(View.VISIBLE);
            llMenuContainer.setVisibility(View.GONE);
            rlDevUnderassContainer.setVisibility(View.VISIBLE);
            rlDevOverassContainer.setVisibility(View.VISIBLE);
            rl_dev_activation.setVisibility(View.GONE);
            tabType = "1";
            loadTerminalData();
        }
    }


    @Override
    protected int[] getIconSelectIds() {
        // Sized to tabTitles so the tab layout gets one entry per title.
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
    protected int getContentView() {
        return R.layout.activity_dev_devmanage;
    }

    @Override
    protected String setTitle() {
        return "机具管理";
    }

    @Override
    protected int setCurrentTab() {
        // currentTab starts at 0, so the screen opens on the own-device tab.
        return currentTab;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @OnClick({R.id.ll_dev_all_container, R.id.rl_dev_underass_container, R.id.rl_dev_overass_container, R.id.rl_dev_beactives_container, R.id.rl_dev_activation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dev_all_container: {
                bundle = new Bundle();
                bundle.putInt("selectTab", 0);
                goDevList(bundle);
                break;
            }

            case R.id.rl_dev_beactives_container: {
                bundle = new Bundle();
                bundle.putInt("selectTab", 1);
                goDevList(bundle);
                break;
            }

            case R.id.rl_dev_activation: {
                bundle = new Bundle();
                bundle.putInt("selectTab", 2);
                goDevList(bundle);
                break;
            }

            case R.id.rl_dev_overass_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 3);
                goDevList(bundle);
                break;

            case R.id.rl_dev_underass_container: {
                bundle = new Bundle();
                bundle.putInt("selectTab", 2);
                goDevList(bundle);
                break;
            }
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry comes from the adapter at the tapped position; a null entry is only tracked.
        final ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (shopInfo == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        } else {
            String nameCode = shopInfo.getNameCode();
            switch (nameCode) {
                case "0X001": //机具划拨
                    PubDataInfo.DataBean pubData = UserData.getInstance().getPubDataBean();
                    // Nothing opens when pub data is absent. The custom transfer flag chooses the
                    // class list; otherwise the machine list opens with TYPE "1".
                    if (pubData != null) {
                        if (pubData.isHasTerminalTransferCustom()) {
                            goActivity("/dev/DevTransferClassListAct");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("TYPE", "1");
                            goActivity("/dev/DevMachineListAct", bundle);
                        }
                    }
                    break;
                case "0X002": //划拨记录
                    goActivity("/transfer/TransferRecordAct");
                    break;
                case "0X003"://活动管理
                    Bundle mBundle = new Bundle();
                    mBundle.putString("TYPE", "2");
                    // selectTab is put in mBundle with TYPE, so the opened screen receives
                    // both.
                    mBundle.putInt("selectTab", 0);
                    goActivity("/transfer/DevActivityManageTabAct", mBundle);
                    break;
                case "0X004": //活动记录
                    goActivity("/transfer/DevChangeActivesRecordTabAct");
                    break;
                case "0X005": //费率记录
                    goActivity("/transfer/DevChangeMRateRecordAct");
                    break;
                case "0X006": //领取记录 0X006
                    // When pub data requires authorisation for purchase, RealNameChecker must pass
                    // first; otherwise the records open directly.
                    if (UserData.getUserDataInSP().getPubDataBean() != null
                            && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                        if (RealNameChecker.checkRealNameAuth(this)) {
                            goActivity("/home/PurchaseOrderActs");
                        }
                    } else {
                        goActivity("/home/PurchaseOrderActs");
                    }
                    break;
                case "0X007": //团队领取待收
                    goActivity("/home/DirectProcurementOrderAct");
                    break;
                case "0X008": //领取待收
                    if (checkRealAuth()) {
                        goActivity("/home/PurchaseOrderActs");
                    }
                    break;
                case "0X009": //商户迁移管理
                    goActivity("/transfer/MerTransferManageAct");
                    break;
                case "0X010": //自定义服务费
                    goActivity("/transfer/DevCustomServiceChargeAct");
                    break;
            }
        }
        // Non-null entries are tracked here after the switch and null ones before their return, so
        // each click is tracked once.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume refreshes the counts after returning from a list or transfer screen.
        loadTerminalData();
    }

    @Override
    public void showBindResult(BindTerminalNumRsBean.DataBean response) {
    }


    @Override
    public void showTerminalNum(ShowTerminalNumRsBean.DataBean response, int select) {
        // A null response leaves every field showing its previous values.
        if (response == null) return;
        String all = response.getTotal();
        String djh = response.getWaitActiveNum();
        String dbkhz = response.getStandatdingNum();
        khjeNum = response.getStandatdEndNum();
        String activationNumber = response.getActiveNum();
        // An empty purchase count is shown as "0".
        String directlyPurchaseNum = TextUtils.isEmpty(response.getDirectlyPurchaseNum()) ? "0" : response.getDirectlyPurchaseNum();
        tvDevallTotalValue.setText(all);
        devDjhValue.setText(djh);
        devDbkhzNumber.setText(dbkhz);
        devKhjeNumber.setText(khjeNum);
        dev_activation_number.setText(activationNumber);

        // Only on the own tab, the 0X007 label is rebuilt from its fixed prefix, so repeated
        // responses never stack suffixes; for example, a count of "5" yields "团队领取待收(5)". The
        // entry object in shopInfos is changed directly, then pushed back through replaceAll and
        // setAdapter so the grid redraws.
        if (tabType.equals("2")) {
            if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
                ShopInfo teamInfo = findShopByCode("0X007");
                // Returning here also skips the redraw when the entry is missing from shopInfos.
                if (teamInfo == null) {
                    return;
                }
                teamInfo.setName("团队领取待收(" + directlyPurchaseNum + ")");
                menuAdapter.replaceAll(shopInfos);
                gvDevMenu.setAdapter(menuAdapter);
            } else {
                ShopInfo info = findShopByCode("0X007");
                if (info == null) {
                    return;
                }
                info.setName("团队领取待收(" + directlyPurchaseNum + ")");
                menuAdapter.replaceAll(shopInfos);
                gvDevMenu.setAdapter(menuAdapter);
            }
        }

    }
}
