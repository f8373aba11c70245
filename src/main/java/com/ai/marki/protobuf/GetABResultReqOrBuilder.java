/*
 * Read-only accessors shared by the message and its Builder, so either can be passed to code that
 * only reads.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetABResultReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    java.util.List<Long> getTestIDListList();

    int getTestIDListCount();

    long getTestIDList(int index);
}
