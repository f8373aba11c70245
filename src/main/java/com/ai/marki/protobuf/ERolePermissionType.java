package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ERolePermissionType}
 */
public enum ERolePermissionType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ETM_ONLY_NULL = 0;</code>
   */
  ETM_ONLY_NULL(0),
  /**
   * <code>ETM_ONLY_MEMBER = 1;</code>
   */
  ETM_ONLY_MEMBER(1),
  /**
   * <code>ETM_ONLY_MANAGER = 2;</code>
   */
  ETM_ONLY_MANAGER(2),
  /**
   * Used for numbers outside 0 to 2. getNumber throws IllegalArgumentException for it, and
   * forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ETM_ONLY_NULL = 0;</code>
   */
  public static final int ETM_ONLY_NULL_VALUE = 0;
  /**
   * <code>ETM_ONLY_MEMBER = 1;</code>
   */
  public static final int ETM_ONLY_MEMBER_VALUE = 1;
  /**
   * <code>ETM_ONLY_MANAGER = 2;</code>
   */
  public static final int ETM_ONLY_MANAGER_VALUE = 2;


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
  public static ERolePermissionType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ERolePermissionType forNumber(int value) {
    // Only 0, 1 and 2 resolve. Any other value, -1 included, gives null. Number 0 is what an unset
    // protobuf field reads as.
    switch (value) {
      case 0: return ETM_ONLY_NULL;
      case 1: return ETM_ONLY_MEMBER;
      case 2: return ETM_ONLY_MANAGER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ERolePermissionType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so its null result for unknown numbers carries over.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ERolePermissionType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ERolePermissionType>() {
          @Override
          public ERolePermissionType findValueByNumber(int number) {
            return ERolePermissionType.forNumber(number);
          }
        };


  private final int value;

  private ERolePermissionType(int value) {
    this.value = value;
  }
}
