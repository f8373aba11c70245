package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read either. The Builder
 * answers from its current instance, and reads need no copy.
 */
public interface UserPhotoListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>MomUserInfo userBase = 3;</code>
     */
    boolean hasUserBase();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>MomUserInfo userBase = 3;</code>
     */
    MomUserInfo getUserBase();

    /**
     * <code>int64 nextID = 4;</code>
     */
    long getNextID();

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    java.util.List<Moment>
    getMomentList();

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    Moment getMoment(int index);

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    int getMomentCount();
}
