/*
 * Lets the user pick one distribution mode from the goods extra info passed in under the
 * "beforeinfo" bundle key, and hands it back to the calling screen as "dispatChingType" with
 * RESULT_OK. initView reads the incoming bundle into beforeInfo and goodsExtraInfos. eventOnClick
 * then builds the list adapter from goodsExtraInfos, so it relies on initView having run first.
 * Tapping a row records the chosen mode, submit returns it, and close or back leave without
 * setting a result.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DispatchModeAdapter;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@Route(path = "/home/DevDispatChingAct")
public class DevDispatChingAct extends BaseMvpActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.dc_listView)
    ListView dcListView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private DispatchModeAdapter adapter;
    /**
     * Filled by initView from the incoming bundle; only its goods extra info list is used
     * afterwards.
     */
    private BeforeBuyingGoodsInfo.DataBean beforeInfo = null;
    private List<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> goodsExtraInfos = null;
    /**
     * Starts empty, so pressing submit before tapping any row returns an empty "dispatChingType".
     */
    private String distributionMode="";


    @Override
    public void eventOnClick() {
        adapter = new DispatchModeAdapter(mContext);
        // goodsExtraInfos stays null unless initView found at least one entry.
        adapter.setData(goodsExtraInfos);
        dcListView.setAdapter(adapter);
        dcListView.setOnItemClickListener(this);
    }


    @Override
    public void finish() {
        super.finish();
        // Placed in finish so every exit (submit, close and back key) plays the bottom slide
        // animation.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initSystemDataBeforeView() {
    }

    @Override
    public void initView() {
        beforeInfo = (BeforeBuyingGoodsInfo.DataBean)bundle.getSerializable("beforeinfo");
        // The list is adopted only when it has entries.
        if (beforeInfo.getGoodsExtraInfo().size()>0) {
            goodsExtraInfos = beforeInfo.getGoodsExtraInfo();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_dispat_ching;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter highlights the row, and the mode is read from goodsExtraInfos at the same
        // position, so the adapter must keep the list's order.
        adapter.setSelectedPosition(position);
        distributionMode = goodsExtraInfos.get(position).getDistributionMode();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first back event of a press, and returning true
        // stops default handling so the exit goes through finish and its animation; no result is
        // set, so the caller sees RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_submit, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                Intent intent = new Intent();
                // Reuses the incoming bundle, so the returned extras still carry "beforeinfo"
                // beside the chosen mode.
                bundle.putString("dispatChingType", distributionMode);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }
}
