/*
 * DataBean holds four lists: transAmount, activeTerminal, unstandardTerminal and
 * averageTransAmount. All four use the same InfoDataBean type, each entry a pair of Strings read
 * through getT1 and getT2.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of settleAccount/settleCardList, as the screens read it.
 */
public class MemberInfoCountDayMonthRsBean {

    public static class DataBean {
        /**
         * Each list is null when absent and returned as is, so callers check for null before
         * iterating.
         */
        private List<InfoDataBean> transAmount;
        private List<InfoDataBean> activeTerminal;
        private List<InfoDataBean> unstandardTerminal;
        private List<InfoDataBean> averageTransAmount;

        public List<InfoDataBean> getTransAmount() {
            return transAmount;
        }

        public List<InfoDataBean> getActiveTerminal() {
            return activeTerminal;
        }

        public List<InfoDataBean> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public List<InfoDataBean> getAverageTransAmount() {
            return averageTransAmount;
        }

        /**
         * Shared by all four lists, so adding a field here adds it to every one of them.
         */
        public static class InfoDataBean {
            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public String getT1() {
                return t1;
            }
        }
    }
}
