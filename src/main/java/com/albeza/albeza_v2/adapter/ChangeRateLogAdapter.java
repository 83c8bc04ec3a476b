/*
 * Binds each rate-change log record into a row of the item_changerate_list layout. SuperAdapter
 * holds the item list and calls onBind once per row. The adapter copies the record's fields into
 * text views and turns its status code into a label, and only one status code reveals the remark
 * container.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.util.ValueUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ChangeRateLogAdapter extends SuperAdapter<ListTerminalChangeRateLogRsBean.DataBean> {

    private Context context;

    public ChangeRateLogAdapter(Context context) {
        super(context, null, R.layout.item_changerate_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ListTerminalChangeRateLogRsBean.DataBean dataBean) {
        // Null records are skipped without touching any view in the row.
        if (dataBean == null) return;
        holder.setText(R.id.tv_query, dataBean.getOutMerchantName());
        holder.setText(R.id.tv_merchinetype_value, dataBean.getHardwareModel());
        // When ValueUtils reports the legal-person name as empty, a dash is shown in place of
        // blank text; the other fields are passed through as they come.
        holder.setText(R.id.tv_merchinename_value, ValueUtils.isNotEmpty(dataBean.getLegalPersonName()) ? dataBean.getLegalPersonName() : "-");
        holder.setText(R.id.tv_merchinenum_value, dataBean.getMerchantNo());
        holder.setText(R.id.tv_update_type_value, dataBean.getChangeItemName());
        holder.setText(R.id.tv_beforechange_rate_value, dataBean.getOldBpName());
        holder.setText(R.id.tv_afterchange_value, dataBean.getNewBpName());
        holder.setText(R.id.tv_changetime_value, dataBean.getLastUpdateTime());//申请变更时间
        TextView tvStatusValue = holder.findViewById(R.id.tv_status_value);
        RelativeLayout rlRemarkContainer = holder.findViewById(R.id.rl_remark_container);
        // The remark container starts hidden on every bind, so a recycled row that showed it for
        // status 3 does not carry it over to another record.
        rlRemarkContainer.setVisibility(View.GONE);
        //是否生效（0处理中，1修改成功，2修改失败，3处理异常）
        String status = TextUtils.isEmpty(dataBean.getStatus()) ? "" : dataBean.getStatus();
        // A null or empty status becomes "", which falls to the default branch: blank label,
        // remark hidden.
        switch (status) {
            case "0":
                tvStatusValue.setText("处理中");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
            case "1":
                tvStatusValue.setText("修改成功");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
            case "2":
                tvStatusValue.setText("修改失败");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
            // Only status "3" reveals the remark container; any unknown code, such as "4", gets an
            // empty label.
            case "3":
                tvStatusValue.setText("处理异常");
                rlRemarkContainer.setVisibility(View.VISIBLE);
                break;
            default:
                tvStatusValue.setText("");
                rlRemarkContainer.setVisibility(View.GONE);
                break;

        }

    }


}
