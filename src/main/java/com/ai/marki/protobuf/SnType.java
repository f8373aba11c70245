/*
 * Maps the wire integers 0 to 3 to four serial-number kinds, plus an UNRECOGNIZED entry for
 * numbers outside that set. forNumber does the lookup, internalValueMap exposes it to the protobuf
 * runtime, and getNumber maps back.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code SnType}
 */
public enum SnType
    implements Internal.EnumLite {
  /**
   * <code>SnTDef = 0;</code>
   */
  SnTDef(0),
  /**
   * <code>SnTMarkiNfc = 1;</code>
   */
  SnTMarkiNfc(1),
  /**
   * <code>SnTQrCode = 2;</code>
   */
  SnTQrCode(2),
  /**
   * <code>SnTDevice = 3;</code>
   */
  SnTDevice(3),
  /**
   * Holds -1 and is never returned by forNumber; calling getNumber on it throws.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SnTDef = 0;</code>
   */
  public static final int SnTDef_VALUE = 0;
  /**
   * <code>SnTMarkiNfc = 1;</code>
   */
  public static final int SnTMarkiNfc_VALUE = 1;
  /**
   * <code>SnTQrCode = 2;</code>
   */
  public static final int SnTQrCode_VALUE = 2;
  /**
   * <code>SnTDevice = 3;</code>
   */
  public static final int SnTDevice_VALUE = 3;


  @Override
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
  public static SnType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Example: forNumber(2) returns SnTQrCode.
   */
  public static SnType forNumber(int value) {
    switch (value) {
      case 0: return SnTDef;
      case 1: return SnTMarkiNfc;
      case 2: return SnTQrCode;
      case 3: return SnTDevice;
      // Example: forNumber(7) returns null, not UNRECOGNIZED, so callers must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<SnType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      SnType> internalValueMap =
        new Internal.EnumLiteMap<SnType>() {
          @Override
          public SnType findValueByNumber(int number) {
            // The runtime's lookup path gives the same null for unknown numbers.
            return SnType.forNumber(number);
          }
        };

  private final int value;

  private SnType(int value) {
    this.value = value;
  }
}
