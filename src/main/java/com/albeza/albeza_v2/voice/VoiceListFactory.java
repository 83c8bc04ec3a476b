/*
 * Turns a play bean into the ordered list of raw-resource clip names that VoicePlayer concatenates
 * and plays.
 */
package com.albeza.albeza_v2.voice;

import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public class VoiceListFactory {
	/*******************************特殊语音制造**********************************/
    /**
     * 根据播报实体生成语音资源名列表
     */
    public static List<String> buildNameList(VoiceRequest voiceBean ) {

        List<String> nameList=new ArrayList<>();
        nameList.clear();

        VoicePlayBean playBean = voiceBean.getPlayBean();
        String amount = MoneyUtils.formatAmount(playBean.getTransAmount());
        String transStatus = playBean.getPushType();
        String transType = playBean.getTransType();
        String broadcastStatus = playBean.getBroadcastStatus();
        String audioUrl = playBean.getAudioUrl();

        //分割
         nameList= StringSplitter.split(amount, "");//渲染语音
        // Each digit and the point has its clip in res/raw: tts_0 .. tts_9 and tts_dot.
        for (int i = 0; i < nameList.size(); i++) {
            String symbol = nameList.get(i);
            nameList.set(i, "tts_" + (VoiceConstants.dotSymbol.equals(symbol) ? VoiceConstants.dotKey : symbol));
        }

        // On success, a channel clip is put first and "yuan" last; an unknown transType still gets
        // "yuan" but no prefix. On cancel, "qx" goes first and "yuan" last. Any other push type
        // returns only the digit clips.
        if(transStatus.equals("transSuccess")){
            if(transType.equals("alipay")){
                nameList.add(0,"alipay01");
            }else if(transType.equals("weixin")){
                nameList.add(0,"weixin01");
            }else  if(transType.equals("ylcode")){
                nameList.add(0,"ysfpay01");
            }
            nameList.add("yuan");
        }else if(transStatus.equals("transCancel")){
            nameList.add(0,"qx");
            nameList.add("yuan");
        }

        return nameList;
    }




}
