/*
 * Shows a marketing screen whose tabs and image pages come from the market list the presenter
 * returns. initView sets up an empty image pager and fires the request, and the reply arrives in
 * showMarketShowList, which builds one tab title and one rounded image page per market. The tab
 * strip and the pager are kept in step by hand: picking a tab moves the pager, and both a tab pick
 * and a swipe update currentPosition. That index picks the market whose showButton decides whether
 * tv_market is visible, and whose marketType decides where a tap on it leads.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.adapter.ImagePagerAdapter;
import com.albeza.albeza_v2.presenter.market.MarketShowPresenter;
import com.albeza.albeza_v2.presenter.market.MarketShowView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.shop_library.utils.LogUtils2;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(MarketShowPresenter.class)
@Route(path = "/home/MarketingActivity")
//营销
public class MarketingActivity extends BaseMvpActivity implements MarketShowView, OnTabSelectListener {

    @InjectPresenter
    MarketShowPresenter presenter;

    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.tv_market)
    TextView tv_market;
    @BindView(R.id.market_webview)
    X5WebView webView;
    @BindView(R.id.id_viewpager)
    NoScrollViewPager idViewpager;

    /**
     * Stays null until the first non-empty market list arrives; after that, index i holds the name
     * of marketList.get(i).
     */
    private String[] tabTitles = null;

    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Replaced as a whole by each non-empty reply. It starts empty, so onTabSelect's size check
     * skips all lookups until data has arrived.
     */
    private List<MarketShowInfo.DataBean> marketList = new ArrayList<>();
    private ImagePagerAdapter pagerAdapter;

    /**
     * The same list object is handed to pagerAdapter at construction; showMarketList appends views
     * to it and then passes it again through setImages.
     */
    private List<CustomRoundAngleImageView> pageImageViews = new ArrayList<>();
    /**
     * Index into marketList that onViewClicked uses to choose the market; both a pager swipe and a
     * tab pick write it.
     */
    private int currentPosition = 0;

    /**
     * Loads every requested URL in the same view and returns true to mark the navigation as
     * handled.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    };


    @Override
    protected int getContentView() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void initView() {
        tv_market.setText("完成情况");

        // 40 px gap between pages until data arrives; showMarketList narrows it to 20.
        idViewpager.setPageMargin(40);
        // The adapter starts with the still-empty view list, so the pager has no pages until
        // showMarketList runs.
        pagerAdapter = new ImagePagerAdapter(mContext, pageImageViews); // 设置适配器，显示图片
        idViewpager.setAdapter(pagerAdapter);
        idViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Records the swiped-to page so a later button tap acts on that market.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The request map is empty; the result comes back later through showMarketShowList.
        presenter.reqMarketShowList(requestParams);

        // Binds the strip to the pager here; showMarketList later gives it the titles through
        // setNotViewPager.
        slidingTabLayout.setViewPager(idViewpager);

    }


    /**
     * Builds the tabs and pages for the markets in list order, so tab i, page i and
     * marketList.get(i) all refer to the same market.
     */
    private void showMarketList(List<MarketShowInfo.DataBean> dataBeans) {
        // A null or empty reply returns early and leaves the earlier list, tabs and pages
        // unchanged.
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        marketList = dataBeans;
        tabTitles = new String[dataBeans.size()];
        for (int i = 0; i < dataBeans.size(); i++) {
            tabTitles[i] = dataBeans.get(i).getMarketName();
            CustomRoundAngleImageView imageView = new CustomRoundAngleImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An empty image URL leaves that page blank but still adds it, so pages stay aligned
            // with tabs.
            if (!TextUtils.isEmpty(dataBeans.get(i).getShowImg())) {
                Glide.with(mContext).load(dataBeans.get(i).getShowImg()).into(imageView);
            }
            pageImageViews.add(imageView);
        }

        // The first market sets the starting button state, matching the default selection at
        // position 0.
        if ("1".equals(marketList.get(0).getShowButton())) {
            tv_market.setVisibility(View.VISIBLE);
        } else {
            tv_market.setVisibility(View.GONE);
        }
        // More than five tabs turns off equal tab widths: 6 markets gives false, 5 gives true.
        if(tabTitles.length > 5){
            slidingTabLayout.setTabSpaceEqual(false);
        }else {
            slidingTabLayout.setTabSpaceEqual(true);
        }

        slidingTabLayout.setNotViewPager(tabTitles);
        slidingTabLayout.setOnTabSelectListener(this);

        idViewpager.setPageMargin(20);
        // Keeps every page alive; with 4 markets the limit is 4.
        idViewpager.setOffscreenPageLimit(dataBeans.size());

        pagerAdapter.setImages(pageImageViews);

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "营销活动";
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onTabSelect(int position) {
        // Sets the index first, so a tap on the button after this pick acts on the chosen market.
        currentPosition = position;
        idViewpager.setCurrentItem(position);
        // Skips the lookup when a tab is picked before any data has arrived.
        if (marketList.size()> 0) {
            String type =  marketList.get(position).getMarketType();
            if ("1".equals(marketList.get(position).getShowButton())) {
                tv_market.setVisibility(View.VISIBLE);
            } else {
                tv_market.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onTabReselect(int position) {
        LogUtils2.log("onTabReselect");
    }

    @OnClick({R.id.tv_market})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_market:
                // Any marketType other than "wage" or "extend" makes the tap do nothing.
                MarketShowInfo.DataBean dataBean = marketList.get(currentPosition);
                String type =  dataBean.getMarketType();
                if ("wage".equals(type)) {
                    goActivity("/home/MonthlySalaryAct");
                }else if("extend".equals(type)){
                    goActivity("/home/MonthlySalaryInvitealliesAct");
                }
                break;
        }
    }


    @Override
    public void showMarketShowList(List<MarketShowInfo.DataBean> dataBean) {
        // Presenter callback; all of the work is done in showMarketList.
        showMarketList(dataBean);
    }
}
