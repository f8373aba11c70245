package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by the message and its Builder. An absent field reads as 0, an empty string or
 * an empty list, so absence and an explicit default look the same to callers.
 */
public interface FavorGroupListRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:FavorGroupListRsp)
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
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    List<TeamMoment> getTeamMomentList();
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    TeamMoment getTeamMoment(int index);
    /**
     * <pre>
     *团队动态
     * </pre>
     *
     * <code>repeated .TeamMoment teamMoment = 3;</code>
     */
    int getTeamMomentCount();

    /**
     * <pre>
     *下一页游标
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    long getNextID();
}
