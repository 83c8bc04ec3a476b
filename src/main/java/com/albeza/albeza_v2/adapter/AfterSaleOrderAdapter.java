/*
 * Shows a flat list of after-sale records in a grouped RecyclerView by declaring one group with no
 * header or footer, whose children are the entries of datas. Callers fill that list through
 * setList, addAll or removeAll, and each of these refreshes the whole adapter.
 * onBindChildViewHolder turns each record's status code, together with the orderType fixed at
 * construction, into a status label and an optional action button. showConfirmDialog keeps one
 * CustomDialog for the adapter's lifetime and passes the record the user confirms to the listener
 * given in the constructor.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.AfterSaleInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * 功能描述: 售后订单adapter
 */
public class AfterSaleOrderAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Backing list for the single group. getDatas and getList both return this same instance, so a
     * caller that changes it directly must refresh the adapter itself.
     */
    private List<AfterSaleInfo.DataBeanX.DataBean> datas = new ArrayList<>();

    /**
     * Only the value "purchase_order" turns the action button on for pending records. Any other
     * value, including "devpur", leaves the button hidden.
     */
    private String orderType = "";
    private OnAfterSaleOperateListener clickListener;
    /**
     * Created on the first showConfirmDialog call and reused afterwards. Its title and gravity are
     * set only once, while the message and both buttons are replaced on every call.
     */
    private CustomDialog dialog;

    public AfterSaleOrderAdapter(Context context, String type, OnAfterSaleOperateListener listener) {
        super(context);
        this.orderType = type;
        this.clickListener = listener;

    }

    /**
     * Each call installs new button listeners, so OK always reports the data passed in the most
     * recent call. Cancel only dismisses the dialog. clickListener must be non-null by the time OK
     * is pressed.
     */
    public void showConfirmDialog(final String tips, final AfterSaleInfo.DataBeanX.DataBean data) {
        if (dialog == null) {
            dialog = new CustomDialog(mContext);
            dialog.setTitles("").setMsgGravity(Gravity.CENTER);
        }
        if (dialog != null) {
            dialog.setMessage(tips);
            dialog.setNegativeButton(mContext.getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).setPositiveButton(mContext.getResources().getString(R.string.ok), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    clickListener.onOperate(data);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).show();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * 添加一个集合至数据集中
     */
    public void addAll(List<AfterSaleInfo.DataBeanX.DataBean> list) {
        // A null list is ignored and nothing is refreshed. Otherwise the new items go after the
        // existing ones.
        if (list != null) {
            this.datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every row belongs to group 0, so groupPosition is ignored and the child count equals the
        // list size.
        return datas.size();
    }

    public List<AfterSaleInfo.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    public List<AfterSaleInfo.DataBeanX.DataBean> getList() {
        return datas;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_purchase_order;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        // With exactly one group, childPosition in onBindChildViewHolder can index datas directly.
        return 1;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        AfterSaleInfo.DataBeanX.DataBean data = datas.get(childPosition);
        TextView stv_order_no = (TextView) holder.get(R.id.stv_order_no);
        stv_order_no.setText("售后编号：" + data.getOrder_no());
        TextView tv_order_no_status = (TextView) holder.get(R.id.tv_order_no_status);
        holder.setText(R.id.tv_order_content, data.getG_name());
        holder.setText(R.id.tv_order_price, "¥" + data.getPrice());
        holder.setText(R.id.tv_order_amount, "x" + data.getNum());
        final Button btn_order_opera = (Button) holder.get(R.id.btn_order_opera);

        // A null status becomes the empty string so the switch cannot throw on it. The empty
        // string then falls into the default branch and shows as cancelled.
        String status = data.getStatus() == null ? "" : data.getStatus();

        String name = "";
        String statusText;
        // Statuses "0" and "1" count as pending, "2" as processed, and anything else as cancelled.
        // Every branch hides the button first, so a recycled holder never keeps the previous row's
        // visibility. For example, status "1" with orderType "purchase_order" ends visible with
        // the cancel-application label, while the same status with "devpur" stays hidden.
        switch (status) {
            case "0":
            case "1":
                btn_order_opera.setVisibility(View.GONE);
                if ("purchase_order".equals(orderType)) {
                    btn_order_opera.setVisibility(View.VISIBLE);
                    name = "取消申请";
                } else if ("devpur".equals(orderType)) {
                    //设备采购不支持取消申请的
                }
                statusText = "待处理";
                break;
            case "2":
                btn_order_opera.setVisibility(View.GONE);
                statusText = "已处理";
                break;
            default:
                btn_order_opera.setVisibility(View.GONE);
                statusText = "已取消";
                break;
        }
        tv_order_no_status.setText("售后状态：" + statusText);

        ImageView iv_order_device = (ImageView) holder.get(R.id.iv_order_device);
        // Glide shows the placeholder image until the record's image has loaded.
        Glide.with(mContext).load(data.getImg_url()).placeholder(R.mipmap.item_dev_img).into(iv_order_device);

        // name is set only for pending rows of a purchase order, so only those rows get new button
        // text and a new listener. Every other row has its button hidden. The listener installed
        // here reports the click to Sensors analytics.
        if (!TextUtils.isEmpty(name)) {
            btn_order_opera.setText(name);
            btn_order_opera.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * 删除所有
     */
    @Override
    public void removeAll() {
        // Clears the list and refreshes even when the list is already empty.
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置一个集合至数据集中
     */
    public void setList(List<AfterSaleInfo.DataBeanX.DataBean>
                                list) {
        // A null list leaves the current data untouched. Otherwise the contents are replaced in
        // place, so the instance returned by getDatas stays the same object.
        if (list != null) {
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Because this interface extends View.OnClickListener, an implementer must also supply
     * onClick. The adapter itself calls only onOperate.
     */
    public interface OnAfterSaleOperateListener extends View.OnClickListener {
        void onOperate(AfterSaleInfo.DataBeanX.DataBean data);
    }
}
