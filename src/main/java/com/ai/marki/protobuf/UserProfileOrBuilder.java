package com.ai.marki.protobuf;

/**
 * Read-only view shared by UserProfile and its Builder. Message getters never return null: test
 * presence with the has-methods. The inviter code has no has-method; empty means unset.
 */
public interface UserProfileOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.UserBase tBase = 1;</code>
     */
    boolean hasTBase();
    /**
     * <code>.UserBase tBase = 1;</code>
     */
    UserBase getTBase();

    /**
     * <code>string sInviterCode = 2;</code>
     */
    String getSInviterCode();
    /**
     * <code>string sInviterCode = 2;</code>
     */
    com.google.protobuf.ByteString
    getSInviterCodeBytes();

    /**
     * <code>.UserVIPInfo vIPInfo = 3;</code>
     */
    boolean hasVIPInfo();
    /**
     * <code>.UserVIPInfo vIPInfo = 3;</code>
     */
    UserVIPInfo getVIPInfo();

    /**
     * <code>.WxInfo wxInfo = 4;</code>
     */
    boolean hasWxInfo();
    /**
     * <code>.WxInfo wxInfo = 4;</code>
     */
    WxInfo getWxInfo();

    /**
     * <code>.WxInfo wxMPInfo = 5;</code>
     */
    boolean hasWxMPInfo();
    /**
     * <code>.WxInfo wxMPInfo = 5;</code>
     */
    WxInfo getWxMPInfo();
}
