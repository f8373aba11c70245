package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EMomentStatusType}
 */
public enum EMomentStatusType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>E_MOMENT_STATUS_NULL = 0;</code>
   */
  E_MOMENT_STATUS_NULL(0),
  /**
   * <code>E_MOMENT_STATUS_POST = 1;</code>
   */
  E_MOMENT_STATUS_POST(1),
  /**
   * <code>E_MOMENT_STATUS_DEL = 2;</code>
   */
  E_MOMENT_STATUS_DEL(2),
  /**
   * Stands for any number outside 0 to 2. forNumber never returns it, and getNumber throws
   * IllegalArgumentException for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>E_MOMENT_STATUS_NULL = 0;</code>
   */
  public static final int E_MOMENT_STATUS_NULL_VALUE = 0;
  /**
   * <code>E_MOMENT_STATUS_POST = 1;</code>
   */
  public static final int E_MOMENT_STATUS_POST_VALUE = 1;
  /**
   * <code>E_MOMENT_STATUS_DEL = 2;</code>
   */
  public static final int E_MOMENT_STATUS_DEL_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EMomentStatusType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static EMomentStatusType forNumber(int value) {
    // Only 0, 1 and 2 map to entries. For example, 3 or -1 returns null, never UNRECOGNIZED.
    switch (value) {
      case 0: return E_MOMENT_STATUS_NULL;
      case 1: return E_MOMENT_STATUS_POST;
      case 2: return E_MOMENT_STATUS_DEL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EMomentStatusType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so an unknown number is null through this map too.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EMomentStatusType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EMomentStatusType>() {
          @Override
          public EMomentStatusType findValueByNumber(int number) {
            return EMomentStatusType.forNumber(number);
          }
        };


  private final int value;

  private EMomentStatusType(int value) {
    this.value = value;
  }
}
