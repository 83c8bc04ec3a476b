/*
 * Shows a list of platform agreements fetched through the injected presenter and opens the tapped
 * one in a web page screen. initView sends the list request and attaches an adapter that starts
 * empty. The presenter delivers rows through showAgreementList, which hands the same list to both
 * the adapter and agreementList. The click handler looks rows up in agreementList by position, so
 * that field has to stay in step with what the adapter shows.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PlatformAgreementAdapter;
import com.albeza.albeza_v2.bankcard.PlatformAgreementListPresenter;
import com.albeza.albeza_v2.bankcard.PlatformAgreementListView;
import com.albeza.albeza_v2.bean.PlatformAgreementListInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/apppages/PlatformAgreementAct")
@RequiresPresenter(presenter = PlatformAgreementListPresenter.class)
public class PlatformAgreementAct extends BaseMvpActivity implements PlatformAgreementListView {

    @BindView(R.id.xieyi_lsitview)
    ListView listView;

    /**
     * Request parameters for the agreement list; nothing in this class adds to the map, so the
     * request goes out with an empty map.
     */
    private Map<String,Object> params = new HashMap<>();
    /**
     * Backing list for click lookups; showAgreementList replaces the reference rather than copying
     * rows into it.
     */
    private List<PlatformAgreementListInfo.Data> agreementList = null ;
    private PlatformAgreementAdapter adapter ;

    @InjectPresenter
    private PlatformAgreementListPresenter presenter;
    @Override
    protected int getContentView() {
        return R.layout.activity_platform_agreement;
    }

    @Override
    protected String setTitle() {
        return "平台协议";
    }

    @Override
    protected void initView() {
        presenter.reqPlatformAgreementList(params);
        agreementList = new ArrayList<>();
        adapter = new PlatformAgreementAdapter( mContext);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes agreementList directly, which lines up with the adapter
                // because showAgreementList gives both the same list.
                PlatformAgreementListInfo.Data data = agreementList.get(position);
                bundle = new Bundle();
                bundle.putString("title", data.getAgreementName());
                // The agreement URL goes under the key canps_query, and intent_flag carries that
                // same key name as its value; ShowImageAct reads these three keys in the same way.
                bundle.putString("canps_query", data.getAgreementUrl());
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle);
                // Reports the item click to the analytics SDK after navigation has been requested.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public void showAgreementList(List<PlatformAgreementListInfo.Data> mDataBean, int count) {

        // A null reply leaves the previous list and adapter contents as they were; count is not
        // consulted.
        if(mDataBean == null ) {
            return ;
        }
        this.agreementList = mDataBean;
        adapter.replaceAll(mDataBean);
        adapter.notifyDataSetHasChanged();
    }



}
