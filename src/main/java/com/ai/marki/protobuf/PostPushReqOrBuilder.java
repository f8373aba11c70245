/*
 * Read-only view implemented by both PostPushReq and its Builder, so callers can read users, the
 * four strings with their UTF-8 byte forms, and the work order type from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface
        PostPushReqOrBuilder extends
        MessageLiteOrBuilder {

    java.util.List<UserId>
    getUsersList();

    UserId getUsers(int index);

    int getUsersCount();


    String getJumpLink();

    ByteString
    getJumpLinkBytes();

    String getTitle();

    ByteString
    getTitleBytes();

    String getContent();

    ByteString
    getContentBytes();

    String getPicURL();

    ByteString
    getPicURLBytes();

    long getWorkorderType();
}
