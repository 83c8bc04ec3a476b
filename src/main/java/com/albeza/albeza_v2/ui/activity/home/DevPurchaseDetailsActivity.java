/*
 * Shows a goods-details screen built from the serialized GoodsDetailsInfo.DataBean in the extras.
 * initView builds matching lists of fragments and tab titles, always with the goods tab first and
 * then one tab for each help section that is non-null, and hands them to a pager with a sliding
 * tab strip. eventOnClick reads the same details field, enables the buy button only when goods
 * info exists, and routes to the order-submit page after a real-name check when the goods require
 * one. eventOnClick depends on initView having set details.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.fragment.DevDatesAppDownloadFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesCommodityFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesQuestionsFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesRewardFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesVideoFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.util.RealNameChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页: the goods details that the goods lists fetched ("goods_details_info"), one tab for
 * the goods and one for each help part the server sent (video, questions, app, reward). The buy
 * button opens the submit-order page with the goods ("goodsInfo").
 */
@Route(path = "/home/DevPurchaseDetailsActivity")
public class DevPurchaseDetailsActivity extends BaseMvpActivity {

    /**
     * fragments and titles stay index-aligned: every tab adds to both, and the adapter reads
     * position i from each of them.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Never null once initView has run, because a missing extra is replaced by an empty bean.
     */
    private GoodsDetailsInfo.DataBean details;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase_details;
    }

    @Override
    protected String setTitle() {
        return "商品详情";
    }

    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
        details = (GoodsDetailsInfo.DataBean) bundle.getSerializable("goods_details_info");
        // With an empty bean the getters below run on a real object instead of null, and the
        // screen still opens.
        if (details == null) {
            details = new GoodsDetailsInfo.DataBean();
        }
        // The goods tab is added unconditionally, so the pager always has at least one page.
        fragments.add(DevDatesCommodityFragment.newInstance(details.getGoodsInfo(), details.getShareLink(), 0));
        titles.add("商品");
        // The optional sections add tabs in a fixed order; for example, with video and help
        // present but app and reward null, the pager gets goods, video tutorial and common
        // questions.
        if (details.getVideoInfo() != null) {
            fragments.add(DevDatesVideoFragment.newInstance(details.getVideoInfo()));
            titles.add("视频教程");
        }
        if (details.getHelpInfo() != null) {
            fragments.add(DevDatesQuestionsFragment.newInstance(details.getHelpInfo()));
            titles.add("常见问题");
        }
        if (details.getAppInfo() != null) {
            fragments.add(DevDatesAppDownloadFragment.newInstance(details.getAppInfo()));
            titles.add("APP下载");
        }
        if (details.getRewardInfo() != null) {
            fragments.add(DevDatesRewardFragment.newInstance(details.getRewardInfo()));
            titles.add("奖励政策");
        }
        NoScrollViewPager viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The limit equals the tab count (at most five), so every fragment stays created and none
        // is rebuilt when the user swipes.
        viewpager.setOffscreenPageLimit(fragments.size());
        SlidingTabLayout tabs = findViewById(R.id.sliding_tablayout);
        tabs.setViewPager(viewpager);
        // With only the goods tab there is nothing to switch between, so the strip is hidden.
        tabs.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void eventOnClick() {
        Button buy = findViewById(R.id.btn_buy_now);
        // Without goods info there is nothing to order, so the button stays disabled.
        buy.setEnabled(details.getGoodsInfo() != null);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods that need real-name authentication are bought only after it.
                if ("1".equals(details.getNeedRealAuthToBuyGoods())
                        && !RealNameChecker.checkRealNameAuth(DevPurchaseDetailsActivity.this)) {
                    return;
                }
                Bundle args = new Bundle();
                args.putSerializable("goodsInfo", details.getGoodsInfo());
                // purchType is read from this screen's own extras and passed through unchanged to
                // the order page.
                args.putString("purchType", bundle.getString("purchType"));
                goActivity("/home/DevPurDetSubmitOrderV3Act", args);
            }
        });
    }

    @Override
    protected void initData() {
    }
}
