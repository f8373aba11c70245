/*
 * Read-only accessors shared by UserVIPInfoReq and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserVIPInfoReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();

  UserId getUser();

  long getUID();
}
