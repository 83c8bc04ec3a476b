/*
 * Extracts fixed-length number runs from text and builds a three-level province, city and area
 * picker list from one JSON string. CityDataParser must be called in order: parseProvinces, then
 * parseCities with its result, then parseAreas with that result, since each level looks up its
 * children by the ids of the level above and returns lists index-aligned with it. The parser also
 * adds every province code and city name it sees to public lists that are never cleared, so
 * reusing one instance appends duplicates.
 */
package com.albeza.common.lib.utils;

import com.albeza.common.lib.bean.Cityinfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.utils.LogUtils;

public class CityUtils {

    /**
     * 获取数字，获取指定长度的数字
     */
    public static String extractNumber(String str,int number){
        // Each run of digits and dots is tested, and the last run with exactly number characters
        // wins: for "ab12.3cd4567" with number 4, both "12.3" and "4567" match and "4567" is
        // returned; with no match the result stays empty.
        String resultCode = "";
        Pattern pattern = Pattern.compile("[0-9\\.]+");
        Matcher m = pattern.matcher(str);
        while (m.find()){
            if (m.group().length()==number){
                resultCode=m.group();
            }
        }
        return resultCode;
    }

    public static class CityDataParser {
        public ArrayList<String> provinceCodes;//省份code集合
        public ArrayList<String> cityNames;//城市名集合
        public CityDataParser(){
            provinceCodes=new ArrayList<>();
            cityNames=new ArrayList<>();
        }
        /**
         * 解析省份
         */
        public ArrayList<Cityinfo> parseProvinces(String JSONString, String provinceKey){
            ArrayList<Cityinfo> options1Items = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(JSONString).getAsJsonObject();
            // provinceKey must map to an object of province code to name; each entry becomes a
            // Cityinfo with the code as id and the value as name, in the object's iteration order.
            JsonObject jsonObject1 = jsonObject.getAsJsonObject(provinceKey);
            //省
            Set<Map.Entry<String, JsonElement>> entries1 = jsonObject1.entrySet();

            for (Map.Entry<String, JsonElement> stringJsonElementEntry : entries1) {
                Cityinfo cityinfo = new Cityinfo();
                cityinfo.setCity_name(stringJsonElementEntry.getValue().getAsString());
                cityinfo.setId(stringJsonElementEntry.getKey());
                provinceCodes.add(stringJsonElementEntry.getKey());
                options1Items.add(cityinfo);
            }
            LogUtils.d("province_list_code = "+provinceCodes);
            return options1Items;
        }
        /**
         * 解析城市
         */
        public ArrayList<ArrayList<Cityinfo>> parseCities(String JSONString, String cityKey, ArrayList<Cityinfo> options1Items){
            ArrayList<ArrayList<Cityinfo>> options2Items = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(JSONString).getAsJsonObject();
            // cityKey maps each province code to an array of [code, name] pairs; every province id
            // from options1Items needs an entry, or getAsJsonArray returns null and size() throws.
            JsonObject jsonObject2 = jsonObject.getAsJsonObject(cityKey);

            //城市
            for(Cityinfo cityinfo : options1Items){
                //该省的城市列表（第二级）
                ArrayList<Cityinfo> cityList = new ArrayList<>();
                //该省的所有城市数据
                JsonArray asJsonArray = jsonObject2.getAsJsonArray(cityinfo.getId());
                for (int h = 0, hn = asJsonArray.size(); h < hn; h++) {
                    Cityinfo cityinfo1 = new Cityinfo();
                    cityinfo1.setCity_name(asJsonArray.get(h).getAsJsonArray().get(1).getAsString());
                    cityinfo1.setId(asJsonArray.get(h).getAsJsonArray().get(0).getAsString());
                    // Only names are recorded here, and cityNames is filled only at this city
                    // level.
                    cityNames.add(asJsonArray.get(h).getAsJsonArray().get(1).getAsString());
                    cityList.add(cityinfo1);
                }
                // options2Items.get(i) holds the cities of options1Items.get(i).
                options2Items.add(cityList);
            }
            return options2Items;
        }
        /**
         * 解析地区
         */
        public ArrayList<ArrayList<ArrayList<Cityinfo>>> parseAreas(String JSONString, String areaKey, ArrayList<ArrayList<Cityinfo>> options2Items){
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(JSONString).getAsJsonObject();
            JsonObject jsonObject3 = jsonObject.getAsJsonObject(areaKey);
            ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = new ArrayList<>();
            for (int i = 0, in = options2Items.size(); i < in; i++) {
                //该省所有城市的地区列表（第三级）
                ArrayList<ArrayList<Cityinfo>> province_AreaList = new ArrayList<>();
                for (int j = 0,jn=options2Items.get(i).size(); j < jn; j++) {
                    //该城市的所有地区列表
                    ArrayList<Cityinfo> city_AreaList = new ArrayList<>();
                    // areaKey maps each city code to [code, name] pairs, so every city id from
                    // parseCities needs an entry; options3Items[i][j] then lists the areas of city
                    // j in province i.
                    JsonArray asJsonArray = jsonObject3.getAsJsonArray(options2Items.get(i).get(j).getId());
                    for (int k = 0,kn=asJsonArray.size(); k < kn; k++) {
                        Cityinfo cityinfo2 = new Cityinfo();
                        cityinfo2.setCity_name(asJsonArray.get(k).getAsJsonArray().get(1).getAsString());
                        cityinfo2.setId(asJsonArray.get(k).getAsJsonArray().get(0).getAsString());
                        city_AreaList.add(cityinfo2);
                    }
                    //添加该城市所有地区数据
                    province_AreaList.add(city_AreaList);
                }
                //添加该省所有城市的地区列表
                options3Items.add(province_AreaList);
            }
            return options3Items;
        }
    }
}
