/*
 * Holds one static province, city and district tree and turns wheel positions into names or
 * entries. The tree is parsed from the "city.json" asset or supplied through setAddressLists.
 * option1 indexes provinces, option2 the cities of that province, and option3 the districts of
 * that city. The fields start as null, so loadData, a Context getter or setAddressLists must run
 * before any index-based method, or the first get throws a NullPointerException. Every caller
 * shares the same lists, because the getters return the fields themselves.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

import com.albeza.common.lib.bean.Cityinfo;

import java.util.ArrayList;

public class AddressUtils {

    private static ArrayList<Cityinfo> provinceList;
    /**
     * Parallel to provinceList: cityList.get(p) holds the cities of province p, and
     * districtList.get(p).get(c) holds the districts of city c in that province.
     */
    private static ArrayList<ArrayList<Cityinfo>> cityList;
    private static ArrayList<ArrayList<ArrayList<Cityinfo>>> districtList;

    private static com.bigkoo.pickerview.view.OptionsPickerView pickerView;


    public static String getCityAddress(int option1, int option2) {
        StringBuffer sb = new StringBuffer();
        // Joins the province and city texts with a single "-", giving "Province-City"; no district
        // is read.
        sb.append(provinceList.get(option1).getPickerViewText())
                .append("-").append(cityList.get(option1).get(option2).getPickerViewText());
        return sb.toString();
    }

    public static String getAddress(int option1, int option2, int option3) {
        StringBuffer sb = new StringBuffer();
        sb.append(provinceList.get(option1).getPickerViewText());
        // A city with no districts ends the result at the city and option3 is never read, so (0,
        // 2, 5) gives "Province-City"; otherwise a third "-District" part is added.
        if (districtList.get(option1).get(option2).size() == 0) {
            sb.append("-").append(cityList.get(option1).get(option2).getPickerViewText());
        } else {
            sb.append("-").append(cityList.get(option1).get(option2).getPickerViewText())
                    .append("-").append(districtList.get(option1).get(option2).get(option3).getPickerViewText());
        }
        return sb.toString();
    }

    public static String getCityName(int option1, int option2) {
        String result = "";
        String opt = cityList.get(option1).get(option2).getPickerViewText();
        // Names of zero or one character fall back to the province text, so a one-character city
        // entry yields its province name.
        if (opt.length() > 1) {
            result = opt;
        } else {
            result = provinceList.get(option1).getPickerViewText();
        }
        return result;
    }

    public static Cityinfo getCity(int option1, int option2) {
        // Only an empty city list is handled; for a non-empty list an out-of-range option2 still
        // throws. The empty case returns a new Cityinfo built from two empty strings.
        if (cityList.get(option1).size()>0){
            return cityList.get(option1).get(option2);
        }
        return new Cityinfo("","");
    }

    public static String getDistrictName(int option1, int option2, int option3) {
        String result = "";
        // Gives an empty string when the city has no districts or when the district name is
        // shorter than two characters.
        if (districtList.get(option1).get(option2).size()>0){
            String opt = districtList.get(option1).get(option2).get(option3).getPickerViewText();
            if (opt.length() > 1) {
                result = opt;
            }
        }
        return result;
    }

    public static Cityinfo getDistrict(int option1, int option2, int option3) {
        if (districtList.get(option1).get(option2).size()>0){
            String opt = districtList.get(option1).get(option2).get(option3).getPickerViewText();
            return districtList.get(option1).get(option2).get(option3);
        }
        return new Cityinfo("","");
    }

    public static ArrayList<Cityinfo> getProvinces(Context context) {
        loadData(context);
        return provinceList;
    }

    public static ArrayList<ArrayList<Cityinfo>> getCities(Context context) {
        loadData(context);
        return cityList;
    }

    public static ArrayList<ArrayList<ArrayList<Cityinfo>>> getDistricts(Context context) {
        loadData(context);
        return districtList;
    }

    /**
     * 获得省转换后的名称
     */
    public static String getProvinceName(int option1) {
        String result = "";
        String opt = provinceList.get(option1).getPickerViewText();
        if (opt.length() > 1) {
            result = opt;
        } else {
            result = provinceList.get(option1).getPickerViewText();
        }
        return result;
    }

    public static void loadData(Context context) {
        // Parses only while some list is null; after setAddressLists with three non-null lists the
        // asset is never read. The order matters because cities are parsed against provinceList
        // and districts against cityList.
        if (provinceList == null || cityList == null || districtList == null) {
            String cityJson = FileUtils.readAsset(context, "city.json");
            CityUtils.CityDataParser cityParser = new CityUtils.CityDataParser();
            provinceList = cityParser.parseProvinces(cityJson, "area0");
            cityList = cityParser.parseCities(cityJson, "area1", provinceList);
            districtList = cityParser.parseAreas(cityJson, "area2", cityList);
        }
    }

    public static void setAddressLists(ArrayList<Cityinfo> options1,ArrayList<ArrayList<Cityinfo>> options2,ArrayList<ArrayList<ArrayList<Cityinfo>>> options3){
        provinceList = options1;
        cityList = options2;
        districtList = options3;
    }


}
