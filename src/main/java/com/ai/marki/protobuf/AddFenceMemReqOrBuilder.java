package com.ai.marki.protobuf;

/**
 * Read-only view shared by AddFenceMemReq and its Builder. Only user reports presence. fenceID and
 * teamID read 0 when unset, and mems reads as an empty list, never null.
 */
public interface AddFenceMemReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.AddFenceMemReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *添加用户
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     *添加用户
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     *电子围栏doneID
     * </pre>
     *
     * <code>optional int64 fenceID = 2;</code>
     */
    long getFenceID();

    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    java.util.List<Long> getMemsList();
    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    int getMemsCount();/**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    long getMems(int index);

    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>optional int64 teamID = 4;</code>
     */
    long getTeamID();
}
