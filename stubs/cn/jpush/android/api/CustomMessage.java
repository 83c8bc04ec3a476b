package cn.jpush.android.api;

/** Stand-in for JPush's CustomMessage (a custom, non-notification push): the fields the code reads. */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
