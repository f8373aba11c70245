/*
 * Maps integer alarm and work-order codes in protobuf messages to enum constants and back.
 * forNumber turns a wire number into one of the eight listed constants. getNumber returns the
 * number a constant stores and rejects UNRECOGNIZED. The static internalValueMap hands each lookup
 * to forNumber, so protobuf-lite code resolves numbers through the same switch.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

// 消防事件类型
public enum WorkOrderAlarmType
    implements Internal.EnumLite {
  /**
   * <code>DEFAULT_ALARM_TYPE = 0;</code>
   */
  DEFAULT_ALARM_TYPE(0),
  /**
   * <code>OUTDOOR_FIRE_CHANNEL_CAR_OCCUPY_ALARM = 1;</code>
   */
  OUTDOOR_FIRE_CHANNEL_CAR_OCCUPY_ALARM(1),
  /**
   * <code>INDOOR_FIRE_CHANNEL_BLOCK_ALARM = 2;</code>
   */
  INDOOR_FIRE_CHANNEL_BLOCK_ALARM(2),
  /**
   * <code>FIRE_SMOKE_ALARM = 3;</code>
   */
  FIRE_SMOKE_ALARM(3),
  /**
   * <code>ELECTRIC_VEHICLE_ENTER_ELEVATOR_ALARM = 4;</code>
   */
  ELECTRIC_VEHICLE_ENTER_ELEVATOR_ALARM(4),
  /**
   * <code>STAFF_LEAVE_ALARM = 5;</code>
   */
  STAFF_LEAVE_ALARM(5),
  /**
   * <code>NEW_JOB_ORDER = 6;</code>
   */
  NEW_JOB_ORDER(6),
  /**
   * <code>FINISH_JOB_ORDER = 7;</code>
   */
  FINISH_JOB_ORDER(7),
  /**
   * Stands for any wire number not listed above. forNumber never returns it, and getNumber throws
   * IllegalArgumentException for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DEFAULT_ALARM_TYPE = 0;</code>
   */
  public static final int DEFAULT_ALARM_TYPE_VALUE = 0;
  /**
   * <code>OUTDOOR_FIRE_CHANNEL_CAR_OCCUPY_ALARM = 1;</code>
   */
  public static final int OUTDOOR_FIRE_CHANNEL_CAR_OCCUPY_ALARM_VALUE = 1;
  /**
   * <code>INDOOR_FIRE_CHANNEL_BLOCK_ALARM = 2;</code>
   */
  public static final int INDOOR_FIRE_CHANNEL_BLOCK_ALARM_VALUE = 2;
  /**
   * <code>FIRE_SMOKE_ALARM = 3;</code>
   */
  public static final int FIRE_SMOKE_ALARM_VALUE = 3;
  /**
   * <code>ELECTRIC_VEHICLE_ENTER_ELEVATOR_ALARM = 4;</code>
   */
  public static final int ELECTRIC_VEHICLE_ENTER_ELEVATOR_ALARM_VALUE = 4;
  /**
   * <code>STAFF_LEAVE_ALARM = 5;</code>
   */
  public static final int STAFF_LEAVE_ALARM_VALUE = 5;
  /**
   * <code>NEW_JOB_ORDER = 6;</code>
   */
  public static final int NEW_JOB_ORDER_VALUE = 6;
  /**
   * <code>FINISH_JOB_ORDER = 7;</code>
   */
  public static final int FINISH_JOB_ORDER_VALUE = 7;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED stores -1, which is not one of the listed wire numbers, so this check must run
    // before value is returned.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static WorkOrderAlarmType valueOf(int value) {
    // Gives the same result as forNumber, including null for a number that is not listed.
    return forNumber(value);
  }

  public static WorkOrderAlarmType forNumber(int value) {
    // For example, forNumber(3) returns FIRE_SMOKE_ALARM, while forNumber(8) or forNumber(-1)
    // falls to default. UNRECOGNIZED is never returned here, so callers must handle null.
    switch (value) {
      case 0: return DEFAULT_ALARM_TYPE;
      case 1: return OUTDOOR_FIRE_CHANNEL_CAR_OCCUPY_ALARM;
      case 2: return INDOOR_FIRE_CHANNEL_BLOCK_ALARM;
      case 3: return FIRE_SMOKE_ALARM;
      case 4: return ELECTRIC_VEHICLE_ENTER_ELEVATOR_ALARM;
      case 5: return STAFF_LEAVE_ALARM;
      case 6: return NEW_JOB_ORDER;
      case 7: return FINISH_JOB_ORDER;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<WorkOrderAlarmType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The anonymous map holds no state and sends every lookup to forNumber, so an unknown number
   * yields null here as well.
   */
  private static final Internal.EnumLiteMap<
      WorkOrderAlarmType> internalValueMap =
        new Internal.EnumLiteMap<WorkOrderAlarmType>() {
          @Override
          public WorkOrderAlarmType findValueByNumber(int number) {
            return WorkOrderAlarmType.forNumber(number);
          }
        };


  /**
   * The private constructor sets this once from each constant's argument. For each listed constant
   * it equals the matching *_VALUE field, for example FIRE_SMOKE_ALARM holds 3.
   */
  private final int value;

  private WorkOrderAlarmType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:WorkOrderAlarmType)
}
