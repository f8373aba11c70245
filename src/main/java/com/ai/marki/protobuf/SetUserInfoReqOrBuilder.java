/*
 * Read-only view of the six fields, implemented by both SetUserInfoReq and its Builder. Only the
 * two message fields have has-methods, and the enum can be read as an ESetUserInfo or as its raw
 * number.
 */
package com.ai.marki.protobuf;

public interface SetUserInfoReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTId();
  com.ai.marki.protobuf.UserId getTId();

  boolean hasTBase();
  com.ai.marki.protobuf.UserBase getTBase();

  int getEModValue();
  com.ai.marki.protobuf.ESetUserInfo getEMod();

  java.lang.String getSInvitedCode();
  com.google.protobuf.ByteString
      getSInvitedCodeBytes();

  java.lang.String getSAccessToken();
  com.google.protobuf.ByteString
      getSAccessTokenBytes();

  java.lang.String getSOpenID();
  com.google.protobuf.ByteString
      getSOpenIDBytes();
}
