package com.albeza.albeza_v2.voice;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VoiceListFactoryTest {

    private static List<String> names(String pushType, String transType, String amount) {
        VoicePlayBean bean = new VoicePlayBean();
        bean.setPushType(pushType);
        bean.setTransType(transType);
        bean.setTransAmount(amount);
        return VoiceListFactory.buildNameList(new VoiceRequest.Builder().withPlayBean(bean).build());
    }

    @Test
    public void tradeGetsChannelClipAmountAndYuan() {
        assertEquals(Arrays.asList("alipay01", "1", "2", ".", "5", "yuan"), names("transSuccess", "alipay", "12.50"));
        assertEquals(Arrays.asList("weixin01", "1", "3", "0", "0", "yuan"), names("transSuccess", "weixin", "1300.00"));
        assertEquals(Arrays.asList("ysfpay01", "8", "yuan"), names("transSuccess", "ylcode", "8"));
    }

    @Test
    public void otherChannelCancelAndOtherStatus() {
        // amounts are cut to two decimals, not rounded
        assertEquals(Arrays.asList("9", ".", "9", "9", "yuan"), names("transSuccess", "card", "9.999"));
        assertEquals(Arrays.asList("qx", "5", "yuan"), names("transCancel", "alipay", "5"));
        assertEquals(Arrays.asList("5"), names("refund", "alipay", "5"));
    }
}
