package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EOptCustInfoType}
 */
public enum EOptCustInfoType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>EMC_NULLMB = 0;</code>
   */
  EMC_NULLMB(0),
  /**
   * <code>EMC_ADD = 1;</code>
   */
  EMC_ADD(1),
  /**
   * <code>EMC_GRANT = 2;</code>
   */
  EMC_GRANT(2),
  /**
   * <code>EMC_DEL = 3;</code>
   */
  EMC_DEL(3),
  /**
   * <code>EMC_MODIFY = 4;</code>
   */
  EMC_MODIFY(4),
  /**
   * Placeholder for numbers outside 0 to 4. forNumber returns null rather than this, and getNumber
   * throws IllegalArgumentException for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>EMC_NULLMB = 0;</code>
   */
  public static final int EMC_NULLMB_VALUE = 0;
  /**
   * <code>EMC_ADD = 1;</code>
   */
  public static final int EMC_ADD_VALUE = 1;
  /**
   * <code>EMC_GRANT = 2;</code>
   */
  public static final int EMC_GRANT_VALUE = 2;
  /**
   * <code>EMC_DEL = 3;</code>
   */
  public static final int EMC_DEL_VALUE = 3;
  /**
   * <code>EMC_MODIFY = 4;</code>
   */
  public static final int EMC_MODIFY_VALUE = 4;


  /**
   * The declared number. It matches the ordinal here only because the entries run 0 to 4 without
   * gaps, so an added entry with a gap would break any use of ordinal().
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
  public static EOptCustInfoType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static EOptCustInfoType forNumber(int value) {
    // Numbers 5 and up and all negatives return null, so callers must check for it before use.
    switch (value) {
      case 0: return EMC_NULLMB;
      case 1: return EMC_ADD;
      case 2: return EMC_GRANT;
      case 3: return EMC_DEL;
      case 4: return EMC_MODIFY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EOptCustInfoType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookups through this map go through forNumber and share its null result.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EOptCustInfoType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EOptCustInfoType>() {
          @Override
          public EOptCustInfoType findValueByNumber(int number) {
            return EOptCustInfoType.forNumber(number);
          }
        };


  private final int value;

  private EOptCustInfoType(int value) {
    this.value = value;
  }
}
