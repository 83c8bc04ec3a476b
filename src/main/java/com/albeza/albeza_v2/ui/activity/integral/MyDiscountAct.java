/*
 * Shows the user's discount balance and a paged, filterable list of discount records, using two
 * presenters: one fetches the balance details and the other fetches record pages. initView fires
 * both requests, and the presenters answer through showGoodsDetails and showPurchaseOrders. The
 * filter values live in fields, go out to a screening activity under request code 101 and come
 * back through onActivityResult, which resets to page 1 and refreshes. pageNum and maxPage link
 * requests to responses: showPurchaseOrders uses pageNum to choose between replacing and
 * appending, and records the first empty page in maxPage.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DiscountRecordAdapter;
import com.albeza.albeza_v2.bean.DiscountGetGoodsDetailsInfo;
import com.albeza.albeza_v2.bean.DiscountListPurchaseOrderInfo;
import com.albeza.albeza_v2.transactions.DiscountGoodsDetailsPresenter;
import com.albeza.albeza_v2.transactions.DiscountGoodsDetailsView;
import com.albeza.albeza_v2.transactions.DiscountPurchaseOrderPresenter;
import com.albeza.albeza_v2.transactions.DiscountPurchaseOrderView;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@Route(path = "/integral/MyDiscountAct")
@RequiresPresenter(presenter = {DiscountGoodsDetailsPresenter.class,DiscountPurchaseOrderPresenter.class})
public class MyDiscountAct extends BaseMvpActivity implements DiscountGoodsDetailsView,DiscountPurchaseOrderView, View.OnClickListener {

    // Both presenters are marked for injection, and their classes are the same ones listed in
    // @RequiresPresenter on this class.
    @InjectPresenter
    DiscountGoodsDetailsPresenter discountPresenter;
    @InjectPresenter
    DiscountPurchaseOrderPresenter purchaseOrderPresenter;


    @BindView(R.id.app_coord_layout)
    CoordinatorLayout app_coord_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.tv_point_title)
    TextView tvPointTitle;
    @BindView(R.id.tv_point_tig)
    TextView tvPointTig;
    @BindView(R.id.tv_discount_gz)
    TextView tvDiscountGz;
    @BindView(R.id.ll_blance_in_amount)
    LinearLayout llBlanceInAmount;
    @BindView(R.id.nested_scrolview)
    NestedScrollView nested_scrolview;
    @BindView(R.id.tv_blance_in_amount)
    TextView tvBlanceInAmount;
    @BindView(R.id.tv_blance_out_amount)
    TextView tvBlanceOutAmount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_data_more)
    TextView tvDataMore;

    // Shared by both request methods, each of which clears it before filling it, so no key from
    // one request carries into the next.
    private Map<String, Object> requestParams = new HashMap<>();
    // 1-based page number, reset to 1 by pull-to-refresh and after new filters come back.
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 means no empty page has been seen since the last page with data; otherwise it holds the
    // number of the page that came back empty.
    private int maxPage = -1;//最大页

    private String changeTypeName = "全部";//收支类型搜索条件
    // The filter fields start empty apart from the type label, and each is sent to the screening
    // activity and replaced by what it returns.
    private String changeTypeNo = "";
    private String changeReasonName = "";//收支原因搜索条件
    private String changeReasonNo = "";
    private String relationOrderNo = "";//相关单号搜索条件
    private String beginTime = "";//开始时间搜索条件
    private String endTime = "";//结束时间搜索条件
    private DiscountRecordAdapter recordAdapter = null;
    private List<DiscountListPurchaseOrderInfo.Data.DiscountRecordData> discountRecords = null;
    private DiscountGetGoodsDetailsInfo.Data goodsDetails = null;
    private String intentFlag = "";
    private StatusLayoutManager statusLayoutManager;
    private View emptyView;
    private int pendingIndex;

    @Override
    protected int getContentView() {
        return R.layout.activity_discount;
    }

    @Override
    protected String setTitle() {
        return "我的优惠金";
    }

    @Override
    protected void eventOnClick() {
        // The adapter is created here and must exist before the first list response arrives,
        // because showPurchaseOrders uses it without a null check.
        recordAdapter = new DiscountRecordAdapter(mContext);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes showPurchaseOrders replace the list rather than append.
                // finishRefresh(1000) ends the spinner after that delay whether or not the
                // response has arrived.
                pageNum = 1;
                requestDiscountList();
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 to 3 held data, so maxPage is -1 and load-more asks for page 4.
                // If page 4 is empty, maxPage becomes 4, and every later load-more requests page 4
                // again instead of 5 until a page with data resets maxPage.
                if(maxPage == -1) {
                    ++pageNum;
                } else {
                    pageNum = maxPage;
                }

                requestDiscountList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ColorUtils.getThemeColor(mContext), false);
        toolbar.setBackgroundColor(ColorUtils.getThemeColor(mContext));
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.back);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ivBack.setCompoundDrawables(drawable, null, null, null);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        tvPointTitle.setTextColor(ColorUtils.applyAlpha(ColorUtils.getThemeColor(mContext), 178));

        Drawable emptyDrawable = getResources().getDrawable(R.mipmap.default_empty);
        // There are two empty states. The status layout replaces the list when page 1 is empty,
        // while emptyView is added as a list footer when a later page is empty.
        statusLayoutManager = StatusLayoutFactory.createCustomEmptyLayout(listView, emptyDrawable, "暂无数据～");
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        // bundle is the base class's field, read here before onClick later replaces it with new
        // bundles for navigation.
        intentFlag = bundle.getString("intent_flag", "");
        if(TextUtils.equals(intentFlag, "goldDiscount")) {

        }
        // The two requests are sent back to back, and their responses arrive independently through
        // separate callbacks.
        requestGoodsDetails();
        requestDiscountList();
    }

    private void requestGoodsDetails() {
        // The details request always goes out with an empty parameter map.
        requestParams.clear();
        discountPresenter.reqDiscountGetGoodsDetails(requestParams);
    }

    @Override
    public void showGoodsDetails(DiscountGetGoodsDetailsInfo.Data response) {
           // A null response is ignored and leaves the earlier values shown. A non-null one is
           // kept in goodsDetails so that the rules link can read its URL later.
           if(response == null)
               return;
            goodsDetails = response;
            tvIntegralValue.setText(response.getAmount());
            // The expiry hint is visible only when the message is non-empty and is hidden
            // otherwise.
            if(!TextUtils.isEmpty(response.getExpireMessage())){
                tvPointTig.setTextColor(ColorUtils.applyAlpha(ColorUtils.getThemeColor(mContext), 178));
                tvPointTig.setVisibility(View.VISIBLE);
                tvPointTig.setText(response.getExpireMessage());
            }else{
                tvPointTig.setVisibility(View.GONE);
            }

    }

    private void requestDiscountList() {
        requestParams.clear();
        // All five filter keys are always put into the map, even when their values are empty,
        // along with the current pageNum and pageSize.
        requestParams.put("type", changeTypeNo);
        requestParams.put("serviceType", changeReasonNo);
        requestParams.put("serviceOrderNo", relationOrderNo);
        requestParams.put("createTimeStart", beginTime);
        requestParams.put("createTimeEnd", endTime);
        purchaseOrderPresenter.reqDiscountListPurchaseOrder(pageNum,pageSize,requestParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            // 101 pairs this result with the screening activity opened from onClick. Each filter
            // field takes whatever the returned extras hold under its key.
            if (101 == requestCode) {
                Bundle parasBundle = data.getExtras();
                changeTypeName = parasBundle.getString("changeTypeName");
                changeTypeNo = parasBundle.getString("changeTypeNo");
                changeReasonName = parasBundle.getString("changeReasonName");
                changeReasonNo = parasBundle.getString("changeReasonNo");
                relationOrderNo = parasBundle.getString("relationOrderNo");
                beginTime = parasBundle.getString("beginTime");
                endTime = parasBundle.getString("endTime");
                // autoRefresh fires the refresh listener, which requests page 1 with the new
                // filters. Setting pageNum here as well keeps it at 1 even before that listener
                // runs.
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        }
    }

    @OnClick({R.id.ll_select, R.id.tv_discount_gz})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select://跳转筛选
                // The app bar is collapsed before the filter screen opens.
                appBarLayout.setExpanded(false);
                Intent intent = new Intent();
                // The current filter values are passed so the screening activity can start from
                // them and return them, changed or not, under the same keys.
                bundle = new Bundle();
                bundle.putString("changeTypeName", changeTypeName);
                bundle.putString("changeTypeNo", changeTypeNo);
                bundle.putString("changeReasonName", changeReasonName);
                bundle.putString("changeReasonNo", changeReasonNo);
                bundle.putString("relationOrderNo", relationOrderNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                goActivityForResult("/integral/MyDiscountScreenAct", bundle, 101);
                // The custom transition must be applied right after starting the activity to
                // replace the default animation.
                overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);
                break;
            case R.id.tv_discount_gz:
                //跳转优惠金规则
                if(goodsDetails == null || TextUtils.isEmpty(goodsDetails.getDiscountRuleUrl())) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("title", "优惠金规则");
                bundle.putString("content", goodsDetails.getDiscountRuleUrl());
                goActivity("/apppages/AboutUsAct", bundle);
                break;

        }
    }

    @Override
    public void showPurchaseOrders(DiscountListPurchaseOrderInfo.Data response) {
        // A null response leaves the list, totals and paging state unchanged.
        if(response == null)
            return;
        tvBlanceInAmount.setText(response.getInAmount());//收入金额
        tvBlanceOutAmount.setText(response.getOutAmount());//支出金额
        discountRecords = response.getDiscountRecordData();
        List<DiscountListPurchaseOrderInfo.Data.DiscountRecordData> list = response.getDiscountRecordData();
        if (null != list && !list.isEmpty()) {
            // Any end footer left by an earlier empty page is removed first, and the success
            // layout replaces an earlier empty layout.
            listView.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();
            // A page with data clears maxPage, so the next load-more moves on to pageNum + 1
            // again.
            maxPage = -1;
            // Page 1 replaces the adapter's contents and reattaches it, and later pages append.
            // For example, after a refresh, page 1 with 10 records shows 10, and page 2 with 4
            // more shows 14.
            if(pageNum == 1) {
                recordAdapter.replaceAll(list);
                listView.setAdapter(recordAdapter);
            } else {
                recordAdapter.addAll(list);
            }

            discountRecords = recordAdapter.getData();
            recordAdapter.notifyDataSetHasChanged();
        } else {
            // An empty page 1 shows the full empty layout. An empty later page keeps the loaded
            // rows and shows the footer instead.
            if(pageNum == 1) {
                maxPage = pageNum;
                statusLayoutManager.showEmptyLayout();
            } else {
                maxPage = pageNum;
                // The footer is removed before it is added, so repeated empty load-more results
                // never stack more than one copy.
                listView.removeFooterView(emptyView);
                listView.addFooterView(emptyView);
            }
        }
    }

}
