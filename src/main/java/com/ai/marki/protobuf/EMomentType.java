package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EMomentType}
 */
public enum EMomentType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>E_MOMENT_NULL = 0;</code>
   */
  E_MOMENT_NULL(0),
  /**
   * <code>E_MOMENT_IMAGE = 1;</code>
   */
  E_MOMENT_IMAGE(1),
  /**
   * <code>E_MOMENT_VIDEO = 2;</code>
   */
  E_MOMENT_VIDEO(2),
  /**
   * Covers numbers without a named entry. getNumber throws IllegalArgumentException for it, and
   * forNumber never produces it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>E_MOMENT_NULL = 0;</code>
   */
  public static final int E_MOMENT_NULL_VALUE = 0;
  /**
   * <code>E_MOMENT_IMAGE = 1;</code>
   */
  public static final int E_MOMENT_IMAGE_VALUE = 1;
  /**
   * <code>E_MOMENT_VIDEO = 2;</code>
   */
  public static final int E_MOMENT_VIDEO_VALUE = 2;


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
  public static EMomentType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static EMomentType forNumber(int value) {
    // Anything other than 0, 1 or 2 returns null. Number 0 is the protobuf default that an unset
    // field reads as.
    switch (value) {
      case 0: return E_MOMENT_NULL;
      case 1: return E_MOMENT_IMAGE;
      case 2: return E_MOMENT_VIDEO;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EMomentType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Same mapping as forNumber, including null for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EMomentType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EMomentType>() {
          @Override
          public EMomentType findValueByNumber(int number) {
            return EMomentType.forNumber(number);
          }
        };


  private final int value;

  private EMomentType(int value) {
    this.value = value;
  }
}
