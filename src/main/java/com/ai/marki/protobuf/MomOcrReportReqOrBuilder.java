/*
 * Declares read accessors for a message holding an optional UserId, checked with hasUser, and a
 * repeated list of MomOcrInfo entries, read whole, by index or by count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MomOcrReportReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    java.util.List<MomOcrInfo> getOcrListList();

    MomOcrInfo getOcrList(int index);

    int getOcrListCount();
}
