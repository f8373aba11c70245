package com.ai.marki.protobuf;

/**
 * Read-only view implemented by both the message and its Builder, so code can read either without
 * building.
 */
public interface RegisterProjectReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Presence exists only for the message-typed field. For the scalar and string fields, 0 or ""
     * cannot be told apart from a field that was never set.
     */
    boolean hasUser();

    UserId getUser();

    /**
     * <pre>
     *注册项目identifier
     * </pre>
     *
     * <code>int64 projectID = 2;</code>
     * @return The projectID.
     */
    long getProjectID();

    /**
     * <pre>
     *注册用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The name.
     */
    String getName();
    /**
     * <pre>
     *注册用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <pre>
     *注册项目成员手机号码
     * </pre>
     *
     * <code>string phoneNumber = 4;</code>
     * @return The phoneNumber.
     */
    String getPhoneNumber();
    /**
     * <pre>
     *注册项目成员手机号码
     * </pre>
     *
     * <code>string phoneNumber = 4;</code>
     * @return The bytes for phoneNumber.
     */
    com.google.protobuf.ByteString
    getPhoneNumberBytes();

    /**
     * <pre>
     *注册项目理由
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @return The reason.
     */
    String getReason();
    /**
     * <pre>
     *注册项目理由
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @return The bytes for reason.
     */
    com.google.protobuf.ByteString
    getReasonBytes();

    /**
     * <pre>
     *注册用户openid
     * </pre>
     *
     * <code>string openID = 6;</code>
     * @return The openID.
     */
    String getOpenID();
    /**
     * <pre>
     *注册用户openid
     * </pre>
     *
     * <code>string openID = 6;</code>
     * @return The bytes for openID.
     */
    com.google.protobuf.ByteString
    getOpenIDBytes();
}
