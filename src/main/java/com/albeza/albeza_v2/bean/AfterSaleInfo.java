/*
 * DataBeanX holds no fields or list, so nothing here links an outer object to its rows. The row
 * fields use underscored names that must match the JSON keys to be filled.
 */
package com.albeza.albeza_v2.bean;

/**
 * A row of the after-sale order list.
 */
public class AfterSaleInfo {

    public static class DataBeanX {

        public static class DataBean {
            /**
             * All row values, price and num included, are strings and may be null.
             */
            private String order_no;
            private String g_name;
            private String price;
            private String num;
            private String status;
            private String img_url;

            public String getOrder_no() {
                return order_no;
            }

            public String getG_name() {
                return g_name;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }

            public String getStatus() {
                return status;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
