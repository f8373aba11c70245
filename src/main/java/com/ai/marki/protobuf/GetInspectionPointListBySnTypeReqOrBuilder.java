/*
 * Declares the read-only getters that both the request message and its builder provide, so code
 * can read either one without knowing which it holds.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetInspectionPointListBySnTypeReqOrBuilder extends MessageLiteOrBuilder {
    String getKwList(int i);

    ByteString getKwListBytes(int i);

    int getKwListCount();

    List<String> getKwListList();

    long getNextID();

    int getPageSize();

    SnType getSnType();

    int getSnTypeValue();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
