/*
 * Holds a result with a code, success flag, total, count and one Data object describing an
 * activity's rate information: paired display strings, message strings, show flags and four lists
 * of ChooseMapShow entries. The code only stores and returns values: getters read fields and
 * setters overwrite them, with no checks, conversions or links between fields. Flags and counters
 * that were never set read as false or 0, while Strings, lists and data read as null, so callers
 * must test those before use.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class TransferSnRateRsBean {

    /**
     * Primitive fields, so an unset response reports code 0, success false, total 0 and count 0.
     */
    private int code;
    private boolean success;
    /**
     * total and count are separate fields with no relation enforced here; neither is derived from
     * the other.
     */
    private int total;
    private int count;
    /**
     * A single Data object rather than a list as in TransferRecordRsBean; null until setData is
     * called.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored reference, so callers that change the Data object change what this bean
     * holds.
     */
    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class; fields are grouped by prefix (active, standard, from, to) and by kind
     * (Cash, Score, Integral), each with its own accessor pair, but nothing in the class reads one
     * field to produce another.
     */
    public static class Data {

        /**
         * The Msg fields are plain Strings stored as given; a message and its matching Show flag
         * are set separately and need not agree.
         */
        private String activeCashMsg;
        private boolean fromActiveCashShow;
        private boolean fromActiveScoreShow;
        /**
         * The RewardRateShow fields are Strings, so any rate they carry is text and callers
         * wanting numbers must parse it.
         */
        private String fromActiveIntegralRewardRateShow;
        private String fromActiveRewardRateShow;
        private String standardScoreMsg;
        private String activeScoreMsg;
        private String activityName;
        /**
         * int, unlike the String num in TransferRecordRsBean.DataBean; unset reads as 0.
         */
        private int num;
        private String standardCashMsg;
        private boolean activeCashShow;
        private String fromStandardIntegralRewardRateShow;

        /**
         * Reads fromStandardCashShow, declared just below; Java allows accessors before the field
         * declaration.
         */
        public boolean isFromStandardCashShow() {
            return fromStandardCashShow;
        }

        public void setFromStandardCashShow(boolean fromStandardCashShow) {
            this.fromStandardCashShow = fromStandardCashShow;
        }

        /**
         * Like the other boolean Show fields it defaults to false, so a Data object that never had
         * it set reports the flag as off.
         */
        private boolean fromStandardCashShow;
        private boolean fromStandardScoreShow;
        private String toActiveIntegralRewardRateShow;
        private String toStandardRewardRateShow;
        private String fromStandardRewardRateShow;
        private String toActiveRewardRateShow;
        private boolean activeScoreShow;
        /**
         * Stored as an unchecked String; nothing here validates its form.
         */
        private String activeImgUrl;
        private String activityNo;
        private boolean standardCashShow;
        private String toStandardIntegralRewardRateShow;

        /**
         * Boolean Show getters use the is prefix and their setters the set prefix, following
         * JavaBeans naming for primitive booleans.
         */
        public boolean isStandardCashShow() {
            return standardCashShow;
        }

        public void setStandardCashShow(boolean standardCashShow) {
            this.standardCashShow = standardCashShow;
        }

        private boolean standardScoreShow;
        /**
         * The four ChooseMapShow lists (two here, two at the end of the class) start as null, not
         * empty; their getters return the same list object that was set, with no copy.
         */
        private List<ChooseMapShow> standardChooseCashMapShow;
        private List<ChooseMapShow> standardChooseScoreMapShow;

        public boolean isActiveCashShow() {
            return activeCashShow;
        }

        public void setActiveCashShow(boolean activeCashShow) {
            this.activeCashShow = activeCashShow;
        }

        public boolean isFromActiveCashShow() {
            return fromActiveCashShow;
        }

        public void setFromActiveCashShow(boolean fromActiveCashShow) {
            this.fromActiveCashShow = fromActiveCashShow;
        }

        public boolean isFromActiveScoreShow() {
            return fromActiveScoreShow;
        }

        public void setFromActiveScoreShow(boolean fromActiveScoreShow) {
            this.fromActiveScoreShow = fromActiveScoreShow;
        }

        public boolean isFromStandardScoreShow() {
            return fromStandardScoreShow;
        }

        public void setFromStandardScoreShow(boolean fromStandardScoreShow) {
            this.fromStandardScoreShow = fromStandardScoreShow;
        }

        public boolean isActiveScoreShow() {
            return activeScoreShow;
        }

        public void setActiveScoreShow(boolean activeScoreShow) {
            this.activeScoreShow = activeScoreShow;
        }

        public boolean isStandardScoreShow() {
            return standardScoreShow;
        }

        public void setStandardScoreShow(boolean standardScoreShow) {
            this.standardScoreShow = standardScoreShow;
        }

        public String getFromStandardIntegralRewardRateShow() {
            return fromStandardIntegralRewardRateShow;
        }

        public void setFromStandardIntegralRewardRateShow(String fromStandardIntegralRewardRateShow) {
            this.fromStandardIntegralRewardRateShow = fromStandardIntegralRewardRateShow;
        }

        public String getToActiveIntegralRewardRateShow() {
            return toActiveIntegralRewardRateShow;
        }

        public void setToActiveIntegralRewardRateShow(String toActiveIntegralRewardRateShow) {
            this.toActiveIntegralRewardRateShow = toActiveIntegralRewardRateShow;
        }

        public String getToStandardIntegralRewardRateShow() {
            return toStandardIntegralRewardRateShow;
        }

        public void setToStandardIntegralRewardRateShow(String toStandardIntegralRewardRateShow) {
            this.toStandardIntegralRewardRateShow = toStandardIntegralRewardRateShow;
        }

        public String getToStandardRewardRateShow() {
            return toStandardRewardRateShow;
        }

        public void setToStandardRewardRateShow(String toStandardRewardRateShow) {
            this.toStandardRewardRateShow = toStandardRewardRateShow;
        }

        public String getFromStandardRewardRateShow() {
            return fromStandardRewardRateShow;
        }

        public void setFromStandardRewardRateShow(String fromStandardRewardRateShow) {
            this.fromStandardRewardRateShow = fromStandardRewardRateShow;
        }

        public String getToActiveRewardRateShow() {
            return toActiveRewardRateShow;
        }

        public void setToActiveRewardRateShow(String toActiveRewardRateShow) {
            this.toActiveRewardRateShow = toActiveRewardRateShow;
        }

        public String getActiveCashMsg() {
            return activeCashMsg;
        }

        public void setActiveCashMsg(String activeCashMsg) {
            this.activeCashMsg = activeCashMsg;
        }

        public String getFromActiveIntegralRewardRateShow() {
            return fromActiveIntegralRewardRateShow;
        }

        public void setFromActiveIntegralRewardRateShow(String fromActiveIntegralRewardRateShow) {
            this.fromActiveIntegralRewardRateShow = fromActiveIntegralRewardRateShow;
        }

        public String getFromActiveRewardRateShow() {
            return fromActiveRewardRateShow;
        }

        public void setFromActiveRewardRateShow(String fromActiveRewardRateShow) {
            this.fromActiveRewardRateShow = fromActiveRewardRateShow;
        }

        public String getStandardScoreMsg() {
            return standardScoreMsg;
        }

        public void setStandardScoreMsg(String standardScoreMsg) {
            this.standardScoreMsg = standardScoreMsg;
        }

        public String getActiveScoreMsg() {
            return activeScoreMsg;
        }

        public void setActiveScoreMsg(String activeScoreMsg) {
            this.activeScoreMsg = activeScoreMsg;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getStandardCashMsg() {
            return standardCashMsg;
        }

        public void setStandardCashMsg(String standardCashMsg) {
            this.standardCashMsg = standardCashMsg;
        }

        public String getActiveImgUrl() {
            return activeImgUrl;
        }

        public void setActiveImgUrl(String activeImgUrl) {
            this.activeImgUrl = activeImgUrl;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public List<ChooseMapShow> getStandardChooseCashMapShow() {
            return standardChooseCashMapShow;
        }

        public void setStandardChooseCashMapShow(List<ChooseMapShow> standardChooseCashMapShow) {
            this.standardChooseCashMapShow = standardChooseCashMapShow;
        }

        public List<ChooseMapShow> getStandardChooseScoreMapShow() {
            return standardChooseScoreMapShow;
        }

        public void setStandardChooseScoreMapShow(List<ChooseMapShow> standardChooseScoreMapShow) {
            this.standardChooseScoreMapShow = standardChooseScoreMapShow;
        }

        /**
         * Backed by activeChooseCashMapShow, which is declared after its accessors at the end of
         * the class.
         */
        public List<ChooseMapShow> getActiveChooseCashMapShow() {
            return activeChooseCashMapShow;
        }

        public void setActiveChooseCashMapShow(List<ChooseMapShow> activeChooseCashMapShow) {
            this.activeChooseCashMapShow = activeChooseCashMapShow;
        }

        public List<ChooseMapShow> getActiveChooseScoreMapShow() {
            return activeChooseScoreMapShow;
        }

        public void setActiveChooseScoreMapShow(List<ChooseMapShow> activeChooseScoreMapShow) {
            this.activeChooseScoreMapShow = activeChooseScoreMapShow;
        }

        /**
         * Declared last but used by the accessors above; like the other two lists these start as
         * null.
         */
        private List<ChooseMapShow> activeChooseCashMapShow;
        private List<ChooseMapShow> activeChooseScoreMapShow;
    }
}
