/*
 * Declares the read-only accessors shared by GetTeamVisitSumListReq and its Builder, so code can
 * read a request's user, team, dates, next query, page size and keyword from either.
 */
package com.ai.marki.protobuf;

public interface GetTeamVisitSumListReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();
  com.ai.marki.protobuf.UserId getUser();

  long getTeam();

  String getFormatStartDate();
  com.google.protobuf.ByteString
      getFormatStartDateBytes();

  String getFormatEndDate();
  com.google.protobuf.ByteString
      getFormatEndDateBytes();

  String getNextQuery();
  com.google.protobuf.ByteString
      getNextQueryBytes();

  int getPageSize();

  String getKeyWord();
  com.google.protobuf.ByteString
      getKeyWordBytes();
}
