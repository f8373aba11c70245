package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by GetMyQuitTeamIdsResp and its Builder, so reading code can accept either one.
 */
public interface GetMyQuitTeamIdsRespOrBuilder extends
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
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    java.util.List<Long> getQuitIdsList();
    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    int getQuitIdsCount();
    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    long getQuitIds(int index);
}
