/*
 * Builds and refreshes the "mine" tab: a header with avatar, name, badges, level and invite code,
 * two menu grids that route to other screens by ARouter path, profit and balance figures with
 * show/hide eye toggles, and an optional one-item advert banner. onStart, and onHiddenChanged when
 * the tab becomes visible again, read the stored user record from UserData.getUserDataInSP() and
 * fire presenter requests. The presenters answer through the view callbacks (showMyAccount,
 * showAccount, showPubData, showAboutUs, showAdQuery, showAdLink, showLoginSuccess). Those
 * callbacks fill the screen and cache their data in fields that the click handlers read later. A
 * tap that needs cached data does nothing useful until the matching callback has run, and many
 * routes are gated behind a real-name check that shows a dialog instead of navigating.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.BannerPagerAdapter;
import com.albeza.albeza_v2.adapter.ShopAdapter2;
import com.albeza.albeza_v2.advert.AdLinkPresenter;
import com.albeza.albeza_v2.advert.AdLinkView;
import com.albeza.albeza_v2.advert.AdQueryPresenter;
import com.albeza.albeza_v2.advert.AdQueryView;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.presenter.mine.AboutUsPresenter;
import com.albeza.albeza_v2.presenter.mine.AboutUsView;
import com.albeza.albeza_v2.presenter.mine.LoginPresenter;
import com.albeza.albeza_v2.presenter.mine.LoginView;
import com.albeza.albeza_v2.mvp2.AccountInfoPresenter;
import com.albeza.albeza_v2.mvp2.AccountView;
import com.albeza.albeza_v2.mvp2.MyAccountPresenter;
import com.albeza.albeza_v2.mvp2.MyAccountView;
import com.albeza.albeza_v2.model.UserProfile;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.AdQueryUrls;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.albeza.albeza_v2.util.TipsUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.albeza.shop_library.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.otto.Subscribe;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

@RequiresPresenter(
        presenter = {
                AdLinkPresenter.class,
                AdQueryPresenter.class,
                PubDataPresenter.class,
                AccountInfoPresenter.class,
                LoginPresenter.class,
                MyAccountPresenter.class,
                AboutUsPresenter.class,
        }
)
@Route(path = "/home/MySpecialFragment")
public class MySpecialFragment extends MvpFragment implements AdLinkView, AdQueryView,
        PubDataView, AccountView, MyAccountView ,AboutUsView, LoginView,
        AdapterView.OnItemClickListener {
    Unbinder unbinderMain;
    @BindView(R.id.iv_me_personal)
    CircleImageView ivHead;
    @BindView(R.id.gv_my_menu_middle)
    ScrollGridView gvMyMenuMiddle;
    @BindView(R.id.gv_new_menu)
    ScrollGridView gvNewMenu;
    @BindView(R.id.ll_mine_banner_container)
    LinearLayout llMineBannerContainer;
    @BindView(R.id.ll_mine_banner)
    LinearLayout llMineBanner;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    // Cached copy of the stored user record. loadUserInfo and onStart re-read it, and
    // refreshScaleText does nothing while it is still null.
    private UserData userData = null;
    // Real-name flag taken from the stored record, where "1" means verified. onStart and
    // checkRealNameAuth overwrite it on every call.
    private String beRealAuth = "";
    private ShopAdapter2 menuAdapter;
    private ShopAdapter2 newMenuAdapter;
    // Backing list for the middle grid. initMenu clears it before adding items, so calling
    // initMenu again does not duplicate entries.
    private List<ShopInfo> menuItems = new ArrayList<>();
    private List<ShopInfo> newMenuItems = new ArrayList<>();
    ///////////////////////////////////////////////////////////////////////////
    // banner
    ///////////////////////////////////////////////////////////////////////////
    private BannerPagerAdapter bannerAdapter;
    // Banner view. showAdQuery replaces it and its adapter each time an advert arrives.
    private CustomDisplayView bannerView;

    TextView textView;

    // None of the presenter fields is assigned in this class. Every call made through them relies
    // on the @InjectPresenter mechanism having set them before initView or onStart runs.
    @InjectPresenter
    private AdLinkPresenter linkPresenter;
    @InjectPresenter
    private AdQueryPresenter adQueryPresenter;
    @InjectPresenter
    private PubDataPresenter pubDataPresenter;
    @InjectPresenter
    AccountInfoPresenter accountPresenter;
    @InjectPresenter
    MyAccountPresenter myAccountPresenter;
    // Latest result from showMyAccount. Both withdraw buttons do nothing while it is null.
    private MyAccountRsBean.DataBean myAccountData;
    @InjectPresenter
    private AboutUsPresenter aboutUsPresenter;
    // Set by showAboutUs after refreshAllData calls reqAboutUs. The "服务商公约" menu item shows an
    // error toast while it is null.
    private AboutUsRsBean.DataBean aboutUsData;

    // An empty link is ignored. Otherwise "&merchantNo=" and the alliance text are appended, so
    // the link must already carry a query string: "p?id=7" becomes "p?id=7&merchantNo=" followed
    // by that text. The title and URL go to linkPresenter, and showAdLink is the AdLinkView
    // callback that opens the returned redirect.
    private void openAdLink(String title, String link_value) {
        if (TextUtils.isEmpty(link_value)) {
            return;
        }
        String allianceUrl = AdQueryUrls.getAllianceNoOnlineText();
        String urlStr = link_value + "&merchantNo=" + allianceUrl;
        linkPresenter.onPairResult(title, urlStr);
    } // end openAdLink

    // The two withdraw buttons handled in onViewClicked, one for the profit balance and one for
    // the other balance.
    @BindView(R.id.cbtn_my_cash_frzhye)
    CustomButton cbtnMyCashFrzhye;
    @BindView(R.id.cbtn_my_cash_yxzhye)
    CustomButton cbtnMyCashYxzhye;

    // Both buttons get the same palette, and the pressed color also serves as the disabled color.
    // This needs the views to be bound and mContext to be set, so it only runs from initView.
    private void applyButtonColors() {
        cbtnMyCashFrzhye.setNormalBackgroundColor(ColorUtils.getPrimaryColor(mContext));
        cbtnMyCashFrzhye.setPressedBackgroundColor(ColorUtils.getPressedColor(mContext));
        cbtnMyCashFrzhye.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));

        cbtnMyCashYxzhye.setNormalBackgroundColor(ColorUtils.getPrimaryColor(mContext));
        cbtnMyCashYxzhye.setPressedBackgroundColor(ColorUtils.getPressedColor(mContext));
        cbtnMyCashYxzhye.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));
    }

    // The buttons are colored first, then loadUserInfo fills the rate text and builds both menus.
    // The top block starts out vertical; updateTopLayoutOrientation in onStart can switch it to
    // horizontal once the name is known.
    @Override
    protected void initView() {
        applyButtonColors();
        loadUserInfo();
        llTopContent.setOrientation(LinearLayout.VERTICAL);
    } // end initView

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfragment_special;
    }

    @Override
    public void showLoginError(String message) {
    }

    // A null result is ignored. The rate text is refreshed from the cached userData field, not
    // from the login result, so it shows whatever the record held when it was last read.
    @Override
    public void showLoginSuccess(LoginInfo.DataBean loginResultData) {
        if (loginResultData == null) {
            return;
        }
        refreshScaleText();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Switching tabs shows and hides this fragment without calling onStart, so this branch re-runs
    // most of refreshAllData when the tab becomes visible. Unlike refreshAllData, it does not
    // re-request the about-us data and calls loginPresenter.reqUserInfo directly. Hiding only
    // logs.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            /**
             * 在切换tab时刷新数据
             */
            Logger.d("=====if=====MyFragment===onHiddenChanged:" + hidden);
            //查询数据
            myAccountPresenter.reqMyAccountData();
            // 获取用户状态
            loginPresenter.reqUserInfo();
            // Requests the account overview that later feeds showAccount, the eye toggles and the
            // account-overview routes.
            accountPresenter.onAction();
            refreshIntegralContainer();
            refreshNoticeRedPoint();
            loadPubData();
            refreshWalletData();
        } else {
            Logger.d("=====else====MyFragment====onHiddenChanged:" + hidden);
        }
    } // end onHiddenChanged

    // The record's pub data is dereferenced directly here, so pub data must be present at this
    // point. The rate text is only ever shown, never hidden. The integral row uses INVISIBLE,
    // which keeps its space, while the discount row uses GONE, which collapses it.
    private void loadUserInfo() {
        userData = UserData.getUserDataInSP();
        onlineGuideUrl = userData.getPubDataBean().getOnlineAppGuideUrl();
        // A stored value such as "A" is shown as "(A)". An empty value leaves the view at its
        // layout default.
        if (userData.getFastVipRateShow() != null && !TextUtils.isEmpty(userData.getFastVipRateShow())) {
            tvMyScale.setVisibility(View.VISIBLE);
            tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        }
        if (isShowIntegral()) {
            llToIntegralContainer.setVisibility(View.VISIBLE);
        } else {
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
        if (isShowDiscount()) {
            llDiscountAmount.setVisibility(View.VISIBLE);
        } else {
            llDiscountAmount.setVisibility(View.GONE);
        }
        initMenu();
        initNewMenu();
    }

    // The adapter is created with no data and then filled by replaceAll. onItemClick dispatches on
    // these label strings, so renaming a label here also means renaming its case there, or the tap
    // silently does nothing.
    private void initMenu() {
        menuAdapter = new ShopAdapter2(mContext, null, R.layout.item_mine_girdview);
        menuItems.clear();
        menuItems.add(new ShopInfo("我的订单", R.mipmap.icon_my_menu_order));
        menuItems.add(new ShopInfo("我的交易", R.mipmap.icon_my_menu_trade));
        menuItems.add(new ShopInfo("实名认证", R.mipmap.icon_my_menu_auth));
        menuItems.add(new ShopInfo("银行卡", R.mipmap.icon_my_menu_card));

        menuAdapter.replaceAll(menuItems);
        gvMyMenuMiddle.setAdapter(menuAdapter);
        // A transparent selector removes the grid's default press highlight.
        gvMyMenuMiddle.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Both grids share this listener. Taps are told apart by the item label, not by grid or
        // position.
        gvMyMenuMiddle.setOnItemClickListener(this);
    } // end initMenu

    // Same pattern as initMenu, with its own item layout and five labels that feed the same
    // onItemClick switch.
    private void initNewMenu() {
        newMenuAdapter = new ShopAdapter2(mContext, null, R.layout.item_mine_girdview_newmenu);
        newMenuItems.clear();
        newMenuItems.add(new ShopInfo("展业校验", R.mipmap.icon_my_menu_zyjy));
        newMenuItems.add(new ShopInfo("收货地址", R.mipmap.icon_my_menu_address));
        newMenuItems.add(new ShopInfo("授权证书", R.mipmap.icon_my_menu_sqzs));
        newMenuItems.add(new ShopInfo("服务商公约", R.mipmap.icon_my_menu_zysz));
        newMenuItems.add(new ShopInfo("我的客服", R.mipmap.icon_my_menu_minservice));

        newMenuAdapter.replaceAll(newMenuItems);
        gvNewMenu.setAdapter(newMenuAdapter);
        gvNewMenu.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvNewMenu.setOnItemClickListener(this);
    } // end initNewMenu

    // The tapped item is looked up through the grid's own adapter and dispatched on its name.
    // Every exit, whether an early return or a break, calls trackListView exactly once. Any new
    // early return must keep that call, or the tap goes untracked.
    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShopInfo item = (ShopInfo) parent.getAdapter().getItem(position);
        if (item == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        String title = item.getName();
        // A String switch calls hashCode on the label, so getName() must not return null here.
        switch (title) {
            case "推广海报":
                // checkRealNameAuth shows its own dialog when the check fails, so this case only
                // needs to stop.
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                mBundle = new Bundle();
                mBundle.putString("title", "推广海报");
                goActivityWithExtras("/home/ShowBillAct", mBundle);
                break;
            case "展业校验":
                goActivity("/me/PromoteCheckAct");
                break;
            case "收货地址":
                // This is a two-step gate. Pub data decides whether the feature needs real-name
                // verification, and only then does RealNameChecker run. When pub data is missing,
                // no check is made and the screen opens.
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/me/RecevingAddressAct");
                break;
            case "实名认证":
                goActivity("/me/AuthBindCardAct");
                break;
            case "授权证书":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                // The token and signature are appended to the base URL as they are, and the image
                // screen loads that URL. Without pub data, nothing opens.
                String token = UserData.getUserDataInSP().getLoginToken();
                PubDataInfo.DataBean pubBeanData =
                        UserData.getUserDataInSP().getPubDataBean();
                if (pubBeanData != null) {
                    String caImgSign = pubBeanData.getCaImgSign();
                    String url = RetrofitManager.getInstance()
                            .getBaseUrl() + "user/getMyAuthorization?LOGIN_TOKEN=" + token + "&caImgSign=" + caImgSign;
                    mBundle = new Bundle();
                    mBundle.putString("title", "授权证书");
                    mBundle.putString("image_url", url);
                    mBundle.putString("intent_flag", "image_url");
                    goActivityWithExtras("/me/ImageLoadAct", mBundle);
                }
                break;
            case "设置密码":
                goActivity("/resterpwd/modifypwd_act");
                break;
            case "积分管理":
                goActivity("/integral/MyIntegralAct");
                break;
            case "服务商公约": {
                // Reads the field once into a local, so the null check and the use see the same
                // value.
                AboutUsRsBean.DataBean aboutUsData = this.aboutUsData;
                if (aboutUsData == null) {
                    ToastUtils.showToast("数据异常请重试！");
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                // "intent_flag" names the extra key that holds the content, so the rich-text
                // screen knows to read "canps_query". showAdLink builds its bundle the same way.
                String rule = aboutUsData.getPromoteRule();
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务商公约");
                bundle.putString("canps_query", rule);
                bundle.putString("intent_flag", "canps_query");
                goActivityWithExtras("/config/path/WebViewRichTxtAct", bundle);
                break;
            }
            case "关于我们":
                goActivity("/apppages/AboutMeAct");
                break;
            case "帮助中心":
                goActivity("/home/MonthlySalaryInvitealliesAct");
                break;
            case "团队管理":
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case "团队采购订单":
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/home/PurchaseOrderAct");
                break;
            case "我的优惠券":
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                break;
            case "账户上链":
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/blockchain/BlockChainRecordAct");
                break;
            case "我的交易":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/home/TransactionQueryAct");
                break;
            case "银行卡":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/me/MySettleCardAct");
                break;
            case "我的客服":
                goActivity("/me/WXCustomerServiceActivity");
                break;
            case "我的订单":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/home/PurchaseOrderActs");
                break;
            default:
                break;
        }
        // Reached after every break, which keeps tracking to one call per tap.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    } // end onItemClick

    // Runs on every start. It re-reads the stored record so that edits made on other screens
    // appear, redraws the header, and then fires all data requests.
    @Override
    public void onStart() {
        super.onStart();
        Logger.d("==============onStart");
        userData = UserData.getUserDataInSP();
        // 更新头像信息
        Glide.with(mContext).load(UserData.getUserDataInSP().getHeadImg()).placeholder(R.mipmap.icon_personal2)
                .error(R.mipmap.icon_personal2).into(ivHead);
        // 团队长额外的一标示
        if ("1".equals(userData.getTeamLeaderFlag()) || isItocUser()) {
            if (isItocUser()) {
                String showStocAlias = userData.getPubDataBean().getShowStocAlias();
                if ("1".equals(showStocAlias)) {
                    rlLevealFlag.setVisibility(View.VISIBLE);
                    tvLevealValue.setText(userData.getHeadImgShowName());
                } else {
                    rlLevealFlag.setVisibility(View.GONE);
                }
            } else if ("1".equals(userData.getTeamLeaderFlag())) {
                rlLevealFlag.setVisibility(View.VISIBLE);
                tvLevealValue.setText(userData.getHeadImgShowName());
            }
        } else {
            rlLevealFlag.setVisibility(View.GONE);
        }

        // 名字
        beRealAuth = userData.getBeRealAuth();
        // Itoc users get their itoc display name, falling back to the user name, whether verified
        // or not. Verified non-itoc users get the user name or "-". Unverified non-itoc users get
        // the nickname.
        if ("1".equals(beRealAuth)) {
            if (isItocUser()) {
                tvAgentName.setText(!TextUtils.isEmpty(userData.getItocShowName()) ? userData.getItocShowName() : userData.getUserName());
            } else {
                tvAgentName.setText(!TextUtils.isEmpty(userData.getUserName()) ? userData.getUserName() : "-");
            }
        } else {
            if (isItocUser()) {
                tvAgentName.setText(!TextUtils.isEmpty(userData.getItocShowName()) ? userData.getItocShowName() : userData.getUserName());
            } else {
                tvAgentName.setText(userData.getNickName());
            }
        }

        // vv
        String vvFlag = userData.getPubDataBean().getVvLevelFlag();
        if (AppVariant.isJlbApp() && vvFlag.equals("2")) {
            tvNumberLeval.setVisibility(View.VISIBLE);
            tvNumberLeval.setText(userData.getPubDataBean().getVnLevelAlias());
        } else {
            if (!TextUtils.isEmpty(userData.getVipLevel())) {
                if (userData.getRateShowName() != null && !TextUtils.isEmpty(userData.getRateShowName())) {
                    tvNumberLeval.setText(userData.getVipLevelText() + " (" + userData.getRateShowName() + ")");
                } else {
                    tvNumberLeval.setText(userData.getVipLevelText());
                }
            }
        }

        // Only overwritten when non-empty, so an empty code keeps the previous text.
        if (!TextUtils.isEmpty(userData.getInviteCode())) {
            tvInviteCodeValue.setText(userData.getInviteCode());
        }

        // This must come after the name text is set, because it measures the current text of
        // tvAgentName.
        updateTopLayoutOrientation();

        // 刷新数据
        refreshAllData();
    } // end onStart

    // Each request returns asynchronously through a show... callback. The integral and notice
    // refreshes here use the pub data already stored, and showPubData runs them again once fresh
    // pub data arrives.
    private void refreshAllData() {
        //查询数据
        myAccountPresenter.reqMyAccountData();
        aboutUsPresenter.reqAboutUs();
        accountPresenter.onAction();
        // 刷新各种角标的显示逻辑
        loadLoginData();
        refreshIntegralContainer();
        refreshNoticeRedPoint();
        // 加载各种账户信息
        loadPubData();
        refreshWalletData();
    } // end refreshAllData

    // The role must equal "itoc" exactly, case included. Any other value, or null, counts as not
    // itoc.
    private boolean isItocUser() {
        return (UserData.getUserDataInSP().getUserRole() != null
                && "itoc".equals(UserData.getUserDataInSP().getUserRole()));
    }

    // Returns false when the stored record has no pub data, so missing data hides the discount
    // row.
    private boolean isShowDiscount() {
        PubDataInfo.DataBean pubData =
                UserData.getUserDataInSP().getPubDataBean();
        return pubData != null && pubData.isShowDiscount();
    }

    // Returns false without pub data, which hides the integral row and blocks the integral route
    // in onViewClicked.
    private boolean isShowIntegral() {
        PubDataInfo.DataBean pubData = UserData.getUserDataInSP().getPubDataBean();
        return pubData != null && pubData.isShowIntegral();
    }

    // Reuses the cached record rather than re-reading it. Like loadUserInfo, it shows the text
    // when a rate exists and never hides it.
    private void refreshScaleText() {
        if (userData == null) {
            return;
        }
        if (userData.getFastVipRateShow() != null && !TextUtils.isEmpty(userData.getFastVipRateShow())) {
            tvMyScale.setVisibility(View.VISIBLE);
            tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        }
    }

    // Shared by both refresh paths and by showPubData, so the integral row follows the latest
    // stored pub data.
    private void refreshIntegralContainer() {
        Logger.d("============refreshIntegralShowData");
        if (isShowIntegral()) {
            llToIntegralContainer.setVisibility(View.VISIBLE);
        } else {
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
    }

    @BindView(R.id.view_my_news_point)
    View viewMyNewsPoint;

    // Reads through UserData.getInstance() instead of getUserDataInSP(). The count is compared as
    // text: "3" shows the dot, while "0", an empty value or missing pub data hide it.
    private void refreshNoticeRedPoint() {
        Logger.d("============refreshNoticeViewRedPointData");
        // 刷新未读消息角标显示逻辑
        if (UserData.getInstance() != null &&
                UserData.getInstance().getPubDataBean() != null) {
            String notReadNum = UserData.getInstance().getPubDataBean().getUnReadNoticeNum();
            if (!TextUtils.isEmpty(notReadNum) && !TextUtils.equals("0", notReadNum)) {
                viewMyNewsPoint.setVisibility(View.VISIBLE);
            } else {
                viewMyNewsPoint.setVisibility(View.GONE);
            }
        } else {
            viewMyNewsPoint.setVisibility(View.GONE);

        }
    } // end refreshNoticeRedPoint

    // Called by showPubData inside a try block, right after new pub data has been saved.
    private void refreshIntegralAndNotice() {
        refreshIntegralContainer();
        refreshNoticeRedPoint();
    }

    // Only sends the advert query when both variant checks are true. Otherwise no advert is
    // requested, and the banner keeps whatever showAdQuery last set.
    private void refreshWalletData() {
        if (AppVariant.isLtbApp() && AppVariant.isJlbApp()) {
            String originalUrl = AdQueryUrls.getAdQueryBackupUrl();
            adQueryPresenter.onNotice(originalUrl);
        }
    } // end refreshWalletData

    @BindView(R.id.tv_my_user_time)
    TextView tvMyUserTime;
    @BindView(R.id.tv_my_scale)
    TextView tvMyScale;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_my_leval)
    TextView tvMyLeval;
    @BindView(R.id.tv_number_leval)
    TextView tvNumberLeval;
    @BindView(R.id.tv_invite_code_value)
    TextView tvInviteCodeValue;
    @BindView(R.id.tv_leveal_value)
    TextView tvLevealValue;
    @BindView(R.id.ll_personal_sy_container)
    LinearLayout llPersonalSyContainer;
    @BindView(R.id.ll_container_zh)
    LinearLayout llContainerZh;
    @BindView(R.id.iv_my_sy_explain)
    ImageView ivMySyExplain;
    @BindView(R.id.tv_my_sy_title)
    TextView tvMySyTitle;
    @BindView(R.id.ll_accountinfo)
    LinearLayout llAccountinfo;
    @BindView(R.id.tv_my_sy)
    TextView tvMySy;
    @BindView(R.id.tv_total_income_title)
    TextView tvTotalIncomeTitle;
    @BindView(R.id.iv_total_income_explain)
    ImageView ivTotalIncomeExplain;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_my_accountoverview_arrow)
    ImageView tvMyAccountoverviewArrow;
    @BindView(R.id.rl_my_accountoverview_arrow)
    RelativeLayout rlMyAccountoverviewArrow;
    @BindView(R.id.ll_zhzl_container)
    LinearLayout llZhzlContainer;
    @BindView(R.id.tv_my_accountoverview_balance_value)
    TextView tvMyAccountoverviewBalanceValue;
    @BindView(R.id.iv_my_accountoverview_eye)
    ImageView ivMyAccountoverviewEye;
    @BindView(R.id.tv_my_accountoverview_itergral_value)
    TextView tvMyAccountoverviewItergralValue;
    @BindView(R.id.ll_discount_amount)
    LinearLayout llDiscountAmount;
    @BindView(R.id.tv_discount_amount_value)
    TextView tvDiscountAmountValue;
    @BindView(R.id.tv_my_thismoth_profit_arrow)
    ImageView tvMyThismothProfitArrow;
    @BindView(R.id.rl_my_thismoth_profit_arrow)
    RelativeLayout rlMyThismothProfitArrow;
    @BindView(R.id.iv_my_thismoth_profit_eye)
    ImageView ivMyThismothProfitEye;
    @BindView(R.id.tv_my_thismoth_profit_personal_value)
    TextView tvMyThismothProfitPersonalValue;
    @BindView(R.id.tv_my_thismoth_profit_team_value)
    TextView tvMyThismothProfitTeamValue;
    @BindView(R.id.rl_total_income)
    RelativeLayout rlTotalIncome;

    // Null is ignored. Otherwise the new pub data is written into the stored record and saved, so
    // later reads such as the menu gates, isShowIntegral and isShowDiscount see it. Any exception
    // from the view refresh is caught and dropped, and the save stays in effect.
    @Override
    public void showPubData(PubDataInfo.DataBean pubBeanData) {
        if (pubBeanData != null) {
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(pubBeanData);
            userData.saveUserInfo();
            try {
                refreshIntegralAndNotice();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showPubDataFailed(String str) {
    }

    // The raw result is logged as JSON. A null result opens nothing. The returned data string is
    // handed to the rich-text web screen under the same title that was passed to openAdLink.
    @Override
    public void showAdLink(String title, GetAdLinkDataRsBean mGetAdLinkDataRsBean) {
        Logger.d("================showGetAdLinkData:" + new Gson().toJson(mGetAdLinkDataRsBean));
        if (mGetAdLinkDataRsBean == null) {
            return;
        }
        String redirect_url = mGetAdLinkDataRsBean.getData();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("canps_query", redirect_url);
        b.putString("intent_flag", "canps_query");
        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(b).navigation();
    } // end showAdLink

    // Caches the result for the withdraw buttons before filling the four amounts. defaultIfEmpty
    // decides what is shown for a missing value.
    @Override
    public void showMyAccount(MyAccountRsBean.DataBean data, int offset) {
        if (data == null) {
            return;
        }
        myAccountData = data;
        String myIncome = data.getMyIncome();
        tvMySy.setText(NumberFormatUtils.defaultIfEmpty(myIncome));
        String teamIncome = data.getTeamIncome();
        tvTotalIncome.setText(NumberFormatUtils.defaultIfEmpty(teamIncome));
        String profitBalance = data.getProfitBalance();
        tvMyFrzhye.setText(NumberFormatUtils.defaultIfEmpty(profitBalance));
        String otherBalance = data.getOtherBalance();
        tvMyYxzhye.setText(NumberFormatUtils.defaultIfEmpty(otherBalance));
    }

    // Reads the flag fresh from the store each time, so a verification completed elsewhere counts
    // at once. It returns true only for "1". Otherwise it shows a one-button dialog that routes to
    // the verification screen and returns false without waiting for the user.
    private boolean checkRealNameAuth() {
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        boolean isAuth = false;
        if (!"1".equals(beRealAuth)) {
            Dialog dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // A dialog is only shown when one was created and is not already on screen.
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else {
            isAuth = true;
        }
        return isAuth;
    } // end checkRealNameAuth

    @BindView(R.id.rl_leveal_flag)
    RelativeLayout rlLevealFlag;
    @BindView(R.id.rl_teamLeader_avtor_container)
    RelativeLayout rlTeamLeaderAvtorContainer;
    @BindView(R.id.rl_news_container)
    RelativeLayout rlNewsContainer;
    @BindView(R.id.rl_my_sy)
    RelativeLayout rlMySy;
    @BindView(R.id.ll_to_integral_container)
    LinearLayout llToIntegralContainer;
    @BindView(R.id.iv_news_flag)
    ImageView ivNewsFlag;
    @BindView(R.id.ll_project_container)
    LinearLayout llProjectContainer;
    @BindView(R.id.item_mine_pager_container)
    RelativeLayout itemMinePagerContainer;
    @BindView(R.id.iv_mine_tofaster_time_flag)
    ImageView ivMineTofasterTimeFlag;
    @BindView(R.id.iv_teamleader_act_circle)
    ImageView ivTeamleaderActCircle;
    @BindView(R.id.ll_my_frzhye)
    LinearLayout llMyFrzhye;
    @BindView(R.id.ll_my_yxzhye)
    LinearLayout llMyYxzhye;

    // A null result keeps the previous about-us data rather than clearing it.
    @Override
    public void showAboutUs(AboutUsRsBean.DataBean data) {
        if (data == null) {
            return;
        }
        this.aboutUsData = data;
    } // end showAboutUs

    // A case can only run if its ID is listed in this annotation. Inside the switch, a failed
    // check uses break as its early exit, which skips the navigation that follows.
    @OnClick({R.id.iv_right, R.id.rl_my_sy, R.id.rl_total_income, R.id.iv_me_personal, R.id.iv_my_sy_explain, R.id.iv_total_income_explain, R.id.cbtn_my_cash_frzhye, R.id.cbtn_my_cash_yxzhye,
            R.id.tv_my_thismoth_profit_arrow, R.id.rl_my_thismoth_profit_arrow, R.id.rl_my_accountoverview_arrow, R.id.iv_my_thismoth_profit_eye, R.id.iv_my_accountoverview_eye, R.id.ll_zhzl_container, R.id.ll_to_integral_container, R.id.ll_personal_sy_container, R.id.rl_news_container,
            R.id.ll_discount_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_news_container:
                goActivity("/me/NewsCenterDataAct");
                break; // end rl_news_container
            case R.id.ll_to_integral_container:
                // Pub data is dereferenced here without a null check. Verification is required
                // only when the integral move needs it, and the route then opens only if the
                // integral row is enabled.
                if (UserData.getUserDataInSP().getPubDataBean().isIntegralMoveNeedBeRel()) {
                    if (!checkRealNameAuth()) {
                        break;
                    }
                }
                if (isShowIntegral()) {
                    goActivity("/integral/MyIntegralAct");
                }
                break; // end ll_to_integral_container
            case R.id.rl_my_sy:
                if (!checkRealNameAuth()) {
                    break;
                }
                goActivity("/me/AccountActivity");
                break;
            // Opens the statistics screen on its first tab, which is the same destination as the
            // this-month profit arrow below, behind the same data-count gate.
            case R.id.ll_personal_sy_container: {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        break;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivityWithExtras("/datasanalysis/ProfitStatisAct", bundle);
                break; // end ll_personal_sy_container
            }
            case R.id.rl_total_income:
                if (!checkRealNameAuth()) {
                    break;
                }
                break; // end rl_total_income
            case R.id.cbtn_my_cash_frzhye: {
                if (!checkRealNameAuth()) {
                    break;
                }
                if (myAccountData == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "分润账户提现");
                // Prefixing with "" turns the balance number into text for the string extra, so a
                // null number becomes "null".
                bundle.putString("balanceType", "" + myAccountData.getProfitBalanceNo());
                goActivityWithExtras("/me/AccountProfitTixianActivity", bundle);
                break; // end cbtn_my_cash_frzhye
            }
            case R.id.cbtn_my_cash_yxzhye: {
                if (!checkRealNameAuth()) {
                    break;
                }
                if (myAccountData == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "其它账户提现");
                bundle.putString("balanceType", "" + myAccountData.getOtherBalanceNo());
                goActivityWithExtras("/me/AccountProfitTixianActivity", bundle);
                break; // end cbtn_my_cash_yxzhye
            }
            case R.id.iv_me_personal:
                goActivity("/home/PersonalCenterAct");
                break; // end iv_me_personal
            case R.id.ll_discount_amount:
                goActivity("/integral/MyDiscountAct");
                break;
            // The eye tag is "1" while amounts are shown and "" while hidden. showAccount masks
            // only when the tag is exactly "", so before the first toggle, with the tag null,
            // amounts are shown.
            case R.id.iv_my_accountoverview_eye:
                if ("1".equals((String) ivMyAccountoverviewEye.getTag())) {
                    ivMyAccountoverviewEye.setTag("");
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyAccountoverviewBalanceValue.setText("****");
                } else {
                    ivMyAccountoverviewEye.setTag("1");
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_eye_grave);
                    // Restores the value cached by showAccount. An empty balance reveals as blank.
                    tvMyAccountoverviewBalanceValue.setText(
                            TextUtils.isEmpty(accountBalance) ? "" : MoneyUtils.formatMoney(MoneyUtils.formatPlain(accountBalance)));
                }
                break; // end iv_my_accountoverview_eye
            case R.id.iv_right:
                goActivity("/me/Setting");
                break;
            // The explanation tip only appears after a successful real-name check.
            case R.id.iv_my_sy_explain:
                if (!checkRealNameAuth()) {
                    break;
                }
                String allTips = "我的收益：我的累计收益";
                showExplain(allTips);
                break; // end iv_my_sy_explain
            case R.id.iv_total_income_explain:
                if (!checkRealNameAuth()) {
                    break;
                }
                String teamTips = "累计收益：团队累计收益";
                showExplain(teamTips);
                break; // end iv_total_income_explain
            case R.id.rl_my_thismoth_profit_arrow: {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        break;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivityWithExtras("/datasanalysis/ProfitStatisAct", bundle);
                break; // end rl_my_thismoth_profit_arrow
            }
            case R.id.iv_my_thismoth_profit_eye:
                // One tag controls both monthly figures, so personal and team amounts are always
                // masked or shown together.
                if ("1".equals((String) ivMyThismothProfitEye.getTag())) {
                    ivMyThismothProfitEye.setTag("");
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyThismothProfitPersonalValue.setText("****");
                    tvMyThismothProfitTeamValue.setText("****");
                } else {
                    ivMyThismothProfitEye.setTag("1");
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_eye_grave);
                    tvMyThismothProfitPersonalValue.setText(
                            TextUtils.isEmpty(monthIncome) ? "" : MoneyUtils.formatMoney(MoneyUtils.formatPlain(monthIncome)));
                    tvMyThismothProfitTeamValue.setText(
                            TextUtils.isEmpty(monthTeamIncome) ? "" : MoneyUtils.formatMoney(MoneyUtils.formatPlain(monthTeamIncome)));
                }
                break; // end iv_my_thismoth_profit_eye
            case R.id.ll_zhzl_container: {
                // 打开 账户总览
                if (newAccountData == null) {
                    accountPresenter.onAction();
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("newMyAccount", newAccountData);
                goActivityWithExtras("/me/BalanceAllActivity", bundle);
                break; // end ll_zhzl_container
            }
            case R.id.rl_my_accountoverview_arrow: {
                // 打开 账户总览
                if (newAccountData == null) {
                    accountPresenter.onAction();
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("newMyAccount", newAccountData);
                goActivityWithExtras("/me/BalanceAllActivity", bundle);
                break; // end rl_my_accountoverview_arrow
            }
            default:
                break;
        } // end switch
    } // end onViewClicked

    // Shows the text with TipsUtils in the fragment's context.
    private void showExplain(String notice) {
        TipsUtils.show(mContext, notice);
    }

    // These cached values are written by showAccount and read again by the eye toggles. They start
    // out empty, so revealing before any data arrives shows blank text.
    private String accountBalance = "";
    private String integralNum = "";
    private String goldAmount = "";
    private String monthIncome = "";
    private String monthTeamIncome = "";
    // Whole overview result, passed as a serializable extra to the balance screen. While it is
    // null, both overview taps only re-request it.
    private NewMyAccountRsBean.DataBean newAccountData;
    // Taken from pub data in loadUserInfo and not read anywhere in this class.
    private String onlineGuideUrl = "";

    // Null is ignored and leaves the previous cache in place. Each amount is cached before it is
    // drawn, so a later eye toggle can restore it.
    @Override
    public void showAccount(NewMyAccountRsBean.DataBean data, int offset) {
        if (data == null) {
            return;
        }
        LogUtils2.info("=======showNewMyAccountData：：" + new Gson().toJson(data));
        newAccountData = data;
        // 账户余额
        accountBalance = data.getAccountBalance();
        // 积分数量
        integralNum = data.getIntegralNum();
        // 金币金额
        goldAmount = data.getGoldAmount();
        // 账户余额
        if ("".equals((String) ivMyAccountoverviewEye.getTag())) {
            tvMyAccountoverviewBalanceValue.setText("****");
        } else {
            tvMyAccountoverviewBalanceValue.setText(
                    TextUtils.isEmpty(accountBalance) ? "" : MoneyUtils.formatMoney(MoneyUtils.parseMoney(accountBalance)));
        }
        // 积分余额
        tvMyAccountoverviewItergralValue.setText(
                TextUtils.isEmpty(integralNum) ? "" : MoneyUtils.formatPlain(integralNum));
        //金币余额
        tvDiscountAmountValue.setText(TextUtils.isEmpty(goldAmount) ? "" : MoneyUtils.formatMoney(MoneyUtils.parseMoney(goldAmount)));
        // 当月收益
        monthIncome = data.getMonthIncome();
        // 当月团队收益
        monthTeamIncome = data.getMonthTeamIncome();
        if ("".equals((String) ivMyThismothProfitEye.getTag())) {
            tvMyThismothProfitPersonalValue.setText("****");
            tvMyThismothProfitTeamValue.setText("****");
        } else {
            tvMyThismothProfitPersonalValue.setText(TextUtils.isEmpty(monthIncome) ? "" : MoneyUtils.formatMoney(MoneyUtils.formatPlain(monthIncome)));
            tvMyThismothProfitTeamValue.setText(
                    TextUtils.isEmpty(monthTeamIncome) ? "" : MoneyUtils.formatMoney(MoneyUtils.formatPlain(monthTeamIncome)));
        }
        // itoc角色
        String itocRoleName = data.getItocRoleName();
        // The itoc role row is shown only when the result carries a non-empty role name, and it is
        // collapsed otherwise.
        if (!TextUtils.isEmpty(itocRoleName)) {
            rlHgContainer.setVisibility(View.VISIBLE);
            tvItocName.setText(data.getItocRoleName());
        } else {
            rlHgContainer.setVisibility(View.GONE);
        }
    } // end showAccount

    @BindView(R.id.rl_hg_container)
    RelativeLayout rlHgContainer;
    @BindView(R.id.tv_itoc_name)
    TextView tvItocName;

    // A null result, a false status, or missing advert data all hide the banner row and clear its
    // container. A valid advert is wrapped as a single banner item of type "bannerType_advert".
    @Override
    public void showAdQuery(AdQueryRsBean data) {
        if (data == null) {
            llMineBanner.setVisibility(View.GONE);
            llMineBannerContainer.removeAllViews();
            return;
        }
        Logger.d("=========HomeFragment==showQueryAdData:" + new Gson().toJson(data));
        if (data.isStatus()) {
            AdQueryRsBean.Data dataData = data.getData();
            if (dataData != null) {
                String img = dataData.getImg();
                String link = dataData.getLink();
                String title = dataData.getTitle();

                BannerInfo.DataBean dataBean = new BannerInfo.DataBean();
                dataBean.setBanner_attachment(img);
                dataBean.setBanner_link(link);
                dataBean.setType("bannerType_advert");
                dataBean.setBanner_name(title);
                List<BannerInfo.DataBean> datas = new ArrayList<>();
                datas.add(dataBean);
                llMineBanner.setVisibility(View.VISIBLE);
                // The container is cleared, then a new adapter and view are built, so repeated
                // results never stack more than one banner view.
                llMineBannerContainer.removeAllViews();
                bannerAdapter = new BannerPagerAdapter(getContext());
                bannerView = new CustomDisplayView(getContext());
                bannerView.setAdapter(bannerAdapter);
                llMineBannerContainer.addView(bannerView);
                bannerView.setDatas(datas);
                bannerAdapter.setOnBannerClickListener(new BannerPagerAdapter.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(BannerInfo.DataBean dataBean, int position) {
                        // A banner tap sends the item's link and name through openAdLink, which
                        // ignores an empty link.
                        String bannerUrl = dataBean.getBanner_link();
                        String bannerTitle = dataBean.getBanner_name();
                        openAdLink(bannerTitle, bannerUrl);
                    }

                    @Override
                    public void onBannerRouteClick(BannerInfo.DataBean dataBean, int position) {

                    }
                });
            } else {
                llMineBanner.setVisibility(View.GONE);
                llMineBannerContainer.removeAllViews();
            }
        } else {
            llMineBanner.setVisibility(View.GONE);
            llMineBannerContainer.removeAllViews();
        }
    } // end showAdQuery

    @InjectPresenter
    private LoginPresenter loginPresenter;

    // The result arrives in showPubData, or in showPubDataFailed, which does nothing.
    public void loadPubData() {
        pubDataPresenter.getPubData();
    }

    // Called from refreshAllData; its result comes back through showLoginSuccess or
    // showLoginError.
    private void loadLoginData() {
        loginPresenter.reqUserInfo();
    }

    @BindView(R.id.pull_refresh_scroll_view)
    ScrollView pullRefreshScrollView;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.tv_my_frzhye)
    TextView tvMyFrzhye;
    @BindView(R.id.tv_my_yxzhye)
    TextView tvMyYxzhye;

    // Compares the trimmed name length with 4. A five-character name stacks the top block
    // vertically, while "Ann" or a blank name lays it out horizontally.
    private void updateTopLayoutOrientation() {
        String agentNameText = tvAgentName.getText().toString().trim();
        if (ValueUtils.isNotBlank(agentNameText) && agentNameText.length() > 4) {
            if (LinearLayout.VERTICAL != llTopContent.getOrientation()) {
                llTopContent.setOrientation(LinearLayout.VERTICAL);
            }
        } else {
            if (llTopContent.getOrientation() != LinearLayout.HORIZONTAL) {
                llTopContent.setOrientation(LinearLayout.HORIZONTAL);
            }
        }
    } // end updateTopLayoutOrientation

    // The event is delivered through the Otto @Subscribe hook. Only non-empty fields are applied,
    // so an event without a nickname keeps the current name. The avatar is loaded here without the
    // placeholder used in onStart. The layout check runs again because the name may have changed
    // length.
    @Subscribe
    public void onUserInfoChanged(UserProfile event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.getHeadImg())) {
            Glide.with(mContext).load(event.getHeadImg()).into(ivHead);
        }
        if (!TextUtils.isEmpty(event.getNickName())) {
            tvAgentName.setText(event.getNickName());
        }
        updateTopLayoutOrientation();
    }
    Unbinder unbinderTop,unbinderAux,unbinderBottom,unbinderExtra;

}
