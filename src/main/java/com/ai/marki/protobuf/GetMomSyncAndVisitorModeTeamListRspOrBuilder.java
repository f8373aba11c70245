package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder, so code can read either one. Each string
 * field is available both as a String and as UTF-8 bytes.
 */
public interface GetMomSyncAndVisitorModeTeamListRspOrBuilder extends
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
     * <code>repeated TeamInfo teamList = 3;</code>
     */
    java.util.List<TeamInfo> getTeamListList();
    /**
     * <code>repeated TeamInfo teamList = 3;</code>
     */
    TeamInfo getTeamList(int index);
    /**
     * <code>repeated TeamInfo teamList = 3;</code>
     */
    int getTeamListCount();

    /**
     * <code>bool hasMore = 4;</code>
     */
    boolean getHasMore();

    /**
     * <code>string nextIndex = 5;</code>
     */
    String getNextIndex();
    /**
     * <code>string nextIndex = 5;</code>
     */
    ByteString getNextIndexBytes();
}
