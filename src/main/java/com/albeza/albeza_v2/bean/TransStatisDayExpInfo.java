/*
 * Holds a two-level list: group entries, each with a name, a momey string, an isShowExp flag and
 * its own list of child entries that carry only a name and momey. The classes only store values;
 * nothing sums children into a group's momey or links the flag to the child list.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class TransStatisDayExpInfo implements Serializable {

    private List<GroupInfo> groupInfoList;

    public List<GroupInfo> getGroupInfoList() {
        return groupInfoList;
    }

    public void setGroupInfoList(List<GroupInfo> groupInfoList) {
        this.groupInfoList = groupInfoList;
    }

    public static class GroupInfo implements Serializable {

        private String name;
        private String momey;

        /**
         * Starts false; setShowExp writes it directly, and because the accessors are isShowExp and
         * setShowExp, bean introspection sees the pair as a property named showExp.
         */
        private boolean isShowExp = false;
        /**
         * No initializer, so getChildInfoList() returns null until it is set.
         */
        private List<ChildInfo> childInfoList;

        public List<ChildInfo> getChildInfoList() {
            return childInfoList;
        }

        public String getMomey() {
            return momey;
        }

        public String getName() {
            return name;
        }

        public boolean isShowExp() {
            return isShowExp;
        }

        public void setChildInfoList(List<ChildInfo> childInfoList) {
            this.childInfoList = childInfoList;
        }

        public void setMomey(String momey) {
            this.momey = momey;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowExp(boolean showExp) {
            isShowExp = showExp;
        }

        public static class ChildInfo implements Serializable{

            private String name;
            private String momey;

            public String getMomey() {
                return momey;
            }

            public String getName() {
                return name;
            }

            public void setMomey(String momey) {
                this.momey = momey;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
