package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ETeamApprovalType}
 */
public enum ETeamApprovalType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ETM_APPROVE_NULL = 0;</code>
   */
  ETM_APPROVE_NULL(0),
  /**
   * <code>ETM_NO_NEED_APPROVE = 1;</code>
   */
  ETM_NO_NEED_APPROVE(1),
  /**
   * <code>ETM_APPROVE_REQUIRE = 2;</code>
   */
  ETM_APPROVE_REQUIRE(2),
  /**
   * Stands for any number other than 0, 1 or 2. forNumber never returns it, and getNumber throws
   * IllegalArgumentException for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ETM_APPROVE_NULL = 0;</code>
   */
  public static final int ETM_APPROVE_NULL_VALUE = 0;
  /**
   * <code>ETM_NO_NEED_APPROVE = 1;</code>
   */
  public static final int ETM_NO_NEED_APPROVE_VALUE = 1;
  /**
   * <code>ETM_APPROVE_REQUIRE = 2;</code>
   */
  public static final int ETM_APPROVE_REQUIRE_VALUE = 2;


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
  public static ETeamApprovalType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ETeamApprovalType forNumber(int value) {
    // Only 0, 1 and 2 resolve, and every other input gives null. Number 0 is what an unset
    // protobuf field of this type reads as.
    switch (value) {
      case 0: return ETM_APPROVE_NULL;
      case 1: return ETM_NO_NEED_APPROVE;
      case 2: return ETM_APPROVE_REQUIRE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ETeamApprovalType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so unknown numbers stay null through this map.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ETeamApprovalType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ETeamApprovalType>() {
          @Override
          public ETeamApprovalType findValueByNumber(int number) {
            return ETeamApprovalType.forNumber(number);
          }
        };


  private final int value;

  private ETeamApprovalType(int value) {
    this.value = value;
  }
}
