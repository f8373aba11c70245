/*
 * Read-only view of two int values, extending MessageLiteOrBuilder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamPhotoLimitOrBuilder extends MessageLiteOrBuilder {
    int getPhotoLimit();

    int getCurPhotoNum();
}
