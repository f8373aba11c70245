package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ERankActivity}
 */
public enum ERankActivity
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>E_RANKACT_DEFAULT = 0;</code>
   */
  E_RANKACT_DEFAULT(0),
  /**
   * <code>E_RANKACT_FAVORED = 1;</code>
   */
  E_RANKACT_FAVORED(1),
  /**
   * <code>E_RANKACT_FAVORED_ADMIN = 2;</code>
   */
  E_RANKACT_FAVORED_ADMIN(2),
  /**
   * <code>E_RANKACT_MOMENTPOST = 4;</code>
   */
  E_RANKACT_MOMENTPOST(4),
  /**
   * <code>E_RANKACT_MANHOUR = 8;</code>
   */
  E_RANKACT_MANHOUR(8),
  /**
   * Covers numbers not listed above. forNumber never returns it, and getNumber throws
   * IllegalArgumentException for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>E_RANKACT_DEFAULT = 0;</code>
   */
  public static final int E_RANKACT_DEFAULT_VALUE = 0;
  /**
   * <code>E_RANKACT_FAVORED = 1;</code>
   */
  public static final int E_RANKACT_FAVORED_VALUE = 1;
  /**
   * <code>E_RANKACT_FAVORED_ADMIN = 2;</code>
   */
  public static final int E_RANKACT_FAVORED_ADMIN_VALUE = 2;
  /**
   * <code>E_RANKACT_MOMENTPOST = 4;</code>
   */
  public static final int E_RANKACT_MOMENTPOST_VALUE = 4;
  /**
   * <code>E_RANKACT_MANHOUR = 8;</code>
   */
  public static final int E_RANKACT_MANHOUR_VALUE = 8;


  /**
   * Wire number, not ordinal. E_RANKACT_MANHOUR has ordinal 4 but number 8, and
   * E_RANKACT_MOMENTPOST has ordinal 3 but number 4.
   */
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
  public static ERankActivity valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ERankActivity forNumber(int value) {
    // Only 0, 1, 2, 4 and 8 have cases. A number such as 3 (1|2) or 12 (4|8) is not listed and
    // returns null, as do 5, 6 and 7.
    switch (value) {
      case 0: return E_RANKACT_DEFAULT;
      case 1: return E_RANKACT_FAVORED;
      case 2: return E_RANKACT_FAVORED_ADMIN;
      case 4: return E_RANKACT_MOMENTPOST;
      case 8: return E_RANKACT_MANHOUR;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ERankActivity>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Same behavior as forNumber, so an unlisted number, a combined one included, maps to null.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ERankActivity> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ERankActivity>() {
          @Override
          public ERankActivity findValueByNumber(int number) {
            return ERankActivity.forNumber(number);
          }
        };


  private final int value;

  private ERankActivity(int value) {
    this.value = value;
  }
}
