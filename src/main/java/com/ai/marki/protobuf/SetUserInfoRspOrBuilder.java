/*
 * Read accessors shared by SetUserInfoRsp and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SetUserInfoRspOrBuilder extends MessageLiteOrBuilder {
    int getIRet();

    String getSMsg();

    ByteString getSMsgBytes();

    /**
     * Needed because getTBase never returns null and so cannot show absence by itself.
     */
    boolean hasTBase();

    UserBase getTBase();
}
