/*
 * Read-only access to the user field, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserSeedAdFreeAdListReqOrBuilder extends MessageLiteOrBuilder {
   UserId getUser();

   boolean hasUser();
}
