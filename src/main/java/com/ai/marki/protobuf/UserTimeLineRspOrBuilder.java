/*
 * Read-only accessor contract shared by UserTimeLineRsp and its Builder, so code can read response
 * fields from either a built message or one still being built.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UserTimeLineRspOrBuilder extends MessageLiteOrBuilder {
    int getIRet();

    long getLNextId();

    String getSMsg();

    ByteString getSMsgBytes();

    MomUserInfo getTUserInfo();

    DayPhoto getVDayPhoto(int i);

    int getVDayPhotoCount();

    List<DayPhoto> getVDayPhotoList();

    UserVIPInfo getVIPInfo();

    boolean hasTUserInfo();

    boolean hasVIPInfo();
}
