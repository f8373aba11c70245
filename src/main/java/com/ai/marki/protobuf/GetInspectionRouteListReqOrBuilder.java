package com.ai.marki.protobuf;

/**
 * A read-only view shared by the message and its Builder, so code that only reads fields can
 * accept either. The builder's getters read the instance it is currently building.
 */
public interface GetInspectionRouteListReqOrBuilder extends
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
     * <code>int64 teamId = 2;</code>
     *
     * @return The teamId.
     */
    long getTeamId();

    /**
     * <code>int64 nextId = 3;</code>
     *
     * @return The nextId.
     */
    long getNextId();

    /**
     * <code>.EInspectionRouteStatus status = 4;</code>
     *
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();

    /**
     * <code>.EInspectionRouteStatus status = 4;</code>
     *
     * @return The status.
     */
    EInspectionRouteStatus getStatus();

    /**
     * <code>string name = 5;</code>
     *
     * @return The name.
     */
    String getName();

    /**
     * <code>string name = 5;</code>
     *
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();
}
