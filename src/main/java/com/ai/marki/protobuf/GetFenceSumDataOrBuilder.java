package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder, so code can read nextQuery, hasMore and the
 * list without knowing which one it holds.
 */
public interface GetFenceSumDataOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetFenceSumData)
        MessageLiteOrBuilder {

    /**
     * <code>string nextQuery = 1;</code>
     */
    String getNextQuery();

    /**
     * <code>string nextQuery = 1;</code>
     */
    ByteString
    getNextQueryBytes();

    /**
     * <code>bool hasMore = 2;</code>
     */
    boolean getHasMore();

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    java.util.List<FenceSumInfo>
    getListList();

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    FenceSumInfo getList(int index);

    /**
     * <code>repeated .FenceSumInfo list = 3;</code>
     */
    int getListCount();
}
