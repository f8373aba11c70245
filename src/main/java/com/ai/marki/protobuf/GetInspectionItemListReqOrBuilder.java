package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder. Unset fields read as 0 and as an empty
 * string.
 */
public interface GetInspectionItemListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 巡点id
     * </pre>
     *
     * <code>int64 pointId = 1;</code>
     */
    long getPointId();

    /**
     * <pre>
     * 设备sn
     * </pre>
     *
     * <code>string sn = 2;</code>
     */
    String getSn();

    /**
     * <pre>
     * 设备sn
     * </pre>
     *
     * <code>string sn = 2;</code>
     */
    ByteString
    getSnBytes();
}
