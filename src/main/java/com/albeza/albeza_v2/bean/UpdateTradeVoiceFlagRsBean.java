/*
 * Holds only a success flag, which reads false until the field is set.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of user/updateTradeVoiceFlag, as the screens read it.
 */
public class UpdateTradeVoiceFlagRsBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
