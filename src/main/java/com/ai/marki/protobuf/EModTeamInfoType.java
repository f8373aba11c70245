package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EModTeamInfoType}
 */
public enum EModTeamInfoType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>EMTI_NULL = 0;</code>
   */
  EMTI_NULL(0),
  /**
   * <code>EMTI_NAME = 1;</code>
   */
  EMTI_NAME(1),
  /**
   * <code>EMTI_PERMISSION = 2;</code>
   */
  EMTI_PERMISSION(2),
  /**
   * <code>EMTI_FILE_PERMISSION = 3;</code>
   */
  EMTI_FILE_PERMISSION(3),
  /**
   * <code>EMTI_INDUSTRY_TYPE = 4;</code>
   */
  EMTI_INDUSTRY_TYPE(4),
  /**
   * <code>EMTI_TEAM_APPROVAL = 5;</code>
   */
  EMTI_TEAM_APPROVAL(5),
  /**
   * <code>EMTI_PHOTO_DEL = 6;</code>
   */
  EMTI_PHOTO_DEL(6),
  /**
   * <code>EMTI_PHONE_DAIL = 7;</code>
   */
  EMTI_PHONE_DAIL(7),
  /**
   * <code>EMTI_UPLOAD_TYPE = 8;</code>
   */
  EMTI_UPLOAD_TYPE(8),
  /**
   * <code>EMTI_ORDER_PER = 9;</code>
   */
  EMTI_ORDER_PER(9),
  /**
   * <code>EMTI_NAME_ORDER_PER = 10;</code>
   */
  EMTI_NAME_ORDER_PER(10),
  /**
   * <code>EMTI_TEAM_MARK_CONSISTENT = 11;</code>
   */
  EMTI_TEAM_MARK_CONSISTENT(11),
  /**
   * <code>EMTI_Registration = 12;</code>
   */
  EMTI_Registration(12),
  /**
   * <code>EMTI_WO_MSM_PER = 13;</code>
   */
  EMTI_WO_MSM_PER(13),
  /**
   * <code>EMIT_MOMENT_EXPORT = 14;</code>
   */
  EMIT_MOMENT_EXPORT(14),
  /**
   * <code>EMIT_EDIT_MANAGER = 15;</code>
   */
  EMIT_EDIT_MANAGER(15),
  /**
   * <code>EMIT_VISITOR_MOD = 16;</code>
   */
  EMIT_VISITOR_MOD(16),
  /**
   * <code>EMTI_CREATE_TEAM = 100;</code>
   */
  EMTI_CREATE_TEAM(100),
  /**
   * <code>EMTI_DISABLE_TEAM = 101;</code>
   */
  EMTI_DISABLE_TEAM(101),
  /**
   * Stands for a wire number with no named entry. forNumber never returns this constant; it
   * returns null instead. getNumber throws IllegalArgumentException for it. Because it is declared
   * last, values() also yields it, so loops over values() meet -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>EMTI_NULL = 0;</code>
   */
  public static final int EMTI_NULL_VALUE = 0;
  /**
   * <code>EMTI_NAME = 1;</code>
   */
  public static final int EMTI_NAME_VALUE = 1;
  /**
   * <code>EMTI_PERMISSION = 2;</code>
   */
  public static final int EMTI_PERMISSION_VALUE = 2;
  /**
   * <code>EMTI_FILE_PERMISSION = 3;</code>
   */
  public static final int EMTI_FILE_PERMISSION_VALUE = 3;
  /**
   * <code>EMTI_INDUSTRY_TYPE = 4;</code>
   */
  public static final int EMTI_INDUSTRY_TYPE_VALUE = 4;
  /**
   * <code>EMTI_TEAM_APPROVAL = 5;</code>
   */
  public static final int EMTI_TEAM_APPROVAL_VALUE = 5;
  /**
   * <code>EMTI_PHOTO_DEL = 6;</code>
   */
  public static final int EMTI_PHOTO_DEL_VALUE = 6;
  /**
   * <code>EMTI_PHONE_DAIL = 7;</code>
   */
  public static final int EMTI_PHONE_DAIL_VALUE = 7;
  /**
   * <code>EMTI_UPLOAD_TYPE = 8;</code>
   */
  public static final int EMTI_UPLOAD_TYPE_VALUE = 8;
  /**
   * <code>EMTI_ORDER_PER = 9;</code>
   */
  public static final int EMTI_ORDER_PER_VALUE = 9;
  /**
   * <code>EMTI_NAME_ORDER_PER = 10;</code>
   */
  public static final int EMTI_NAME_ORDER_PER_VALUE = 10;
  /**
   * <code>EMTI_TEAM_MARK_CONSISTENT = 11;</code>
   */
  public static final int EMTI_TEAM_MARK_CONSISTENT_VALUE = 11;
  /**
   * <code>EMTI_Registration = 12;</code>
   */
  public static final int EMTI_Registration_VALUE = 12;
  /**
   * <code>EMTI_WO_MSM_PER = 13;</code>
   */
  public static final int EMTI_WO_MSM_PER_VALUE = 13;
  /**
   * <code>EMIT_MOMENT_EXPORT = 14;</code>
   */
  public static final int EMIT_MOMENT_EXPORT_VALUE = 14;
  /**
   * <code>EMIT_EDIT_MANAGER = 15;</code>
   */
  public static final int EMIT_EDIT_MANAGER_VALUE = 15;
  /**
   * <code>EMIT_VISITOR_MOD = 16;</code>
   */
  public static final int EMIT_VISITOR_MOD_VALUE = 16;
  /**
   * <code>EMTI_CREATE_TEAM = 100;</code>
   */
  public static final int EMTI_CREATE_TEAM_VALUE = 100;
  /**
   * <code>EMTI_DISABLE_TEAM = 101;</code>
   */
  public static final int EMTI_DISABLE_TEAM_VALUE = 101;


  /**
   * Returns the declared wire number, not the ordinal. For example, EMTI_CREATE_TEAM has ordinal
   * 17 but number 100, so ordinal() cannot stand in for this.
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
  public static EModTeamInfoType valueOf(int value) {
    // Gives the same result as forNumber, including null. The built-in valueOf(String) matches
    // names instead and throws on an unknown name.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static EModTeamInfoType forNumber(int value) {
    // Numbers 17 through 99, anything above 101, and every negative number including -1 reach the
    // default. Callers must handle the null result. Number 0 is also the protobuf default that an
    // unset field reads as.
    switch (value) {
      case 0: return EMTI_NULL;
      case 1: return EMTI_NAME;
      case 2: return EMTI_PERMISSION;
      case 3: return EMTI_FILE_PERMISSION;
      case 4: return EMTI_INDUSTRY_TYPE;
      case 5: return EMTI_TEAM_APPROVAL;
      case 6: return EMTI_PHOTO_DEL;
      case 7: return EMTI_PHONE_DAIL;
      case 8: return EMTI_UPLOAD_TYPE;
      case 9: return EMTI_ORDER_PER;
      case 10: return EMTI_NAME_ORDER_PER;
      case 11: return EMTI_TEAM_MARK_CONSISTENT;
      case 12: return EMTI_Registration;
      case 13: return EMTI_WO_MSM_PER;
      case 14: return EMIT_MOMENT_EXPORT;
      case 15: return EMIT_EDIT_MANAGER;
      case 16: return EMIT_VISITOR_MOD;
      case 100: return EMTI_CREATE_TEAM;
      case 101: return EMTI_DISABLE_TEAM;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EModTeamInfoType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookups through this map behave exactly like forNumber, so an unknown number yields null here
   * as well.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EModTeamInfoType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EModTeamInfoType>() {
          @Override
          public EModTeamInfoType findValueByNumber(int number) {
            return EModTeamInfoType.forNumber(number);
          }
        };


  /**
   * Set once from the argument in the list above. It must equal the matching _VALUE constant,
   * because changing a number changes what already encoded data decodes to.
   */
  private final int value;

  private EModTeamInfoType(int value) {
    this.value = value;
  }
}
