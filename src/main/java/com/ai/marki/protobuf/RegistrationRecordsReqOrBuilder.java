/*
 * Read-only accessors shared by the message and its Builder, so code can read either through one
 * type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RegistrationRecordsReqOrBuilder extends
        MessageLiteOrBuilder {


    boolean hasUser();

    UserId getUser();


    long getProjectID();

    int getBeginTime();

    int getEndTime();

    long getNextID();

    int getBeginTimestamp();

    int getEndTimestamp();
}
