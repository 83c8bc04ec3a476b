/*
 * Shows one order's serial-number records in a full-width dialog anchored to the bottom of the
 * screen, loading them a page at a time into a ListView. The constructor builds the views and
 * requests page 1 from the presenter. The presenter answers through the two callbacks, which
 * either fill the adapter or record the page to retry. The load-more listener and those callbacks
 * share pageNo and mTempcurrPage, so a page that fails or comes back empty is requested again on
 * the next pull.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TransferSnAdapter;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.presenter.transfer.TransferSnAndDeliverCallback;
import com.albeza.albeza_v2.presenter.transfer.TransferSnAndDeliverListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = TransferSnAndDeliverListPresenter.class)
public class TransferListMoreDeliverSnShowDialog extends Dialog implements TransferSnAndDeliverCallback {
    private Display display;
    private Context mContext = null;
    private View inflaterLayout;
    /**
     * Read by the close handler, and nothing in this class sets it to false, so a close click
     * dismisses the dialog.
     */
    private boolean isDismissOnclick = true;
    private int pageNo = 1;
    /**
     * Page to retry on the next load-more, or -1 when the last request returned data and the
     * following page should be fetched.
     */
    private int mTempcurrPage = -1;
    private int pageSize = 10;
    private ImageView iv_close;
    private SmartRefreshLayout refreshLayout;
    private ListView lv_data;
    private TextView tv_title1, tv_title2;
    private TransferSnAdapter listAdapter;
    private String mOrderNo = "";
    private List<String> groupEntities = new ArrayList<>();
    @InjectPresenter
    TransferSnAndDeliverListPresenter mMoreListTransferSnAndDeliverPresenter;

    public TransferListMoreDeliverSnShowDialog(Context context, String orderNo) {
        super(context, R.style.ActionSheetDialogStyle);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Window window = this.getWindow();// 获取窗口对象
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = (ViewGroup.LayoutParams.MATCH_PARENT); // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度

        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置

        mContext= context;
        mOrderNo = orderNo;
        // Inflated in the constructor so the views exist for setCloseListener and the callbacks
        // before the dialog is shown.
        inflaterLayout = LayoutInflater.from(context).inflate(R.layout.dialog_dev_more_list_deliversn_layout, null);
        // 布局最小宽度设为屏幕宽度
        inflaterLayout.setMinimumWidth(display.getWidth());
        iv_close =  inflaterLayout.findViewById(R.id.iv_close);
        refreshLayout =  inflaterLayout.findViewById(R.id.refreshLayout);
        lv_data =  inflaterLayout.findViewById(R.id.lv_data);
        tv_title1 = inflaterLayout.findViewById(R.id.tv_title1);
        tv_title2 = inflaterLayout.findViewById(R.id.tv_title2);

        mMoreListTransferSnAndDeliverPresenter = new TransferSnAndDeliverListPresenter();
        // Page 1 is requested during construction, before show(). listAdapter is created further
        // down and is only attached to lv_data when a first page arrives.
        reqlistDeliverSnByOrderSn();
        // Pull-to-refresh is off, so only load-more drives paging; the refresh listener restarts
        // at page 1 if refresh is enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNo = 1;
                reqlistDeliverSnByOrderSn();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 loads, mTempcurrPage is -1 and this asks for page 3. If
                // page 3 fails or is empty, mTempcurrPage becomes 3 and the next pull asks for
                // page 3 again.
                if (mTempcurrPage == -1) {
                    pageNo++;
                } else {
                    pageNo = mTempcurrPage;
                }
                reqlistDeliverSnByOrderSn();
                refreshLayout.finishLoadMore(1000);
            }
        });
        listAdapter = new TransferSnAdapter(mContext);
        // Starts in two-column mode, and the first page of data then decides the real mode.
        listAdapter.setShowTwoColumn(true);
    }

    /**
     * Sends the order number both as an argument and in the parameter map, along with the current
     * pageNo and a page size of 10.
     */
    private void reqlistDeliverSnByOrderSn() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.clear();
        paramMap.put("orderNo", mOrderNo);
        mMoreListTransferSnAndDeliverPresenter.onPageLoad(this, "" + mOrderNo, pageNo, pageSize, paramMap);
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
        // Scaling by 1.0 keeps the full screen width, so a 1080 px screen gives 1080 px;
        // setAttributes below applies it.
        lp.width = (int) (width * 1.0f); // 宽度为屏幕宽度
        getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        getWindow().setAttributes(lp);
    }

    /**
     * 设置弹框的关闭事件
     */
    public TransferListMoreDeliverSnShowDialog setCloseListener(final View.OnClickListener listener) {

        // The close icon has no handler until this method is called. The caller's listener runs
        // first, then the dialog is dismissed, then the click is reported to the analytics helper.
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
    public void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> dataBeans) {
        // A null or empty page keeps the current rows and marks pageNo for retry.
        if (dataBeans == null || dataBeans.isEmpty()) {
            mTempcurrPage = pageNo;
            return;
        }
        mTempcurrPage = -1;
        // Only page 1 chooses the column layout and replaces the rows; later pages append.
        // Example: if any record on page 1 has a non-empty deliverSn, tv_title2 is shown and two
        // columns are used. If every deliverSn is empty, the second header is hidden and one
        // column is used.
        if (pageNo == 1) {
            boolean showSecond = false;
            for (int i = 0; i < dataBeans.size(); i++) {
                ListTransferSnAndDeliverDataBean bean = dataBeans.get(i);
                String deliverSn = bean.getDeliverSn();
                String sn = bean.getSn();
                if (!TextUtils.isEmpty(deliverSn)) {
                    showSecond = true;
                }

            }
            if (showSecond) {
                tv_title2.setVisibility(View.VISIBLE);
            } else {
                tv_title2.setVisibility(View.GONE);
            }
            listAdapter.setShowTwoColumn(showSecond);
            listAdapter.replaceAll(dataBeans);
            lv_data.setAdapter(listAdapter);
        } else {
            listAdapter.addAll(dataBeans);
        }

    }

    @Override
    public void showListTransferSnAndDeliverFaile(String errorMsg) {
        // Marks the failed page for retry and shows the error text as a short toast.
        mTempcurrPage = pageNo;
        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
