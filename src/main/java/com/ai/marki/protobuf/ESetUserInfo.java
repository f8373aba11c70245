package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ESetUserInfo}
 */
public enum ESetUserInfo
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>E_USER_NULL = 0;</code>
   */
  E_USER_NULL(0),
  /**
   * <code>E_USER_REGISTER = 1;</code>
   */
  E_USER_REGISTER(1),
  /**
   * <code>E_USER_NICKNAME = 2;</code>
   */
  E_USER_NICKNAME(2),
  /**
   * <code>E_USER_GENDER = 3;</code>
   */
  E_USER_GENDER(3),
  /**
   * <code>E_USER_ICON = 4;</code>
   */
  E_USER_ICON(4),
  /**
   * <code>E_USER_PHONE = 5;</code>
   */
  E_USER_PHONE(5),
  /**
   * <code>E_USER_NICK_INVITECODE = 6;</code>
   */
  E_USER_NICK_INVITECODE(6),
  /**
   * <code>E_USER_INDUSTRY = 7;</code>
   */
  E_USER_INDUSTRY(7),
  /**
   * <code>E_USER_LOGIN = 101;</code>
   */
  E_USER_LOGIN(101),
  /**
   * <code>E_USER_AUDIT_AVATAR = 102;</code>
   */
  E_USER_AUDIT_AVATAR(102),
  /**
   * <code>E_USER_MOD_NICKNAME = 103;</code>
   */
  E_USER_MOD_NICKNAME(103),
  /**
   * <code>E_USER_NICK_INDUSTRY = 104;</code>
   */
  E_USER_NICK_INDUSTRY(104),
  /**
   * Represents an unlisted number. forNumber returns null rather than this, and getNumber throws
   * IllegalArgumentException.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>E_USER_NULL = 0;</code>
   */
  public static final int E_USER_NULL_VALUE = 0;
  /**
   * <code>E_USER_REGISTER = 1;</code>
   */
  public static final int E_USER_REGISTER_VALUE = 1;
  /**
   * <code>E_USER_NICKNAME = 2;</code>
   */
  public static final int E_USER_NICKNAME_VALUE = 2;
  /**
   * <code>E_USER_GENDER = 3;</code>
   */
  public static final int E_USER_GENDER_VALUE = 3;
  /**
   * <code>E_USER_ICON = 4;</code>
   */
  public static final int E_USER_ICON_VALUE = 4;
  /**
   * <code>E_USER_PHONE = 5;</code>
   */
  public static final int E_USER_PHONE_VALUE = 5;
  /**
   * <code>E_USER_NICK_INVITECODE = 6;</code>
   */
  public static final int E_USER_NICK_INVITECODE_VALUE = 6;
  /**
   * <code>E_USER_INDUSTRY = 7;</code>
   */
  public static final int E_USER_INDUSTRY_VALUE = 7;
  /**
   * <code>E_USER_LOGIN = 101;</code>
   */
  public static final int E_USER_LOGIN_VALUE = 101;
  /**
   * <code>E_USER_AUDIT_AVATAR = 102;</code>
   */
  public static final int E_USER_AUDIT_AVATAR_VALUE = 102;
  /**
   * <code>E_USER_MOD_NICKNAME = 103;</code>
   */
  public static final int E_USER_MOD_NICKNAME_VALUE = 103;
  /**
   * <code>E_USER_NICK_INDUSTRY = 104;</code>
   */
  public static final int E_USER_NICK_INDUSTRY_VALUE = 104;


  /**
   * Returns the wire number, not the ordinal. E_USER_LOGIN has ordinal 8 but number 101, so
   * ordinal() and getNumber() part ways from there on.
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
  public static ESetUserInfo valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ESetUserInfo forNumber(int value) {
    // Two ranges are mapped, 0 to 7 and 101 to 104. Numbers 8 through 100, anything above 104, and
    // negatives return null, so callers must handle it.
    switch (value) {
      case 0: return E_USER_NULL;
      case 1: return E_USER_REGISTER;
      case 2: return E_USER_NICKNAME;
      case 3: return E_USER_GENDER;
      case 4: return E_USER_ICON;
      case 5: return E_USER_PHONE;
      case 6: return E_USER_NICK_INVITECODE;
      case 7: return E_USER_INDUSTRY;
      case 101: return E_USER_LOGIN;
      case 102: return E_USER_AUDIT_AVATAR;
      case 103: return E_USER_MOD_NICKNAME;
      case 104: return E_USER_NICK_INDUSTRY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ESetUserInfo>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookups here match forNumber exactly, null for unknown numbers included.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ESetUserInfo> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ESetUserInfo>() {
          @Override
          public ESetUserInfo findValueByNumber(int number) {
            return ESetUserInfo.forNumber(number);
          }
        };


  /**
   * Must equal the matching _VALUE constant. Those constants are compile-time constants inlined
   * into callers, so a change needs callers rebuilt as well.
   */
  private final int value;

  private ESetUserInfo(int value) {
    this.value = value;
  }
}
