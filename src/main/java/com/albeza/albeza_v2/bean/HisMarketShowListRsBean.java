/*
 * Holds a reply that lists per-market result rows as plain mutable data. An envelope of int code,
 * int count, message and success flag wraps a list of DataBean rows. Each row carries display
 * texts, reward amounts, status strings, an optional TeamPurchaseExpandConfig of a leading line
 * and titled tables, and a list of TextsBean entries. TextsBean entries nest title lists and
 * market-flow lists of their own. Only getters and setters exist, so values come back exactly as
 * they were stored, and list getters return the stored list itself.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike GoodsDetailsInfo, code and count here are ints, and neither the envelope nor DataBean
 * implements Serializable; only the nested config and flow-data classes do.
 */
public class HisMarketShowListRsBean {

    /**
     * Both ints are primitives that start at 0, so an unset code or count cannot be told apart
     * from an explicit 0.
     */
    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData is called; each element is one market row.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One row of the list; two strings default to "", every other field starts null.
     */
    public static class DataBean {
        /**
         * Starts as "", so a fresh row never returns null here unless setPrivateBoardStatus(null)
         * is called.
         */
        private String privateBoardStatus = "";
        private String countMonth;
        private String endText;
        private String marketName;
        private String rechargeStatus;
        /**
         * The two reward strings are stored separately and never derived from each other; setting
         * one leaves the other unchanged.
         */
        private String rewardAmount;
        private String rewardAmountShow;
        private String standardStatus;
        private String starText;
        /**
         * Same "" default as privateBoardStatus.
         */
        private String multi = "";
        /**
         * Stays null when not set, so readers must check it before using its lists.
         */
        private TeamPurchaseExpandConfig teamPurchaseExpandConfig;
        private String vvEndText;
        /**
         * Entry list for the row; null until setTexts is called.
         */
        private List<TextsBean> texts;

        public String getCountMonth() {
            return countMonth;
        }

        public String getEndText() {
            return endText;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getMulti() {
            return multi;
        }

        public String getPrivateBoardStatus() {
            return privateBoardStatus;
        }

        public String getRechargeStatus() {
            return rechargeStatus;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardAmountShow() {
            return rewardAmountShow;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public String getStarText() {
            return starText;
        }

        public TeamPurchaseExpandConfig getTeamPurchaseExpandConfig() {
            return teamPurchaseExpandConfig;
        }

        public List<TextsBean> getTexts() {
            return texts;
        }

        public String getVvEndText() {
            return vvEndText;
        }

        public void setCountMonth(String countMonth) {
            this.countMonth = countMonth;
        }

        public void setEndText(String endText) {
            this.endText = endText;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setMulti(String multi) {
            this.multi = multi;
        }

        public void setPrivateBoardStatus(String privateBoardStatus) {
            this.privateBoardStatus = privateBoardStatus;
        }

        public void setRechargeStatus(String rechargeStatus) {
            this.rechargeStatus = rechargeStatus;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setRewardAmountShow(String rewardAmountShow) {
            this.rewardAmountShow = rewardAmountShow;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public void setStarText(String starText) {
            this.starText = starText;
        }

        public void setTeamPurchaseExpandConfig(TeamPurchaseExpandConfig teamPurchaseExpandConfig) {
            this.teamPurchaseExpandConfig = teamPurchaseExpandConfig;
        }

        public void setTexts(List<TextsBean> texts) {
            this.texts = texts;
        }

        public void setVvEndText(String vvEndText) {
            this.vvEndText = vvEndText;
        }

        /**
         * Serializable, unlike its enclosing row; when written with Java serialization, each
         * element in its lists must also be serializable.
         */
        public static class TeamPurchaseExpandConfig implements Serializable {

            /**
             * A single string stored next to the two lists; nothing computes it from them.
             */
            private String countText;
            /**
             * Each element is a text/value string pair, kept in the order the list was given.
             */
            private List<leadingLineBean> leadingLine;
            private List<tablesBean> tables;

            public String getCountText() {
                return countText;
            }

            public List<leadingLineBean> getLeadingLine() {
                return leadingLine;
            }

            public List<tablesBean> getTables() {
                return tables;
            }

            public void setCountText(String countText) {
                this.countText = countText;
            }

            public void setLeadingLine(List<leadingLineBean> leadingLine) {
                this.leadingLine = leadingLine;
            }

            public void setTables(List<tablesBean> tables) {
                this.tables = tables;
            }

            /**
             * Plain pair of strings with no defaults; both are null until set.
             */
            public static class leadingLineBean implements Serializable {

                private String text;
                private String value;

                public String getText() {
                    return text;
                }

                public String getValue() {
                    return value;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * A titled table: tableTitle describes the columns as key/text pairs, and tableData
             * holds the rows.
             */
            public static class tablesBean implements Serializable {

                private String title;
                /**
                 * The rows are typed Object, so readers must check each element's runtime type
                 * before casting, and Java serialization of this bean needs every element to be
                 * serializable at runtime.
                 */
                private List<Object> tableData;
                private List<tableTitleBean> tableTitle;

                public List<Object> getTableData() {
                    return tableData;
                }

                public List<tableTitleBean> getTableTitle() {
                    return tableTitle;
                }

                public String getTitle() {
                    return title;
                }

                public void setTableData(List<Object> tableData) {
                    this.tableData = tableData;
                }

                public void setTableTitle(List<tableTitleBean> tableTitle) {
                    this.tableTitle = tableTitle;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public static class tableDataBean implements Serializable {
                }

                /**
                 * Column header entry; titleKey and titleText are separate strings and nothing
                 * links them to tableData.
                 */
                public static class tableTitleBean implements Serializable {

                    private String titleKey;
                    private String titleText;

                    public String getTitleKey() {
                        return titleKey;
                    }

                    public String getTitleText() {
                        return titleText;
                    }

                    public void setTitleKey(String titleKey) {
                        this.titleKey = titleKey;
                    }

                    public void setTitleText(String titleText) {
                        this.titleText = titleText;
                    }
                }
            }
        }

        /**
         * One entry in a row's texts list; nine scalar strings plus three lists, all null until
         * set.
         */
        public static class TextsBean {

            /**
             * currentValue and totalValue are both strings, so a progress ratio needs two parses:
             * "30" over "120" gives 0.25.
             */
            private String currentValue;
            private String leaderRewardTitle;
            private String text;
            private String totalValue;
            private String valueType;
            private String valueTypeName;
            private String widthHigh;
            /**
             * Elements are typed Object, so readers must check each element's type before casting
             * it.
             */
            private List<Object> leaderRewardList;
            /**
             * Key/text pairs with the same shape as tableTitleBean.
             */
            private List<leaderRewardTitleListBean> leaderRewardTitleList;
            /**
             * Elements use MarketFlowDataListBean, whose fields all start as "".
             */
            private List<MarketFlowDataListBean> marketFlowDataList;

            public String getCurrentValue() {
                return currentValue;
            }

            public List<Object> getLeaderRewardList() {
                return leaderRewardList;
            }

            public String getLeaderRewardTitle() {
                return leaderRewardTitle;
            }

            public List<leaderRewardTitleListBean> getLeaderRewardTitleList() {
                return leaderRewardTitleList;
            }

            public List<MarketFlowDataListBean> getMarketFlowDataList() {
                return marketFlowDataList;
            }

            public String getText() {
                return text;
            }

            public String getTotalValue() {
                return totalValue;
            }

            public String getValueType() {
                return valueType;
            }

            public String getValueTypeName() {
                return valueTypeName;
            }

            public String getWidthHigh() {
                return widthHigh;
            }

            public void setCurrentValue(String currentValue) {
                this.currentValue = currentValue;
            }

            public void setLeaderRewardList(List<Object> leaderRewardList) {
                this.leaderRewardList = leaderRewardList;
            }

            public void setLeaderRewardTitle(String leaderRewardTitle) {
                this.leaderRewardTitle = leaderRewardTitle;
            }

            public void setLeaderRewardTitleList(List<leaderRewardTitleListBean> leaderRewardTitleList) {
                this.leaderRewardTitleList = leaderRewardTitleList;
            }

            public void setMarketFlowDataList(List<MarketFlowDataListBean> marketFlowDataList) {
                this.marketFlowDataList = marketFlowDataList;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTotalValue(String totalValue) {
                this.totalValue = totalValue;
            }

            public void setValueType(String valueType) {
                this.valueType = valueType;
            }

            public void setValueTypeName(String valueTypeName) {
                this.valueTypeName = valueTypeName;
            }

            public void setWidthHigh(String widthHigh) {
                this.widthHigh = widthHigh;
            }

            /**
             * Three string fields that hold counts and an amount as text, so any sum or comparison
             * needs a parse first.
             */
            public static class leaderRewardListBean {

                private String rewardStandardCount;
                private String rewardTransAmount;
                private String validStandardUserNum;

                public String getRewardStandardCount() {
                    return rewardStandardCount;
                }

                public String getRewardTransAmount() {
                    return rewardTransAmount;
                }

                public String getValidStandardUserNum() {
                    return validStandardUserNum;
                }

                public void setRewardStandardCount(String rewardStandardCount) {
                    this.rewardStandardCount = rewardStandardCount;
                }

                public void setRewardTransAmount(String rewardTransAmount) {
                    this.rewardTransAmount = rewardTransAmount;
                }

                public void setValidStandardUserNum(String validStandardUserNum) {
                    this.validStandardUserNum = validStandardUserNum;
                }
            }

            /**
             * Same two fields as tableTitleBean, declared as a separate class.
             */
            public static class leaderRewardTitleListBean {

                private String titleKey;
                private String titleText;

                public String getTitleKey() {
                    return titleKey;
                }

                public String getTitleText() {
                    return titleText;
                }

                public void setTitleKey(String titleKey) {
                    this.titleKey = titleKey;
                }

                public void setTitleText(String titleText) {
                    this.titleText = titleText;
                }
            }

            /**
             * Serializable, while the enclosing TextsBean is not; all four fields start as "" so
             * getters return "" rather than null on a fresh instance.
             */
            public static class MarketFlowDataListBean implements Serializable {
                private String titleText = "";
                private String titleKey = "";
                private String markTitle = "";
                private String markText = "";

                public String getMarkText() {
                    return markText;
                }

                public String getMarkTitle() {
                    return markTitle;
                }

                public String getTitleKey() {
                    return titleKey;
                }

                public String getTitleText() {
                    return titleText;
                }

                /**
                 * Each setter here can still store null, which overrides the "" default.
                 */
                public void setMarkText(String markText) {
                    this.markText = markText;
                }

                public void setMarkTitle(String markTitle) {
                    this.markTitle = markTitle;
                }

                public void setTitleKey(String titleKey) {
                    this.titleKey = titleKey;
                }

                public void setTitleText(String titleText) {
                    this.titleText = titleText;
                }
            }
        }
    }
}
