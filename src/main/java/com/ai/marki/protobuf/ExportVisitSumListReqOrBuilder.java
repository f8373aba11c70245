/*
 * Declares the read accessors shared by ExportVisitSumListReq and its Builder, so either can be
 * read through one type.
 */
package com.ai.marki.protobuf;

public interface ExportVisitSumListReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();
  UserId getUser();

  long getTeam();

  String getFormatStartDate();
  com.google.protobuf.ByteString
      getFormatStartDateBytes();

  String getFormatEndDate();
  com.google.protobuf.ByteString
      getFormatEndDateBytes();
}
