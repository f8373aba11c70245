// A stand-in for the OPPO (Heytap) push SDK's data message (not served): its content text.
package com.heytap.msp.push.mode;

public class DataMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
