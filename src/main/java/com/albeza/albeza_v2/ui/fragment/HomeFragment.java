/*
 * Builds and runs the home tab screen: a banner carousel, server-configured content modules, total
 * and today performance panels, a shortcut grid and two promo images. The module list comes from
 * AppCustomConfigPresenter, whose JSON is saved to shared preferences under "home_data" and
 * replayed when that request fails. renderHomeConfig decides which inflated module views go into
 * llContainerChildren and in what order. Each presenter request is answered through one of the
 * show* callbacks here, which fill fields such as the banner lists, style strings and selected
 * scope that later callbacks and click handlers read. Showing the fragment via
 * onHiddenChanged(false) starts the pub data, user, config, performance and banner requests.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.GlideException;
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
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalMoreDialog;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2.util.AdQueryUrls;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MiniProgramUtil;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.albeza.albeza_v2.util.SpaceItemDecoration;
import com.albeza.albeza_v2.util.TestAccountChecker;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;
import com.squareup.otto.Subscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.orhanobut.logger.Logger;

@Route(path = "/home/HomeFragment")
@RequiresPresenter(presenter = {AdLinkPresenter.class, AdQueryPresenter.class, NoticeReadPresenter.class, PopupNoticePresenter.class,
        ScrollNoticePresenter.class, MarketShowConfigTabPresenter.class, LoginPresenter.class, ConfigPresenter.class, BannerPresenter.class, AppCustomConfigDescPresenter.class
        , PubDataPresenter.class, GoodsInfoPresenter.class, AppCustomConfigPresenter.class, TotalPerformancePresenter.class, TodayPerformancePresenter.class, AllianceNoXyPresenter.class
        , MerchantGotoPresenter.class, GoodsDetailsPresenter.class, BannerListPresenter.class})
public class HomeFragment extends MvpFragment implements AdLinkView,
        AdQueryView, MarketShowConfigTabView, PubDataView, ConfigView,
        BannerView,
        AppCustomConfigDescView, LoginView,
        AppCustomConfigView, View.OnClickListener,
        TotalPerformanceView, TodayPerformanceView, ScrollNoticeView, PopupNoticeView, NoticeReadView, AllianceNoXyView, MerchantGotoView
        , GoodsDetailsView, BannerListView,
        PopupAchievement.OnSheetItemClickListener {
    // Each @InjectPresenter field matches a class listed in @RequiresPresenter. The fragment only
    // calls request methods on these presenters and gets the results back through the show*
    // methods it implements.
    @InjectPresenter
    private TodayPerformancePresenter todayPerformancePresenter;
    @InjectPresenter
    private AllianceNoXyPresenter allianceNoXyPresenter;
    @InjectPresenter
    private MerchantGotoPresenter merchantGotoPresenter;
    @InjectPresenter
    private BannerListPresenter bannerListPresenter;
    @InjectPresenter
    GoodsDetailsPresenter goodsDetailsPresenter;
    @InjectPresenter
    private AdLinkPresenter adLinkPresenter;
    @InjectPresenter
    private AdQueryPresenter adQueryPresenter;
    @InjectPresenter
    private NoticeReadPresenter noticeReadPresenter;
    @InjectPresenter
    private PopupNoticePresenter popupNoticePresenter;
    @InjectPresenter
    private ScrollNoticePresenter scrollNoticePresenter;
    @InjectPresenter
    private MarketShowConfigTabPresenter marketShowConfigTabPresenter;
    @InjectPresenter
    private BannerPresenter bannerPresenter;
    @InjectPresenter
    private AppCustomConfigDescPresenter appCustomConfigDescPresenter;
    @InjectPresenter
    private ConfigPresenter configPresenter;
    @InjectPresenter
    private PubDataPresenter pubDataPresenter;
    @InjectPresenter
    private LoginPresenter loginPresenter;
    @InjectPresenter
    private AppCustomConfigPresenter appCustomConfigPresenter;
    @InjectPresenter
    private TotalPerformancePresenter totalPerformancePresenter;
    // The excellent-module views below are inflated by initExcellentView. They reach the screen
    // only when renderHomeConfig adds excellentView to llContainerChildren.
    private View excellentView;
    private TextView tvExcellentTitle;
    private TextView tvExcellentMore;
    private RecyclerView rvExcellent;
    // Grid used when the excellent style is "1". With style "0", rvExcellent is used and this grid
    // is hidden.
    private ScrollGridView sgvVerticalVersion;
    // Outer banner view that renderHomeConfig inserts into the module list. llBannerContainer
    // inside it holds the carousel, which refreshBanners replaces.
    private RelativeLayout rlBannerContainer;
    private LinearLayout llBannerContainer;
    private CustomDisplayView bannerDisplayView;
    // Replaced by a new adapter on every refreshBanners call that has items, together with
    // bannerDisplayView.
    private BannerPagerAdapter bannerPagerAdapter;
    private View activitiesView;
    private TextView tvActiveTitle;
    private TextView tvActiveMore;
    private ScrollGridView sgvActives;
    // Adapter for gvShop. It is built from shopInfos in buildShopItems and refilled by
    // updateMarketShowEntry.
    private ShopAdapter2 shopAdapter;
    private ExcellentAdapter excellentAdapter;
    // Today-performance panel, inflated at the end of initTotalAchievementView and added to the
    // module list for a "MOD004" entry.
    private View todayAchievementView;
    private TextView tvTodayTitleView;
    private RelativeLayout rlHomeSyContainer;
    private RelativeLayout rlHomeJylContainer;
    private RelativeLayout rlHomeJhContainer;
    private RelativeLayout rlHomeDbContainer;
    private RelativeLayout rlHomeLjjContainer;
    private TextView tvSyValues;
    private TextView tvJylValues;
    private TextView tvTodayJhValue;
    private TextView tvTodayDbValue;
    private TextView tvTodayLjjValue;
    // Shows the label of the chosen data scope, and is the anchor whose arrow icon flips while the
    // scope popup is open.
    private TextView tvTodayFilter;
    // Its tag holds the visibility state of today's income: "1" shows the amount, and any other
    // tag shows "****". Both the click handler and showTodayPerformance read this tag.
    private ImageView ivTodayEyes;
    // Last home config, from the server or from the "home_data" cache; renderHomeConfig reads it.
    private AppCustomConfigRsBean.DataBean appCustomConfig;
    // Created on the first showAchievementFilter call and reused afterwards, so its items are
    // fixed from the first three scopeOptions entries.
    private PopupAchievement achievementPopup;

    // Notice bar bound from the fragment layout. showScrollNotices shows it only when at least one
    // notice arrives.
    @BindView(R.id.layout_home_notices_view)
    LinearLayout layoutHomeNoticesView;
    @BindView(R.id.ll_scroll_notice_container)
    LinearLayout llScrollNoticeContainer;
    @BindView(R.id.amtv_notices_content)
    AlwaysMarqueeTextView amtvNoticesContent;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    // Total-performance panel and its numbers, inflated by initTotalAchievementView and added for
    // a "MOD003" entry.
    private View totalAchievementView;
    private TextView tvTotalAchieveTitle;
    private TextView tvTotalSixTransCount;
    private TextView tvTeamNum;
    private TextView tvMerchantNum;
    // Shortcut grid bound from the layout. Its items come from shopInfos, and clicks are
    // dispatched by item name in onShopItemClick.
    @BindView(R.id.gv_shop)
    ScrollGridView gvShop;
    // Recreated by initActivesGrid each time the actives module is rendered with style "0" or "1".
    private ConfigDescAdapter activesAdapter;
    private LinearLayout llXiaoy;
    // Call-to-action view shown in place of the total numbers when all three totals are zero.
    // Tapping it opens the team expansion flow.
    private ColorTextView ctTokz;
    LinearLayout llHomeContent;
    RelativeLayout rlHomeParent;
    private RelativeLayout rlTeamTitle;
    private RelativeLayout rlMerchantTitle;
    private ImageView ivHomeToFilter;
    private LinearLayout llTotalBottomContainer;

    // Inflated container for the two promo images. renderHomeConfig adds it at most once per
    // render, and showBanners(String, List) fills it.
    private RelativeLayout rlXiaoyView;
    private RelativeLayout rlXiaoy;
    private ImageView ivXiaoyManage;
    // Divider between the two promo images, visible only when at least two promo banners arrive.
    private View viewCenter;
    private RelativeLayout rlNewAdvert;
    private ImageView ivNewAdvertManage;


    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    // Holds the dynamic module views. It is emptied and refilled on every renderHomeConfig call.
    @BindView(R.id.ll_container_children)
    LinearLayout llContainerChildren;

    // Joins the string forms of the items with commas, so [7, 8, 9] gives "7,8,9" and an empty
    // list gives "". Needs API 24 because it uses List.stream.
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> String joinWithComma(List<T> list) {
        if (list.isEmpty()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        list.stream().forEach(item -> sb.append(item).append(","));
        // Removes the comma appended after the last item. The empty check above guarantees at
        // least one item, so there is a character to delete.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    // Merges server banners and the single advert banner into bannerList and rebuilds the
    // carousel. Both showBanners and showAdQuery call this, so whichever response arrives later
    // sees both lists. Adverts are used only for the Ltb variant. For example, server [A, B, C]
    // plus advert [X] gives [A, X, B, C]; server [A] gives [A, X]; with no server banners the
    // result is [X].
    private void refreshBanners() {
        try {
            bannerList.clear();
            if (serverBannerList.isEmpty()) {
                if (!advertBannerList.isEmpty() && AppVariant.isLtbApp()) {
                    bannerList.addAll(advertBannerList);
                }
            } else {
                bannerList.addAll(serverBannerList);
                if (!advertBannerList.isEmpty() && AppVariant.isLtbApp()) {
                    // Slots the advert in as the second slide, right after the first server
                    // banner.
                    bannerList.add(1, advertBannerList.get(0));
                }
            }
            // With nothing to show, the whole banner block is hidden instead of leaving an empty
            // carousel.
            if (bannerList == null || bannerList.isEmpty()) {
                rlBannerContainer.setVisibility(View.GONE);
                return;
            }
            rlBannerContainer.setVisibility(View.VISIBLE);
            // Old carousel views are dropped and a new adapter and display view are built, so the
            // carousel never mixes old and new slides.
            llBannerContainer.removeAllViews();
            bannerPagerAdapter = new BannerPagerAdapter(getContext());
            bannerDisplayView = new CustomDisplayView(getContext());
            bannerDisplayView.setAdapter(bannerPagerAdapter);
            llBannerContainer.addView(bannerDisplayView);
            bannerDisplayView.setDatas(bannerList);
            // Plain banners open their link through the ad-link presenter. Route banners use their
            // jump data as a goods number and open the goods purchase details page once
            // showGoodsDetails answers.
            bannerPagerAdapter.setOnBannerClickListener(new BannerPagerAdapter.OnBannerClickListener() {
                @Override
                public void onBannerClick(BannerInfo.DataBean bannerInfoDataBean, int position) {
                    // A null banner or an empty link makes the click a no-op.
                    if (bannerInfoDataBean == null) return;
                    String link = bannerInfoDataBean.getBanner_link();
                    if (TextUtils.isEmpty(link)) return;
                    String title = bannerInfoDataBean.getBanner_name();
                    openBannerLink(title, link);
                }

                @Override
                public void onBannerRouteClick(BannerInfo.DataBean bannerInfoDataBean, int position) {
                    if (bannerInfoDataBean == null) return;
                    String jumpValue = bannerInfoDataBean.getJumpData();
                    requestGoodsDetails(jumpValue);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the reward confirmation dialog only when all of these hold: the host activity has
    // finished its notice flow, this tab is shown, and the cached pub data lists at least one
    // order number. The host must be a MainAutoActivity, or the cast throws ClassCastException. It
    // is called after pub data arrives and on RefreshHomeEvent.
    private void checkRewardNotice() {
        MainAutoActivity mMainAutoActivity = (MainAutoActivity) getActivity();
        if (!mMainAutoActivity.noticeFlowDone) return;
        if (!isViewShown) return;
        PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
        if (pubDataBean == null) return;
        List<String> orderNoList = pubDataBean.getOrderNoList();
        if (orderNoList == null || orderNoList.isEmpty()) return;
        showRewardDialog();
    }

    // An empty goods number does nothing. Otherwise it asks for goods details with an emptied
    // shared parameter map, and the answer comes back in showGoodsDetails, which opens the
    // purchase details page.
    private void requestGoodsDetails(String goodsNo) {
        if (TextUtils.isEmpty(goodsNo)) return;
        goodsDetailsParams.clear();
        goodsDetailsPresenter.reqGoodsDetails(goodsNo, goodsDetailsParams);
    }

    // Only the Ltb variant asks for an advert. The result arrives in showAdQuery and becomes
    // advertBannerList.
    private void requestAdQuery() {
        if (AppVariant.isLtbApp()) {
            String url = AdQueryUrls.getAdQuerySecondaryUrl();
            adQueryPresenter.onNotice(url);
        }
    }

    // Runs at the start of every renderHomeConfig, so each config render also refreshes banners,
    // scroll notices and the advert.
    private void refreshHomeData() {
        bannerPresenter.reqBannerData();
        scrollNoticePresenter.done();
        requestAdQuery();
    }

    private void requestPopupNotices() {
        popupNoticePresenter.onStart();
    }

    private void requestLogin() {
        loginPresenter.reqUserInfo();
    }

    // Replays the last config saved by showAppCustomConfig. It is the fallback when the config
    // request fails. An empty cache does nothing, and malformed JSON is caught, which leaves the
    // screen as it was.
    private void loadCachedHomeData() {
        try {
            String mHomeData = SharedPrefsUtils.getString("home_data", "");
            if (TextUtils.isEmpty(mHomeData)) return;
            LogUtils2.log("=====home_data:" + mHomeData);
            AppCustomConfigRsBean.DataBean mDataBean = new Gson().fromJson(mHomeData, AppCustomConfigRsBean.DataBean.class);
            if (mDataBean == null) return;
            appCustomConfig = mDataBean;
            renderHomeConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Routes module detail items by tag: "MOD001" fills the excellent list and "MOD002" fills the
    // actives grid. The module view is made visible only when renderHomeConfig marked that module
    // as enabled. The list is also kept in a field, so a later re-render with a new adapter starts
    // with the same items. Empty or null data returns early; showAppCustomConfigDesc handles
    // hiding in that case.
    private void setExcellentOrActivesData(String moduleNoTag, List<AppCustomConfigDescRsBean.DataBean> mDataBeans) {
        if (mDataBeans == null || mDataBeans.isEmpty()) return;
        if ("MOD001".equals(moduleNoTag)) {
            if (hasExcellentModule && excellentView != null && excellentView.getVisibility() == View.GONE) {
                excellentView.setVisibility(View.VISIBLE);
            }
            Logger.d("=========setHomeExcellentAndActivesAdapterData::;EXCELLENT");
            excellentList = mDataBeans;
            // excellentAdapter must already exist. renderHomeConfig builds it through
            // initExcellentList before it sends the "MOD001" detail request.
            excellentAdapter.replaceAll(mDataBeans);
            rvExcellent.setAdapter(excellentAdapter);
        } else if ("MOD002".equals(moduleNoTag)) {
            if (hasActivesModule && activitiesView != null && activitiesView.getVisibility() == View.GONE) {
                activitiesView.setVisibility(View.VISIBLE);
            }
            Logger.d("=========setHomeExcellentAndActivesAdapterData::;ACTIVES");
            activesList = mDataBeans;
            // activesAdapter is created by initActivesGrid before the "MOD002" request is sent,
            // for the same reason.
            activesAdapter.replaceAll(mDataBeans);
            sgvActives.setAdapter(activesAdapter);
        }
    }

    /**
     * 领取机具
     */
    private void gotoPurchaseDevice() {
        goActivity("/home/DevPurchaseActivity");
    }

    /**
     * 业绩筛选框
     */
    private void showAchievementFilter(TextView anchor) {
        // Each option holds a key, which becomes selectedScopeKey, and a label, which is used for
        // the sheet item and the filter text.
        scopeOptions.add(new OptionTypeInfo("all", "全部", "全部", true));
        scopeOptions.add(new OptionTypeInfo("2", "直属商户", "我的", false));
        scopeOptions.add(new OptionTypeInfo("1", "团队", "团队", false));
        if (achievementPopup == null) {
            // Dismiss callback: closes the sheet and restores the down arrow on the same anchor it
            // was created with.
            achievementPopup = new PopupAchievement(mContext, v -> {
                achievementPopup.dismiss();
                arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);//调用getDrawable方法将二进制图象的ID换成drawable
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());//设置边界
                anchor.setCompoundDrawables(null, null, arrowDrawable, null);//画在右边
            })
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(scopeOptions.get(0).getValue(), HomeFragment.this)
                    .addSheetItem(scopeOptions.get(1).getValue(), HomeFragment.this)
                    .addSheetItem(scopeOptions.get(2).getValue(), HomeFragment.this);
        }
        achievementPopup.show();
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);//调用getDrawable方法将二进制图象的ID换成drawable
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());//设置边界
        anchor.setCompoundDrawables(null, null, arrowDrawable, null);//画在右边
    }

    // Shows a one-button dialog with three explanation lines. In each line the first four
    // characters, the label and its colon such as "团队数：", are coloured, bold and sized to 40 px
    // (AbsoluteSizeSpan takes pixels by default). The same three span objects are applied to all
    // three builders.
    private void showStatisticsExplain() {
        SpannableStringBuilder spanBuilderTrade = new SpannableStringBuilder("交易量：只统计近6个月的数据，包含本级及团队的全部交易数据。");
        ForegroundColorSpan redSpanForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#48526A"));
        spanBuilderTrade.setSpan(redSpanForegroundColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 设置指定位置文字的颜色
        AbsoluteSizeSpan absoluteSizeSpanTrade = new AbsoluteSizeSpan(40);
        spanBuilderTrade.setSpan(absoluteSizeSpanTrade, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan styleSpanTrade = new StyleSpan(Typeface.BOLD);
        spanBuilderTrade.setSpan(styleSpanTrade, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableStringBuilder spanBuilderTeam = new SpannableStringBuilder("团队数：包含本级及团队拓展的全部团队人数。");
        spanBuilderTeam.setSpan(redSpanForegroundColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 设置指定位置文字的颜色
        spanBuilderTeam.setSpan(absoluteSizeSpanTrade, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanBuilderTeam.setSpan(styleSpanTrade, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableStringBuilder spanBuilderMerchant = new SpannableStringBuilder("商户数：包含本级及团队拓展的全部已注册的商户人数。");
        spanBuilderMerchant.setSpan(redSpanForegroundColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 设置指定位置文字的颜色
        spanBuilderMerchant.setSpan(absoluteSizeSpanTrade, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanBuilderMerchant.setSpan(styleSpanTrade, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        CommonNormalMoreDialog dialog = new CommonNormalMoreDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("说明").setMessageMore(spanBuilderTrade, spanBuilderTeam, spanBuilderMerchant);
        dialog.setOneButton("知道了", v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    // Opens the media catalog web page when it is authorised and a URL is present, otherwise the
    // bill page titled 拓展团队. Missing pub data leads to the bill page.
    private void openTeamExpand() {
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        boolean isAuthMediaCatalog = pubDataBean != null && pubDataBean.isAuthMediaCatalog();
        String mediaCatalogUrl = pubDataBean != null ? pubDataBean.getMediaCatalogUrl() : null;
        Bundle bundle = new Bundle();
        if (isAuthMediaCatalog && !TextUtils.isEmpty(mediaCatalogUrl)) {
            try {
                // The theme colour is appended as an h5Color query parameter without its '#'. For
                // instance, if toColorString returns "#AABBCC" the URL gains "&h5Color=AABBCC". If
                // anything here throws, the URL stays as it was.
                int color = getResources().getColor(R.color.unify_bg);
                Logger.d("=======getResources().getColor(R.color.unify_bg)：" + color);
                String mThemeColor = ColorUtils.toColorString(color);
                Logger.d("=======mThemeColor：" + mThemeColor);
                mThemeColor = mThemeColor.replace("#", "");
                mediaCatalogUrl = mediaCatalogUrl + "&h5Color=" + mThemeColor;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.d("=======mediaCatalogUrl：" + mediaCatalogUrl);
            // An empty title with intent_flag "canps_query" tells the web page to load the URL
            // stored under the same key.
            bundle.putString("title", "");
            bundle.putString("canps_query", mediaCatalogUrl);
            bundle.putString("intent_flag", "canps_query");
            goActivityWithBundle("/config/path/WebViewActivity", bundle);
        } else {
            bundle.putString("title", "拓展团队");
            goActivityWithBundle("/home/ShowBillAct", bundle);
        }
    }

    // The title bar's right button opens the news centre.
    private void eventOnClick() {
        titlebar.setRightOnClickListener(view -> {
            openNewsCenter(view);
        });
    }

    //判断六个月交易量、团队数、商户数都为0时显示默认样式
    private boolean allZero(String mTransCount, String mTeamNumber, String mMerchantNumber) {
        return (TextUtils.isEmpty(mTransCount) || MoneyUtils.toDouble(mTransCount) == 0)
                && (TextUtils.isEmpty(mTeamNumber) || MoneyUtils.toDouble(mTeamNumber) == 0)
                && (TextUtils.isEmpty(mMerchantNumber) || MoneyUtils.toDouble(mMerchantNumber) == 0);
    }

    // Inflates the module views that renderHomeConfig later attaches. It must run before any
    // config, cached or fresh, is rendered. initTotalAchievementView also builds the today panel.
    private void initModuleViews() {
        initBannerView();
        initExcellentView();
        initActivitiesView();
        initTotalAchievementView();
        initXiaoyView();
    }

    // Called whenever the tab becomes visible. Each request is answered by its matching show*
    // callback.
    private void refreshData() {
        loadCustomConfig();
        requestTotalPerformance();
        requestTodayPerformance();
        requestBannerList();
    }

    // Adds the online alliance number as merchantNo to the banner link and resolves it through the
    // ad-link presenter. showAdLink then opens the result with the banner name as its title.
    private void openBannerLink(String title, String link_value) {
        if (TextUtils.isEmpty(link_value)) return;
        link_value = link_value + "&merchantNo=" + AdQueryUrls.getAllianceNoOnlineText();
        adLinkPresenter.onPairResult(title, link_value);
    }

    private void initActivitiesView() {
        activitiesView = mInflater.inflate(R.layout.layout_home_activities_view, null);
        tvActiveTitle = activitiesView.findViewById(R.id.tv_home_active_title);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvActiveMore = activitiesView.findViewById(R.id.tv_home_active_more);
        sgvActives = activitiesView.findViewById(R.id.sgv_activies);
        // A transparent selector removes the default pressed highlight from the grid items. The
        // view stays hidden until module data arrives.
        sgvActives.setSelector(new ColorDrawable(0));
        activitiesView.setVisibility(View.GONE);
    }

    // Creates an empty carousel so the banner block exists before the first render. refreshBanners
    // replaces it once data arrives.
    private void initBannerView() {
        rlBannerContainer = (RelativeLayout) mInflater.inflate(R.layout.item_sale_pager_container, null);
        llBannerContainer = rlBannerContainer.findViewById(R.id.ll_banner_container);
        llBannerContainer.removeAllViews();
        bannerPagerAdapter = new BannerPagerAdapter(getContext());
        bannerDisplayView = new CustomDisplayView(getContext());
        bannerDisplayView.setAdapter(bannerPagerAdapter);
        llBannerContainer.addView(bannerDisplayView);
    }

    // Rebuilds the module list from appCustomConfig. For each non-null entry, in order: the banner
    // block is inserted before the second entry; a "MOD003" or "MOD004" entry adds its panel
    // whatever its status; the promo container follows the first non-null entry; then only entries
    // with status "1" add the excellent ("MOD001") or actives ("MOD002") module. For example,
    // [MOD003 status 0, MOD001 status 1, MOD002 status 1] gives total, promo, banner, excellent,
    // actives. With a single entry the banner block is not added.
    private void renderHomeConfig() {
        if (appCustomConfig == null) return;
        try {
            refreshHomeData();
            List<AppCustomConfigRsBean.DataBean.HomeBean> homeBeans = appCustomConfig.getHome();
            if (llContainerChildren.getVisibility() == View.VISIBLE) {
                llContainerChildren.setVisibility(View.VISIBLE);
            }
            // Detaches the reused module views. A view that still has a parent cannot be passed to
            // addView again.
            llContainerChildren.removeAllViews();
            xiaoyAdded = false;
            // With no module entries, only the banner block is shown.
            if (homeBeans == null || homeBeans.isEmpty()) {
                llContainerChildren.addView(rlBannerContainer);
                return;
            }
            for (int i = 0; i < homeBeans.size(); i++) {
                AppCustomConfigRsBean.DataBean.HomeBean homeBean = homeBeans.get(i);
                if (homeBean == null) continue;
                if (i == 1) {
                    llContainerChildren.addView(rlBannerContainer);
                }
                if (homeBean.getModuleNo().equals("MOD003")) {
                    llContainerChildren.addView(totalAchievementView);
                } else if (homeBean.getModuleNo().equals("MOD004")) {
                    llContainerChildren.addView(todayAchievementView);
                }
                if (!xiaoyAdded) {
                    xiaoyAdded = true;
                    llContainerChildren.addView(rlXiaoyView);
                }
                String status = homeBean.getStatus();
                if (TextUtils.isEmpty(status)) continue;
                if (!"1".equals(status)) continue;
                // Captured as final so the "more" click listener opens the list page for this
                // module.
                final String moduleNo = homeBean.getModuleNo();
                if (homeBean.getModuleNo().equals("MOD001")) {
                    hasExcellentModule = true;
                    excellentStyle = homeBean.getArrayStyle();
                    final String title = homeBean.getTitle();
                    llContainerChildren.addView(excellentView);
                    tvExcellentTitle.setText(title);
                    tvExcellentMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("moduleNo", moduleNo);
                            bundle.putString("title", title);
                            goActivityWithBundle("/home/MoreActiviesAct", bundle);
                        }
                    });
                    // The horizontal style ("0") hides the "more" link.
                    if ("0".equals(excellentStyle)) {
                        tvExcellentMore.setVisibility(View.GONE);
                    }
                    // The list is set up for the current style before the detail request goes out,
                    // so the adapter exists when setExcellentOrActivesData fills it.
                    initExcellentList();
                    appCustomConfigDescPresenter.reqAppCustomConfigDesc("MOD001");
                } else if (homeBean.getModuleNo().equals("MOD002")) {
                    hasActivesModule = true;
                    activesStyle = homeBean.getArrayStyle();
                    final String title = homeBean.getTitle();
                    llContainerChildren.addView(activitiesView);
                    tvActiveTitle.setText(title);
                    tvActiveMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("moduleNo", moduleNo);
                            bundle.putString("title", title);
                            goActivityWithBundle("/home/MoreActiviesAct", bundle);
                        }
                    });
                    // Same order as for "MOD001": the grid and its adapter are ready before the
                    // "MOD002" details are requested.
                    initActivesGrid();
                    appCustomConfigDescPresenter.reqAppCustomConfigDesc("MOD002");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTitleBar() {
        titlebar.setTitleBgValue(ColorUtils.getThemeColor(mContext));
    }

    private void initShop() {
        buildShopItems();
    }

    // The layout holds both a horizontal RecyclerView and a vertical grid. initExcellentList shows
    // one of them depending on the style. The whole view stays hidden until data arrives.
    private void initExcellentView() {
        excellentView = mInflater.inflate(R.layout.layout_home_excellent_view, null);
        tvExcellentTitle = excellentView.findViewById(R.id.tv_home_excellent_title);
        tvExcellentTitle.getPaint().setFakeBoldText(true);
        tvExcellentMore = excellentView.findViewById(R.id.tv_home_excellent_more);
        rvExcellent = excellentView.findViewById(R.id.rv_excellent);
        sgvVerticalVersion = excellentView.findViewById(R.id.sgv_vertical_version);
        excellentView.setVisibility(View.GONE);
    }

    // Style "0" gives one column with the bottom item layout, and style "1" gives two columns with
    // the top item layout. Any other value keeps the previous adapter and column count. The new
    // adapter is refilled from activesList, so re-rendering keeps items that were already loaded.
    private void initActivesGrid() {
        if ("0".equals(activesStyle)) {//单列布局
            sgvActives.setNumColumns(1);
            activesAdapter = new ConfigDescAdapter(mContext, null, R.layout.item_home_wactivites_buttom);
            activesAdapter.replaceAll(activesList);
            sgvActives.setAdapter(activesAdapter);
        } else if ("1".equals(activesStyle)) {//双列布局
            sgvActives.setNumColumns(2);
            activesAdapter = new ConfigDescAdapter(mContext, null, R.layout.item_home_wactivites_top);
            activesAdapter.replaceAll(activesList);
            sgvActives.setAdapter(activesAdapter);
        }
        // The tapped item is read from the grid's own adapter, so the click always matches the
        // adapter currently shown.
        sgvActives.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppCustomConfigDescRsBean.DataBean dataBean = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (dataBean == null) return;
                jumpByConfig(dataBean, "canps_query");
            }
        });
    }

    // Style "0" shows a horizontal RecyclerView with 10-unit spacing, and style "1" shows the
    // vertical grid with display type 1. Any other style keeps the previous adapter. Either way
    // the adapter is refilled from excellentList, and every item tap goes to jumpByConfig with the
    // "canps_query" flag.
    private void initExcellentList() {
        if ("0".equals(excellentStyle)) {//横向布局
            rvExcellent.setVisibility(View.VISIBLE);
            sgvVerticalVersion.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvExcellent.setLayoutManager(layoutManager);
            // Earlier decorations are removed first, so re-renders keep a single spacing.
            while (rvExcellent.getItemDecorationCount() > 0) {
                rvExcellent.removeItemDecorationAt(0);
            }
            rvExcellent.addItemDecoration(new SpaceItemDecoration(10, getContext()));
            excellentAdapter = new ExcellentAdapter(mContext, null, R.layout.item_home_excellent_horizontal);
            rvExcellent.setAdapter(excellentAdapter);
            excellentAdapter.replaceAll(excellentList);
        } else if ("1".equals(excellentStyle)) {//纵向布局
            rvExcellent.setVisibility(View.GONE);
            sgvVerticalVersion.setVisibility(View.VISIBLE);
            excellentAdapter = new ExcellentAdapter(mContext, 1, null, R.layout.item_home_excellent);
            excellentAdapter.setDisplayType(1);
            sgvVerticalVersion.setAdapter(excellentAdapter);
            excellentAdapter.replaceAll(excellentList);
        }
        // This listener serves the RecyclerView path. The vertical grid's taps go through the
        // AdapterView listener below.
        excellentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, int position) {
                AppCustomConfigDescRsBean.DataBean dataBean = excellentAdapter.getItem(position);
                if (dataBean == null) return;
                jumpByConfig(dataBean, "canps_query");
            }
        });
        sgvVerticalVersion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppCustomConfigDescRsBean.DataBean dataBean = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (dataBean == null) return;
                jumpByConfig(dataBean, "canps_query");
            }
        });
    }

    private void setShopItemClickListener() {
        // Taps go through ThrottledItemClickListener, which calls onSingleItemClick. That hands
        // the tapped item to onShopItemClick.
        gvShop.setOnItemClickListener(new ThrottledItemClickListener() {
            @Override
            protected void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                onShopItemClick(parent, position);
            }
        });
    }

    // Builds the shortcut list in a fixed order. For a normal account with market join on and
    // three-date data off, the list is 领取机具, 机具管理, 商户管理, 团队管理, 活动进度, 交易查询, 激活查询, 达标查询. Test
    // accounts lose the first item, so 活动进度 moves to index 3. updateMarketShowEntry relies on
    // these positions.
    private void buildShopItems() {
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        shopAdapter = new ShopAdapter2(mContext, null, R.layout.item_shop_girdview);
        shopInfos.clear();
        if (!TestAccountChecker.isTestAccount()) {
            shopInfos.add(new ShopInfo("领取机具", R.mipmap.icon_pos));
        }
        shopInfos.add(new ShopInfo("机具管理", R.mipmap.icon_administration));
        shopInfos.add(new ShopInfo("商户管理", R.mipmap.icon_mer_manager));
        shopInfos.add(new ShopInfo("团队管理", R.mipmap.icon_tuandui));
        if (pubDataBean != null && pubDataBean.isShowMarketJoin()) {
            shopInfos.add(new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
        }
        shopInfos.add(new ShopInfo("交易查询", R.mipmap.icon_trade));
        shopInfos.add(new ShopInfo("激活查询", R.mipmap.icon_check));
        // The three-date flag swaps the last entry: partner data replaces the standard query.
        if (pubDataBean != null && pubDataBean.isShowThreeDate()) {
            shopInfos.add(new ShopInfo("合作方数据", R.mipmap.icon_tripartite_data));
        } else {
            shopInfos.add(new ShopInfo("达标查询", R.mipmap.icon_db_query));
        }
        shopAdapter.replaceAll(shopInfos);
        gvShop.setSelector(new ColorDrawable(0));
        gvShop.setAdapter(shopAdapter);
        setShopItemClickListener();
    }

    // Dispatch is by the item's display name, so a label changed in buildShopItems must be changed
    // here too. An unknown name does nothing.
    private void onShopItemClick(AdapterView<?> parent, int position) {
        ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (shopInfo == null) return;
        String name = shopInfo.getName();
        switch (name) {
            case "合作方数据":
                if (!checkRealNameAuthorized()) return;
                goActivity("/home/ThirdDateQueryAct");
                break;
            case "交易查询":
                // For most entries, the real-name check runs only when pub data exists and its
                // feature flag is set. Without pub data, the page opens directly.
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                goActivity("/home/TransactionQueryAct");
                break;
            case "分享推广":
                // Entries guarded by checkRealNameAuthorized always require the stored real-auth
                // flag to be "1", whatever the pub data says.
                if (!checkRealNameAuthorized()) return;
                mBundle = new Bundle();
                mBundle.putString("title", "分享推广");
                goActivityWithBundle("/home/ShowBillAct", mBundle);
                break;
            case "商户管理":
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                goActivity("/datasanalysis/MerchantManagerNewAct");
                break;
            case "团队管理":
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case "拓展团队": {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                // Missing pub data leads to the bill page, like the guard just above.
                PubDataInfo.DataBean mediaPubData = UserData.getUserDataInSP().getPubDataBean();
                boolean isAuthMediaCatalog = mediaPubData != null && mediaPubData.isAuthMediaCatalog();
                String mediaCatalogUrl = mediaPubData != null ? mediaPubData.getMediaCatalogUrl() : null;
                if (isAuthMediaCatalog && !TextUtils.isEmpty(mediaCatalogUrl)) {
                    try {
                        int color = getResources().getColor(R.color.unify_bg);
                        Logger.d("=======getResources().getColor(R.color.unify_bg)：" + color);
                        String mThemeColor = ColorUtils.toColorString(color);
                        Logger.d("=======mThemeColor：" + mThemeColor);
                        mThemeColor = mThemeColor.replace("#", "");
                        mediaCatalogUrl = mediaCatalogUrl + "&h5Color=" + mThemeColor;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Logger.d("=======mediaCatalogUrl：" + mediaCatalogUrl);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", mediaCatalogUrl);
                    bundle.putString("intent_flag", "canps_query");
                    goActivityWithBundle("/config/path/WebViewActivity", bundle);
                } else {
                    mBundle = new Bundle();
                    mBundle.putString("title", "拓展团队");
                    goActivityWithBundle("/home/ShowBillAct", mBundle);
                }
                break;
            }
            case "我的积分":
                if (!checkRealNameAuthorized()) return;
                goActivity("/integral/MyIntegralAct");
                break;
            case "我的订单": {
                if (!checkRealNameAuthorized()) return;
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "home_fragment_path");
                goActivityWithBundle("/home/PurchaseOrderActs", bundle);
                break;
            }
            case "机具管理":
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthTerminalManageStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                goActivity("/home/DevManageAct");
                break;
            case "活动进度":
                gotoActivesProgress();
                break;
            case "激活查询":
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthActiveQueryStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                mBundle = new Bundle();
                // The transType sent follows the scope chosen in the today filter: "trans_zy"
                // selects the "_zy" variant, anything else the team variant.
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "activation_zy");
                } else {
                    mBundle.putString("transType", "activation_team");
                }
                goActivityWithBundle("/datasanalysis/ActivationStatisAct", mBundle);
                break;
            case "营销活动":
                goActivity("/home/MarketingActivity");
                break;
            case "达标查询":
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthStandardQueryStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                goActivity("/datasanalysis/StandardStatisAct");
                break;
            case "领取机具":
                gotoPurchaseDevice();
                break;
            default:
                break;
        }
    }

    // Returns true only when the stored beRealAuth is "1". Otherwise it shows a one-button prompt
    // whose button opens the card-binding page and closes the prompt, and it returns false. Each
    // failed call builds a new dialog and stores it in realNameDialog, so the button closes the
    // latest one.
    private boolean checkRealNameAuthorized() {
        boolean authorized;
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            authorized = false;
            CustomShowDialog dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                            if (realNameDialog != null && realNameDialog.isShowing()) {
                                realNameDialog.dismiss();
                            }
                        }
                    });
            realNameDialog = dialog;
            if (dialog != null && !dialog.isShowing()) {
                realNameDialog.show();
            }
        } else {
            authorized = true;
        }
        return authorized;
    }

    // Inflates both the total and today performance panels and wires their taps. Each tap applies
    // the same pattern as the shortcut grid: a real-name check only when pub data has the matching
    // flag, then a route to the detail page.
    private void initTotalAchievementView() {
        totalAchievementView = mInflater.inflate(R.layout.layout_home_total_achievement, null);
        tvTotalAchieveTitle = totalAchievementView.findViewById(R.id.tv_home_total_achieve_title);
        tvTotalAchieveTitle.getPaint().setFakeBoldText(true);
        tvTotalSixTransCount = totalAchievementView.findViewById(R.id.tv_total_six_transCount);
        rlTeamTitle = totalAchievementView.findViewById(R.id.rl_team_title);
        rlMerchantTitle = totalAchievementView.findViewById(R.id.rl_merchant_title);
        tvTeamNum = totalAchievementView.findViewById(R.id.tv_team_num);
        tvMerchantNum = totalAchievementView.findViewById(R.id.tv_merchant_num);
        ctTokz = totalAchievementView.findViewById(R.id.ct_tokz);
        llTotalBottomContainer = totalAchievementView.findViewById(R.id.ll_home_total_bottom_container);
        ivHomeToFilter = totalAchievementView.findViewById(R.id.iv_home_tofilter);
        ivHomeToFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatisticsExplain();
            }
        });

        // Tapping the six-month total sends a broadcast with action
        // "activity.MainAutoActivity_tab_data" and type "1" instead of starting a page.
        tvTotalSixTransCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                Intent intent = new Intent();
                intent.setAction("activity.MainAutoActivity_tab_data");
                intent.putExtra("type", "1");
                mContext.sendBroadcast(intent);
            }
        });
        // Shown only when all totals are zero, and leads to the team expansion flow.
        ctTokz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                openTeamExpand();
            }
        });
        rlTeamTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                //团队
                goActivity("/teammanager/TeamManagerAct");
            }
        });
        rlMerchantTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                goActivity("/datasanalysis/MerchantManagerNewAct");
            }
        });
        todayAchievementView = mInflater.inflate(R.layout.layout_home_today_achievement, null);
        tvTodayTitleView = todayAchievementView.findViewById(R.id.tv_home_today_title);
        tvTodayTitleView.getPaint().setFakeBoldText(true);
        rlHomeSyContainer = todayAchievementView.findViewById(R.id.rl_home_sy_container);
        rlHomeJylContainer = todayAchievementView.findViewById(R.id.rl_home_jyl_container);
        rlHomeJhContainer = todayAchievementView.findViewById(R.id.rl_home_jh_container);
        rlHomeDbContainer = todayAchievementView.findViewById(R.id.rl_home_db_container);
        rlHomeLjjContainer = todayAchievementView.findViewById(R.id.rl_home_ljj_container);
        tvSyValues = todayAchievementView.findViewById(R.id.tv_sy_values);
        tvJylValues = todayAchievementView.findViewById(R.id.tv_jyl_values);
        tvTodayJhValue = todayAchievementView.findViewById(R.id.tv_home_today_jh_value);
        tvTodayDbValue = todayAchievementView.findViewById(R.id.tv_home_today_db_value);
        tvTodayLjjValue = todayAchievementView.findViewById(R.id.tv_home_today_ljj_value);
        tvTodayFilter = todayAchievementView.findViewById(R.id.tv_home_today_tofilter);
        ivTodayEyes = todayAchievementView.findViewById(R.id.iv_home_today_ayes);

        rlHomeSyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                //收益统计
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivityWithBundle("/datasanalysis/ProfitStatisAct", bundle);
            }
        });
        rlHomeJylContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                // The same scope rule as the shortcut grid picks the "trans_zy" or "trans_team"
                // statistics.
                mBundle = new Bundle();
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "trans_zy");
                } else {
                    mBundle.putString("transType", "trans_team");
                }
                goActivityWithBundle("/datasanalysis/TransStatisAct", mBundle);
            }
        });
        rlHomeJhContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthActiveQueryStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                //激活统计
                mBundle = new Bundle();
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "activation_zy");//我的
                } else {
                    mBundle.putString("transType", "activation_team");//团队
                }
                goActivityWithBundle("/datasanalysis/ActivationStatisAct", mBundle);
            }
        });
        rlHomeDbContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthStandardQueryStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                //达标统计
                mBundle = new Bundle();
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "standard_zy");
                } else {
                    mBundle.putString("transType", "standard_team");
                }
                goActivityWithBundle("/datasanalysis/StandardStatisAct", mBundle);
            }
        });
        rlHomeLjjContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.getUserDataInSP().getPubDataBean() != null) {
                    if (UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                        if (!RealNameChecker.checkRealNameAuth(getContext())) return;
                    }
                }
                //领取机具
                mBundle = new Bundle();
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "rec_dev_details_my");
                } else {
                    mBundle.putString("transType", "rec_dev_details_team");
                }
                goActivityWithBundle("/dev/RecDevDetailsAct", mBundle);
            }
        });
        // Opens the scope sheet anchored on this text, which the sheet's arrow icon then
        // decorates.
        tvTodayFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //筛选
                showAchievementFilter(tvTodayFilter);
            }
        });
        // Flips the tag and the icon. When showing, it reuses the todayIncome string cached by the
        // last showTodayPerformance, so no new request is needed.
        ivTodayEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals((String) ivTodayEyes.getTag())) {
                    ivTodayEyes.setTag("");
                    ivTodayEyes.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvSyValues.setText("****");
                } else {
                    ivTodayEyes.setTag("1");
                    ivTodayEyes.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    tvSyValues.setText("¥" + todayIncome);
                }
            }
        });
    }

    // The answer arrives in showAppCustomConfig, or in showCustomConfigError, which falls back to
    // the cached config.
    private void loadCustomConfig() {
        appCustomConfigPresenter.reqAppCustomConfig();
    }

    // Inflates the promo container. Each image's tap reads the banner data stored by
    // showBanners(String, List). Jump type "4" asks the merchant-goto presenter for a URL, which
    // showMerchantGoto opens; any other type opens the banner's own jumpUrl in the web page.
    private void initXiaoyView() {
        rlXiaoyView = (RelativeLayout) mInflater.inflate(R.layout.layout_home_xiaoy_view, null);
        llXiaoy = rlXiaoyView.findViewById(R.id.ll_xiaoy_view);
        rlXiaoy = rlXiaoyView.findViewById(R.id.rl_xiaoy);
        ivXiaoyManage = rlXiaoyView.findViewById(R.id.iv_xiaoy_manage);
        ivXiaoyManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("4".equals(xyBannerFirst.getJumpType())) {
                    //走接口
                    requestMerchantGoto();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", xyBannerFirst.getJumpUrl());
                    bundle.putString("intent_flag", "canps_query");
                    goActivityWithBundle("/config/path/WebViewActivity", bundle);
                }
            }
        });
        viewCenter = rlXiaoyView.findViewById(R.id.view_center);
        rlNewAdvert = rlXiaoyView.findViewById(R.id.rl_new_advert);
        ivNewAdvertManage = rlXiaoyView.findViewById(R.id.iv_new_advert_manage);
        ivNewAdvertManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("4".equals(xyBannerSecond.getJumpType())) {
                    //走接口
                    requestMerchantGoto();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", xyBannerSecond.getJumpUrl());
                    bundle.putString("intent_flag", "canps_query");
                    goActivityWithBundle("/config/path/WebViewActivity", bundle);
                }
            }
        });
    }

    private void openNewsCenter(View v) {
        goActivity("/home/NewsCenterActivity");
    }

    // Entry point for RefreshHomeEvent, and a public hook for the host. It only re-checks whether
    // the reward dialog should appear.
    public void refreshHome() {
        checkRewardNotice();
    }

    // Binds the same two actions that initTotalAchievementView sets as listeners: the statistics
    // explanation and the scope filter.
    @OnClick({R.id.tv_home_today_tofilter, R.id.iv_home_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_tofilter:
                showStatisticsExplain();
                break;
            case R.id.tv_home_today_tofilter:
                showAchievementFilter(tvTodayFilter);
                break;
        }
    }

    // Answer to openBannerLink. The tag carries the banner title, and the returned data is the URL
    // opened in the rich-text web page. A null response does nothing.
    @Override
    public void showAdLink(String mTag, GetAdLinkDataRsBean mGetAdLinkDataRsBean) {
        Logger.d("================showGetAdLinkData:" + new Gson().toJson(mGetAdLinkDataRsBean));
        if (mGetAdLinkDataRsBean == null) return;
        String link = mGetAdLinkDataRsBean.getData();
        Bundle bundle = new Bundle();
        bundle.putString("title", mTag);
        bundle.putString("canps_query", link);
        bundle.putString("intent_flag", "canps_query");
        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
    }

    // Shared by every goods-details request and emptied before each one, so the presenter always
    // receives an empty map from here.
    private Map<String, Object> goodsDetailsParams = new HashMap<>();
    private int pageNo = 1, pageSize = 10, totalCount = 0;

    private boolean hasExcellentModule = false;
    private boolean hasActivesModule = false;

    Map<String, Object> achieveParams = new HashMap<>();
    private String defaultScope = "all";
    //请求今日业绩
    public void requestTodayPerformance() {
        todayPerformancePresenter.onKeyData(selectedScopeKey, achieveParams);
    }

    //请求累计总业绩
    public void requestTotalPerformance() {
        totalPerformancePresenter.reqTotalPerformanceData();
    }

    // Otto subscriber. A message id of 2 sets needPopNotice, which showVipPopup requires before it
    // shows anything.
    @Subscribe
    public void onMessageEvent(MessageIdHolder data) {
        int messType = data.getMessId();
        if (messType == 2) {
            Logger.d("===================messType == MsgTypeDef.NOTICE_NEED_POPUP");
            needPopNotice = true;
        }
    }

    // Otto subscriber. A null event is ignored, and any other event re-runs the reward check.
    @Subscribe
    public void onRefreshHomeEvent(RefreshHomeEvent event) {
        if (event == null) {
            return;
        }
        refreshHome();
        Logger.d("======setRefreshHomeEvent:event 接收的了RefreshHomeEvent事件");
    }

    // Inflates the module views first, then builds the shortcut grid, the title bar click and the
    // colour. The module views must exist before any config is rendered into them.
    @Override
    protected void initWidget() {
        //1,初始化各个页面控件view
        initModuleViews();
        //2,初始化商店商品数据
        initShop();
        eventOnClick();
        initTitleBar();
    }

    // Opens the progress page with an empty bundle. showMarketShowConfigTabs opens the same route
    // with tab data.
    public void gotoActivesProgress() {
        Bundle bundle = new Bundle();
        goActivityWithBundle("/home/ActivesProgressAct", bundle);
    }

    // Formatted values from the latest today response. The income is kept so the eye toggle can
    // show it again without a new request.
    private String todayIncome = "";
    private String todayTransCount = "";
    private String todayActiveNumber = "";
    private String todayStandardNumber = "";
    private String todayTerminalNumber = "";

    // Makes sure the promo container is added once per render. renderHomeConfig resets it before
    // it rebuilds the list.
    private boolean xiaoyAdded = false;

    // Empty fields become "", so the income and volume rows show just "¥". Income and volume go
    // through parseAmount and then formatAmount, while the three counts are shown as received. The
    // income row follows the eye tag set by the toggle.
    @Override
    public void showTodayPerformance(String mKey, TodayPerformanceRsBean.DataBean mDataBeans, int count) {
        Logger.d("========showTodayPerformanceData::" + new Gson().toJson(mDataBeans));
        if (mDataBeans == null) return;
        Logger.d("========showTodayPerformanceData");
        todayIncome = !TextUtils.isEmpty(mDataBeans.getIncome()) ? MoneyUtils.formatAmount(MoneyUtils.parseAmount(mDataBeans.getIncome())) : "";// 收益
        todayTransCount = !TextUtils.isEmpty(mDataBeans.getTransCount()) ? MoneyUtils.formatAmount(MoneyUtils.parseAmount(mDataBeans.getTransCount())) : "";// 交易量
        todayActiveNumber = !TextUtils.isEmpty(mDataBeans.getActiveNumber()) ? mDataBeans.getActiveNumber() : "";// 激活数
        todayStandardNumber = !TextUtils.isEmpty(mDataBeans.getStandatdNumber()) ? mDataBeans.getStandatdNumber() : "";// 达标数
        todayTerminalNumber = !TextUtils.isEmpty(mDataBeans.getTerminalNumber()) ? mDataBeans.getTerminalNumber() : "";// 领取机具
        if ("1".equals((String) ivTodayEyes.getTag())) {
            tvSyValues.setText("¥" + todayIncome);
        } else {
            tvSyValues.setText("****");
        }
        tvJylValues.setText("¥" + todayTransCount);
        tvTodayJhValue.setText(todayActiveNumber);
        tvTodayDbValue.setText(todayStandardNumber);
        tvTodayLjjValue.setText(todayTerminalNumber);
    }

    // Saves the new pub data to the stored user data, then updates the 活动进度 shortcut and re-checks
    // the reward dialog. A failure in the last two steps is caught after the data is already
    // saved.
    @Override
    public void showPubData(PubDataInfo.DataBean dataBean) {
        if (dataBean != null) {
            UserData mUserData = UserData.getUserDataInSP();
            mUserData.setPubDataBean(dataBean);
            mUserData.saveUserInfo();
            try {
                updateMarketShowEntry(dataBean);
                checkRewardNotice();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Adds or removes the 活动进度 shortcut to match the market-join flag. It uses index 4, or index 3
    // for test accounts, which matches its position in buildShopItems. hasActivityProgress
    // prevents a second copy. For example, a normal account whose flag turns off loses the item at
    // index 4, and 交易查询 moves up to take its place.
    public void updateMarketShowEntry(PubDataInfo.DataBean mPubDataBean) {
        if (mPubDataBean != null) {
            if (mPubDataBean != null) {
                if (mPubDataBean.isShowMarketJoin()) {
                    if (!hasActivityProgress()) {
                        if (!TestAccountChecker.isTestAccount()) {
                            shopInfos.add(4, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                        } else {
                            shopInfos.add(3, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                        }
                    }
                } else {
                    if (hasActivityProgress()) {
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

    public void requestAllianceNoXy() {
        allianceNoXyPresenter.reqAllianceNoHasXY();
    }

    // An empty entrance URL hides the promo row. Otherwise the image loads with full disk caching.
    // Both listener methods return false, so Glide still handles the result itself and sets the
    // image or its error state.
    @Override
    public void showAllianceNoXy(String tag, AllianceNoHasXYInfo.Data response) {
        if (response == null) return;
        if (TextUtils.isEmpty(response.getProductEntranceUrl())) {
            llXiaoy.setVisibility(View.GONE);
        } else {
            llXiaoy.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(response.getProductEntranceUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    }).into(ivXiaoyManage);
        }
    }

    // Config request failed, so the last cached config is rendered instead.
    @Override
    public void showCustomConfigError(String message) {
        loadCachedHomeData();
    }

    public void requestBannerList() {
        bannerListPresenter.reqXYBannerList();
    }

    public void requestMerchantGoto() {
        merchantGotoPresenter.reqGotoMerchant();
    }

    // First and second promo banners from showBanners(String, List). They drive the left and right
    // image taps.
    private AppGetXYBannerListInfo.Data xyBannerFirst = null;
    private AppGetXYBannerListInfo.Data xyBannerSecond = null;
    // Order matters: updateMarketShowEntry inserts and removes by index, and hasActivityProgress
    // and hasMyPoints scan it by name.
    private List<ShopInfo> shopInfos = new ArrayList<>();
    private List<AppCustomConfigDescRsBean.DataBean> activesList = new ArrayList<>();
    private List<AppCustomConfigDescRsBean.DataBean> excellentList = new ArrayList<>();
    // Set when the user confirms the VIP notice. While true, showVipPopup(true) shows nothing.
    private boolean vipPopupShown = false;
    // Styles that arrive in the config replace these defaults. They select the grid column count
    // and the excellent list type.
    private String activesStyle = "1";
    private String excellentStyle = "0";
    private String beRealAuth = "";

    @Override
    protected void onVisible() {
        super.onVisible();
        Logger.d("=HomeFragment==================onVisible");
    }

    // Opens the URL returned as T1 in the web page, with an empty title. A null response does
    // nothing.
    @Override
    public void showMerchantGoto(String tag, GotoMerchantInfo.Data response) {
        if (response == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("canps_query", response.getT1());
        bundle.putString("intent_flag", "canps_query");
        goActivityWithBundle("/config/path/WebViewActivity", bundle);
    }

    // Saves the config as JSON under "home_data" before rendering it, so the next failed request
    // can replay it through loadCachedHomeData.
    @Override
    public void showAppCustomConfig(AppCustomConfigRsBean.DataBean mDataBeans, int count) {
        Logger.d("====showAppCustomConfigData:" + new Gson().toJson(mDataBeans));
        if (mDataBeans == null) return;
        try {
            appCustomConfig = mDataBeans;
            SharedPrefsUtils.putString("home_data", new Gson().toJson(mDataBeans));
            renderHomeConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A null result still opens the details page, with an empty goods bean, and purchType is
    // always "0".
    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean dataBean) {
        Bundle bundle = new Bundle();
        if (dataBean == null) {
            bundle.putSerializable("goods_details_info", new GoodsDetailsInfo.DataBean());
        } else {
            bundle.putSerializable("goods_details_info", dataBean);
        }
        bundle.putString("purchType", "0");
        goActivityWithBundle("/home/DevPurchaseDetailsActivity", bundle);
    }

    private List<AppGetXYBannerListInfo.Data> xyBannerList = new ArrayList<>();
    // bannerList is rebuilt from the two source lists on every refreshBanners call, so nothing
    // should write to it directly.
    private List<BannerInfo.DataBean> bannerList = new ArrayList<>();
    private List<BannerInfo.DataBean> serverBannerList = new ArrayList<>();
    private List<BannerInfo.DataBean> advertBannerList = new ArrayList<>();
    CustomShowDialog realNameDialog = null;
    // Key sent with the today-performance request. It changes only in onItemClick.
    private String selectedScopeKey = "all";

    private List<OptionTypeInfo> scopeOptions = new ArrayList<>();
    private Drawable arrowDrawable = null;
    // True while the tab is shown, as set by onHiddenChanged. It gates pub data requests in
    // onStart and the reward dialog.
    private boolean isViewShown = false;

    // Routes a configured item by jumpType: "wxapplet" opens a mini program with the applet id and
    // the jump content; "goodsDetail" treats the jump content as a goods number; "img" opens the
    // image page; any other type opens the rich-text web page. The last two receive the caller's
    // flag as intent_flag.
    public void jumpByConfig(AppCustomConfigDescRsBean.DataBean dataBean, String mJumpFlag) {
        String title = dataBean.getTitle();
        String value = dataBean.getJumpContent();
        String goodsCode = dataBean.getJumpContent();
        String jumpType = dataBean.getJumpType();
        String jumpAppId = dataBean.getJumpAppletId();
        if ("wxapplet".equals(jumpType)) {
            MiniProgramUtil.openMiniProgram(mContext, jumpAppId, value);
        } else if ("goodsDetail".equals(jumpType)) {
            requestGoodsDetails(goodsCode);
        } else if ("img".equals(jumpType)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("canps_query", value);
            bundle.putString("intent_flag", mJumpFlag);
            goActivityWithBundle("/apppages/ShowImageAct", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("canps_query", value);
            bundle.putString("intent_flag", mJumpFlag);
            goActivityWithBundle("/config/path/WebViewRichTxtAct", bundle);
        }
    }

    public void requestPubDataInfo() {
        pubDataPresenter.getPubData();
    }

    // True when any shortcut is labelled 我的积分.
    public boolean hasMyPoints() {
        boolean hasMyPoints = false;
        for (ShopInfo shopInfo : shopInfos) {
            if ("我的积分".equals(shopInfo.getName())) {
                hasMyPoints = true;
            }
        }
        return hasMyPoints;
    }

    // True when any shortcut is labelled 活动进度. updateMarketShowEntry uses it to avoid duplicates
    // and to remove the item only when it is present.
    public boolean hasActivityProgress() {
        boolean hasActivityProgress = false;
        for (ShopInfo shopInfo : shopInfos) {
            if ("活动进度".equals(shopInfo.getName())) {
                hasActivityProgress = true;
            }
        }
        return hasActivityProgress;
    }

    // Set by a message with id 2. showVipPopup does nothing while this is false.
    private boolean needPopNotice = false;
    private CustomShowDialog vipPopupDialog = null;

    // The transaction total goes through parseCount and then formatAmount. The zero test uses that
    // formatted value together with the raw team and merchant counts. When all three are zero, the
    // call-to-action replaces the bottom numbers. Empty team or merchant counts display as "".
    @Override
    public void showTotalPerformance(String mKey, TotalPerformanceRsBean.DataBean mDataBeans, int count) {
        Logger.d("========showTotalPerformanceData::" + new Gson().toJson(mDataBeans));
        if (mDataBeans == null) return;
        String mTransCount = "";//6个月
        if (!TextUtils.isEmpty(mDataBeans.getTransCount())) {
            mTransCount = MoneyUtils.formatAmount(MoneyUtils.parseCount(mDataBeans.getTransCount()));
        }
        String mTeamNumber = "";//团队
        String mMerchantNumber = "";//商户
        //判断六个月交易量、团队数、商户数都为0时显示默认样式
        boolean isAllZero = allZero(mTransCount, mDataBeans.getTeamNumber(), mDataBeans.getMerchantNumber());
        if (!isAllZero) {
            ctTokz.setVisibility(View.GONE);
            llTotalBottomContainer.setVisibility(View.VISIBLE);
        } else {
            ctTokz.setVisibility(View.VISIBLE);
            llTotalBottomContainer.setVisibility(View.GONE);
        }
        tvTotalSixTransCount.setText(mTransCount);
        if (!TextUtils.isEmpty(mDataBeans.getTeamNumber())) {
            mTeamNumber = mDataBeans.getTeamNumber();
        }
        tvTeamNum.setText(mTeamNumber);
        if (!TextUtils.isEmpty(mDataBeans.getMerchantNumber())) {
            mMerchantNumber = mDataBeans.getMerchantNumber();
        }
        tvMerchantNum.setText(mMerchantNumber);
    }

    // Only acts after a message with id 2. With doShow true, it shows the level-expiry notice when
    // the user data asks for a popup and the notice has not been confirmed yet. The dialog and its
    // text are built only when none exists, so the text stays as first built until doShow false
    // dismisses the dialog and clears it. Confirming marks the notice as shown and requests the
    // config.
    private void showVipPopup(boolean doShow) {
        if (!needPopNotice) return;
        if (doShow) {
            if (vipPopupShown) return;
            if (!"1".equals(UserData.getInstance().getNeedPop())) return;
            String text = "当前账户等级为" + UserData.getInstance().getFastVipLevelText() + "，将于" + UserData.getInstance().getProtectValidityTime()
                    + "失效，在保护期内升级可以 延长保护期。保护期失效后将不能再 次参与活动！";
            if (vipPopupDialog == null) {
                vipPopupDialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", text,
                        "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (vipPopupDialog != null && vipPopupDialog.isShowing()) {
                                    vipPopupDialog.dismiss();
                                }
                                vipPopupShown = true;
                                configPresenter.getConfig();
                            }
                        });
            }
            vipPopupDialog.setCancelable(false);
            if (vipPopupDialog != null && !vipPopupDialog.isShowing()) {
                vipPopupDialog.show();
            }
        } else {
            if (vipPopupDialog != null && vipPopupDialog.isShowing()) {
                vipPopupDialog.dismiss();
                vipPopupDialog = null;
            }
        }
    }

    private CommonCustomDialog rewardDialog = null;

    // Built once and reused. The confirm button sends several pending orders to the transfer
    // record list, and a single order to its details page with type "IN". Confirming with an empty
    // list does nothing.
    private void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = CommonCustomDialog.with(mContext)
                    .setTitles("说明")
                    .setMessage("您有新的机具划入,请确认奖励比例。")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPositiveButton("去确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
                            if (pubDataBean == null) return;
                            List<String> orderNoList = pubDataBean.getOrderNoList();
                            if (orderNoList == null || orderNoList.isEmpty()) return;
                            if (orderNoList.size() > 1) {
                                //跳到划拨记录列表页
                                goActivity("/transfer/TransferRecordAct");
                            } else {
                                //跳到划拨记录详情页
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "IN");
                                bundle.putString("orderNo", orderNoList.get(0));
                                goActivityWithBundle("/dev/DevRewardProDetailsAct", bundle);
                            }
                        }
                    });
            rewardDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (rewardDialog != null && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homefragment;
    }

    // A successful response with data becomes a single advert banner of type "bannerType_advert".
    // Any other outcome empties the advert list. Either way the carousel is rebuilt, so a failed
    // query removes an advert shown earlier.
    @Override
    public void showAdQuery(AdQueryRsBean mAdQueryRsBean) {
        if (mAdQueryRsBean == null) return;
        Logger.d("=========HomeFragment==showQueryAdData:" + new Gson().toJson(mAdQueryRsBean));
        if (mAdQueryRsBean.isStatus()) {
            AdQueryRsBean.Data data = mAdQueryRsBean.getData();
            if (data != null) {
                BannerInfo.DataBean dataBean = new BannerInfo.DataBean();
                dataBean.setBanner_attachment(data.getImg());
                dataBean.setBanner_link(data.getLink());
                dataBean.setType("bannerType_advert");
                dataBean.setBanner_name(data.getTitle());
                advertBannerList.clear();
                advertBannerList.add(dataBean);
            } else {
                advertBannerList.clear();
            }
        } else {
            advertBannerList.clear();
        }
        refreshBanners();
    }

    @Override
    public void onClick(View view) {
    }

    // Empty results hide the matching module. Otherwise setExcellentOrActivesData fills it and
    // shows it.
    @Override
    public void showAppCustomConfigDesc(String tag, List<AppCustomConfigDescRsBean.DataBean> mDataBeans, int count, String moduleNoTag) {
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            if ("MOD001".equals(moduleNoTag)) {
                if (excellentView != null && excellentView.getVisibility() == View.VISIBLE) {
                    excellentView.setVisibility(View.GONE);
                }
            } else if ("MOD002".equals(moduleNoTag)) {
                if (activitiesView != null && activitiesView.getVisibility() == View.VISIBLE) {
                    activitiesView.setVisibility(View.GONE);
                }
            }
            return;
        }
        LogUtils2.logWithTag("==HomeFragment", "=====moduleNoTag:" + moduleNoTag);
        LogUtils2.logWithTag("==HomeFragment", "=====mDataBeans:" + new Gson().toJson(mDataBeans));
        setExcellentOrActivesData(moduleNoTag, mDataBeans);
    }

    @Override
    public void showPopupError(String tag, String message) {

    }

    // Maps server items to carousel items, skipping null entries. An empty or null response clears
    // the server list, which leaves only the advert, if any, after refreshBanners.
    @Override
    public void showBanners(List<ListAdverInfoRsBean.DataBean> datas) {
        LogUtils2.log("============showBannerInfoList:" + new Gson().toJson(datas));
        if (datas == null || datas.isEmpty()) {
            serverBannerList.clear();
        } else {
            List<BannerInfo.DataBean> result = new ArrayList<>();
            for (ListAdverInfoRsBean.DataBean bannerInfoListDatas : datas) {
                if (bannerInfoListDatas == null) continue;
                BannerInfo.DataBean dataBean = new BannerInfo.DataBean();
                dataBean.setBanner_attachment("" + bannerInfoListDatas.getAdverShowImg());
                dataBean.setBanner_link("" + bannerInfoListDatas.getJumpUrl());
                dataBean.setJumpType(bannerInfoListDatas.getJumpType());
                dataBean.setJumpData(bannerInfoListDatas.getJumpData());
                result.add(dataBean);
            }
            serverBannerList.clear();
            serverBannerList = result;
        }
        refreshBanners();
    }

    @Override
    public void showNoticeRead(String mKey, String message, int count) {

    }

    @Override
    public void showLoginError(String message) {
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("=HomeFragment==================onResume");
    }

    // Pub data is requested on start only while the tab is shown. onHiddenChanged covers the
    // moment the tab becomes visible.
    @Override
    public void onStart() {
        super.onStart();
        Logger.d("=HomeFragment==if==onStart:" );
        if (isViewShown) {
            requestPubDataInfo();
        }
    }
    // Becoming visible requests pub data and user info, then runs refreshData. Any exception from
    // these calls is caught and dropped. Hiding clears isViewShown, which stops the reward dialog
    // and the onStart request.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try {
                isViewShown = true;
                Logger.d("=HomeFragment==viewFragmentShow:" + isViewShown);
                Logger.d("=HomeFragment==if==onHiddenChanged:" + hidden);
                requestPubDataInfo();
                requestLogin();
                refreshData();
            } catch (Exception e) {
            }
        } else {
            isViewShown = false;
            Logger.d("=HomeFragment==viewFragmentShow:" + isViewShown);
            Logger.d("=HomeFragment==else==onHiddenChanged:" + hidden);
        }
    }

    @Override
    public void showLoginSuccess(LoginInfo.DataBean dataBean) {

    }

    @Override
    public void showPubDataFailed(String message) {
    }

    @Override
    public void showPopupNotices(String tag, List<PopupNoticeListRsBean.DataBean> mPopupNoticeListDatas, int count) {


    }

    // Controls which detail variant the panel taps open. Only the third scope option, the team
    // scope, sets "trans_team".
    private String transScope = "trans_zy";

    // Sheet items arrive as 1, 2 and 3, matching scopeOptions indexes 0, 1 and 2. The first two
    // set the "trans_zy" scope and the third sets "trans_team". Each pick updates the label, turns
    // the arrow down and reloads today's performance with the new key. Any other value changes
    // nothing except the arrow and the reload.
    @Override
    public void onItemClick(int which) {
        switch (which) {
            case 1:
                selectedScopeKey = scopeOptions.get(0).getKey();
                tvTodayFilter.setText(scopeOptions.get(0).getValue());
                transScope = "trans_zy";
                break;
            case 2:
                selectedScopeKey = scopeOptions.get(1).getKey();
                tvTodayFilter.setText(scopeOptions.get(1).getValue());
                transScope = "trans_zy";
                break;
            case 3:
                selectedScopeKey = scopeOptions.get(2).getKey();
                tvTodayFilter.setText(scopeOptions.get(2).getValue());
                transScope = "trans_team";
                break;
        }
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);//调用getDrawable方法将二进制图象的ID换成drawable
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());//设置边界
        tvTodayFilter.setCompoundDrawables(null, null, arrowDrawable, null);//画在右边
        requestTodayPerformance();
    }

    // Dismisses any open VIP notice and resets the promo flag before the base teardown.
    @Override
    public void onDestroy() {
        if (vipPopupDialog != null) {
            vipPopupDialog.dismiss();
        }
        xiaoyAdded = false;
        super.onDestroy();
    }

    // Joins notice titles with seven spaces into one marquee line; for example, titles "A" and "B"
    // give "A       B". Tapping the bar opens the system announcements page. An empty list hides
    // the bar.
    @Override
    public void showScrollNotices(String mKey, List<ScrollNoticeListRsBean.DataBean> mScrollNoticeDatas, int count) {
        if (mScrollNoticeDatas == null || mScrollNoticeDatas.isEmpty()) {
            layoutHomeNoticesView.setVisibility(View.GONE);
            return;
        }
        Logger.d("=============滚动公告 ScrollNoticeListDataSuccess::" + new Gson().toJson(mScrollNoticeDatas));
        layoutHomeNoticesView.setVisibility(View.VISIBLE);
        String content = "";
        for (int i = 0; i < mScrollNoticeDatas.size(); i++) {
            if (i == 0) {
                content = content + mScrollNoticeDatas.get(i).getTitle();
            } else {
                content = content + "       " + mScrollNoticeDatas.get(i).getTitle();
            }
        }
        amtvNoticesContent.setText(content);
        llScrollNoticeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/me/NewsSystemAnnDataAct");
            }
        });

    }

    // Passes the tab list to the progress page. The cast assumes the list object is Serializable.
    @Override
    public void showMarketShowConfigTabs(List<SelectMarketShowConfigTabRsBean.DataBean> mDatas, int count) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ShowConfigTab", (Serializable) mDatas);
        goActivityWithBundle("/home/ActivesProgressAct", bundle);
    }

    @Override
    public void showConfig(String response) {
    }

    @Override
    public void showConfigFailed(String str) {
    }

    // Promo banners: the first one drives the left image and the second, if present, drives the
    // right image and the divider between them. An entry with no image hides its slot; the images
    // use a placeholder and the same drawable on error. An empty list hides the whole row, and a
    // null response changes nothing.
    @Override
    public void showBanners(String mTag, List<AppGetXYBannerListInfo.Data> response) {
        if (response == null) return;
        xyBannerList = response;
        if (response.size() > 0) {
            llXiaoy.setVisibility(View.VISIBLE);
            xyBannerFirst = xyBannerList.get(0);
            if (xyBannerList.size() > 1) {
                viewCenter.setVisibility(View.VISIBLE);
                xyBannerSecond = xyBannerList.get(1);
            } else {
                viewCenter.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(xyBannerFirst.getShowImg())) {
                rlXiaoy.setVisibility(View.GONE);
            } else {
                rlXiaoy.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(xyBannerFirst.getShowImg())
                        .placeholder(R.mipmap.xiaoy_img_unloadfail_shape)
                        .error(R.mipmap.xiaoy_img_unloadfail_shape)
                        .into(ivXiaoyManage);
            }
            if (xyBannerSecond == null || TextUtils.isEmpty(xyBannerSecond.getShowImg())) {
                rlNewAdvert.setVisibility(View.GONE);
            } else {
                rlNewAdvert.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(xyBannerSecond.getShowImg())
                        .placeholder(R.mipmap.xiaoy_img_unloadfail_shape)
                        .error(R.mipmap.xiaoy_img_unloadfail_shape)
                        .into(ivNewAdvertManage);
            }
        } else {
            llXiaoy.setVisibility(View.GONE);
            viewCenter.setVisibility(View.GONE);
        }
    }
}
