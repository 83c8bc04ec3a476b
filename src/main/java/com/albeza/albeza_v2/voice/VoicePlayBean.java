/*
 * Plain holder for one broadcast, with no validation. VoicePlayer and VoiceListFactory read it to
 * choose between URL playback and clip playback, and to build clip names.
 */
package com.albeza.albeza_v2.voice;

/**
*@Description: 语音播报实体类
*/
public class VoicePlayBean {
    /**
     * Compared with "transSuccess" and "transCancel" in VoiceListFactory to choose the clips
     * around the amount.
     */
    private String pushType;
    /**
     * On success, "alipay", "weixin" or "ylcode" select the channel clip that is played first.
     */
    private String transType;
    private String broadcastStatus;
    /**
     * When this is non-null and non-empty, VoicePlayer streams this address instead of building
     * clips from the amount.
     */
    private String audioUrl;
    /**
     * Passed through MoneyUtils.formatAmount before it is split into digit clips.
     */
    private String transAmount;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getBroadcastStatus() {
        return broadcastStatus;
    }

    public String getPushType() {
        return pushType;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getTransType() {
        return transType;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setBroadcastStatus(String broadcastStatus) {
        this.broadcastStatus = broadcastStatus;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
