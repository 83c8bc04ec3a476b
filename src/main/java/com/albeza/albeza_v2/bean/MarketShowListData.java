/*
 * Holds one list response: a status code, a count, a message, a success flag and a list of
 * DataBean entries. Each entry can carry two optional expansion configs and a list of TextsBean
 * items, and those items nest further lists. Every type here is a mutable holder with no logic:
 * each getter returns the stored reference, and each setter stores the given value with no checks
 * or copies. All nested classes are static and implement Serializable, so any level can be
 * serialized without its enclosing object. String fields start as "" in the top level, DataBean,
 * TextsBean and its title, flow and Line classes, but start null in the two expansion configs and
 * LineBean, while every list and object field starts null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MarketShowListData implements Serializable {
    /**
     * When the fields were never set, getCode and getCount return 0, isSuccess returns false and
     * getMessage returns "", while getData returns null, so only the list needs a null check
     * before use.
     */
    private int code;
    private int count;
    /**
     * Stays null until setData is called. getData returns this same list rather than a copy, so
     * adding to or clearing the returned list changes this object. For Java serialization to
     * succeed, the list implementation itself must be Serializable.
     */
    private List<DataBean> data;
    /**
     * The "" default only covers a field that was never set. setMessage(null) still stores null,
     * and getMessage then returns null.
     */
    private String message = "";
    private boolean success;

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
     * Holds one element of the data list. Its thirteen String fields start as "", while
     * extendExpandConfig, teamPurchaseExpandConfig and texts start null. Nothing here links the
     * three, so any mix of them may be present or absent.
     */
    public static class DataBean implements Serializable {
        /**
         * All three fields start null, unlike the empty-string defaults of DataBean. Each element
         * of tables groups a title, a tableTitle list of column key/text pairs and an untyped
         * tableData row list.
         */
        public static class TeamPurchaseExpandConfig implements Serializable {
            private String countText;
            /**
             * Each element is a text/value pair. The shape matches TextsBean.LineBean, but the two
             * are distinct types, so moving values between them means copying text and value by
             * hand.
             */
            private List<leadingLineBean> leadingLine;
            private List<tablesBean> tables;

            public String getCountText() {
                return this.countText;
            }

            public List<leadingLineBean> getLeadingLine() {
                return this.leadingLine;
            }

            public List<tablesBean> getTables() {
                return this.tables;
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

            public static class leadingLineBean implements Serializable {
                private String text;
                private String value;

                public String getText() {
                    return this.text;
                }

                public String getValue() {
                    return this.value;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class tablesBean implements Serializable {
                /**
                 * The element type is Object, so each row must be cast by whoever reads it. Java
                 * serialization of this bean throws NotSerializableException if any element is not
                 * itself Serializable, even though tablesBean implements Serializable.
                 */
                private List<Object> tableData;
                /**
                 * Each entry pairs a titleKey with display titleText. Nothing in this class checks
                 * that the rows in tableData match these keys or have the same count.
                 */
                private List<tableTitleBean> tableTitle;
                private String title;

                /**
                 * Declares no fields. It is also not the element type of tableData, which is
                 * declared as List<Object>.
                 */
                public static class tableDataBean implements Serializable {
                }

                public static class tableTitleBean implements Serializable {
                    private String titleKey;
                    private String titleText;

                    public String getTitleKey() {
                        return this.titleKey;
                    }

                    public String getTitleText() {
                        return this.titleText;
                    }

                    public void setTitleKey(String titleKey) {
                        this.titleKey = titleKey;
                    }

                    public void setTitleText(String titleText) {
                        this.titleText = titleText;
                    }
                }

                public List<Object> getTableData() {
                    return this.tableData;
                }

                public List<tableTitleBean> getTableTitle() {
                    return this.tableTitle;
                }

                public String getTitle() {
                    return this.title;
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
            }
        }

        /**
         * Every field starts null, so a config whose fields were never set returns null from each
         * getter, not "" or "0". Amounts and counts such as earnMoney, inviteNum and sumEarnMoney
         * are Strings, so arithmetic needs parsing first. For example, new
         * BigDecimal(getEarnMoney()) throws NullPointerException while the field is still null.
         */
        public static class ExtendExpandConfig implements Serializable {
            private String earnMoney;
            private List<ExtendTableBean> extendTable;
            private String firstGetSn;
            private String inviteMoney;
            private String inviteNum;
            private String purchaseRule;
            private String sumEarnMoney;

            /**
             * Holds one element of extendTable. All four values are Strings that start null, so an
             * unset row yields nulls rather than zeros. Any comparison between fields, such as
             * sumBuyingSn against targetPurchaseNum, needs both parsed first.
             */
            public static class ExtendTableBean implements Serializable {
                private String directlyAllyNum;
                private String rewardAmountEach;
                private String sumBuyingSn;
                private String targetPurchaseNum;

                public String getDirectlyAllyNum() {
                    return this.directlyAllyNum;
                }

                public String getRewardAmountEach() {
                    return this.rewardAmountEach;
                }

                public String getSumBuyingSn() {
                    return this.sumBuyingSn;
                }

                public String getTargetPurchaseNum() {
                    return this.targetPurchaseNum;
                }

                public void setDirectlyAllyNum(String directlyAllyNum) {
                    this.directlyAllyNum = directlyAllyNum;
                }

                public void setRewardAmountEach(String rewardAmountEach) {
                    this.rewardAmountEach = rewardAmountEach;
                }

                public void setSumBuyingSn(String sumBuyingSn) {
                    this.sumBuyingSn = sumBuyingSn;
                }

                public void setTargetPurchaseNum(String targetPurchaseNum) {
                    this.targetPurchaseNum = targetPurchaseNum;
                }
            }

            public String getEarnMoney() {
                return this.earnMoney;
            }

            public List<ExtendTableBean> getExtendTable() {
                return this.extendTable;
            }

            public String getFirstGetSn() {
                return this.firstGetSn;
            }

            public String getInviteMoney() {
                return this.inviteMoney;
            }

            public String getInviteNum() {
                return this.inviteNum;
            }

            public String getPurchaseRule() {
                return this.purchaseRule;
            }

            public String getSumEarnMoney() {
                return this.sumEarnMoney;
            }

            public void setEarnMoney(String earnMoney) {
                this.earnMoney = earnMoney;
            }

            public void setExtendTable(List<ExtendTableBean> extendTable) {
                this.extendTable = extendTable;
            }

            public void setFirstGetSn(String firstGetSn) {
                this.firstGetSn = firstGetSn;
            }

            public void setInviteMoney(String inviteMoney) {
                this.inviteMoney = inviteMoney;
            }

            public void setInviteNum(String inviteNum) {
                this.inviteNum = inviteNum;
            }

            public void setPurchaseRule(String purchaseRule) {
                this.purchaseRule = purchaseRule;
            }

            public void setSumEarnMoney(String sumEarnMoney) {
                this.sumEarnMoney = sumEarnMoney;
            }
        }

        /**
         * Holds one item of DataBean.texts. It combines a single line, a list of lines, a leader
         * reward table made of a title list plus untyped rows, and a market flow list. Its seven
         * String fields start as "", and its four list fields and line start null.
         */
        public static class TextsBean implements Serializable {
            private String currentValue = "";
            /**
             * The rows are untyped Objects, and leaderRewardTitleList describes their columns. As
             * with tableData, each element must be cast when read and must be Serializable for
             * this bean to serialize.
             */
            private List<Object> leaderRewardList;
            private List<leaderRewardTitleListBean> leaderRewardTitleList;
            private String leaderRewardTitle = "";
            /**
             * Holds one LineBean, while lines holds a list of them. The two are stored separately,
             * so setting one leaves the other unchanged. Neither setter copies its argument.
             */
            private LineBean line;
            private List<LineBean> lines;
            private List<MarketFlowDataListBean> marketFlowDataList;
            private String text = "";
            private String totalValue = "";
            private String valueType = "";
            private String valueTypeName = "";
            private String widthHigh = "";

            /**
             * Here text and value start null, unlike the Line class next to it, whose fields start
             * as "".
             */
            public static class LineBean implements Serializable {
                private String text;
                private String value;

                public String getText() {
                    return this.text;
                }

                public String getValue() {
                    return this.value;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Unlike TeamPurchaseExpandConfig.tablesBean.tableTitleBean, which has the same two
             * fields, these fields start as "" instead of null.
             */
            public static class leaderRewardTitleListBean implements Serializable {
                private String titleKey = "";
                private String titleText = "";

                public String getTitleKey() {
                    return this.titleKey;
                }

                public String getTitleText() {
                    return this.titleText;
                }

                public void setTitleKey(String titleKey) {
                    this.titleKey = titleKey;
                }

                public void setTitleText(String titleText) {
                    this.titleText = titleText;
                }
            }

            /**
             * Holds one element of marketFlowDataList. All four fields start as "", so reading
             * them from a fresh instance returns empty text rather than null.
             */
            public static class MarketFlowDataListBean implements Serializable {
                private String markText = "";
                private String markTitle = "";
                private String titleKey = "";
                private String titleText = "";

                public String getMarkText() {
                    return this.markText;
                }

                public String getMarkTitle() {
                    return this.markTitle;
                }

                public String getTitleKey() {
                    return this.titleKey;
                }

                public String getTitleText() {
                    return this.titleText;
                }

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

            /**
             * Has the same text and value fields as LineBean but starts them as "". The line and
             * lines fields are typed LineBean, so an instance of this class cannot be stored in
             * either.
             */
            public static class Line implements Serializable {
                private String text = "";
                private String value = "";

                public String getText() {
                    return this.text;
                }

                public String getValue() {
                    return this.value;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public String getCurrentValue() {
                return this.currentValue;
            }

            public List<Object> getLeaderRewardList() {
                return this.leaderRewardList;
            }

            public String getLeaderRewardTitle() {
                return this.leaderRewardTitle;
            }

            public List<leaderRewardTitleListBean> getLeaderRewardTitleList() {
                return this.leaderRewardTitleList;
            }

            public LineBean getLine() {
                return this.line;
            }

            public List<LineBean> getLines() {
                return this.lines;
            }

            public List<MarketFlowDataListBean> getMarketFlowDataList() {
                return this.marketFlowDataList;
            }

            public String getText() {
                return this.text;
            }

            public String getTotalValue() {
                return this.totalValue;
            }

            public String getValueType() {
                return this.valueType;
            }

            public String getValueTypeName() {
                return this.valueTypeName;
            }

            public String getWidthHigh() {
                return this.widthHigh;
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

            public void setLine(LineBean line) {
                this.line = line;
            }

            public void setLines(List<LineBean> lines) {
                this.lines = lines;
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
        }

        /**
         * Dates are kept as raw text. Nothing here parses or validates them, so an empty or
         * malformed date is held and returned exactly as set.
         */
        private String endDate = "";
        private String endText = "";
        /**
         * Both expansion configs start null and are set on their own. Neither is derived from
         * showExpand or from any other field in this class.
         */
        private ExtendExpandConfig extendExpandConfig;
        private String jumpUrl = "";
        private String marketName = "";
        private String marketNickname = "";
        private String marketType = "";
        /**
         * This per-entry message is separate from the response-level message on
         * MarketShowListData. Each DataBean carries its own.
         */
        private String message = "";
        private String multi = "";
        private String privateBoardStatus = "";
        /**
         * showButton, showExpand and showImg are Strings rather than booleans. Any test on them is
         * a string comparison, and the "" default differs from every non-empty value a caller
         * might check for.
         */
        private String showButton = "";
        private String showExpand = "";
        private String showImg = "";
        private String starText = "";
        private TeamPurchaseExpandConfig teamPurchaseExpandConfig;
        /**
         * Stays null until setTexts is called. Callers must handle both null and an empty list.
         * getTexts returns the stored list, so changes through it change this entry.
         */
        private List<TextsBean> texts;

        public String getEndDate() {
            return this.endDate;
        }

        public String getEndText() {
            return this.endText;
        }

        public ExtendExpandConfig getExtendExpandConfig() {
            return this.extendExpandConfig;
        }

        public String getJumpUrl() {
            return this.jumpUrl;
        }

        public String getMarketName() {
            return this.marketName;
        }

        public String getMarketNickname() {
            return this.marketNickname;
        }

        public String getMarketType() {
            return this.marketType;
        }

        public String getMessage() {
            return this.message;
        }

        public String getMulti() {
            return this.multi;
        }

        public String getPrivateBoardStatus() {
            return this.privateBoardStatus;
        }

        public String getShowButton() {
            return this.showButton;
        }

        public String getShowExpand() {
            return this.showExpand;
        }

        public String getShowImg() {
            return this.showImg;
        }

        public String getStarText() {
            return this.starText;
        }

        public TeamPurchaseExpandConfig getTeamPurchaseExpandConfig() {
            return this.teamPurchaseExpandConfig;
        }

        public List<TextsBean> getTexts() {
            return this.texts;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setEndText(String endText) {
            this.endText = endText;
        }

        public void setExtendExpandConfig(ExtendExpandConfig extendExpandConfig) {
            this.extendExpandConfig = extendExpandConfig;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setMarketNickname(String marketNickname) {
            this.marketNickname = marketNickname;
        }

        public void setMarketType(String marketType) {
            this.marketType = marketType;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMulti(String multi) {
            this.multi = multi;
        }

        public void setPrivateBoardStatus(String privateBoardStatus) {
            this.privateBoardStatus = privateBoardStatus;
        }

        public void setShowButton(String showButton) {
            this.showButton = showButton;
        }

        public void setShowExpand(String showExpand) {
            this.showExpand = showExpand;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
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
    }
}
