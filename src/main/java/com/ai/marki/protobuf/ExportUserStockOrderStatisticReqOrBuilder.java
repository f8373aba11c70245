/*
 * Read-only accessors shared by the request message and its Builder, so code can read either one
 * without building first.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExportUserStockOrderStatisticReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();

  UserId getUser();

  long getStartTime();

  long getEndTime();

  java.util.List<java.lang.Long> getApplyUidsList();

  int getApplyUidsCount();

  long getApplyUids(int index);

  long getTeamId();
}
