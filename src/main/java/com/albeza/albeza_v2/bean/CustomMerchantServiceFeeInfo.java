/*
 * Describes one hardware model's merchant service fees in a Serializable Data: number, model,
 * count, image and a list of RateListBean pairs, each a display name with its rate.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * The answer of terminal/customMerchantServiceFeeRecord/{pageNo}/{pageSize}, as the screens read it.
 */
public class CustomMerchantServiceFeeInfo {

    public static class Data implements Serializable {
        private String hardwareNo;
        /**
         * The getter returns the list itself, not a copy; RateListBean is Serializable too, so the
         * whole Data serializes together.
         */
        private List<RateListBean> rateList;
        private String hardwareModel;
        private String count;
        private String imgUrl;

        public String getHardwareNo() {
            return hardwareNo;
        }

        public List<RateListBean> getRateList() {
            return rateList;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getCount() {
            return count;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public static class RateListBean implements Serializable {
            private String rateShowName;
            /**
             * Kept as a String, so the rate is shown as given unless a caller parses it.
             */
            private String rate;

            public String getRateShowName() {
                return rateShowName;
            }

            public String getRate() {
                return rate;
            }
        }
    }
}
