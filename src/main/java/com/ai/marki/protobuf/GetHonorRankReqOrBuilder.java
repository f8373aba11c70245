package com.ai.marki.protobuf;

/**
 * Read-only view shared by GetHonorRankReq and its Builder. A getter gives the field's default
 * when the field is unset. getUser never returns null, so check hasUser for presence.
 */
public interface GetHonorRankReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>UserId user = 1;</code>
     */
    com.ai.marki.protobuf.UserId getUser();

    /**
     * <code>HonorRankType rankType = 2;</code>
     * @return The enum numeric value on the wire for rankType.
     */
    int getRankTypeValue();
    /**
     * <code>HonorRankType rankType = 2;</code>
     * @return The rankType.
     */
    com.ai.marki.protobuf.HonorRankType getRankType();

    /**
     * <code>int64 teamId = 3;</code>
     * @return The teamId.
     */
    long getTeamId();

    /**
     * <code>string cityCode = 4;</code>
     * @return The cityCode.
     */
    String getCityCode();
    /**
     * <code>string cityCode = 4;</code>
     * @return The bytes for cityCode.
     */
    com.google.protobuf.ByteString
    getCityCodeBytes();
}
