/*
 * Wraps one SharedPreferences file, named by spFileName, behind static getters and setters, with
 * values written through a single shared Editor and committed synchronously on each write.
 * getInstance opens the file with the application context from UuidUtils and fills the static
 * prefs and editor fields, so it must run before any other method, which otherwise dereferences
 * null. Lists are stored as a KEY_size count plus KEY_0 to KEY_n-1 JSON strings, and objects as a
 * single JSON string, both via JsonUtils.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SharedPrefsUtils {
    private static SharedPrefsUtils instance = null;
    private static SharedPreferences prefs = null;
    /**
     * Shared by every write; each put or remove is committed within the same call, so no pending
     * change carries over into the next one.
     */
    private static SharedPreferences.Editor editor = null;
    public static final String spFileName = "super";

    private SharedPrefsUtils(Context context,String spFileName){
        prefs = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * 清除所有
     */
    public  static void clearAll(){
        // Clears every key in the file, including list counts and entries.
        editor.clear().commit();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static SharedPrefsUtils getInstance() {
        // Passes the application context, so no Activity is retained by the static prefs.
        if (instance == null) {
            synchronized (SharedPrefsUtils.class) {
                if (instance == null)
                    instance = new SharedPrefsUtils(UuidUtils.getApp().getApplicationContext(), spFileName);
            }
        }
        return instance;
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * 获取数据集合
     *
     * @param PREFS_KEY
     * @return
     */
    public static List getList(String PREFS_KEY) {
        List arrayList = new ArrayList();
        SharedPreferences prefs = SharedPrefsUtils.prefs;

        int size = prefs.getInt(PREFS_KEY + "_size", 0);
        // Missing or empty entries are skipped, so the result can be shorter than the stored
        // count: size 3 with KEY_1 absent gives two elements.
        for (int i = 0; i < size; i++) {
            String json = prefs.getString(PREFS_KEY + "_" + i, null);
            if (!TextUtils.isEmpty(json)) {
                arrayList.add(JsonUtils.fromJson(json));
            }
        }
        return arrayList;
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public static Object getObject(String key) {
        String jsonValue = editor != null ? prefs.getString(key, "acme") : null;
        return JsonUtils.fromJson(jsonValue);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static void remove(String key) {
        editor.remove(key).commit();
    }

    /**
     * 删除数据集合
     *
     * @param PREFS_KEY
     */
    public static void removeList(String PREFS_KEY) {
        SharedPreferences.Editor editor = SharedPrefsUtils.editor;

        List list = getList(PREFS_KEY);

        // Removes KEY_0 up to the number of non-empty entries getList read back; the KEY_size
        // count is not touched here.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            editor.remove(PREFS_KEY + "_" + i);
        }
        editor.commit();
    }

    /**
     * 保存数据集合
     *
     * @param datas
     * @param PREFS_KEY
     */
    public static void putList(List<?> datas, String PREFS_KEY) {
        SharedPreferences.Editor editor = SharedPrefsUtils.editor;

        editor.remove(PREFS_KEY + "_size");
        editor.putInt(PREFS_KEY + "_size", datas.size());
        // For a two-element list under cart this writes cart_size=2, cart_0 and cart_1; entries
        // beyond the new size from an earlier longer list remain, but getList stops at the count.
        for (int i = 0; i < datas.size(); i++) {
            editor.remove(PREFS_KEY + "_" + i);
            editor.putString(PREFS_KEY + "_" + i, JsonUtils.toJson(datas.get(i)));
        }
        editor.commit();
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public static void putLong(String key, long value) {
        editor.putLong(key, value).commit();
    }

    public static void putString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public static void putObject(Object object, String key) {
        String jsonValue = JsonUtils.toJson(object);
        // Nothing is written before getInstance has set editor.
        if (editor != null) {
            editor.putString(key, jsonValue);
            editor.commit();
        }
    }

}
