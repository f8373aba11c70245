package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * 团队邀请请求
 * </pre>
 */
public interface InviteJoinTeamReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 请求用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     * 请求用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     * 团队id
     * </pre>
     * <p>
     * <code>int64 teamId = 2;</code>
     *
     * @return The teamId.
     */
    long getTeamId();

    /**
     * <code>repeated int64 uidList = 3;</code>
     *
     * @return A list containing the uidList.
     */
    java.util.List<Long> getUidListList();

    /**
     * <code>repeated int64 uidList = 3;</code>
     *
     * @return The count of uidList.
     */
    int getUidListCount();

    /**
     * <code>repeated int64 uidList = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The uidList at the given index.
     */
    long getUidList(int index);
}
