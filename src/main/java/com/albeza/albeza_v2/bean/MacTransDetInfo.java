/*
 * Holds one record built from three nested levels of mutable beans. The outer object wraps a
 * single DataBean. That DataBean's price_list holds PriceListBean entries, each pairing a color
 * string with a list of ColorListBean entries. Each ColorListBean holds four strings: cost,
 * goods_price_id, price and size. Every value is stored and returned as given by plain setters and
 * getters with no initializers, so all reference fields start null and the int id starts at 0.
 * Each of the four classes implements Serializable, so the whole tree can be written and read back
 * with Java object serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Remains null until setData runs, so a caller reading getData().getId() on a fresh instance gets
 * a NullPointerException.
 */
public class MacTransDetInfo implements Serializable{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built on its own. It has to be Serializable because the outer class
     * keeps it in a field and is itself serialized.
     */
    public static class DataBean implements Serializable{

        private String brand_code;
        private String create_time;
        private String creater;
        private String detail_imgs;
        private String goods_code;
        private String goods_desc;
        private String goods_name;
        /**
         * The only numeric field in the tree. minimum, price, cost and the other values are kept
         * as text, so any arithmetic on them means parsing the strings outside this class.
         */
        private int id;
        private String img;
        private String img2;
        private String img2_url;
        private String img3;
        private String img3_url;
        /**
         * img_list and detail_imgs are single strings, not lists; this class does no splitting of
         * them.
         */
        private String img_list;
        private String img_url;
        private String is_multi;
        private String minimum;
        private String produte_type;
        private String ship_way;
        private String status;
        private String update_time;
        /**
         * Null until setPrice_list runs; a list that is present but empty and one that is missing
         * read differently here.
         */
        private List<PriceListBean> price_list;

        public String getBrand_code() {
            return brand_code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreater() {
            return creater;
        }

        public String getDetail_imgs() {
            return detail_imgs;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getImg2() {
            return img2;
        }

        public String getImg2_url() {
            return img2_url;
        }

        public String getImg3() {
            return img3;
        }

        public String getImg3_url() {
            return img3_url;
        }

        public String getImg_list() {
            return img_list;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getIs_multi() {
            return is_multi;
        }

        public String getMinimum() {
            return minimum;
        }

        public String getProdute_type() {
            return produte_type;
        }

        public String getShip_way() {
            return ship_way;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean's contents.
         */
        public List<PriceListBean> getPrice_list() {
            return price_list;
        }

        public void setBrand_code(String brand_code) {
            this.brand_code = brand_code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public void setDetail_imgs(String detail_imgs) {
            this.detail_imgs = detail_imgs;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public void setImg2_url(String img2_url) {
            this.img2_url = img2_url;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
        }

        public void setImg3_url(String img3_url) {
            this.img3_url = img3_url;
        }

        public void setImg_list(String img_list) {
            this.img_list = img_list;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setIs_multi(String is_multi) {
            this.is_multi = is_multi;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public void setProdute_type(String produte_type) {
            this.produte_type = produte_type;
        }

        public void setShip_way(String ship_way) {
            this.ship_way = ship_way;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Keeps the caller's list reference rather than copying it.
         */
        public void setPrice_list(List<PriceListBean> price_list) {
            this.price_list = price_list;
        }

        /**
         * One level below DataBean, each entry groups a color value with its own list of size and
         * price rows.
         */
        public static class PriceListBean implements Serializable{

            private String color;
            /**
             * Null until setColor_list runs, so iterating the result of getColor_list() needs a
             * null check.
             */
            private List<ColorListBean> color_list;

            public String getColor() {
                return color;
            }

            public List<ColorListBean> getColor_list() {
                return color_list;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setColor_list(List<ColorListBean> color_list) {
                this.color_list = color_list;
            }

            /**
             * Leaf level of the tree. All four fields are strings that start null.
             */
            public static class ColorListBean implements Serializable{

                private String cost;
                private String goods_price_id;
                /**
                 * Held as text next to cost, with no link between the two kept by this class.
                 */
                private String price;
                private String size;

                public String getCost() {
                    return cost;
                }

                public String getGoods_price_id() {
                    return goods_price_id;
                }

                public String getPrice() {
                    return price;
                }

                public String getSize() {
                    return size;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                }

                public void setGoods_price_id(String goods_price_id) {
                    this.goods_price_id = goods_price_id;
                }

                /**
                 * Stores the argument unchanged; no numeric format is enforced.
                 */
                public void setPrice(String price) {
                    this.price = price;
                }

                public void setSize(String size) {
                    this.size = size;
                }
            }
        }
    }
}
