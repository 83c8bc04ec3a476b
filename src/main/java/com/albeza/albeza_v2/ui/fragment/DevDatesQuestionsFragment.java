/*
 * Shows a goods item's help content from a serialized help bean passed in the arguments, choosing
 * one of three views in initView. Source "0" shows a web view that loads the bean's help URL,
 * source "1" fills an expandable list from the bean's help entries, and a null bean or any other
 * source shows only the no-data text.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.HelpCenterAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class DevDatesQuestionsFragment extends MvpFragment {

    @BindView(R.id.rv_list)  ExpandableListView listView;
    @BindView(R.id.tv_no_data)  TextView tvNoData;
    /**
     * Its type comes from the com.tencent.smtt web SDK, which is why the client below extends that
     * SDK's WebViewClient.
     */
    @BindView(R.id.tv_device_explain)  X5WebView webView;


    private HelpCenterAdapter adapter;
    private GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo;
    private String helpCenterSource = "";
    private String emptyText = "";
    /**
     * Starts as an empty list, so it is not null before initView replaces it with the bean's
     * entries.
     */
    private List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> helpCenters = new ArrayList<>();

    /**
     * initView reads the bean back under the same key; putSerializable requires the bean type to
     * be Serializable.
     */
    public static DevDatesQuestionsFragment newInstance(GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo) {
        Bundle args = new Bundle();
        args.putSerializable("helpInfo", helpInfo);

        DevDatesQuestionsFragment fragment = new DevDatesQuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_questions;
    }

    @Override
    protected void initView() {

        Bundle arguments = getArguments();
        helpInfo = (GoodsDetailsInfo.DataBean.HelpInfoBean)arguments.getSerializable("helpInfo");
        // Each path sets all three views explicitly, so exactly one of them ends up visible.
        if(helpInfo == null){
            listView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            return ;
        }
        // A null or empty source matches neither branch and shows the no-data text.
        helpCenterSource = helpInfo.getHelpCenterSource(); //0代表使用服务器的帮助中心，1代表使用本地数据
        // Only an exact "0" takes the web branch.
        if("0".equals(helpCenterSource)){
            webView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);

            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            // The extension is checked for null before use, so the scrollbar fade setting is
            // applied only when it exists.
            IX5WebViewExtension x5WebViewExtension = webView.getX5WebViewExtension();
            if (x5WebViewExtension != null) {
                x5WebViewExtension.setScrollBarFadingEnabled(false);
            }
            webView.setWebViewClient(webViewClient);
            String helpCenterUrl = helpInfo.getHelpCenterUrl();
            com.tencent.smtt.sdk.WebView webView1=webView;
            webView1.loadUrl(helpCenterUrl);
            JSHookAop.loadUrl( webView1,  helpCenterUrl);
        }else if("1".equals(helpCenterSource)){
            listView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            adapter = new HelpCenterAdapter(mContext);
            // A null list from the bean keeps the empty default.
            if(helpInfo.getHelpCenters()!=null){
                helpCenters = helpInfo.getHelpCenters();
            }
            // With no entries the list stays visible but no adapter is attached, so it appears
            // empty instead of showing the no-data text.
            if(helpCenters == null || helpCenters.isEmpty()){
                return ;
            }else{
                if(helpCenters.size() > 0){
                    adapter.appendHelpCenters(helpCenters);
                }

                listView.setAdapter(adapter);
            }
        }else{
            listView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    private WebViewClient webViewClient = new WebViewClient() {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };
}
