package cn.jpush.android.ups;

/** Stand-in for JPush's token-registration result; never made here (see JPushUPSManager). */
public class TokenResult {
}
