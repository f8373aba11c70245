package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read access shared by the message and its Builder, so code that only reads can accept either
 * one. On a Builder, the getters read through to the instance that the builder is filling.
 */
public interface GetMultiTeamShiftRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *响应码
     * </pre>
     *
     * <code>optional int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     *响应信息
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     *响应信息
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
     */
    int getShfitInfosCount();
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
     */
    boolean containsShfitInfos(
            long key);
    /**
     * Use {@link #getShfitInfosMap()} instead.
     */
    @Deprecated
    Map<Long, ShiftInfos>
    getShfitInfos();
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
     */
    Map<Long, ShiftInfos>
    getShfitInfosMap();
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
     */

    ShiftInfos getShfitInfosOrDefault(
            long key,
            ShiftInfos defaultValue);
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.ShiftInfos&gt; shfitInfos = 3;</code>
     */

    ShiftInfos getShfitInfosOrThrow(
            long key);
}
