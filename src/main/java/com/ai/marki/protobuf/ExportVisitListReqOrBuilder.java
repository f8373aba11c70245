package com.ai.marki.protobuf;

/**
 * This is the read-only view shared by the message and its Builder, so code that only reads the
 * seven fields can accept either. Only user has a has-method; the other fields report 0 or an
 * empty string when unset.
 */
public interface ExportVisitListReqOrBuilder extends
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
     * <code>int64 team = 2;</code>
     */
    long getTeam();

    /**
     * <pre>
     *责任网点id
     * </pre>
     *
     * <code>int64 storeID = 3;</code>
     */
    long getStoreID();

    /**
     * <code>int64 visitorUID = 4;</code>
     */
    long getVisitorUID();

    /**
     * <code>string keyWord = 5;</code>
     */
    String getKeyWord();
    /**
     * <code>string keyWord = 5;</code>
     */
    com.google.protobuf.ByteString
    getKeyWordBytes();

    /**
     * <pre>
     * startDate
     * </pre>
     *
     * <code>string formatStartDate = 6;</code>
     */
    String getFormatStartDate();
    /**
     * <pre>
     * startDate
     * </pre>
     *
     * <code>string formatStartDate = 6;</code>
     */
    com.google.protobuf.ByteString
    getFormatStartDateBytes();

    /**
     * <pre>
     * endDate
     * </pre>
     *
     * <code>string formatEndDate = 7;</code>
     */
    String getFormatEndDate();
    /**
     * <pre>
     * endDate
     * </pre>
     *
     * <code>string formatEndDate = 7;</code>
     */
    com.google.protobuf.ByteString
    getFormatEndDateBytes();
}
