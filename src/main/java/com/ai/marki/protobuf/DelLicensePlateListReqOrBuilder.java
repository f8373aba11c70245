/*
 * Read-only accessors shared by the message and its Builder, so code can read these fields from
 * either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DelLicensePlateListReqOrBuilder extends MessageLiteOrBuilder {
    String getLicensePlate(int i);

    ByteString getLicensePlateBytes(int i);

    int getLicensePlateCount();

    List<String> getLicensePlateList();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
