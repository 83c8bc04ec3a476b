/*
 * Keeps a lazily created single instance that parses the asset tree once and builds narrowed
 * picker lists from it. setSelection matches provinces by substring against the full tree and
 * parses cities again from the stored JSON text for the matches. It then keeps only cities whose
 * names equal a requested name, drops provinces left without cities, and parses districts for the
 * kept cities. The result replaces the three picker lists, which the text methods index with
 * option1, option2 and option3 in the same nesting as the full tree.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.bean.Cityinfo;

import java.util.ArrayList;

import com.orhanobut.logger.Logger;

/**
 * Keeps the full province/city/district tree parsed from the "city.json" asset, plus a separate
 * picker copy that setSelection can narrow. The picker lists start empty, so the format and text
 * methods need setSelection or the setters to run first.
 */
public class CityDataProvider {
    /**
     * Kept after loading so setSelection can parse cities and districts again for a narrowed set
     * of provinces.
     */
    private String cityJson;
    private ArrayList<Cityinfo> provinceList;
    private ArrayList<ArrayList<Cityinfo>> cityList;
    private ArrayList<ArrayList<ArrayList<Cityinfo>>> districtList;
    private static volatile CityDataProvider instance;
    private Context context;
    private CityUtils.CityDataParser cityParser = null;

    /**
     * The picker lists must stay aligned by index: pickerCities.get(p) and pickerDistricts.get(p)
     * belong to pickerProvinces.get(p).
     */
    private ArrayList<Cityinfo> pickerProvinces = new ArrayList<>();
    private ArrayList<ArrayList<Cityinfo>> pickerCities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Cityinfo>>> pickerDistricts = new ArrayList<>();

    private CityDataProvider(Context context) {
        this.context = context;
        loadData(context);
    }

    /**
     * Returns the one instance; once it exists, the context passed on later calls is ignored.
     */
    public static CityDataProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (CityDataProvider.class) {
                instance = new CityDataProvider(context);
            }
        }
        return instance;
    }

    public String getAddress(int option1, int option2, int option3) {
        StringBuffer sb = new StringBuffer();
        sb.append(pickerProvinces.get(option1).getPickerViewText());
        // When the chosen city has no districts, option3 is not read and the result has only
        // province and city parts.
        if (pickerDistricts.get(option1).get(option2).size() == 0) {
            sb.append("-").append(pickerCities.get(option1).get(option2).getPickerViewText());
        } else {
            sb.append("-").append(pickerCities.get(option1).get(option2).getPickerViewText())
                    .append("-").append(pickerDistricts.get(option1).get(option2).get(option3).getPickerViewText());
        }
        return sb.toString();
    }

    public String getCityText(int option1, int option2) {
        String result = "";
        String opt = pickerCities.get(option1).get(option2).getPickerViewText();
        if (opt.length() > 1) {
            result = opt;
        } else {
            result = pickerProvinces.get(option1).getPickerViewText();
        }
        return result;
    }

    public String getDistrictText(int option1, int option2, int option3) {
        String result = "";
        // Unlike getAddress, an empty district list is not checked here, so option3 must be valid.
        // A district name of one character or less falls back to the province text, not the city.
        String opt = pickerDistricts.get(option1).get(option2).get(option3).getPickerViewText();
        if (opt.length() > 1) {
            result = opt;
        } else {
            result = pickerProvinces.get(option1).getPickerViewText();
        }
        return result;
    }

    /**
     * Returns the full parsed tree, which setSelection leaves untouched; the narrowed lists come
     * from getProvinces, getCities and getDistricts.
     */
    public ArrayList<Cityinfo> getProvinceList(Context context) {
        loadData(context);
        return provinceList;
    }

    public ArrayList<ArrayList<Cityinfo>> getCityList(Context context) {
        loadData(context);
        return cityList;
    }

    public ArrayList<ArrayList<ArrayList<Cityinfo>>> getDistrictList(Context context) {
        loadData(context);
        return districtList;
    }

    /**
     * 获得省转换后的名称
     */
    public String getProvinceText(int option1) {
        String result = "";
        String opt = pickerProvinces.get(option1).getPickerViewText();
        if (opt.length() > 1) {
            result = opt;
        } else {
            result = pickerProvinces.get(option1).getPickerViewText();
        }
        return result;
    }

    /**
     * 筛选可用地区
     *
     * @param strProvince 可用省，逗号分隔，如：广东省,浙江省
     * @param strCitys    可用市，逗号分隔，如：贵阳,温州
     */
    public void setSelection(String strProvince, String strCitys) {
        ArrayList<Cityinfo> cityArrayList = new ArrayList<>();
        ArrayList<ArrayList<Cityinfo>> cityinList = new ArrayList<>();
        ArrayList<String> provinceArrayList = new ArrayList<>();
        String[] provinces = new String[]{};
        // An empty or null province string leaves no tokens, so no province is kept and all three
        // picker lists end up empty.
        if (!TextUtils.isEmpty(strProvince)) {
            provinces = strProvince.split(",");
        } else {
            provinces = provinceArrayList.toArray(new String[provinceArrayList.size()]);
        }
        int len = provinces.length;
        for (int i = 0; i < len; i++) {
            for (int j = 0, size = provinceList.size(); j < size; j++) {
                // Substring match: a token matches any province whose name contains it, and only
                // the first match in list order is taken. A token given twice adds that province
                // twice. Only name and id are copied into the new entry.
                if (provinceList.get(j).getCity_name().contains(provinces[i])) {
                    Cityinfo cityinfo = new Cityinfo();
                    cityinfo.setCity_name(provinceList.get(j).getCity_name());
                    cityinfo.setId(provinceList.get(j).getId());
                    cityArrayList.add(cityinfo);
                    break;
                }
            }
        }
        Logger.d("mProvinceArrayList=" + cityArrayList);
        String[] citys = new String[]{};
        // Without city tokens no city can match, so every province is dropped further down.
        if (!TextUtils.isEmpty(strCitys)) {
            citys = strCitys.split(",");
        }
        Logger.d("citys=" + citys.toString());
        // These lists are read by index j against cityArrayList further down, so they are taken to
        // follow the order of the matched provinces.
        cityinList = cityParser.parseCities(cityJson, "area1", cityArrayList);
        //先重置省级
        ArrayList<Cityinfo> tempProvinceinList = new ArrayList<>();
        ArrayList<ArrayList<Cityinfo>> tempCityinList = new ArrayList<>();
        int lengh = citys.length;
        for (int j = 0, size = cityinList.size(); j < size; j++) {
            ArrayList list = new ArrayList();
            ArrayList<Cityinfo> cityinfos = cityinList.get(j);
            int length2 = cityinfos.size();
            for (int k = 0; k < length2; k++) {
                Cityinfo cityinfos2 = cityinfos.get(k);
                Logger.d("cityinfos2=" + cityinfos2.getCity_name());
                for (int l = 0; l < lengh; l++) {
                    // Cities need an exact name match, unlike the substring test for provinces; a
                    // name listed twice in strCitys adds that city twice.
                    if (citys[l].equals(cityinfos2.getCity_name())) {
                        list.add(cityinfos2);
                        Logger.d("tempCityArrayList.size() = " + tempCityinList.size());
                    }
                }

            }
            // Dropping the province together with its empty city list keeps tempProvinceinList and
            // tempCityinList aligned. For example, provinces [A, B] with matches only in B give
            // [B] and [[matched cities of B]].
            if (list.size() > 0) {
                tempCityinList.add(list);
                tempProvinceinList.add(cityArrayList.get(j));
            }
        }
        Logger.d("tempCityinList=" + tempCityinList);
        // Districts are parsed only for the kept cities, so walet lines up index by index with
        // tempCityinList.
        ArrayList<ArrayList<ArrayList<Cityinfo>>> walet = cityParser.parseAreas(cityJson, "area2", tempCityinList);
        setPickerProvinces(tempProvinceinList);
        setPickerCities(tempCityinList);
        setPickerDistricts(walet);
    }

    public ArrayList<ArrayList<ArrayList<Cityinfo>>> getDistricts() {
        return pickerDistricts;
    }

    public ArrayList<ArrayList<Cityinfo>> getCities() {
        return pickerCities;
    }

    public ArrayList<Cityinfo> getProvinces() {
        return pickerProvinces;
    }

    public void loadData(Context context) {
        if (provinceList == null || cityList == null || districtList == null) {
            cityJson = FileUtils.readAsset(context, "city.json");
            // Parsing runs only while cityParser is null, so at most once per instance.
            // setSelection reuses this parser and cityJson.
            if (cityParser == null) {
                cityParser = new CityUtils.CityDataParser();
                provinceList = cityParser.parseProvinces(cityJson, "area0");
                cityList = cityParser.parseCities(cityJson, "area1", provinceList);
                districtList = cityParser.parseAreas(cityJson, "area2", cityList);
            }
        }
    }

    /**
     * These setters replace the picker lists by reference. Callers who use them directly must keep
     * the three lists aligned, as setSelection does.
     */
    public void setPickerDistricts(ArrayList<ArrayList<ArrayList<Cityinfo>>> mAreaArrayList) {
        this.pickerDistricts = mAreaArrayList;
    }

    public void setPickerCities(ArrayList<ArrayList<Cityinfo>> mCityArrayList) {
        this.pickerCities = mCityArrayList;
    }

    public void setPickerProvinces(ArrayList<Cityinfo> mProvinceArrayList) {
        this.pickerProvinces = mProvinceArrayList;
    }
}
