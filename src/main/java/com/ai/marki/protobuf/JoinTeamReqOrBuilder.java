package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by JoinTeamReq and its Builder. hasTId tells an unset tId apart from an empty
 * one; the scalar fields have no such check.
 */
public interface JoinTeamReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>UserId tId = 1;</code>
     */
    boolean hasTId();

    /**
     * <code>UserId tId = 1;</code>
     */
    UserId getTId();

    /**
     * <code>int64 lTeamId = 2;</code>
     */
    long getLTeamId();

    /**
     * <code>string remark = 3;</code>
     */
    String getRemark();

    /**
     * <code>string remark = 3;</code>
     */
    ByteString
    getRemarkBytes();

    /**
     * <code>int64 opUid = 4;</code>
     */
    long getOpUid();
}
