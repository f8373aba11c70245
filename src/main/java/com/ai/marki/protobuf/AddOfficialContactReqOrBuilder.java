/*
 * Read-only accessors shared by a lite message and its builder: opName and remark strings, each
 * also as UTF-8 bytes, an int contactType, and an optional OfficialContact info message.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddOfficialContactReqOrBuilder extends
        MessageLiteOrBuilder {

    String getOpName();

    ByteString getOpNameBytes();

    int getContactType();

    boolean hasInfo();

    OfficialContact getInfo();

    String getRemark();

    ByteString getRemarkBytes();
}
