/*
 * Shows the video help content of a goods item in one of three ways, picked from the VideoInfoBean
 * passed in by newInstance. A help-center source of "0" shows a web page in the X5 WebView, "1"
 * shows the course list in a recycler view, and anything else, or missing info, shows the no-data
 * text. Tapping a course opens the video player screen with that course, and the two bottom
 * buttons show a toast and open the order submission screen. Views are bound by the generated
 * view-binding class before initView runs.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.VideoCourseAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

public class DevDatesVideoFragment extends MvpFragment implements AdapterView.OnItemClickListener, VideoCourseAdapter.VideoClickListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_device_explain)
    X5WebView webView;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;

    private List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> courses;
    private GoodsDetailsInfo.DataBean.VideoInfoBean videoInfo;
    private VideoCourseAdapter adapter;

    @Override
    protected void initView() {
        // Read under the key newInstance writes.
        videoInfo = (GoodsDetailsInfo.DataBean.VideoInfoBean) getArguments().getSerializable("videoInfoBean");
        // Without video info the refresh layout is hidden and only the no-data text remains.
        if (videoInfo == null) {
            refreshLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }

        // Only an exact "0" picks the web page; a null or empty source shows the empty-data text.
        if ("0".equals(videoInfo.getHelpCenterSource())) {
            webView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);

            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            IX5WebViewExtension webViewExtension = webView.getX5WebViewExtension();
            if (webViewExtension != null)
                webViewExtension.setScrollBarFadingEnabled(false);

            webView.setWebViewClient(webViewClient);
            // The URL is passed to the WebView as is, without a null or empty check.
            String url = videoInfo.getHelpCenterUrl();
            webView.loadUrl(url);
            JSHookAop.loadUrl(webView,url);
        } else if ("1".equals(videoInfo.getHelpCenterSource())) {
            refreshLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);

            // The adapter gets this fragment as its listener, so course taps arrive in
            // onCourseClick.
            adapter = new VideoCourseAdapter(mContext, this);

            // When the bean has no course list, courses keeps whatever an earlier initView call
            // stored, which is null on the first run.
            if (videoInfo.getCourses() != null) {
                courses = videoInfo.getCourses();
            }

            // With no courses the list is left visible but without an adapter, and the no-data
            // text stays hidden.
            if (null == courses || courses.isEmpty())
                return;

            if (courses.size() > 0) {
                adapter.setList(courses);
            }
            listView.setAdapter(adapter);
        } else {
            refreshLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCourseClick(GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean coursesBean) {
        if (null != coursesBean) {
            mBundle = new Bundle();
            mBundle.putSerializable("coursesBean", coursesBean);
            goActivityWithBundle("/home/VideoPlayAct", mBundle);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Stores the bean under "videoInfoBean", the key initView reads back.
     */
    public static DevDatesVideoFragment newInstance(GoodsDetailsInfo.DataBean.VideoInfoBean videoInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoInfoBean", videoInfoBean);
        DevDatesVideoFragment devDatesRewardFragment = new DevDatesVideoFragment();
        devDatesRewardFragment.setArguments(bundle);
        return devDatesRewardFragment;
    }

    /**
     * Keeps link clicks loading inside the same WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        // 参数为 android.webkit.WebView，并不覆盖 X5 的回调
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_video;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only reports the list item click to Sensors Data analytics; nothing else happens on item
        // click.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Wired to both buttons by the view-binding class, which routes each click here by view id.
     */
    @OnClick({R.id.btn_share, R.id.btn_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // The share button only shows a toast.
                ToastUtils.showToast("分享");
                break;
            case R.id.btn_receive:
                goActivity("/home/DevPurDetSubmitOrderV3Act");
                break;
        }
    }
}
