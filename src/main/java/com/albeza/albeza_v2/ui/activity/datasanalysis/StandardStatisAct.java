/*
 * Shows a day and a month statistics fragment in a pager under a tab strip, and lets the user pick
 * a data scope from a two-item popup. initView reads transType from the bundle (keeping
 * "standard_zy" when it is empty) before setupFragments, so both fragments are created with it.
 * initData then fills the two scope options and shows the team label when transType is
 * "standard_team". Picking a scope posts a ReqEvent on AppBus rather than calling the fragments.
 * Selecting a tab refreshes both fragments and closes the drop-down.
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
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.fragment.StandardStatisDayFragment;
import com.albeza.albeza_v2.ui.fragment.StandardStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevListBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/datasanalysis/StandardStatisAct")
public class StandardStatisAct extends BaseMvpActivity implements OnTabSelectListener, PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    @BindView(R.id.tv_trans_state)
    TextView tvTransState;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private String searchText = "";
    /**
     * Read from stored user data as soon as the activity object is constructed, before any
     * lifecycle method runs.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();

    private ArrayList<DevListBaseFragment> fragments;
    /**
     * Order matches the fragment list: index 0 is the day fragment and index 1 is the month
     * fragment.
     */
    private String[] titles = {"日维度", "月维度"};
    private TabPagerAdapter pagerAdapter;
    private String defaultType = "0";
    private PopupAchievement popupAchievement;

    private List<OptionTypeInfo> optionTypes = new ArrayList<>();
    private Drawable triangleDrawable = null;
    private String transType = "standard_zy";

    @Override
    protected String setTitle() {
        return "达标查询";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_standard_statis;
    }

    @Override
    protected void initView() {
        String tt = bundle.getString("transType");
        if(!TextUtils.isEmpty(tt)){
            transType = tt;
        }
        setupFragments();
    }
    /**
     * 0 for the first scope option and 1 for the second; it decides which event name onItemClick
     * posts.
     */
    private int selectedIndex = 0;

    @Override
    protected void initData() {
        // The order matters: the popup's sheet items and onItemClick both use index 0 and index 1
        // of this list.
        optionTypes.add(new OptionTypeInfo("ALL", "直属商户", "直属商户", true));
        optionTypes.add(new OptionTypeInfo("TEAM", "团队", "团队", false));
        // Only the label changes here; selectedIndex stays 0 until the user picks an item.
        if("standard_team".equals(transType)){
            tvTransState.setText(optionTypes.get(1).getValue());
        }
    }

    @Override
    protected void eventOnClick() {
    }

    private void setupFragments() {
        fragments = new ArrayList<>(titles.length);
        fragments.add(StandardStatisDayFragment.newInstance(searchText, userNo, transType));
        fragments.add(StandardStatisMonthFragment.newInstance(searchText, userNo, transType));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Both fragments are refreshed whichever tab was chosen.
        fragments.get(0).refreshContent();
        fragments.get(1).refreshContent();
        dropDownView.collapseDropDown();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @OnClick({R.id.tv_trans_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_trans_state:
                showAchievementPopup();
                break;
        }
    }

    /**
     * Reads the outer fragments and titles, so the page count follows fragments.size(), which is
     * two here.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Cast needed because the list is typed as DevListBaseFragment.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    private void showAchievementPopup() {
        // Built once on the first tap and then reused. The listener passed in dismisses the popup
        // and turns the arrow back down, while sheet items report to this activity's onItemClick.
        if (popupAchievement == null) {
            popupAchievement = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    popupAchievement.dismiss();
                    triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    // 这一步必须要做,否则不会显示.
                    triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
                    tvTransState.setCompoundDrawables(null, null, triangleDrawable, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).builder().setCancelable(false).setCanceledOnTouchOutside(false).
                    setTitle("选择数据范围", true).
                    addSheetItem(optionTypes.get(0).getValue(), this).
                    addSheetItem(optionTypes.get(1).getValue(), this);
        }
        popupAchievement.show();
        // The arrow points up while the popup is open; it turns down again on dismiss or when an
        // item is picked.
        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        // 这一步必须要做,否则不会显示.
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, triangleDrawable, null);
    }

    @Override
    public void onItemClick(int which) {
        // which is 1 for the first sheet item and 2 for the second; any other value leaves
        // selectedIndex as it was, but the event below is still posted.
        switch (which) {
            case 1:
                selectedIndex = 0;
                tvTransState.setText(optionTypes.get(0).getValue());
                break;
            case 2:
                selectedIndex = 1;
                tvTransState.setText(optionTypes.get(1).getValue());
                break;
        }
        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        // 这一步必须要做,否则不会显示.
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, triangleDrawable, null);
        // Posted on every pick, even when the scope is the same as before.
        ReqEvent event = new ReqEvent();
        if (selectedIndex == 0) {
            event.setEvent("reqEventStandardZy");
        } else {
            event.setEvent("reqEventStandardTeam");
        }
        AppBus.getInstance().post(event);
    }
}
