package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the request and its Builder.
 */
public interface GetLatestNotifyV2ReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();
  /**
   * @return The user.
   */
  UserId getUser();

  /**
   * @return The needNotify.
   */
  boolean getNeedNotify();
}
