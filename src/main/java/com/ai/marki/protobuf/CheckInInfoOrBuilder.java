package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by CheckInInfo and its Builder, so code can accept either. Message getters
 * never return null; the has methods tell absent from empty.
 */
public interface CheckInInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.MomUserInfo tUserInfo = 1;</code>
   */
  boolean hasTUserInfo();
  /**
   * <code>.MomUserInfo tUserInfo = 1;</code>
   */
  MomUserInfo getTUserInfo();

  /**
   * <code>.WorkTimeInfo tTimeInfo = 2;</code>
   */
  boolean hasTTimeInfo();
  /**
   * <code>.WorkTimeInfo tTimeInfo = 2;</code>
   */
  WorkTimeInfo getTTimeInfo();

  /**
   * <code>.LeaveInfo leave = 3;</code>
   */
  boolean hasLeave();
  /**
   * <code>.LeaveInfo leave = 3;</code>
   */
  LeaveInfo getLeave();

  /**
   * <code>.LateInfo late = 4;</code>
   */
  boolean hasLate();
  /**
   * <code>.LateInfo late = 4;</code>
   */
  LateInfo getLate();

  /**
   * <code>int32 workStatus = 5;</code>
   */
  int getWorkStatus();

  /**
   * <code>.ECheckInStatus status = 6;</code>
   */
  int getStatusValue();
  /**
   * <code>.ECheckInStatus status = 6;</code>
   */
  ECheckInStatus getStatus();
}
