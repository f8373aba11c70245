package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by GetShiftReq and its Builder. getUser never returns null, so check hasUser
 * for presence.
 */
public interface GetShiftReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *User基本信息
   * </pre>
   */
  boolean hasUser();
  /**
   * <pre>
   *User基本信息
   * </pre>
   */
  UserId getUser();

  /**
   * <code>optional int64 TeamID = 2;</code>
   */
  long getTeamID();

  /**
   * <code>optional int64 ShiftID = 3;</code>
   */
  long getShiftID();

  /**
   * <code>optional int64 Dt = 4;</code>
   */
  long getDt();
}
