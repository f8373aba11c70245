package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read access shared by PostFileToTeamsRsp and its Builder. In both, getCloudInfoOrDefault returns
 * defaultValue, which may be null, only for an absent key. getCloudInfoOrThrow throws
 * IllegalArgumentException for an absent key.
 */
public interface PostFileToTeamsRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    /**
     * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
     */
    int getCloudInfoCount();
    /**
     * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
     */
    boolean containsCloudInfo(
            long key);
    /**
     * Use {@link #getCloudInfoMap()} instead.
     */
    @Deprecated
    Map<Long, CloudInfo>
    getCloudInfo();
    /**
     * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
     */
    Map<Long, CloudInfo>
    getCloudInfoMap();
    /**
     * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
     */

    /* nullable */
    CloudInfo getCloudInfoOrDefault(
            long key,
            /* nullable */
            CloudInfo defaultValue);
    /**
     * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
     */

    CloudInfo getCloudInfoOrThrow(
            long key);
}
