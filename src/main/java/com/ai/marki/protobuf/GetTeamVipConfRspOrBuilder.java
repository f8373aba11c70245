package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. Getters return defaults (0, "", false) for
 * unset fields, and never null.
 */
public interface GetTeamVipConfRspOrBuilder extends
        MessageLiteOrBuilder {


    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <code>string msg = 2;</code>
     */
    ByteString getMsgBytes();

    /**
     * <code>bool teamVipSwitch = 3;</code>
     */
    boolean getTeamVipSwitch();

    /**
     * <code>int32 freeDayNum = 4;</code>
     */
    int getFreeDayNum();

    /**
     * <code>int64 momLimitCommLevel = 5;</code>
     */
    long getMomLimitCommLevel();

    /**
     * <code>int64 momLimitVipLevel = 6;</code>
     */
    long getMomLimitVipLevel();
}
