package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its Builder. Getters never return null: an unset user reads
 * as the default UserId, and unset numbers read as zero.
 */
public interface ExportInspectionRouteStaticReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  List<InspectionRouteSelectItem> 
      getItemsList();
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  InspectionRouteSelectItem getItems(int index);
  /**
   * <code>repeated InspectionRouteSelectItem items = 2;</code>
   */
  int getItemsCount();

  /**
   * <code>int32 startTime = 3;</code>
   */
  int getStartTime();

  /**
   * <code>int32 endTime = 4;</code>
   */
  int getEndTime();

  /**
   * <code>int64 teamId = 5;</code>
   */
  long getTeamId();
}
