package com.ai.marki.protobuf;

/**
 * <pre>
 *登录方式
 * </pre>
 *
 * Protobuf enum {@code ELoginMethod}
 */
public enum ELoginMethod
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * Number 0 is the default, so an unset login method reads as ELOGIN_NULL.
   */
  ELOGIN_NULL(0),
  ELOGIN_FACEBOOK(1),
  ELOGIN_GOOGLE(2),
  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>ELOGIN_PHONE = 3;</code>
   */
  ELOGIN_PHONE(3),
  ELOGIN_QQ(4),
  ELOGIN_WeChat(5),
  /**
   * getNumber() on UNRECOGNIZED throws IllegalArgumentException.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int ELOGIN_NULL_VALUE = 0;
  public static final int ELOGIN_FACEBOOK_VALUE = 1;
  public static final int ELOGIN_GOOGLE_VALUE = 2;
  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>ELOGIN_PHONE = 3;</code>
   */
  public static final int ELOGIN_PHONE_VALUE = 3;
  public static final int ELOGIN_QQ_VALUE = 4;
  public static final int ELOGIN_WeChat_VALUE = 5;


  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ELoginMethod valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0 to 5 map to constants; any other number, including -1, gives null.
   */
  public static ELoginMethod forNumber(int value) {
    switch (value) {
      case 0: return ELOGIN_NULL;
      case 1: return ELOGIN_FACEBOOK;
      case 2: return ELOGIN_GOOGLE;
      case 3: return ELOGIN_PHONE;
      case 4: return ELOGIN_QQ;
      case 5: return ELOGIN_WeChat;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ELoginMethod>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Used by the protobuf runtime to turn wire numbers into constants; numbers that forNumber
   * rejects yield null.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ELoginMethod> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ELoginMethod>() {
          public ELoginMethod findValueByNumber(int number) {
            return ELoginMethod.forNumber(number);
          }
        };


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  // @@protoc_insertion_point(enum_scope:ELoginMethod)
  private final int value;

  private ELoginMethod(int value) {
    this.value = value;
  }
}
