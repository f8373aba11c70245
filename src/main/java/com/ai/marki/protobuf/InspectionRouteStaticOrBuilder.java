package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its Builder, so code that only reads can accept either.
 * Getters return 0 or an empty name for fields never set.
 */
public interface InspectionRouteStaticOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>int32 abnormalCnt = 7;</code>
     *
     * @return int
     */
    int getAbnormalCnt();

    /**
     * <code>int32 checkCount = 4;</code>
     *
     * @return int
     */
    int getCheckCount();

    /**
     * <code>int64 id = 1;</code>
     *
     * @return long
     */
    long getId();

    /**
     * <code>int32 missCount = 5;</code>
     *
     * @return int
     */
    int getMissCount();

    /**
     * <code>string name = 2;</code>
     *
     * @return String
     */
    String getName();

    /**
     * <code>string name = 2;</code>
     *
     * @return ByteString
     */
    ByteString getNameBytes();

    /**
     * <code>int32 othersCount = 6;</code>
     *
     * @return int
     */
    int getOthersCount();

    /**
     * <code>int32 total = 3;</code>
     *
     * @return int
     */
    int getTotal();
}
