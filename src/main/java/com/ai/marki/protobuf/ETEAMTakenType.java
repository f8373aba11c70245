package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ETEAMTakenType}
 */
public enum ETEAMTakenType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>E_TEAM_NULL = 0;</code>
   */
  E_TEAM_NULL(0),
  /**
   * <code>E_TEAM_ALL = 1;</code>
   */
  E_TEAM_ALL(1),
  /**
   * <code>E_TEAM_TAKEN = 2;</code>
   */
  E_TEAM_TAKEN(2),
  /**
   * <code>E_TEAM_NOT_TOKEN = 3;</code>
   */
  E_TEAM_NOT_TOKEN(3),
  /**
   * <code>E_TEAM_DAY_TAKEN = 4;</code>
   */
  E_TEAM_DAY_TAKEN(4),
  /**
   * <code>E_TEAM_DAY_NOT_TOKEN = 5;</code>
   */
  E_TEAM_DAY_NOT_TOKEN(5),
  /**
   * Covers numbers outside 0 to 5. getNumber throws IllegalArgumentException for it, and forNumber
   * never yields it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>E_TEAM_NULL = 0;</code>
   */
  public static final int E_TEAM_NULL_VALUE = 0;
  /**
   * <code>E_TEAM_ALL = 1;</code>
   */
  public static final int E_TEAM_ALL_VALUE = 1;
  /**
   * <code>E_TEAM_TAKEN = 2;</code>
   */
  public static final int E_TEAM_TAKEN_VALUE = 2;
  /**
   * <code>E_TEAM_NOT_TOKEN = 3;</code>
   */
  public static final int E_TEAM_NOT_TOKEN_VALUE = 3;
  /**
   * <code>E_TEAM_DAY_TAKEN = 4;</code>
   */
  public static final int E_TEAM_DAY_TAKEN_VALUE = 4;
  /**
   * <code>E_TEAM_DAY_NOT_TOKEN = 5;</code>
   */
  public static final int E_TEAM_DAY_NOT_TOKEN_VALUE = 5;


  /**
   * The wire number of the entry. Compare it with the _VALUE constants rather than with ordinal().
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
  public static ETEAMTakenType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ETEAMTakenType forNumber(int value) {
    // Any number above 5, or any negative one, returns null, so callers must check the result
    // before use.
    switch (value) {
      case 0: return E_TEAM_NULL;
      case 1: return E_TEAM_ALL;
      case 2: return E_TEAM_TAKEN;
      case 3: return E_TEAM_NOT_TOKEN;
      case 4: return E_TEAM_DAY_TAKEN;
      case 5: return E_TEAM_DAY_NOT_TOKEN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ETEAMTakenType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Same mapping as forNumber, so null comes back for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ETEAMTakenType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ETEAMTakenType>() {
          @Override
          public ETEAMTakenType findValueByNumber(int number) {
            return ETEAMTakenType.forNumber(number);
          }
        };


  private final int value;

  private ETEAMTakenType(int value) {
    this.value = value;
  }
}
