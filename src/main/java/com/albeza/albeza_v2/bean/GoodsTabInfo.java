package com.albeza.albeza_v2.bean;

import java.util.List;

public class GoodsTabInfo {

    public static class DataBean {
        private List<GoodsTabInfo.DataBean.TabsBean> tabs;

        public List<GoodsTabInfo.DataBean.TabsBean> getTabs() {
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
