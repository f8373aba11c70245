package com.ai.marki.protobuf;

/**
 * <pre>
 *考勤操作类型
 * </pre>
 *
 * Protobuf enum {@code ECheckInType}
 */
public enum ECheckInType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ECHECKIN_DEFAULT = 0;</code>
   */
  ECHECKIN_DEFAULT(0),
  /**
   * <pre>
   *手动
   * </pre>
   *
   * <code>ECHECKIN_MANUAL = 1;</code>
   */
  ECHECKIN_MANUAL(1),
  /**
   * Has no wire number of its own: getNumber() throws IllegalArgumentException, and forNumber(-1)
   * returns null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ECHECKIN_DEFAULT = 0;</code>
   */
  public static final int ECHECKIN_DEFAULT_VALUE = 0;
  /**
   * <pre>
   *手动
   * </pre>
   *
   * <code>ECHECKIN_MANUAL = 1;</code>
   */
  public static final int ECHECKIN_MANUAL_VALUE = 1;


  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ECheckInType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0 and 1 map to constants; any other number, including -1, gives null. An unset field is
   * 0, which is ECHECKIN_DEFAULT.
   */
  public static ECheckInType forNumber(int value) {
    switch (value) {
      case 0: return ECHECKIN_DEFAULT;
      case 1: return ECHECKIN_MANUAL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ECheckInType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ECheckInType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ECheckInType>() {
          public ECheckInType findValueByNumber(int number) {
            return ECheckInType.forNumber(number);
          }
        };


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  // @@protoc_insertion_point(enum_scope:ECheckInType)
  private final int value;

  private ECheckInType(int value) {
    this.value = value;
  }
}
