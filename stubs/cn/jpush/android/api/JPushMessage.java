// Stand-in for the JPush SDK's cn.jpush.android.api.JPushMessage (result of a tag/alias/mobile operation).
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public String mobileNumber;
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', mobileNumber='" + mobileNumber + "', sequence=" + sequence
                + ", errorCode=" + errorCode + "}";
    }
}
