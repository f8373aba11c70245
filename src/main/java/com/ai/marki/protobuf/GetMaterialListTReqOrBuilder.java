package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Only user has presence. Scalars read 0 and the keyword reads empty when unset, so they cannot be
 * told from those values set explicitly. getUser never returns null; use hasUser to check whether
 * a user was set.
 */
public interface GetMaterialListTReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * optional .UserId user = 1;
     */
    UserId getUser();

    /**
     * optional int64 teamId = 2;
     */
    long getTeamId();

    /**
     * optional int32 type = 3;
     */
    int getType();

    /**
     * repeated int64 materialIds = 4;
     */
    java.util.List<Long> getMaterialIdsList();

    /**
     * repeated int64 materialIds = 4;
     */
    int getMaterialIdsCount();

    /**
     * repeated int64 materialIds = 4;
     */
    long getMaterialIds(int index);

    /**
     * repeated int64 classIds = 5;
     */
    java.util.List<Long> getClassIdsList();

    /**
     * repeated int64 classIds = 5;
     */
    int getClassIdsCount();

    /**
     * repeated int64 classIds = 5;
     */
    long getClassIds(int index);

    /**
     * optional int32 page = 6;
     */
    int getPage();

    /**
     * optional int32 pageSize = 7;
     */
    int getPageSize();

    /**
     * optional string materialKeyWord = 8;
     */
    String getMaterialKeyWord();

    /**
     * optional string materialKeyWord = 8;
     */
    ByteString
    getMaterialKeyWordBytes();

    /**
     * optional .UserId user = 1;
     */
    boolean hasUser();
}
