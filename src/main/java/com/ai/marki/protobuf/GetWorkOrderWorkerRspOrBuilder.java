package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * without building first.
 */
public interface GetWorkOrderWorkerRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>int32 type = 2;</code>
     */
    int getType();

    /**
     * <code>WorkerUser userInfo = 3;</code>
     */
    boolean hasUserInfo();

    /**
     * <code>WorkerUser userInfo = 3;</code>
     */
    WorkerUser getUserInfo();

    /**
     * <code>WorkerTeam teamInfo = 4;</code>
     */
    boolean hasTeamInfo();

    /**
     * <code>WorkerTeam teamInfo = 4;</code>
     */
    WorkerTeam getTeamInfo();

    /**
     * <pre>
     * worker的姓名。
     * </pre>
     *
     * <code>string workerName = 5;</code>
     */
    String getWorkerName();

    /**
     * <pre>
     * worker的姓名。
     * </pre>
     *
     * <code>string workerName = 5;</code>
     */
    ByteString
    getWorkerNameBytes();
}
