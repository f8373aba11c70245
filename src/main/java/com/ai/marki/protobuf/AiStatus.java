/*
 * Maps the wire numbers 0 and 1 of a status field to enum constants, with UNRECOGNIZED for any
 * other number. forNumber and the value map return null for unknown numbers, and getNumber refuses
 * UNRECOGNIZED.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code AiStatus}
 */
public enum AiStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>AiSDef = 0;</code>
   */
  AiSDef(0),
  /**
   * <code>AiSSuccess = 1;</code>
   */
  AiSSuccess(1),
  /**
   * Has no wire number: getNumber throws for it and forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>AiSDef = 0;</code>
   */
  public static final int AiSDef_VALUE = 0;
  /**
   * <code>AiSSuccess = 1;</code>
   */
  public static final int AiSSuccess_VALUE = 1;


  @java.lang.Override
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
  @Deprecated
  public static AiStatus valueOf(int value) {
    return forNumber(value);
  }

  public static AiStatus forNumber(int value) {
    switch (value) {
      case 0: return AiSDef;
      case 1: return AiSSuccess;
      // Returns null rather than UNRECOGNIZED for any number other than 0 or 1; for example,
      // forNumber(2) is null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<AiStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      AiStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AiStatus>() {
          @java.lang.Override
          public AiStatus findValueByNumber(int number) {
            return AiStatus.forNumber(number);
          }
        };


  private final int value;

  private AiStatus(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:AiStatus)
}
