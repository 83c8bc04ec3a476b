/*
 * Declares only the static nested DataBean, which holds a list of TabsBean entries, each a
 * goodsType, subType and tabName String; the outer class carries no fields of its own.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of terminal/customMerchantServiceFeeRecord/{pageNo}/{pageSize}, as the screens read it.
 */
public class GoodsTabInfo {

    public static class DataBean {
        /**
         * Null when the answer has no tabs; getTabs hands back this same list, so changes a caller
         * makes to it show up in the bean.
         */
        private List<TabsBean> tabs;

        public List<TabsBean> getTabs() {
            return tabs;
        }

        public static class TabsBean {
            private String goodsType;
            private String subType;
            private String tabName;

            public String getGoodsType() {
                return goodsType;
            }

            public String getSubType() {
                return subType;
            }

            public String getTabName() {
                return tabName;
            }
        }
    }
}
