/*
 * Read access to the four request fields, shared by the message and its Builder so that either can
 * be read alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetMaterialClassListTReqOrBuilder extends MessageLiteOrBuilder {
    String getKeyword();

    ByteString getKeywordBytes();

    long getTeamId();

    int getType();

    UserId getUser();

    boolean hasUser();
}
