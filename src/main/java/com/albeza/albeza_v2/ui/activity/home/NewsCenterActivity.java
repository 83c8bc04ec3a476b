/*
 * Builds a message center with two tabs by handing AbstractCommonTabLayout2 the layout, the tab
 * bar and pager ids, the tab titles, empty icon arrays and one fragment per tab. The first tab
 * holds NewsFragment and the second NoticeFragment. The lifecycle hooks, initView, initData and
 * eventOnClick, and the tab-change callback do nothing here.
 */
package com.albeza.albeza_v2.ui.activity.home;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.mvp2.NoticeListPresenter;
import com.albeza.albeza_v2.ui.fragment.NewsFragment;
import com.albeza.albeza_v2.ui.fragment.NoticeFragment;

import java.util.ArrayList;

@Route(path = "/home/NewsCenterActivity")
@RequiresPresenter(presenter = {NoticeListPresenter.class})
public class NewsCenterActivity extends AbstractCommonTabLayout2 {
    @InjectPresenter
    private NoticeListPresenter presenter;

    // The order matches getFragmentList: index 0 is NewsFragment and index 1 is NoticeFragment.
    private String[] titles = {"消息提醒", "系统公告"};
    private ArrayList<Fragment> fragmentList;
    // Read from stored user data when the activity object is constructed.
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private int pageNum = 1;
    private int pageSize = 10;
    private String msgType = "0";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected String setTitle() {
        return "消息中心";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        // The layout must contain the tab_layout and viewpager ids returned below.
        return R.layout.activity_dev_purchase;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewpager;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Sized to the number of titles, with every entry 0.
        int[] icon_select_ids = new int[titles.length];
        return icon_select_ids;
    }

    @Override
    protected int[] getIconUnselectIds() {
        int[] icon_unselect_ids = new int[titles.length];
        return icon_unselect_ids;
    }

    @Override
    protected void getCurrentTab(int position) {

    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // Each call builds a new list, with one fragment for each title.
        fragmentList = new ArrayList<>(titles.length);

        fragmentList.add(NewsFragment.newInstance());
        fragmentList.add(NoticeFragment.newInstance());
        return fragmentList;
    }
}
