/*
 * Declares read accessors for a request with an external user id and a phone, each as a String and
 * a ByteString, an int fromType, a long workOrderId and an optional UserId checked with hasUser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NotifyExternalUserReqOrBuilder extends MessageLiteOrBuilder {
    String getExternalUserId();

    ByteString getExternalUserIdBytes();

    int getFromType();

    String getPhone();

    ByteString getPhoneBytes();

    UserId getUser();

    long getWorkOrderId();

    boolean hasUser();
}
