/*
 * Declares the read accessors shared by the message and its builder, so code can read fields from
 * either without knowing which.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MySyncTeamListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    long getNextID();

    TeamInfo getVInfo(int i);

    int getVInfoCount();

    List<TeamInfo> getVInfoList();
}
