/*
 * Shows a wheel picker of provinces, cities and, when area mode is on, districts. There are two
 * ways to open it. pick() loads the three lists that AddressUtils holds for the Activity and
 * reports names and an address string to an AddressSelectCallback. requestAndShow() reuses the
 * lists already held, or asks LoadAddressesPresenter to fetch them when any list is empty. That
 * fetch arrives in onSuccess, which builds the nested lists, registers them with AddressUtils and
 * then shows the picker, reporting Cityinfo objects to a CityResultCallback. Instances are made
 * only through Builder.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.utils.AddressUtils;
import com.albeza.common.lib.utils.AppUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.address.presenter.LoadAddressesCallback;
import com.albeza.albeza_v2.address.presenter.LoadAddressesPresenter;
import com.albeza.albeza_v2.bean.ListAddressInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter reports back through onSuccess or onFailure and passes along the
 * CityResultCallback it was given, so each request carries its own result callback.
 */
public final class CityPicker implements LoadAddressesCallback {

    private Activity context;
    private OptionsPickerView pickerView;

    /**
     * The three lists are kept index-parallel: cities.get(i) holds the cities of provinces.get(i),
     * and districts.get(i).get(j) holds the districts of cities.get(i).get(j); the picker columns
     * and every index-based lookup depend on this shape.
     */
    private ArrayList<Cityinfo> provinces;
    private ArrayList<ArrayList<Cityinfo>> cities;
    private ArrayList<ArrayList<ArrayList<Cityinfo>>> districts;

    /**
     * When true, the picker has three columns and district values are filled in; when false, it
     * has two columns and the district argument is null.
     */
    private boolean isArea = true;
    private boolean isReqAddress;

    /**
     * The lists start empty, so the first requestAndShow on a new instance always goes through the
     * remote fetch.
     */
    private CityPicker(Builder builder) {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        districts = new ArrayList<>();
        this.context = builder.context;
        this.isArea = builder.area;
        this.isReqAddress = builder.reqAddress;
    }

    public static Builder newBuilder(Activity context) {
        return new Builder(context);
    }

    @Override
    public void onSuccess(List<ListAddressInfo.DataBean> resultAddress, CityResultCallback mResultCallBack) {
        mResultCallBack.onFailure("");
        if (AppUtils.isListEmpty(resultAddress)) {
            return;
        }
        // Filling the fields and then handing the same lists to AddressUtils keeps
        // provinces.get(i) in dispatchResult consistent with AddressUtils.getCity and getDistrict,
        // which resolve the same indices against AddressUtils' copy.
        fillAddressLists(resultAddress);
        AddressUtils.setAddressLists(provinces, cities, districts);
        showPicker(mResultCallBack);
    }

    @Override
    public void onFailure(String error,CityResultCallback mResultCallBack) {
        mResultCallBack.onFailure(error);
    }

    private void onEmpty(@androidx.annotation.NonNull CityResultCallback mResultCallBack) {

    }

    public interface AddressSelectCallback {
        void onAddressSelected(String code, String province, String city, String district);
    }

    public interface CityResultCallback {

        /**
         * @param province 省份信息
         * @param city     城市信息
         * @param district 区县信息
         */
        void onCityPicked(String code, Cityinfo province, Cityinfo city, Cityinfo district);

        void onFailure(String error);
    }

    /**
     * Walks the fetched tree and appends to the fields without clearing them first; codes are
     * copied as they are, and null or empty names become "". Example: one province with two
     * cities, the first having three districts, gives provinces of size 1, cities.get(0) of size 2
     * and districts.get(0).get(0) of size 3.
     */
    private void fillAddressLists(List<ListAddressInfo.DataBean> resultAddress) {
        for (ListAddressInfo.DataBean provinces : resultAddress) {
            this.provinces.add(new Cityinfo(provinces.getCode(), TextUtils.isEmpty(provinces.getName())?"":provinces.getName()));

            ArrayList<Cityinfo> citiesList = new ArrayList<>();
            ArrayList<ArrayList<Cityinfo>> districtsList = new ArrayList<>();

            for (ListAddressInfo.DataBean.ChildrenBeanX city : provinces.getChildren()) {
                citiesList.add(new Cityinfo(city.getCode(), TextUtils.isEmpty(city.getName())?"":city.getName()));

                ArrayList<Cityinfo> districtsList1 = new ArrayList<>();
                for (ListAddressInfo.DataBean.ChildrenBeanX.ChildrenBean districts : city.getChildren()) {
                    districtsList1.add(new Cityinfo(districts.getCode(), TextUtils.isEmpty(districts.getName()) ? "" : districts.getName()));
                }
                districtsList.add(districtsList1);
            }

            this.cities.add(citiesList);
            this.districts.add(districtsList);
        }
    }

    /**
     * Replaces the three fields with the lists AddressUtils returns for this Activity, so a later
     * requestAndShow finds them non-empty and skips the fetch whenever AddressUtils already held
     * data.
     */
    private void showPickerWithListener(@androidx.annotation.NonNull final AddressSelectCallback callback) {
        provinces = AddressUtils.getProvinces(context);
        cities = AddressUtils.getCities(context);
        districts = AddressUtils.getDistricts(context);
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options0, int options1, int options2, View v) {
                String tx;
                String province = "";
                String city = "";
                String district = "";
                // In two-column mode options2 is ignored and no district lookup is made, since
                // that column is never shown.
                if (!isArea) {
                    tx = AddressUtils.getCityAddress(options0, options1);
                    province = AddressUtils.getProvinceName(options0);
                    city = AddressUtils.getCityName(options0, options1);
                    callback.onAddressSelected(tx, province, city, null);
                } else {
                    tx = AddressUtils.getAddress(options0, options1, options2);
                    province = AddressUtils.getProvinceName(options0);
                    city = AddressUtils.getCityName(options0, options1);
                    district = AddressUtils.getDistrictName(options0, options1, options2);
                    callback.onAddressSelected(tx, province, city, district);
                }
            }
        })
                .setDividerColor(context.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.unify_title_bg))
                .setCancelColor(context.getResources().getColor(R.color.unify_text_02))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f).isRestoreItem(true)
                .isDialog(false)
                .build();
        // The number of lists passed here must match isArea, because the select listener reads
        // options2 only in three-column mode.
        if (!isArea)
            pickerView.setPicker(provinces, cities);
        else {
            pickerView.setPicker(provinces, cities, districts);
        }
        pickerView.show();
    }

    /**
     * The province comes from this instance's list, while the city and district are looked up by
     * index through AddressUtils, so both sources must hold the same data.
     */
    private void dispatchResult(CityResultCallback mResultCallBack,int options0, int options1, int options2, View v) {
        if (!isArea)
            mResultCallBack.onCityPicked(AddressUtils.getCityAddress(options0, options1), provinces.get(options0), AddressUtils.getCity(options0, options1), null);
        else
            mResultCallBack.onCityPicked(AddressUtils.getAddress(options0, options1, options2), provinces.get(options0), AddressUtils.getCity(options0, options1), AddressUtils.getDistrict(options0, options1, options2));
    }

    /**
     * Builds a fresh picker on each call; confirming a selection routes the three column indices
     * to dispatchResult.
     */
    public void showPicker(CityResultCallback mResultCallBack){
        pickerView = new OptionsPickerBuilder(context, (options0, options1, options2, v) -> dispatchResult( mResultCallBack, options0, options1,  options2,  v))
                .setDividerColor(context.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.unify_bg_txt))
                .setCancelColor(context.getResources().getColor(R.color.unify_text_02))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f).isRestoreItem(true)
                .isDialog(false)
                .build();
        if (!isArea)
            pickerView.setPicker(provinces, cities);
        else {
            pickerView.setPicker(provinces, cities, districts);
        }
        pickerView.show();
    }

    /**
     * The annotation does not stop a null at runtime, so the check fails early with
     * IllegalStateException before anything is shown.
     */
    public void pick(@androidx.annotation.NonNull AddressSelectCallback mResultCallBack) {
        if (mResultCallBack == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }
        showPickerWithListener(mResultCallBack);
    }

    /**
     * 请求远程地址，然后弹出地址选择器
     */
    public void requestAndShow(@androidx.annotation.NonNull CityResultCallback mResultCallBack) {
        if (mResultCallBack == null) {
            throw new IllegalStateException("===ReqResultCallBack is null,you can must implement.===");
        }

        // Any single empty list triggers a full fetch; otherwise the picker opens at once with the
        // lists already in memory.
        if (AppUtils.isListEmpty(provinces) || AppUtils.isListEmpty(cities) || AppUtils.isListEmpty(districts)) {
            // The fetch is asynchronous, and this instance receives the outcome through its
            // LoadAddressesCallback methods.
            new LoadAddressesPresenter().onItemBind(this, mResultCallBack);
        }else{//避免每次都去更新地址列表信息
            showPicker(mResultCallBack);
        }
    }

    /**
     * Defaults to three-column area mode with reqAddress false; build() copies these values into
     * the new CityPicker.
     */
    public static class Builder {

        private Activity context;
        private boolean area = true;
        private boolean reqAddress;

        public Builder(Activity context) {
            this.context = context;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }

        public Builder setReqAddress(boolean reqAddress) {
            this.reqAddress = reqAddress;
            return this;
        }

        public Builder setArea(boolean area) {
            this.area = area;
            return this;
        }
    }

}
