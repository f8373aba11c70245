package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by ReportTrackReq and its Builder. hasUser tells an unset user apart from
 * getUser's default value.
 */
public interface ReportTrackReqOrBuilder extends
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
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  java.util.List<ReportTrackPoint>
      getListList();
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  ReportTrackPoint getList(int index);
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  int getListCount();
}
