/*
 * Read side shared by the request and its builder, so callers can inspect fields without knowing
 * which one they hold.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SetActivateQRCodeReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    /**
     * <pre>
     * 图件ID
     * </pre>
     */
    long getProjectID();

    /**
     * <pre>
     * 激活状态
     * </pre>
     */
    int getActive();
}
