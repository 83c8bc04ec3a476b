/*
 * Shows a two-tab statistics screen with an amount, a terminal count, a new-merchant count and an
 * active-terminal count, each for day, month and total. The selected index in currentTab decides
 * which presenter request refreshTabData sends. showDataCount, the DataCountView callback, writes
 * the returned bean into the twelve figure views. Data is requested on every onResume, on each tab
 * switch and on pull-to-refresh. initData must run first because it wires the tab, refresh and
 * click listeners, which all lead back to refreshTabData or onClick.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.DataCountRsBean;
import com.albeza.albeza_v2.presenter.team.DataCountPresenter;
import com.albeza.albeza_v2.presenter.team.DataCountView;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

@RequiresPresenter(presenter = DataCountPresenter.class)
@Route(path ="/home/DataFragment")
public class DataFragment extends MvpFragment implements DataCountView,View.OnClickListener{
    Unbinder unbinder;
    private  ArrayList<Fragment> pageFragments;

    protected String[] getTabTitles(){
        return   tabTitles;
    }

    /**
     * initTabLayout indexes this array and the unselected one by tab position, so both must be at
     * least as long as tabTitles; two elements match the two titles.
     */
    protected int[] getTabSelectedIcons(){
        return new int[2];
    }

    protected int[] getTabUnselectedIcons(){
        return new int[2];

    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tab_layout_data)
    CommonTabLayout tabLayoutData;
    //刷新所需表的id
    @BindView(R.id.tv_thisday)
    TextView tvThisday;
    @BindView(R.id.tv_thismonth)
    TextView tvThismonth;
    @BindView(R.id.tv_volume_total)
    TextView tvVolumeTotal;
    @BindView(R.id.tv_lqjjs_thisday)
    TextView tvLqjjsThisday;
    @BindView(R.id.tv_lqjjs_thismonth)
    TextView tvLqjjsThismonth;
    @BindView(R.id.tv_lqjjs_total)
    TextView tvLqjjsTotal;
    @BindView(R.id.tv_xzshs_thisday)
    TextView tvXzshsThisday;
    @BindView(R.id.tv_xzshs_thismonth)
    TextView tvXzshsThismonth;
    @BindView(R.id.tv_xzshs_total)
    TextView tvXzshsTotal;
    @BindView(R.id.tv_xzjhs_thisday)
    TextView tvXzjhsThisday;
    @BindView(R.id.tv_xzjhs_thismonth)
    TextView tvXzjhsThismonth;
    @BindView(R.id.tv_xzjhs_total)
    TextView tvXzjhsTotal;
    @BindView(R.id.fragment_datafragment_mine)
    LinearLayout fragmentDatafragmentMine;
    @BindView(R.id.refreshLayout_data)
    SmartRefreshLayout refreshLayoutData;   //刷新加载布局
    @BindView(R.id.rl_pos_tonext)
    RelativeLayout rlPosTonext;     //下级POS布局跳转
    @BindView(R.id.iv_data_right)
    ImageView ivDataRight;
    @BindView(R.id.tv_buttom_msg)
    TextView tvButtomMsg;
    @BindView(R.id.tv_lqjj)
    TextView tvLqjj;
    @BindView(R.id.tv_xzshs)
    TextView tvXzshs;
    @BindView(R.id.tv_xzjhs)
    TextView tvXzjhs;
    @InjectPresenter
    DataCountPresenter presenter;
    Unbinder auxUnbinder;

    /**
     * Order matters: refreshTabData, onClick and the icon toggling all treat index 1 as the team
     * tab and index 0 as the other.
     */
    private String[] tabTitles = {"我的","团队"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    //获取当前tab的下标
    private int currentTab = 0;
    /**
     * Holds the value read by the latest checkRealNameAuth call; only the string "1" counts as
     * authenticated.
     */
    private String beRealAuth = "";


    /**
     * For example, switching to the team tab sets currentTab to 1, so the type-1 request goes out
     * and the team footnote appears; tab 0 clears the footnote instead.
     */
    private void refreshTabData(int currentTab) {
        if (0 == currentTab) {
            presenter.reqDataCount(0);
            tvButtomMsg.setText("");
        }else{
            presenter.reqDataCountByType(1);
            tvButtomMsg.setText("注：团队统计数据，包括自己业务数据");
        }
    }

    /**
     * A null bean returns early and leaves the previous figures on screen. The three amounts pass
     * through MoneyUtils.formatAmount, while the nine counts become text by concatenation with an
     * empty string.
     */
    @Override
     public void showDataCount(DataCountRsBean.DataBean mDataBean) {
        if(mDataBean == null){
            return;
        }
        //显示主tab的统计数据，采集交易量_当天 tv_thisday
        tvThisday.setText(""+ MoneyUtils.formatAmount(mDataBean.getDayCountAmount()));
        //采集交易量_当月 tv_thismonth
        tvThismonth.setText(""+ MoneyUtils.formatAmount(mDataBean.getMonthCountAmount()));
        //采集交易量_总的  tv_volume_total
        tvVolumeTotal.setText(""+ MoneyUtils.formatAmount(mDataBean.getTotalCountAmount()));
        //领取机具数_当天 tv_lqjjs_thisday
        tvLqjjsThisday.setText(""+mDataBean.getDayCountTerminal());
        //领取机具数_当月 tv_lqjjs_thismonth
        tvLqjjsThismonth.setText(""+mDataBean.getMonthCountTerminal());
        //领取机具数_总的   tv_lqjjs_total
        tvLqjjsTotal.setText(""+mDataBean.getTotalCountTerminal());
        //新增商户数_当天  tv_xzshs_thisday
        tvXzshsThisday.setText(""+mDataBean.getDayCountNewMerchant());
        //新增商户数_当月   tv_xzshs_thismonth
        tvXzshsThismonth.setText(""+mDataBean.getMonthCountNewMerchant());
        //新增商户数_总的    tv_xzshs_total
        tvXzshsTotal.setText(""+mDataBean.getTotalCountNewMerchant());
        //激活数_当天      tv_xzjhs_thisday
        tvXzjhsThisday.setText(""+mDataBean.getDayCountActiveTerminal());
        //激活数_当月   tv_xzjhs_thismonth
        tvXzjhsThismonth.setText(""+mDataBean.getMonthCountActiveTerminal());
        //激活数_总的   tv_xzjhs_total
        tvXzjhsTotal.setText(""+mDataBean.getTotalCountActiveTerminal());


    }


    /**
     * getCount and getItem read pageFragments, so createPageFragments must have filled it before
     * the adapter is queried; getPageTitle uses the same position to index getTabTitles.
     */
    private class DataPagerAdapter  extends androidx.fragment.app.FragmentPagerAdapter {


        public DataPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return  pageFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return   pageFragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles()[position];
        }
    }

    DataPagerAdapter pagerAdapter;

    /**
     * Each title becomes a TabEntity carrying the icons at the same index. currentTab is read back
     * after setTabData, so it matches whichever tab the layout reports as current.
     */
    private void initTabLayout() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i],getTabSelectedIcons()[i],getTabUnselectedIcons()[i]));
        }
        //数据刷新
        tabLayoutData.setTabData(tabEntities);
        currentTab = tabLayoutData.getCurrentTab();
        //选中团队时显示右上角的图标，否则隐藏
        tabLayoutData.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab  = position;

                // Only the team tab shows ivDataRight; the refresh that follows reloads the
                // figures for the newly selected tab.
                if( 1==currentTab){
                    ivDataRight.setVisibility(View.VISIBLE);
                }else{
                    ivDataRight.setVisibility(View.GONE);
                }
                //自动刷新 主tab数据
                refreshTabData(currentTab);


            }
            // Reselecting the current tab does nothing, so it does not reload data;
            // pull-to-refresh does that.
            @Override
            public void onTabReselect(int position) {
            }

        });
    }
    /**
     * Builds one fragment per route, in tab order, and stores the list in pageFragments for
     * DataPagerAdapter as well as returning it. The cast assumes each route resolves to a
     * Fragment.
     */
    protected ArrayList<Fragment> createPageFragments() {
        pageFragments = new ArrayList<>(tabTitles.length);
        //采用路由跳转fragment
        pageFragments.add((Fragment) ARouter.getInstance().build("/home/DataMineFragment").navigation());
        pageFragments.add((Fragment) ARouter.getInstance().build("/home/DataTeamFragment").navigation());
        return pageFragments;
    }
    private void initTitleBar() {
        //获取主题色
        int colorPrimary = ColorUtils.getThemeColor(mContext);
        //标题栏背景设为白色
        titlebar.setTitleBgValue(
                mContext.getResources().getColor(R.color.white));
        titlebar.setTiteTextViewColor(R.color.home_act_text_title_color);
        //根据主题色设置tombar下划线颜色
        tabLayoutData .setIndicatorColor(colorPrimary);
    }

    private void initRefreshLayout() {
            // The rlPosTonext row is wired to this fragment's onClick here, so the row responds
            // only after initRefreshLayout has run.
            rlPosTonext.setOnClickListener(this);
        refreshLayoutData.setEnableRefresh(true);
        refreshLayoutData.setEnableLoadMore(false);
        refreshLayoutData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshTabData(currentTab);
                // The refresh animation closes after a fixed 1000 ms delay, whether or not the
                // request has finished.
                refreshLayout.finishRefresh(1000);
            }
        });
    }



    /**
     *  检查是否已实名认证，未认证时弹窗提示去认证
     * **/
    private boolean checkRealNameAuth(){
        // Returns true only when the stored flag equals "1". "1".equals also accepts a null flag,
        // which counts as not authenticated. On false the dialog is already up and the caller
        // stops; the dialog's button opens the authentication screen on its own.
        boolean result = true;
        UserData userData = UserData.getUserDataInSP();
        beRealAuth = userData.getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            Dialog dialog = DialogUtils.createOneButtonDialog(
                    mContext,
                    "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证",
                    new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }
            );
            // Guards against DialogUtils returning no dialog.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            result = false;
        }
        return result;
    }
    ///跳转到下级pos
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // Only rl_pos_tonext is handled, and on tab 0 it does nothing. On the team tab, a failed
        // real-name check returns early, so DataAnalysisAct opens only for authenticated users.
        // Every exit calls trackViewOnClick once; the early return calls it itself before leaving.
        switch (v.getId()) {
            case R.id.rl_pos_tonext:
                //没选中list   选中团队的时候 跳转到下级POS
                if(currentTab == 0) {
                }else {
                    if(!checkRealNameAuth()){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    goActivity("/datasanalysis/DataAnalysisAct");
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initData() {
       // Order matters: initTabLayout sets currentTab, and the visibility check below reads it. No
       // data is requested here; onResume does that.
       initTitleBar();
       initTabLayout();
       initRefreshLayout();
        if( 1==currentTab){
            ivDataRight.setVisibility(View.VISIBLE);
        }else {
            ivDataRight.setVisibility(View.GONE);
        }
        tvButtomMsg.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_datafragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is released only when it was set while the views were bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the current tab's figures are reloaded
        // each time the fragment returns to the foreground.
        refreshTabData(currentTab);
    }


}
