package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder, so code that only reads fields can take
 * either.
 */
public interface GetInspectionPlanListReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetInspectionPlanListReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    long getTeamId();

    /**
     * <pre>
     *分页的起始ID
     * </pre>
     *
     * <code>int64 nextId = 3;</code>
     */
    long getNextId();

    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    String getName();

    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    com.google.protobuf.ByteString
    getNameBytes();
}
