/*
 * Hosts a two-tab activation statistics screen: one tab pages to a day fragment and the other to a
 * month fragment, and a header label switches the data scope between the two options built in
 * initData. initView reads an optional transType from the launch bundle before setupViewPager
 * passes it to both fragments, so each fragment is created once with that type. Picking a scope in
 * the popup relabels the header and posts a ReqEvent on AppBus. Switching tabs asks both fragments
 * to refresh and collapses the drop-down view.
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
import com.albeza.albeza_v2.ui.fragment.ActivationStatisDayFragment;
import com.albeza.albeza_v2.ui.fragment.ActivationStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevListBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(presenter = {})
@Route(path = "/datasanalysis/ActivationStatisAct")
public class ActivationStatisAct extends BaseMvpActivity implements OnTabSelectListener, PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.tv_trans_state)
    TextView tvTransState;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private String searchDate = "";
    // Read from the stored user data when the activity object is constructed, so it holds
    // whichever user is saved at that moment; it is passed unchanged to both fragments.
    private String userNo = UserData.getUserDataInSP().getUserNo();
    // Tab titles by index: index 0 pairs with the day fragment and index 1 with the month fragment
    // in setupViewPager, and getPageTitle indexes this array by the same position, so both must
    // keep the same length and order.
    private String[] dimensionTitles = {"日维度", "月维度"}; // 日，月
    private ArrayList<DevListBaseFragment> fragments;
    private String defaultCode = "0";
    private TabPagerAdapter pagerAdapter;
    private PopupAchievement achievementPopup;
    // Index into optionTypes of the scope last chosen in the popup; it starts at 0 and decides
    // which event name onItemClick posts.
    private int selectedIndex = 0;
    private List<OptionTypeInfo> optionTypes = new ArrayList<>();
    private Drawable triangleDrawable = null;
    // Default statistics type, replaced in initView when the launch bundle carries a non-empty
    // transType.
    private String transType = "activation_zy";

    private void setupViewPager() {
        // The two fragments are added in a fixed order; the capacity hint matches the title count.
        fragments = new ArrayList<DevListBaseFragment>(dimensionTitles.length);

        fragments.add(ActivationStatisDayFragment.newInstance(searchDate, userNo, transType));
        fragments.add(ActivationStatisMonthFragment.newInstance(searchDate, userNo, transType));

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);

        slidingTabLayout.setOnTabSelectListener(this);
    }

    private void showSelectPopup() {
        // The popup is built once and then reused. Its two sheet items read optionTypes entries 0
        // and 1, so initData must have filled the list before the first tap, or get throws
        // IndexOutOfBoundsException.
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Click handler passed to the popup's constructor: it dismisses the popup and
                    // turns the label's arrow back down.
                    achievementPopup.dismiss();
                    triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    // setCompoundDrawables draws with the drawable's existing bounds, so the
                    // bounds are set to its minimum size first; without them the icon would not
                    // appear.
                    triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(),
                            triangleDrawable.getMinimumHeight());
                    tvTransState.setCompoundDrawables(null, null, triangleDrawable, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(optionTypes.get(0).getValue(), this)
                    .addSheetItem(optionTypes.get(1).getValue(), this);
        }
        achievementPopup.show();

        // The arrow points up while the popup is open; the popup's click handler and onItemClick
        // both swap it back to the down icon.
        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(),
                triangleDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, triangleDrawable, null);

    }

    // Builds the two scope options in a fixed order, ALL at index 0 and TEAM at index 1; the popup
    // items and onItemClick rely on these indices. When transType is activation_team, the header
    // shows the TEAM label.
    @Override
    protected void initData() {
        //ALL-直属，TEAM-团队
        optionTypes.add(new OptionTypeInfo("ALL", "直属商户", "直属商户", true));
        optionTypes.add(new OptionTypeInfo("TEAM", "团队", "团队", false));
        if ("activation_team".equals(transType)) {
            tvTransState.setText(optionTypes.get(1).getValue());
        }
    }

    @Override
    protected void initView() {


        // bundle comes from the base activity; a missing or empty value keeps the activation_zy
        // default.
        String type = bundle.getString("transType");
        //有传入的统计类型时使用传入值
        if (!TextUtils.isEmpty(type)) {
            transType = type;
        }

        // Must run after transType is resolved, because each fragment receives transType only when
        // it is created.
        setupViewPager();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    // Positions 1 and 2 stand for the first and second sheet item and map to optionTypes index 0
    // and 1. For example, position 2 sets selectedIndex to 1, shows the TEAM label and posts
    // reqEventActivationTeam. Any other position leaves selectedIndex as it was, but still resets
    // the arrow and reposts the event for the current selection.
    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 1:
                selectedIndex = 0;
                tvTransState.setText(optionTypes.get(selectedIndex).getValue());
                break;
            case 2:
                selectedIndex = 1;
                tvTransState.setText(optionTypes.get(selectedIndex).getValue());
                break;
        }

        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(),
                triangleDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, triangleDrawable, null);

        //发送通知更新数据
        ReqEvent reqEvent = new ReqEvent();
        if (selectedIndex == 0) {
            reqEvent.setEvent("reqEventActivationZy");
        } else {
            reqEvent.setEvent("reqEventActivationTeam");
        }

        // Nothing in this activity reloads data directly on a scope change; the update relies on
        // whatever subscribes to this event on AppBus.
        AppBus.getInstance().post(reqEvent);

    }

    // Serves pages from the fragments list and titles from dimensionTitles by the same position;
    // getItem casts each DevListBaseFragment to Fragment.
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
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dimensionTitles[position];
        }

    }

    @Override
    public void onTabSelect(int position) {
        fragments.get(0).refreshContent();
        fragments.get(1).refreshContent();

        dropDownView.collapseDropDown();
    }

    @Override
    public void onTabReselect(int position) {
        fragments.get(position).refreshContent();
    }

    @OnClick(R.id.tv_trans_state)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_trans_state) {
            showSelectPopup();
        }
    }
}
