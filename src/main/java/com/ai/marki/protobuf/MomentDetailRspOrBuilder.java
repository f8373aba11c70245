/*
 * Declares read accessors for a reply made of an int code, a msg offered both as a String and as a
 * ByteString, and an optional TeamMoment checked with hasMoment.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MomentDetailRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    java.lang.String getMsg();

    com.google.protobuf.ByteString getMsgBytes();

    boolean hasMoment();

    com.ai.marki.protobuf.TeamMoment getMoment();
}
