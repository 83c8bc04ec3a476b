/*
 * Describes a three-level tree of code and name pairs: each DataBean holds ChildrenBeanX entries,
 * and each of those holds ChildrenBean entries. ChildrenBean has no children list, so the tree
 * always stops at the third level.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of common/listProvinceAndCity, as the screens read it.
 */
public class ListAddressInfo {

    public static class DataBean {
        private String code;
        private String name;
        /**
         * Null when the answer gives no second level, so callers walking the tree check each
         * children list before iterating.
         */
        private List<ChildrenBeanX> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            private String code;
            private String name;
            /**
             * The same rule applies one level down: this list may be null, and the getter returns
             * the list itself.
             */
            private List<ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
