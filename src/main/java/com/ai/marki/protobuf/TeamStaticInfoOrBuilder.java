/*
 * Read-only view of seven int values, extending MessageLiteOrBuilder so a message and its builder
 * can share one type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamStaticInfoOrBuilder extends MessageLiteOrBuilder {
    int getITakenPhotoNum();

    int getITakenUserNum();

    int getIMemberNum();

    int getINotTakenUserNum();

    int getIUpdateTime();

    int getIPhotoNum();

    int getIDuration();
}
