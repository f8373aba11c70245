package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ETeamMbrModType}
 */
public enum ETeamMbrModType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ETM_NULLOPER = 0;</code>
   */
  ETM_NULLOPER(0),
  /**
   * <code>ETM_ADDMEMBER = 1;</code>
   */
  ETM_ADDMEMBER(1),
  /**
   * <code>ETM_DELMEMBER = 2;</code>
   */
  ETM_DELMEMBER(2),
  /**
   * <code>ETM_ADDMANAGER = 3;</code>
   */
  ETM_ADDMANAGER(3),
  /**
   * <code>ETM_DELMANAGER = 4;</code>
   */
  ETM_DELMANAGER(4),
  /**
   * <code>ETM_TRANADMIN = 5;</code>
   */
  ETM_TRANADMIN(5),
  /**
   * <code>ETM_MODMEMBER = 6;</code>
   */
  ETM_MODMEMBER(6),
  /**
   * <code>ETM_UNREGADDMANAGER = 7;</code>
   */
  ETM_UNREGADDMANAGER(7),
  /**
   * <code>ETM_UNREGDELMANAGER = 8;</code>
   */
  ETM_UNREGDELMANAGER(8),
  /**
   * Placeholder for unlisted numbers. getNumber throws IllegalArgumentException for it, while
   * forNumber returns null instead of this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ETM_NULLOPER = 0;</code>
   */
  public static final int ETM_NULLOPER_VALUE = 0;
  /**
   * <code>ETM_ADDMEMBER = 1;</code>
   */
  public static final int ETM_ADDMEMBER_VALUE = 1;
  /**
   * <code>ETM_DELMEMBER = 2;</code>
   */
  public static final int ETM_DELMEMBER_VALUE = 2;
  /**
   * <code>ETM_ADDMANAGER = 3;</code>
   */
  public static final int ETM_ADDMANAGER_VALUE = 3;
  /**
   * <code>ETM_DELMANAGER = 4;</code>
   */
  public static final int ETM_DELMANAGER_VALUE = 4;
  /**
   * <code>ETM_TRANADMIN = 5;</code>
   */
  public static final int ETM_TRANADMIN_VALUE = 5;
  /**
   * <code>ETM_MODMEMBER = 6;</code>
   */
  public static final int ETM_MODMEMBER_VALUE = 6;
  /**
   * <code>ETM_UNREGADDMANAGER = 7;</code>
   */
  public static final int ETM_UNREGADDMANAGER_VALUE = 7;
  /**
   * <code>ETM_UNREGDELMANAGER = 8;</code>
   */
  public static final int ETM_UNREGDELMANAGER_VALUE = 8;


  /**
   * Returns the declared number. It matches the ordinal only because entries run 0 to 8 without
   * gaps.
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
  public static ETeamMbrModType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ETeamMbrModType forNumber(int value) {
    // Numbers 9 and up and all negatives, -1 included, return null, so callers must handle it.
    // Number 0 is the default that an unset protobuf field reads as.
    switch (value) {
      case 0: return ETM_NULLOPER;
      case 1: return ETM_ADDMEMBER;
      case 2: return ETM_DELMEMBER;
      case 3: return ETM_ADDMANAGER;
      case 4: return ETM_DELMANAGER;
      case 5: return ETM_TRANADMIN;
      case 6: return ETM_MODMEMBER;
      case 7: return ETM_UNREGADDMANAGER;
      case 8: return ETM_UNREGDELMANAGER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ETeamMbrModType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookups through this map behave exactly like forNumber, including the null result.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ETeamMbrModType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ETeamMbrModType>() {
          @Override
          public ETeamMbrModType findValueByNumber(int number) {
            return ETeamMbrModType.forNumber(number);
          }
        };


  /**
   * Must equal the matching _VALUE constant. Those constants are inlined into callers at compile
   * time, so a changed number needs callers rebuilt.
   */
  private final int value;

  private ETeamMbrModType(int value) {
    this.value = value;
  }
}
