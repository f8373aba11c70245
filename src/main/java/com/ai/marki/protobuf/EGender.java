package com.ai.marki.protobuf;

/**
 * <pre>
 *性别
 * </pre>
 *
 * Protobuf enum {@code EGender}
 */
public enum EGender
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * Number 0 is the default, so an unset gender field reads as EG_MALE, not as unknown.
   */
  EG_MALE(0),
  EG_FEMALE(1),
  UNRECOGNIZED(-1),
  ;

  public static final int EG_MALE_VALUE = 0;
  public static final int EG_FEMALE_VALUE = 1;


  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EGender valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers other than 0 and 1 give null; UNRECOGNIZED is never returned here.
   */
  public static EGender forNumber(int value) {
    switch (value) {
      case 0: return EG_MALE;
      case 1: return EG_FEMALE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EGender>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EGender> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EGender>() {
          public EGender findValueByNumber(int number) {
            return EGender.forNumber(number);
          }
        };


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  // @@protoc_insertion_point(enum_scope:EGender)
  private final int value;

  private EGender(int value) {
    this.value = value;
  }
}
