/*
 * Read-only address rows. All fields are strings and are null when absent.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The answer of address/save, address/list, as the screens read it.
 */
public class AddressInfo {

    /**
     * Being Serializable, an address can be passed whole as an Intent or Bundle extra. Every field
     * is a String, which keeps it serializable.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String receiver;
        private String receiverPhone;
        /**
         * Each region comes as two fields, such as addressProvince and addressProvinceValue.
         * Nothing here keeps each pair consistent.
         */
        private String addressProvince;
        private String addressProvinceValue;
        private String addressCity;
        private String addressCityValue;
        private String addressCounty;
        private String addressCountyValue;
        private String addressDetail;
        /**
         * A string flag, compared as text rather than read as a boolean.
         */
        private String beDefault;
        /**
         * Held separately from the parts above. Nothing here builds it from them.
         */
        private String address;

        public String getId() {
            return id;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getAddressProvince() {
            return addressProvince;
        }

        public String getAddressProvinceValue() {
            return addressProvinceValue;
        }

        public String getAddressCity() {
            return addressCity;
        }

        public String getAddressCityValue() {
            return addressCityValue;
        }

        public String getAddressCounty() {
            return addressCounty;
        }

        public String getAddressCountyValue() {
            return addressCountyValue;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getBeDefault() {
            return beDefault;
        }

        public String getAddress() {
            return address;
        }
    }
}
