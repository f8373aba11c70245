package com.ai.marki.protobuf;

/**
 * Read-only contract shared by the message and its Builder, so callers can read fields from either
 * without building. Getters of message fields never return null; use the has methods for presence.
 * Scalars read zero when unset.
 */
public interface ModTeamMemberReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    boolean hasTId();
    /**
     * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    UserId getTId();

    /**
     * <code>optional int64 lTeamId = 2;</code>
     */
    long getLTeamId();

    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    java.util.List<Long> getVUidsList();
    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    int getVUidsCount();
    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    long getVUids(int index);

    /**
     * <code>optional int32 iOp = 4;</code>
     */
    int getIOp();

    /**
     * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
     */
    boolean hasUserInfo();
    /**
     * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
     */
    ModTeamUserInfo getUserInfo();

    /**
     * <code>repeated string phones = 6;</code>
     */
    java.util.List<String>
    getPhonesList();
    /**
     * <code>repeated string phones = 6;</code>
     */
    int getPhonesCount();
    /**
     * <code>repeated string phones = 6;</code>
     */
    String getPhones(int index);
    /**
     * <code>repeated string phones = 6;</code>
     */
    com.google.protobuf.ByteString
    getPhonesBytes(int index);
}
