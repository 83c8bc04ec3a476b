/*
 * Value object describing one broadcast, created through the nested Builder. The constructor
 * copies the builder's fields, and the request has getters but no setters. VoicePlayer decides how
 * to play it from the attached play bean.
 */
package com.albeza.albeza_v2.voice;

import com.albeza.albeza_v2.util.ValueUtils;

public class VoiceRequest {
    //start
    private String start;
    //money
    private String money;
    //unit
    private String unit;
    //是否校验数字
    private boolean checkNum;

    private VoicePlayBean playBean;
    /**
     * Copies each builder field once; fields never set on the builder stay null, and checkNum
     * stays false.
     */
    public VoiceRequest(Builder builder) {
        start = builder.start;
        money = builder.money;
        unit = builder.unit;
        checkNum = builder.checkNum;
        this.playBean=builder.playBean;
    }

    /**
     * Each with-method returns the same builder, so calls can be chained before build. A builder
     * can build several requests that share its current values.
     */
    public  static class Builder {
        //start
        private String start;
        //money
        private String money;
        //unit
        private String unit;
        //是否校验数字
        private boolean checkNum;

        private VoicePlayBean playBean;

        public VoiceRequest build() {
            return new VoiceRequest(this);
        }

        public Builder withCheckNum(boolean checkNum) {
            this.checkNum = checkNum;
            return this;
        }

        /**
         * Stores the result of ValueUtils.extractNumber, not the raw argument, so getMoney returns
         * that extracted value.
         */
        public Builder withMoney(String money) {
            this.money = ValueUtils.extractNumber(money);
            return this;
        }

        public Builder withStart(String start) {
            this.start = start;
            return this;
        }
        public Builder withUnit(String unit) {
            this.unit = unit;
            return this;
        }
        /**
         * When the bean's audioUrl is non-empty, VoicePlayer streams it; otherwise clips are built
         * from the bean's amount.
         */
        public Builder withPlayBean(VoicePlayBean voicePlayBean){
            this.playBean=voicePlayBean;
            return this;
        }

    }


    public String getMoney() {
        return money;
    }

    public String getStart() {
        return start;
    }

    public String getUnit() {
        return unit;
    }

    public VoicePlayBean getPlayBean() {
        return playBean;
    }

    public boolean isCheckNum() {
        return checkNum;
    }


}
