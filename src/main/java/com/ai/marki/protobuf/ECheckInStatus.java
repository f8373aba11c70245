package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ECheckInStatus}
 */
public enum ECheckInStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *未操作
   * </pre>
   *
   * <code>ECHECKIN_NULL = 0;</code>
   */
  ECHECKIN_NULL(0),
  /**
   * <pre>
   *出席
   * </pre>
   *
   * <code>ECHECKIN_ATTEND = 1;</code>
   */
  ECHECKIN_ATTEND(1),
  /**
   * <pre>
   *缺席
   * </pre>
   *
   * <code>ECHECKIN_ABSENCE = 2;</code>
   */
  ECHECKIN_ABSENCE(2),
  /**
   * <pre>
   *休假
   * </pre>
   *
   * <code>ECHECKIN_REST = 3;</code>
   */
  ECHECKIN_REST(3),
  /**
   * <pre>
   *不工作
   * </pre>
   *
   * <code>ECHECKIN_PASS = 4;</code>
   */
  ECHECKIN_PASS(4),
  /**
   * UNRECOGNIZED stands for a wire number outside 0..4. forNumber never returns it, and its
   * getNumber() throws IllegalArgumentException.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *未操作
   * </pre>
   *
   * <code>ECHECKIN_NULL = 0;</code>
   */
  public static final int ECHECKIN_NULL_VALUE = 0;
  /**
   * <pre>
   *出席
   * </pre>
   *
   * <code>ECHECKIN_ATTEND = 1;</code>
   */
  public static final int ECHECKIN_ATTEND_VALUE = 1;
  /**
   * <pre>
   *缺席
   * </pre>
   *
   * <code>ECHECKIN_ABSENCE = 2;</code>
   */
  public static final int ECHECKIN_ABSENCE_VALUE = 2;
  /**
   * <pre>
   *休假
   * </pre>
   *
   * <code>ECHECKIN_REST = 3;</code>
   */
  public static final int ECHECKIN_REST_VALUE = 3;
  /**
   * <pre>
   *不工作
   * </pre>
   *
   * <code>ECHECKIN_PASS = 4;</code>
   */
  public static final int ECHECKIN_PASS_VALUE = 4;


  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ECheckInStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number other than 0 to 4, including -1, so callers must handle null.
   * ECHECKIN_NULL (0) is also what an unset field reads as.
   */
  public static ECheckInStatus forNumber(int value) {
    switch (value) {
      case 0: return ECHECKIN_NULL;
      case 1: return ECHECKIN_ATTEND;
      case 2: return ECHECKIN_ABSENCE;
      case 3: return ECHECKIN_REST;
      case 4: return ECHECKIN_PASS;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ECheckInStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup the protobuf runtime uses to map wire numbers to constants. It follows forNumber, so
   * unknown numbers give null.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ECheckInStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ECheckInStatus>() {
          public ECheckInStatus findValueByNumber(int number) {
            return ECheckInStatus.forNumber(number);
          }
        };


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  // @@protoc_insertion_point(enum_scope:ECheckInStatus)
  private final int value;

  private ECheckInStatus(int value) {
    this.value = value;
  }
}
