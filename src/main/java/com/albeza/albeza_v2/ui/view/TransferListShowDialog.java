/*
 * Shows the serial-number strings of one order in a dialog 80% of the screen wide, loading them
 * page by page into a single-group RecyclerView. The constructor inflates the layout, attaches the
 * adapter and asks SnListPresenter for page 1. The presenter answers through showSnListSuccess or
 * showSnListFailed. Each page is added to groupEntities, and the whole accumulated list is then
 * copied into DevListShowAdapter, which renders one row per string. The load-more listener
 * advances pageNo before each later request.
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
import com.albeza.albeza_v2.h.list.SnListPresenter;
import com.albeza.albeza_v2.h.list.SnListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

@RequiresPresenter(presenter = SnListPresenter.class)
public class TransferListShowDialog extends Dialog implements SnListView {
    private Context mContext = null;
    private View inflaterLayout;
    private boolean isDismissOnclick = true;
    private TextView title;
    private int pageNo = 1;
    /**
     * Nothing in this class assigns mTempcurrPage, so it stays -1 and each load-more moves on to
     * the next page.
     */
    private int mTempcurrPage = -1;
    private int pageSize = 10;
    private ImageView iv_close;
    private CommonLinerRecyclerView listView;
    private SmartRefreshLayout refreshLayout;
    private TextView tv_no_data;
    private DevListShowAdapter adapter;
    private String mOrderNo = "";
    /**
     * Rows accumulated across pages. When page 1 arrives, this is replaced by the list object the
     * presenter passed in, so later pages append into that same object.
     */
    private List<String> groupEntities = new ArrayList<>();
    @InjectPresenter
    SnListPresenter listDevTransferOrderSnPresenter;

    public TransferListShowDialog(Context context, String orderNo) {
        super(context);
        mContext= context;
        mOrderNo = orderNo;
        inflaterLayout = LayoutInflater.from(context).inflate(R.layout.dialog_dev_list_layout, null);
        title = inflaterLayout.findViewById(R.id.tv_dialog_title);
        iv_close = inflaterLayout.findViewById(R.id.iv_close);
        refreshLayout = inflaterLayout.findViewById(R.id.refreshLayout);
        listView = inflaterLayout.findViewById(R.id.rv_list);
        tv_no_data = inflaterLayout.findViewById(R.id.tv_no_data);
        listDevTransferOrderSnPresenter = new SnListPresenter();
        adapter = new DevListShowAdapter(context);
        // The adapter is attached before any data arrives, so the list starts with zero rows.
        listView.setAdapter(adapter);
        title.setText("机具详情");
        // Page 1 is requested during construction, before the dialog is shown.
        reqlistPurchaseOrderSn();
        // Refresh is turned off, so only pulling up for more fires further requests; the refresh
        // listener would restart at page 1.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNo = 1;
                reqlistPurchaseOrderSn();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, a pull sets pageNo to 2 and requests it. The footer
                // animation is closed after 1000 ms, however long the response takes.
                if (mTempcurrPage == -1) {
                    pageNo++;
                } else {
                    pageNo = mTempcurrPage;
                }
                reqlistPurchaseOrderSn();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }
    private  void reqlistPurchaseOrderSn(){
        listDevTransferOrderSnPresenter.reqSnList(this,mOrderNo,pageNo,pageSize);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflaterLayout);
        setCanceledOnTouchOutside(false);
        // 获取对话框所在的窗体
        Window dialogWindow = getWindow();
        // 获取屏幕宽度
        DisplayMetrics metrics = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels; // 宽度

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: a 1080 px wide screen gives a width of 864 px; setAttributes applies the new
        // width.
        lp.width = (int) (width * 0.8f); // 宽度为屏幕宽度80%

        getWindow().setAttributes(lp);
    }

    /**
     * 设置弹框的关闭事件
     */
    public TransferListShowDialog setCloseListener(final View.OnClickListener listener) {

        // The close icon does nothing until this method is called. The caller's listener runs
        // first, then the dialog is dismissed because isDismissOnclick stays true, then the click
        // is reported to analytics. The method returns this so it can be chained after
        // construction.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (isDismissOnclick) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    @Override
    public void showSnListFailed(String desc) {
        // Any failure, even for a later page, hides the list container and shows the empty view;
        // desc is not displayed.
        refreshLayout.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSnListSuccess(List<String> dataBean) {
        if (dataBean.size() == 0) {
            // An empty first page shows the empty view. An empty later page changes nothing, so
            // the rows already loaded stay visible.
            if(pageNo==1){
                refreshLayout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }
        }else{
            refreshLayout.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            // Example: page 1 brings 10 strings, so groupEntities holds those 10. Page 2 brings 4,
            // groupEntities grows to 14, and setList clears the adapter and copies all 14.
            if(pageNo==1){
                groupEntities.clear();
                groupEntities=dataBean;
            }else{
                groupEntities.addAll(dataBean);
            }
            adapter.setList(groupEntities);
        }
    }

    /**
     * A flat list built on the grouped adapter: one group, no header or footer, and one child row
     * per string in mDatas.
     */
    private class DevListShowAdapter extends GroupedRecyclerViewAdapter {
        private List<String> mDatas = new ArrayList<>();

        public DevListShowAdapter(Context context) {
            super(context);
        }

        /**
         * @description:是否需要Header
         */
        @Override
        public boolean hasHeader(int groupPosition) {
            return false;
        }


        /**
         * @description:是否需要Footer
         */
        @Override
        public boolean hasFooter(int groupPosition) {
            return false;
        }

        /**
         * @description: Header的布局
         */
        @Override
        public int getHeaderLayout(int viewType) {
            // No header layout is supplied because hasHeader is false for every group; the same
            // holds for the footer below.
            return 0;
        }

        /**
         * @description: Footer的布局
         */
        @Override
        public int getFooterLayout(int viewType) {
            return 0;
        }

        /**
         * @description: Item的布局
         */
        @Override
        public int getChildLayout(int viewType) {
            return R.layout.item_dev_list_show;
        }

        /**
         * @description: 设置Header上的数据
         */
        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        /**
         * @description: 设置Footer上的数据
         */
        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        /**
         * @description: 设置Item上的数据
         */
        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            // With only one group, childPosition indexes mDatas directly, and its string is
            // written into tv_dev_sn.
            holder.setText(R.id.tv_dev_sn,mDatas.get(childPosition));
        }
        /**
         * 设置分组的个数
         */
        @Override
        public int getGroupCount() {
            // A single group keeps every string in one run of child rows.
            return 1;
        }

        /**
         * 设置每个分组下Item的个数
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            return mDatas.size();
        }

        /**
         * Copies the given strings into mDatas, so later changes to the caller's list do not reach
         * the adapter until setList is called again. A null list leaves the current rows in place.
         */
        public void setList(List<String> datas) {
            if (datas != null) {
                mDatas.clear();
                this.mDatas.addAll(datas);
                notifyDataSetChanged();
            }
        }

        /**
         * Appends to the existing rows without clearing them; a null list is ignored.
         */
        public void addAll(List<String> datas) {
            if (datas != null) {
                mDatas.addAll(datas);
                notifyDataSetChanged();
            }
        }

        @Override
        public void removeAll() {
            // Clears every row and redraws, leaving an empty list.
            mDatas.clear();
            notifyDataSetChanged();
        }

        /**
         * Both getters return the adapter's own list rather than a copy, so edits made through
         * them show after the next notifyDataSetChanged.
         */
        public List<String> getList() {
            return mDatas;
        }

        public List<String> getDatas() {
            return mDatas;
        }
    }
}
