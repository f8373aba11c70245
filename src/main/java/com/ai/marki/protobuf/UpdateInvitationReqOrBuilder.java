package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is a read-only view shared by the message and its Builder. getUser never returns null, so
 * callers must use hasUser to find out whether a user was actually set.
 */
public interface UpdateInvitationReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     *用户手机号
     * </pre>
     *
     * <code>string userPhone = 2;</code>
     * @return The userPhone.
     */
    String getUserPhone();
    /**
     * <pre>
     *用户手机号
     * </pre>
     *
     * <code>string userPhone = 2;</code>
     * @return The bytes for userPhone.
     */
    ByteString
    getUserPhoneBytes();

    /**
     * <pre>
     *受邀人手机号
     * </pre>
     *
     * <code>string newPhone = 3;</code>
     * @return The newPhone.
     */
    String getNewPhone();
    /**
     * <pre>
     *受邀人手机号
     * </pre>
     *
     * <code>string newPhone = 3;</code>
     * @return The bytes for newPhone.
     */
    ByteString
    getNewPhoneBytes();
}
