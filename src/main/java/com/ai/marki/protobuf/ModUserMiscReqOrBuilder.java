/*
 * Read-only accessors shared by ModUserMiscReq and its Builder.
 */
package com.ai.marki.protobuf;

public interface ModUserMiscReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  int getEModValue();
  ESetUserMisc getEMod();

  boolean hasUser();
  UserId getUser();

  int getOpen();
}
