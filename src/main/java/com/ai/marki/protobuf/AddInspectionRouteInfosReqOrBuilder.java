package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. getUser never returns null, so test presence
 * with hasUser.
 */
public interface AddInspectionRouteInfosReqOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  com.ai.marki.protobuf.UserId getUser();

  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionRouteInfo data = 2;</code>
   */
  java.util.List<com.ai.marki.protobuf.InspectionRouteInfo>
  getDataList();
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionRouteInfo data = 2;</code>
   */
  com.ai.marki.protobuf.InspectionRouteInfo getData(int index);
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionRouteInfo data = 2;</code>
   */
  int getDataCount();
}
