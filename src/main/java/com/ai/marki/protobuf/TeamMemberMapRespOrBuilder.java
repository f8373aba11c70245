package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so reading code can take either;
 * getAdminInfo throws for an index outside 0 to count minus 1.
 */
public interface TeamMemberMapRespOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 返回码
     * </pre>
     *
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
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    java.util.List<TeamMembers> getAdminInfoList();

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    TeamMembers getAdminInfo(int index);

    /**
     * <pre>
     * 管理员信息
     * </pre>
     *
     * <code>repeated TeamMembers adminInfo = 3;</code>
     */
    int getAdminInfoCount();

}
