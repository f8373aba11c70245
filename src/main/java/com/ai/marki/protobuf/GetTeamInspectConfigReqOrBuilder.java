/*
 * Read-only view of a request with an optional user identifier and a string sn, readable as text
 * or UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamInspectConfigReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    String getSn();

    ByteString getSnBytes();
}
