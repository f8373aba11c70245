package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read view shared by the message and its builder. Unset scalars read as 0 or as the empty string.
 * In both implementations, getMomentMapOrThrow throws IllegalArgumentException for an absent key,
 * while getMomentMapOrDefault returns the given default instead.
 */
public
interface BaseMomentBatchRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.BaseMomentBatchRsp)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *模块错误码
     * </pre>
     *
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
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */
    int getMomentMapCount();

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */
    boolean containsMomentMap(
            long key);

    /**
     * Use {@link #getMomentMapMap()} instead.
     */
    @Deprecated
    Map<Long, Moment>
    getMomentMap();

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */
    Map<Long, Moment>
    getMomentMapMap();

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */

    Moment getMomentMapOrDefault(
            long key,
            Moment defaultValue);

    /**
     * <code>map&lt;int64, .protobuf.Moment&gt; momentMap = 3;</code>
     */

    Moment getMomentMapOrThrow(
            long key);

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    java.util.List<Moment>
    getMomentList();

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    Moment getMoment(int index);

    /**
     * <code>repeated .protobuf.Moment moment = 4;</code>
     */
    int getMomentCount();
}
