/*
 * Menu of message categories. Each row opens a list screen: the system notice screen, or a shared
 * message list told which type to show and what title to use. ButterKnife's @BindView and @OnClick
 * annotations fill the fields and route all six row clicks into one onViewClicked, which switches
 * on the view id.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;

/**
 * 消息中心: one row per kind of message. 系统公告 opens the notice list; every other row opens the
 * message list of its business type, titled with the row's name.
 */
@Route(path = "/me/NewsCenterDataAct")
public class NewsCenterDataAct extends BaseMvpActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_news_xyjj_point)
    View viewNewsXyjjPoint;
    @BindView(R.id.iv_news_xyjj_right)
    ImageView ivNewsXyjjRight;
    @BindView(R.id.rl_news_xyjj)
    RelativeLayout rlNewsXyjj;
    @BindView(R.id.view_news_zjbd_point)
    View viewNewsZjbdPoint;
    @BindView(R.id.iv_news_zjbd_right)
    ImageView ivNewsZjbdRight;
    @BindView(R.id.rl_news_zjbd)
    RelativeLayout rlNewsZjbd;
    @BindView(R.id.view_news_jfbd_point)
    View viewNewsJfbdPoint;
    @BindView(R.id.iv_news_jfbd_right)
    ImageView ivNewsJfbdRight;
    @BindView(R.id.rl_news_jfbd)
    RelativeLayout rlNewsJfbd;
    @BindView(R.id.view_news_djbd_point)
    View viewNewsDjbdPoint;
    @BindView(R.id.iv_news_djbd_right)
    ImageView ivNewsDjbdRight;
    @BindView(R.id.rl_news_djbd)
    RelativeLayout rlNewsDjbd;
    @BindView(R.id.view_news_sysinfobd_point)
    View viewNewsSysinfobdPoint;
    @BindView(R.id.iv_news_sysinfobd_right)
    ImageView ivNewsSysinfobdRight;
    @BindView(R.id.rl_news_sysinfobd)
    RelativeLayout rlNewsSysinfobd;
    @BindView(R.id.view_news_sysggbd_point)
    View viewNewsSysggbdPoint;
    @BindView(R.id.iv_news_sysggbd_right)
    ImageView ivNewsSysggbdRight;
    @BindView(R.id.rl_news_sysggbd)
    RelativeLayout rlNewsSysggbd;

    @Override
    protected String setTitle() {
        return "消息中心";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_center_data;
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

    @OnClick({R.id.rl_news_xyjj, R.id.rl_news_zjbd, R.id.rl_news_jfbd, R.id.rl_news_djbd, R.id.rl_news_sysinfobd, R.id.rl_news_sysggbd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_news_xyjj:
                openMessages("XYJJ", R.string.me_lbl_rl_news_xyjj);
                break;
            case R.id.rl_news_zjbd:
                openMessages("ZJBD", R.string.me_lbl_rl_news_zjbd);
                break;
            case R.id.rl_news_jfbd:
                openMessages("JFBD", R.string.me_lbl_rl_news_jfbd);
                break;
            case R.id.rl_news_djbd:
                openMessages("DJBD", R.string.me_lbl_rl_news_djbd);
                break;
            case R.id.rl_news_sysinfobd:
                openMessages("SYSINFOBD", R.string.me_lbl_rl_news_sysinfobd);
                break;
            // Only the notice row opens its own screen, and it passes no type or title.
            case R.id.rl_news_sysggbd:
                goActivity("/me/NewsSystemAnnDataAct");
                break;
            default:
        }
    }

    /**
     * Sends the category code as "type" and the row's label as "title" to one shared list screen;
     * for example, the rl_news_jfbd row sends type "JFBD" with the text of
     * R.string.me_lbl_rl_news_jfbd.
     */
    private void openMessages(String type, int title) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // getString resolves the label here, so the next screen receives text rather than a
        // resource id.
        bundle.putString("title", getString(title));
        goActivity("/me/NewsFoundChangeDataAct", bundle);
    }
}
