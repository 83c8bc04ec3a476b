/*
 * Lists the user's saved delivery addresses and lets them add or edit one through the address
 * management screen. When it is opened with intent_flag "commit_order", tapping an address returns
 * it to the caller. The presenter requests the list on every onResume and delivers it through
 * showAddressList. That method refills addressList and then the adapter in the same order, so
 * onItemClick can read addressList by row position. initView reads intentFlag from the launch
 * bundle. An empty or missing flag means plain browsing, and then taps do nothing and back just
 * closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.address.presenter.AddressListPresenter;
import com.albeza.albeza_v2.address.presenter.AddressListView;
import com.albeza.albeza_v2.adapter.AddressAdapter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = AddressListPresenter.class)
@Route(path = "/me/RecevingAddressAct")
public class RecevingAddressAct extends BaseMvpActivity implements AddressListView, View.OnClickListener, AddressAdapter.OnAddressEditListener, AdapterView.OnItemClickListener {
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
    @InjectPresenter
    AddressListPresenter presenter;
    @BindView(R.id.address_listView)
    ListView addressListView;
    @BindView(R.id.btn_add)
    Button addBtn;
    @BindView(R.id.ll_not_data)
    LinearLayout llNotData;

    private Intent resultIntent;
    /**
     * The backing copy of the shown rows. It is created in initView and replaced in place so the
     * same instance stays in use.
     */
    private List<AddressInfo.DataBean> addressList;
    private AddressAdapter addressAdapter;
    //地址信息
    private AddressInfo.DataBean selectedAddress;
    //判断从哪个页面进入跳转页面
    private String intentFlag = "";
    private Map<String, String> paramMap = new HashMap<>();

    public void onAdIdChanged(int adId) {

    }

    @Override
    protected String setTitle() {
        return "收货地址";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_receving_address;
    }

    @Override
    protected void initData() {
    }

    /**
     * 显示无数据状态并清空列表
     */
    private void showEmptyState() {
        // Hides the list and empties both the adapter and addressList, so no row position can
        // index a stale entry.
        llNotData.setVisibility(View.VISIBLE);
        addressListView.setVisibility(View.GONE);
        addressAdapter.clearItems();
        if (addressList != null) {
            addressList.clear();
        }
    }

    /**
     * 获取成功，显示列表数据
     */
    @Override
    public void showAddressList(List<AddressInfo.DataBean> list) {
        // A null list leaves the current rows unchanged, while an empty list clears them.
        if (list == null) return;
        addressList.clear();
        addressList.addAll(list);
        // The adapter is rebuilt from addressList rather than from the raw argument. Row i in the
        // list view therefore matches addressList.get(i).
        addressAdapter.clearItems();
        addressAdapter.addItems(addressList);
    }

    @Override
    public void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
        // bundle is the launch bundle held by the base activity and may be null. If the key is
        // absent, getString yields null. TextUtils.isEmpty treats that the same as "".
        if (null != bundle) {
            intentFlag = bundle.getString("intent_flag");
        }

        // The list is created before the first onResume request, so showAddressList always has a
        // list to clear.
        addressList = new ArrayList<>();

        //设置适配器
        addressAdapter = new AddressAdapter(this, this);
        addressListView.setAdapter(addressAdapter);
        addressListView.setOnItemClickListener(this);
    }

    @Override
    public void eventOnClick() {
        // The toolbar back view goes through finishOrReturn, so it behaves the same as the
        // hardware back key.
        ivBack.setOnClickListener(view -> onBackClicked(view));
        addBtn.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        finishOrReturn();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // This overwrites the base activity's bundle field. intentFlag was already copied out in
        // initView, so it is not affected.
        bundle = new Bundle();
        bundle.putString("intent_flag", "add_address");
        goActivity("/me/ManageAddressAct", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onEditClick(View view, AddressInfo.DataBean addInfo) {
        // The adapter reports several views through this callback. Only the edit view opens the
        // management screen in edit mode, with the address attached.
        if (view.getId() == R.id.tv_address_edit) {
            bundle = new Bundle();
            bundle.putString("intent_flag", "edit_address");
            bundle.putSerializable("address_info", addInfo);
            goActivity("/me/ManageAddressAct", bundle);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // With no flag a tap only records the analytics event. Flags other than "commit_order"
        // also fall through to tracking alone.
        if (TextUtils.isEmpty(intentFlag)) {
            //不做处理
        } else if ("commit_order".equals(intentFlag)) {
            resultIntent = new Intent();
            bundle = new Bundle();
            // The caller reads the chosen address under the key "devPurInfo". i is the row
            // position, which matches addressList as kept by showAddressList.
            bundle.putSerializable("devPurInfo", addressList.get(i));
            resultIntent.putExtras(bundle);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
    }

    /**
     * Chooses how to leave the screen from intentFlag. With a non-empty flag other than
     * "commit_order", neither branch runs and nothing is finished here.
     */
    public void finishOrReturn() {
        if (TextUtils.isEmpty(intentFlag)) {
            finish();
        } else if ("commit_order".equals(intentFlag)) {
            //返回到提交订单页面
            setResult(Activity.RESULT_OK, null);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A repeat count of 0 makes a held back key trigger finishOrReturn only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishOrReturn();
        }
        // The event is still passed to the base class after the custom handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes additions and edits made in the management screen appear
        // on return.
        presenter.reqAddressList();
    }
}
