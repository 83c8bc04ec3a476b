/*
 * Models a response envelope whose payload, DataBean, holds string fields, a list of strings and
 * an optional nested LandingPageBean record. Unlike ScanSnGetGroupInfoRsBean, code and count are
 * strings here, so any numeric comparison needs parsing by the caller. Getters return stored
 * references directly, so the sharePages list and the landingPage object are shared with whoever
 * reads them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ShowBill implements Serializable {


    /**
     * String rather than int, so a missing code reads as null, not 0.
     */
    private String code;
    /**
     * count is also a string, and nothing ties it to the contents of data.
     */
    private String count;
    /**
     * Null until setData is called, so reading nested fields through getData() needs a null check
     * first.
     */
    private DataBean data;
    private String message;
    /**
     * Primitive boolean defaulting to false; it is not derived from code or message.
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
     * Static nested and Serializable, so serializing a ShowBill carries this payload too. The
     * sharePages list must itself be a serializable List implementation for that to succeed.
     */
    public static class DataBean implements  Serializable{

        private String codeLink;
        /**
         * This flag is kept as a string, not a boolean, and nothing in this class keeps it
         * consistent with whether landingPage is null.
         */
        private String existLandingPageFlag;
        private String headImg;
        /**
         * initVipLevel is a string, so levels compare as text unless a caller parses them.
         */
        private String initVipLevel;
        private String inviteCode;
        private LandingPageBean landingPage;
        private String name;
        private String rateShowName;
        /**
         * Null until set. getSharePages returns this same list, so callers that modify it change
         * this DataBean.
         */
        private List<String> sharePages;

        public String getCodeLink() {
            return codeLink;
        }

        public String getExistLandingPageFlag() {
            return existLandingPageFlag;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getInitVipLevel() {
            return initVipLevel;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public LandingPageBean getLandingPage() {
            return landingPage;
        }

        public String getName() {
            return name;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public List<String> getSharePages() {
            return sharePages;
        }

        public void setCodeLink(String codeLink) {
            this.codeLink = codeLink;
        }

        public void setExistLandingPageFlag(String existLandingPageFlag) {
            this.existLandingPageFlag = existLandingPageFlag;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setInitVipLevel(String initVipLevel) {
            this.initVipLevel = initVipLevel;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        /**
         * Passing null clears the nested record and leaves existLandingPageFlag unchanged.
         */
        public void setLandingPage(LandingPageBean landingPage) {
            this.landingPage = landingPage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        /**
         * Keeps the caller's list reference, not a copy, so later edits the caller makes to that
         * list are visible here.
         */
        public void setSharePages(List<String> sharePages) {
            this.sharePages = sharePages;
        }

        /**
         * Like its enclosing classes, this class implements Serializable. Serializing a
         * DataBean with a non-null landingPage therefore includes it.
         */
        public static class LandingPageBean implements Serializable {

            /**
             * Every field except id is a string, and this class does no parsing or validation on
             * them.
             */
            private String adverContent;
            private String adverContentShowImg;
            private String adverName;
            private String adverNo;
            private String adverShowImg;
            private String allianceNo;
            private String clientPosition;
            private String clientType;
            /**
             * createTime and lastUpdateTime are kept as text. Ordering them needs a parser, since
             * string order matches time order only for a fixed sortable format.
             */
            private String createTime;
            /**
             * Primitive int, so an unset id reads 0.
             */
            private int id;
            /**
             * jumpUrl is stored as given; nothing here checks its form.
             */
            private String jumpUrl;
            private String lastUpdateTime;
            /**
             * orderSeq is a string, so sorting by it is lexical: "10" sorts before "9" unless
             * callers parse it.
             */
            private String orderSeq;
            /**
             * The show window bounds are strings, and nothing here checks that the begin value
             * precedes the end value.
             */
            private String showBeginTime;
            private String showEndTime;
            private String status;

            public String getAdverContent() {
                return adverContent;
            }

            public String getAdverContentShowImg() {
                return adverContentShowImg;
            }

            public String getAdverName() {
                return adverName;
            }

            public String getAdverNo() {
                return adverNo;
            }

            public String getAdverShowImg() {
                return adverShowImg;
            }

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getClientPosition() {
                return clientPosition;
            }

            public String getClientType() {
                return clientType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getOrderSeq() {
                return orderSeq;
            }

            public String getShowBeginTime() {
                return showBeginTime;
            }

            public String getShowEndTime() {
                return showEndTime;
            }

            public String getStatus() {
                return status;
            }

            public void setAdverContent(String adverContent) {
                this.adverContent = adverContent;
            }

            public void setAdverContentShowImg(String adverContentShowImg) {
                this.adverContentShowImg = adverContentShowImg;
            }

            public void setAdverName(String adverName) {
                this.adverName = adverName;
            }

            public void setAdverNo(String adverNo) {
                this.adverNo = adverNo;
            }

            public void setAdverShowImg(String adverShowImg) {
                this.adverShowImg = adverShowImg;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setClientPosition(String clientPosition) {
                this.clientPosition = clientPosition;
            }

            public void setClientType(String clientType) {
                this.clientType = clientType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setOrderSeq(String orderSeq) {
                this.orderSeq = orderSeq;
            }

            public void setShowBeginTime(String showBeginTime) {
                this.showBeginTime = showBeginTime;
            }

            public void setShowEndTime(String showEndTime) {
                this.showEndTime = showEndTime;
            }

            /**
             * Setters overwrite without validation, null included.
             */
            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
