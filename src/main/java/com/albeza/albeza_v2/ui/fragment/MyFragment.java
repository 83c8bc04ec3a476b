/*
 * Drives the account ("mine") screen: a profile header, balance and income figures, an optional ad
 * banner and a grid menu of account functions. onStart reloads the cached UserData, fills the
 * header and then fires every presenter request through refreshAllData; onHiddenChanged fires most
 * of the same requests whenever the fragment is shown again. The presenter callbacks (showAccount,
 * showMyAccount, showPubData, showAdQuery, showAboutUs, showLoginSuccess) write into views and
 * into fields such as accountData, newAccountData and promoteRuleData that the click handlers read
 * later. The two eye icons keep their masked state in their view tag, which both the click handler
 * and showAccount check. initData builds the menu adapter, and updateOrderNewFlags needs that
 * adapter to exist before any refresh runs.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.BannerPagerAdapter;
import com.albeza.albeza_v2.adapter.ShopAdapter2;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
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
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.advert.AdLinkPresenter;
import com.albeza.albeza_v2.advert.AdLinkView;
import com.albeza.albeza_v2.advert.AdQueryPresenter;
import com.albeza.albeza_v2.advert.AdQueryView;
import com.albeza.albeza_v2.mvp2.AccountInfoPresenter;
import com.albeza.albeza_v2.mvp2.AccountView;
import com.albeza.albeza_v2.mvp2.MyAccountPresenter;
import com.albeza.albeza_v2.mvp2.MyAccountView;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.VersionUtils;
import com.albeza.albeza_v2.utils.ExplainTipUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.utils.AdConfigUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.util.AdQueryUrls;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.albeza.albeza_v2.model.UserProfile;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.google.gson.Gson;
import com.albeza.shop_library.utils.LogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.otto.Subscribe;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description: 我的
 */
@Route(path = "/home/MyFragment")
@RequiresPresenter(presenter = {
                                        AdLinkPresenter.class,
                                        AdQueryPresenter.class,
                                        PubDataPresenter.class,
                                        AccountInfoPresenter.class,
                                        LoginPresenter.class,
                                        MyAccountPresenter.class,
                                        AboutUsPresenter.class
                                })
public class MyFragment extends MvpFragment implements AdLinkView,
                                                                        AdQueryView,
                                                                        PubDataView,
                                                                        AccountView,
                                                                        MyAccountView,
                                                                        AboutUsView,
                                                                        LoginView,
                                                                        AdapterView.OnItemClickListener {
    @BindView(R.id.iv_me_personal)
    CircleImageView ivHead;
    @BindView(R.id.iv_leval_desc)
    ImageView ivLevalDesc;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_teamleader_act_circle)
    ImageView ivTeamleaderActCircle;
    @BindView(R.id.gv_my_menu)
    ScrollGridView gvMyMenu;
    @BindView(R.id.gv_my_menu_system)
    ScrollGridView gvMyMenuSystem;
    @BindView(R.id.gv_my_menu_app)
    ScrollGridView gvMyMenuApp;
    @BindView(R.id.rl_leveal_flag)
    RelativeLayout rlLevealFlag;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_leveal_value)
    TextView tvLevealValue;
    @BindView(R.id.tv_number_leval)
    TextView tvNumberLeval;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite_code_value)
    TextView tvInviteCodeValue;
    @BindView(R.id.rl_teamLeader_avtor_container)
    RelativeLayout rlTeamLeaderAvtorContainer;
    @BindView(R.id.pull_refresh_scroll_view)
    ScrollView pullRefreshScrollView;
    @BindView(R.id.gv_new_menu)
    ScrollGridView gvNewMenu;
    @BindView(R.id.tv_my_sy)
    TextView tvMySy;
    @BindView(R.id.tv_my_frzhye)
    TextView tvMyFrzhye;
    @BindView(R.id.tv_my_yxzhye)
    TextView tvMyYxzhye;
    @BindView(R.id.ll_my_frzhye)
    LinearLayout llMyFrzhye;
    @BindView(R.id.ll_my_yxzhye)
    LinearLayout llMyYxzhye;
    @BindView(R.id.tv_my_sy_title)
    TextView tvMySyTitle;
    @BindView(R.id.iv_my_sy_explain)
    ImageView ivMySyExplain;
    @BindView(R.id.rl_total_income)
    RelativeLayout rlTotalIncome;
    @BindView(R.id.tv_total_income_title)
    TextView tvTotalIncomeTitle;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.iv_total_income_explain)
    ImageView ivTotalIncomeExplain;
    @BindView(R.id.item_mine_pager_container)
    RelativeLayout itemMinePagerContainer;
    @BindView(R.id.view_my_news_point)
    View viewMyNewsPoint;
    @BindView(R.id.ll_mine_banner_container)
    LinearLayout llMineBannerContainer;
    @BindView(R.id.ll_mine_banner)
    LinearLayout llMineBanner;
    @BindView(R.id.rl_news_container)
    RelativeLayout rlNewsContainer;
    @BindView(R.id.tv_my_user_time)
    TextView tvMyUserTime;
    @BindView(R.id.iv_mine_tofaster_time_flag)
    ImageView ivMineTofasterTimeFlag;
    @BindView(R.id.tv_my_scale)
    TextView tvMyScale;
    @BindView(R.id.tv_my_leval)
    TextView tvMyLeval;
    // Its tag holds the masking state for the balance: "0" shows "****" in showAccount and after a
    // tap, "1" shows the formatted value.
    @BindView(R.id.iv_my_accountoverview_eye)
    ImageView ivMyAccountoverviewEye;
    @BindView(R.id.tv_my_accountoverview_arrow)
    ImageView tvMyAccountoverviewArrow;
    @BindView(R.id.rl_my_accountoverview_arrow)
    RelativeLayout rlMyAccountoverviewArrow;
    @BindView(R.id.tv_my_accountoverview_balance_value)
    TextView tvMyAccountoverviewBalanceValue;
    @BindView(R.id.tv_my_accountoverview_itergral_value)
    TextView tvMyAccountoverviewItergralValue;
    // Same tag scheme as the balance eye, but it masks both the personal and the team monthly
    // income values together.
    @BindView(R.id.iv_my_thismoth_profit_eye)
    ImageView ivMyThismothProfitEye;
    @BindView(R.id.tv_my_thismoth_profit_arrow)
    ImageView tvMyThismothProfitArrow;
    @BindView(R.id.rl_my_thismoth_profit_arrow)
    RelativeLayout rlMyThismothProfitArrow;
    @BindView(R.id.tv_my_thismoth_profit_personal_value)
    TextView tvMyThismothProfitPersonalValue;
    @BindView(R.id.tv_my_thismoth_profit_team_value)
    TextView tvMyThismothProfitTeamValue;
    @BindView(R.id.ll_personal_sy_container)
    LinearLayout llPersonalSyContainer;
    @BindView(R.id.ll_to_integral_container)
    LinearLayout llToIntegralContainer;
    @BindView(R.id.tv_discount_amount_value)
    TextView tvDiscountAmountValue;
    @BindView(R.id.ll_discount_amount)
    LinearLayout llDiscountAmount;
    @BindView(R.id.rl_my_sy)
    RelativeLayout rlMySy;
    @BindView(R.id.iv_news_flag)
    ImageView ivNewsFlag;
    @BindView(R.id.ll_accountinfo)
    LinearLayout llAccountinfo;
    @BindView(R.id.rl_hg_container)
    RelativeLayout rlHgContainer;
    @BindView(R.id.tv_itoc_name)
    TextView tvItocName;

    Unbinder unbinderMain, unbinderAux, unbinderTail, unbinderExtra;

    @InjectPresenter
    MyAccountPresenter userPresenter;
    @InjectPresenter  //我的账户接口
    AccountInfoPresenter accountPresenter;
    @InjectPresenter
    private LoginPresenter overviewPresenter;
    @InjectPresenter
    private AboutUsPresenter myAccountPresenter;
    @InjectPresenter
    private PubDataPresenter menuPresenter;
    @InjectPresenter
    private AdLinkPresenter linkPresenter;
    @InjectPresenter
    private AdQueryPresenter walletPresenter;
    @BindView(R.id.cbtn_my_cash_frzhye)
    CustomButton cbtnMyCashFrzhye;
    @BindView(R.id.cbtn_my_cash_yxzhye)
    CustomButton cbtnMyCashYxzhye;
    @BindView(R.id.ll_container_zh)
    LinearLayout llContainerZh;
    @BindView(R.id.ll_zhzl_container)
    LinearLayout llZhzlContainer;
    // Stays null until a non-null response arrives; the "服务商公约" menu item shows a toast and does
    // nothing while it is null.
    private AboutUsRsBean.DataBean promoteRuleData;//用户规则的
    // The withdrawal buttons read the balance numbers from this, so they do nothing until
    // showMyAccount has stored a response.
    private MyAccountRsBean.DataBean accountData;//第一个账户余额接口
    private UserData userData = null;
    private ShopAdapter2 menuAdapter;
    // Re-read from the cache in onStart and in checkRealNameAuth; "1" is the only value treated as
    // real-name verified.
    private String beRealAuthFlag = "";
    // Reused across initShopMenu calls and cleared at its start, so rebuilding the menu never
    // duplicates entries.
    private List<ShopInfo> shopMenuItems = new ArrayList<>();
    // These cached strings let the eye toggles reveal values again without a new request; they
    // start empty, so a reveal before any data arrives shows an empty text.
    private String accountBalance="";//账户余额
    private String integralNum="";//可用积分
    private String goldAmount="";//优惠币
    private String monthIncome="";//个人本月收益
    private String monthTeamIncome="";//团队本月收益
    private String onlineGuideUrl="";
    // Together with supportPurchase, decides in initShopMenu whether the order entry is labelled
    // as a merchant order.
    private String userRole="";
    private String supportPurchase="";
    // Passed whole to the balance detail page; while null, tapping the balance rows only asks for
    // it again.
    private NewMyAccountRsBean.DataBean newAccountData;//第二个账户余额接口

    // Supplies the layout that the bound views are looked up in.
    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfragment;
    }

    // A null payload leaves both the cache and the views unchanged.
    @Override
    public void showPubData(final PubDataInfo.DataBean dataBean) {
        if (dataBean == null) { //内容为空 不处理
            return;
        }
        //公共数据保存到本地缓存
        UserData userDataInSP = UserData.getUserDataInSP();
        // The cache is written and saved before the refresh because refreshIntegralContainer and
        // refreshNoticeRedPoint read the flags from the cache, not from dataBean.
        userDataInSP.setPubDataBean(dataBean);
        userDataInSP.saveUserInfo();
        // Any exception from the view refresh is dropped, so the saved cache stays updated even if
        // a view update fails.
        try {
            refreshIntegralAndNotice();
        } catch (Exception e1) {
        }
    }

    // There are three ways to hide the banner: a null response, a false status, or a missing data
    // object; each one also empties the container so no earlier banner stays on screen.
    @Override
    public void showAdQuery(final AdQueryRsBean mAdQueryRsBean) {
        if (mAdQueryRsBean == null) {
            llMineBanner.setVisibility(View.GONE);
            llMineBannerContainer.removeAllViews();
            return;
        }
        Logger.d("=========HomeFragment==showQueryAdData:" + new Gson().toJson(mAdQueryRsBean));
        if (mAdQueryRsBean.isStatus()) {
            AdQueryRsBean.Data data = mAdQueryRsBean.getData();
            if (data != null) {
                //构造BannerInfo对象
                BannerInfo.DataBean bean = new BannerInfo.DataBean();
                bean.setBanner_attachment(data.getImg());
                bean.setBanner_link(data.getLink());
                bean.setType("bannerType_advert");
                bean.setBanner_name(data.getTitle());
                List<BannerInfo.DataBean> list = new ArrayList<>();
                list.add(bean);
                llMineBanner.setVisibility(View.VISIBLE);
                // A new adapter and view are created on every response and the old ones removed
                // first, so repeated responses replace the banner instead of stacking copies.
                llMineBannerContainer.removeAllViews();
                bannerAdapter = new BannerPagerAdapter(getContext());
                bannerView = new CustomDisplayView(getContext());
                bannerView.setAdapter(bannerAdapter);
                llMineBannerContainer.addView(bannerView);
                // Data is set after the view is attached to the container.
                bannerView.setDatas(list);
                bannerAdapter.setOnBannerClickListener(new BannerPagerAdapter.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(BannerInfo.DataBean dataBean, int position) {
                        String link = dataBean.getBanner_link();
                        String name = dataBean.getBanner_name();
                        openAdLink(name, link);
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
    }




    // Opens the returned data as rich text in the web page route, using the same three bundle keys
    // as the "服务商公约" menu entry: the title, the content under "canps_query" and "canps_query" as
    // the intent flag.
    @Override
    public void showAdLink(String title, GetAdLinkDataRsBean mGetAdLinkDataRsBean) {
        Logger.d("================showGetAdLinkData:" + new Gson().toJson(mGetAdLinkDataRsBean));
        if (mGetAdLinkDataRsBean == null) {
            return;
        }
        String data = mGetAdLinkDataRsBean.getData();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("canps_query", data);
        bundle.putString("intent_flag", "canps_query");
        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
    }
    // Only a non-null response replaces the stored rules, so an earlier value survives a later
    // empty response.
    @Override
    public void showAboutUs(AboutUsRsBean.DataBean dataBean) { //关于我们
        if(dataBean==null){
            return;
        }
        this.promoteRuleData = dataBean;
    }

    // Caches balance, points and discount coins so the eye toggle can reveal them later, and only
    // then writes the views.
    @Override
    public void showAccount(NewMyAccountRsBean.DataBean dataBean,int intentType) { //我的账户 取余额和积分
        if(dataBean==null){
            return;
        }
        LogUtils2.log("=======showNewMyAccountData"+"：："+new Gson().toJson(dataBean));
        newAccountData = dataBean;
        accountBalance = dataBean.getAccountBalance();
        integralNum = dataBean.getIntegralNum();
        goldAmount = dataBean.getGoldAmount();
        // The masked check happens here as well as in the click handler, so a refresh that arrives
        // while the eye is closed keeps showing "****" instead of leaking the value.
        if ("0".equals((String) ivMyAccountoverviewEye.getTag())) {
            tvMyAccountoverviewBalanceValue.setText("****");
        } else {
            tvMyAccountoverviewBalanceValue.setText(TextUtils.isEmpty(accountBalance) ? "" : MoneyUtils.formatMoney(MoneyUtils.formatValue(accountBalance)));
        }
        // Points and discount coins are not masked by the eye; only the balance is, and an empty
        // value shows as an empty text.
        tvMyAccountoverviewItergralValue.setText(TextUtils.isEmpty(integralNum) ? "" : MoneyUtils.formatValue(integralNum));
        tvDiscountAmountValue.setText(TextUtils.isEmpty(goldAmount) ? "" : MoneyUtils.formatMoney(MoneyUtils.formatValue(goldAmount)));

        monthIncome = dataBean.getMonthIncome();
        monthTeamIncome = dataBean.getMonthTeamIncome();
        // Both monthly income figures follow the same tag: with tag "0" both show "****",
        // otherwise each is formatted, or left empty when its string is empty.
        if ("0".equals((String) ivMyThismothProfitEye.getTag())) {
            tvMyThismothProfitPersonalValue.setText("****");
            tvMyThismothProfitTeamValue.setText("****");
        } else {
            tvMyThismothProfitPersonalValue.setText(TextUtils.isEmpty(monthIncome) ? "" :
                    MoneyUtils.formatMoney(MoneyUtils.formatValue(monthIncome)));
            tvMyThismothProfitTeamValue.setText(TextUtils.isEmpty(monthTeamIncome) ? "" :
                    MoneyUtils.formatMoney(MoneyUtils.formatValue(monthTeamIncome)));
        }
        // The role badge container shows only when the response carries a non-empty role name and
        // is hidden otherwise, so it follows each response.
        if(!TextUtils.isEmpty(dataBean.getItocRoleName())){
            rlHgContainer.setVisibility(View.VISIBLE);
            tvItocName.setText(dataBean.getItocRoleName());
        }else{
            rlHgContainer.setVisibility(View.GONE);
        }
    }
    // Stores the response for the withdrawal buttons, then fills the four income and balance texts
    // through defaultIfEmpty.
    @Override
    public void showMyAccount(MyAccountRsBean.DataBean dataBean, int intentType) { //我的账户 取收益
        if (dataBean == null) {
            return;
        }
        accountData = dataBean;
        tvMySy.setText(NumberFormatUtils.defaultIfEmpty(dataBean.getMyIncome()));
        tvTotalIncome.setText(NumberFormatUtils.defaultIfEmpty(dataBean.getTeamIncome()));
        tvMyFrzhye.setText(NumberFormatUtils.defaultIfEmpty(dataBean.getProfitBalance()));
        tvMyYxzhye.setText(NumberFormatUtils.defaultIfEmpty(dataBean.getOtherBalance()));
    }
    @Override
    public void showLoginError(String msg) {
    }
    @Override
    public void showPubDataFailed(String msg) {
    }
    // Colors are applied first, then loadUserInfo reads the cache and builds the menu grid.
    @Override
    protected void initData() {
        applyButtonColors();
        loadUserInfo();
    }
    // The response itself is not used: refreshScaleText re-renders the scale label from the
    // userData field loaded earlier, and a null response skips even that.
    @Override
    public void showLoginSuccess(LoginInfo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        refreshScaleText();
    }

    // An empty or null link is ignored; otherwise the merchant parameter is joined with "&", so
    // the link must already carry a query part, e.g. "page?id=5" becomes "page?id=5&merchantNo="
    // plus that value.
    private void openAdLink(String title, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }

        link += "&merchantNo=" + AdQueryUrls.getAllianceNoOnlineText();
        linkPresenter.onPairResult(title, link);
    }

    // Normal backgrounds use the theme color, while pressed and disabled states both use the
    // darker theme color.
    private void applyButtonColors() {
        llAccountinfo.setBackgroundColor(ColorUtils.getThemeColor(mContext));
        cbtnMyCashFrzhye.setNormalBackgroundColor(ColorUtils.getThemeColor(mContext));
        cbtnMyCashFrzhye.setPressedBackgroundColor(ColorUtils.getThemeDarkColor(mContext));
        cbtnMyCashFrzhye.setUnableBackgroundColor(ColorUtils.getThemeDarkColor(mContext));
        cbtnMyCashYxzhye.setNormalBackgroundColor(ColorUtils.getThemeColor(mContext));
        cbtnMyCashYxzhye.setPressedBackgroundColor(ColorUtils.getThemeDarkColor(mContext));
        cbtnMyCashYxzhye.setUnableBackgroundColor(ColorUtils.getThemeDarkColor(mContext));
    }

    // Reads the role and purchase flags before initShopMenu runs, because the menu labels depend
    // on them.
    private void loadUserInfo() {
        userData = UserData.getUserDataInSP();
        onlineGuideUrl = userData.getPubDataBean().getOnlineAppGuideUrl();
        userRole = userData.getVvLevelFlag();
        supportPurchase = userData.getPubDataBean().getSupportMerchantPurchase();
        // The scale label is only ever made visible here, never hidden, so it keeps whatever
        // visibility the layout gave it when the value is empty.
        if (userData.getFastVipRateShow() != null && !TextUtils.isEmpty(userData.getFastVipRateShow())) {
            tvMyScale.setVisibility(View.VISIBLE);
            tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        }
        // Points use INVISIBLE so the row keeps its space, while the discount row below uses GONE
        // and collapses.
        if (isShowIntegral()) {
            llToIntegralContainer.setVisibility(View.VISIBLE); //积分显示
        } else {
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
        if (isShowDiscount()) {
            llDiscountAmount.setVisibility(View.VISIBLE); //优惠币显示
        } else {
            llDiscountAmount.setVisibility(View.GONE);
        }
        initShopMenu();
    }

    // Builds the grid in display order: nine fixed entries, plus a tenth "账户上链" entry when the
    // cached public data has chain status on.
    private void initShopMenu() {
        menuAdapter = new ShopAdapter2(mContext, null, R.layout.item_mine_girdview);
        shopMenuItems.clear();
        // Labels double as identifiers: onItemClick and updateOrderNewFlags match these exact
        // strings, so renaming a label means changing those matches too.
        ShopInfo menuItem = new ShopInfo("展业校验", R.mipmap.icon_zhanyexiaoyan);
        shopMenuItems.add(menuItem);
        //订单
        ShopInfo orderShopInfo = new ShopInfo("我的订单", R.mipmap.my_purchase);
        // The same order entry is relabelled instead of being added again, and onItemClick sends
        // both labels to the same page.
        if (VersionUtils.isMerchantOrder(userRole, supportPurchase)) {
            orderShopInfo.setName("商户订单");
        }
        shopMenuItems.add(orderShopInfo);
        //我的交易
        menuItem = new ShopInfo("我的交易", R.mipmap.icon_my_transaction);
        shopMenuItems.add(menuItem);
        //实名认证
        menuItem = new ShopInfo("实名认证", R.mipmap.my_name);
        shopMenuItems.add(menuItem);
        //银行卡
        menuItem = new ShopInfo("银行卡", R.mipmap.my_card);
        shopMenuItems.add(menuItem);
        //收货地址
        menuItem = new ShopInfo("收货地址", R.mipmap.my_address);
        shopMenuItems.add(menuItem);
        //授权证书
        menuItem = new ShopInfo("授权证书", R.mipmap.my_certificate);
        shopMenuItems.add(menuItem);
        //服务商公约
        menuItem = new ShopInfo("服务商公约", R.mipmap.my_rule);
        shopMenuItems.add(menuItem);
        //我的客服
        menuItem = new ShopInfo("我的客服", R.mipmap.my_online);
        shopMenuItems.add(menuItem);
        //是否显示区块链的记录
        if(UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null ){
            boolean blockChain = UserData.getInstance().getPubDataBean().isChainStatus();
            if (blockChain ) {
                //区块链
                menuItem = new ShopInfo("账户上链", R.mipmap.icon_blockchain);
                shopMenuItems.add(menuItem);
            }
        }
        // The filled list is handed to the adapter before the adapter is set on the grid; the
        // transparent selector removes the default press highlight.
        menuAdapter.replaceAll(shopMenuItems);
        gvNewMenu.setAdapter(menuAdapter);
        gvNewMenu.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvNewMenu.setOnItemClickListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Showing the fragment again repeats the refreshAllData requests except reqAboutUs, so the
    // convention text is fetched only from onStart.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Logger.d("=====if=====MyFragment===onHiddenChanged:" + hidden);
            userPresenter.reqMyAccountData();
            loadAccountOverview();
            accountPresenter.onAction();
            // These local refreshes read the cached public data before the new getPubData response
            // arrives; showPubData refreshes them again once it lands.
            refreshIntegralContainer();
            refreshNoticeRedPoint();
            loadAdData();
            refreshWalletData();
            updateOrderNewFlags();
        } else {
            Logger.d("=====else====MyFragment====onHiddenChanged:" + hidden);
        }
    }

    // Reloads the cache every time the fragment starts, so header changes saved by other screens
    // appear on return.
    @Override
    public void onStart() {
        super.onStart();
        Logger.d("==============onStart");
        userData = UserData.getUserDataInSP();
        // The placeholder and error images are the same default avatar, so a missing or failing
        // image URL still shows an icon.
        Glide.with(mContext).load(UserData.getUserDataInSP().getHeadImg()).placeholder(R.mipmap.icon_personal2).error(R.mipmap.icon_personal2).into(ivHead);
        // The first match wins: a user who is neither team leader nor "itoc" gets both badges
        // hidden, an "itoc" user gets the ring even if also a team leader, and only a non-itoc
        // leader gets the level flag with its name.
        if (!"1".equals(userData.getTeamLeaderFlag()) && !isItocUser()) {
            ivTeamleaderActCircle.setVisibility(View.GONE);
            rlLevealFlag.setVisibility(View.GONE);
        } else if (isItocUser()) {
            ivTeamleaderActCircle.setVisibility(View.VISIBLE);
            ivTeamleaderActCircle.setBackgroundResource(R.mipmap.icon_ring_empty_bg);
        } else if ("1".equals(userData.getTeamLeaderFlag())) {
            rlLevealFlag.setVisibility(View.VISIBLE);
            tvLevealValue.setText(userData.getHeadImgShowName());
        }
        beRealAuthFlag = userData.getBeRealAuth();
        // Name choice, e.g. real-name "1" with an empty user name and non-itoc shows "-"; an
        // unverified non-itoc user gets the nickname; an "itoc" user gets the itoc name, falling
        // back to the user name, in both branches.
        if ("1".equals(beRealAuthFlag)) {  //代理商姓名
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
        // The level text gets the rate name in parentheses only when that name is non-empty; an
        // empty VIP level leaves the text untouched.
        if (!TextUtils.isEmpty(userData.getVipLevel())) {
            if (userData.getRateShowName() != null && !TextUtils.isEmpty(userData.getRateShowName())) {
                tvNumberLeval.setText(userData.getVipLevelText() + " (" + userData.getRateShowName() + ")");
            } else {
                tvNumberLeval.setText(userData.getVipLevelText());//会员等级
            }
        }
        if (!TextUtils.isEmpty(userData.getInviteCode())) { //推荐码
            tvInviteCodeValue.setText(userData.getInviteCode());
        }
        // With the crown icon showing, the left padding grows from 6dp to 18dp so the level text
        // starts after the icon.
        if ("1".equals(userData.getShowCrown())) {
            ivLevalDesc.setVisibility(View.VISIBLE);
            tvNumberLeval.setPadding(DensityUtils.dip2px(18f, getContext()), 0,
                    DensityUtils.dip2px(6f, getContext()), 0);
        } else {
            ivLevalDesc.setVisibility(View.GONE);
            tvNumberLeval.setPadding(DensityUtils.dip2px(6f, getContext()), 0,
                    DensityUtils.dip2px(6f, getContext()), 0);
        } //判断皇冠显示隐藏
        // The orientation update comes last because it measures the agent name text set above.
        refreshAllData();
        updateTopLayoutOrientation();
    }
    // Each call only starts a request; results come back through the show callbacks, so nothing
    // here waits on another step, except updateOrderNewFlags, which reads the already cached order
    // count.
    private void refreshAllData(){
        userPresenter.reqMyAccountData();//我的用户接口
        myAccountPresenter.reqAboutUs();
        accountPresenter.onAction();//第一个账户余额接口
        loadAccountOverview();
        refreshIntegralContainer();
        refreshNoticeRedPoint();
        loadAdData();
        refreshWalletData();
        updateOrderNewFlags();
    }




    // True only when the cached role is exactly "itoc".
    private boolean isItocUser() {
        return UserData.getUserDataInSP().getUserRole() != null
                && "itoc".equals(UserData.getUserDataInSP().getUserRole());
    }
    // Returns false when no public data is cached, so the discount row stays collapsed.
    private boolean isShowDiscount() {
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        return pubDataBean != null && pubDataBean.isShowDiscount();
    }

    // Returns false when no public data is cached, which hides the points row and blocks the
    // points page.
    private boolean isShowIntegral() {
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        return pubDataBean != null && pubDataBean.isShowIntegral();
    }


    // Order entries get the "new" mark when the cached count of orders waiting to ship is above
    // zero.
    private boolean hasWaitSendOrders() {
        return UserData.getUserDataInSP().getPubDataBean().getWaitSendOrderCount() > 0;
    }

    // Skipped until onStart or loadUserInfo has loaded userData.
    private void refreshScaleText() {
        if (userData == null) {
            return;
        }
        if (userData.getFastVipRateShow() != null && !TextUtils.isEmpty(userData.getFastVipRateShow())) {
            tvMyScale.setVisibility(View.VISIBLE);
            tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        }
    }
    private void refreshIntegralContainer() {
        Logger.d("============refreshIntegralShowData");
        if (isShowIntegral()) {
            llToIntegralContainer.setVisibility(View.VISIBLE);
        } else {
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
    }


    // The dot is hidden when public data is missing, or the unread count is empty or exactly "0";
    // any other string, e.g. "3", shows it.
    private void refreshNoticeRedPoint() {
        Logger.d("============refreshNoticeViewRedPointData");
        if(UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null){
            String unReadNoticeNum = UserData.getInstance().getPubDataBean().getUnReadNoticeNum();
            if ( TextUtils.isEmpty(unReadNoticeNum) || TextUtils.equals("0", unReadNoticeNum)) {
                viewMyNewsPoint.setVisibility(View.GONE);
            } else {
                viewMyNewsPoint.setVisibility(View.VISIBLE);
            }
        }else{
            viewMyNewsPoint.setVisibility(View.GONE);
        }



    }




    private void refreshIntegralAndNotice() {
        refreshIntegralContainer();
        refreshNoticeRedPoint();
    }

    // The request is made only when ad queries are enabled in the config, with the URL that
    // AdQueryUrls builds.
    private void refreshWalletData() {
        if ( AdConfigUtils.isAdQueryEnabled()) {
            String url = AdQueryUrls.getAdQueryUrl();
            walletPresenter.onNotice(url);
        }
    }

    // Walks every menu item and sets the flag on either order label; this reads menuAdapter, so
    // initShopMenu must have run before.
    private void updateOrderNewFlags() {
        for (ShopInfo info : menuAdapter.getData()) {
            if ("我的订单".equals(info.getName()) || "商户订单".equals(info.getName())) {
                info.setShowNew(hasWaitSendOrders());
            }
        }
    }
    // Starts the user info request whose success callback re-renders the scale label.
    private void loadAccountOverview() {  //登录信息
        overviewPresenter.reqUserInfo();
    }

    // Despite its name, this only requests the public data that showPubData caches.
    public void loadAdData() {
        menuPresenter.getPubData();
    }


    @OnClick({R.id.iv_me_personal,  R.id.iv_right, R.id.ll_discount_amount,
            R.id.rl_my_sy, R.id.tv_my_thismoth_profit_arrow, R.id.rl_news_container,
            R.id.rl_my_thismoth_profit_arrow, R.id.rl_my_accountoverview_arrow,
            R.id.iv_total_income_explain, R.id.iv_my_sy_explain, R.id.rl_total_income,
            R.id.ll_personal_sy_container, R.id.iv_my_accountoverview_eye, R.id.iv_my_thismoth_profit_eye,
            R.id.cbtn_my_cash_frzhye, R.id.cbtn_my_cash_yxzhye, R.id.ll_to_integral_container,
            R.id.ll_zhzl_container})
    public void onViewClicked(View view) {
        // Gates come in two kinds: checkRealNameAuth always requires verification and shows a
        // dialog, while RealNameChecker is applied only when the matching public data flag asks
        // for it.
        switch (view.getId()) {
            // Verification is needed only when the server enables it for statistics; selectTab "0"
            // opens the personal tab.
            case R.id.ll_personal_sy_container: { //个人当月收益统计
                if (UserData.getUserDataInSP().getPubDataBean() != null
                    && UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");  //个人收益
                goActivityForBundle("/datasanalysis/ProfitStatisAct", bundle);
                break;
            }
            // Needs verification and a loaded account response, because the balance number sent to
            // the withdrawal page comes from accountData and is turned into text by concatenation.
            case R.id.cbtn_my_cash_frzhye: {//分润账户
                if (!checkRealNameAuth()) {
                    return;
                }
                if (accountData == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "分润账户提现");
                bundle.putString("balanceType", accountData.getProfitBalanceNo() + "");
                goActivityForBundle("/me/AccountProfitTixianActivity", bundle);
                break;
            }
            // Same withdrawal page as the profit account, but with the other balance number and
            // title.
            case R.id.cbtn_my_cash_yxzhye: { //其它账户
                if (!checkRealNameAuth()) {
                    return;
                }
                if (accountData == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "其它账户提现");
                bundle.putString("balanceType", accountData.getOtherBalanceNo() + "");
                goActivityForBundle("/me/AccountProfitTixianActivity", bundle);
                break;
            }
            case R.id.iv_me_personal:
                goActivity("/home/PersonalCenterAct");
                break;
            case R.id.iv_right:
                goActivity("/me/Setting");
                break;
            case R.id.rl_my_sy: { //账户
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/me/AccountActivity");
                break;
            }
            case R.id.rl_total_income: { //团队
                if (!checkRealNameAuth()) {
                    return;
                }
                break;
            }
            case R.id.ll_discount_amount: { //优惠币
                goActivity("/integral/MyDiscountAct");
                break;
            }
            case R.id.rl_news_container: //最新消息
                goActivity("/me/NewsCenterDataAct");
                break;
            // The explanation tip is shown only to verified users.
            case R.id.iv_my_sy_explain://收益的解释
                if (!checkRealNameAuth()) {
                    return;
                }
                String text = "我的收益：我的累计收益";
                showExplainDialog(text);
                break;
            case R.id.iv_total_income_explain://团队的累计收益
                if (!checkRealNameAuth()) {
                    return;
                }
                showExplainDialog("累计收益：团队累计收益");
                break;
            case R.id.rl_my_thismoth_profit_arrow: { //收益统计
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");  //个人收益
                goActivityForBundle("/datasanalysis/ProfitStatisAct", bundle);
                break;
            }
            // Tag "1" switches to masked ("0"); any other tag, including none, reveals and sets
            // "1", so the first tap on an untagged icon reveals the value.
            case R.id.iv_my_accountoverview_eye: //余额的眼睛
                if ("1".equals((String) ivMyAccountoverviewEye.getTag())) {
                    ivMyAccountoverviewEye.setTag("0");
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyAccountoverviewBalanceValue.setText("****");
                } else {
                    ivMyAccountoverviewEye.setTag("1");
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    // Reveals from the cached string rather than the last response, so it shows
                    // what showAccount stored, or empty text when no data has arrived.
                    tvMyAccountoverviewBalanceValue.setText(TextUtils.isEmpty(accountBalance) ? "" :
                            MoneyUtils.formatMoney(MoneyUtils.formatValue(accountBalance)));
                }
                break;
            // Toggles both monthly income values together with the same tag rule as the balance
            // eye.
            case R.id.iv_my_thismoth_profit_eye: //收益的眼睛
                if ("1".equals((String) ivMyThismothProfitEye.getTag())) {
                    ivMyThismothProfitEye.setTag("0");
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyThismothProfitPersonalValue.setText("****");
                    tvMyThismothProfitTeamValue.setText("****");
                } else {
                    ivMyThismothProfitEye.setTag("1");
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    tvMyThismothProfitPersonalValue.setText(TextUtils.isEmpty(monthIncome) ? "" :
                            MoneyUtils.formatMoney(MoneyUtils.formatValue(monthIncome)));
                    tvMyThismothProfitTeamValue.setText(TextUtils.isEmpty(monthTeamIncome) ? "" :
                            MoneyUtils.formatMoney(MoneyUtils.formatValue(monthTeamIncome)));
                }
                break;
            // Both rows open the same page; with no data yet, a tap only re-requests it and the
            // user must tap again after it arrives.
            case R.id.rl_my_accountoverview_arrow: //余额
            case R.id.ll_zhzl_container: { //余额
                if (newAccountData == null) {
                    accountPresenter.onAction();//余额的值
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("newMyAccount", newAccountData);
                goActivityForBundle("/me/BalanceAllActivity", bundle);
                break;
            }
            // The public data is dereferenced here without a null check; verification is required
            // only when the server flag asks for it, and the page opens only while points are
            // shown.
            case R.id.ll_to_integral_container: { //积分
                if (UserData.getUserDataInSP().getPubDataBean().isIntegralMoveNeedBeRel()) {
                    if (!checkRealNameAuth()) {
                        return;
                    }
                }
                if (isShowIntegral()) {
                    goActivity("/integral/MyIntegralAct");
                }
                break;
            }
        }
    }

    // Every exit path calls trackListView exactly once before leaving, so new cases that return
    // early must do the same.
    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter by position; a null item is tracked and ignored.
        ShopInfo item = (ShopInfo) parent.getAdapter().getItem(position);
        if (item == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        // Dispatches on the visible label, so the strings here must match those built in
        // initShopMenu.
        switch (item.getName()) {
            case "团队管理": //团队管理
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case "实名认证": //代理商的实名认证状态
                goActivity("/me/AuthBindCardAct");
                break;
            case "我的交易": //查询
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/home/TransactionQueryAct");
                break;

            case "团队采购订单": //团队采购订单
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/home/PurchaseOrderAct");
                break;

            case "关于我们": //关于我们
                goActivity("/apppages/AboutMeAct");

                break;

            case "推广海报": //推广海报
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                mBundle = new Bundle();
                mBundle.putString("title", "推广海报");
                goActivityForBundle("/home/ShowBillAct", mBundle);
                break;

            case "服务商公约": //服务商公约

                // Needs the rules that showAboutUs stored; without them the user gets a retry
                // toast.
                if (promoteRuleData == null) {
                    ToastUtils.showToast("数据异常请重试！");
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return ;
                }
                String ruleText = promoteRuleData.getPromoteRule();
                Bundle textBundle = new Bundle();
                textBundle.putString("title", "服务商公约");
                textBundle.putString("canps_query", ruleText);
                textBundle.putString("intent_flag", "canps_query");
                goActivityForBundle("/config/path/WebViewRichTxtAct", textBundle);
                break;
            case "授权证书": //授权证书

                // Verification is required only when the server's team-auth flag is on.
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                // The certificate image URL is built from the API base URL with the login token
                // and the cached image signature as query parameters; without public data nothing
                // opens.
                String loginToken = UserData.getUserDataInSP().getLoginToken();
                PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean != null) {
                    String caImgSign = dataBean.getCaImgSign();
                    String certificateUrl = RetrofitManager.getInstance().getBaseUrl() + "user/getMyAuthorization?" +
                            "LOGIN_TOKEN=" + loginToken + "&caImgSign=" + caImgSign;
                    mBundle = new Bundle();
                    mBundle.putString("title", "授权证书");
                    mBundle.putString("image_url", certificateUrl);
                    mBundle.putString("intent_flag", "image_url");
                    goActivityForBundle("/me/ImageLoadAct", mBundle);
                }
                break;
            // Both order labels go to the same list page under the purchase-terminal verification
            // flag.
            case "我的订单": //我的订单
            case "商户订单": //商户订单

                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/home/PurchaseOrderActs");

                break;
            // The address page uses the same purchase-terminal flag as orders.
            case "收货地址": //收货地址

                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/me/RecevingAddressAct");

                break;
            // The bank card page uses the withdrawal verification flag.
            case "银行卡": //银行卡

                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/me/MySettleCardAct");

                break;
            case "我的客服"://我的客服
                goActivity("/me/WXCustomerServiceActivity");
                break;

            case "设置密码"://设置密码
                goActivity("/resterpwd/modifypwd_act");
                break;
            case "账户上链": //账户上链
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/blockchain/BlockChainRecordAct");
                break;
            case "我的优惠券"://我的优惠券
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                break;
            case "帮助中心"://帮助中心
                goActivity("/home/MonthlySalaryInvitealliesAct");
                break;
            // The first grid entry, opened with no verification.
            case "展业校验":
                goActivity("/me/PromoteCheckAct");
                break;
            case "积分管理":
                goActivity("/integral/MyIntegralAct");
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    // Re-reads the flag from the cache on every call, so finishing verification elsewhere takes
    // effect at once; anything other than "1" counts as unverified.
    private boolean checkRealNameAuth() {
        beRealAuthFlag = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuthFlag)) {
            // The dialog's only button opens the verification page; the caller gets false either
            // way and must stop its action.
            Dialog dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Shown only when the dialog was created and is not already on screen.
            if ( dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            return false;
        }
        return true;
    }







    // Handles the profile-change event: only non-empty fields update the avatar and name, so a
    // partial event leaves the other view as it was.
    @Subscribe
    public void onUserInfoChanged(UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }
        if (!TextUtils.isEmpty(userProfile.getHeadImg())) {
            Glide.with(mContext).load(userProfile.getHeadImg()).into(ivHead);
        }
        if (!TextUtils.isEmpty(userProfile.getNickName())) {
            tvAgentName.setText(userProfile.getNickName());
        }
        // The name may have changed length, so the header layout is chosen again.
        updateTopLayoutOrientation();
    }

    // A trimmed name longer than four characters stacks the header vertically, e.g. five
    // characters gives VERTICAL and two gives HORIZONTAL; the orientation is set only when it
    // differs from the current one.
    private void updateTopLayoutOrientation() {
        String agentName = tvAgentName.getText().toString().trim();
        if (ValueUtils.isNotBlank(agentName) && agentName.length() > 4) {
            if (LinearLayout.VERTICAL != llTopContent.getOrientation()) {
                llTopContent.setOrientation(LinearLayout.VERTICAL);
            }
        } else {
            if (LinearLayout.HORIZONTAL != llTopContent.getOrientation()) {
                llTopContent.setOrientation(LinearLayout.HORIZONTAL);
            }
        }
    }
    private void showExplainDialog(String content) {
        ExplainTipUtils.showTip(mContext, content);
    }

    // The header row whose orientation follows the agent name length.
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;

    @BindView(R.id.ll_project_container)
    LinearLayout llProjectContainer;

    // Both are replaced on each successful ad response in showAdQuery and stay null until then.
    private CustomDisplayView bannerView;
    private BannerPagerAdapter bannerAdapter;


}
