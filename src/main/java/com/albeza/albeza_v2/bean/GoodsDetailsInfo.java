/*
 * Holds one goods-detail reply as plain mutable data. An outer envelope of code, count, message
 * and a success flag wraps a single DataBean. DataBean groups app, goods, help, video and reward
 * sections with a share link and a needRealAuthToBuyGoods string. Every class pairs private fields
 * with get/set methods (is for booleans) and holds no logic, so values come back exactly as they
 * were stored: nothing is validated, parsed or copied, and no static state is shared between
 * instances. Every class here implements Serializable, so a whole tree can go through Java
 * serialization as long as the lists hold serializable elements.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree; an instance starts with every reference field null and success false until its
 * setters are called. No serialVersionUID is declared, so the runtime derives one from the class
 * shape, and adding, removing or retyping a field makes copies serialized before the change
 * unreadable.
 */
public class GoodsDetailsInfo implements Serializable {

    /**
     * Kept as text, not a number, so checks against it must use equals on strings; with == a "200"
     * read from one source and a "200" built elsewhere need not match.
     */
    private String code;
    /**
     * Also a String, so any numeric use needs parsing; a null or non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    private String count;
    /**
     * The single payload object; it stays null if nothing sets it, so callers should check it
     * before reaching into the nested sections.
     */
    private DataBean data;
    private String message;
    /**
     * A primitive, so a missing value cannot be told apart from an explicit false.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Named with the is prefix that JavaBean rules use for boolean properties, which lets
     * property-based tools pair it with setSuccess.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it carries no hidden reference to an outer instance and can be built on
     * its own, for example by reflection through its no-argument constructor.
     */
    public static class DataBean implements Serializable {

        private AppInfoBean appInfo;
        private GoodsInfoBean goodsInfo;
        private HelpInfoBean helpInfo;
        private String shareLink;
        private VideoInfoBean videoInfo;
        /**
         * Stored as a String rather than a boolean, so code that branches on it has to compare the
         * text itself.
         */
        private String needRealAuthToBuyGoods;
        private RewardInfoBean rewardInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public HelpInfoBean getHelpInfo() {
            return helpInfo;
        }

        public String getNeedRealAuthToBuyGoods() {
            return needRealAuthToBuyGoods;
        }

        public RewardInfoBean getRewardInfo() {
            return rewardInfo;
        }

        public String getShareLink() {
            return shareLink;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setHelpInfo(HelpInfoBean helpInfo) {
            this.helpInfo = helpInfo;
        }

        public void setNeedRealAuthToBuyGoods(String needRealAuthToBuyGoods) {
            this.needRealAuthToBuyGoods = needRealAuthToBuyGoods;
        }

        public void setRewardInfo(RewardInfoBean rewardInfo) {
            this.rewardInfo = rewardInfo;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public void setVideoInfo(VideoInfoBean videoInfo) {
            this.videoInfo = videoInfo;
        }

        /**
         * Three independent values with no defaults; the two strings are null and sysReward is
         * false until set.
         */
        public static class RewardInfoBean implements Serializable {
            private String explainDesc;
            private String rewardUrl;
            private boolean sysReward;

            public String getExplainDesc() {
                return explainDesc;
            }

            public String getRewardUrl() {
                return rewardUrl;
            }

            public boolean isSysReward() {
                return sysReward;
            }

            public void setExplainDesc(String explainDesc) {
                this.explainDesc = explainDesc;
            }

            public void setRewardUrl(String rewardUrl) {
                this.rewardUrl = rewardUrl;
            }

            public void setSysReward(boolean sysReward) {
                this.sysReward = sysReward;
            }
        }

        /**
         * Pair of string fields, both null until set; nothing checks their format.
         */
        public static class AppInfoBean implements Serializable {

            private String backgroundImg;
            private String downloadUrl;

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }
        }

        /**
         * Largest section of the payload; most fields are plain strings, three are lists, and
         * three strings start as "" instead of null.
         */
        public static class GoodsInfoBean implements Serializable {

            /**
             * Both flags here are primitives, so an unset flag reads as false.
             */
            private boolean changeRate;
            private String goodsDesc;
            private String goodsDescH5Url;
            private String goodsName;
            private String goodsNo;
            private String goodsSubtitle;
            private String goodsType;
            private String mainImg;
            /**
             * The price is text, so arithmetic needs a parse step; new BigDecimal("9.90") keeps
             * the two decimals exactly, while Double.parseDouble may not represent them exactly.
             */
            private String sellPrice;
            /**
             * The three list fields have no initializer and stay null until set, so code reading
             * them must tell null apart from an empty list.
             */
            private List<String> color;
            private List<String> imgList;
            private boolean changeActivity;
            /**
             * Starts as "" so getChangeHardware returns "" rather than null on a fresh instance;
             * setChangeHardware(null) still puts null back.
             */
            private String changeHardware="";
            private List<String> size;
            /**
             * Same "" default as changeHardware; null comes back only if a setter passes it.
             */
            private String subType="";
            private String meetingAddress;
            private String meetingRemark;
            private String listImg;
            /**
             * Same "" default, so isEmpty() on a fresh instance returns true without a null check.
             */
            private String groupNo="";

            public String getChangeHardware() {
                return changeHardware;
            }

            /**
             * Returns the stored list itself, so adding or removing through the result changes
             * this bean's data too.
             */
            public List<String> getColor() {
                return color;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public String getGoodsDescH5Url() {
                return goodsDescH5Url;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public String getListImg() {
                return listImg;
            }

            public String getMainImg() {
                return mainImg;
            }

            public String getMeetingAddress() {
                return meetingAddress;
            }

            public String getMeetingRemark() {
                return meetingRemark;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public List<String> getSize() {
                return size;
            }

            public String getSubType() {
                return subType;
            }

            public boolean isChangeActivity() {
                return changeActivity;
            }

            public boolean isChangeRate() {
                return changeRate;
            }

            public void setChangeActivity(boolean changeActivity) {
                this.changeActivity = changeActivity;
            }

            public void setChangeHardware(String changeHardware) {
                this.changeHardware = changeHardware;
            }

            public void setChangeRate(boolean changeRate) {
                this.changeRate = changeRate;
            }

            /**
             * Stores the caller's list by reference, so later changes the caller makes to that
             * list show up through getColor.
             */
            public void setColor(List<String> color) {
                this.color = color;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public void setGoodsDescH5Url(String goodsDescH5Url) {
                this.goodsDescH5Url = goodsDescH5Url;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public void setListImg(String listImg) {
                this.listImg = listImg;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public void setMeetingAddress(String meetingAddress) {
                this.meetingAddress = meetingAddress;
            }

            public void setMeetingRemark(String meetingRemark) {
                this.meetingRemark = meetingRemark;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSize(List<String> size) {
                this.size = size;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }
        }

        /**
         * Help section; its two strings have defaults, while the list of entries does not.
         */
        public static class HelpInfoBean implements Serializable {

            /**
             * Defaults to "0", so a fresh instance reports "0" rather than null until a setter
             * replaces it.
             */
            private String helpCenterSource = "0";
            /**
             * Defaults to "", so a fresh instance never returns null here unless the setter stores
             * null.
             */
            private String helpCenterUrl = "";
            /**
             * No default, so this list is null until setHelpCenters is called.
             */
            private List<HelpCentersBean> helpCenters;

            public String getHelpCenterSource() {
                return helpCenterSource;
            }

            public String getHelpCenterUrl() {
                return helpCenterUrl;
            }

            public List<HelpCentersBean> getHelpCenters() {
                return helpCenters;
            }

            public void setHelpCenterSource(String helpCenterSource) {
                this.helpCenterSource = helpCenterSource;
            }

            public void setHelpCenterUrl(String helpCenterUrl) {
                this.helpCenterUrl = helpCenterUrl;
            }

            public void setHelpCenters(List<HelpCentersBean> helpCenters) {
                this.helpCenters = helpCenters;
            }

            /**
             * One help entry; the times, ids and ordering value are all kept as strings with no
             * parsing.
             */
            public static class HelpCentersBean implements Serializable {
                private String allianceNo;
                private String content;
                private String createTime;
                private String goodsNo;
                private String id;
                private String lastUpdateTime;
                /**
                 * A String, so sorting by it is textual: "10" sorts before "9" because '1' is less
                 * than '9'. A numeric order needs a parse to int first.
                 */
                private String orderSeq;
                private String title;

                public String getAllianceNo() {
                    return allianceNo;
                }

                public String getContent() {
                    return content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public String getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public String getOrderSeq() {
                    return orderSeq;
                }

                public String getTitle() {
                    return title;
                }

                public void setAllianceNo(String allianceNo) {
                    this.allianceNo = allianceNo;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setOrderSeq(String orderSeq) {
                    this.orderSeq = orderSeq;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Unlike HelpInfoBean, its helpCenterSource and helpCenterUrl have no defaults, so both
         * read as null until set.
         */
        public static class VideoInfoBean implements Serializable {
            private List<CoursesBean> courses;
            private String helpCenterSource;
            private String helpCenterUrl;

            public List<CoursesBean> getCourses() {
                return courses;
            }

            public String getHelpCenterSource() {
                return helpCenterSource;
            }

            public String getHelpCenterUrl() {
                return helpCenterUrl;
            }

            public void setCourses(List<CoursesBean> courses) {
                this.courses = courses;
            }

            public void setHelpCenterSource(String helpCenterSource) {
                this.helpCenterSource = helpCenterSource;
            }

            public void setHelpCenterUrl(String helpCenterUrl) {
                this.helpCenterUrl = helpCenterUrl;
            }

            /**
             * Has the same fields as HelpCentersBean, with coverImg and videoUrl in place of
             * content.
             */
            public static class CoursesBean implements Serializable {

                private String allianceNo;
                private String coverImg;
                private String createTime;
                private String goodsNo;
                private String id;
                private String lastUpdateTime;
                /**
                 * Same textual-order rule as in HelpCentersBean: "10" sorts before "2" when
                 * compared as strings.
                 */
                private String orderSeq;
                private String title;
                private String videoUrl;

                public String getAllianceNo() {
                    return allianceNo;
                }

                public String getCoverImg() {
                    return coverImg;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public String getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public String getOrderSeq() {
                    return orderSeq;
                }

                public String getTitle() {
                    return title;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setAllianceNo(String allianceNo) {
                    this.allianceNo = allianceNo;
                }

                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setOrderSeq(String orderSeq) {
                    this.orderSeq = orderSeq;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }
        }
    }
}
