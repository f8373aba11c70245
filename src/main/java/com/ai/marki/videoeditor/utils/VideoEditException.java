package com.ai.marki.videoeditor.utils;

/** A failure of the video editor: the text for the user (uiTips) beside the message for the log. */
public class VideoEditException extends Exception {
    private final String uiTips;

    public VideoEditException(String uiTips, String message) {
        super(message);
        this.uiTips = uiTips;
    }

    public VideoEditException(String uiTips, Throwable cause) {
        super(uiTips, cause);
        this.uiTips = uiTips;
    }

    public String getUiTips() {
        return uiTips;
    }
}
