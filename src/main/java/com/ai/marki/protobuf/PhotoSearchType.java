package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code PhotoSearchType}
 */
public enum PhotoSearchType implements Internal.EnumLite {
  /**
   * <pre>
   *精确搜索
   * </pre>
   *
   * <code>TYPE_EXACT = 0;</code>
   */
  TYPE_EXACT(0),
  /**
   * <pre>
   *模糊搜索
   * </pre>
   *
   * <code>TYPE_FUZZY = 1;</code>
   */
  TYPE_FUZZY(1),
  /**
   * forNumber never returns this entry. getNumber on it throws IllegalArgumentException.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *精确搜索
   * </pre>
   *
   * <code>TYPE_EXACT = 0;</code>
   */
  public static final int TYPE_EXACT_VALUE = 0;
  /**
   * <pre>
   *模糊搜索
   * </pre>
   *
   * <code>TYPE_FUZZY = 1;</code>
   */
  public static final int TYPE_FUZZY_VALUE = 1;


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
  @Deprecated
  public static PhotoSearchType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PhotoSearchType forNumber(int value) {
    // Returns null, not UNRECOGNIZED, for any number other than 0 and 1, so callers must handle
    // null.
    switch (value) {
      case 0: return TYPE_EXACT;
      case 1: return TYPE_FUZZY;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PhotoSearchType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so unknown numbers give null here too.
   */
  private static final Internal.EnumLiteMap<
      PhotoSearchType> internalValueMap =
        new Internal.EnumLiteMap<PhotoSearchType>() {
          @Override
          public PhotoSearchType findValueByNumber(int number) {
            return PhotoSearchType.forNumber(number);
          }
        };


  private final int value;

  PhotoSearchType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PhotoSearchType)
}
