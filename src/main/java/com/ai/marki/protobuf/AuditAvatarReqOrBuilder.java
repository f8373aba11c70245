package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code taking this type accepts either.
 * Unset strings read as "" and unset numbers as 0. getUser yields a default UserId, so hasUser is
 * the only way to tell unset.
 */
public interface AuditAvatarReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     *
     * @return Whether the user field is set.
     */
    boolean hasUser();

    /**
     * <code>UserId user = 1;</code>
     *
     * @return The user.
     */
    UserId getUser();

    /**
     * <code>string serial = 2;</code>
     *
     * @return The serial.
     */
    String getSerial();

    /**
     * <code>string serial = 2;</code>
     *
     * @return The bytes for serial.
     */
    com.google.protobuf.ByteString
    getSerialBytes();

    /**
     * <code>int64 uid = 3;</code>
     *
     * @return The uid.
     */
    long getUid();

    /**
     * <code>int64 result = 4;</code>
     *
     * @return The result.
     */
    long getResult();

    /**
     * <code>string reason = 5;</code>
     *
     * @return The reason.
     */
    String getReason();

    /**
     * <code>string reason = 5;</code>
     *
     * @return The bytes for reason.
     */
    com.google.protobuf.ByteString
    getReasonBytes();

    /**
     * <code>string iconURL = 6;</code>
     *
     * @return The iconURL.
     */
    String getIconURL();

    /**
     * <code>string iconURL = 6;</code>
     *
     * @return The bytes for iconURL.
     */
    com.google.protobuf.ByteString
    getIconURLBytes();
}
