/*
 * Wraps a list of popup notices together with response status fields. count and total are ints
 * here, and in the sample count is 1, matching the single data entry, while total is 28. DataBean
 * stores every notice attribute as a String. Each field except jumpData has an empty-string
 * initializer, so its getter returns a non-null value unless a setter or parser puts null in.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class PopupNoticeListRsBean {

    /**
     * code : 0
     * count : 1
     * data : [{"content":"测试内容27","isActivity":"0","jumpUrl":"","noticeNo":"27","popupStyle":"1","popupType":"1","startTime":"20210708","title":"测试标题27"}]
     * message :
     * success : true
     * total : 28
     */

    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Separate from count: the sample pairs total 28 with a one-entry list, so total is not
     * derived from data.
     */
    private int total;
    /**
     * Null until setData or a parser fills it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Style, type, jump type and activity codes are strings, so a check must compare against "1"
     * with equals, not against the integer 1.
     */
    public static class DataBean {
        /**
         * content : 测试内容27 简介
         * isActivity : 0  0 无活动 1有活动
         * jumpUrl : 跳转地址
         * noticeNo : 27   公告id
         * popupImgUrl : 弹窗图片地址
         * popupStyle : 1  弹窗样式  0 无弹窗 1 图片  2文字 3 文字+标题
         * popupType : 1   公告类型 1 首页公告  2 被购买的分账商品  3全部商品  4入口积分活动
         * startTime : 20210708  公告开始时间
         * title : 测试标题27  公告标题
         * titleImgUrl : 提示图标
         *
         * allianceName : 合营机构
         * jumpType :跳转链接类型  1：系统内置页面   2：地址（浏览器打开）
         * jumpAppletAppid :跳转小程序ID
         * jumpAppletAccount :跳转小程序ID 微信开发平台中小程序的原始ID
         * jumpData :跳转id
         */
        private String content="";
        /**
         * jumpUrl and the applet fields are independent values, and nothing here checks that the
         * ones a given jumpType needs are present.
         */
        private String jumpUrl="";
        private String noticeNo="";
        private String popupImgUrl="";
        private String popupStyle="";
        private String popupType="";
        /**
         * startTime stays the raw digit string from the response and is never parsed into a date
         * here.
         */
        private String startTime="";
        private String title="";
        private String titleImgUrl="";

        private String allianceName="";
        private String jumpType="";
        private String jumpAppletAccount="";
        private String jumpAppletAppid="";
        private String isActivity="";
        /**
         * The only field with no initializer, so unlike its neighbours it reads as null until
         * assigned.
         */
        private String jumpData;


        public String getAllianceName() {
            return allianceName;
        }

        public String getContent() {
            return content;
        }

        public String getIsActivity() {
            return isActivity;
        }

        public String getJumpAppletAccount() {
            return jumpAppletAccount;
        }

        public String getJumpAppletAppid() {
            return jumpAppletAppid;
        }

        public String getJumpData() {
            return jumpData;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getNoticeNo() {
            return noticeNo;
        }

        public String getPopupImgUrl() {
            return popupImgUrl;
        }

        public String getPopupStyle() {
            return popupStyle;
        }

        public String getPopupType() {
            return popupType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleImgUrl() {
            return titleImgUrl;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsActivity(String isActivity) {
            this.isActivity = isActivity;
        }

        public void setJumpAppletAccount(String jumpAppletAccount) {
            this.jumpAppletAccount = jumpAppletAccount;
        }

        public void setJumpAppletAppid(String jumpAppletAppid) {
            this.jumpAppletAppid = jumpAppletAppid;
        }

        public void setJumpData(String jumpData) {
            this.jumpData = jumpData;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setNoticeNo(String noticeNo) {
            this.noticeNo = noticeNo;
        }

        public void setPopupImgUrl(String popupImgUrl) {
            this.popupImgUrl = popupImgUrl;
        }

        public void setPopupStyle(String popupStyle) {
            this.popupStyle = popupStyle;
        }

        public void setPopupType(String popupType) {
            this.popupType = popupType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleImgUrl(String titleImgUrl) {
            this.titleImgUrl = titleImgUrl;
        }
    }
}
