package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ESetUserMisc}
 */
public enum ESetUserMisc
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>E_USER_MIC_NULL = 0;</code>
   */
  E_USER_MIC_NULL(0),
  /**
   * <code>E_USER_HighImg = 1;</code>
   */
  E_USER_HighImg(1),
  /**
   * <code>E_USER_OriImgSync = 2;</code>
   */
  E_USER_OriImgSync(2),
  /**
   * <code>E_USER_PushWeekSummary = 3;</code>
   */
  E_USER_PushWeekSummary(3),
  /**
   * <code>E_USER_HideLogo = 4;</code>
   */
  E_USER_HideLogo(4),
  /**
   * <code>E_USER_WordOrderBroadcast = 5;</code>
   */
  E_USER_WordOrderBroadcast(5),
  /**
   * <code>E_USER_PhotoLineNewGroup = 6;</code>
   */
  E_USER_PhotoLineNewGroup(6),
  /**
   * Stands for numbers outside 0 to 6. forNumber never returns it, and getNumber throws
   * IllegalArgumentException for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>E_USER_MIC_NULL = 0;</code>
   */
  public static final int E_USER_MIC_NULL_VALUE = 0;
  /**
   * <code>E_USER_HighImg = 1;</code>
   */
  public static final int E_USER_HighImg_VALUE = 1;
  /**
   * <code>E_USER_OriImgSync = 2;</code>
   */
  public static final int E_USER_OriImgSync_VALUE = 2;
  /**
   * <code>E_USER_PushWeekSummary = 3;</code>
   */
  public static final int E_USER_PushWeekSummary_VALUE = 3;
  /**
   * <code>E_USER_HideLogo = 4;</code>
   */
  public static final int E_USER_HideLogo_VALUE = 4;
  /**
   * <code>E_USER_WordOrderBroadcast = 5;</code>
   */
  public static final int E_USER_WordOrderBroadcast_VALUE = 5;
  /**
   * <code>E_USER_PhotoLineNewGroup = 6;</code>
   */
  public static final int E_USER_PhotoLineNewGroup_VALUE = 6;


  /**
   * Returns the declared number. It equals the ordinal only while the entries stay gap-free from
   * 0.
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
  public static ESetUserMisc valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ESetUserMisc forNumber(int value) {
    // Numbers 7 and up and all negatives return null. Number 0 is what an unset protobuf field
    // reads as.
    switch (value) {
      case 0: return E_USER_MIC_NULL;
      case 1: return E_USER_HighImg;
      case 2: return E_USER_OriImgSync;
      case 3: return E_USER_PushWeekSummary;
      case 4: return E_USER_HideLogo;
      case 5: return E_USER_WordOrderBroadcast;
      case 6: return E_USER_PhotoLineNewGroup;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ESetUserMisc>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shares forNumber's mapping, so unknown numbers give null here too.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ESetUserMisc> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ESetUserMisc>() {
          @Override
          public ESetUserMisc findValueByNumber(int number) {
            return ESetUserMisc.forNumber(number);
          }
        };


  /**
   * Fixed at construction from the list above and never reassigned.
   */
  private final int value;

  private ESetUserMisc(int value) {
    this.value = value;
  }
}
