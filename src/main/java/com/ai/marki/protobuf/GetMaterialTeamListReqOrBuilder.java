package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder. Unset strings read as "", pageSize as 0
 * and user as the default UserId, never null. hasUser tells an unset user from a set one.
 */
public interface GetMaterialTeamListReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetMaterialTeamListReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string serial = 2;</code>
     */
    String getSerial();
    /**
     * <code>string serial = 2;</code>
     */
    com.google.protobuf.ByteString
    getSerialBytes();

    /**
     * <code>string index = 3;</code>
     */
    String getIndex();
    /**
     * <code>string index = 3;</code>
     */
    com.google.protobuf.ByteString
    getIndexBytes();

    /**
     * <pre>
     * 分页大小
     * </pre>
     *
     * <code>int32 pageSize = 4;</code>
     */
    int getPageSize();

    /**
     * <pre>
     * 战队名称 关键字
     * </pre>
     *
     * <code>string teamNameKw = 5;</code>
     */
    String getTeamNameKw();
    /**
     * <pre>
     * 战队名称 关键字
     * </pre>
     *
     * <code>string teamNameKw = 5;</code>
     */
    com.google.protobuf.ByteString
    getTeamNameKwBytes();
}
