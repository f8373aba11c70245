package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by TeamNewlyMomentRsp and its Builder, so code that only reads can accept
 * either. Fields never set read as 0, the empty string or an empty list.
 */
public interface TeamNewlyMomentRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:TeamNewlyMomentRsp)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * code
     * </pre>
     *
     * <code>optional int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    String getMsg();

    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    List<Moment>
    getMomentList();

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    Moment getMoment(int index);

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    int getMomentCount();

    /**
     * <code>optional int64 nextID = 4;</code>
     */
    long getNextID();
}
