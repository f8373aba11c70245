package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its Builder, so callers can read either without caring which
 * one they hold.
 */
public interface GetTeamMarkListRspOrBuilder extends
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
     */ ByteString
    getMsgBytes();

    /**
     * <code>repeated Album list = 3;</code>
     */
    java.util.List<Album> getListList();
    /**
     * <code>repeated Album list = 3;</code>
     */
    Album getList(int index);
    /**
     * <code>repeated Album list = 3;</code>
     */
    int getListCount();
}
