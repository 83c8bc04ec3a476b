/*
 * Collects stateless helpers for an Android app: code-to-label mappings for payment, settlement
 * and transaction codes, string checks and masking, version comparison, SD-card paths and file
 * creation, popup geometry, and device and task queries. The only state is one shared Activity
 * stack. getActivityStack creates it lazily, and pushActivity, removeActivity and
 * finishAllActivities all reach it through that getter, so callers can use them in any order. The
 * file helpers form a chain: ensureFile splits a path with getDirectoryPath and getFileName, then
 * creates the directory through ensureDirectory before it creates the file.
 */
package com.albeza.common.lib.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App工具类
 *
 */
public class AppUtils {
    /**
     * Backing store for the activity stack; it stays null until the first call to
     * getActivityStack, so the other methods read it through that getter rather than directly.
     */
    private static Stack<Activity> activityStack;

    public static void disableSoftInput(@androidx.annotation.NonNull EditText editText){
        if (editText==null){
            return;
        }
        // On API level 10 and below the soft input is blocked by clearing the input type; newer
        // levels keep the input type and only turn off showing the keyboard on focus.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {//3.0以下 使用这个
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                // The method is looked up and invoked by reflection, and any failure is swallowed,
                // which leaves the field's keyboard behaviour unchanged.
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
                method.setAccessible(true);
                method.invoke(editText, false);//隐藏软键盘
            }
            catch (Exception e) {
            }
        }
    }
    /**
     * 获取提现描述
     * @return
     */
    public static String getWithdrawText(String settleType, String withdrawType){
        // settleType "1" is refined by withdrawType ("0" real-time, "1" normal, anything else
        // other); "2" is manual withdrawal, "3" and "4" share one label, and any other type falls
        // through to return null.
        switch (settleType){
            case "1" :
                if ("0".equals(withdrawType)) {
                    return "实时出款";
                }else if ("1".equals(withdrawType)) {
                    return "普通出款";
                }else {
                    return "其他出款";
                }
            case "2":
                return "手工提现";
            case "3":
            case "4":
                return "T1结算";
        }
        return null;
    }
    /**
     * pop出栈
     */
    public static  void removeActivity(Activity activity){

        // Goes through the getter so the stack exists before removal; removing an activity that
        // was never pushed leaves the stack unchanged.
        activityStack = AppUtils.getActivityStack();
        activityStack.remove(activity);
    }
    /**
     * 判断外部存储是否就绪
     *
     * @return
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * @return 手机号码格式化中间四位星号
     */
    public static String maskPhone(String phone){
        // Null and empty input both yield an empty string rather than null.
        if (TextUtils.isEmpty(phone)){
            return "";
        }
        // Masks the four digits that follow the first three in each run of eleven digits, e.g.
        // "12345678901" becomes "123****8901"; strings without such a run come back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
    /**
     * 获取交易记录的结算状态
     * @return
     */
    public static String getSettleStatusText(String status){

        // Null and empty status count as unsettled, the same as "0"; unknown codes map to the
        // catch-all label.
        if ("1".equals(status)){
            return "已结算";
        }else if ("0".equals(status) || TextUtils.isEmpty(status)){
            return "未结算";
        }else if ("2".equals(status)){
            return "结算中";
        }else if ("3".equals(status)){
            return "结算失败";
        } else {
            return "其他";
        }
    }

    /**
     * 获取字符串的长度，如果有中文，则每个中文字符计为2位
     * arg string 指定的字符串 return int 字符串的长度（中文字符计2个）
     * @return
     */
    public static int getStringWidth(String value){
        int valueLength = 0;
        // Single-character class over the common CJK ideograph block; each matching char adds 2
        // and every other char adds 1, so "ab中" measures 4.
        String chinese = "[\u4e00-\u9fa5]";
        for(int i = 0; i < value.length(); i++){
            String temp = value.substring(i, i + 1);
            if (temp.matches(chinese)){
                valueLength += 2;
            }else {
                valueLength += 1;
            }
        }
        return valueLength;
    }

    /**
     * push Activity
     */
    public static  void pushActivity(Activity activity){

        activityStack =getActivityStack();
        activityStack.push(activity);
    }

    /**
     * Places a popup of contentView relative to anchorView: it always sits flush with the screen's
     * right edge, and it goes below the anchor unless the space under the anchor is smaller than
     * the content's measured height. With screen height 1920, anchor top 1700 and anchor height
     * 100, only 120 pixels remain, so a 300-pixel-high content opens upward at y = 1400.
     */
    private static int[] calculatePopupPosition(final View anchorView,final View contentView){
        int [] location=new int[2];  //子View在window（屏幕）中的位置，里面保存x,y
        int[] anchorviewLoc=new int[2]; //anchor在window中的位置
        anchorView.getLocationOnScreen(anchorviewLoc);
        final int anchorHeight=anchorView.getHeight();
        //获取屏幕的高宽
        final int screenHeight=AppUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth=AppUtils.getScreenWidth(anchorView.getContext());
        // UNSPECIFIED in both directions lets the content report its natural size, which the
        // placement needs before the popup is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight=  contentView.getMeasuredHeight();
        final int windowWidth=contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp=(screenHeight - anchorviewLoc[1] - anchorHeight < windowHeight);
        if(isNeedShowUp){
            location[0]=screenWidth - windowWidth;
            location[1]=anchorviewLoc[1] - windowHeight;
        }else{
            location[0]=screenWidth - windowWidth;
            location[1]=anchorviewLoc[1] + anchorHeight;
        }
        return location;
    }

    /**
     * 根据支付方式和结算方式获取收款描述
     */
    public static String getReceiveTypeText(String method, String settleMethod){
        // An unrecognised pay method yields an empty name, so the result is just the suffix, e.g.
        // method "9" with settleMethod "0" gives "即时收款".
        if ("0".equals(settleMethod)) {
            return getPayMethodName(method) + "即时收款";
        }
        if ("1".equals(settleMethod)) {
            return getPayMethodName(method) + "普通收款";
        }
        return getPayMethodName(method) + "收款";
    }

    /**
     * 根据结算类型、支付方式和结算方式获取描述
     */
    public static String getSettleTypeText(String settleType, String method, String settleMethod){
        // settleType "1" produces the same text as getReceiveTypeText; the other cases match
        // getWithdrawText, including null for unknown types.
        switch (settleType){
            case "1" :
                if ("0".equals(settleMethod)) {
                    return getPayMethodName(method) + "即时收款";
                }
                if ("1".equals(settleMethod)) {
                    return getPayMethodName(method) + "普通收款";
                }
                return getPayMethodName(method) + "收款";
            case "2":
                return "手工提现";
            case "3":
            case "4":
                return "T1结算";
        }
        return null;
    }

    /**
     * 获取支付方式名称
     */
    private static String getPayMethodName(String payMethod){
        // Codes "1" to "4" map to names; every other value, null included, returns an empty string
        // that callers join with a suffix.
        if ("1".equals(payMethod)) {
            return "刷卡";
        }
        if ("2".equals(payMethod)) {
            return "支付宝";
        }
        if ("3".equals(payMethod)) {
            return "微信";
        }
        if ("4".equals(payMethod)) {
            return "快捷";
        }
        return "";
    }

    /**
     * 获取交易状态描述
     */
    public static String getTransStatusText(String status){
        // Matches status names exactly and case-sensitively; null and any unlisted name give the
        // catch-all label.
        if ("SUCCESS".equals(status)) {
            return "交易成功";
        }
        if ("FAILED".equals(status)) {
            return "交易失败";
        }
        if ("INIT".equals(status)) {
            return "初始化";
        }
        if ("REVERSED".equals(status)) {
            return "已冲正";
        }
        if ("REVOKED".equals(status)) {
            return "已撤销";
        }
        if ("SETTLE".equals(status)) {
            return "已结算";
        }
        if ("OVERLIMIT".equals(status)) {
            return "超额";
        }
        if ("REFUND".equals(status)) {
            return "已退款";
        }
        if ("COMPLETE".equals(status)) {
            return "已完成";
        }
        if ("CLOSED".equals(status)) {
            return "关闭";
        }
        return "其他";
    }


    /**
     * 版本名比较版本高低
     * 小于0：VersionA<VersionB
     * 0：VersionA=VersionB
     * 大于0：VersionA>VersionB
     *
     * @param version1
     * @param version2
     * @return
     * @throws Exception
     */
    public static int compareVersion(String version1, String version2) throws Exception {
        // Null on either side is rejected with a checked exception, so callers must catch it.
        if (version1 == null || version2 == null) {
            throw new Exception("compareVersion error:illegal params.");
        }
        String[] versionArr1 = version1.split("\\.");//注意此处为正则匹配，不能用"."；
        String[] versionArr2 = version2.split("\\.");
        int idx;
        int minLength = Math.min(versionArr1.length, versionArr2.length);//取最小长度值
        int diff=0;
        // Segments are compared in pairs from the left. A longer segment is larger without looking
        // at its digits, so "1.10" against "1.9" returns 1. Segments of equal length compare as
        // strings, so "1.3" against "1.5" is negative. The first nonzero difference stops the
        // loop.
        for(idx = 0; idx < minLength; idx++){
            //先比较长度

            diff=versionArr1[idx].length() - versionArr2[idx].length();
            if(diff!=0){
                break;
            }else{
                diff=versionArr1[idx].compareTo(versionArr2[idx]);
                if(diff!=0){
                    break;
                }
            }
        }
        //如果已经分出大小，则直接返回，如果未分出大小，则再比较位数，有子版本的为大；
        diff=(diff!=0)? diff: versionArr1.length-versionArr2.length;
        return diff;
    }
    /**
     * ==========================
     * 把指定路径的目录创建出来先,防止文件夹不存在
     *
     * @param path
     * @return
     * ================================
     */
    public static String ensureDirectory(String path) {
        // Creates any missing parent directories and returns the given path string as it is, which
        // lets ensureFile chain on it.
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * ==========================
     * 把指定的存放文件的路径(path)的目录先创建出来,然后 在创建文件
     *
     * @param path
     * @return
     * @throws IOException
     * ================================
     */
    public static String ensureFile(String path) throws IOException {
        // The directory part keeps its trailing slash, so plain concatenation rebuilds the full
        // path; a relative "docs/a.txt" yields the SD root plus "docs/", joined with "a.txt".
        String newStr = ensureDirectory(getDirectoryPath(path));
        String fileName = getFileName(path);

        File file = new File(newStr + fileName);
        // The file is created only when it is missing, so an existing file's content is kept.
        if (!file.exists()) {
            file.createNewFile();
        }
        return newStr + fileName;
    }

    /**
     * 结束所有Activity
     */
    public static void finishAllActivities() {
        // Pops and finishes one activity at a time, from the most recently pushed down to the
        // first, until the stack is empty.
        activityStack = getActivityStack();

        while(!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }


    /**
     * Null layouts are ignored. A refreshing layout is finished as a refresh, and a loading layout
     * is finished with the no-more-data flag set, which marks the list as fully loaded.
     */
    public static void stopRefreshOrLoad(RefreshLayout refreshLayout) {
        if (null==refreshLayout) return;
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 获取手机IMEI码
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static String getDeviceImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Activity.TELEPHONY_SERVICE);

        // Falls back to the Secure ANDROID_ID when no device id is reported, and to the literal
        // "Unknown" when that is null too; the chosen id is logged at debug level.
        String androidDeviceId = tm.getDeviceId();
        if (androidDeviceId == null) {
            androidDeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        Logger.d("当前设备IMEI码: " + androidDeviceId);
        return androidDeviceId == null ? "Unknown" : androidDeviceId;

    }

    /**
     * ==========================
     * 根据地址获取目录
     *
     * @param path
     * @return
     * ================================
     */
    private static String getDirectoryPath(String path) {

        // Paths that already start with the SD root keep their prefix; any other path is treated
        // as relative and gets the root prepended, after the file name text is removed by
        // replacement.
        if(path.startsWith(getSdCardPath())) {

            return path.replace(getFileName(path), "");
        }
        else {

            return getSdCardPath() + path.replace(getFileName(path), "");
        }
    }

    /**
     * ==========================
     * 根据地址获取文件名
     *
     * @param path
     * @return
     * ================================
     */
    private static String getFileName(String path) {

        // Only the segment after the last slash counts, and only when it contains a dot: "a/b.txt"
        // gives "b.txt", while "a/b", a path with no slash, and a trailing slash all give "".
        int index = path.lastIndexOf("/");

        String pathName="";

        if(index != -1) {
            pathName = path.substring(index + 1);
        }

        if(pathName.contains("."))
            return pathName;
        else
            return "";
    }

    /**
     * 将时间格式化为今天、昨天、前天等文案
     * @param timeDate
     * @return
     */
    public static String formatDateLabel(String timeDate) {
        // Expects a timestamp laid out as "yyyy-MM-dd HH:mm..." with more than 16 characters;
        // shorter or null input returns "".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        //前天
        Calendar calendar = Calendar.getInstance();
        // Going two days back gives the day before yesterday; adding one day to the same calendar
        // then gives yesterday, and a fresh calendar gives today and the current year.
        calendar.add(Calendar.DAY_OF_YEAR, -2);
        String dayBBeforeYesterday = df.format(calendar.getTime());
        //昨天
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String yesterday = df.format(calendar.getTime());
        //今天
        calendar = Calendar.getInstance();
        String today = df.format(calendar.getTime());
        //今年
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String targetDate = "";
        if(timeDate != null && timeDate.length() > 16) {
            // Default when none of the rules below match, as for a date from another year: date
            // plus hours and minutes, the first 16 characters.
            targetDate = timeDate.substring(0, 16);
            String targetDay = timeDate.substring(0, 10);
            String targetYear = timeDate.substring(0, 4);
            //判断是否当天
            if(today.equals(targetDay)) {
                // The HH:mm part at positions 11 to 16 follows a label and two spaces, e.g. a
                // timestamp from today at 09:30 becomes "今天  09:30".
                targetDate = "今天  " + timeDate.substring(11, 16);
            }else if(yesterday.equals(targetDay)) {
                targetDate = "昨天  " + timeDate.substring(11, 16);
            }else if(dayBBeforeYesterday.equals(targetDay)) {
                targetDate = "前天  " + timeDate.substring(11, 16);
            } else if(year.equals(targetYear)) {
                // Same-year dates keep the date and the separator after it (the first 11
                // characters) and drop the time.
                targetDate = timeDate.substring(0, 11);
            }
        }
        return targetDate;
    }

    /***
     * 获取 SD卡根目录路径
     * @return
     */
    public static String getSdCardPath() {
        // Null while external storage is not mounted; otherwise the storage root with a trailing
        // slash.
        String path = null;

        if (AppUtils.isExternalStorageMounted()) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            path = sdcardDir.toString() + "/";
        }

        return path;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取Activity栈
     *
     * @return
     */
    public static Stack<Activity> getActivityStack() {

        // Checked again inside the class lock so that two threads racing on the first call create
        // a single stack.
        if(activityStack == null) {
            synchronized (AppUtils.class) {
                if(activityStack == null) {
                    activityStack = new Stack<Activity>();
                }
            }
        }

        return activityStack;
    }

    /**
     * 获取栈顶Activity的名称
     * @return
     */
    public static String getTopActivityName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for one running task and reads the class name of its top activity; a null list
        // gives null.
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(1);
        if (list != null){
            return list.get(0).topActivity.getClassName();
        }

        return null;
    }

    /**
     * 检测APP是否位于栈顶
     *
     * @param context
     * @return
     */
    public static boolean isAppOnTop(Context context) {
        String name = AppUtils.getTopActivityName(context);
        // Tests the class name against a fixed package prefix, so any activity under that prefix
        // counts as the app being on top; a null name gives false.
        if(name != null && name.startsWith("com.albeza.albeza_v2")) {
            return true;
        }

        return false;
    }

    /**
     * 判断程序是否在后台
     * @param context 上下文
     * @return 返回是否 true在后台 反之false不在后台
     */
    public static boolean isAppInBackground(final Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A missing process list, or no process named after the package, counts as foreground.
        if (processes != null) {
            // Returns true for the first process named after this package whose importance is
            // anything other than foreground.
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (context.getPackageName().equals(process.processName)
                        && process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Logger.d("isBackground: true");
                    return  true;
                }
            }
        }
        Logger.d("isBackground: false");
        return false;
    }

    /**
     * IsBlank 判断字符串是否为空.
     *
     * @param s
     * @return true if it is empty, otherwise false
     */
    public static boolean isBlank(String s) {
        int length;
        // The assignment inside the condition saves the length for the loop; null and empty
        // strings are blank, and otherwise only all-whitespace strings are.
        if ((s == null) || ((length = s.length()) == 0))
            return true;

        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * 判断是否全部为汉字
     *
     * @param s
     * @return
     */
    public static boolean isAllChinese(String s) {
        // Each char is matched on its own against the CJK range; the first char that fails returns
        // false, and an empty string returns true because the loop never runs.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        char[] content = s.toCharArray();
        for(int i=0,len=content.length;i<len;i++){
            Matcher matcher = pattern.matcher(String.valueOf(content[i]));
            if(!matcher.matches()){
                return false;
            }
        }

        return true;
    }

    /**
     * 判断集合是否为空
     *
     * @param list
     * @return
     */
    public static boolean isListEmpty(List<?> list) {
        // Null and empty lists both count as empty.
        return null == list || list.isEmpty();
    }
}
