/*
 * Screen for adding a delivery address or editing an existing one. The intent flag picks the mode
 * in initView, and edit mode fills the fields from the passed AddressInfo.DataBean. The form state
 * lives in the string fields. They are filled from the inputs and the city picker, checked in
 * onClick, and packed by buildParams for SaveAddressPresenter. DeleteAddressPresenter removes the
 * address by addressId after a confirmation dialog. The presenters report back through
 * showSaveResult and showDeleteResult, and both finish the screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.address.presenter.DeleteAddressPresenter;
import com.albeza.albeza_v2.address.presenter.DeleteAddressView;
import com.albeza.albeza_v2.address.presenter.SaveAddressPresenter;
import com.albeza.albeza_v2.address.presenter.SaveAddressView;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.ui.view.CustomCheckBox;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.albeza_v2.util.CityPicker;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 地址管理界面
 */
@Route(path = "/me/ManageAddressAct")
@RequiresPresenter(presenter = {SaveAddressPresenter.class, DeleteAddressPresenter.class})
public class ManageAddressAct extends BaseMvpActivity implements SaveAddressView, DeleteAddressView, View.OnClickListener, CustomCheckBox.CheckChangeListener {

    // Both presenters are declared in @RequiresPresenter and filled through @InjectPresenter, so
    // their names must match those classes.
    @InjectPresenter
    SaveAddressPresenter addressPresenter;
    @InjectPresenter
    DeleteAddressPresenter addressDeletePresenter;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;//右边中间
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;//右边
    @BindView(R.id.tv_delete)
    TextView tv_delete;//删除
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_add)
    Button button;
    @BindView(R.id.et_receiver)
    EditText etReceiver;//收件人
    @BindView(R.id.et_contact)
    EditText etContact;//联系电话
    @BindView(R.id.tv_receiving_address)
    TextView tvProAddress;//收件地址
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.et_details_address)
    EditText etDetAddress;//详细地址
    @BindView(R.id.checkbox)
    CustomCheckBox cbDefault;//设为默认收货地址

    private AddressInfo.DataBean addressInfo;//传入的地址信息
    // Sent as the string "1" or "0"; onCheckChange keeps it in step with the checkbox, and edit
    // mode starts from the stored value.
    private String beDefault ="0";//是否选择默认地址，1为选，0 为不选
    private String receiver;//收件人
    private String receiverPhone;//联系电话
    private String provinceName;//省份名字
    private String cityName;//市名字
    private String countyName;//区市名字
    private String provinceId;//省份ID
    private String cityId;//市ID
    private String countyId;//区ID
    private String detailAddress;//详细地址
    // Set only in edit mode; it decides whether buildParams adds "id" and which address
    // deleteAddress removes.
    private String addressId;//如果是删除地址时，这个参数必传
    private CityPicker cityPicker;
    // One map is reused for every save, so each call overwrites the same keys instead of building
    // a fresh map.
    private Map<String ,Object> requestParams = new HashMap<>();
    private String intentFlag;
    // Read from the "ORGIN_TYPE" extra in add mode; the value 1 makes showSaveResult hand the
    // saved address back to the caller.
    private int originType = ORIGIN_TYPE_DEFAULT;
    public static final int ORIGIN_TYPE_DEFAULT = 0;

    // Sends ids, not display names, for province, city and county, so the picker or edit-mode data
    // must have set them before a save.
    private Map<String, Object> buildParams() {
       // Without an id the request carries no "id" key, so add mode and edit mode send different
       // parameter sets.
       if (!TextUtils.isEmpty(addressId)){
           requestParams.put("id",addressId );
       }
        requestParams.put("receiver", receiver);
        requestParams.put("receiverPhone",receiverPhone );
        requestParams.put("addressProvince", provinceId);
        requestParams.put("addressCity", cityId);
        requestParams.put("addressCounty", countyId);
        requestParams.put("addressDetail", this.detailAddress);//详细地址
        requestParams.put("beDefault", beDefault);
        return requestParams;
    }

    @Override
    public void showSaveResult(AddressInfo.DataBean resultBean) {
        showError("保存成功");
        // When originType is 1 the saved bean goes back under "SAVE_ADDRESS_DATABEAN" with
        // RESULT_OK, and the zero transitions close the screen with no animation.
        if(1 == originType){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SAVE_ADDRESS_DATABEAN",resultBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);//返回到前个界面
            this.finish();
            this.overridePendingTransition(0,0);
        }else{
            this.finish();
        }
    }

    @Override
    public void showDeleteResult(String result) {
        showError(result);
        this.finish();
    }


    @Override
    public void eventOnClick() {
        button.setOnClickListener(this);
        tvProAddress.setOnClickListener(this);
        rlProvince.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        cbDefault.setCheckChangeListener(this);
    }

    @Override
    public void initView() {
        // Registers the screen with ActivityStackManager.
        ActivityStackManager.getInstance().pushActivity(this);
        if (getIntent() != null) {
            intentFlag = getIntent().getStringExtra("intent_flag");
            // Any flag other than "add_address", including a missing one, selects edit mode, which
            // expects an "address_info" extra.
            if ("add_address".equals(intentFlag)) {
                originType = getIntent().getIntExtra("ORGIN_TYPE",ORIGIN_TYPE_DEFAULT);
                tvTitle.setText(getString(R.string.add_receving_address));
                button.setText(getString(R.string.add_confirm));
                tv_delete.setVisibility(View.GONE);
            } else {
                tvTitle.setText(getString(R.string.edit_receving_address));
                button.setText(getString(R.string.save));
                tv_delete.setVisibility(View.VISIBLE);
                // Edit mode copies every field from the bean first, so a save without changes
                // sends the stored values back unchanged.
                addressInfo = (AddressInfo.DataBean) getIntent().getSerializableExtra("address_info");
                addressId = addressInfo.getId();
                receiver = addressInfo.getReceiver();
                receiverPhone = addressInfo.getReceiverPhone();

                provinceId = addressInfo.getAddressProvince();
                provinceName = addressInfo.getAddressProvinceValue();

                cityId = addressInfo.getAddressCity();
                cityName = addressInfo.getAddressCityValue();

                countyId = addressInfo.getAddressCounty();
                countyName = addressInfo.getAddressCountyValue();

                detailAddress = addressInfo.getAddressDetail();
                beDefault = addressInfo.getBeDefault();
                etReceiver.setText(receiver);
                etContact.setText(receiverPhone);
                // Rebuilds the picker's display text as province-city-county; the save check later
                // reads only this text, not the ids.
                tvProAddress.setText(provinceName +"-"+cityName+"-"+countyName);
                etDetAddress.setText(detailAddress);
                cbDefault.setChecked(TextUtils.equals("1",addressInfo.getBeDefault()));
            }
        }
    }

    @Override
    protected String setTitle() {
        // Returns the add-mode title; initView then sets tvTitle to the add or edit text itself.
        return mContext.getResources().getString(R.string.add_receving_address);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCheckChange(boolean isChecked) {
        // Maps the checkbox state onto the "1"/"0" string sent as beDefault.
        beDefault = isChecked ? "1" : "0";

    }

    @Override
    public int getContentView() {
        return R.layout.activity_manage_new_addres;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // Checks run in a fixed order (receiver, phone, address text, detail), and the
                // first failure shows a message and stops the save.
                receiver = etReceiver.getText().toString().trim();
                if (TextUtils.isEmpty(receiver)) {
                    ToastUtils.showShort(getString(R.string.receiver_hint));
                    return;
                }
                receiverPhone = etContact.getText().toString().trim();
                if (TextUtils.isEmpty(receiverPhone)){
                    showError("请输入联系人电话");
                    return;
                }
                // The pattern needs a leading 1 followed by at least ten digits, e.g.
                // "13812345678" (11 digits) passes and "1381234567" (10) fails. Any input
                // containing "*" skips the pattern check.
                if (!RegexUtils.isMatch(receiverPhone, "^[1][0-9]+\\d{9}") && !receiverPhone.contains("*")) {
                    showError(getString(R.string.phone_msg));
                    return;
                }
                String proAddress = tvProAddress.getText().toString().trim();
                // Only the displayed address text is checked, so the region ids come from the
                // picker or from edit mode.
                if (TextUtils.isEmpty(proAddress)) {
                    ToastUtils.showShort(getString(R.string.receving_address_hint));
                    return;
                }

                detailAddress = etDetAddress.getText().toString().trim();
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.showShort(getString(R.string.detail_address_hint));
                    return;
                }

                addressPresenter.saveAddress(buildParams());

                break;
            case R.id.rl_province:
            case R.id.tv_receiving_address:
                // Hides the keyboard so it does not cover the picker.
                ActivityUtils.hideSoftInput(mContext);
                // The picker is built once and reused; the loading indicator is shown only on that
                // first build, and both callbacks hide it.
                if (cityPicker == null) {
                    showLoading();
                    cityPicker = CityPicker.newBuilder(ManageAddressAct.this).build();
                }
                cityPicker.requestAndShow(new CityPicker.CityResultCallback() {
                    @Override
                    public void onCityPicked(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                        hideLoading();
                        tvProAddress.setText(address);
                        provinceName = province.getCity_name();
                        provinceId = province.getId();

                        cityName = city.getCity_name();
                        cityId = city.getId();

                        countyName = district.getCity_name();
                        countyId = district.getId();

                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                        // An empty failure message only clears the loading state, with no message
                        // shown.
                        if (!TextUtils.isEmpty(msg)) {
                            showError(msg);
                        }
                    }
                });
                break;
                case R.id.tv_delete:
                    // A fresh dialog is built for each tap; the confirm button calls the presenter
                    // with the current addressId, and showDeleteResult then closes the screen.
                    final CustomDialog dialog = new CustomDialog(mContext);
                    dialog.setMsgGravity(Gravity.CENTER);
                    dialog.setMessage("删除后将无法恢复，是否继续操作？");
                    dialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setPositiveButton("确定删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addressDeletePresenter.deleteAddress(addressId);
                        }
                    });
                    dialog.show();

                    break;
        }
    }
}
