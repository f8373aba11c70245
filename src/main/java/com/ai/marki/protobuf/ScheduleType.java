package com.ai.marki.protobuf;

/**
 * <pre>
 * 调度类型
 * </pre>
 */
public enum ScheduleType
        implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 默认
   * </pre>
   *
   * <code>ST_DEFAULT = 0;</code>
   */
  ST_DEFAULT(0),
  /**
   * <pre>
   * 单次
   * </pre>
   *
   * <code>ST_ONCE = 1;</code>
   */
  ST_ONCE(1),
  /**
   * <pre>
   * 每周
   * </pre>
   *
   * <code>ST_WEEK = 2;</code>
   */
  ST_WEEK(2),
  /**
   * <pre>
   * 每月
   * </pre>
   *
   * <code>ST_MONTH = 3;</code>
   */
  ST_MONTH(3),
  /**
   * Stands for numbers this enum does not list. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 默认
   * </pre>
   *
   * <code>ST_DEFAULT = 0;</code>
   */
  public static final int ST_DEFAULT_VALUE = 0;
  /**
   * <pre>
   * 单次
   * </pre>
   *
   * <code>ST_ONCE = 1;</code>
   */
  public static final int ST_ONCE_VALUE = 1;
  /**
   * <pre>
   * 每周
   * </pre>
   *
   * <code>ST_WEEK = 2;</code>
   */
  public static final int ST_WEEK_VALUE = 2;
  /**
   * <pre>
   * 每月
   * </pre>
   *
   * <code>ST_MONTH = 3;</code>
   */
  public static final int ST_MONTH_VALUE = 3;


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ScheduleType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Maps a wire number to a constant. Any number other than 0 to 3 gives null, which ScheduleInfo
   * turns into UNRECOGNIZED.
   */
  public static ScheduleType forNumber(int value) {
    switch (value) {
      case 0: return ST_DEFAULT;
      case 1: return ST_ONCE;
      case 2: return ST_WEEK;
      case 3: return ST_MONTH;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ScheduleType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup table handed to the protobuf runtime. It delegates to forNumber, so unknown numbers
   * give null.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ScheduleType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ScheduleType>() {
          @java.lang.Override
          public ScheduleType findValueByNumber(int number) {
            return ScheduleType.forNumber(number);
          }
        };


  private final int value;

   ScheduleType(int value) {
    this.value = value;
  }
}
