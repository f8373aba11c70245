/*
 * Read-only accessors shared by UserLineMomentRsp and its Builder, so code can read fields from a
 * built message or one still being assembled.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UserLineMomentRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    int getLocationCount();

    TeamMoment getMoment(int i);

    int getMomentCount();

    List<TeamMoment> getMomentList();

    String getMsg();

    ByteString getMsgBytes();

    int getPhotoCount();
}
