/*
 * Describes one required photo item. Body carries the item fields shown in the sample (id, names,
 * remark, photo path) together with a local file path, three example image ids and an upload flag.
 * The example_type and example_photo accessor pairs both read and write one field, and toString
 * reports only item_id and item_name.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PhotoInfo extends JsonHeader implements Serializable {


    /**
     * service_pic_name : 身份证正面
     * photo : temp/1_6_m.jpg
     * example_photo : 0
     * photo_address : null
     * item_id : 23
     * item_name : 身份证正面
     * remark : 请上传入网办理人本人身份证正面照！
     */
    public static class Body implements Serializable {
        private String service_pic_name;
        private String photo;
        /**
         * Shared by the example_type and example_photo accessor pairs. The sample lists this value
         * under the key example_photo, not example_type.
         */
        private String example_type;
        /**
         * The sample shows null here, so readers should not assume it holds an address.
         */
        private String photo_address;
        private int item_id;
        private String item_name;
        private String remark;
        /**
         * Not among the sample's keys. It stays null until setFilaPath is called.
         */
        private String filaPath;
        /**
         * These three image ids are plain ints, so an unset id reads as 0 rather than null.
         */
        private int exampleBigImg_id;
        private int exampleGridImg_id;
        private int exampleSmallImg_id;

        /**
         * Starts false. The accessors are named isUpLoadPic and setUpLoadPic, so a property-based
         * mapper sees it as upLoadPic.
         */
        private boolean isUpLoadPic;


        public int getExampleBigImg_id() {
            return exampleBigImg_id;
        }

        public void setExampleBigImg_id(int exampleBigImg_id) {
            this.exampleBigImg_id = exampleBigImg_id;
        }

        public int getExampleGridImg_id() {
            return exampleGridImg_id;
        }

        public void setExampleGridImg_id(int exampleGridImg_id) {
            this.exampleGridImg_id = exampleGridImg_id;
        }

        public int getExampleSmallImg_id() {
            return exampleSmallImg_id;
        }

        public void setExampleSmallImg_id(int exampleSmallImg_id) {
            this.exampleSmallImg_id = exampleSmallImg_id;
        }

        public String getService_pic_name() {
            return service_pic_name;
        }

        public void setService_pic_name(String service_pic_name) {
            this.service_pic_name = service_pic_name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getExample_type() {
            return example_type;
        }

        public void setExample_type(String example_type) {
            this.example_type = example_type;
        }

        public String getPhoto_address() {
            return photo_address;
        }

        public void setPhoto_address(String photo_address) {
            this.photo_address = photo_address;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


        public String getFilaPath() {
            return filaPath;
        }

        public void setFilaPath(String filaPath) {
            this.filaPath = filaPath;
        }

        public boolean isUpLoadPic() {
            return isUpLoadPic;
        }

        public void setUpLoadPic(boolean upLoadPic) {
            isUpLoadPic = upLoadPic;
        }

        /**
         * Returns the same field as getExample_type, so after setExample_photo(0) both getters
         * return the string "0".
         */
        public String getExample_photo() {
            return example_type;
        }

        /**
         * Stores the int argument, as a string, in example_type.
         */
        public void setExample_photo(int example_photo) {
            this.example_type = String.valueOf(example_photo);
        }

        @Override
        public String toString() {
            // Only the id and name are printed, so two items with the same id and name but
            // different photos give identical strings.
            return " requireItem ---> item_id: " + item_id + " item_name: " + item_name;
        }
    }
}
