/*
 * Shows a list of branch entries passed in by the caller and returns the one the user taps.
 * initView reads the list from the launch bundle under "subBankList". initData then hands it to
 * the adapter, so initView must run before initData. A tap sends the chosen entry back under
 * "subBank" with result code 101 and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.SubBankAdapter;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 选择开户支行，选中后将支行信息返回上一页面
 */
@Route(path = "/me/SelectBankActivity")
public class SelectBankActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener {
    private List<SubBankInfo.DataBean> subBankList;
    private SubBankAdapter adapter;
    private SubBankInfo.DataBean selectedSubBank;

    @BindView(R.id.lv_select_branch)
    ListView listView;
    private Intent resultIntent;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_branch;
    }

    @Override
    protected String setTitle() {
        return "选择开户支行";
    }

    @Override
    protected void eventOnClick() {
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // If no bundle was given, subBankList is still null at this point and is passed to the
        // adapter as is.
        adapter = new SubBankAdapter(this, subBankList, R.layout.item_select_branch_listview);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        if (bundle != null) {
            // This is an unchecked cast. The caller must store a Serializable List of
            // SubBankInfo.DataBean under this key, or a ClassCastException follows.
            subBankList = (List<SubBankInfo.DataBean>) bundle.getSerializable("subBankList");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry is read from the adapter by position, not from subBankList directly.
        selectedSubBank = (SubBankInfo.DataBean) parent.getItemAtPosition(position);
        resultIntent = new Intent();
        resultIntent.putExtra("subBank", selectedSubBank);
        // The caller must check for result code 101, not RESULT_OK.
        setResult(101, resultIntent);
        finish();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
