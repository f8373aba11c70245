package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * popup type
 * type enum
 * </pre>
 *
 * Protobuf enum {@code PopupType}
 */
public enum PopupType
    implements Internal.EnumLite {
  /**
   * <pre>
   * default popup
   * </pre>
   *
   * <code>DefaultType = 0;</code>
   */
  DefaultType(0),
  /**
   * <pre>
   * weekly popup
   * </pre>
   *
   * <code>WeekSummaryType = 1;</code>
   */
  WeekSummaryType(1),
  /**
   * Stands for wire numbers with no constant. forNumber never returns it, and its getNumber throws
   * IllegalArgumentException.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * default popup
   * </pre>
   *
   * <code>DefaultType = 0;</code>
   */
  public static final int DefaultType_VALUE = 0;
  /**
   * <pre>
   * weekly popup
   * </pre>
   *
   * <code>WeekSummaryType = 1;</code>
   */
  public static final int WeekSummaryType_VALUE = 1;


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PopupType valueOf(int value) {
    return forNumber(value);
  }

  public static PopupType forNumber(int value) {
    switch (value) {
      case 0: return DefaultType;
      case 1: return WeekSummaryType;
      // Unknown numbers, such as 2, yield null. PopupInfo.getType turns that null into
      // UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PopupType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lets the protobuf runtime resolve numbers through forNumber.
   */
  private static final Internal.EnumLiteMap<
      PopupType> internalValueMap =
        new Internal.EnumLiteMap<PopupType>() {
          public PopupType findValueByNumber(int number) {
            return PopupType.forNumber(number);
          }
        };


  private final int value;

  private PopupType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PopupType)
}
