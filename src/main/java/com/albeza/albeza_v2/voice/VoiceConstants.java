/*
 * String keys and a file path format used to name voice clips for amount broadcasts. The %s in
 * ttsPathFormat takes one key or digit, so dotKey gives "sound/tts_dot.mp3".
 */
package com.albeza.albeza_v2.voice;

public class VoiceConstants {
    public static final String ttsPathFormat = "sound/tts_%s.mp3";
    public static final String dotSymbol = ".";
    public static final String dotKey = "dot";
    public static final String tenKey = "ten";
    public static final String hundredKey = "hundred";
    public static final String thousandKey = "thousand";
    public static final String tenThousandKey = "ten_thousand";
    public static final String tenMillionKey = "ten_million";
    public static final String successKey = "success";
    public static final String yuanKey = "yuan";
}
