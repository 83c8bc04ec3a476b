package cn.jpush.android.api;

/** Stand-in for JPush's CmdMessage (an SDK command result); the code only logs it. */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
