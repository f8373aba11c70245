package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read either one.
 */
public interface GetTeamCustomerListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    boolean hasUser();
    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    UserId getUser();

    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    long getTeamId();

    /**
     * <pre>
     * 距离的比例类型
     * </pre>
     */
    int getScaleTypeValue();
    /**
     * <pre>
     * 距离的比例类型
     * </pre>
     */
    CustomerDistanceScale getScaleType();

    /**
     * <pre>
     * 当前的位置信息
     * </pre>
     */
    boolean hasLocation();
    /**
     * <pre>
     * 当前的位置信息
     * </pre>
     */
    LocationInf getLocation();

    /**
     * Never null: an unset index reads as the empty string, and getIndexBytes gives its UTF-8
     * bytes.
     */
    String getIndex();
    ByteString
    getIndexBytes();
}
