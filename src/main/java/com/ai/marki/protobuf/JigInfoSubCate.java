/*
 * Maps the two numbers of a protobuf enum to constants and back. UNRECOGNIZED stands for any other
 * number, and forNumber does the lookup both for callers and for the value map the runtime uses.
 */
package com.ai.marki.protobuf;

/** Protobuf enum {@code JigInfoSubCate} */
public enum JigInfoSubCate implements com.google.protobuf.Internal.EnumLite {
  /** <code>COMMON = 0;</code> */
  COMMON(0),
  /** <code>TEMPLATE = 1;</code> */
  TEMPLATE(1),
  /**
   * Stands for a number this enum does not list. Its getNumber throws IllegalArgumentException.
   */
  UNRECOGNIZED(-1),
  ;

  /** <code>COMMON = 0;</code> */
  public static final int COMMON_VALUE = 0;
  /** <code>TEMPLATE = 1;</code> */
  public static final int TEMPLATE_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED carries no real wire number, so asking for its number throws instead of
    // returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @java.lang.Deprecated
  public static JigInfoSubCate valueOf(int value) {
    return forNumber(value);
  }

  public static JigInfoSubCate forNumber(int value) {
    switch (value) {
      case 0: return COMMON;
      case 1: return TEMPLATE;
      // A number with no constant gives null, not UNRECOGNIZED, so forNumber(2) returns null and
      // callers must handle that.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<JigInfoSubCate>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      JigInfoSubCate> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<JigInfoSubCate>() {
          public JigInfoSubCate findValueByNumber(int number) {
            // Decodes through forNumber, so the runtime gets the same null for unlisted numbers.
            return JigInfoSubCate.forNumber(number);
          }
        };


  private final int value;

  private JigInfoSubCate(int value) {
    this.value = value;
  }
}
