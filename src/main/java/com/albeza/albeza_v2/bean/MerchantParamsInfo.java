/*
 * DataBean holds two lists, one of SortTypesBean and one of SearchTypesBean, each entry a key,
 * value and description String.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The merchant list's parameters: its sort types and search types.
 */
public class MerchantParamsInfo {

    public static class DataBean {
        /**
         * Either list is null when the answer leaves it out; the getters return the lists
         * themselves.
         */
        private List<SortTypesBean> sortTypes;
        private List<SearchTypesBean> searchTypes;

        public List<SortTypesBean> getSortTypes() {
            return sortTypes;
        }

        public List<SearchTypesBean> getSearchTypes() {
            return searchTypes;
        }

        public static class SortTypesBean {
            private String key;
            private String value;
            private String description;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getDescription() {
                return description;
            }
        }

        /**
         * Mirrors SortTypesBean field for field, yet the two are distinct types. A list of one
         * cannot hold the other, and a change to one class does not reach the other.
         */
        public static class SearchTypesBean {
            private String key;
            private String value;
            private String description;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
