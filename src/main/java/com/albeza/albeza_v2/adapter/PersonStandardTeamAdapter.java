/*
 * Lists team entries, each as a row with a name, a period count that opens a member page, and a
 * nested list of child entries built by ActivationStatisAdapter. directOnly and the filter values
 * are adapter-wide settings read during binding, so changing them affects every row on the next
 * redraw. Each bind builds a new child adapter from that row's children, passing the row position
 * and the current dateType.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class PersonStandardTeamAdapter extends SuperAdapter<PersonStandardCountTeamInfo.Data.ListBean> {
    private Context context;
    private PersonStandardTeamAdapter.OnDetailClickListener detailClickListener;
    private String transType = "standard_team";//交易类型
    /**
     * Passed to every child adapter. It stays "DAY" until setFilter changes it.
     */
    private String dateType = "DAY";//日期类型
    /**
     * true hides the direct badge on every row. false shows it only on rows whose item reports
     * isDirectly().
     */
    private boolean directOnly = true;//直属
    public PersonStandardTeamAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_team_detils);
        this.context = context;
    }

    /**
     * description: 获取期名
     */
    private String getExamineCycleName(String examineCycle) {
        String examineCycleName = "";
        if ("1".equals(examineCycle)) {
            examineCycleName = "第一期";
        } else if ("2".equals(examineCycle)) {
            examineCycleName = "第二期";
        } else if ("3".equals(examineCycle)) {
            examineCycleName = "第三期";
        } else if ("4".equals(examineCycle)) {
            examineCycleName = "第四期";
        }
        return examineCycleName;
    }


    @Override
    public void onBind(SuperViewHolder r, int type, final int layoutPosition, final PersonStandardCountTeamInfo.Data.ListBean data) {
        TextView tv_date = r.findViewById(R.id.tv_time);
        TextView tv_team_name = r.findViewById(R.id.tv_team_name);
        TextView tv_team_zs = r.findViewById(R.id.tv_team_zs);
        TextView tv_team_sx = r.findViewById(R.id.tv_team_sxf);

        TextView tv_money = r.findViewById(R.id.tv_money);
        tv_date.setVisibility(View.GONE);
        //团队名字
        tv_team_name.setVisibility(View.VISIBLE);
        tv_team_name.setText(data.getShowName());
        tv_team_zs.setVisibility(View.VISIBLE);
        // Outcomes: directOnly true gives hidden; directOnly false with a direct item gives
        // visible; directOnly false with a non-direct item gives hidden. This overrides the
        // visibility set just above.
        if (!directOnly){//直属
            if (data.isDirectly()){
                tv_team_zs.setVisibility(View.VISIBLE);
            }else{
                tv_team_zs.setVisibility(View.GONE);
            }
        }else{
            tv_team_zs.setVisibility(View.GONE);
        }
        tv_team_sx.setVisibility(View.GONE);
        Drawable resultBean = context.getResources().getDrawable(R.mipmap.right_arrow1);
        resultBean.setBounds(0, 0, resultBean.getMinimumWidth(), resultBean.getMinimumHeight());

        // tv_date also gets the name, but it stays hidden from the step above.
        tv_date.setText(data.getShowName());
        // The count is shown with the period unit. For example, a count of 3 gives "3期 " with a
        // trailing space.
        tv_money.setText(data.getCount() + "期 ");

        tv_money.setOnClickListener(
                new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Opens the member info route with the row's showKey under the
                        // "singleString" key, using slide-in animations.
                        Bundle bundle = new Bundle();
                        bundle.putString("singleString", data.getShowKey());
                        ARouter.getInstance().build("/teammanager/MemberInfoAct").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );

        //子列表数据
        childAdapter = new ActivationStatisAdapter(context, layoutPosition, data.getChildren());
        // A new child adapter is made on each bind, so the nested list always shows this row's
        // children. The childAdapter field keeps only the last one built.
        childAdapter.setDateType(dateType);
        ScrollListView childListView = r.findViewById(R.id.exp_list_view);
        childListView.setAdapter(childAdapter);
    }

    /**
     * Takes effect at the next redraw, because this setter does not notify by itself.
     */
    public void setDirectOnly(boolean b) {
        this.directOnly = b;
    }

    private ActivationStatisAdapter childAdapter;

    public void setOnDetailClickListener(PersonStandardTeamAdapter.OnDetailClickListener listener) {
        this.detailClickListener = listener;
    }

    public interface OnDetailClickListener {
        void onDetailClick(int position, PersonStandardCountDetailInfo.Data data);
    }

    //过滤
    public void setFilter(String tType, String dType) {
        this.transType = tType;
        this.dateType = dType;
        notifyDataSetChanged();
    }
}
