/*
 * Turns a list of titles into tabs with a custom layout and restyles a tab's text when it gains or
 * loses selection. Every constructor calls init, which registers one selection listener. setTitle
 * then gives each new tab its custom view, and the listener swaps text color, bold weight and
 * background on that view. showMsgTv and hideMsgTv reach into a tab's custom view to show or hide
 * its tip badge.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.albeza.common.lib.view._tab.UnreadMsgUtils;
import com.albeza.albeza_v2.R;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

//自定义的TabLayout
public class AutoTabLayout extends TabLayout {

    //包含的tab名字集合
    private List<String> titles;

    public AutoTabLayout(Context context) {
        super(context);
        init();
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化
    private void init() {
        titles = new ArrayList<>();

        addOnTabSelectedListener(new OnTabSelectedListener() {
            //选中
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(Tab tab) {
                //与用户交互时颜色变化
                if (tab != null && tab.getCustomView() != null) {
                    // Selected look is bold white text on the selected background; tabs without a
                    // custom view keep their default look.
                    TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                    tv.getPaint().setFakeBoldText(true);    //变粗
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundResource(R.drawable.tablayout_item_selected);
                }
                // The tracking call runs after styling, even for tabs without a custom view.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            //未选中
            @Override
            public void onTabUnselected(Tab tab) {
                //取消
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                    // The unselected look restores grey text, normal weight and the normal
                    // background, undoing each change made on selection.
                    tv.setTextColor(getResources().getColor(R.color.color_9197A6));
                    tv.getPaint().setFakeBoldText(false);
                    tv.setBackgroundResource(R.drawable.tablayout_item_normal);
                }
            }

            //再次点击
            @Override
            public void onTabReselected(Tab tab) {
            }
        });


    }

    //设置标题名字
    public void setTitle(List<String> titleList) {
        // Tabs are appended to any existing ones, so calling this twice repeats the titles. The
        // list is stored by reference, not copied.
        titles = titleList;
        for (String s : titles) {
            Tab tab = newTab();
            // Each tab gets its custom layout before addTab, so the selection listener can find
            // its tab_text view.
            tab.setCustomView(R.layout.item_auto_tablayout_layout);
            if (tab.getCustomView() != null) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setText(s);
            }
            addTab(tab);
        }
    }


    //显示Tip
    public void showMsgTv(int position, int tipCount, Drawable drawableId) {
        // position must name an existing tab. The badge changes only if the custom view contains
        // tv_msg_tip, and the count and drawable are passed straight to UnreadMsgUtils.
        Tab tabAt = getTabAt(position);
        if (tabAt.getCustomView() != null) {
            TextView tvMsgTip = tabAt.getCustomView().findViewById(R.id.tv_msg_tip);
            if (tvMsgTip != null) {
                UnreadMsgUtils.showTv(tvMsgTip, tipCount, drawableId);
            }
        }
    }

    //隐藏Tip
    public void hideMsgTv(int position) {
        // Same lookup as showMsgTv, but the badge is set to GONE so it frees its space.
        Tab tabAt = getTabAt(position);
        if (tabAt.getCustomView() != null) {
            TextView tvMsgTip = tabAt.getCustomView().findViewById(R.id.tv_msg_tip);
            if (tvMsgTip != null) {
                tvMsgTip.setVisibility(GONE);
            }
        }
    }

}
