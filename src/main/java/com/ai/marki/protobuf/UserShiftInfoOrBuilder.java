package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read-only view shared by the message and its Builder. Callers can read either one
 * through it without knowing which they hold.
 */
public interface UserShiftInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 uID = 1;</code>
   */
  long getUID();

  /**
   * <pre>
   *哪天发品记录
   * </pre>
   *
   * <code>int32 day = 2;</code>
   */
  int getDay();

  /**
   * <code>.ShiftInfo shiftInfo = 3;</code>
   */
  boolean hasShiftInfo();
  /**
   * <code>.ShiftInfo shiftInfo = 3;</code>
   */
  ShiftInfo getShiftInfo();

  /**
   * <code>.CheckInInfo checkInfo = 4;</code>
   */
  boolean hasCheckInfo();
  /**
   * <code>.CheckInInfo checkInfo = 4;</code>
   */
  CheckInInfo getCheckInfo();

  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  java.util.List<Moment> 
      getMomentList();
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  Moment getMoment(int index);
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  int getMomentCount();
}
