/*
 * Shows a paged list of activity items for the module named in the launch bundle, and sends a
 * tapped item to a mini program, a goods purchase screen, an image screen or a rich-text web
 * screen. Pull-to-refresh and load-more on the SmartRefreshLayout both go through
 * requestActiveList, which sends pageNum, pageSize and moduleNo to the list presenter. The
 * presenter answers through showModelDescList, which replaces or appends adapter rows and sets
 * nextPage for the next load-more. Goods items take a second path: the goods presenter is asked
 * for details, and showGoodsDetails opens the purchase screen. eventOnClick relies on
 * statusLayoutManager already having been created by initView.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ModelDescAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.mvp2.ModelDescListPresenter;
import com.albeza.albeza_v2.mvp2.ModelDescListView;
import com.albeza.albeza_v2.mvp3.GoodsDetailsPresenter;
import com.albeza.albeza_v2.mvp3.GoodsDetailsView;
import com.albeza.albeza_v2.util.MiniProgramUtil;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 更多精彩活动
 */
@Route(path = "/home/MoreActiviesAct")
@RequiresPresenter(presenter = {ModelDescListPresenter.class, GoodsDetailsPresenter.class})
public class MoreActiviesAct extends BaseMvpActivity implements ModelDescListView, GoodsDetailsView {
    @InjectPresenter
    private ModelDescListPresenter presenter;
    @InjectPresenter
    GoodsDetailsPresenter goodsPresenter;
    private List<String> titleList = new ArrayList<>();
    @BindView(R.id.refreshLayout_modulelist)
    SmartRefreshLayout refreshLayoutModulelist;
    // Read from the bundle in initData and sent with every list request.
    private String moduleNo = "";
    private String title = "";
    private int pageNum = 1;
    private int pageSize = 10;
    // Set to -1 after a page that has rows, and to the current pageNum after an empty page, so
    // load-more either moves on one page or asks for the same page again.
    private int nextPage = 1;

    private StatusLayoutManager statusLayoutManager;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lv_more_actives_manager)
    ListView lvMoreActivesManager;
    ModelDescAdapter adapter;
    // Reused for every list request; only the moduleNo key is written, and it is overwritten each
    // time.
    Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected void eventOnClick() {
        initRefreshLayout();
        statusLayoutManager.getEmptyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                pageNum++;
                // Starts a refresh after 500 ms, which runs onRefresh below, and onRefresh sets
                // pageNum to 1 before it requests.
                refreshLayoutModulelist.autoRefresh(500);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private Map<String, Object> goodsParams = new HashMap<>();

    private void initRefreshLayout() {
        refreshLayoutModulelist.setEnableRefresh(true);
        refreshLayoutModulelist.setEnableLoadMore(true);
        refreshLayoutModulelist.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returned rows, so nextPage is -1 and this asks for page 3; if
                // page 3 comes back empty, nextPage becomes 3 and the next load-more asks for page
                // 3 again.
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }

                requestActiveList();
                // Closes the footer after 1000 ms, whether or not the response has arrived.
                refreshLayoutModulelist.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (adapter != null) {
                    // Removes the old rows before page 1 is requested again.
                    adapter.clear();
                }

                pageNum = 1;
                requestActiveList();
                refreshlayout.finishRefresh(1000);
            }
        });
    }


    @Override
    protected void initData() {

        moduleNo = bundle.getString("moduleNo");
        title = bundle.getString("title");
        // A missing title shows as the text "null", because the null is joined to an empty string.
        tvTitle.setText("" + title);
        // Created before the first refresh so onRefresh and showModelDescList find it; the list
        // view is only given it when page 1 returns rows.
        adapter = new ModelDescAdapter(mContext);
        refreshLayoutModulelist.autoRefresh(500);

        lvMoreActivesManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                ModelDescListRsBean.DataBean itemBean = adapter.getItem(i);
                //更多精选活动
                if (itemBean != null) {
                    jumpByType(itemBean, "canps_query");

                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    private void requestActiveList() {
        requestParams.put("moduleNo", moduleNo);
        presenter.reqModelDescListData(pageNum, pageSize, requestParams);
    }

    // JumpContent is used both as the query passed on to the mini program, image and web screens
    // and as the goods number. A null or unknown jumpType falls through to the rich-text web
    // screen.
    public void jumpByType(ModelDescListRsBean.DataBean itemBean, String mJumpFlag) {
        String title = itemBean.getTitle();
        String canps_query = itemBean.getJumpContent();
        String goodsNo = itemBean.getJumpContent();
        String jumpType = itemBean.getJumpType();
        String appletId = itemBean.getJumpAppletId();

        if ("wxapplet".equals(jumpType)) {
            MiniProgramUtil.openMiniProgram(mContext, appletId, canps_query);
        } else if ("goodsDetail".equals(jumpType)) {
            requestGoodsDetails(goodsNo);
        } else if ("img".equals(jumpType)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("canps_query", canps_query);
            bundle.putString("intent_flag", mJumpFlag);
            goActivity("/apppages/ShowImageAct", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("canps_query", canps_query);
            bundle.putString("intent_flag", mJumpFlag);
            goActivity("/config/path/WebViewRichTxtAct", bundle);
        }
    }

    private void requestGoodsDetails(String goodsNo) {
        // With no goods number, no request is sent and the tap does nothing more.
        if (TextUtils.isEmpty(goodsNo)) {
            return;
        }
        // The shared map is cleared so that no earlier entries are sent with this request.
        goodsParams.clear();
        goodsPresenter.reqGoodsDetails(goodsNo, goodsParams);
    }

    @Override
    protected void initView() {
        // Wraps the list view so that an empty result can replace it with this message.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvMoreActivesManager, "查询数据不存在");
    }

    @Override
    public void showModelDescList(List<ModelDescListRsBean.DataBean> datas, int nextPage) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(datas));
        // A null or empty page stores its own number in nextPage. On page 1 the whole empty layout
        // is shown; on a later page the rows already loaded stay and the adapter is given the
        // no-data view.
        if (datas == null || datas.isEmpty()) {
            this.nextPage = pageNum;
            if (this.nextPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                StatusLayoutFactory.setNoDataView(adapter);
            }
            return;
        }

        statusLayoutManager.showSuccessLayout();

        // -1 tells onLoadMore to move on to pageNum + 1.
        this.nextPage = -1;
        // Page 1 replaces every row and attaches the adapter to the list view; later pages are
        // added to the end.
        if (pageNum == 1) {
            adapter.replaceAll(datas);
            lvMoreActivesManager.setAdapter(adapter);
        } else {
            adapter.addAll(datas);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_more_actives;
    }

    @Override
    protected String setTitle() {
        return "精彩活动";
    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean goodsDetailsInfo) {
        // A null result is replaced with an empty bean, so the purchase screen still opens.
        if (goodsDetailsInfo == null) {
            goodsDetailsInfo = new GoodsDetailsInfo.DataBean();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods_details_info", goodsDetailsInfo);
        bundle.putString("purchType", "0");
        goActivity("/home/DevPurchaseDetailsActivity", bundle);
    }
}
