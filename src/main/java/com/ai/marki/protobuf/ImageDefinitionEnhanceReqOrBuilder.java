/*
 * Read access to the user and image info fields for messages and builders.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageDefinitionEnhanceReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    boolean hasImgInfo();

    ImgInfo getImgInfo();
}
