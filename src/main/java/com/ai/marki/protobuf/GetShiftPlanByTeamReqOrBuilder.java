package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can accept either. getUser never
 * returns null, so check hasUser to tell an unset user from an empty one.
 */
public interface GetShiftPlanByTeamReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetShiftPlanByTeamReq)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *请求用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     *请求用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     *目标组id
     * </pre>
     *
     * <code>int64 searchTeamId = 2;</code>
     */
    long getSearchTeamId();

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    java.util.List<Long> getUidsList();

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    int getUidsCount();

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    long getUids(int index);

    /**
     * <pre>
     *班次查询区间
     * </pre>
     *
     * <code>int64 beginTime = 4;</code>
     */
    long getBeginTime();

    /**
     * <code>int64 endTime = 5;</code>
     */
    long getEndTime();
}
