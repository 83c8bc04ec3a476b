/*
 * A three-level structure in which every level has a showName and amount. Data adds a showKey and
 * a list of Children; each Children adds a showKey, a showExp flag and a list of ChildrenExp. Data
 * is read-only, while Children and ChildrenExp have setters, so their state can change after
 * loading.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of dataCount/myProfitCountList/{pageNo}/{pageSize}, as the screens read it.
 */
public class MyProfitCountInfo {

    public static class Data {
        private List<Children> children;
        private String showKey;
        private String showName;
        private String amount;

        public List<Children> getChildren() {
            return children;
        }

        public String getShowKey() {
            return showKey;
        }

        public String getShowName() {
            return showName;
        }

        public String getAmount() {
            return amount;
        }

        public static class Children {
            /**
             * Starts false unless the answer sets it; setShowExp changes it in place on the shared
             * instance.
             */
            private boolean showExp;
            private List<ChildrenExp> childrenExpList;
            private String showName;
            private String amount;
            private String showKey;

            public boolean isShowExp() {
                return showExp;
            }

            public void setShowExp(boolean showExp) {
                this.showExp = showExp;
            }

            public List<ChildrenExp> getChildrenExpList() {
                return childrenExpList;
            }

            /**
             * Replaces the reference outright. The list passed in is stored, not copied, so later
             * changes to it show through getChildrenExpList.
             */
            public void setChildrenExpList(List<ChildrenExp> childrenExpList) {
                this.childrenExpList = childrenExpList;
            }

            public String getShowName() {
                return showName;
            }

            public String getAmount() {
                return amount;
            }

            public String getShowKey() {
                return showKey;
            }

            /**
             * Unlike its parents, both of its fields can be set, so entries can be built in code
             * as well as read from an answer.
             */
            public static class ChildrenExp {
                private String showName;
                private String amount;

                public String getShowName() {
                    return showName;
                }

                public void setShowName(String showName) {
                    this.showName = showName;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
