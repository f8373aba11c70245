/*
 * Gives read access to the user field, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAdvertisingSwitchReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();
  UserId getUser();
}
