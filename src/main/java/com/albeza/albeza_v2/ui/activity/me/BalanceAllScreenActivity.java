/*
 * Filter screen that lets the user pick a begin date, an end date and a set of grid items, then
 * returns them to the caller as an activity result. initView builds the tab strip from the
 * "titles" array in bundle. initData restores the tab index, dates and checked items from the same
 * bundle. Confirm, a tab switch or ll_select each put tabLayoutIndex, beginTime, endTime,
 * transType and screenType into a new Intent, set RESULT_OK and finish with no transition;
 * screenType is "1" only on Confirm. The back view and the back key instead close this screen and
 * BalanceAllActivity through ActivityStackManager without setting a result.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.MyGridView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Route(path = "/me/BalanceAllScreenActivity")
public class BalanceAllScreenActivity extends BaseMvpActivity {
    /**
     * The tab index in effect until initData reads tabLayoutIndex from bundle.
     */
    private static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Found in initView through getCommonTabLayout, which returns the same tab_layout id as the
     * bound tabLayout field. The tab listener and setSelectDefaultIndex act on this reference.
     */
    public CommonTabLayout tabLayoutView;
    private View decorView;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.btn_reset)
    Button btn_reset;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.rl_begin_time)
    RelativeLayout rl_begin_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;

    @BindView(R.id.tv_begin_time)
    TextView beginTimeTv;
    @BindView(R.id.tv_end_time)
    TextView endTimeTv;

    @BindView(R.id.gv_type_transType)
    MyGridView gv_type_transType;
    private AutoSelectGridAdapter2 transTypeAdapter;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Rebuilt every time a result is sent. Only the one set just before finish reaches the caller.
     */
    private Intent resultIntent = null;
    /**
     * Filled in initView from bundle. Both icon-id methods size their arrays from it, so they must
     * not run before initView.
     */
    private String[] titles = null;
    private int currentTab = DEFAULT_TAB_INDEX;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Replaced in initData by the "transTypeList" list from bundle. Its items are checked in place
     * and then handed to the grid adapter.
     */
    private List<AutoSelectItem> selectItems = new ArrayList<>();

    /**
     * Dates are held as yyyy-MM-dd strings; an empty string means no bound is set, as after a
     * reset.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Comma-separated values of the checked items. For example, "2,5" means the items with values
     * 2 and 5 are checked.
     */
    private String transType = "";
    /**
     * Set to "1" only by Confirm and to "0" by a tab switch or ll_select. initData restores
     * checked items only when the incoming value is non-empty.
     */
    private String screenType = "0";
    private Handler handler = new Handler();

    /**
     * A tab switch returns at once: it records the position and sends back the current values with
     * screenType "0". transType is only re-read from the adapter on Confirm, so grid taps made
     * since initData are not included here.
     */
    private final OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            getCurrentTab(position);
            resultIntent = new Intent();
            // Replaces the inherited bundle with a fresh one, so only these five keys go back to
            // the caller.
            bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", currentTab);
            bundle.putString("beginTime", beginTime);
            bundle.putString("endTime", endTime);
            bundle.putString("transType", transType);
            screenType = "0";
            bundle.putString("screenType", screenType);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
            // Passing 0 for both animations closes the screen without a transition.
            overridePendingTransition(0,0);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    /**
     * 关闭活动
     */
    private void finishScreenAndParent() {
        // Runs for both the back view and the back key. No result is set first, so the caller does
        // not receive RESULT_OK.
        finish();
        ActivityStackManager.getInstance().finishActivityWithLog(BalanceAllActivity.class);
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishScreenAndParent();
            }
        });
    }

    protected void getCurrentTab(int position) {
        currentTab = position;
    }

    /**
     * Returns a new array of zeros sized to titles, so every tab entity gets 0 as its icon id.
     */
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected void initData() {
        Logger.d("BalanceAllScreenActivity-->initData");
        // A missing tabLayoutIndex key yields 0, the same as DEFAULT_TAB_INDEX.
        currentTab = bundle.getInt("tabLayoutIndex");
        // This has an effect only if initView has already set tabLayoutView; otherwise the index
        // is stored but not shown.
        setSelectDefaultIndex(currentTab);

        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        transType = bundle.getString("transType");
        selectItems = (List<AutoSelectItem>) bundle.getSerializable("transTypeList");
        screenType = bundle.getString("screenType");

        beginTimeTv.setText(beginTime);
        endTimeTv.setText(endTime);
        // Checks each item whose value equals one of the comma-separated transType entries. For
        // example, "2,5" against items valued 1, 2 and 5 checks the second and third. A duplicate
        // entry just checks the same item again.
        if (!TextUtils.isEmpty(screenType)) {
            List<String> selectedTransTypeList = Arrays.asList(transType.split(","));
            String selectedTransType;
            for (int i = 0; i < selectedTransTypeList.size(); i++) {
                selectedTransType = selectedTransTypeList.get(i);
                for (AutoSelectItem item : selectItems) {
                    if (selectedTransType.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }

        transTypeAdapter = new AutoSelectGridAdapter2(mContext, selectItems);
        // An empty transType splits into a single empty entry, so this clears anything the loop
        // matched and the grid starts with nothing checked.
        if (TextUtils.isEmpty(transType)) {
            transTypeAdapter.clearSelection();
        }

        gv_type_transType.setAdapter(transTypeAdapter);
        // ColorDrawable(0) is fully transparent, so the grid draws no selector highlight of its
        // own.
        gv_type_transType.setSelector(new ColorDrawable(0));

        // Re-reads transType from the adapter after the restore, so a tab switch or ll_select
        // sends the adapter's selection string.
        transType = transTypeAdapter.getSelectedValues();
        gv_type_transType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap only toggles the adapter's state; transType stays unchanged until Confirm.
                transTypeAdapter.toggleItem(i);
            }
        });
        // Moves the scroll view back to the top 200 ms after the adapter has been set, rather than
        // immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll_view.scrollTo(0, 0);
            }
        }, 200);
    }

    @Override
    protected void initView() {
        decorView = getWindow().getDecorView();
        tabLayoutView = ViewFindUtils.find(decorView, getCommonTabLayout());
        // The caller must supply a "titles" array; if it is missing, titles is null and
        // titles.length throws.
        titles = bundle.getStringArray("titles");
        // Tabs are created in array order, so tab position i matches titles[i].
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], getIconSelectIds()[i], getIconUnselectIds()[i]));
        }
        tabLayoutView.setTabData(tabEntities);
        tabLayoutView.setOnTabSelectListener(tabSelectListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the key-down of the back key and returns true so the default back handling
        // does not also run. Every other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishScreenAndParent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected String setTitle() {
        return "余额";
    }

    /**
     * ll_select is handled like a tab switch: it sends back the current values with screenType
     * "0".
     */
    @OnClick({R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_begin_time://开始时间
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener(){
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is kept as a yyyy-MM-dd string, the same format initData
                        // shows unchanged from bundle.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        beginTimeTv.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time://结束时间
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener(){
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        endTimeTv.setText(endTime);
                    }
                });
                break;

            // Clears the screen and fields but sends nothing back. The cleared values reach the
            // caller only on a later Confirm, tab switch or ll_select.
            case R.id.btn_reset://重置
                beginTimeTv.setText("");
                endTimeTv.setText("");
                transTypeAdapter.clearSelection();
                beginTime = "";
                endTime = "";
                transType = "";
                break;

            case R.id.btn_confirm://完成
                // Takes the final selection from the adapter; this is the only path that carries
                // grid taps into the result.
                transType = transTypeAdapter.getSelectedValues();
                resultIntent = new Intent();
                bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", currentTab);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("transType", transType);
                screenType = "1";
                bundle.putString("screenType", "1");
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
                overridePendingTransition(0,0);
                break;
            case R.id.ll_select:
                resultIntent = new Intent();
                bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", currentTab);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("transType", transType);
                screenType = "0";
                bundle.putString("screenType", "0");
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
                overridePendingTransition(0,0);
                break;

            default:
                break;
        }
    }

    protected int setCurrentTab() {
        return currentTab;
    }

    protected void setSelectDefaultIndex(int tabLayoutIndex) {
        // Guards the case where initData runs before initView has found the tab layout.
        if (tabLayoutView != null) {
            tabLayoutView.setCurrentTab(tabLayoutIndex);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_blance_screen;
    }

    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }
}
