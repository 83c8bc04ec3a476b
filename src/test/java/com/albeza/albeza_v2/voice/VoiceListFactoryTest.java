/*
 * Checks the clip names VoiceListFactory builds from a VoicePlayBean. A successful trade gives a
 * channel clip, the amount and "yuan".
 */
package com.albeza.albeza_v2.voice;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VoiceListFactoryTest {

    /**
     * Builds a VoiceRequest from a bean that carries only push type, trade type and amount, and
     * returns its clip list.
     */
    private static List<String> names(String pushType, String transType, String amount) {
        VoicePlayBean bean = new VoicePlayBean();
        bean.setPushType(pushType);
        bean.setTransType(transType);
        bean.setTransAmount(amount);
        return VoiceListFactory.buildNameList(new VoiceRequest.Builder().withPlayBean(bean).build());
    }

    @Test
    public void tradeGetsChannelClipAmountAndYuan() {
        assertEquals(Arrays.asList("alipay01", "tts_1", "tts_2", "tts_dot", "tts_5", "yuan"), names("transSuccess", "alipay", "12.50"));
        // Digits are read one by one with no place words, and a zero fraction drops the point, so
        // 1300.00 gives 1, 3, 0, 0.
        assertEquals(Arrays.asList("weixin01", "tts_1", "tts_3", "tts_0", "tts_0", "yuan"), names("transSuccess", "weixin", "1300.00"));
        assertEquals(Arrays.asList("ysfpay01", "tts_8", "yuan"), names("transSuccess", "ylcode", "8"));
    }

    @Test
    public void otherChannelCancelAndOtherStatus() {
        // amounts are cut to two decimals, not rounded
        assertEquals(Arrays.asList("tts_9", "tts_dot", "tts_9", "tts_9", "yuan"), names("transSuccess", "card", "9.999"));
        assertEquals(Arrays.asList("qx", "tts_5", "yuan"), names("transCancel", "alipay", "5"));
        // A push type other than transSuccess or transCancel reads only the amount, with no
        // leading clip and no "yuan".
        assertEquals(Arrays.asList("tts_5"), names("refund", "alipay", "5"));
    }
}
