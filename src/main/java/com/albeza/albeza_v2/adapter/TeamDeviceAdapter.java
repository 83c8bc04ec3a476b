/*
 * Binds team members, showing each member's name, invite code and total device count. Each member
 * has a section that expands to show per-model device counts. At most one row is expanded, the one
 * at expandedPosition. A tap on a row's header only reports its position through OnExpandListener.
 * The host is expected to call setExpandedPosition, which redraws the list. setDirectlyValue sets
 * a context flag that hides the direct-member tag on every row when it equals "1".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TeamDeviceAdapter extends SuperAdapter<TerminalListPersonTeamAllRsBean.DataBean> {
    private Context context;
    /**
     * Context flag for the whole list. When it equals "1", the direct-member tag is hidden on
     * every row.
     */
    private String directlyValue = "";
    /**
     * Position of the single open row. -1 means every row is collapsed.
     */
    private int expandedPosition = -1;

    public interface OnExpandListener {
        void onExpand(int position);
    }

    public TeamDeviceAdapter(final Context context) {
        super(context, null, R.layout.item_dev_team_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TerminalListPersonTeamAllRsBean.DataBean data) {
        LinearLayout ll_team_bottom_container = holder.getView(R.id.ll_team_bottom_container);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_no_value = holder.getView(R.id.tv_no_value);
        ColorTextView ctv_member_flag = holder.getView(R.id.ctv_member_flag);
        TextView tv_number_value = holder.getView(R.id.tv_number_value);

        ImageView iv_right_icon = holder.getView(R.id.iv_right_icon);
        RelativeLayout rl_check_container = holder.getView(R.id.rl_check_container);

        tv_name.getPaint().setFakeBoldText(true);
        tv_no_value.getPaint().setFakeBoldText(true);
        tv_number_value.getPaint().setFakeBoldText(true);
        tv_name.setText(data.getUserName());
        tv_no_value.setText(data.getInviteCode());

        View view_line = holder.getView(R.id.view_line);
        // The tag appears only when the list context is not "1" and the member itself is marked
        // "1". For example, with an empty context flag and a member whose directly is "1", the tag
        // is shown.
        if (!"1".equals(directlyValue) && "1".equals(data.getDirectly())) {
            ctv_member_flag.setVisibility(View.VISIBLE);
        } else {
            ctv_member_flag.setVisibility(View.GONE);
        }

        tv_number_value.setText(data.getCount() + "台");

        // The per-model lines are rebuilt on each bind so a recycled holder never keeps another
        // member's models. A null or empty hardware list leaves the section empty.
        ll_team_bottom_container.removeAllViews();

        List<TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean> hardwareList = data.getHardwareList();
        ll_team_bottom_container.removeAllViews();
        if (hardwareList != null && !hardwareList.isEmpty()) {
            for (TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean _data : hardwareList) {
                // Each model gets one line built in code: the model on the left and its count with
                // 台 on the right.
                AutoHorizontalItemView my_save_mer_item = new AutoHorizontalItemView(context);
                my_save_mer_item.setLeftText(_data.getHardwareModel());
                my_save_mer_item.setRightText(_data.getCount() + "台");

                ll_team_bottom_container.addView(my_save_mer_item);
            }
        }


        rl_check_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only reports the tap. The row does not expand until the host calls
                // setExpandedPosition.
                if (expandListener != null) {
                    expandListener.onExpand(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The expanded row is always drawn open. Tapping the same position twice collapses it,
        // because setExpandedPosition then clears expandedPosition.
        if (position == expandedPosition) {
            ll_team_bottom_container.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_up);//展开下去
        } else {
            ll_team_bottom_container.setVisibility(View.GONE);//展开上来
            view_line.setVisibility(View.GONE);
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_down);
        }
    }

    /**
     * Stores the flag and redraws so every row re-evaluates its tag.
     */
    public void setDirectlyValue(String mDirectlyValue){
        this.directlyValue = mDirectlyValue;
        notifyDataSetChanged();
    }

    private OnExpandListener expandListener;

    public void setOnExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    public void setExpandedPosition(int showOtherItem) {
        // Opening a different row moves the expansion to it. For example, with row 2 open, tapping
        // row 4 sets 4 and row 2 collapses on the redraw.
        this.expandedPosition = showOtherItem == expandedPosition ? -1 : showOtherItem;
        notifyDataSetHasChanged();
    }
}
