/*
 * Defines the two known numbers, 0 and 1, with their constants and converts between a constant and
 * its wire number through forNumber. valueOf and the runtime value map both call forNumber, which
 * gives null for any number other than 0 and 1.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 水印业务类型
 * </pre>
 */
public enum WatermarkBusType
    implements Internal.EnumLite {
  /**
   * <code>WM_TYPE_UNKOWN = 0;</code>
   */
  WM_TYPE_UNKOWN(0),
  /**
   * <code>WM_TYPE_PROMO = 1;</code>
   */
  WM_TYPE_PROMO(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>WM_TYPE_UNKOWN = 0;</code>
   */
  public static final int WM_TYPE_UNKOWN_VALUE = 0;
  /**
   * <code>WM_TYPE_PROMO = 1;</code>
   */
  public static final int WM_TYPE_PROMO_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // The -1 of UNRECOGNIZED is not a wire number, so getNumber throws for it instead of returning
    // it.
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
  public static WatermarkBusType valueOf(int value) {
    return forNumber(value);
  }

  public static WatermarkBusType forNumber(int value) {
    switch (value) {
      case 0: return WM_TYPE_UNKOWN;
      case 1: return WM_TYPE_PROMO;
      // Any number other than 0 or 1, e.g. 2, returns null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<WatermarkBusType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      WatermarkBusType> internalValueMap =
        new Internal.EnumLiteMap<WatermarkBusType>() {
          @java.lang.Override
          public WatermarkBusType findValueByNumber(int number) {
            return WatermarkBusType.forNumber(number);
          }
        };


  /**
   * Set once in the constructor; getNumber returns it for each constant except UNRECOGNIZED.
   */
  private final int value;

  private WatermarkBusType(int value) {
    this.value = value;
  }
}
