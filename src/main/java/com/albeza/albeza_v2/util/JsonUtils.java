/*
 * Turns JSON text into plain Java maps and lists of maps using org.json, returning null instead of
 * throwing when the text cannot be parsed.
 */
package com.albeza.albeza_v2.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON工具类.
 */
public class JsonUtils {
    /**
     * 将json字符串转化成键-值对形式的(即键名-键值)
     * @param json
     * @return
     */
    public static Map<String, Object> toMap(String json) {
        try {
            // Only top-level keys are copied; nested objects and arrays stay as JSONObject and
            // JSONArray values, and a JSON null stays as JSONObject.NULL.
            JSONObject dataJson = new JSONObject(json);
            Iterator<String> keyIter = dataJson.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = dataJson.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 将json字符串转化成列表的形式
     * @param json
     * @return
     */
    public static List<Map<String, Object>> toMapList(String json) {
        // Stays null when the text is not a JSON array; otherwise the list is created before the
        // loop.
        List<Map<String, Object>> mapList = null;
        try {
            JSONArray arry = new JSONArray(json);
            Map<String, Object> m;
            mapList = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < arry.length(); i++) {
                // Each element is turned back into text and parsed again by toMap. An element that
                // is not an object throws, and the catch then returns the maps built so far, e.g.
                // [{"a":1},5] yields one map.
                m = toMap(arry.getJSONObject(i).toString());
                mapList.add(m);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapList;
    }
}
