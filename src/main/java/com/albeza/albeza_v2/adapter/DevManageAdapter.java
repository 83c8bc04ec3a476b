/*
 * Binds terminal records to rows whose extra controls depend on the current tab and on the
 * record's flags. On tab 0, a checkbox appears for records with changeActivity "1" and is ticked
 * when the record's SN is in checkedSns. On tab 1, a change-rate button appears for records whose
 * changeRate and useStatus are both "1". A blockchain detail button appears when the user's public
 * data has chain status enabled. Their shared container is hidden when both buttons are hidden.
 * Taps go to three separate listener interfaces, and the adapter never changes the selection
 * itself; the caller sends new state through setCheckedSns or setTabPosition, and each call
 * redraws.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevManageAdapter extends SuperAdapter<TerminalListRsBean.DataBean> {

    private Context context;

    private OnItemToChangeMRateListener onChangeRateListener;
    private OnItemToCheckListener onCheckListener;
    private OnItemToDetailListener onDetailListener;

    /**
     * Selection is matched by SN in onBind(); the list of indexes is only stored.
     */
    private List<Integer> checkedIndexes = new ArrayList<Integer>();
    /**
     * Selection is held as SNs, so a tick follows the terminal rather than the row index.
     */
    private List<String> checkedSns = new ArrayList<>();

    //当前Tab位置
    private int tabPosition = 0;

    public DevManageAdapter(Context context) {
        super(context, null, R.layout.item_dev_manage_all);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TerminalListRsBean.DataBean dataBean) {
        // A null item returns before any view is touched, so a recycled row keeps what it showed
        // before.
        if (dataBean == null) return;
        final String sn = dataBean.getSn();
        final CheckBox cbItemDevActiveCheck = holder.getView(R.id.cb_item_devactives_check);
        // For example, on tab 0 a record with changeActivity "1" and an SN in checkedSns shows a
        // ticked box. On tab 1, or with any other changeActivity, the box is hidden.
        if (tabPosition == 0 && "1".equals(dataBean.getChangeActivity())) {
            cbItemDevActiveCheck.setVisibility(View.VISIBLE);
            //选中
            if (checkedSns.size() > 0) {
                if (checkedSns.contains(sn)) {
                    cbItemDevActiveCheck.setChecked(true);
                } else {
                    cbItemDevActiveCheck.setChecked(false);
                }
            } else {
                cbItemDevActiveCheck.setChecked(false);
            }
        } else {
            cbItemDevActiveCheck.setVisibility(View.GONE);
        }

        final RelativeLayout checkContainer = holder.getView(R.id.rl_check_container);
        // The tap is reported on the surrounding container, passed as the view. The box changes
        // only after the caller passes a new SN list.
        checkContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckListener != null) {
                    onCheckListener.onCheck(checkContainer, position, dataBean);
                }
            }
        });

        holder.setText(R.id.tv_dev_type, dataBean.getHardwareModel());
        holder.setText(R.id.tv_dev_no, "机具SN号: " + dataBean.getSn());
        // A useStatus other than "1" or "0" leaves the state text unchanged, so a recycled row can
        // show the previous value.
        if ("1".equals(dataBean.getUseStatus())) {
            holder.setText(R.id.tv_dev_state, "已使用");
        } else if ("0".equals(dataBean.getUseStatus())) {
            holder.setText(R.id.tv_dev_state, "未使用");
        }
        holder.setText(R.id.tv_mer_name, dataBean.getOutMerchantName());
        holder.setText(R.id.tv_mer_number, dataBean.getMerchantNo());
        holder.setText(R.id.tv_dev_manager_actives_values, dataBean.getActivityName());

        final RelativeLayout rlToDetail = holder.getView(R.id.rl_blockchain_todetail_container);
        CustomButton ctbBlockChainToDetail = holder.getView(R.id.ctb_blockchain_todetail);
        UserData userData = UserData.getInstance();
        // Each step of the singleton chain is checked for null, and the detail button shows only
        // when chain status is true.
        if (userData != null && userData.getPubDataBean() != null && userData.getPubDataBean().isChainStatus()) {
            // This visibility of the shared container is provisional. The block at the end of
            // onBind decides it after both buttons are set, so it must stay last.
            rlToDetail.setVisibility(View.VISIBLE);
            ctbBlockChainToDetail.setVisibility(View.VISIBLE);
        } else {
            ctbBlockChainToDetail.setVisibility(View.GONE);
        }
        ctbBlockChainToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDetailListener != null) {
                    onDetailListener.onDetail(position, dataBean);
                }
            }
        });

        final CustomButton changeRateButton = holder.getView(R.id.ctb_changeRate_todetail);
        // For example, a used terminal ("1") with changeRate "1" on tab 1 gets the button. The
        // same record on tab 0, or an unused one, does not.
        if (tabPosition == 1 && "1".equals(dataBean.getChangeRate()) && "1".equals(dataBean.getUseStatus())) {
            rlToDetail.setVisibility(View.VISIBLE);
            changeRateButton.setVisibility(View.VISIBLE);
        } else {
            changeRateButton.setVisibility(View.GONE);
        }
        changeRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChangeRateListener != null) {
                    onChangeRateListener.onChangeRate(changeRateButton, position, dataBean);
                }
            }
        });

        //相关按钮都不可见，不显示
        if (ctbBlockChainToDetail.getVisibility() == View.GONE &&
                changeRateButton.getVisibility() == View.GONE) {
            rlToDetail.setVisibility(View.GONE);
        } else {
            rlToDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置选中
     */
    public void setCheckedIndexes(List<Integer> checkList) {
        checkedIndexes = checkList;
        // Only stores the list for later use; onBind reads checkedSns, not this list.
        notifyDataSetHasChanged();
    }

    /**
     * 设置选中
     */
    public void setCheckedSns(List<String> checkSnList) {
        // Stored by reference, so the caller's later edits appear at the next redraw.
        checkedSns = checkSnList;
        notifyDataSetHasChanged();
    }

    public void setOnChangeRateListener(OnItemToChangeMRateListener mOnItemToChangeMRateListener) {
        this.onChangeRateListener = mOnItemToChangeMRateListener;
    }

    public void setOnCheckListener(OnItemToCheckListener mOnItemToCheckListener) {
        onCheckListener = mOnItemToCheckListener;
    }

    public void setOnDetailListener(OnItemToDetailListener listener) {
        onDetailListener = listener;
    }

    public void setTabPosition(int mTabPosition) {
        // Redraws every row, because both the checkbox and the change-rate button depend on the
        // tab.
        tabPosition = mTabPosition;
        notifyDataSetHasChanged();
    }

    public interface OnItemToChangeMRateListener {
        void onChangeRate(View v, int position, TerminalListRsBean.DataBean dataBean);
    }

    public interface OnItemToCheckListener {
        void onCheck(View v, int position, TerminalListRsBean.DataBean dataBean);
    }

    public interface OnItemToDetailListener {
        void onDetail(int position, TerminalListRsBean.DataBean dataBean);
    }
}
