/*
 * Read-only view shared by ModVisitorRecordReq and its Builder, so code can read the eight request
 * fields from either; only user and location have has-methods.
 */
package com.ai.marki.protobuf;

public interface ModVisitorRecordReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();
  com.ai.marki.protobuf.UserId getUser();

  int getOpTypeValue();
  com.ai.marki.protobuf.ModVisitorRecordOp getOpType();

  java.lang.String getVisitId();
  com.google.protobuf.ByteString
      getVisitIdBytes();

  long getCustomerId();

  java.lang.String getRemark();
  com.google.protobuf.ByteString
      getRemarkBytes();

  long getTeamId();

  boolean hasLocation();
  com.ai.marki.protobuf.LocationInf getLocation();

  long getVisitRecordId();
}
