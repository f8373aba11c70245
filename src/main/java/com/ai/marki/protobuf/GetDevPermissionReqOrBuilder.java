/*
 * Read accessors shared by the request message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetDevPermissionReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();
  UserId getUser();

  int getPerTypeValue();
  EDevPer getPerType();
}
