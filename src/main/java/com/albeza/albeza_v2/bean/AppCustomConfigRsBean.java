/*
 * Holds the app configuration response: a status envelope of code, message and success, a count,
 * and one DataBean. The DataBean has text settings plus a home list of HomeBean entries. The outer
 * class, DataBean and HomeBean all implement Serializable, so a whole response can go through Java
 * object serialization, as long as the list stored in home is itself serializable. Text settings
 * default to empty strings, while message, data and home start null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable at every level, unlike AppCustomConfigDescRsBean. That class's items carry similar
 * allianceNo, moduleNo and title fields but are a different type.
 */
public class AppCustomConfigRsBean implements Serializable{
    /**
     * code : 0
     * message : success
     * success : true
     * count : 0
     * data : {"home":[{"allianceNo":"","arrayStyle":"","createTime":"","exampleImg":"","id":0,"lastUpdateTime":"","moduleNo":"","status":"","title":""}],"theme":"","startPageUrl":"","diyAgreementName":"","commonRichTextUrl":"","allianceName":"","createTime":"","leadPageShowStatus":"","agreementUrl":""}
     */

    private int code;
    private String message;
    private boolean success;
    /**
     * count defaults to 0 and is not tied to data or to the size of home.
     */
    private int count;
    /**
     * A single object, not a list, and null until setData runs, so calling getData().getTheme() on
     * an unset response throws NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds flat text settings and the home list. No setting depends on another, and none is
     * checked for being a URL or for being non-empty.
     */
    public static class DataBean implements Serializable{
        /**
         * home : [{"allianceNo":"","arrayStyle":"","createTime":"","exampleImg":"","id":0,"lastUpdateTime":"","moduleNo":"","status":"","title":""}]
         * theme :
         * startPageUrl :
         * diyAgreementName :
         * commonRichTextUrl :
         * allianceName :
         * createTime :
         * leadPageShowStatus :
         * agreementUrl :
         */

        private String theme="";
        private String startPageUrl="";
        private String diyAgreementName="";
        private String commonRichTextUrl="";
        private String allianceName="";
        private String createTime="";
        private String leadPageShowStatus="";
        private String agreementUrl="";
        /**
         * Unlike the strings above, home has no default, so it is null until setHome runs. The
         * list must be serializable at runtime, for example an ArrayList, or writing this object
         * throws NotSerializableException.
         */
        private List<HomeBean> home;

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getStartPageUrl() {
            return startPageUrl;
        }

        public void setStartPageUrl(String startPageUrl) {
            this.startPageUrl = startPageUrl;
        }

        public String getDiyAgreementName() {
            return diyAgreementName;
        }

        public void setDiyAgreementName(String diyAgreementName) {
            this.diyAgreementName = diyAgreementName;
        }

        public String getCommonRichTextUrl() {
            return commonRichTextUrl;
        }

        public void setCommonRichTextUrl(String commonRichTextUrl) {
            this.commonRichTextUrl = commonRichTextUrl;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLeadPageShowStatus() {
            return leadPageShowStatus;
        }

        public void setLeadPageShowStatus(String leadPageShowStatus) {
            this.leadPageShowStatus = leadPageShowStatus;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

        /**
         * Returns the stored list itself, possibly null, so changes made through it alter this
         * object.
         */
        public List<HomeBean> getHome() {
            return home;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list appear in this
         * object.
         */
        public void setHome(List<HomeBean> home) {
            this.home = home;
        }

        /**
         * HomeBean is Serializable, so a DataBean holding a non-empty home list can be
         * serialized together with its home entries.
         */
        public static class HomeBean implements Serializable{
            /**
             * allianceNo :
             * arrayStyle :
             * createTime :
             * exampleImg :
             * id : 0
             * lastUpdateTime :
             * moduleNo :
             * status :
             * title :
             */

            private String allianceNo="";
            /**
             * arrayStyle and status are text, so any branch on them is a string comparison, and an
             * unset value is "" rather than null.
             */
            private String arrayStyle="";
            private String createTime="";
            private String exampleImg="";
            /**
             * An explicit 0, the same as the int default, so an entry without an id cannot be told
             * apart from id 0.
             */
            private int id=0;
            private String lastUpdateTime="";
            private String moduleNo="";
            private String status="";
            private String title="";

            public String getAllianceNo() {
                return allianceNo;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public String getArrayStyle() {
                return arrayStyle;
            }

            public void setArrayStyle(String arrayStyle) {
                this.arrayStyle = arrayStyle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExampleImg() {
                return exampleImg;
            }

            public void setExampleImg(String exampleImg) {
                this.exampleImg = exampleImg;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public String getModuleNo() {
                return moduleNo;
            }

            public void setModuleNo(String moduleNo) {
                this.moduleNo = moduleNo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
