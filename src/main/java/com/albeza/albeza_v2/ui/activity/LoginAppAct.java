/*
 * Hosts login and registration as two tabs of a NoScrollViewPager driven by a SlidingTabLayout.
 * initView first sets the test-mode warning, then builds both fragments, then wires the pager,
 * whose adapter reads the fragment list and the title array declared at the bottom of the class.
 * Tab selection callbacks are received but do nothing, and the AppInfoPresenter is declared
 * through annotations rather than created here.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.base.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.base.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.ui.fragment.LoginAppFragment;
import com.albeza.albeza_v2.ui.fragment.RegisterAppFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.util.ColorUtils;

import java.util.ArrayList;

/**
 * 登录页
 */

@CreatePresenter(presenter = AppInfoPresenter.class)
@Route(path = "/login/loginapp_act")
public class LoginAppAct extends BaseMvpActivity implements OnTabSelectListener {
    public boolean testMode = false;

    @BindView(R.id.stb_login)
    SlidingTabLayout stbLogin;
    @BindView(R.id.viewpager_login)
    NoScrollViewPager viewpagerLogin;
    @BindView(R.id.txt_warn)
    TextView txtWarn;

    private GetAppInfoRsBean.DataBean appInfo;
    private LoginAppAct.TabPagerAdapter pagerAdapter;

    @PresenterVariable
    AppInfoPresenter presenter;



    @Override
    protected int getContentView() {
        return R.layout.activity_login2;
    }

    @Override
    protected String setTitle() {
        return "登录";
    }

    @Override
    protected void initView() {
        updateTestModeWarning();
        // Fragments are created before setupViewPager because it puts these exact instances into
        // the list the adapter serves.
        loginFragment = LoginAppFragment.newInstance();
        registerFragment = RegisterAppFragment.newInstance();
        setupViewPager();
    }

    private void updateTestModeWarning() {

        // A nonzero stored test_key shows the warning and returns early, skipping the hide at the
        // end of this method.
        if (SharedPrefsUtils.getInt("test_key") != 0) {
            txtWarn.setVisibility(View.VISIBLE);
            txtWarn.setText("您当前处于测试模式！");
            return;
        }
        if (TextUtils.equals(RetrofitManager.getInstance().getBaseUrl(), "https://clientapi.payapp.example/")) {
            txtWarn.setVisibility(View.GONE);
        } else {
            txtWarn.setVisibility(View.VISIBLE);
            txtWarn.setText("您当前处于测试模式！");
        }
        txtWarn.setVisibility(View.GONE);
    }

    private void setupViewPager() {
        int themeColor = ColorUtils.getThemeColor(mContext);
        stbLogin.setIndicatorColor(themeColor);
        // Sized from pageTitles, so index 0 is login and index 1 is register, matching the titles
        // "登录" and "注册" that getPageTitle returns for the same positions.
        fragments = new ArrayList<>(pageTitles.length);
        fragments.add(loginFragment);
        fragments.add(registerFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpagerLogin.setAdapter(pagerAdapter);
        // The adapter is set first so the tab strip attached here finds two pages with titles;
        // this activity then receives tab select and reselect events.
        stbLogin.setViewPager(viewpagerLogin);
        stbLogin.setOnTabSelectListener(this);

    }



    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void onTabSelect(int position) {


    }

    @Override
    public void onTabReselect(int position) {

    }


    /**
     * pageTitles and fragments are read by position in the adapter, so both must keep the same
     * length and order; a fragment without a matching title would throw
     * ArrayIndexOutOfBoundsException in getPageTitle.
     */
    private String[] pageTitles = {"登录", "注册"};
    private ArrayList<Fragment> fragments;
    private Fragment loginFragment;
    private Fragment registerFragment;

    /**
     * Serves the prebuilt fragments through the activity's FragmentManager; the count comes from
     * the fragment list, so getItem only returns existing instances and only positions 0 and 1
     * exist.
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
            return pageTitles[position];
        }
    }

}
