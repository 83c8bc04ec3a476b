/*
 * Shows a paged list of delivery serial numbers for one order inside a dialog. The constructor
 * inflates the layout, creates the presenter and requests page one at once, so loading starts
 * before the dialog is shown. Results come back through showDeliverSnListSuccess or
 * showDeliverSnListFailed. Reaching the list end requests the next page of pageSize items, which
 * is appended to groupEntities and copied into the single-group adapter. onCreate sets the content
 * and sizes the window, and the close icon responds only after setCloseListener is called.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.h.list.DeliverSnListPresenter;
import com.albeza.albeza_v2.h.list.DeliverSnListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

@RequiresPresenter(presenter = DeliverSnListPresenter.class)
public class TransferListDeliverSnShowDialog extends Dialog implements DeliverSnListView {
    private View inflaterLayout;
    private TextView title;

    private ImageView iv_close;
    private Context mContext = null;
    /**
     * 1-based page number sent with each request. Page 1 means the next result replaces the list
     * instead of extending it.
     */
    private int pageNo = 1;

    private String mOrderNo = "";            // 订单号
    private TextView tv_no_data;
    /**
     * While this is -1, each load-more advances pageNo by one. Any other value is requested as the
     * page instead.
     */
    private int mTempcurrPage = -1;
    private CommonLinerRecyclerView listView;
    private SmartRefreshLayout refreshLayout;
    private DevListShowAdapter adapter;
    private int pageSize = 10;
    private boolean isDismissOnclick = true;
    /**
     * Rows gathered across pages so far. The adapter keeps its own copy.
     */
    private List<String> groupEntities = new ArrayList<String>();
    @InjectPresenter
    DeliverSnListPresenter listDevTransferOrderDeliverSnPresenter;
    public TransferListDeliverSnShowDialog(Context context,  String orderNo) {
        super(context);
        this.mContext = context;
        this.mOrderNo = orderNo;
        inflaterLayout = LayoutInflater.from(context).inflate(R.layout.dialog_dev_list_deliversn_layout, null);
        title = inflaterLayout.findViewById(R.id.tv_dialog_title);
        iv_close = inflaterLayout.findViewById(R.id.iv_close);
        refreshLayout = inflaterLayout.findViewById(R.id.refreshLayout);
        listView = inflaterLayout.findViewById(R.id.rv_list);//列表
        tv_no_data = inflaterLayout.findViewById(R.id.tv_no_data);
        // Created directly and stored in the injected field so that requests can be sent from the
        // constructor.
        listDevTransferOrderDeliverSnPresenter = new DeliverSnListPresenter();
        adapter = new DevListShowAdapter(mContext);
        listView.setAdapter(adapter);
        title.setText("发货号");
        reqlistPurchaseOrderSn();
        // Pull-to-refresh is switched off, so the load-more gesture at the list end drives paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                reqlistPurchaseOrderSn();
                // Ends the animation after 1000 ms, whether or not a response has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mTempcurrPage == -1) {
                    pageNo++;
                } else {
                    // Requests the stored page rather than the next one.
                    pageNo = mTempcurrPage;
                }
                reqlistPurchaseOrderSn();
                // Like the refresh case, this ends the animation after 1000 ms regardless of the
                // response.
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    private void reqlistPurchaseOrderSn() {
        // Sends this view, the order number, the current page and the page size. The presenter
        // answers through the two show methods below.
        listDevTransferOrderDeliverSnPresenter.dispatch(this,mOrderNo,pageNo,pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the layout inflated in the constructor, whose views may already hold data.
        setContentView(inflaterLayout);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
        int width = d.widthPixels;

        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值

        // For example, a 1080 px wide screen gives an 864 px wide dialog.
        p.width = (int) (width * 0.8); // 宽度设置为屏幕的0.8

        getWindow().setAttributes(p);

    }

    /**
     * Until this is called, the close icon has no click handler. Returns this so calls can be
     * chained.
     */
    public TransferListDeliverSnShowDialog setCloseListener(final android.view.View.OnClickListener listener) {
        iv_close.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // isDismissOnclick starts true, so the dialog closes after the caller's listener
                // runs.
                if (isDismissOnclick) {
                    TransferListDeliverSnShowDialog.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    @Override
    public void showDeliverSnListFailed(String message) {
        // A failure on any page hides the list and shows the empty text. The message is not
        // displayed.
        refreshLayout.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeliverSnListSuccess(List<String> dataBean) {

        // dataBean must not be null, since its size is read directly.
        if (dataBean.size() == 0) {//没有数据

            // An empty later page leaves the rows already shown unchanged.
            if (pageNo == 1) {
                refreshLayout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }
        } else {//有数据
            refreshLayout.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            if (pageNo == 1) {
                groupEntities.clear();
                // The received list becomes groupEntities, so later pages are appended to it.
                groupEntities = dataBean;
            } else {
                groupEntities.addAll(dataBean);
            }
            // setList copies into the adapter's own list and redraws. For example, pages of 10 and
            // 4 give 14 rows.
            adapter.setList(groupEntities);
        }
    }

    /**
     * Adapter with a single group and no header or footer, so childPosition indexes mDatas
     * directly.
     */
    private class DevListShowAdapter extends GroupedRecyclerViewAdapter {

        private List<String> mDatas = new ArrayList<>();

        public DevListShowAdapter(Context context) {
            super(context);
        }

        @Override
        public int getGroupCount() {
            return 1;
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return false;
        }

        @Override
        public boolean hasFooter(int groupPosition) {
            return false;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return mDatas.size();
        }

        @Override
        public int getHeaderLayout(int viewType) {
            // Never inflated, since hasHeader and hasFooter both return false.
            return 0;
        }

        @Override
        public int getFooterLayout(final int viewType) {
            return 0;
        }

        @Override
        public int getChildLayout(final int viewType) {
            return R.layout.item_dev_list_show;
        }

        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {


        }

        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, final int groupPosition) {


        }

        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
            // Each row shows one serial number in tv_dev_sn.
            holder.setText(R.id.tv_dev_sn, mDatas.get(childPosition));
        }

        public void addAll(List<String> subDatas) {
            // A null list is ignored. Otherwise the items are appended and the list redraws.
            if (subDatas != null) {
                mDatas.addAll(subDatas);
                notifyDataSetChanged();
            }
        }
        public List<String> getDatas() {
            return mDatas;
        }

        public List<String> getList() {
            return mDatas;
        }

        @Override
        public void removeAll() {
            mDatas.clear();
            notifyDataSetChanged();
        }

        public void setList(List<String> subDatas) {
            // A null list leaves the rows as they are. Otherwise the rows are replaced with a copy
            // of subDatas.
            if (subDatas != null) {
                mDatas.clear();
                mDatas.addAll(subDatas);
                notifyDataSetChanged();
            }
        }


    }
}
