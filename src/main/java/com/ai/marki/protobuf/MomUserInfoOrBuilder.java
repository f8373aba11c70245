package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by MomUserInfo and its Builder, so code can accept either one. Each string
 * field has two getters: the String itself and its UTF-8 bytes. VipType likewise has
 * getVipTypeValue, which gives the raw number even when UserVIPType does not define it.
 */
public interface MomUserInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.MomUserInfo)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户名
     * </pre>
     *
     * <code>string SNickname = 1;</code>
     */
    String getSNickname();

    /**
     * <pre>
     *用户名
     * </pre>
     *
     * <code>string SNickname = 1;</code>
     */
    ByteString
    getSNicknameBytes();

    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string SIcon = 2;</code>
     */
    String getSIcon();

    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string SIcon = 2;</code>
     */
    ByteString
    getSIconBytes();

    /**
     * <pre>
     *用户uid
     * </pre>
     *
     * <code>int64 LUid = 3;</code>
     */
    long getLUid();

    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>int32 State = 4;</code>
     */
    int getState();

    /**
     * <pre>
     *VIP状态
     * </pre>
     *
     * <code>int32 VipStatus = 5;</code>
     */
    int getVipStatus();

    /**
     * <pre>
     *VIP类型
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserVIPType VipType = 6;</code>
     */
    int getVipTypeValue();

    /**
     * <pre>
     *VIP类型
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserVIPType VipType = 6;</code>
     */
    UserVIPType getVipType();

    /**
     * <pre>
     *vip隐藏标志位
     * </pre>
     *
     * <code>bool VipHide = 7;</code>
     */
    boolean getVipHide();

    /**
     * <pre>
     *是否是荣耀用户
     * </pre>
     *
     * <code>bool IsHonorUser = 8;</code>
     */
    boolean getIsHonorUser();

    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string phone = 9;</code>
     */
    String getPhone();

    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string phone = 9;</code>
     */
    ByteString
    getPhoneBytes();
}
