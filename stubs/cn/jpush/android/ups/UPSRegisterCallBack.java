package cn.jpush.android.ups;

/** Stand-in for JPush's token-registration callback. */
public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}
