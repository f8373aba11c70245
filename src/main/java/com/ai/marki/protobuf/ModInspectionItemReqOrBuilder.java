package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either.
 * getUser never returns null; check hasUser to tell unset from empty.
 */
public interface ModInspectionItemReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>用户信息</pre>
   *
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>用户信息</pre>
   *
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 pointId = 2;</code>
   */
  long getPointId();

  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  List<InspectionItem> getInspectionItemsList();
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  InspectionItem getInspectionItems(int index);
  /**
   * <pre>检查项列表</pre>
   *
   * <code>repeated .InspectionItem inspectionItems = 3;</code>
   */
  int getInspectionItemsCount();

  /**
   * <code>int64 teamId = 4;</code>
   */
  long getTeamId();

  /**
   * <code>bool openSign = 5;</code>
   */
  boolean getOpenSign();
}
