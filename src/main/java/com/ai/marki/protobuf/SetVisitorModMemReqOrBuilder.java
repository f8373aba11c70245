package com.ai.marki.protobuf;

/**
 * A read-only view shared by the message and its Builder, so code that only reads fields can
 * accept either one. getUser never returns null.
 */
public interface SetVisitorModMemReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 teamId = 2;</code>
     */
    long getTeamId();

    /**
     * <code>bool selectAll = 3;</code>
     */
    boolean getSelectAll();

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    java.util.List<Long> getMemListList();

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    int getMemListCount();

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    long getMemList(int index);
}
