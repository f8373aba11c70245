package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by GetTeamVisitListRsp and its Builder. Strings are never null, and an unset
 * field reads as its default: 0, "", false or an empty list.
 */
public interface GetTeamVisitListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <code>string msg = 2;</code>
     */
    ByteString getMsgBytes();

    /**
     * <code>repeated Media list = 3;</code>
     */
    List<Media> getListList();

    /**
     * <code>repeated Media list = 3;</code>
     */
    Media getList(int index);

    /**
     * <code>repeated Media list = 3;</code>
     */
    int getListCount();

    /**
     * <code>string nextQuery = 4;</code>
     */
    String getNextQuery();

    /**
     * <code>string nextQuery = 4;</code>
     */
    ByteString getNextQueryBytes();

    /**
     * <code>bool hasMore = 5;</code>
     */
    boolean getHasMore();

    /**
     * <code>int32 total = 6;</code>
     */
    int getTotal();
}
