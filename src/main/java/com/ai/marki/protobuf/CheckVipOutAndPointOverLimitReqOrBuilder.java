/*
 * Read-only accessors shared by the request message and its Builder, so code can read either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface CheckVipOutAndPointOverLimitReqOrBuilder extends MessageLiteOrBuilder {
  public abstract long getTeamId();

  public abstract boolean hasUser();

  public abstract UserId getUser();
}
