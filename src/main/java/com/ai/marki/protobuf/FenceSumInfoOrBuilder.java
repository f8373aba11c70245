/*
 * Declares read-only getters for four long values, four int values and four strings, so that a
 * message and its builder can be read through one type. Each string is also offered as a
 * ByteString holding its encoded bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FenceSumInfoOrBuilder extends MessageLiteOrBuilder {
    long getUid();

    long getFenceID();

    int getTotalPhotoNum();

    int getInBannedFenceNum();

    int getMomGroup();

    int getOutFenceNum();

    long getTimeStamp();

    String getDate();

    ByteString getDateBytes();

    String getFenceName();

    ByteString getFenceNameBytes();

    String getUserName();

    ByteString getUserNameBytes();

    String getUserIcon();

    ByteString getUserIconBytes();

    long getId();
}
