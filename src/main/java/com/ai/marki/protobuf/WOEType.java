/*
 * Lists the named numbers that the evaType field of WOEvaluation can hold, and maps between each
 * constant and its wire number. forNumber is the single lookup: valueOf and the runtime value map
 * both call it, and it returns null for any number outside 0 to 4. UNRECOGNIZED holds -1 for
 * numbers that match no constant.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum WOEType
    implements Internal.EnumLite {
  /**
   * <code>WOEDef = 0;</code>
   */
  WOEDef(0),
  /**
   * <code>WOEVS = 1;</code>
   */
  WOEVS(1),
  /**
   * <code>WOES = 2;</code>
   */
  WOES(2),
  /**
   * <code>WOEJSS = 3;</code>
   */
  WOEJSS(3),
  /**
   * <code>WOENS = 4;</code>
   */
  WOENS(4),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>WOEDef = 0;</code>
   */
  public static final int WOEDef_VALUE = 0;
  /**
   * <code>WOEVS = 1;</code>
   */
  public static final int WOEVS_VALUE = 1;
  /**
   * <code>WOES = 2;</code>
   */
  public static final int WOES_VALUE = 2;
  /**
   * <code>WOEJSS = 3;</code>
   */
  public static final int WOEJSS_VALUE = 3;
  /**
   * <code>WOENS = 4;</code>
   */
  public static final int WOENS_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number, so asking for its -1 throws an
    // IllegalArgumentException instead of returning it.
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
  public static WOEType valueOf(int value) {
    return forNumber(value);
  }

  public static WOEType forNumber(int value) {
    switch (value) {
      case 0: return WOEDef;
      case 1: return WOEVS;
      case 2: return WOES;
      case 3: return WOEJSS;
      case 4: return WOENS;
      // Any other number, e.g. 5 or -1, yields null; WOEvaluation.getEvaType turns that null into
      // UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<WOEType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      WOEType> internalValueMap =
        new Internal.EnumLiteMap<WOEType>() {
          @java.lang.Override
          public WOEType findValueByNumber(int number) {
            return WOEType.forNumber(number);
          }
        };


  /**
   * Set once in the constructor; getNumber returns it for every constant except UNRECOGNIZED.
   */
  private final int value;

  private WOEType(int value) {
    this.value = value;
  }
}
