package com.ai.marki.protobuf;

/**
 * This read-only view is shared by the message and its Builder, so code that only reads fields can
 * accept either one without calling build().
 */
public interface MyTeamListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();

    /**
     * <code>string sMsg = 2;</code>
     */
    String getSMsg();
    /**
     * <code>string sMsg = 2;</code>
     */
    com.google.protobuf.ByteString
    getSMsgBytes();

    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    java.util.List<TeamInfo> getVInfoList();
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    TeamInfo getVInfo(int index);
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    int getVInfoCount();

    /**
     * <code>int64 nextID = 4;</code>
     */
    long getNextID();
}
