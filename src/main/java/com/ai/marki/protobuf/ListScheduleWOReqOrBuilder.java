package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. The number getters return 0 when unset; only
 * hasUser reports presence.
 */
public interface ListScheduleWOReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 team = 2;</code>
     *
     * @return The team.
     */
    long getTeam();

    /**
     * <pre>
     *分页 下标
     * </pre>
     *
     * <code>int64 index = 3;</code>
     *
     * @return The index.
     */
    long getIndex();

    /**
     * <pre>
     *分页 每页大小
     * </pre>
     *
     * <code>int32 pageSize = 4;</code>
     *
     * @return The pageSize.
     */
    int getPageSize();

    /**
     * <pre>
     *排班规则id
     * </pre>
     *
     * <code>int64 scheduleId = 5;</code>
     *
     * @return The scheduleId.
     */
    long getScheduleId();
}
