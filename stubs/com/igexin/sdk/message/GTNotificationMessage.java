// A stand-in for the GeTui push SDK's notification message (not served): its title, content, payload and intent URI.
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private String title;
    private String content;
    private String payload;
    private String intentUri;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getIntentUri() {
        return intentUri;
    }

    public void setIntentUri(String intentUri) {
        this.intentUri = intentUri;
    }
}
