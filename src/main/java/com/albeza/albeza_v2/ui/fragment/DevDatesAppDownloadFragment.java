/*
 * Shows an app's background image with three actions below it. newInstance stores the app bean as
 * a serializable argument; initViews reads it back and loads the image with Glide when its URL is
 * non-empty. Tapping the image opens the download URL through a browsable VIEW intent, the share
 * button only shows a toast, and the receive button goes to a fixed route.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

/**
 * 机具购买--下载app
 */
public class DevDatesAppDownloadFragment extends MvpFragment {
    @BindView(R.id.iv_down_app)
    ImageView iv_down_app;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;


    /**
     * Null until initViews runs. The click handler reads it without a null check, so clicks rely
     * on initViews having found a non-null argument.
     */
    private GoodsDetailsInfo.DataBean.AppInfoBean appInfo = null;

    public static DevDatesAppDownloadFragment newInstance(GoodsDetailsInfo.DataBean.AppInfoBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("appInfo", bean);
        DevDatesAppDownloadFragment fragment = new DevDatesAppDownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViews() {
        // Requires creation through newInstance: without arguments, getArguments() returns null
        // and this line throws.
        appInfo = (GoodsDetailsInfo.DataBean.AppInfoBean) getArguments().getSerializable("appInfo");
        if (!TextUtils.isEmpty(appInfo.getBackgroundImg())) {
            Glide.with(mContext).load(appInfo.getBackgroundImg()).into(iv_down_app);
        }
    }

    protected void setListeners() {

    }

    protected void releaseResources() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_download;
    }


    @OnClick({R.id.btn_share, R.id.btn_receive, R.id.iv_down_app})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_down_app:
                //下载app
                if (!TextUtils.isEmpty(appInfo.getDownloadUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(appInfo.getDownloadUrl());
                    // The BROWSABLE category limits matches to activities that accept links opened
                    // from a browser. If none matches, startActivity throws
                    // ActivityNotFoundException.
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.btn_share:
                //分享

                ToastUtils.showToast("分享");
                break;
            case R.id.btn_receive:
                //领取硬件

                goActivity("/home/DevPurDetSubmitOrderV3Act");
                break;
        }
    }
}
