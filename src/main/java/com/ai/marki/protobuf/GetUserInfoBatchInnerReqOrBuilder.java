/*
 * Read accessors shared by the message and its Builder, so callers can read either one the same
 * way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetUserInfoBatchInnerReqOrBuilder extends MessageLiteOrBuilder {
    boolean getMapReturn();

    boolean getNeedVip();

    long getUids(int i);

    int getUidsCount();

    List<Long> getUidsList();
}
