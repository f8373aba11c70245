/*
 * Read accessors shared by GetInspectionPointListReq and its Builder, so callers can read the six
 * request fields from either a built message or one still being filled.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetInspectionPointListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamId();

    long getNextId();

    int getPageSize();

    int getSort();

    List<String> getKwListList();

    int getKwListCount();

    String getKwList(int p0);

    ByteString getKwListBytes(int p0);
}
