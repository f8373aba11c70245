/*
 * Read-only view of the request's fields, implemented by both the message and its Builder, so
 * either can be read without building.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamShotLPListReqOrBuilder extends MessageLiteOrBuilder {
    String getEndDate();

    ByteString getEndDateBytes();

    long getNextID();

    long getPageSize();

    String getStartDate();

    ByteString getStartDateBytes();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
