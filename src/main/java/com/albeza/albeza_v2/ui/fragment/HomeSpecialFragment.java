/*
 * Runs the special home screen. It inflates the page's section views (banner, product entrance,
 * excellent goods, activities, total and today performance) and fills a shortcut grid, then sends
 * taps to other screens through ARouter paths. Data comes back through the many view interfaces it
 * implements, each backed by an @InjectPresenter field; the show* callbacks store values in fields
 * and views, and the banner and config callbacks rebuild parts of the layout. Unhiding the
 * fragment triggers the requests, and the home config is cached in shared preferences so a failed
 * request can replay the last copy. initData must run before any callback, because every callback
 * writes into views it inflates.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.listener.ThrottledItemClickListener;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.BannerPagerAdapter;
import com.albeza.albeza_v2.adapter.ConfigDescAdapter;
import com.albeza.albeza_v2.adapter.ExcellentAdapter;
import com.albeza.albeza_v2.adapter.ShopAdapter2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.bean.AllianceNoHasXYInfo;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.AppGetXYBannerListInfo;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.model.MessageIdHolder;
import com.albeza.albeza_v2.event.RefreshHomeEvent;
import com.albeza.albeza_v2.advert.AdLinkPresenter;
import com.albeza.albeza_v2.advert.AdLinkView;
import com.albeza.albeza_v2.advert.AdQueryPresenter;
import com.albeza.albeza_v2.advert.AdQueryView;
import com.albeza.albeza_v2.h.agreement.AllianceNoXyPresenter;
import com.albeza.albeza_v2.h.agreement.AllianceNoXyView;
import com.albeza.albeza_v2.h.agreement.BannerListPresenter;
import com.albeza.albeza_v2.h.agreement.BannerListView;
import com.albeza.albeza_v2.h.agreement.MerchantGotoPresenter;
import com.albeza.albeza_v2.h.agreement.MerchantGotoView;
import com.albeza.albeza_v2.appinfo.ConfigPresenter;
import com.albeza.albeza_v2.appinfo.ConfigView;
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.presenter.banner.BannerPresenter;
import com.albeza.albeza_v2.presenter.banner.BannerView;
import com.albeza.albeza_v2.mvp3.GoodsDetailsPresenter;
import com.albeza.albeza_v2.mvp3.GoodsDetailsView;
import com.albeza.albeza_v2.mvp3.GoodsInfoPresenter;
import com.albeza.albeza_v2.mvp2.AppCustomConfigDescPresenter;
import com.albeza.albeza_v2.mvp2.AppCustomConfigDescView;
import com.albeza.albeza_v2.mvp2.AppCustomConfigPresenter;
import com.albeza.albeza_v2.mvp2.AppCustomConfigView;
import com.albeza.albeza_v2.mvp2.MarketShowConfigTabPresenter;
import com.albeza.albeza_v2.mvp2.MarketShowConfigTabView;
import com.albeza.albeza_v2.mvp2.TodayPerformancePresenter;
import com.albeza.albeza_v2.mvp2.TodayPerformanceView;
import com.albeza.albeza_v2.mvp2.TotalPerformancePresenter;
import com.albeza.albeza_v2.mvp2.TotalPerformanceView;
import com.albeza.albeza_v2.presenter.mine.LoginPresenter;
import com.albeza.albeza_v2.presenter.mine.LoginView;
import com.albeza.albeza_v2.h.news.NoticeReadPresenter;
import com.albeza.albeza_v2.h.news.NoticeReadView;
import com.albeza.albeza_v2.h.news.PopupNoticePresenter;
import com.albeza.albeza_v2.h.news.PopupNoticeView;
import com.albeza.albeza_v2.h.news.ScrollNoticePresenter;
import com.albeza.albeza_v2.h.news.ScrollNoticeView;
import com.albeza.albeza_v2.util.AdQueryUrls;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MiniProgramUtil;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.albeza.albeza_v2.util.SpaceItemDecoration;
import com.albeza.albeza_v2.util.TestAccountChecker;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalMoreDialog;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;
import com.squareup.otto.Subscribe;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.logger.Logger;

/**
 * 首页
 */
@RequiresPresenter(presenter = {AdLinkPresenter.class, AdQueryPresenter.class, NoticeReadPresenter.class,
        PopupNoticePresenter.class, ScrollNoticePresenter.class,
        MarketShowConfigTabPresenter.class,
        LoginPresenter.class,
        ConfigPresenter.class,
        BannerPresenter.class,
        AppCustomConfigDescPresenter.class,
        PubDataPresenter.class,
        GoodsInfoPresenter.class,
        AppCustomConfigPresenter.class,
        TotalPerformancePresenter.class,
        TodayPerformancePresenter.class,
        AllianceNoXyPresenter.class,
        MerchantGotoPresenter.class,
        GoodsDetailsPresenter.class,
        BannerListPresenter.class
})
@Route(path = "/home/HomeSpecialFragment")
public class HomeSpecialFragment extends MvpFragment implements AdLinkView, AdQueryView,
        MarketShowConfigTabView, PubDataView, ConfigView, BannerView, AppCustomConfigDescView,
        LoginView, AppCustomConfigView, View.OnClickListener, TotalPerformanceView, TodayPerformanceView,
        ScrollNoticeView, PopupNoticeView, NoticeReadView, AllianceNoXyView,
        MerchantGotoView, GoodsDetailsView, BannerListView, PopupAchievement.OnSheetItemClickListener {
    // Bound by ButterKnife; eventOnClick wires its right-hand action to the news center and
    // setTitleBackground colours it.
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    // Each @InjectPresenter field gets the presenter of its declared type, and the field names do
    // not follow those types (newsPresenter holds the AdLinkPresenter, homePresenter the
    // AdQueryPresenter, bannerPresenter the ScrollNoticePresenter), so trace each request by the
    // type, not the name.
    @InjectPresenter
    private AdLinkPresenter newsPresenter;
    @InjectPresenter
    private ConfigPresenter noticePresenter;
    @InjectPresenter
    private AdQueryPresenter homePresenter;
    @InjectPresenter
    private PopupNoticePresenter mainPresenter;
    @InjectPresenter
    private BannerPresenter activityPresenter;
    @InjectPresenter
    private MarketShowConfigTabPresenter accountPresenter;
    @InjectPresenter
    private LoginPresenter dataSyncPresenter;
    @InjectPresenter
    private ScrollNoticePresenter bannerPresenter;
    @InjectPresenter
    private AppCustomConfigDescPresenter menuPresenter;
    @InjectPresenter
    private PubDataPresenter profitPresenter;
    @InjectPresenter
    private AppCustomConfigPresenter statisticsPresenter;
    @InjectPresenter
    private TotalPerformancePresenter totalPresenter;
    @InjectPresenter
    private TodayPerformancePresenter dataPresenter;
    @InjectPresenter
    private NoticeReadPresenter teamPresenter;
    @InjectPresenter
    private AllianceNoXyPresenter transPresenter;
    @InjectPresenter
    private MerchantGotoPresenter dialogPresenter;
    // Package-private, unlike the other presenters; requestGoodsDetail is the only caller shown
    // here.
    @InjectPresenter
    GoodsDetailsPresenter goodsPresenter;
    @InjectPresenter
    private BannerListPresenter statPresenter;
    /**
     * banner view
     */
    private LinearLayout bannerContainer;
    // Both the adapter and the display view are replaced with new instances each time
    // refreshBannerList has data, so keep no other reference to them.
    private BannerPagerAdapter bannerAdapter;
    private CustomDisplayView bannerDisplayView;
    // Last home layout config, from the network reply or the cached JSON; refreshHomeModules does
    // nothing while it is null.
    private AppCustomConfigRsBean.DataBean appConfigData;


    @BindView(R.id.tv_notices_content)
    TextView tvNoticesContent;// 系统公告
    /**
     * 小Y 视图
     */
    private RelativeLayout xiaoyView;
    /**
     * 产品入口菜单容器
     */
    private RelativeLayout productEntranceContainer;
    /**
     * 小Y 入口视图
     */
    private RelativeLayout xiaoyContainer;
    // Receives two image loads: the first product-banner image from showBanners(String, List) and
    // the entrance image from showAllianceNoXy.
    private ImageView xiaoyImageView;
    /**
     * 新广告入口视图
     */
    private View viewCenter;
    // Second slot of the product-entrance row; showBanners(String, List) hides it unless the list
    // has a second item with an image.
    private RelativeLayout newAdvertContainer;
    private ImageView newAdvertImageView;
    // Filled from items 0 and 1 of the product-banner list; the two image click handlers read them
    // when tapped.
    private AppGetXYBannerListInfo.Data xiaoyData = null;
    private AppGetXYBannerListInfo.Data newAdvertData = null;
    /**
     * shopGridview
     */
    @BindView(R.id.gv_shop)
    ScrollGridView gvShop;
    /**
     * shopGridview展示适配器
     */
    private ShopAdapter2 shopAdapter;
    /**
     * 展示数据对象
     */
    private List<ShopInfo> shopInfos = new ArrayList<>();
    // ===================超值优品=====================
    /**
     * 超值优品
     */
    private View excellentView;
    // Title is drawn fake-bold; the "more" link is hidden for style "0" and otherwise opens
    // MoreActiviesAct for this module.
    private TextView excellentTitleView;
    private TextView excellentMoreView;
    // Only one of these two is visible at a time: the RecyclerView for style "0", the grid for
    // style "1".
    private RecyclerView excellentRecyclerView;
    private ScrollGridView excellentGridView;

    // Built on the first showFilterPopup and reused; its three sheet items report back through
    // onItemClick(int).
    private PopupAchievement achievementPopup;
    // Latest item lists per module, replaced as a whole by updateModuleAdapter and replayed into
    // each newly built adapter.
    private List<AppCustomConfigDescRsBean.DataBean> activitiesData = new ArrayList<>();
    private List<AppCustomConfigDescRsBean.DataBean> excellentData = new ArrayList<>();
    private boolean dataLoaded = false;
    // Layout style codes: for activities "0" means one column and "1" two columns; for excellent
    // goods "0" means a horizontal list and "1" a grid. excellentStyle is overwritten from the
    // config's array style.
    private String activitiesStyle = "1";
    private String excellentStyle = "0";
    // ===================活动专区=====================
    private View activitiesView;
    private TextView activitiesTitleView;
    private TextView activitiesMoreView;
    private ScrollGridView activitiesGridView;
    private ConfigDescAdapter activitiesAdapter;
    private ExcellentAdapter excellentAdapter;
    // Copy of the stored real-name flag, refreshed on every checkRealNameAuth call; only the value
    // "1" counts as verified.
    private String beRealAuth = "";
    // ===================累计业绩=====================
    /**
     * 累计业绩
     */
    private View totalAchieveView;
    private TextView totalAchieveTitleView;
    private RelativeLayout teamTitleContainer;
    private RelativeLayout merchantTitleContainer;
    // The three totals written by showTotalPerformance; the transaction count is formatted, the
    // team and merchant counts are shown as received.
    private TextView totalTransCountView;
    private TextView teamNumView;
    private TextView merchantNumView;
    private ImageView filterImageView;
    // Shown in place of totalBottomContainer when all three totals are empty or zero; tapping it
    // runs the team-expansion routing in openMediaCatalog.
    private ColorTextView tokzTextView;
    private LinearLayout totalBottomContainer;
    // ===================当日业绩=====================
    /**
     * 当日业绩
     */
    private View todayAchievementView;
    // Today-section views; each container opens a statistics screen whose transType follows
    // filterTransType.
    private TextView todayTitleView;
    private RelativeLayout todaySyContainer;
    private RelativeLayout todayJylContainer;
    private RelativeLayout todayJhContainer;
    private RelativeLayout todayDbContainer;
    private RelativeLayout todayLjjContainer;
    private TextView todaySyValueView;
    private TextView todayJylValueView;
    private TextView todayJhValueView;
    private TextView todayDbValueView;
    private TextView todayLjjValueView;
    // Shows the chosen data range; tapping it opens the filter sheet and onItemClick rewrites its
    // text.
    private TextView filterTextView;
    // Its view tag holds the show/hide state of today's income: "1" shows the amount, and any
    // other value, including the initial null tag, masks it.
    private ImageView todayEyesView;
    // Reused parameter map, cleared before every goods-detail request so entries from an earlier
    // call are not sent again.
    private Map<String, Object> goodsDetailParams = new HashMap<>();
    // ButterKnife-bound containers from the fragment layout; section views are added into
    // llContainerChildren at run time.
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.ll_content_top)
    LinearLayout llContentTop;
    // Notice row; its visibility, together with the banner block's, decides whether llContentTop
    // is shown.
    @BindView(R.id.layout_home_notices_view)
    LinearLayout layoutHomeNoticesView;
    /**
     * 滚动公告显示控件
     */
    @BindView(R.id.amtv_notices_content)
    AlwaysMarqueeTextView amtvNoticesContent;
    @BindView(R.id.ll_scroll_notice_container)
    LinearLayout llScrollNoticeContainer; // 滚动公告的容器，有通知就显示，没通知就不显示

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_container_children)
    LinearLayout llContainerChildren;
    @BindView(R.id.item_sale_pager_container)
    RelativeLayout itemSalePagerContainerView;
    @BindView(R.id.iv_notice_arrow)
    ImageView ivNoticeArrow;
    private int pageNum = 1;
    private int pageSize = 10;
    private int pageOffset = 0;
    /**
     * 是否有超值优品模块数据
     */
    private boolean hasExcellentModule = false;
    /**
     * 是否有活动专区模块数据
     */
    private boolean hasActivitiesModule = false;
    // Extra parameters sent with filterKey by requestAchievementData.
    Map<String, Object> queryParams = new HashMap<>();
    private String defaultFilterKey = "all";
    // Formatted today figures, kept so the eye toggle can show income again without a new request.
    private String incomeValue = "";
    private String transCountValue = "";
    private String activeNumberValue = "";
    private String standardNumberValue = "";
    private String terminalNumberValue = "";
    // Makes sure the product-entrance view is added only once per rebuild; refreshHomeModules and
    // onDestroy reset it.
    private boolean homeHeaderAdded = false;
    // "trans_zy" for the first two filter choices, "trans_team" for the third; the today
    // containers and the activation shortcut derive their zy or team transType from it.
    private String filterTransType = "trans_zy";
    // Set only in onHiddenChanged, so it stays false until the fragment is first unhidden; it
    // gates the reward dialog and the onStart refresh.
    private boolean isViewVisible = false; // 是否对用户可见

    // Latest product-banner list from showBanners(String, List).
    private List<AppGetXYBannerListInfo.Data> xyBannerList = new ArrayList<>();

    // Merged list actually shown in the pager, rebuilt from the two sources below by every
    // refreshBannerList call.
    private List<BannerInfo.DataBean> bannerList = new ArrayList<>();


    // Banners converted from the ad-list reply in showBanners(List).
    private List<BannerInfo.DataBean> adverBannerList = new ArrayList<>();
    // Holds at most one banner, taken from the ad-query reply.
    private List<BannerInfo.DataBean> queryAdBanners = new ArrayList<>();

    // Rebuilt on every failed checkRealNameAuth; kept in a field so the dialog's button listener
    // can dismiss it.
    CustomShowDialog realNameDialog = null;

    // Key of the chosen data range, copied from a filterOptions entry and sent with every
    // today-performance request.
    private String filterKey = "all";

    /**
     * 筛选对象列表
     */
    private List<OptionTypeInfo> filterOptions = new ArrayList<>();
    // Arrow icon next to the filter text, swapped between up and down as the sheet opens and
    // closes.
    private Drawable filterDrawable = null;
    // Set to true by onNoticeNeedPopup.
    private boolean noticeNeedPopup = false; //通知栏可弹窗
    // Dismissed in onDestroy when set.
    private CustomShowDialog pendingDialog = null;
    // Built once by showPendingRewardDialog and reused afterwards.
    private CommonCustomDialog pendingRewardDialog = null;

    // Shows the reward-ratio dialog only when the host MainAutoActivity reports noticeFlowDone,
    // the fragment is visible and the public data lists at least one order number. The cast
    // assumes the host activity is MainAutoActivity. It is called after public data arrives and on
    // RefreshHomeEvent.
    private void checkPendingOrderReward() {
        if (!((MainAutoActivity) getActivity()).noticeFlowDone) return;
        if (!isViewVisible) {
            return;
        }
        PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
        if (pubDataBean != null) {
            List<String> orderNoList = pubDataBean.getOrderNoList();
            if (orderNoList != null && !orderNoList.isEmpty()) {
                showPendingRewardDialog();
            }
        }
    }

    // A null or empty goods number is dropped without a request; otherwise the detail request goes
    // out and showGoodsDetails opens the purchase details screen with the reply.
    private void requestGoodsDetail(String goodsNo) {
        if (TextUtils.isEmpty(goodsNo)) {
            return;
        }
        goodsDetailParams.clear();
        goodsPresenter.reqGoodsDetails(goodsNo, goodsDetailParams);
    }

    // Only the primary and secondary app variants send the ad query; on other variants
    // queryAdBanners keeps whatever it last held.
    private void refreshMerchantInfo() {
        if (AppVariant.isPrimaryVariant() || AppVariant.isSecondaryVariant()) {
            String s2 = AdQueryUrls.getAdQuerySecondaryUrl();
            homePresenter.onNotice(s2);
        }
    }

    // Sends the banner, scroll-notice and ad-query requests. refreshHomeModules calls this first,
    // so every config rebuild, from network or cache, also refreshes these sections.
    private void refreshHomeData() {
        activityPresenter.reqBannerData();
        bannerPresenter.done();
        refreshMerchantInfo();
    }

    private void requestMainData() {
        mainPresenter.onStart();
    }

    // The login presenter's callbacks in this class have empty bodies, so the result of this
    // request does not change the screen.
    private void requestDataSync() {
        dataSyncPresenter.reqUserInfo();
    }

    // Fallback used when the live config request fails: parses the JSON that showAppCustomConfig
    // saved under "home_data" and rebuilds the modules from it. A missing cache returns quietly;
    // unparsable JSON is caught and printed, leaving appConfigData and the page as they were.
    private void loadCachedHomeData() {
        try {
            String s2 = SharedPrefsUtils.getString("home_data", "");
            if (TextUtils.isEmpty(s2)) {
                return;
            }
            LogUtils2.print("=====home_data:" + s2);
            Gson gson = new Gson();
            // fromJson can return null for JSON that holds no object, which the null check below
            // covers.
            AppCustomConfigRsBean.DataBean mRs = gson.fromJson(s2, AppCustomConfigRsBean.DataBean.class);

            if (mRs != null) {
                this.appConfigData = mRs;
                refreshHomeModules();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // Routes a module's items to its section: MOD001 fills the excellent-goods adapter, MOD002 the
    // activities adapter, and any other tag or an empty list does nothing. A hidden section is
    // shown again only when its has*Module flag was set while the config was being read.
    private void updateModuleAdapter(String moduleNoTag, List<AppCustomConfigDescRsBean.DataBean> mDataBeans) {
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            return;
        }
        if ("MOD001".equals(moduleNoTag)) {
            if (this.hasExcellentModule && this.excellentView != null && this.excellentView.getVisibility() == View.GONE) {
                this.excellentView.setVisibility(View.VISIBLE);
            }
            Logger.d("=========setHomeExcellentAndActivesAdapterData::;EXCELLENT");
            excellentData = mDataBeans;
            // excellentAdapter is created by setupExcellentAdapter before the MOD001 item request
            // is sent; setAdapter again makes the list rebind with the new items.
            excellentAdapter.replaceAll(mDataBeans);
            excellentRecyclerView.setAdapter(excellentAdapter);
        } else if ("MOD002".equals(moduleNoTag)) {
            if (this.hasActivitiesModule && this.activitiesView != null && this.activitiesView.getVisibility() == View.GONE) {
                this.activitiesView.setVisibility(View.VISIBLE);
            }
            Logger.d("=========setHomeExcellentAndActivesAdapterData::;ACTIVES");
            activitiesData = mDataBeans;
            activitiesAdapter.replaceAll(mDataBeans);
            activitiesGridView.setAdapter(activitiesAdapter);
        }

    }
    // Dispatches a shortcut tap by the item's display label, so a label changed in initShopGrid or
    // updateShopMarketItem must also change its case here; a label with no case does nothing. Most
    // entries use the same gate: when the stored public data sets that feature's auth flag,
    // RealNameChecker must pass before navigating, and with no public data stored the tap goes
    // straight through.
    private void onShopItemClick(AdapterView<?> adapterView, int i) {
        ShopInfo item = (ShopInfo) adapterView.getAdapter().getItem(i);
        if (item == null) return;
        switch (item.getName()) {
            case "分享推广":
                // These entries use the local checkRealNameAuth, which ignores the public-data
                // flags and always requires the real-name flag to be "1".
                if (!checkRealNameAuth()) return;
                mBundle = new Bundle();
                mBundle.putString("title", "分享推广");
                navigateWithBundle("/home/ShowBillAct", mBundle);
                break;
            case "团队管理":
                // Team management is gated by the team-auth flag, the same flag used by the team
                // total in the totals section.
                PubDataInfo.DataBean dataBean3 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean3 != null && dataBean3.isAuthUserTeamStatus()
                        && !RealNameChecker.checkRealNameAuth(getContext())) {
                    return;
                }
                navigate("/teammanager/TeamManagerAct");
                break;
            case "商户管理":
                // Merchant management and transaction query are both gated by the
                // transaction-query flag.
                PubDataInfo.DataBean dataBean4 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean4 != null && dataBean4.isAuthTransQueryStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    return;
                }
                navigate("/datasanalysis/MerchantManagerAct");
                break;
            case "交易查询":
                PubDataInfo.DataBean dataBean5 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean5 != null && dataBean5.isAuthTransQueryStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    return;
                }
                navigate("/home/TransactionQueryAct");
                break;
            case "激活查询":
                PubDataInfo.DataBean dataBean6 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean6 != null && dataBean6.isAuthActiveQueryStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    return;
                }
                mBundle = new Bundle();
                // The activation screen gets activation_team only after the team filter was
                // chosen; the all and direct filters both give activation_zy.
                if ("trans_zy".equals(filterTransType)) {
                    mBundle.putString("transType", "activation_zy");
                } else {
                    mBundle.putString("transType", "activation_team");
                }
                navigateWithBundle("/datasanalysis/ActivationStatisAct", mBundle);
                break;
            case "达标查询":
                PubDataInfo.DataBean dataBean7 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean7 != null && dataBean7.isAuthStandardQueryStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    return;
                }
                navigate("/datasanalysis/StandardStatisAct");
                break;

            // The purchase entry opens without any auth check; initShopGrid leaves it out for test
            // accounts.
            case "领取机具":
                openDevPurchase();
                break;
            case "机具管理":
                PubDataInfo.DataBean dataBean8 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean8 != null && dataBean8.isAuthTerminalManageStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    return;
                }
                navigate("/home/DevManageSpecialAct");
                break;
            // Both activity entries open their screens without auth checks.
            case "活动进度":
                openActivityProgress();
                break;
            case "营销活动":
                navigate("/home/MarketingActivity");
                break;
            case "合作方数据":
                if (!checkRealNameAuth()) return;
                navigate("/home/ThirdDateQueryAct");
                break;

            // After the team-auth gate this repeats openMediaCatalog's routing: a configured
            // media-catalog URL opens in the web view with the theme colour added, otherwise
            // ShowBillAct opens.
            case "拓展团队":
                PubDataInfo.DataBean dataBean11 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean11 != null && dataBean11.isAuthUserTeamStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    return;
                }
                // A missing public-data bean counts as no media catalog, as in the check just above.
                boolean authMediaCatalog = dataBean11 != null && dataBean11.isAuthMediaCatalog();
                String mediaCatalogUrl = dataBean11 != null ? dataBean11.getMediaCatalogUrl() : null;
                if (authMediaCatalog && !TextUtils.isEmpty(mediaCatalogUrl)) {
                    try {
                        Logger.d("=======getResources().getColor(R.color.unify_bg)：" + getResources().getColor(R.color.unify_bg));
                        // Appends the unify_bg colour without its '#': if toHexColor returned
                        // "#FF6600", the URL gains "&h5Color=FF6600". The '&' assumes the URL
                        // already has a query string, and any failure leaves the URL without the
                        // colour.
                        String mThemeColor = ColorUtils.toHexColor(getResources().getColor(R.color.unify_bg));
                        Logger.d("=======mThemeColor：" + mThemeColor);
                        mediaCatalogUrl = mediaCatalogUrl + "&h5Color=" + mThemeColor.replace("#", "");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    Logger.d("=======mediaCatalogUrl：" + mediaCatalogUrl);
                    Bundle bundle11 = new Bundle();
                    bundle11.putString("title", "");
                    bundle11.putString("canps_query", mediaCatalogUrl);
                    bundle11.putString("intent_flag", "canps_query");
                    navigateWithBundle("/config/path/WebViewActivity", bundle11);
                } else {
                    mBundle = new Bundle();
                    mBundle.putString("title", "拓展团队");
                    navigateWithBundle("/home/ShowBillAct", mBundle);
                }
                break;
            // Orders and points are gated only by the real-name flag.
            case "我的订单":
                if (!checkRealNameAuth()) return;
                Bundle bundle14 = new Bundle();
                bundle14.putString("intent_flag", "home_fragment_path");
                navigateWithBundle("/home/PurchaseOrderActs", bundle14);
                break;
            case "我的积分":
                if (!checkRealNameAuth()) return;
                navigate("/integral/MyIntegralAct");
                break;
        }
    }

    // Returns true only when the stored real-name flag is exactly "1". Otherwise it builds a new
    // one-button dialog whose button opens AuthBindCardAct and then closes the dialog, shows it,
    // and returns false so the caller stops.
    private boolean checkRealNameAuth() {
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            realNameDialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示",
                    "实名认证后才可以使用该功能，请先进行实名认证！", "去认证",
                    new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            navigate("/me/AuthBindCardAct");
                            if (realNameDialog != null && realNameDialog.isShowing()) {
                                realNameDialog.dismiss();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            if (realNameDialog != null && !realNameDialog.isShowing()) {
                realNameDialog.show();
            }
            return false;
        }
        return true;
    }

    // Builds the dialog once and afterwards only re-shows it when it is not already showing, so
    // repeated refresh events never stack copies.
    private void showPendingRewardDialog() {
        if (pendingRewardDialog == null) {
            pendingRewardDialog = CommonCustomDialog.with(mContext)
                    .setTitles("说明")
                    .setMessage("您有新的机具划入,请确认奖励比例。")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).setPositiveButton("去确定", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Re-reads the order list at tap time: more than one order opens the
                            // transfer record list, exactly one opens that order's reward details
                            // with type "IN", and a missing or empty list does nothing.
                            PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
                            if (pubDataBean != null) {
                                List<String> orderNoList = pubDataBean.getOrderNoList();
                                if (orderNoList != null && !orderNoList.isEmpty()) {
                                    if (orderNoList.size() > 1) {
                                        navigate("/transfer/TransferRecordAct");
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "IN");
                                        bundle.putString("orderNo", orderNoList.get(0));
                                        navigateWithBundle("/dev/DevRewardProDetailsAct", bundle);
                                    }
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            // Centres the message text horizontally; this is done once, when the dialog is built.
            TextView messageTextView = pendingRewardDialog.getMessageTextView();
            messageTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (pendingRewardDialog != null && !pendingRewardDialog.isShowing()) {
            pendingRewardDialog.show();
        }
    }
    /**
     * 设置优品数据
     */
    private void setupExcellentModule(AppCustomConfigRsBean.DataBean.HomeBean bean) {
        if (bean.getModuleNo().equals("MOD001") || bean.getModuleNo().equals("MOD002")) {
            String status = bean.getStatus();
            if (TextUtils.isEmpty(status) || !"1".equals(status)) {
                return;
            }
            String moduleNo = bean.getModuleNo();
            if (bean.getModuleNo().equals("MOD001")) {
                this.hasExcellentModule = true;
                this.excellentStyle = bean.getArrayStyle();
                String title = bean.getTitle();
                this.llContainerChildren.addView(this.excellentView);
                this.excellentTitleView.setText(title);
                // moduleNo and title are captured from this entry, and each rebuild sets a new
                // listener, so the "more" screen uses the latest config.
                this.excellentMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("moduleNo", moduleNo);
                        bundle.putString("title", title);
                        navigateWithBundle("/home/MoreActiviesAct", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // A horizontal (style "0") section has no "more" link.
                if ("0".equals(this.excellentStyle)) {
                    this.excellentMoreView.setVisibility(View.GONE);
                }
                // The adapter must exist before the item request below, because
                // updateModuleAdapter uses it when the reply comes back.
                this.setupExcellentAdapter();
                this.menuPresenter.reqAppCustomConfigDesc("MOD001");
            } else if (bean.getModuleNo().equals("MOD002")) {
                return;
            }
        }
    }
    /**
     * 设置当日业绩数据
     */
    private void setupTodayModule(AppCustomConfigRsBean.DataBean.HomeBean bean) {
        if (bean.getModuleNo().equals("MOD004")) {
            this.llContainerChildren.addView(this.todayAchievementView);
        }
    }
    /**
     * 打开设备采购页面
     */
    private void openDevPurchase() {
        navigate("/home/DevPurchaseActivity");
    }
    /**
     * 显示筛选弹窗
     */
    private void showFilterPopup(TextView filterView) {
        filterOptions.add(new OptionTypeInfo("all", "全部", "全部", true));
        filterOptions.add(new OptionTypeInfo("2", "直属商户", "我的", false));
        filterOptions.add(new OptionTypeInfo("1", "团队", "团队", false));
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    achievementPopup.dismiss();
                    filterDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down_ye);
                    // setCompoundDrawables needs explicit bounds, so each drawable is sized to its
                    // intrinsic minimum before it is set.
                    filterDrawable.setBounds(0, 0, filterDrawable.getMinimumWidth(), filterDrawable.getMinimumHeight());
                    filterView.setCompoundDrawables(null, null, filterDrawable, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(filterOptions.get(0).getValue(), HomeSpecialFragment.this)
                    .addSheetItem(filterOptions.get(1).getValue(), HomeSpecialFragment.this)
                    .addSheetItem(filterOptions.get(2).getValue(), HomeSpecialFragment.this);
        }
        achievementPopup.show();
        filterDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up_ye);
        filterDrawable.setBounds(0, 0, filterDrawable.getMinimumWidth(), filterDrawable.getMinimumHeight());
        filterView.setCompoundDrawables(null, null, filterDrawable, null);
    }

    /**
     * 对交易数据，商户数，团队数弹窗提示
     */
    private void showTransactionTip() {
        //拼接第一个字符串
        SpannableStringBuilder builder1 = new SpannableStringBuilder("交易量：只统计近6个月的数据，包含本级及团队的全部交易数据。");
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#48526A"));//设置颜色
        builder1.setSpan(foregroundColorSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);  //前4个字符
        // AbsoluteSizeSpan(40) without the dip flag is 40 pixels, so the label size does not scale
        // with screen density.
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(40);
        builder1.setSpan(absoluteSizeSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
        builder1.setSpan(styleSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //拼接第二个字符串
        SpannableStringBuilder builder2 = new SpannableStringBuilder("团队数：包含本级及团队拓展的全部团队人数。");
        builder2.setSpan(foregroundColorSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder2.setSpan(absoluteSizeSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder2.setSpan(styleSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //拼接第三个字符串
        SpannableStringBuilder builder3 = new SpannableStringBuilder("商户数：包含本级及团队拓展的全部已注册的商户人数。");
        builder3.setSpan(foregroundColorSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder3.setSpan(absoluteSizeSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder3.setSpan(styleSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // With cancel and outside-touch both disabled, the single button is the only way to close
        // this dialog.
        CommonNormalMoreDialog moreDialog = new CommonNormalMoreDialog(mContext);
        moreDialog.setCanceledOnTouchOutside(false);
        moreDialog.setCancelable(false);
        moreDialog.setTitles("说明").setMessageMore(builder1, builder2, builder3);
        moreDialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                moreDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        moreDialog.show();
    }

    /**
     * 判断拓展团队开关
     */
    private void openMediaCatalog() {
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        boolean authMediaCatalog = pubDataBean != null && pubDataBean.isAuthMediaCatalog();
        String mediaCatalogUrl = pubDataBean != null ? pubDataBean.getMediaCatalogUrl() : null;
        if (authMediaCatalog && !TextUtils.isEmpty(mediaCatalogUrl)) {
            String mThemeColor = "";
            try {
                Logger.d("=======getResources().getColor(R.color.unify_bg)：" + getResources().getColor(R.color.unify_bg));
                mThemeColor = ColorUtils.toHexColor(getResources().getColor(R.color.unify_bg));
                Logger.d("=======mThemeColor：" + mThemeColor);
                mediaCatalogUrl = mediaCatalogUrl + "&h5Color=" + mThemeColor.replace("#", "");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            Logger.d("=======mediaCatalogUrl：" + mediaCatalogUrl);
            Bundle bundle11 = new Bundle();
            bundle11.putString("title", "");
            bundle11.putString("canps_query", mediaCatalogUrl);
            bundle11.putString("intent_flag", "canps_query");
            navigateWithBundle("/config/path/WebViewActivity", bundle11);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", "拓展团队");
            navigateWithBundle("/home/ShowBillAct", bundle);
        }
    }
    /**
     * 判断累计业绩是否为0
     */
    private boolean isAllZero(String mTransCount, String mTeamNumber, String mMerchantNumber) {
        if ((TextUtils.isEmpty(mTransCount) || MoneyUtils.toDouble(mTransCount) == 0)
                && (TextUtils.isEmpty(mTeamNumber) || MoneyUtils.toDouble(mTeamNumber) == 0)
                && (TextUtils.isEmpty(mMerchantNumber) || MoneyUtils.toDouble(mMerchantNumber) == 0)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 通知消息点击事件
     */
    private void eventOnClick() {
        titlebar.setRightOnClickListener(v -> onNewsCenterClick(v));
    }

    // Runs on every unhide: requestUserInfo (the home config request), the totals, today's figures
    // with the current filter, and the product banners.
    private void refreshData() {
        requestUserInfo();
        requestTeamData();
        requestAchievementData();
        refreshStatData();
    }
    /**
     * 打开banner的链接地址
     */
    private void openBannerLink(String title, String link_value) {
        if (TextUtils.isEmpty(link_value)) {
            return;
        }
        String s2 = link_value + "&merchantNo=" + AdQueryUrls.getAllianceNoOnlineText();
        newsPresenter.onPairResult(title, s2);
    }
    /**
     * 活动专区
     */
    private void initActivitiesView() {
        // Inflated without a parent and left GONE, so the section appears only if it is added to
        // llContainerChildren and updateModuleAdapter shows it.
        this.activitiesView = mInflater.inflate(R.layout.layout_home_activities_view, null);
        this.activitiesTitleView = this.activitiesView.findViewById(R.id.tv_home_active_title);
        this.activitiesTitleView.getPaint().setFakeBoldText(true);
        this.activitiesMoreView = this.activitiesView.findViewById(R.id.tv_home_active_more);
        this.activitiesGridView = this.activitiesView.findViewById(R.id.sgv_activies);
        // A transparent selector removes the grid's default press highlight.
        this.activitiesGridView.setSelector(new ColorDrawable(0));
        this.activitiesView.setVisibility(View.GONE);
    }
    /**
     * 初始化banner广告位
     */
    private void initBannerView() {
        bannerContainer = itemSalePagerContainerView.findViewById(R.id.ll_banner_container);
        bannerContainer.removeAllViews();

        bannerAdapter = new BannerPagerAdapter(getContext());
        bannerDisplayView = new CustomDisplayView(getContext());
        bannerDisplayView.setAdapter(bannerAdapter);
        bannerContainer.addView(bannerDisplayView);
    }

    // Every section view must exist before the first data callback; the today section is inflated
    // inside initTotalAchievementView rather than here.
    private void initModuleViews() {
        // 处理首页的 广告管理
        initBannerView();
        // 初始化超值优品
        initExcellentView();
        // 活动专区
        initActivitiesView();
        // 初始化累计业绩
        initTotalAchievementView();
        // 小y管
        initXiaoyView();
    }

    // Rebuilds the configurable part of the page from appConfigData: it refreshes banners and
    // notices, clears llContainerChildren, then makes two passes over the home entries. The first
    // pass adds only the today view; the second adds the product-entrance view before the first
    // non-null entry and then any MOD001 section, giving the order today, entrance, excellent
    // goods. An exception such as a null home list is printed and leaves the page partly built.
    private void refreshHomeModules() {
        if (this.appConfigData == null) {
            return;
        }
        try {
            this.refreshHomeData();
            List<AppCustomConfigRsBean.DataBean.HomeBean> home = this.appConfigData.getHome();
            if (this.llContainerChildren.getVisibility() == View.VISIBLE) {
                this.llContainerChildren.setVisibility(View.VISIBLE);
            }
            // Clearing first lets the same inflated section views be added again, since adding a
            // view that still has a parent throws.
            this.llContainerChildren.removeAllViews();
            this.homeHeaderAdded = false;
            for (int i = 0; i < home.size(); ++i) {
                AppCustomConfigRsBean.DataBean.HomeBean bean = home.get(i);
                if (bean != null) {
                    this.setupTodayModule(bean);
                }
            }
            for (int i = 0; i < home.size(); ++i) {
                AppCustomConfigRsBean.DataBean.HomeBean bean = home.get(i);
                if (bean != null) {
                    // homeHeaderAdded was reset just above, so the entrance row goes in once per
                    // rebuild, ahead of the first module.
                    if (!this.homeHeaderAdded) {
                        this.homeHeaderAdded = true;
                        this.llContainerChildren.addView(this.xiaoyView);
                    }
                    this.setupExcellentModule(bean);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    /***
     * 设置TitleBar背景颜色
     */
    private void setTitleBackground() {
        titlebar.setTitleBgValue(ColorUtils.getTitleBgValue(mContext));
    }
    /**
     * 设置shop
     */
    private void initShopSection() {
        initShopGrid();
    }
    /**
     * 初始化超值优品部分视图
     */
    private void initExcellentView() {
        this.excellentView = mInflater.inflate(R.layout.layout_home_excellent_view, null);
        this.excellentTitleView = this.excellentView.findViewById(R.id.tv_home_excellent_title);
        this.excellentTitleView.getPaint().setFakeBoldText(true);
        this.excellentMoreView = this.excellentView.findViewById(R.id.tv_home_excellent_more);
        this.excellentRecyclerView = this.excellentView.findViewById(R.id.rv_excellent);
        this.excellentGridView = this.excellentView.findViewById(R.id.sgv_vertical_version);
        this.excellentView.setVisibility(View.GONE);
    }
    /**
     * 初始化活动专区中的GridView控件
     */
    private void initActivitiesAdapter() {
        if ("0".equals(this.activitiesStyle)) {
            this.activitiesGridView.setNumColumns(1);
            this.activitiesAdapter = new ConfigDescAdapter(this.mContext, null, R.layout.item_home_wactivites_buttom);
            this.activitiesAdapter.replaceAll(this.activitiesData);
            this.activitiesGridView.setAdapter(this.activitiesAdapter);
        } else if ("1".equals(this.activitiesStyle)) {
            this.activitiesGridView.setNumColumns(2);
            this.activitiesAdapter = new ConfigDescAdapter(this.mContext, null, R.layout.item_home_wactivites_top);
            this.activitiesAdapter.replaceAll(this.activitiesData);
            this.activitiesGridView.setAdapter(this.activitiesAdapter);
        }
        this.activitiesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A null item is still reported to the analytics helper before returning, as on
                // the normal path.
                AppCustomConfigDescRsBean.DataBean item = (AppCustomConfigDescRsBean.DataBean) adapterView.getAdapter().getItem(position);
                if (item == null) {
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                    return;
                }
                openAppConfigItem(item, "canps_query");
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }
    /**
     * 初始化超值优品中的gridview/recycleview
     */
    private void setupExcellentAdapter() {
        if ("0".equals(this.excellentStyle)) {
            this.excellentRecyclerView.setVisibility(View.VISIBLE);
            this.excellentGridView.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(this.mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.excellentRecyclerView.setLayoutManager(manager);
            // The spacing decoration is added only while the RecyclerView has none, so calling
            // this repeatedly on the same RecyclerView does not stack the spacing.
            if (this.excellentRecyclerView.getItemDecorationCount() == 0) {
                this.excellentRecyclerView.addItemDecoration(new SpaceItemDecoration(10, this.getContext()));
            }
            this.excellentAdapter = new ExcellentAdapter(this.mContext, null, R.layout.item_home_excellent_horizontal);
            this.excellentRecyclerView.setAdapter(this.excellentAdapter);
            this.excellentAdapter.replaceAll(this.excellentData);
        } else if ("1".equals(this.excellentStyle)) {
            this.excellentRecyclerView.setVisibility(View.GONE);
            this.excellentGridView.setVisibility(View.VISIBLE);
            // The grid adapter is built with display type 1 both in the constructor and through
            // setDisplayType.
            this.excellentAdapter = new ExcellentAdapter(this.mContext, 1, null, R.layout.item_home_excellent);
            this.excellentAdapter.setDisplayType(1);
            this.excellentGridView.setAdapter(this.excellentAdapter);
            this.excellentAdapter.replaceAll(this.excellentData);
        }
        // The adapter's own listener covers taps in the RecyclerView; the grid gets a separate
        // AdapterView listener below, and both open the item through openAppConfigItem.
        this.excellentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View holder, int type, int position) {
                AppCustomConfigDescRsBean.DataBean item = excellentAdapter.getItem(position);
                if (item == null)
                    return;
                openAppConfigItem(item, "canps_query");
            }
        });
        this.excellentGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                AppCustomConfigDescRsBean.DataBean item = (AppCustomConfigDescRsBean.DataBean) adapterView.getAdapter().getItem(position);
                if (item == null) {
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                    return;
                }
                openAppConfigItem(item, "canps_query");
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }

    /**
     * shopGridview点击事件
     */
    private void bindShopClick() {
        gvShop.setOnItemClickListener(new ThrottledItemClickListener() {
            @Override
            protected void onSingleItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                onShopItemClick(adapterView, position);
            }
        });
    }
    /**
     * shopGridview展示
     */
    private void initShopGrid() {
        PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
        shopAdapter = new ShopAdapter2(mContext, null, R.layout.item_shop_girdview);
        shopInfos.clear();
        //领取机具
        if (!TestAccountChecker.isTestAccount()) {
            // Leaving this out for test accounts moves every later entry one place left, which is
            // why updateShopMarketItem uses index 3 for them.
            shopInfos.add(new ShopInfo("领取机具", R.mipmap.icon_pos));
        }
        //机具管理
        shopInfos.add(new ShopInfo("机具管理", R.mipmap.icon_administration));
        //商户管理
        shopInfos.add(new ShopInfo("商户管理", R.mipmap.icon_mer_manager));
        //团队管理
        shopInfos.add(new ShopInfo("团队管理", R.mipmap.icon_tuandui));
        if (dataBean != null && dataBean.isShowMarketJoin()) {
            //活动进度
            shopInfos.add(new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
        }
        //交易查询
        shopInfos.add(new ShopInfo("交易查询", R.mipmap.icon_trade));
        //激活查询
        shopInfos.add(new ShopInfo("激活查询", R.mipmap.icon_check));
        //合作方数据
        if (dataBean != null && dataBean.isShowThreeDate()) {
            // Partner data and standard query never appear together; exactly one of the two is
            // added.
            shopInfos.add(new ShopInfo("合作方数据", R.mipmap.icon_menu_thirdparty));
        } else {
            //达标查询
            shopInfos.add(new ShopInfo("达标查询", R.mipmap.icon_db_query));
        }
        // The adapter gets its data before it is attached to the grid, and the click listener is
        // bound afterwards.
        shopAdapter.replaceAll(shopInfos);
        gvShop.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvShop.setAdapter(shopAdapter);
        bindShopClick();

    }
    /**
     * 初始化累计业绩部分视图
     */
    private void initTotalAchievementView() {
        this.totalAchieveView = mInflater.inflate(R.layout.layout_home_total_achievement, null);
        this.totalAchieveTitleView = this.totalAchieveView.findViewById(R.id.tv_home_total_achieve_title);
        this.totalAchieveTitleView.getPaint().setFakeBoldText(true);
        this.totalTransCountView = this.totalAchieveView.findViewById(R.id.tv_total_six_transCount);
        this.teamTitleContainer = this.totalAchieveView.findViewById(R.id.rl_team_title);
        this.merchantTitleContainer = this.totalAchieveView.findViewById(R.id.rl_merchant_title);
        this.teamNumView = this.totalAchieveView.findViewById(R.id.tv_team_num);
        this.merchantNumView = this.totalAchieveView.findViewById(R.id.tv_merchant_num);

        this.tokzTextView = this.totalAchieveView.findViewById(R.id.ct_tokz);
        this.totalBottomContainer = this.totalAchieveView.findViewById(R.id.ll_home_total_bottom_container);
        // 点击事件
        this.filterImageView = this.totalAchieveView.findViewById(R.id.iv_home_tofilter);
        this.filterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showTransactionTip();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.totalTransCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PubDataInfo.DataBean dataBean1 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean1 != null && dataBean1.isAuthDataCountStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Instead of navigating, it broadcasts the action
                // activity.MainAutoActivity_tab_data with extra type "1" for whatever receiver is
                // registered for that action.
                Intent login1 = new Intent();
                login1.setAction("activity.MainAutoActivity_tab_data");
                login1.putExtra("type", "1");
                mContext.sendBroadcast(login1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.tokzTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PubDataInfo.DataBean dataBean1 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean1 != null && dataBean1.isAuthUserTeamStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                openMediaCatalog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.teamTitleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PubDataInfo.DataBean dataBean1 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean1 != null && dataBean1.isAuthUserTeamStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                navigate("/teammanager/TeamManagerAct");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.merchantTitleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PubDataInfo.DataBean dataBean1 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean1 != null && dataBean1.isAuthTransQueryStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                navigate("/datasanalysis/MerchantManagerAct");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initTodayAchievementView();
    }
    /**
     * 初始化当日业绩部分视图
     */
    private void initTodayAchievementView() {
        this.todayAchievementView = mInflater.inflate(R.layout.layout_home_today_achievement, null);
        this.todayTitleView = this.todayAchievementView.findViewById(R.id.tv_home_today_title);
        this.todayTitleView.getPaint().setFakeBoldText(true);
        this.todaySyContainer = this.todayAchievementView.findViewById(R.id.rl_home_sy_container);
        this.todayJylContainer = this.todayAchievementView.findViewById(R.id.rl_home_jyl_container);
        this.todayJhContainer = this.todayAchievementView.findViewById(R.id.rl_home_jh_container);
        this.todayDbContainer = this.todayAchievementView.findViewById(R.id.rl_home_db_container);
        this.todayLjjContainer = this.todayAchievementView.findViewById(R.id.rl_home_ljj_container);

        this.todaySyValueView = this.todayAchievementView.findViewById(R.id.tv_sy_values);
        this.todayJylValueView = this.todayAchievementView.findViewById(R.id.tv_jyl_values);
        this.todayJhValueView = this.todayAchievementView.findViewById(R.id.tv_home_today_jh_value);
        this.todayDbValueView = this.todayAchievementView.findViewById(R.id.tv_home_today_db_value);
        this.todayLjjValueView = this.todayAchievementView.findViewById(R.id.tv_home_today_ljj_value);

        this.filterTextView = this.todayAchievementView.findViewById(R.id.tv_home_today_tofilter);
        this.todayEyesView = this.todayAchievementView.findViewById(R.id.iv_home_today_ayes);
        // 点击事件
        this.todaySyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PubDataInfo.DataBean dataBean1 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean1 != null && dataBean1.isAuthDataCountStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                navigateWithBundle("/datasanalysis/ProfitStatisAct", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.todayJylContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PubDataInfo.DataBean dataBean1 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean1 != null && dataBean1.isAuthTransQueryStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mBundle = new Bundle();
                // The transaction screen gets trans_zy or trans_team directly from the current
                // filter.
                if ("trans_zy".equals(filterTransType)) {
                    mBundle.putString("transType", "trans_zy");
                } else {
                    mBundle.putString("transType", "trans_team");
                }
                navigateWithBundle("/datasanalysis/TransStatisAct", mBundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.todayJhContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PubDataInfo.DataBean dataBean1 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean1 != null && dataBean1.isAuthActiveQueryStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mBundle = new Bundle();
                if ("trans_zy".equals(filterTransType)) {
                    mBundle.putString("transType", "activation_zy");
                } else {
                    mBundle.putString("transType", "activation_team");
                }
                navigateWithBundle("/datasanalysis/ActivationStatisAct", mBundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.todayDbContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PubDataInfo.DataBean dataBean1 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean1 != null && dataBean1.isAuthStandardQueryStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mBundle = new Bundle();
                // Standard and received-device screens use their own zy/team codes, again picked
                // from filterTransType.
                if ("trans_zy".equals(filterTransType)) {
                    mBundle.putString("transType", "standard_zy");
                } else {
                    mBundle.putString("transType", "standard_team");
                }
                navigateWithBundle("/datasanalysis/StandardStatisAct", mBundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.todayLjjContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PubDataInfo.DataBean dataBean1 = UserData.getUserDataInSP().getPubDataBean();
                if (dataBean1 != null && dataBean1.isAuthPurchaseTerminalStatus() && !RealNameChecker.checkRealNameAuth(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mBundle = new Bundle();
                if ("trans_zy".equals(filterTransType)) {
                    mBundle.putString("transType", "rec_dev_details_my");
                } else {
                    mBundle.putString("transType", "rec_dev_details_team");
                }
                navigateWithBundle("/dev/RecDevDetailsAct", mBundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.filterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showFilterPopup(filterTextView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.todayEyesView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tag starts null, so the first tap shows the amount and later taps alternate;
                // the icon, tag and text change together so the display always matches the tag.
                if ("1".equals(todayEyesView.getTag())) {
                    todayEyesView.setTag("");
                    todayEyesView.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    todaySyValueView.setText("****");
                } else {
                    todayEyesView.setTag("1");
                    todayEyesView.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    todaySyValueView.setText("¥" + incomeValue);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // Requests public data; showPubData saves it and updates the shortcut grid and the reward
    // dialog.
    public void requestRefreshData() {
        profitPresenter.getPubData();
    }


    // Sends the home layout config request through statisticsPresenter; showAppCustomConfig
    // handles the reply and showCustomConfigError the failure.
    private void requestUserInfo() {
        statisticsPresenter.reqAppCustomConfig();
    }

    public void requestTeamData() {
        totalPresenter.reqTotalPerformanceData();
    }


    // Reads the current filterKey, so onItemClick calls this again after every range choice.
    public void requestAchievementData() {
        dataPresenter.onKeyData(filterKey, queryParams);
    }

    // Requests the product-entrance list that showBanners(String, List) turns into the two image
    // slots.
    public void refreshStatData() {
        statPresenter.reqXYBannerList();
    }

    /**
     * 初始化小y管部分视图
     */
    private void initXiaoyView() {
        this.xiaoyView = (RelativeLayout) mInflater.inflate(R.layout.layout_home_xiaoy_view, null);
        this.productEntranceContainer = this.xiaoyView.findViewById(R.id.rl_xiaoy_view);
        this.xiaoyContainer = this.xiaoyView.findViewById(R.id.rl_xiaoy);
        this.xiaoyImageView = this.xiaoyView.findViewById(R.id.iv_xiaoy_manage);
        this.xiaoyImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if ("4".equals(xiaoyData.getJumpType())) {
                    openCardManage();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", xiaoyData.getJumpUrl());
                    bundle.putString("intent_flag", "canps_query");
                    navigateWithBundle("/config/path/WebViewActivity", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 中间的view
        this.viewCenter = this.xiaoyView.findViewById(R.id.view_center);
        // 新广告入口
        this.newAdvertContainer = this.xiaoyView.findViewById(R.id.rl_new_advert);
        this.newAdvertImageView = this.xiaoyView.findViewById(R.id.iv_new_advert_manage);
        this.newAdvertImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if ("4".equals(newAdvertData.getJumpType())) {
                    openCardManage();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", newAdvertData.getJumpUrl());
                    bundle.putString("intent_flag", "canps_query");
                    navigateWithBundle("/config/path/WebViewActivity", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 处理消息中心
     */
    private void onNewsCenterClick(View view) {
        navigate("/home/NewsCenterActivity");
    }

    // Joins the items' string forms with commas, e.g. [1, 2, 3] gives "1,2,3"; an empty list
    // returns "" before the trailing-comma step. Needs API 24 for the stream call.
    @RequiresApi(api = 24)
    public static <T> String joinWithComma(List<T> list) {
        if (list.isEmpty()) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        list.stream().forEach(o1->{
            buffer.append(o1);
            buffer.append(",");
        });
        // Removes the comma after the last item; there is always one, because the list had at
        // least one element.
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    /**
     * banner 广告图
     */
    private void refreshBannerList() {
        try {
            // 最终的显示数据集合
            bannerList.clear();
            if (adverBannerList.isEmpty()) {
                if (queryAdBanners.isEmpty()) {
                } else {
                    if (AppVariant.isPrimaryVariant() || AppVariant.isSecondaryVariant()) {
                        bannerList.addAll(queryAdBanners);
                    }
                }
            } else {
                bannerList.addAll(adverBannerList);
                if (queryAdBanners.isEmpty()) {
                }else {
                    if (AppVariant.isPrimaryVariant() || AppVariant.isSecondaryVariant()) {
                        // With only one list banner, index 1 appends the query banner after it.
                        bannerList.add(1,queryAdBanners.get(0));
                    }
                }
            }
            if (bannerList != null && !bannerList.isEmpty()) {
                itemSalePagerContainerView.setVisibility(View.VISIBLE);
                bannerContainer.removeAllViews();

                // A new adapter and display view are built on every refresh rather than reusing
                // the old ones, so the click listener below must be set each time.
                bannerAdapter = new BannerPagerAdapter(getContext());
                bannerDisplayView = new CustomDisplayView(getContext());
                bannerDisplayView.setAdapter(bannerAdapter);
                bannerContainer.addView(bannerDisplayView);

                bannerDisplayView.setDatas(bannerList);
                bannerAdapter.setOnBannerClickListener(new BannerPagerAdapter.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(BannerInfo.DataBean bannerInfo, int position) {
                        // Banners with a link go through openBannerLink; route-type banners use
                        // their jumpData as a goods number for a detail request.
                        if (bannerInfo == null) {
                            return;
                        }
                        String banner_link = bannerInfo.getBanner_link();
                        if (TextUtils.isEmpty(banner_link)) {
                            return;
                        }
                        String banner_name = bannerInfo.getBanner_name();
                        openBannerLink(banner_name, banner_link);
                    }

                    @Override
                    public void onBannerRouteClick(BannerInfo.DataBean bannerInfo, int position) {
                        if (bannerInfo == null) {
                            return;
                        }
                        String jumpData = bannerInfo.getJumpData();
                        requestGoodsDetail(jumpData);
                    }
                });
            } else {
                itemSalePagerContainerView.setVisibility(View.GONE);
            }
            updateNoticeContainerVisibility();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // The top block stays visible while the banner block or the notice row is visible, and is
    // hidden only when both are gone.
    public void updateNoticeContainerVisibility() {
        if (itemSalePagerContainerView.getVisibility() == View.VISIBLE
                || layoutHomeNoticesView.getVisibility() == View.VISIBLE) {
            llContentTop.setVisibility(View.VISIBLE);
        } else {
            llContentTop.setVisibility(View.GONE);
        }
    }

    /**
     * 显示当日业绩
     */
    @Override
    public void showTodayPerformance(String tag,TodayPerformanceRsBean.DataBean mDataBeans, int count) {
        Logger.d("========showTodayPerformanceData::" + new Gson().toJson(mDataBeans));
        if (mDataBeans == null) {
            return;
        }
        Logger.d("========showTodayPerformanceData");
        incomeValue = TextUtils.isEmpty(mDataBeans.getIncome()) ? "" : MoneyUtils.formatAmount(MoneyUtils.parseAmount(mDataBeans.getIncome()));
        transCountValue = TextUtils.isEmpty(mDataBeans.getTransCount()) ? "" : MoneyUtils.formatAmount(MoneyUtils.parseAmount(mDataBeans.getTransCount()));
        activeNumberValue = TextUtils.isEmpty(mDataBeans.getActiveNumber()) ? "" : mDataBeans.getActiveNumber();
        standardNumberValue = TextUtils.isEmpty(mDataBeans.getStandatdNumber()) ? "" : mDataBeans.getStandatdNumber();
        terminalNumberValue = TextUtils.isEmpty(mDataBeans.getTerminalNumber()) ? "" : mDataBeans.getTerminalNumber();
        if ("1".equals(todayEyesView.getTag())) {
            todaySyValueView.setText("¥" + incomeValue);
        } else {
            todaySyValueView.setText("****");
        }
        todayJylValueView.setText("¥" + transCountValue);
        todayJhValueView.setText(activeNumberValue);
        todayDbValueView.setText(standardNumberValue);
        todayLjjValueView.setText(terminalNumberValue);

    }
    // Adds or removes the activity-progress shortcut when the market-join flag changes, at index 4
    // for normal accounts and 3 for test accounts, matching initShopGrid's layout; hasActivityItem
    // blocks a second insert and a removal when the entry is absent. A null bean leaves the grid
    // untouched.
    public void updateShopMarketItem(PubDataInfo.DataBean pubDataBean) {
        if (pubDataBean != null) {
            if (pubDataBean != null) {
                if (pubDataBean.isShowMarketJoin()) {
                    if (!hasActivityItem()) {
                        //活动进度
                        if (!TestAccountChecker.isTestAccount()) {
                            shopInfos.add(4, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                        } else {
                            shopInfos.add(3, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                        }
                    }
                } else {
                    if (hasActivityItem()) {
                        if (!TestAccountChecker.isTestAccount()) {
                            shopInfos.remove(4);
                        } else {
                            shopInfos.remove(3);
                        }
                    }
                }
            }
            shopAdapter.replaceAll(shopInfos);
            shopAdapter.notifyDataSetHasChanged();
        }

    }

    // Requests the alliance data that showAllianceNoXy uses for the entrance image.
    public void refreshTransData() {
        transPresenter.reqAllianceNoHasXY();
    }

    // Does not navigate itself: it requests merchant jump data, and showMerchantGoto opens the
    // reply in the web view.
    public void openCardManage() {
        dialogPresenter.reqGotoMerchant();
    }

    // Stores the new public data into the persisted UserData and saves it, then updates the
    // shortcut grid and checks for pending reward orders; a null response changes nothing. An
    // exception from the UI updates is printed after the data has already been saved.
    @Override
    public void showPubData( PubDataInfo.DataBean response) {
        if (response != null) {
            PubDataInfo.DataBean dataBean = response;
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(dataBean);
            userData.saveUserInfo();
            try {
                updateShopMarketItem(dataBean);
                checkPendingOrderReward();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void showPubDataFailed(String str) {

    }

    // An empty entrance URL hides the whole entrance block; otherwise the image loads into
    // xiaoyImageView with all disk caching. Both listener callbacks return false, so Glide still
    // applies its default handling of the result and the error.
    @Override
    public void showAllianceNoXy(String tag,AllianceNoHasXYInfo.Data mDataBean) {
        if (mDataBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mDataBean.getProductEntranceUrl())) {
            productEntranceContainer.setVisibility(View.GONE);
        } else {
            productEntranceContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mDataBean.getProductEntranceUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(xiaoyImageView);
        }
    }

    @Override
    public void showMerchantGoto(String tag, GotoMerchantInfo.Data response) {
        if (response == null) {
            return;
        }
        Bundle bundle5 = new Bundle();
        bundle5.putString("title", "");
        bundle5.putString("canps_query", response.getT1());
        bundle5.putString("intent_flag", "canps_query");
        navigateWithBundle("/config/path/WebViewActivity", bundle5);
    }

    // Always navigates: a null reply is replaced by an empty DataBean so the details screen always
    // receives goods_details_info, together with purchType "0".
    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean mDataBean) {
        Bundle bundle5 = new Bundle();
        bundle5.putSerializable("goods_details_info", mDataBean == null ? new GoodsDetailsInfo.DataBean() : mDataBean);
        bundle5.putString("purchType", "0");
        navigateWithBundle("/home/DevPurchaseDetailsActivity", bundle5);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        Logger.d("=HomeFragment==================onVisible");
    }

    // Stores the config, saves it as JSON under "home_data" for loadCachedHomeData, and rebuilds
    // the modules; a null config leaves the page and cache untouched.
    @Override
    public void showAppCustomConfig(AppCustomConfigRsBean.DataBean mDataBeans, int count) {
        Logger.d("====showAppCustomConfigData:" + new Gson().toJson(mDataBeans));
        if (mDataBeans == null) {
            return;
        }
        try {
            AppCustomConfigRsBean.DataBean mRs = mDataBeans;
            this.appConfigData = mRs;
            SharedPrefsUtils.putString("home_data", new Gson().toJson(mRs));
            refreshHomeModules();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // A failed config request falls back to the last saved config, if any.
    @Override
    public void showCustomConfigError(String message) {
        loadCachedHomeData();
    }

    // True when any shortcut carries the points label.
    public boolean hasPointsItem() {
        boolean hasPoints = false;
        for (ShopInfo info : this.shopInfos) {
            if ("我的积分".equals(info.getName())) {
                hasPoints = true;
            }
        }
        return hasPoints;
    }

    // Opens a configured item by jump type: "wxapplet" launches a mini-program with the applet id
    // and jump content, "goodsDetail" treats the content as a goods number and requests its
    // details, "img" opens ShowImageAct, and any other type, null included, opens the rich-text
    // web view. mJumpFlag becomes intent_flag on the two screen routes.
    public void openAppConfigItem(AppCustomConfigDescRsBean.DataBean mDataBean, String mJumpFlag) {
        String title = mDataBean.getTitle();
        String jumpContent = mDataBean.getJumpContent();
        String goodsNo = mDataBean.getJumpContent();
        String jumpType = mDataBean.getJumpType();
        String jumpAppletId = mDataBean.getJumpAppletId();
        Bundle bundle5;
        if ("wxapplet".equals(jumpType)) {
            MiniProgramUtil.openMiniProgram(mContext,jumpAppletId, jumpContent);
            return;
        } else if ("goodsDetail".equals(jumpType)) {
            requestGoodsDetail(goodsNo);
            return;
        } else if ("img".equals(jumpType)) {
            bundle5 = new Bundle();
            bundle5.putString("title", title);
            bundle5.putString("canps_query", jumpContent);
            bundle5.putString("intent_flag", mJumpFlag);
            navigateWithBundle("/apppages/ShowImageAct", bundle5);
            return;
        } else {
            bundle5 = new Bundle();
            bundle5.putString("title", title);
            bundle5.putString("canps_query", jumpContent);
            bundle5.putString("intent_flag", mJumpFlag);
            navigateWithBundle("/config/path/WebViewRichTxtAct", bundle5);
        }
    }

    // True when any shortcut carries the activity-progress label; updateShopMarketItem relies on
    // it to avoid duplicates.
    public boolean hasActivityItem() {
        boolean hasActivity = false;
        for (ShopInfo info : this.shopInfos) {
            if ("活动进度".equals(info.getName())) {
                hasActivity = true;
            }
        }
        return hasActivity;
    }

    // Reuses the pending-order check, with the same host and visibility gates.
    public void refreshByEvent() {
        checkPendingOrderReward();
    }

    public void openActivityProgress() {
        navigateWithBundle("/home/ActivesProgressAct", new Bundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homefragment_special;
    }
    @Override
    public void showLoginSuccess( LoginInfo.DataBean databean) {

    }

    /**
     * 显示累计业绩
     */
    @Override
    public void showTotalPerformance(String key,TotalPerformanceRsBean.DataBean mDataBeans, int count) {
        Logger.d("========showTotalPerformanceData::" + new Gson().toJson(mDataBeans));
        if (mDataBeans == null) {
            return;
        }
        String _mTransCount = "";
        String _mTeamNumber = "";
        String _mMerchantNumber = "";
        if (TextUtils.isEmpty(mDataBeans.getTransCount())) {
            _mTransCount = "";
        } else {
            _mTransCount = MoneyUtils.formatAmount(MoneyUtils.parseTransCount(mDataBeans.getTransCount()));
        }
        if (TextUtils.isEmpty(mDataBeans.getTeamNumber())) {
            _mTeamNumber = "";
        } else {
            _mTeamNumber = mDataBeans.getTeamNumber();
        }
        if (TextUtils.isEmpty(mDataBeans.getMerchantNumber())) {
            _mMerchantNumber = "";
        } else {
            _mMerchantNumber = mDataBeans.getMerchantNumber();
        }
        if (!isAllZero(_mTransCount, mDataBeans.getTeamNumber(), mDataBeans.getMerchantNumber())) {
            tokzTextView.setVisibility(View.GONE);
            totalBottomContainer.setVisibility(View.VISIBLE);
        } else {
            tokzTextView.setVisibility(View.VISIBLE);
            totalBottomContainer.setVisibility(View.GONE);
        }
        totalTransCountView.setText(_mTransCount);
        teamNumView.setText(_mTeamNumber);
        merchantNumView.setText(_mMerchantNumber);
    }
    /**
     * 显示轮播图
     */
    @Override
    public void showBanners(List<ListAdverInfoRsBean.DataBean> datas) {
        LogUtils2.print("============showBannerInfoList:" + new Gson().toJson(datas));
        if (datas == null || datas.isEmpty()) {
            adverBannerList.clear();
        } else {
            List<BannerInfo.DataBean> dataBeans = new ArrayList<>();
            for (ListAdverInfoRsBean.DataBean d3 : datas) {
                if (d3 == null) continue;
                BannerInfo.DataBean dataBean = new BannerInfo.DataBean();
                dataBean.setBanner_attachment("" + d3.getAdverShowImg());
                dataBean.setBanner_link("" + d3.getJumpUrl());
                dataBean.setJumpType(d3.getJumpType());
                dataBean.setJumpData(d3.getJumpData());
                dataBeans.add(dataBean);
            }
            adverBannerList.clear();
            // The field is pointed at the new list rather than refilled in place.
            adverBannerList = dataBeans;
        }
        refreshBannerList();
    }

    @Override
    public void showScrollNotices(String getTag, List<ScrollNoticeListRsBean.DataBean> mScrollNoticeDatas, int count) {
        if (mScrollNoticeDatas == null || mScrollNoticeDatas.isEmpty()) {
            layoutHomeNoticesView.setVisibility(View.GONE);
        } else {
            Logger.d("=============滚动公告 ScrollNoticeListDataSuccess::" + new Gson().toJson(mScrollNoticeDatas));
            layoutHomeNoticesView.setVisibility(View.VISIBLE);
            String text = "";
            for (int index = 0, size = mScrollNoticeDatas.size(); index < size; index++) {
                if (index == 0) {
                    text = text + mScrollNoticeDatas.get(index).getTitle();
                } else {
                    text = text + "       " + mScrollNoticeDatas.get(index).getTitle();
                }
            }
            amtvNoticesContent.setText(text);
            llScrollNoticeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    navigate("/me/NewsSystemAnnDataAct");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            updateNoticeContainerVisibility();
        }
    }

    // These popup, notice-read, login and config callbacks have empty bodies, so their results
    // leave this screen unchanged.
    @Override
    public void showPopupNotices(String tag, List<PopupNoticeListRsBean.DataBean> mPopupNoticeListDatas, int count) {

    }

    @Override
    public void showPopupError(String tag, String message) {

    }

    @Override
    public void showNoticeRead(String tag, String message, int count) {

    }

    @Override
    public void showLoginError(String message) {

    }

    @Override
    public void showConfig(String response) {

    }

    @Override
    public void showConfigFailed(String message) {

    }

    // Forwards the tab list to the activity-progress screen; the cast requires the list's runtime
    // class to be Serializable.
    @Override
    public void showMarketShowConfigTabs(List<SelectMarketShowConfigTabRsBean.DataBean> mDatas, int count) {
        Bundle bundle5 = new Bundle();
        bundle5.putSerializable("ShowConfigTab", (Serializable) mDatas);
        navigateWithBundle("/home/ActivesProgressAct", bundle5);
    }

    // Opens the returned data in the rich-text web view titled with tag, calling ARouter directly
    // rather than through navigateWithBundle.
    @Override
    public void showAdLink(String tag, GetAdLinkDataRsBean mGetAdLinkDataRsBean) {
        Logger.d("================showGetAdLinkData:" + new Gson().toJson(mGetAdLinkDataRsBean));
        if (mGetAdLinkDataRsBean == null) {
            return;
        }
        String data = mGetAdLinkDataRsBean.getData();
        Bundle bundle3 = new Bundle();
        bundle3.putString("title", tag);
        bundle3.putString("canps_query", data);
        bundle3.putString("intent_flag", "canps_query");
        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle3).navigation();
    }

    // Keeps at most one query banner: a true status with data replaces it with a bannerType_advert
    // bean, and a false status or missing data clears it; the merged list is rebuilt afterwards. A
    // null reply returns before any change.
    @Override
    public void showAdQuery(AdQueryRsBean mAdQueryRsBean) {
        if (mAdQueryRsBean == null) {
            return;
        }
        Logger.d("=========HomeFragment==showQueryAdData:" + new Gson().toJson(mAdQueryRsBean));
        if (mAdQueryRsBean.isStatus()) {
            AdQueryRsBean.Data data = mAdQueryRsBean.getData();
            if (data != null) {
                BannerInfo.DataBean dataBean = new BannerInfo.DataBean();
                dataBean.setBanner_attachment(data.getImg());
                dataBean.setBanner_link(data.getLink());
                dataBean.setType("bannerType_advert");
                dataBean.setBanner_name(data.getTitle());
                queryAdBanners.clear();
                queryAdBanners.add(dataBean);
            } else {
                queryAdBanners.clear();
            }
        }else {
            queryAdBanners.clear();
        }
        refreshBannerList();
    }

    // Fills the two entrance slots from the first two list items. The first controls
    // xiaoyContainer, the second the divider and newAdvertContainer, and a slot without an image
    // URL is hidden; Glide shows the fail shape while loading and on error. An empty list hides
    // the whole block, and a null one is ignored.
    @Override
    public void showBanners(String tag, List<AppGetXYBannerListInfo.Data> response) {
        if (response == null) return;

        xyBannerList = response;
        if (response.size() > 0) {
            productEntranceContainer.setVisibility(View.VISIBLE);
            xiaoyData = xyBannerList.get(0);
            if (xyBannerList.size() > 1) {
                viewCenter.setVisibility(View.VISIBLE);
                newAdvertData = xyBannerList.get(1);
            } else {
                viewCenter.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(xiaoyData.getShowImg())) {
                xiaoyContainer.setVisibility(View.GONE);
            } else {
                xiaoyContainer.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(xiaoyData.getShowImg())
                        .placeholder(R.mipmap.xiaoy_img_unloadfail_shape)
                        .error(R.mipmap.xiaoy_img_unloadfail_shape)
                        .into(xiaoyImageView);
            }
            if (newAdvertData == null || TextUtils.isEmpty(newAdvertData.getShowImg())) {
                newAdvertContainer.setVisibility(View.GONE);
            } else {
                newAdvertContainer.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(newAdvertData.getShowImg())
                        .placeholder(R.mipmap.xiaoy_img_unloadfail_shape)
                        .error(R.mipmap.xiaoy_img_unloadfail_shape)
                        .into(newAdvertImageView);
            }
        } else {
            productEntranceContainer.setVisibility(View.GONE);
            viewCenter.setVisibility(View.GONE);
        }
    }

    // An empty reply hides the matching section; a non-empty one goes to updateModuleAdapter,
    // which can show it again.
    @Override
    public void showAppCustomConfigDesc(String tag, List<AppCustomConfigDescRsBean.DataBean> mDataBeans, int count, String moduleNoTag) {
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            if ("MOD001".equals(moduleNoTag)) {
                if (this.excellentView != null && this.excellentView.getVisibility() == View.VISIBLE) {
                    this.excellentView.setVisibility(View.GONE);
                }
            } else if ("MOD002".equals(moduleNoTag)) {
                if (this.activitiesView != null && this.activitiesView.getVisibility() == View.VISIBLE) {
                    this.activitiesView.setVisibility(View.GONE);
                }
            }
        } else {
            LogUtils2.printWithTag("==HomeFragment", "=====moduleNoTag:" + moduleNoTag);
            LogUtils2.printWithTag("==HomeFragment", "=====mDataBeans:" + new Gson().toJson(mDataBeans));
            updateModuleAdapter(moduleNoTag, mDataBeans);
        }
    }

    // Only reports the click to the analytics helper; the views in this class use their own
    // listeners.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Dismisses pendingDialog if set and clears homeHeaderAdded before the fragment is destroyed.
    @Override
    public void onDestroy() {
        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }
        homeHeaderAdded = false;
        super.onDestroy();
    }


    // Otto subscriber; events arrive only while this object is registered with the bus.
    @Subscribe
    public void onNoticeNeedPopup(MessageIdHolder data) {
        int messType = data.getMessId();
        // 2: 通知需要弹窗
        if (messType == 2) {
            Logger.d("===================messType == MsgTypeDef.NOTICE_NEED_POPUP");
            noticeNeedPopup = true;
        }
    }

    // A null event is ignored; otherwise the pending reward check runs again.
    @Subscribe
    public void onRefreshHomeEvent(RefreshHomeEvent event) {
        if (event == null) return;
        refreshByEvent();
        Logger.d("======setRefreshHomeEvent:event 接收的了RefreshHomeEvent事件");
    }

    // Drives refreshing: becoming visible sets isViewVisible and requests public data, user info,
    // the home config, totals, today's figures and product banners, in that order. Becoming hidden
    // only clears the flag. Any exception thrown while sending the requests is caught and dropped.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try {
                isViewVisible = true;
                Logger.d("=HomeFragment==viewFragmentShow:" + isViewVisible);
                Logger.d("=HomeFragment==if==onHiddenChanged:" + hidden);
                requestRefreshData();
                requestDataSync();
                refreshData();
            } catch (Exception e1) {
            }
        } else {
            isViewVisible = false;
            Logger.d("=HomeFragment==viewFragmentShow:" + isViewVisible);
            Logger.d("=HomeFragment==else==onHiddenChanged:" + hidden);
        }
    }
    // Maps the sheet's choices 1 to 3 onto filterOptions entries 0 to 2; the first two keep
    // trans_zy and only the third switches to trans_team. Any other value leaves the filter as it
    // was but still restores the down arrow and requests today's figures again.
    @Override
    public void onItemClick(int which) {
        switch (which) {
            case 1:
                filterKey = filterOptions.get(0).getKey();
                filterTextView.setText(filterOptions.get(0).getValue());
                filterTransType = "trans_zy";
                break;
            case 2:
                filterKey = filterOptions.get(1).getKey();
                filterTextView.setText(filterOptions.get(1).getValue());
                filterTransType = "trans_zy";
                break;
            case 3:
                filterKey = filterOptions.get(2).getKey();
                filterTextView.setText(filterOptions.get(2).getValue());
                filterTransType = "trans_team";
                break;
        }
        filterDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down_ye);
        filterDrawable.setBounds(0, 0, filterDrawable.getMinimumWidth(), filterDrawable.getMinimumHeight());
        filterTextView.setCompoundDrawables(null, null, filterDrawable, null);
        requestAchievementData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("=HomeFragment==================onResume");
    }

    // Refreshes public data on start, but only when onHiddenChanged last reported the fragment as
    // visible.
    @Override
    public void onStart() {
        super.onStart();
        Logger.d("=HomeFragment==if==onStart:");
        if (isViewVisible) {
            requestRefreshData();
        }
    }
    // Builds every section view, the shortcut grid, the title bar action and its colour; presenter
    // requests start later, from onHiddenChanged and onStart.
    @Override
    protected void initData() {
        initModuleViews();
        initShopSection();
        eventOnClick();
        setTitleBackground();
    }

}
