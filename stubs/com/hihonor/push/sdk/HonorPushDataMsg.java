// A stand-in for the Honor push SDK's data message (not served): its data text and message id.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {

    private String data;
    private long msgId;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }
}
