/*
 * Shows the image of one marketing activity. newInstance stores the activity bean in the fragment
 * arguments under "beanData". initView reads the bean back, loads its show-image URL into
 * ivShowImg with Glide, and gives all four corners of craivImg the same radius. initView uses the
 * @BindView fields, so those views must be bound from the layout named by getLayoutId first.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.terminal.PersonalActivePresenter;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

import java.util.List;

/**
 * 显示市场活动的图片
 */
@RequiresPresenter(presenter = {PersonalActivePresenter.class, HardwareTypeListPresenter.class})
public class MarketActivesShowImgFragment extends MvpFragment {
    SelectMarketShowConfigTabRsBean.DataBean dataBean;
    @BindView(R.id.craiv_img)
    CustomRoundAngleImageView craivImg;//带圆角的图片
    @BindView(R.id.iv_show_img)
    ImageView ivShowImg;
    Unbinder unbinder;
    private String imgUrl = "";
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;

    // The bean passes through a Bundle as a Serializable, so DataBean must remain serializable and
    // the key must match the one read in initView.
    public static Fragment newInstance(SelectMarketShowConfigTabRsBean.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putSerializable("beanData", dataBean);
        MarketActivesShowImgFragment imgFragment = new MarketActivesShowImgFragment();
        imgFragment.setArguments(args);
        return imgFragment;
    }

    @Override
    protected void initView() {
        // With no arguments nothing is loaded and the corner radii are not set; newInstance is the
        // path shown that supplies them.
        if (getArguments() != null) {
            dataBean = (SelectMarketShowConfigTabRsBean.DataBean) getArguments().getSerializable("beanData");
            imgUrl = dataBean.getShowImg();
            RequestBuilder<?> glideRequest = Glide.with(mContext).load(imgUrl);
            // The same drawable serves as the placeholder while loading and as the fallback when
            // loading fails, so a bad URL still shows the default picture.
            glideRequest = glideRequest.placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img);
            glideRequest.into(ivShowImg);
            // All four corners get the same value, 30, so the image is rounded evenly.
            craivImg.setLeftTopRadius(30);
            craivImg.setRightTopRadius(30);
            craivImg.setLeftBottomRadius(30);
            craivImg.setRightBottomRadius(30);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketactives_showimg;
    }


}
