package com.ai.marki.protobuf;

/**
 * A read-only view shared by ExportFenceSumListReq and its Builder, so code can read fields from
 * either. Unset strings read as empty and unset ids as 0; hasUser is the only presence check.
 */
public interface ExportFenceSumListReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string formatStartDate = 2;</code>
     */
    String getFormatStartDate();
    /**
     * <code>string formatStartDate = 2;</code>
     */
    com.google.protobuf.ByteString
    getFormatStartDateBytes();

    /**
     * <code>string formatEndDate = 3;</code>
     */
    String getFormatEndDate();
    /**
     * <code>string formatEndDate = 3;</code>
     */
    com.google.protobuf.ByteString
    getFormatEndDateBytes();

    /**
     * <code>int64 teamID = 4;</code>
     */
    long getTeamID();

    /**
     * <code>int64 fenceID = 5;</code>
     */
    long getFenceID();

    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    java.util.List<Long> getMemsList();
    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    int getMemsCount();
    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    long getMems(int index);
}
