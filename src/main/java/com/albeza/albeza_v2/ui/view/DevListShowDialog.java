/*
 * Shows, inside a dialog 80% of the screen wide, a paged list of strings for one order number. The
 * constructor inflates the layout and at once asks SnListPresenter for page 1. The presenter
 * answers through showSnListSuccess or showSnListFailed, which switch between the list and the
 * no-data text and feed the inner single-group adapter. Only load-more is enabled, and each
 * load-more moves pageNo forward before the next request. The close icon is wired up only by
 * setCloseListener.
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
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.mvp.SnListPresenter;
import com.albeza.albeza_v2.mvp.SnListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(presenter = SnListPresenter.class)
public class DevListShowDialog extends Dialog implements SnListView {

    private Context mContext = null;
    /**
     * Never reassigned in this class, so a close click dismisses the dialog.
     */
    private boolean isDismissOnclick = true;
    private View inflaterLayout;
    private TextView title;
    private ImageView iv_close;
    private SmartRefreshLayout refreshLayout;
    private CommonLinerRecyclerView listView;
    private TextView tv_no_data;
    /**
     * Page to request next. It starts at 1 and is changed by the refresh, load-more and failure
     * handlers.
     */
    private int pageNo = 1;
    /**
     * -1 makes load-more advance pageNo by one; any other value is used directly as the page to
     * request.
     */
    private int mTempcurrPage = -1;
    private int pageSize = 10;
    private String mOrderNo = "";
    private List<String> groupEntities = new ArrayList<>();

    @InjectPresenter
    SnListPresenter listPurchaseOrderSnPresenter;
    private DevListShowAdapter adapter;

    public DevListShowDialog(final Context context, String orderNo) {
        super(context);
        this.mContext = context;
        this.mOrderNo = orderNo;
        // Inflated here rather than in onCreate so the views exist for the first request and for
        // setCloseListener before the dialog is shown. onCreate only installs this layout.
        inflaterLayout = LayoutInflater.from(context).inflate(R.layout.dialog_dev_list_layout, null);
        title = inflaterLayout.findViewById(R.id.title);
        iv_close = inflaterLayout.findViewById(R.id.iv_close);
        refreshLayout = inflaterLayout.findViewById(R.id.refreshLayout);
        listView = inflaterLayout.findViewById(R.id.rv_list);
        tv_no_data = inflaterLayout.findViewById(R.id.tv_no_data);
        // Created here, before reqlistPurchaseOrderSn runs, so the constructor's request has a
        // presenter.
        listPurchaseOrderSnPresenter = new SnListPresenter();
        adapter = new DevListShowAdapter(mContext);
        listView.setAdapter(adapter);
        // The page-1 request goes out as soon as the dialog is built, before show().
        reqlistPurchaseOrderSn();
        // The two booleans set the refresh layout's behavior before listeners are attached.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down starts again from page 1, and that page's success replaces the list.
                pageNo = 1;
                reqlistPurchaseOrderSn();
                // The indicator closes after a fixed 1000 ms delay, whenever the response arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (mTempcurrPage == -1){
                    // From the initial pageNo 1, the first load-more requests page 2.
                    pageNo++;
                }else{
                    pageNo = mTempcurrPage;
                }
                reqlistPurchaseOrderSn();
                // As with refresh, the indicator closes after 1000 ms regardless of the response.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }
    private void reqlistPurchaseOrderSn() {
        // Results come back through this dialog's SnListView methods.
        listPurchaseOrderSnPresenter.onPageAction(this, mOrderNo,
                pageNo, pageSize);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflaterLayout);
        // Touches outside the dialog do not cancel it.
        this.setCanceledOnTouchOutside(false);
        //获取屏幕宽度
        Window regWindow = this.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        regWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int spaceWidth = dm.widthPixels;
        //设置Dialog宽度
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // A 1080 px wide screen gives an 864 px dialog.
        lp.width = (int) (spaceWidth * 0.8f);
        this.getWindow().setAttributes(lp);
    }

    /**
     * Returns this for chaining. On a click the caller's listener runs first, then the dialog
     * dismisses, then the click goes to the analytics helper.
     */
    public DevListShowDialog setCloseListener(final View.OnClickListener listener) {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(listener != null){
                    listener.onClick(v);
                }
                if(isDismissOnclick){
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    @Override
    public void showSnListFailed(String msg) {
        // A failed load-more keeps the loaded items and steps the page number back; a failed
        // first page hides the list and shows the no-data text.
        if (pageNo > 1){
            // The next load-more then asks for the same page again: a failed page 3 leaves pageNo
            // at 2, and the next load-more requests 3.
            pageNo--;
            return;
        }
        refreshLayout.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSnListSuccess(List<String> data) {
        // An empty later page leaves the list as it is and does not step pageNo back, so the next
        // load-more asks for the page after it.
        if (data.size() == 0){
            if (pageNo == 1){
                refreshLayout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }
            return;
        }

        refreshLayout.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);
        if (pageNo == 1) {
            // The old list is cleared and then the reference is replaced, so from here on
            // groupEntities is the list the presenter passed, and later pages are appended into
            // it.
            groupEntities.clear();
            groupEntities = data;
        } else {
            groupEntities.addAll(data);
        }
        // setList copies the items into the adapter's own list, so the adapter does not share
        // groupEntities.
        adapter.setList(groupEntities);
    }
    /**
     * Single-group adapter without header or footer: each string becomes one child row, shown in
     * tv_dev_sn.
     */
    private class DevListShowAdapter extends GroupedRecyclerViewAdapter{

        private List<String> mDatas = new ArrayList<>();

        public DevListShowAdapter(Context context) {
            super(context);
        }

        /**
         * 重置集合数据
         */
        public void setList(List<String> subDatas) {
            // A null list is ignored and the current rows stay. Otherwise the rows are replaced by
            // a copy and the view is refreshed.
            if (subDatas != null) {
                mDatas.clear();
                mDatas.addAll(subDatas);
                notifyDataSetChanged();
            }
        }

        /**
         * 添加多成员项数据
         */
        public void addAll(List<String> subDatas) {
            // Appends rather than replaces; a null list is ignored.
            if (subDatas != null) {
                mDatas.addAll(subDatas);
                notifyDataSetChanged();
            }
        }
        /**
         * 获取List
         */
        public List<String> getList() {
            return mDatas;
        }

        /**
         * 获取List
         */
        public List<String> getDatas() {
            return mDatas;
        }

        @Override
        public void removeAll() {
            mDatas.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            // Exactly one group, so childPosition indexes mDatas directly in
            // onBindChildViewHolder.
            return 1;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return mDatas.size();
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return false;
        }

        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        @Override
        public boolean hasFooter(int groupPosition) {
            return false;
        }

        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            holder.setText(R.id.tv_dev_sn, mDatas.get(childPosition));
        }

        @Override
        public int getHeaderLayout(int viewType) {
            return 0;
        }

        @Override
        public int getFooterLayout(int viewType) {
            return 0;
        }

        @Override
        public int getChildLayout(int viewType) {
            return R.layout.item_dev_list_show;
        }
    }
}
