package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum JoinTeamStateType
    implements Internal.EnumLite {
  /**
   * <code>E_APPROVAL_NULL = 0;</code>
   */
  E_APPROVAL_NULL(0),
  /**
   * <code>E_APPROVAL_ING = 1;</code>
   */
  E_APPROVAL_ING(1),
  /**
   * <code>E_APPROVAL_SUCC = 2;</code>
   */
  E_APPROVAL_SUCC(2),
  /**
   * <code>E_APPROVAL_REJECT = 3;</code>
   */
  E_APPROVAL_REJECT(3),
  /**
   * Stands for numbers this enum does not know; forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>E_APPROVAL_NULL = 0;</code>
   */
  public static final int E_APPROVAL_NULL_VALUE = 0;
  /**
   * <code>E_APPROVAL_ING = 1;</code>
   */
  public static final int E_APPROVAL_ING_VALUE = 1;
  /**
   * <code>E_APPROVAL_SUCC = 2;</code>
   */
  public static final int E_APPROVAL_SUCC_VALUE = 2;
  /**
   * <code>E_APPROVAL_REJECT = 3;</code>
   */
  public static final int E_APPROVAL_REJECT_VALUE = 3;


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
  @Deprecated
  public static JoinTeamStateType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static JoinTeamStateType forNumber(int value) {
    switch (value) {
      case 0: return E_APPROVAL_NULL;
      case 1: return E_APPROVAL_ING;
      case 2: return E_APPROVAL_SUCC;
      case 3: return E_APPROVAL_REJECT;
      // Unknown numbers give null rather than UNRECOGNIZED, so callers must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<JoinTeamStateType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime uses this table to turn wire numbers into constants; unknown numbers give
   * null, as forNumber does.
   */
  private static final Internal.EnumLiteMap<
          JoinTeamStateType> internalValueMap =
            new Internal.EnumLiteMap<JoinTeamStateType>() {
              @Override
              public JoinTeamStateType findValueByNumber(int number) {
                return JoinTeamStateType.forNumber(number);
              }
            };

  private final int value;

  private JoinTeamStateType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.ai.marki.protobuf.JoinTeamStateType)
}
