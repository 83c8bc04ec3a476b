/*
 * Reads a title and an image URL from the incoming bundle under the keys title and canps_query,
 * which PlatformAgreementAct also uses. It puts the title in tvTitle and downloads the image
 * through Glide as a file before showing it in ivAboutUs through a file URI.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;

import java.io.File;

/**
 * 按传入的标题和地址显示图片
 */

@Route(path = "/apppages/ShowImageAct")
public class ShowImageAct extends BaseMvpActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.iv_about_us)
    ImageView ivAboutUs;

    private String imageUrl = "";
    private String title = "";
    private String intentFlag = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_showiamge;
    }

    @Override
    protected void initView() {
       // Bundle.getString yields null for a missing key, and setText then shows an empty title.
       title = bundle.getString("title");
        this.imageUrl = bundle.getString("canps_query");
        this.intentFlag = bundle.getString("intent_flag");
       tvTitle.setText(title);
        // downloadOnly fetches the image into Glide's disk cache and returns the cached file, so
        // the view decodes it from a file URI rather than Glide decoding it into the view.
        Glide.with(mContext).load(this.imageUrl).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                Uri imageUri = Uri.fromFile(resource);
                ivAboutUs.setImageURI(imageUri);
            }
        });
    }




    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }


    /**
     * Returns the shared app-name string resource rather than the title read from the bundle.
     */
    @Override
    protected String setTitle() {
        return getResources().getString(R.string.lib_app_name);
    }
}
