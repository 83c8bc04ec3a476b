/*
 * Transaction statistics screen with a day fragment and a month fragment in a view pager under
 * SlidingTabLayout tabs, plus a popup for choosing the data range, direct merchants or team.
 * initView takes transType from the bundle when it is present and builds the tabs, passing
 * keyword, the stored user number and transType to both fragments. Choosing a range updates the
 * label and its arrow, then posts a ReqEvent on AppBus. Selecting a tab asks both fragments to
 * refresh.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.fragment.TransStatisDaysFragment;
import com.albeza.albeza_v2.ui.fragment.TransStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevListBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(presenter = {})
@Route(path = "/datasanalysis/TransStatisAct")
public class TransStatisAct extends BaseMvpActivity implements OnTabSelectListener, PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.tv_trans_state)
    TextView tvTransState;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private String keyword = "";
    // Read from stored user data when the activity object is constructed.
    private String userNo = UserData.getUserDataInSP().getUserNo();
    // Indexed by pager position, so this order must stay the same as the fragment order in
    // initTabs.
    private String[] tabTitles = {"日维度","月维度"};
    private ArrayList<DevListBaseFragment> fragments;
    private TabPagerAdapter pagerAdapter;
    private String defaultType = "0";
    // Set in onItemClick: 0 for direct merchants, 1 for team.
    private int selectedIndex = 0;//选中的位置
    private PopupAchievement achievementPopup;
    // Filled in initData; the popup's sheet items and the label text come from index 0 and index
    // 1.
    private List<OptionTypeInfo> optionTypes = new ArrayList<>();
    // Arrow to the right of the label: pointing down while the popup is closed, up while it is
    // open.
    private Drawable arrowDrawable = null;
    // Default range, kept unless the bundle supplies a non-empty transType.
    private String transType = "trans_zy";

    @Override
    protected String setTitle() {
        return "交易统计";
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_trans_statis;
    }

    private void initTabs() {
        // Day fragment at position 0 and month fragment at 1, matching tabTitles.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(TransStatisDaysFragment.newInstance(keyword, userNo, transType));
        fragments.add(TransStatisMonthFragment.newInstance(keyword, userNo, transType));

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);

        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    private void showDataRangePopup() {
        // Built once, on first tap, and reused; it reads optionTypes 0 and 1, so initData must
        // have filled them. Its close button dismisses the popup and turns the arrow back down.
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    achievementPopup.dismiss();
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set from the drawable's minimum size first.
                    arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).builder().setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(optionTypes.get(0).getValue(), this)
                    .addSheetItem(optionTypes.get(1).getValue(), this);

        }
        achievementPopup.show();

        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
    }


    @Override
    protected void initData() {
        // The first argument is the range code; getValue gives the text shown in the popup and on
        // the label.
        optionTypes.add(new OptionTypeInfo("ALL", "直属商户", "直属商户", true));
        optionTypes.add(new OptionTypeInfo("TEAM", "团队", "团队", false));

        // Shows the team label when the range is team.
        if("trans_team".equals(transType)){
            tvTransState.setText(optionTypes.get(1).getValue());
        }

    }

    @Override
    protected void initView() {
        // An empty or missing extra leaves the default.
        String tmpTransType = bundle.getString("transType");
        if(!TextUtils.isEmpty(tmpTransType)){
            transType = tmpTransType;
        }

        initTabs();
    }

    @OnClick({R.id.tv_trans_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_trans_state:
                showDataRangePopup();
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        Logger.d("===========onTabSelect:position:" + position);
        // Both fragments refresh whatever the position, and any open dropdown is collapsed.
        fragments.get(0).refreshContent();
        fragments.get(1).refreshContent();
        dropDownView.collapseDropDown();
    }

    @Override
    public void onTabReselect(int position) {
        Logger.d("===========onTabReselect:position:" + position);
    }

    @Override
    public void onItemClick(int which) {
        // which is the 1-based sheet position: 1 for direct merchants, 2 for team. For example,
        // which 2 sets selectedIndex to 1, shows the team label and posts reqEventTransTeam. Any
        // other value leaves the label and index unchanged but still posts the team event.
        switch (which) {
            case 1://直属
                selectedIndex = 0;
                tvTransState.setText(optionTypes.get(0).getValue());
                break;
            case 2://团队
                selectedIndex = 1;
                tvTransState.setText(optionTypes.get(1).getValue());
                break;
        }

        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);

        ReqEvent reqEvent = new ReqEvent();
        if(which == 1){
            reqEvent.setEvent("reqEventTransZy");
        }else{
            reqEvent.setEvent("reqEventTransTeam");
        }
        AppBus.getInstance().post(reqEvent);
    }

    // Serves pages from the fragments list and titles from tabTitles by the same position.
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            Logger.d("==============getItem: position:" + position);
            return fragments.get(position);
        }
    }

}
