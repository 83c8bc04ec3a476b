package com.albeza.albeza_v2.bean;

import java.util.List;

public class ListAddressInfo {

    public static class DataBean {
        private String code;
        private String name;
        private List<ListAddressInfo.DataBean.ChildrenBeanX> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<ListAddressInfo.DataBean.ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            private String code;
            private String name;
            private List<ListAddressInfo.DataBean.ChildrenBeanX.ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<ListAddressInfo.DataBean.ChildrenBeanX.ChildrenBean> getChildren() {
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
