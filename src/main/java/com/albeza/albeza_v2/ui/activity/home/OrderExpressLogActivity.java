/*
 * Shows the shipping details for one order: the item image, the carrier name and number, the
 * delivery address, and a list of tracking entries. initView reads the order number from the
 * launch bundle and passes it to the presenter. The LogisticsView callback showLogistics receives
 * the response and stores its data. fillExpressInfo then fills the views and builds the tracking
 * list from a JSON string inside that data. View fields are filled by ButterKnife.bind in
 * onCreate.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ExpressLogAdapter;
import com.albeza.albeza_v2.bean.ExpressLogBean;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;
import com.albeza.albeza_v2.mvp.LogisticsPresenter;
import com.albeza.albeza_v2.mvp.LogisticsView;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 描述:物流订单
 */
@Route(path = "/home/OrderExpressLogActivity")
@RequiresPresenter(presenter = LogisticsPresenter.class)
public class OrderExpressLogActivity extends BaseMvpActivity implements LogisticsView {
    /**
     * These fields are filled by OrderExpressLogActivity_ViewBinding when ButterKnife.bind runs,
     * and each id must exist in the window.
     */
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_express_no)
    TextView tvExpressNo;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.scroll_layout)
    ScrollListView scrollLayout;
    @BindView(R.id.iv_to_copy_express_no)
    ImageView ivToCopyExpressNo;
    @BindView(R.id.scroll_content)
    ScrollView scrollContent;
    @BindView(R.id.ll_example_layout)
    LinearLayout llExampleLayout;


    @InjectPresenter
    LogisticsPresenter presenter;

    /**
     * Set only from a successful response with non-null data, and read by fillExpressInfo.
     */
    private GetLogisticsInformationRsBean.DataBean expressData;
    private ExpressLogAdapter adapter;
    /**
     * Overwritten in initView by the bundle value, which is null if the key is absent.
     */
    private String orderNo = "";

    @Override
    protected String setTitle() {
        return "查看物流";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_expresslog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) finds OrderExpressLogActivity_ViewBinding for this class and
        // fills the @BindView fields from the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        orderNo = bundle.getString("orderNo");
        // An absent or empty order number skips the presenter call, so the screen keeps its
        // unfilled layout.
        if(!TextUtils.isEmpty(orderNo))
           presenter.showError2(orderNo);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
    }


    @Override
    public void showLogistics(GetLogisticsInformationRsBean rsBean) {
        Logger.d("=============showLogisticsInformation::"+new Gson().toJson(rsBean));
        // A failed response, or a successful one with null data, leaves the screen untouched. The
        // whole response is logged as JSON before the check.
        if(rsBean.isSuccess()) {
            expressData = rsBean.getData();
            if (expressData != null) {
                fillExpressInfo();
            }
        }
    }

    private void fillExpressInfo() {
        ((RequestBuilder) Glide.with(mContext).load(expressData.getMainImg()).placeholder(R.mipmap.item_dev_img)).into(ivDeviceIcon);
        tvExpress.setText(expressData.getLogisticsCompanyName());
        tvExpressNo.setText(expressData.getLogisticsOrderNo());
        tvUserAddress.setText("收货地址: " + expressData.getReceiveAddress());
        // The text is read at tap time, not when the listener is set, and an empty carrier number
        // copies nothing.
        ivToCopyExpressNo.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(tvExpressNo.getText().toString())) {
                AppUtils.copyText(mContext,tvExpressNo.getText().toString());

            }
        });

        String content = expressData.getContent();
        // Null or empty content takes the else branch, which shows the example layout instead of
        // the list.
        if(content != null && !TextUtils.isEmpty(content)) {
            List<ExpressLogBean> mData = null;
            try {
                // The content must be a JSON array of ExpressLogBean objects. Malformed JSON
                // throws, and the catch prints it. The literal null parses to a null list.
                mData = new Gson().fromJson(content, new TypeToken<List<ExpressLogBean>>(){}.getType());
                Logger.d("=========::kd:"+new Gson().toJson(mData));
                // For "[]" or null, no adapter is set and the list keeps its visibility with no
                // rows. The example layout is only shown in the else branch.
                if (mData != null && !mData.isEmpty()) {
                    adapter = new ExpressLogAdapter(mContext);
                    adapter.replaceAll(mData);
                    scrollLayout.setAdapter(adapter);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            // Swaps the list for the example layout; GONE also removes the list's space from the
            // layout.
            llExampleLayout.setVisibility(View.VISIBLE);
            scrollLayout.setVisibility(View.GONE);
        }
    }


}
