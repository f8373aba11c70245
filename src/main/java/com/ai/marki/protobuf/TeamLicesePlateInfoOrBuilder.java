package com.ai.marki.protobuf;

/**
 * The read side shared by the message and its Builder, so code can read from either without
 * building first. In both, the string getters never return null and the Bytes getters re-encode as
 * UTF-8 on each call. getUser returns a default user when unset, so check hasUser to tell unset
 * from empty.
 */
public interface TeamLicesePlateInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 车牌号（京A000A0）
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    String getLicensePlate();
    /**
     * <pre>
     * 车牌号（京A000A0）
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    com.google.protobuf.ByteString
    getLicensePlateBytes();

    /**
     * <code>string phone = 2;</code>
     */
    String getPhone();
    /**
     * <code>string phone = 2;</code>
     */
    com.google.protobuf.ByteString
    getPhoneBytes();

    /**
     * <pre>
     * 车牌录入时间
     * </pre>
     *
     * <code>int32 recordTime = 3;</code>
     */
    int getRecordTime();

    /**
     * <pre>
     * 车牌关联的用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     * 车牌关联的用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
     */
    MomUserInfo getUser();

    /**
     * <pre>
     * 车牌主人的名字
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    String getUserName();
    /**
     * <pre>
     * 车牌主人的名字
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    com.google.protobuf.ByteString
    getUserNameBytes();

    /**
     * <pre>
     * 车牌主人所住位置
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    String getAddress();
    /**
     * <pre>
     * 车牌主人所住位置
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    com.google.protobuf.ByteString
    getAddressBytes();

    /**
     * <pre>
     * 车牌备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    String getRemark();
    /**
     * <pre>
     * 车牌备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    com.google.protobuf.ByteString
    getRemarkBytes();
}
