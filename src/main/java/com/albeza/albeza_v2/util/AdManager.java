/*
 * Keeps the state of one ad in SharedPreferences. saveAdData stores the served ad's fields and
 * limits, hasValidAd confirms that its file is on disk, canShowAdvert applies a daily show cap and
 * a minimum gap between shows, and recordAdShown updates the count and the time after a show. The
 * daily count restarts when resetRealNumberIfExpired finds that the last show was on another day.
 * Every value, numbers included, is stored as a string and parsed with ValueUtils.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.bean.AdQueryRsBean;

import java.util.TimeZone;

import com.orhanobut.logger.Logger;

public class AdManager {

    public static void recordAdShown(){
        try{

            // The count is read before the new show time is written; for example, a stored "2"
            // becomes "3". Exceptions are caught and ignored, so callers never see a failure.
            String realNumber = SharedPrefsUtils.getString("advert_realNumber","0");
            SharedPrefsUtils.putString("advert_showTime",""+System.currentTimeMillis());
            Logger.d( "=========bfAdDataAfterOpeation==advert_realNumber:" + realNumber);
            SharedPrefsUtils.putString("advert_realNumber",""+(ValueUtils.parseIntSafe(realNumber)+1));
        }catch(Exception e){

        }
    }

    /**
     * 判断是否有广告
     */
    public static boolean hasValidAd() {
        Logger.d( "=========checkAdData");
        String path = SharedPrefsUtils.getString("advert_path");

        // An ad counts only when saveAdData recorded a path and the file is still there, so a
        // cleared or deleted download returns false.
        if (TextUtils.isEmpty(path) || !FileUtils.fileExists(path)) {
            return false;
        }
        return true;
    }

    public static boolean isAdReady(){
        boolean ready = false;
        try{
            // Any exception from the preference or file check gives false instead of propagating.
            ready = hasValidAd();
        }catch(Exception e){

        }
        return ready;
    }

    public static boolean isNewAdIndex(AdQueryRsBean.Data data){
        String indexNumber = "" + data.getIndexNumber();
        String advert_indexNumber = SharedPrefsUtils.getString("advert_indexNumber", "0");
        // Example: a stored "5" with a data index of 6 gives true, and 5 with 5 gives false. A
        // stored index that parses to 0, as the default "0" does, always counts as new.
        if(ValueUtils.parseIntSafe(advert_indexNumber) == 0 ||
                ValueUtils.parseIntSafe(indexNumber) != ValueUtils.parseIntSafe(advert_indexNumber)){
            return true;
        }
        return false;
    }

    public static boolean canShowAdvert() {
        // Runs first so that a count left over from an earlier day does not block today's shows.
        resetRealNumberIfExpired();

        //判断是否达到广告曝光的各种条件
        String effNumber = SharedPrefsUtils.getString("advert_effNumber", "0");
        String realNumber = SharedPrefsUtils.getString("advert_realNumber", "0");
        String showTime = SharedPrefsUtils.getString("advert_showTime", "0");
        String timeNumber = SharedPrefsUtils.getString("advert_timeNumber", "0");

        long currentTime = System.currentTimeMillis();
        // Seconds since the last show. With no show recorded, showTime is "0", so this is the
        // whole epoch time in seconds.
        long time = (currentTime - ValueUtils.parseLongSafe(showTime)) / 1000;

        // A count of zero passes even when effNumber is 0. Example: effNumber "3", realNumber "2",
        // timeNumber "60" and a last show 90 s ago give 2 < 3 and 90 > 60, so the result is true;
        // with realNumber "3" it is false.
        boolean underLimit = ValueUtils.parseIntSafe(realNumber) == 0 ||
                (ValueUtils.parseIntSafe(realNumber) < ValueUtils.parseIntSafe(effNumber));
        boolean intervalPassed = time > ValueUtils.parseLongSafe(timeNumber);

        return underLimit && intervalPassed;
    }

    public static void clearAdData(String downAbPath){
        try{
            // Blanks the saved ad fields and empties the download folder. It leaves
            // advert_realNumber and advert_showTime alone, so today's count and the gap still
            // apply to the next ad.
            SharedPrefsUtils.putString("link_value", "");
            SharedPrefsUtils.putString("secondTtype_value", "");
            SharedPrefsUtils.putString("type_value", "");
            SharedPrefsUtils.putString("advert_url_value", "");
            SharedPrefsUtils.putString("advert_path", "");
            SharedPrefsUtils.putString("advert_title", "");
            SharedPrefsUtils.putString("advert_indexNumber", "");
            SharedPrefsUtils.putString("advert_effNumber", "");
            SharedPrefsUtils.putString("advert_timeNumber", "");
            FileUtils.clearFolder(downAbPath);

        }catch(Exception e){

        }
    }

    public static String getAdStoragePath(Context context) {
        return CachePathUtils.getCachePath(context);
    }

    public static void resetRealNumberIfExpired() {
        String showTime = SharedPrefsUtils.getString("advert_showTime", "0");
        long currentTime = System.currentTimeMillis();
        boolean sameDay = DateUtils.isSameDay(ValueUtils.parseLongSafe(showTime), currentTime, TimeZone.getDefault());
        // A stored "0" means the ad was never shown and is skipped. Otherwise the count goes back
        // to "0" when the last show falls on a different calendar day in the device's default time
        // zone.
        if (!"0".equals(showTime) && !sameDay) {
            SharedPrefsUtils.putString("advert_realNumber", "0");
        }
    }


    public static void saveAdData(String allfilename, AdQueryRsBean.Data data){

        SharedPrefsUtils.putString("link_value", data.getLink());
        SharedPrefsUtils.putString("secondTtype_value", data.getSecondTtype());
        SharedPrefsUtils.putString("type_value", data.getType());
        // Only the type "video" stores the video URL; every other type stores the image URL.
        if("video".equals(data.getType())) {
            SharedPrefsUtils.putString("advert_url_value", data.getVideo());
        } else {
            SharedPrefsUtils.putString("advert_url_value", data.getImg());
        }
        SharedPrefsUtils.putString("advert_path", allfilename);
        SharedPrefsUtils.putString("advert_title", data.getTitle());
        // Numbers are stored as text through string concatenation, the form the readers above
        // parse. The show count and the show time are not touched here.
        SharedPrefsUtils.putString("advert_indexNumber", ""+data.getIndexNumber());
        SharedPrefsUtils.putString("advert_effNumber", ""+data.getEffNumber());
        SharedPrefsUtils.putString("advert_timeNumber", ""+data.getTimeNumber());
    }

}
