// A stand-in for the Xiaomi MiPush SDK's message (not served): its content text.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + "}";
    }
}
