/*
 * Each DataBean is one list entry of thirteen Strings. They cover display fields (noticeNo, title,
 * description, content, listImgUrl, startTime, popupStyle), two flags (readStatus, isActivity) and
 * four jump fields.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of notice/noticeList/{pageNo}/{pageSize}, as the screens read it.
 */
public class NoticeListDataRsBean {

    public static class DataBean {
        private String noticeNo;
        private String jumpUrl;
        /**
         * readStatus has no setter, so a screen cannot mark the entry as read on this bean; it
         * must keep that state elsewhere or load the list again.
         */
        private String readStatus;
        /**
         * jumpType, jumpUrl, jumpData and jumpAppletAccount are separate Strings; this class ties
         * none of them to another, so the caller decides which apply.
         */
        private String jumpType;
        private String jumpData;
        private String jumpAppletAccount;
        /**
         * isActivity is text, not a boolean, so callers compare its String value and handle null.
         */
        private String isActivity;
        private String title;
        private String startTime;
        private String content;
        private String popupStyle;
        private String description;
        private String listImgUrl;

        public String getNoticeNo() {
            return noticeNo;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpData() {
            return jumpData;
        }

        public String getJumpAppletAccount() {
            return jumpAppletAccount;
        }

        public String getIsActivity() {
            return isActivity;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getContent() {
            return content;
        }

        public String getPopupStyle() {
            return popupStyle;
        }

        public String getDescription() {
            return description;
        }

        public String getListImgUrl() {
            return listImgUrl;
        }
    }
}
