/*
 * Read-only accessors shared by the request message and its Builder, so code can read the user,
 * the two int64 values, the content text and the image string list from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddRemarkForStockInOrderReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    long getId();

    long getTeamId();

    String getContent();

    ByteString
    getContentBytes();

    java.util.List<String>
    getImgListList();

    int getImgListCount();

    String getImgList(int index);

    ByteString
    getImgListBytes(int index);
}
