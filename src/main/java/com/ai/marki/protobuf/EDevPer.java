package com.ai.marki.protobuf;

/**
 * <pre>
 *设备权限
 * </pre>
 *
 * Protobuf enum {@code EDevPer}
 */
public enum EDevPer
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * Number 0, so this is what an unset permission field reads as.
   */
  E_NULL(0),
  /**
   * <pre>
   *拥有天气推送权限
   * </pre>
   *
   * <code>E_WEATHER_PUSH = 1;</code>
   */
  E_WEATHER_PUSH(1),
  /**
   * getNumber() on this constant throws IllegalArgumentException.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int E_NULL_VALUE = 0;
  /**
   * <pre>
   *拥有天气推送权限
   * </pre>
   *
   * <code>E_WEATHER_PUSH = 1;</code>
   */
  public static final int E_WEATHER_PUSH_VALUE = 1;


  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EDevPer valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0 and 1 are known; any other number gives null, never UNRECOGNIZED.
   */
  public static EDevPer forNumber(int value) {
    switch (value) {
      case 0: return E_NULL;
      case 1: return E_WEATHER_PUSH;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EDevPer>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EDevPer> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EDevPer>() {
          public EDevPer findValueByNumber(int number) {
            return EDevPer.forNumber(number);
          }
        };


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  // @@protoc_insertion_point(enum_scope:EDevPer)
  private final int value;

  private EDevPer(int value) {
    this.value = value;
  }
}
