/*
 * Hosts the app's four-tab main screen and coordinates the work that starts around it. initData
 * builds the tab fragments, shows tab 0, wires the bottom navigation listener, routes any pending
 * push or intent flag, and starts the popup-notice request. Presenter callbacks then drive the
 * notice dialog, notice details, goods purchase pages, public data storage and logout. Tab state
 * lives in selectedTab (the chosen menu item) and currentTab (the fragment on screen), and several
 * helpers read selectedTab to decide the status bar style, whether the notice dialog shows and
 * whether the floating view appears. A broadcast receiver lets other components select the home or
 * data tab, while AppBus carries outgoing events and delivers MessageIdHolder events to
 * onNoticeEvent.
 */
package com.albeza.albeza_v2.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.AppUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.bean.LogoutRsBean;
import com.albeza.albeza_v2.bean.MilExpandListInfoBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.model.MessageIdHolder;
import com.albeza.albeza_v2.event.RefreshHomeEvent;
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.bankcard.BankListPresenter;
import com.albeza.albeza_v2.mvp3.GoodsDetailsPresenter;
import com.albeza.albeza_v2.mvp3.GoodsDetailsView;
import com.albeza.albeza_v2.h.news.NoticeDetailPresenter;
import com.albeza.albeza_v2.h.news.NoticeDetailView;
import com.albeza.albeza_v2.h.news.NoticeReadPresenter;
import com.albeza.albeza_v2.h.news.NoticeReadView;
import com.albeza.albeza_v2.h.news.PopupNoticePresenter;
import com.albeza.albeza_v2.h.news.PopupNoticeView;
import com.albeza.albeza_v2.h.settings.LogoutPresenter;
import com.albeza.albeza_v2.h.settings.LogoutView;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.InviteChecker;
import com.albeza.albeza_v2.util.JPushIntentHandler;
import com.albeza.albeza_v2.util.MiniProgramUtil;
import com.albeza.albeza_v2.util.NoticeServiceManager;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.albeza.albeza_v2.util.RestrictionUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.CustomerView;
import com.albeza.albeza_v2.ui.view.PublicImageBuilder;
import com.albeza.albeza_v2.ui.view.PublicImageDialog;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import com.orhanobut.logger.Logger;

import com.albeza.shop_library.utils.LogUtils2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.otto.Subscribe;

/**
 * 主页, 使用BottomNavigationView切换Tab
 */
@RequiresPresenter(
        presenter = {
                LogoutPresenter.class,
                NoticeDetailPresenter.class,
                NoticeReadPresenter.class,
                PopupNoticePresenter.class,
                PubDataPresenter.class,
                BankListPresenter.class,
                GoodsDetailsPresenter.class,
        }
)
@Route(path = "/config/path/main")
public class MainAutoActivity extends BaseMvpActivity implements GoodsDetailsView, LogoutView, PubDataView,
        PopupNoticeView, NoticeReadView, NoticeDetailView {

    // Static flag set true in onResume and false only in onDestroy, so it stays true while the
    // activity is paused or stopped; other classes can read it without a reference to this
    // instance.
    public static boolean isResumed = false;
    // Static handle to the most recently initialized instance, assigned in initView.
    public static Activity currentActivity;

    // Button inside the follow banner; its click opens the WeChat mini program (see
    // onViewClicked).
    @BindView(R.id.bt_tofollow)
    CustomButton btTofollow;
    // Sends the read status of the popup notices the user has paged through, called from
    // updateNoticeReadStatus.
    @InjectPresenter
    private NoticeReadPresenter noticePresenter;
    // Loads the popup notice list; its results arrive in showPopupNotices or showPopupError.
    @InjectPresenter
    private PopupNoticePresenter homePresenter;
    // Fetches goods details for popup and floating-view clicks; results arrive in
    // showGoodsDetails.
    @InjectPresenter
    private GoodsDetailsPresenter goodsPresenter;
    // Loads public data from initView; results arrive in showPubData or showPubDataFailed.
    @InjectPresenter
    private PubDataPresenter teamPresenter;
    // Loads a single notice's detail; the result arrives in showNoticeDetail.
    @InjectPresenter
    NoticeDetailPresenter noticeDetailPresenter;
    // Sends the logout request; the reply arrives in showLogoutResult.
    @InjectPresenter
    LogoutPresenter logoutPresenter;
    @BindView(R.id.iv_close_left)
    ImageView ivCloseLeft;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    // Banner prompting the user to follow via WeChat; updateFollowContainer toggles it per tab.
    @BindView(R.id.rl_toFollow_container)
    RelativeLayout rlToFollowContainer;
    // Container into which switchFragment adds every tab fragment.
    @BindView(R.id.ll_frameLayout)
    FrameLayout llFrameLayout;
    // Looked up with findViewById in initView rather than bound, so it is null until initView has
    // run; initData, the receiver and push routing all depend on it.
    BottomNavigationView bottomNavigation;
    private b.h.b.a_2 dialogHelper;

    // Set once either close icon is tapped; from then on updateFollowContainer keeps the banner
    // hidden for this instance.
    private boolean toFollowDismissed = false;

    // Floating view created lazily by showCustomerView and removed in onDestroy.
    private CustomerView customerView;
    private int lastTab = 0;
    // Index of the menu item last chosen (0 home, 1 expand, 2 data, 3 my), set in the navigation
    // listener before switchFragment runs; the status bar, notice dialog and floating view logic
    // read it.
    private int selectedTab = 0;
    // Registered in initView and unregistered in onDestroy.
    private TabSwitchReceiver tabReceiver = null;
    private Handler handler = new Handler();
    // Makes only the first data-tab broadcast defer its event by 200 ms.
    private boolean isFirstTabEvent = true;

    // Latest list delivered by the popup notice presenter.
    private List<PopupNoticeListRsBean.DataBean> popupNotices;

    /**
     * 有待确认的划入机具订单时弹窗提示
     */
    private void checkRewardNotice() {
        // Once the notice flow has finished (closed, empty or failed), the reward prompt is no
        // longer shown from here.
        if (noticeFlowDone) {
            return;
        }

        // Shows the reward dialog only when the stored public data holds at least one pending
        // order number; a null bean, or a null or empty list, does nothing.
        PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
        if (pubDataBean != null) {
            List<String> orderNoList = pubDataBean.getOrderNoList();
            if (orderNoList != null && !orderNoList.isEmpty()) {
                showRewardDialog();
            }
        }
    }

    // Set true by finishNoticeFlow and never reset, so it marks that the popup notice sequence has
    // ended for this instance.
    public boolean noticeFlowDone = false;

    // Posts on AppBus for subscribers to reload home content; called from refreshHomeIfVisible
    // after the notice dialog closes.
    private void postRefreshHomeEvent() {
        RefreshHomeEvent event = new RefreshHomeEvent();
        AppBus.getInstance().post(event);
        Logger.d("======发送了RefreshHomeEvent事件");
    }

    /*******************************************[商品详情]********************************************/
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * 请求商品详情
     */
    private void requestGoodsDetails(String goodsNo) {
        // Null or empty goods numbers are ignored, so a popup or floating view without jump data
        // makes no request.
        if (TextUtils.isEmpty(goodsNo)) {
            return;
        }
        // The same map is reused for every request and cleared first, so no parameters carry over
        // from an earlier call; the goods number itself travels as a separate argument.
        requestParams.clear();
        goodsPresenter.reqGoodsDetails(goodsNo, requestParams);
    }

    // Requests public data; showPubData stores the result and signals the floating view.
    private void loadTeamData() {
        teamPresenter.getPubData();
    }

    /***************************************[标题、切换界面]******************************************/
    private boolean isLoaded = false;

    // Kept as a field so refreshHomeIfVisible can tell whether the tabs were built.
    Fragment homeFragment;
    // Built by initFragments; its index order is the contract with the menu and the selectedTab
    // values.
    private ArrayList<Fragment> fragments = null;

    // Fragments are obtained through ARouter routes, and the home and my tabs use different routes
    // on special editions. The list order home, expand, data, my must match the bottom menu order,
    // because the listener passes 0 to 3 into switchFragment and the receiver and push code select
    // menu item 2 for the data tab.
    protected void initFragments() {
        fragments = new ArrayList<>();

        if (AppVariant.isSpecialEdition()) {
            homeFragment = (Fragment) ARouter.getInstance()
                    .build("/home/HomeSpecialFragment")
                    .navigation();
        } else {
            homeFragment = (Fragment) ARouter.getInstance()
                    .build("/home/HomeFragment")
                    .navigation();
        }

        Fragment expandFragment = (Fragment) ARouter.getInstance()
                .build("/home/ExpandTeamFragment")
                .navigation();
        Fragment devFragment = (Fragment) ARouter.getInstance()
                .build("/home/DataOptFragments")
                .navigation();
        Fragment myFragment;
        if (AppVariant.isSpecialEdition()) {
            myFragment = (Fragment) ARouter.getInstance()
                    .build("/home/MySpecialFragment")
                    .navigation();
        } else {
            myFragment = (Fragment) ARouter.getInstance()
                    .build("/home/MyFragment")
                    .navigation();
        }

        fragments.add(homeFragment);
        fragments.add(expandFragment);
        fragments.add(devFragment);
        fragments.add(myFragment);
    }

    // Index of the fragment currently shown; it starts at 0, the same index initData passes on the
    // first switch.
    private int currentTab;

    /**
     * 切换fragment
     * R.id.ll_frameLayout 整个Fragment容器
     *
     * @param position 当前选中的item的索引
     */
    private void switchFragment(int position) {
        // Builds one transaction that hides the current fragment, adds the target on first use and
        // shows it. On the first call from initData, both from and to are index 0; hide, add and
        // show land in the same transaction, and the home fragment ends up visible.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();

        Fragment to = fragments.get(position);
        Fragment from = fragments.get(currentTab);
        // currentTab is updated before the commit, so the next call hides this target even though
        // the transaction may still be pending.
        currentTab = position;
        fragmentTransaction.hide(from);
        // 先判断是否被添加过
        if (!to.isAdded()) {
            // A fragment not yet attached to this manager is first removed in a separate
            // transaction and then added to ll_frameLayout in the main one; later switches to the
            // same tab only hide and show it.
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(to)
                    .commit();
            fragmentTransaction.add(R.id.ll_frameLayout, to);
        }

        fragmentTransaction.show(to);

        // Special editions use a transparent status bar over tabs 0 and 3 and a normal one
        // elsewhere; the check reads selectedTab, which the listener sets before calling here.
        // Other editions tint the bar with the main color.
        if (AppVariant.isFirstSpecialEdition()) {
            if (selectedTab == 0 || selectedTab == 3) {
                setTransparentStatusBar();
            } else {
                setNormalStatusBar();
            }
        } else if (AppVariant.isSecondSpecialEdition()) {
            if (selectedTab == 0 || selectedTab == 3) {
                setTransparentStatusBar();
            } else {
                setNormalStatusBar();
            }
        } else {
            //状态栏
            StatusBarCompat.setStatusBarColor(this, ColorUtils.getMainColor(mContext), false);
        }

        // commitAllowingStateLoss lets the switch go through even if the activity state was
        // already saved, at the cost of the change possibly not being restored with that state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 控制是否显示添加微信关注警告框
     */
    private void updateFollowContainer(int tabIndex) {
        // The banner shows only on tab 0, when the user's WeChat subscribe flag is "0" and the
        // banner has not been closed; any other case hides it. Example: on tab 2 it is hidden even
        // if the flag is "0".
        if (needsWxSubscribe()
                && !toFollowDismissed
                && tabIndex == 0
        ) {
            rlToFollowContainer.setVisibility(View.VISIBLE);
            tvMessage.setText("" + UserData.getInstance().getWxSubscribeExplain());
        } else {
            rlToFollowContainer.setVisibility(View.GONE);
        }
    }

    // fitsSystemWindows(false) lets the fragment content draw under a transparent status bar with
    // dark icons; used for tabs 0 and 3 on special editions.
    private void setTransparentStatusBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }

    // fitsSystemWindows(true) keeps content below the bar, which is filled with unify_bg and uses
    // dark icons.
    private void setNormalStatusBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.unify_bg)
                .statusBarDarkFont(true)
                .init();
    }

    // Cached copy of the stored real-name flag, refreshed on each checkRealNameAuth call.
    private String beRealAuth = "";  //是否实名认证

    /**
     * 必须实名认证
     */
    private boolean checkRealNameAuth() {
        // Only the exact string "1" counts as verified; null, "" or "0" all fail. On failure a tip
        // dialog is built whose button opens the /me/AuthBindCardAct route and dismisses the
        // dialog, and it is shown unless already showing. A false return lets callers stop the
        // action.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        boolean isChecked = "1".equals(beRealAuth);   // 实名认证
        if (!isChecked) {
            realNameDialog = DialogUtils.createTipDialog(
                    mContext,
                    "温馨提示",
                    "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证",
                    v -> {
                        goActivity("/me/AuthBindCardAct");
                        if (realNameDialog != null && realNameDialog.isShowing()) {
                            realNameDialog.dismiss();
                        }
                    });
            if (realNameDialog != null && !realNameDialog.isShowing())
                realNameDialog.show();
        }
        return isChecked;
    }

    // Holds the dialog so its button lambda can dismiss it; replaced by a new dialog on each
    // failed check.
    private CustomShowDialog realNameDialog = null;


    /**
     * 退出
     */
    private void showExitDialog() {
        // Only the positive button acts, starting the logout request; the negative button leaves
        // everything as is.
        CommomDialog
                .with(mContext)
                .setTitle("温馨提示")
                .setMessage("您确定要退出吗？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        logout();
                    }

                    @Override
                    public void onNegativeClick(View v) { }
                })
                .show();
    }

    /**
     * 标志: 是否弹窗消息面板已经被关闭
     */
    private boolean noticeDismissed = false;
    // Built by displayPopupNotices; it stays null until a non-empty notice list arrives, and until
    // then updateImageDialog does nothing.
    private PublicImageBuilder imageBuilder;

    /**
     * 仅主页显示消息面板
     */
    private void updateImageDialog() {
        // The popup notice dialog appears only on the home tab and only until the user closes it;
        // leaving home dismisses it, and returning shows the same dialog again if it was not
        // closed. Example: home (shown), then expand (dismissed), then home (shown again).
        if (selectedTab == 0) {
            if (imageBuilder != null && !noticeDismissed) {
                if (imageBuilder.getImageDialog() != null) {
                    if (!imageBuilder.getImageDialog().isShowing()) {
                        imageBuilder.getImageDialog().show();
                    }
                }
            }
        } else {
            if (imageBuilder != null) {
                if (imageBuilder.getImageDialog() != null) {
                    imageBuilder.getImageDialog().dismiss();
                }
            }
        }
    }

    /**
     * 悬浮窗
     */
    private void showSuspendWindow() {
        // The floating view is only offered on the home tab; this is the path taken when public
        // data arrives, so being on another tab at that moment keeps it hidden.
        if (selectedTab == 0) {
            showCustomerView(true);
        }
    }

    /**
     * 显示结算奖励发放dialog
     */
    private void showRewardDialog() {
        // The confirm button rereads the stored public data at click time. With more than one
        // pending order it opens the transfer record list, with exactly one it opens that order's
        // reward details with type "IN", and with none nothing happens. Cancel only closes the
        // dialog.
        CommonCustomDialog dialog = CommonCustomDialog
                .with(mContext)
                .setTitles("说明")
                .setMessage("您有新的机具划入,请确认奖励比例!")
                .setNegativeButton("取消", v -> { })
                .setPositiveButton("去确定", v -> {
                    PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
                    if (pubDataBean != null) {
                        List<String> orderNoList = pubDataBean.getOrderNoList();
                        if (orderNoList != null && !orderNoList.isEmpty()) {
                            if (orderNoList.size() > 1) {
                                goActivity("/transfer/TransferRecordAct");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "IN");
                                bundle.putString("orderNo", orderNoList.get(0));
                                goActivity("/dev/DevRewardProDetailsAct", bundle);
                            }
                        }
                    }
                });
        // Centers the message text horizontally within the dialog.
        dialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The outcome comes back asynchronously in showLogoutResult.
        logoutPresenter.reqLogout();
    }

    /**
     * 刷新首页
     */
    private void refreshHomeIfVisible() {
        // Posts the refresh event whenever the fragments have been built, whichever tab is on
        // screen.
        if (homeFragment != null) {
            postRefreshHomeEvent();
        }
    }


    /**
     * 查询弹窗消息列表
     */
    private void loadHomeData() {
        // Starts the popup notice query. An empty result or an error ends the notice flow at once;
        // a non-empty list opens the dialog.
        homePresenter.onStart();
    }

    // Points at the list the dialog was built from, so page indexes from the dialog map straight
    // into it.
    private List<PopupNoticeListRsBean.DataBean> popupNoticeDisplayList = new ArrayList<>();
    // Notice numbers the user has seen in the dialog, without duplicates; they are reported as
    // read when the dialog closes.
    private List<String> readNoticeNos = new ArrayList<>();

    /**
     * 展示弹窗数据
     */
    private void displayPopupNotices(List<PopupNoticeListRsBean.DataBean> mPopupNoticeListDatas) {
        // Resets the read set, then adopts the incoming list by reference, so the dialog and
        // onImagePageChanged index the same list. The first notice is recorded as read
        // immediately; later pages are added through onImagePageChanged.
        readNoticeNos.clear();
        popupNoticeDisplayList.clear();
        popupNoticeDisplayList = mPopupNoticeListDatas;
        if (!AppUtils.isListEmpty(mPopupNoticeListDatas)) {
            readNoticeNos.add(popupNoticeDisplayList.get(0).getNoticeNo());
            imageBuilder = PublicImageBuilder
                    .with(mContext).setData(popupNoticeDisplayList)
                    .setOnItemToCheckRichTXTListener(new PublicImageDialog.OnItemToCheckRichTXTListener() {
                        @Override
                        public void onItemToCheck(PopupNoticeListRsBean.DataBean itemBean, String noticeNo) {
                            // A tap on a notice picks its action by jump type: "wxapplet" opens a
                            // WeChat mini program, "goodsDetail" loads the goods named by jumpData
                            // and then opens its purchase page, and anything else loads the notice
                            // detail for a rich-text page.
                            if ("wxapplet".equals(itemBean.getJumpType())) {
                                MiniProgramUtil.openMiniProgram(mContext, itemBean.getJumpAppletAccount(), itemBean.getJumpUrl());
                            } else if ("goodsDetail".equals(itemBean.getJumpType())) {
                                /**** 加载商品信息 ****/
                                String jumpData = itemBean.getJumpData();
                                requestGoodsDetails(jumpData);
                            } else {
                                /**** 查看消息详情 ****/
                                requestNoticeDetail(noticeNo);
                            }
                        }
                    })
                    .setOnImagePageChangeListener((list, pageIndex) -> {
                        onImagePageChanged((List) list, pageIndex);
                    })
                    .setOnCloseListener(view -> {
                        onPopupCloseClicked(view);
                    })
                    .build();

            // Shows the new dialog only if the home tab is current and no earlier dialog was
            // closed; once noticeDismissed is true, later lists are built but not shown.
            updateImageDialog();
        } else {
            // When AppUtils.isListEmpty reports the list empty, the notice flow ends without a
            // dialog.
            finishNoticeFlow();
        }
    }

    /**
     * 是否需要提示关注微信
     */
    private boolean needsWxSubscribe() {
        // Returns true only when the stored subscribe flag is exactly "0"; any other value,
        // including null, returns false.
        boolean userWxFlag = true;

        String appletFlag = UserData.getInstance().getWxSubscribeFlag();
        if ("0".equals(appletFlag)) {   // 非微信小程序用户
            userWxFlag = true;
        } else {
            userWxFlag = false;
        }

        return userWxFlag;
    }

    // Sends all seen notice numbers in one request as a single comma-joined noticeNo value; the
    // callback showNoticeRead does nothing with the reply.
    private void updateNoticeReadStatus(String selectStr) {
        Logger.d("===========toUpdateNoticeReadStatus::" + selectStr);
        Map<String, Object> rsMap = new HashMap<>();
        rsMap.put("noticeNo", selectStr);
        noticePresenter.onDataLoad(rsMap);
    }

    // The notice number is passed both directly and inside the params map; showNoticeDetail
    // receives the loaded detail.
    private void requestNoticeDetail(String noticeNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("noticeNo", noticeNo);
        noticeDetailPresenter.sendData(noticeNo, params);
    }

    /**
     * 设置Tab图标大小
     */
    private void setTabIconSize(BottomNavigationView navigationView) {
        // The first child of the navigation view is its menu view, and each item's icon is resized
        // to 21 by 21 dp, converted to pixels with the display density and truncated. Example: at
        // density 2.75, 21 dp gives 57.75, which is stored as 57 px.
        ViewGroup navView = (BottomNavigationMenuView)navigationView.getChildAt(0);
        int childCount = navView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = navView.getChildAt(i);
            View icon = view.findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, dm);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, dm);
            icon.setLayoutParams(layoutParams);
        }
    }

    // Receives the home and data tab broadcasts registered in initView. Selecting a menu item runs
    // the navigation listener, so the same real-name and invite checks apply as for a tap.
    private class TabSwitchReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            Logger.d("intent.getAction()-->" + intent.getAction());
            // Menu item 0 is home and item 2 is the data tab, matching the fragment list order.
            if ("activity.MainAutoActivity_tab_home".equals(intent.getAction())) {
                bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(0).getItemId());
            } else if ("activity.MainAutoActivity_tab_data".equals(intent.getAction())) {
                bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(2).getItemId());
                String type = intent.getStringExtra("type");

                // 首次收到时延迟200ms再发送事件
                ReqEvent event = new ReqEvent();
                // Switching to the data tab also sends a "reqDataOptFragments" event through
                // AppBus.
                event.setEvent("reqDataOptFragments");
                // Only the first such broadcast per activity instance is delayed; later ones post
                // at once. The event is posted whether or not the tab switch passed its checks.
                if (isFirstTabEvent) {
                    isFirstTabEvent = false;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppBus.getInstance().post(event);
                        }
                    }, 200);
                } else {
                    AppBus.getInstance().post(event);
                }
            }
        }
    }

    // Setup runs in this order: optional trade voice, fragments, follow banner and tab 0, status
    // bar, navigation listener, push and intent routing, then the popup notice query. It uses
    // bottomNavigation, so it relies on initView having run first.
    @Override
    protected void initData() {
        // Trade voice starts only in unrestricted mode and when the stored public data enables it;
        // onDestroy stops it under the same mode check.
        if (RestrictionUtils.isUnrestricted()) {
            playTradeVoice();
        }
        Logger.d("MainAutoActivity=====================initData");
        initFragments();
        updateFollowContainer(0);
        switchFragment(0);
        // Repeats the status bar choice for the starting tab; selectedTab is still 0 here, so
        // special editions get the transparent bar.
        if (AppVariant.isFirstSpecialEdition()) {
            if (selectedTab == 0) {
                setTransparentStatusBar();
            } else {
                setNormalStatusBar();
            }
        } else if (AppVariant.isSecondSpecialEdition()) {
            if (selectedTab == 0) {
                setTransparentStatusBar();
            } else {
                setNormalStatusBar();
            }
        } else {
            StatusBarCompat.setStatusBarColor(this, ColorUtils.getMainColor(mContext), false);
        }
        // Must come before handleIntentFlag, so that push routing that selects a tab goes through
        // the listener and actually switches the fragment.
        setupBottomNavigation();
        handleIntentFlag();
        // Starts the popup notice sequence last, after the home tab is showing.
        loadHomeData();
    }

    @Override
    public void showLogoutResult(LogoutRsBean response) {
        // A null response is ignored. On success the session is cleared and the app goes to login;
        // otherwise the server message is shown.
        if (response == null) return;
        if (response.isSuccess()) {
            logoutAndGoLogin();
        } else {
            showError(response.getMessage());
        }
    }

    // Clears local user state first, then closes every activity except the login screen and opens
    // the login route.
    private void logoutAndGoLogin() {
        SharedPrefsUtils.removeList("bankInfoList");
        SharedPrefsUtils.putBoolean("data_opt_olume_total", true);
        UserData.getInstance().removeUserInfo();
        ActivityStackManager.getInstance().finishActivityWithLog(MainAutoActivity.class);
        ActivityStackManager.getInstance().finishAllExcept(LoginAppAct.class);
        goTopActivity("/login/loginapp_act");
        finish();
    }

    // Each case sets selectedTab before switchFragment, because switchFragment reads it for the
    // status bar. Returning false refuses the selection, so the previous item stays highlighted
    // and no fragment changes. The home and my tabs are never refused; the expand and data tabs
    // are gated on stored public data, and they are allowed when none is stored.
    public void setupBottomNavigation() {
        bottomNavigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem mItem) {
                        switch (mItem.getItemId()) {
                            case R.id.menu_home:
                                selectedTab = 0;    //  切换到首页
                                // On special editions, switchFragment overrides this main-color
                                // status bar for tabs 0 and 3.
                                StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ColorUtils.getMainColor(mContext), false);
                                switchFragment(selectedTab);
                                updateFollowContainer(selectedTab);
                                Logger.d("==============R.id.menu_home");
                                updateImageDialog();
                                showCustomerView(true);
                                break;

                            case R.id.menu_expand:
                                /**【是否实名认证：PubDataInfo】**/
                                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                                    // When public data requires real-name verification for the
                                    // team tab and RealNameChecker reports it missing, the switch
                                    // is refused.
                                    if (UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus() && !RealNameChecker.checkRealNameAuth(MainAutoActivity.this)) {
                                        return false;
                                    }
                                }

                                /**【拓展/升级】是否限制邀请：PubDataInfo】**/
                                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                                    // The expand tab is also refused, with the server's invite
                                    // message shown, when InviteChecker denies inviting and the
                                    // media catalog permission is off; either permission alone
                                    // lets it through.
                                    if (!InviteChecker.checkCanInvite(MainAutoActivity.this)
                                            && !UserData.getUserDataInSP().getPubDataBean().isAuthMediaCatalog()) {
                                        String vvInviteMsg = UserData.getUserDataInSP().getPubDataBean().getVvInviteMsg();
                                        showError(vvInviteMsg);
                                        return false;
                                    }
                                }

                                selectedTab = 1;    //  切换到拓展/升级
                                StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ColorUtils.getMainColor(mContext), false);
                                switchFragment(selectedTab);
                                updateFollowContainer(selectedTab);
                                Logger.d("==============R.id.menu_home");
                                // Called on a non-home tab, so it dismisses the notice dialog if
                                // it is open.
                                updateImageDialog();
                                // Hides the floating view.
                                showCustomerView(false);
                                break;

                            case R.id.menu_data:
                                /**【是否实名认证：PubDataInfo】**/
                                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                                    // The data tab has only the real-name gate, driven by
                                    // isAuthDataCountStatus.
                                    if (UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus() && !RealNameChecker.checkRealNameAuth(MainAutoActivity.this)) {
                                        return false;
                                    }
                                }
                                selectedTab = 2;    // 切换到数据统计
                                StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ColorUtils.getMainColor(mContext), false);
                                switchFragment(selectedTab);
                                updateFollowContainer(selectedTab);
                                Logger.d("==============R.id.menu_data");
                                showCustomerView(false);
                                break;

                            case R.id.menu_my:
                                selectedTab = 3;    //  切换到我的
                                StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ColorUtils.getMainColor(mContext), false);
                                switchFragment(selectedTab);
                                updateFollowContainer(selectedTab);
                                Logger.d("==============R.id.menu_my");
                                showCustomerView(false);
                                break;
                        }
                        return true;
                    }
                }
        );

        // Applied after the listener is set; see disableShiftMode.
        disableShiftMode(bottomNavigation);
    }

    /**
     * 初始化推送路由
     */
    private void checkJPushRoute() {
        // A null value means no push is pending, and nothing happens. A "levelChange" push selects
        // menu item 2 through the listener; other types go to JPushIntentHandler. The stored push
        // is then cleared through clearJPushDataBean.
        JPush jPushResponse = JPushData.getInstance().getJPushDataBean();

        Logger.d("===============checkJPushDataToRouter::" + new Gson().toJson(jPushResponse));

        if (jPushResponse != null) {
            Logger.d("================checkJPushDataToRouter::" + new Gson().toJson(jPushResponse));
            if ("levelChange".equals(jPushResponse.getType())) {
                bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(2).getItemId());
            } else {
                JPushIntentHandler.handleJPush(this, jPushResponse);
            }
            JPushData.getInstance().clearJPushDataBean();
        }

    }

    /**
     * 显示或隐藏悬浮窗
     *
     * @param type 是否显示
     */
    private void showCustomerView(boolean type) {
        // Created on first use and reused afterwards.
        if (customerView == null) {
            customerView = new CustomerView(this);
        }

        // Showing takes the first entry of the stored milExpandList for the image, link, jump type
        // and jump data, and a tap passes a goods number to requestGoodsDetails. With no public
        // data or an empty list, the view is left in its current state. Hiding needs no data.
        if (type) {
            PubDataInfo.DataBean mPubDataInfo = UserData.getUserDataInSP().getPubDataBean();
            if (mPubDataInfo != null) {
                List<MilExpandListInfoBean> milExpandList = mPubDataInfo.getMilExpandList();
                if (milExpandList != null && !milExpandList.isEmpty()) {
                    MilExpandListInfoBean infoBean = milExpandList.get(0);
                    String suspensionWindowUrl = infoBean.getJumpUrl();
                    String jumpType = infoBean.getJumpType();
                    String jumpData = infoBean.getJumpData();
                    String suspensionWindowImageUrl = infoBean.getAdverShowImg();
                    String operationActivityNo = infoBean.getOperationActivityNo();
                    customerView.setSuspendImgUrl(suspensionWindowImageUrl);
                    customerView.setSuspendUrl(suspensionWindowUrl);
                    customerView.setJumpType(jumpType);
                    customerView.setJumpData(jumpData);

                    customerView.setViewOnClickListener(new CustomerView.onViewOnClickListener() {
                        @Override
                        public void onItemClick(String goodsNo) {
                            requestGoodsDetails(goodsNo);
                        }
                    });

                    customerView.showView(type);
                }
            }
        } else {
            customerView.showView(type);
        }
    }

    /**
     * 停止语音播报
     */
    private void stopTradeVoice() {
        // Errors from the voice service are printed and do not interrupt onDestroy.
        try {
            NoticeServiceManager noticeService = NoticeServiceManager.getInstance(App.getAppContext());
            noticeService.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Uses reflection to set the private mShiftingMode field of the menu view to false, then calls
    // setChecked with each item's current checked state so every item is updated after the change.
    // If the field is missing or cannot be written, only a log line is written.
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView)menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            LogUtils2.log("Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            LogUtils2.log("Unable to change value of shift mode");
        }
    }

    /**
     * 设置菜单选项颜色
     */
    private void setNavColors() {
        // ColorStateList uses the first row whose states all match. Checked items match the first
        // row and get the main color; the empty second row matches everything else and gives the
        // normal color. The empty row must stay last, or it would match checked items too.
        int[][] states = new int[][] {
                new int[] {android.R.attr.state_checked, android.R.attr.state_checked},
                new int[] {}
        };
        int[] colors = new int[] {
                ColorUtils.getMainColor(mContext),
                getResources().getColor(R.color.bottom_navigation_normal)
        };
        ColorStateList navList = new ColorStateList(states, colors);

        bottomNavigation.setItemTextColor(navList);
        bottomNavigation.setItemIconTintList(navList);
    }

    /**
     * 语音播报
     */
    private void playTradeVoice() {
        // Starts the voice service only when public data is stored and enables trade voice;
        // failures are printed and ignored.
        PubDataInfo.DataBean mPubDataInfo = UserData.getUserDataInSP().getPubDataBean();
        if (mPubDataInfo != null && mPubDataInfo.isAppTradeVoiceFlag()) {
            try {
                NoticeServiceManager noticeService = NoticeServiceManager.getInstance(App.getAppContext());
                noticeService.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateCloseIcons() {
        // Special editions show the left close icon and other editions the right one; both clicks
        // close the banner the same way.
        if (AppVariant.isSpecialEdition()) {
            ivCloseLeft.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
        } else {
            ivCloseLeft.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    // Runs at startup and on every new intent. Pending push data is routed first; then an
    // intent_flag of "jpush_change_leaval" selects menu item 2 after a 5 ms post on the navigation
    // view. Any exception is printed and swallowed, so the rest of initData still runs.
    private void handleIntentFlag() {
        try {
            checkJPushRoute();
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                String intentFlag = bundle.getString("intent_flag", "");
                if (TextUtils.equals(intentFlag, "jpush_change_leaval")) { //极光推送等级变更
                    Logger.d("================JPUSH_CHANGE_LEAVAL::");
                    bottomNavigation.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(2).getItemId());
                        }
                    }, 5);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Records the notice on the page turned to, skipping duplicates. Example: visiting pages 0, 1,
    // 0 leaves readNoticeNos as [n0, n1], since page 0 was already added by displayPopupNotices.
    private void onImagePageChanged(List data, int position) {
        String noticeNo = popupNoticeDisplayList.get(position).getNoticeNo();
        if (!readNoticeNos.contains(noticeNo)) {
            readNoticeNos.add(noticeNo);
        }
    }

    // Closing the dialog stops it from reappearing, reports the seen notices as read, ends the
    // notice flow and asks the home content to refresh.
    private void onPopupCloseClicked(View v) {
        noticeDismissed = true;
        String selectStr = joinNoticeNos(readNoticeNos);
        Logger.d("===selectStr:" + selectStr);
        updateNoticeReadStatus(selectStr);
        finishNoticeFlow();
        refreshHomeIfVisible();
    }

    // Marks the notice flow as finished and posts a MessageIdHolder with id 2 on AppBus for
    // listeners of that id.
    private void finishNoticeFlow() {
        noticeFlowDone = true;
        AppBus.getInstance().post(new MessageIdHolder(2));
    }

    // Joins with commas and drops the trailing one. Example: ["A12","B34"] builds "A12,B34," and
    // returns "A12,B34". An empty list returns "" before the loop; the list must not be null,
    // since isEmpty is called outside the try.
    public static String joinNoticeNos(List<String> noticeNos) {
        String result = "";
        if (noticeNos.isEmpty()) {
            return result;
        }

        try {
            StringBuffer sb = new StringBuffer();
            for (String itemStr : noticeNos) {
                sb.append(itemStr).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            result = sb.toString();
        } catch (Exception e) {
        }

        return result;
    }

    /**************************************[BaseView]*********************************************/
    @Override
    public void showPopupNotices(String tag, List<PopupNoticeListRsBean.DataBean> mPopupNoticeListNetDatas, int msgTotal) {
        // An empty or null list ends the notice flow immediately; otherwise the dialog is built.
        popupNotices = mPopupNoticeListNetDatas;
        Logger.d("==================PopupNoticeListDataSuccess:");
        if (popupNotices == null || popupNotices.isEmpty()) {
            finishNoticeFlow();
        } else {
            Logger.d("==================PopupNoticeListDataSuccess::" + new Gson().toJson(popupNotices));
            displayPopupNotices(popupNotices);
        }
    }

    @Override
    public void showPopupError(String tag, String error) {
        Logger.d("==================PopupNoticeListDataFailed:");
        // A failed request ends the notice flow the same way an empty list does.
        finishNoticeFlow();
    }

    // Read-status replies need no handling here.
    @Override
    public void showNoticeRead(String tag, String error, int errCode) { }

    @Override
    public void showPubData(PubDataInfo.DataBean mPubDataInfo) {
        // Stores the new public data in the user record and saves it, then posts id 3, which
        // onNoticeEvent answers by trying to show the floating view. A null result leaves the
        // stored data unchanged.
        if (mPubDataInfo != null) {
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(mPubDataInfo);
            userData.saveUserInfo();
            AppBus.getInstance().post(new MessageIdHolder(3));
        }
    }

    @Subscribe
    public void onNoticeEvent(MessageIdHolder data) {
        // Only id 3 is handled here; other ids are ignored.
        int messType = data.getMessId();
        if (messType == 3) {
            Logger.d("===================messType == MsgTypeDef.NOTICE_SUSPENSION_WINDOWN");
            showSuspendWindow();
        }
    }


    @Override
    public void showNoticeDetail(NoticeDetailsRsBean.DataBean data) {
        // A null detail opens nothing; otherwise the rich-text detail page receives the content,
        // title, start time and alliance name.
        if (data == null) {
            return;
        }

        Logger.d("================NoticeDetailsDataSuccess::" + new Gson().toJson(data));
        String contentText = data.getContent();
        String noticeTitle = data.getTitle();
        String startTime = data.getStartTime();
        String allianceName = data.getAllianceName();

        Bundle bundle = new Bundle();
        bundle.putString("canps_query", contentText);
        bundle.putString("title", noticeTitle);
        bundle.putString("time", startTime);
        bundle.putString("desc", allianceName);
        bundle.putInt("contentType", 0);
        goActivity("/me/NewsDetailsWebViewRichTxtAct", bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every fragment in the manager, shown or hidden, so a request a
        // fragment started reaches it; null entries are skipped.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list == null) {
            return;
        }
        for (Fragment subFrag : list) {
            if (subFrag != null) {
                subFrag.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean goodsDetailsInfo) {
        // A null result still opens the purchase page, with an empty details bean; purchType is
        // always "0" from this screen.
        if (goodsDetailsInfo == null) {
            goodsDetailsInfo = new GoodsDetailsInfo.DataBean();
        }
        Bundle bd = new Bundle();
        bd.putSerializable("goods_details_info", goodsDetailsInfo);
        bd.putString("purchType", "0");
        goActivity("/home/DevPurchaseDetailsActivity", bd);
    }

    @Override
    public void showPubDataFailed(String errorInfo) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Registers the tab broadcast receiver for the two tab actions, finds the navigation view,
        // styles its icons and colors, starts the public data request and chooses which banner
        // close icon is visible.
        currentActivity = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction("activity.MainAutoActivity_tab_home");
        filter.addAction("activity.MainAutoActivity_tab_data");
        tabReceiver = new TabSwitchReceiver();
        mContext.registerReceiver(
                tabReceiver,
                filter
        );

        bottomNavigation = findViewById(R.id.bottom_navigation);
        setTabIconSize(bottomNavigation);
        setNavColors();
        loadTeamData();

        updateCloseIcons();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.d("=MainAutoActivity==================onRestart");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.d("=MainAutoActivity==================onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.d("============Home onResume");
        // Set on resume; only onDestroy clears it.
        isResumed = true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main_auto;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void eventOnClick() { }

    /**
     * 返回键弹出退出确认框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by the exit confirmation; other keys use the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
        ) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        Logger.d("============Main onDestroy");
        super.onDestroy();

        // Mirrors the start in initData: the voice service is stopped only in unrestricted mode.
        if (RestrictionUtils.isUnrestricted()) {
            //语音播报
            stopTradeVoice();
        }
        isResumed = false;
        // Pairs with the registration in initView.
        unregisterReceiver(tabReceiver);
        // The floating view is removed immediately and the reference dropped, so no window is left
        // attached after destruction.
        if (customerView != null) {
            customerView.removeViewImmediate();
            customerView = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so handleIntentFlag reads the fresh
        // extras.
        setIntent(intent);
        Logger.d("MainAutoActivity=====================onNewIntent");
        handleIntentFlag();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same forwarding as onActivityResult, applied to permission results.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list == null) {
            return;
        }
        for (Fragment subFrag : list) {
            if (subFrag != null) {
                subFrag.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @OnClick({
            R.id.iv_close_left,
            R.id.iv_close,
            R.id.bt_tofollow
    })
    public void onViewClicked(View view) {
        // Both close icons hide the banner and set toFollowDismissed, so later tab switches keep
        // it hidden; the follow button opens the mini program account and URL stored in the user
        // record.
        switch (view.getId()) {
            case R.id.iv_close_left:    // 关闭关注提示
                toFollowDismissed = true;
                rlToFollowContainer.setVisibility(View.GONE);
                break;
            case R.id.iv_close:         // 关闭关注提示
                toFollowDismissed = true;
                rlToFollowContainer.setVisibility(View.GONE);
                break;
            case R.id.bt_tofollow:      // 跳转微信小程序
                String wxAppletName = UserData.getUserDataInSP().getWxAppletAccount();
                String wx_small_url = UserData.getUserDataInSP().getJumpAppletUrl();
                MiniProgramUtil.openMiniProgram(mContext, wxAppletName, wx_small_url);
                break;
        }
    }

    public String getThemeColor() {
        // Fixed theme color string returned to callers.
        return "#EFDA9A";
    }
}
