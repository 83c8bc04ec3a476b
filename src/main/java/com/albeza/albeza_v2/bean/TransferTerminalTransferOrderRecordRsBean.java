/*
 * Describes one terminal transfer through a single Data object: the serials moved, the hardware
 * model and count, the activity, and reward settings. The reward fields are named along three
 * splits: active or standard, cash or score (integral in the rate names), and to, from or
 * unprefixed. Unprefixed fields carry chooser lists, messages and show flags. The to and from
 * groups carry rate text and user details, and the from group has its own show flags. Nothing here
 * ties any flag to its matching list or text; each is read on its own.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of terminal/transferTerminalTransferOrderRecord, as the screens read it.
 */
public class TransferTerminalTransferOrderRecordRsBean {
    /**
     * Null when never set, so callers must check it before reaching any field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Each SnList wraps one serial string. The list is null rather than empty when never set.
         */
        private List<SnList> snList;
        private String hardwareModel;
        /**
         * num is text held apart from snList, and nothing here checks it against the list size.
         */
        private String num;
        /**
         * Four chooser lists, one for each pairing of active or standard with cash or score. Each
         * holds ChooseMapShow items, and any of them may be null.
         */
        private List<ChooseMapShow> activeChooseCashMapShow;
        private List<ChooseMapShow> activeChooseScoreMapShow;
        private List<ChooseMapShow> standardChooseCashMapShow;
        private List<ChooseMapShow> standardChooseScoreMapShow;
        /**
         * One message string per chooser list above, in the same order.
         */
        private String activeCashMsg;
        private String activeScoreMsg;
        private String standardCashMsg;
        private String standardScoreMsg;
        /**
         * Eight rate texts, four for the to side and four for the from side. Each side covers
         * active or standard with a plain or integral variant. All are strings returned unchanged.
         */
        private String toActiveRewardRateShow;
        private String toActiveIntegralRewardRateShow;
        private String toStandardRewardRateShow;
        private String toStandardIntegralRewardRateShow;
        private String fromActiveRewardRateShow;
        private String fromActiveIntegralRewardRateShow;
        private String fromStandardRewardRateShow;
        private String fromStandardIntegralRewardRateShow;
        /**
         * toUserName and toUserShowMsg describe the to side. fromUserName and fromUserShowMsg
         * further down mirror them for the from side.
         */
        private String toUserName;
        private String toUserShowMsg;
        /**
         * activeImgUrl, activityName and activityNo describe the activity, all as text.
         */
        private String activeImgUrl;
        private String activityName;
        private String activityNo;
        /**
         * Four primitive flags for the unprefixed group. They read false when never set, so a
         * missing value and an explicit false look the same.
         */
        private boolean activeCashShow;
        private boolean activeScoreShow;
        private boolean standardCashShow;
        private boolean standardScoreShow;
        private String fromUserName;
        private String fromUserShowMsg;
        /**
         * The from side's own four flags, independent of the unprefixed ones. They also read false
         * when never set.
         */
        private boolean fromActiveCashShow;
        private boolean fromActiveScoreShow;
        private boolean fromStandardCashShow;
        private boolean fromStandardScoreShow;

        public List<SnList> getSnList() {
            return snList;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getNum() {
            return num;
        }

        public List<ChooseMapShow> getActiveChooseCashMapShow() {
            return activeChooseCashMapShow;
        }

        public List<ChooseMapShow> getActiveChooseScoreMapShow() {
            return activeChooseScoreMapShow;
        }

        public List<ChooseMapShow> getStandardChooseCashMapShow() {
            return standardChooseCashMapShow;
        }

        public List<ChooseMapShow> getStandardChooseScoreMapShow() {
            return standardChooseScoreMapShow;
        }

        public String getActiveCashMsg() {
            return activeCashMsg;
        }

        public String getActiveScoreMsg() {
            return activeScoreMsg;
        }

        public String getStandardCashMsg() {
            return standardCashMsg;
        }

        public String getStandardScoreMsg() {
            return standardScoreMsg;
        }

        public String getToActiveRewardRateShow() {
            return toActiveRewardRateShow;
        }

        public String getToActiveIntegralRewardRateShow() {
            return toActiveIntegralRewardRateShow;
        }

        public String getToStandardRewardRateShow() {
            return toStandardRewardRateShow;
        }

        public String getToStandardIntegralRewardRateShow() {
            return toStandardIntegralRewardRateShow;
        }

        public String getFromActiveRewardRateShow() {
            return fromActiveRewardRateShow;
        }

        public String getFromActiveIntegralRewardRateShow() {
            return fromActiveIntegralRewardRateShow;
        }

        public String getFromStandardRewardRateShow() {
            return fromStandardRewardRateShow;
        }

        public String getFromStandardIntegralRewardRateShow() {
            return fromStandardIntegralRewardRateShow;
        }

        public String getToUserName() {
            return toUserName;
        }

        public String getToUserShowMsg() {
            return toUserShowMsg;
        }

        public String getActiveImgUrl() {
            return activeImgUrl;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public boolean isActiveCashShow() {
            return activeCashShow;
        }

        public boolean isActiveScoreShow() {
            return activeScoreShow;
        }

        public boolean isStandardCashShow() {
            return standardCashShow;
        }

        public boolean isStandardScoreShow() {
            return standardScoreShow;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getFromUserShowMsg() {
            return fromUserShowMsg;
        }

        public boolean isFromActiveCashShow() {
            return fromActiveCashShow;
        }

        public boolean isFromActiveScoreShow() {
            return fromActiveScoreShow;
        }

        public boolean isFromStandardCashShow() {
            return fromStandardCashShow;
        }

        public boolean isFromStandardScoreShow() {
            return fromStandardScoreShow;
        }

        /**
         * Holds one serial per item, null when never set.
         */
        public static class SnList {
            private String sn;

            public String getSn() {
                return sn;
            }
        }
    }
}
