package com.albeza.albeza_v2.bean;

import java.util.List;

public class MerchantParamsInfo {

    public static class DataBean {
        private List<MerchantParamsInfo.DataBean.SortTypesBean> sortTypes;
        private List<MerchantParamsInfo.DataBean.SearchTypesBean> searchTypes;

        public List<MerchantParamsInfo.DataBean.SortTypesBean> getSortTypes() {
            return sortTypes;
        }

        public List<MerchantParamsInfo.DataBean.SearchTypesBean> getSearchTypes() {
            return searchTypes;
        }

        public static class SortTypesBean {
            private String key;
            private String description;
            private String value;

            public String getKey() {
                return key;
            }

            public String getDescription() {
                return description;
            }

            public String getValue() {
                return value;
            }
        }

        public static class SearchTypesBean {
            private String key;
            private String description;
            private String value;

            public String getKey() {
                return key;
            }

            public String getDescription() {
                return description;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
