/*
 * Read-only view that SearchTeamRsp and its Builder both implement, so code can read the code,
 * message, team and members from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchTeamRspOrBuilder extends MessageLiteOrBuilder {

    // 返回响应码
    int getIRet();

    // 返回响应提示信息
    String getSMsg();

    // 返回响应提示信息
    ByteString getSMsgBytes();

    // 返回团体信息
    boolean hasTInfo();
    TeamInfo getTInfo();

    // 成员信息列表
    java.util.List<UserBase>
        getVBaseList();
    UserBase getVBase(int index);
    int getVBaseCount();
}
