/*
 * Holds six onboarding-step status strings in one process-wide instance that screens read and
 * write through getters and setters. getInstance creates the instance lazily under a class lock,
 * and clearInstance drops it so the next getInstance starts with every field empty. No getter
 * returns null: a field that is still unset comes back as UNFINISHED_TEXT.
 */
package com.albeza.albeza_v2.util;

/**
 * desc: 账户信息缓存单例
 */
public class AccountDataCache {
    /**
     * Null until the first getInstance call, and null again after clearInstance.
     */
    private static AccountDataCache instance;

    public static AccountDataCache getInstance() {
        if (instance == null) {
            synchronized (AccountDataCache.class) {
                if (instance == null) {
                    instance = new AccountDataCache();
                }
            }
        }
        return instance;
    }

    /**
     * 清空所有缓存
     */
    public static void clearInstance() {
        // Only the static reference is dropped, so callers that kept the old instance still see
        // its values.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Placeholder that each getter stores and returns for a field that is still null.
     */
    private static String UNFINISHED_TEXT = "未完成";

    /**
     * 基础资料
     */
    private String basicData;

    /**
     * 商户资料
     */
    private String bisInfo;

    /**
     * 用户纸质资料
     */
    private String paper;

    /**
     * 签约额度
     */
    private String quota;

    /**
     * 费率设置
     */
    private String rate;

    /**
     * 结算账户
     */
    private String settlement;

    public String getBasicData() {
        // A null field is replaced by UNFINISHED_TEXT and stored. Calling a setter with null
        // therefore makes the next get return UNFINISHED_TEXT again; the other five getters work
        // the same way.
        if (basicData == null) {
            basicData = UNFINISHED_TEXT;
        }
        return basicData;
    }

    public String getBisInfo() {
        if (bisInfo == null) {
            bisInfo = UNFINISHED_TEXT;
        }
        return bisInfo;
    }

    public String getPaper() {
        if (paper == null) {
            paper = UNFINISHED_TEXT;
        }
        return paper;
    }

    public String getQuota() {
        if (quota == null) {
            quota = UNFINISHED_TEXT;
        }
        return quota;
    }

    public String getRate() {
        if (rate == null) {
            rate = UNFINISHED_TEXT;
        }
        return rate;
    }

    public String getSettlement() {
        if (settlement == null) {
            settlement = UNFINISHED_TEXT;
        }
        return settlement;
    }

    public void setBasicData(String basicData) {
        this.basicData = basicData;
    }

    public void setBisInfo(String bisInfo) {
        this.bisInfo = bisInfo;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }
}
