package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of alertList shared by the message and its Builder.
 */
public interface UpsertAlertListReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  java.util.List<AlertInfo> 
      getAlertListList();
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  AlertInfo getAlertList(int index);
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  int getAlertListCount();
}
