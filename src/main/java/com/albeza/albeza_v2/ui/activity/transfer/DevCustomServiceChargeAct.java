/*
 * Hosts a custom service charge page and its record page in a non-swipeable pager under a sliding
 * tab strip, and builds both pages with the same empty keyword and the stored user number. When
 * the user changes tabs, the activity posts a named ReqEvent on AppBus.
 * DevCustomServiceChargeRecordScreenAct sends its result back through onActivityResult: a
 * selectTab of 0 switches to the first tab and -1 closes this screen. Every result is also handed
 * to each attached fragment.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.DevCustomServiceChargeFragment;
import com.albeza.albeza_v2.ui.fragment.DevCustomServiceChargeRecordFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/transfer/DevCustomServiceChargeAct")
public class DevCustomServiceChargeAct extends BaseMvpActivity implements OnTabSelectListener {
	@BindView(R.id.details_tab_layout)
	SlidingTabLayout slidingTabLayout;
	@BindView(R.id.viewpager)
	NoScrollViewPager viewpager;
	private TabPagerAdapter pagerAdapter;
	private ArrayList<Fragment> fragments;

	private String filterKeyword = "";
	/**
	 * Read once from UserData.getUserDataInSP() when the instance is constructed, so both pages
	 * get the value that was stored at that moment.
	 */
	private String userNo = UserData.getUserDataInSP().getUserNo();
	/**
	 * The order here must match the order of the fragments list, because getPageTitle and getItem
	 * use the same position for each tab.
	 */
	private String[] tabTitles = {"自定义服务费", "自定义服务费记录"};
	private String tabType = "0";


	/**
	 * The list must be filled before setAdapter, because the adapter reads fragments for its
	 * count. The bound viewpager and slidingTabLayout are both used here.
	 */
	private void setupViewPager() {
		fragments = new ArrayList<>(tabTitles.length);
		//自定义服务费
		fragments.add(DevCustomServiceChargeFragment.newInstance(filterKeyword, userNo));
		//自定义服务费记录
		fragments.add(DevCustomServiceChargeRecordFragment.newInstance(filterKeyword, userNo));
		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		viewpager.setAdapter(pagerAdapter);
		slidingTabLayout.setViewPager(viewpager);
		slidingTabLayout.setOnTabSelectListener(this);
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_dev_custom_service_charge;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
		setupViewPager();
	}

	@Override
	protected void eventOnClick() {
	}

	@Override
	protected String setTitle() {
		return "自定义服务费";
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_OK == resultCode) {
			if (null != data) {
				// Bundle.getInt returns 0 when the key is absent, so a result without selectTab
				// also selects the first tab. A value of 1 changes nothing here.
				int selectTab = data.getExtras().getInt("selectTab");
				if (selectTab == 0) {
					slidingTabLayout.setCurrentTab(selectTab);
				} else if (selectTab == -1) {
					finish();
				}
			}
		}
		// Runs for every result code, including cancelled ones, so each attached fragment sees
		// every result. The loop skips null entries.
		FragmentManager fragmentManager = getSupportFragmentManager();
		List<Fragment> fragmentList = fragmentManager.getFragments();
		if (null == fragmentList) {
			return;
		}
		for (Fragment fragment : fragmentList) {
			if (null != fragment) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onTabSelect(int position) {
		// A position other than 0 or 1 still posts the event, but without an event name set.
		ReqEvent event = new ReqEvent();
		switch (position) {
			case 0:
				tabType = "0";
				event.setEvent("reqEventDevChangeMrate");
				break;
			case 1:
				tabType = "1";
				event.setEvent("reqEventDevChangeMrateRecord");
				break;
			default:
				break;
		}

		AppBus.getInstance().post(event);
	}

	@Override
	public void onTabReselect(int position) {
	}


	/**
	 * Returns the two instances built in setupViewPager instead of creating new ones, so getCount
	 * and getItem stay in step with the fragments list.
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
			return fragments.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}
	}
}
