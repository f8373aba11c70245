/*
 * Read-only accessors shared by the message and its Builder, so callers can inspect either one
 * without building.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UnRegTeamMemberRspOrBuilder extends
    MessageLiteOrBuilder {

  int getCode();

  String getMsg();
  com.google.protobuf.ByteString
  getMsgBytes();

  java.util.List<ImportItem> 
      getItemsList();
  ImportItem getItems(int index);
  int getItemsCount();

  long getNextID();
}
