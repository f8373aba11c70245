/*
 * Read-only view shared by StockTakeRemark and its Builder, so code can read the optional user,
 * the content and time strings, the attach list and the op type from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StockTakeRemarkOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserBase getUser();

    String getContent();

    ByteString
            getContentBytes();

    java.util.List<String> getAttachList();

    int getAttachCount();

    String getAttach(int index);

    ByteString
            getAttachBytes(int index);

    int getOpType();

    String getOpTime();

    ByteString
            getOpTimeBytes();
}
