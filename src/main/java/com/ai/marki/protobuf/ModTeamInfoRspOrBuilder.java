/*
 * Read accessors that ModTeamInfoRsp and its Builder both implement, so either can be read the
 * same way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModTeamInfoRspOrBuilder extends MessageLiteOrBuilder {
    int getIRet();

    String getSMsg();

    ByteString getSMsgBytes();
}
