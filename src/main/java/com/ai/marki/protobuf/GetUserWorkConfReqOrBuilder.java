/*
 * Read access to the user field: hasUser reports presence, getUser returns it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserWorkConfReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();
}
