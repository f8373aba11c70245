package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can accept either without caring
 * whether it is still being built.
 */
public  interface GetTeamVisitListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * The only field with explicit presence. The scalar and string fields report defaults instead
     * of absence.
     */
    boolean hasUser();
    UserId getUser();

    /**
     * <code>int64 team = 2;</code>
     */
    long getTeam();

    /**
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
    ByteString
    getKeyWordBytes();

    /**
     * <code>string formatStartDate = 6;</code>
     */
    String getFormatStartDate();
    /**
     * <code>string formatStartDate = 6;</code>
     */
    ByteString
    getFormatStartDateBytes();

    /**
     * <code>string formatEndDate = 7;</code>
     */
    String getFormatEndDate();
    /**
     * <code>string formatEndDate = 7;</code>
     */
    ByteString
    getFormatEndDateBytes();

    /**
     * <code>string nextQuery = 8;</code>
     */
    String getNextQuery();
    /**
     * <code>string nextQuery = 8;</code>
     */
    ByteString
    getNextQueryBytes();

    /**
     * <code>int32 pageSize = 9;</code>
     */
    int getPageSize();
}
