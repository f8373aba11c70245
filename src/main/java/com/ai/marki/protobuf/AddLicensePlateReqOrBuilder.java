package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read-only view shared by the message and its Builder, so code that only reads fields
 * can take either. String getters never return null, and the Bytes forms return the UTF-8 encoding
 * of the same value. getUser yields a default UserId when unset, so hasUser is the only test for
 * absence.
 */
public interface AddLicensePlateReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     * 车队的id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <pre>
     * 车牌号
     * </pre>
     *
     * <code>string licensePlate = 3;</code>
     */
    String getLicensePlate();
    /**
     * <pre>
     * 车牌号
     * </pre>
     *
     * <code>string licensePlate = 3;</code>
     */
    ByteString
    getLicensePlateBytes();

    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 4;</code>
     */
    String getPhone();
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 4;</code>
     */
    ByteString
    getPhoneBytes();

    /**
     * <pre>
     * 车主姓名
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    String getUserName();
    /**
     * <pre>
     * 车主姓名
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    ByteString
    getUserNameBytes();

    /**
     * <pre>
     * 地址
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    String getAddress();
    /**
     * <pre>
     * 地址
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    ByteString
    getAddressBytes();

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    String getRemark();
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    ByteString
    getRemarkBytes();
}
