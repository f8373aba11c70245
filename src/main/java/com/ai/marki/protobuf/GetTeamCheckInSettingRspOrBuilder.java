/*
 * Read-only view of the reply's code, text and check-in type, implemented by both the message and
 * its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamCheckInSettingRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    ByteString
    getMsgBytes();

    int getCheckTypeValue();

    ECheckInType getCheckType();
}
