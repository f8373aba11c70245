/*
 * User, point id and style id getters shared by message and builder.
 */
package com.ai.marki.protobuf;

public interface SavePointQrcodeReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    long getPointId();

    long getStyleId();
}
