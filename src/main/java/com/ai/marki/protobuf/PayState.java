package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code PayState}
 */
public enum PayState
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *未支付
   * </pre>
   *
   * <code>PayNotpay = 0;</code>
   */
  PayNotpay(0),
  /**
   * <pre>
   *已支付
   * </pre>
   *
   * <code>PaySuccess = 1;</code>
   */
  PaySuccess(1),
  /**
   * <pre>
   *已退款
   * </pre>
   *
   * <code>PayRefund = 2;</code>
   */
  PayRefund(2),
  /**
   * <pre>
   *用户支付中
   * </pre>
   *
   * <code>UserPaying = 3;</code>
   */
  UserPaying(3),
  /**
   * <pre>
   *已关闭订单
   * </pre>
   *
   * <code>PayClosed = 4;</code>
   */
  PayClosed(4),
  /**
   * <pre>
   *已撤销
   * </pre>
   *
   * <code>PayRevoked = 5;</code>
   */
  PayRevoked(5),
  /**
   * <pre>
   *支付失败
   * </pre>
   *
   * <code>PayError = 6;</code>
   */
  PayError(6),
  /**
   * <pre>
   *已完成
   * </pre>
   *
   * <code>PayFinished = 7;</code>
   */
  PayFinished(7),
  /**
   * Never returned by forNumber; it stands for numbers this enum does not list, and getNumber
   * throws IllegalArgumentException for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *未支付
   * </pre>
   *
   * <code>PayNotpay = 0;</code>
   */
  public static final int PayNotpay_VALUE = 0;
  /**
   * <pre>
   *已支付
   * </pre>
   *
   * <code>PaySuccess = 1;</code>
   */
  public static final int PaySuccess_VALUE = 1;
  /**
   * <pre>
   *已退款
   * </pre>
   *
   * <code>PayRefund = 2;</code>
   */
  public static final int PayRefund_VALUE = 2;
  /**
   * <pre>
   *用户支付中
   * </pre>
   *
   * <code>UserPaying = 3;</code>
   */
  public static final int UserPaying_VALUE = 3;
  /**
   * <pre>
   *已关闭订单
   * </pre>
   *
   * <code>PayClosed = 4;</code>
   */
  public static final int PayClosed_VALUE = 4;
  /**
   * <pre>
   *已撤销
   * </pre>
   *
   * <code>PayRevoked = 5;</code>
   */
  public static final int PayRevoked_VALUE = 5;
  /**
   * <pre>
   *支付失败
   * </pre>
   *
   * <code>PayError = 6;</code>
   */
  public static final int PayError_VALUE = 6;
  /**
   * <pre>
   *已完成
   * </pre>
   *
   * <code>PayFinished = 7;</code>
   */
  public static final int PayFinished_VALUE = 7;


  /**
   * Returns the number used on the wire; for UNRECOGNIZED it throws IllegalArgumentException.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PayState valueOf(int value) {
    // Same result as forNumber, including null for unlisted numbers.
    return forNumber(value);
  }

  /**
   * Maps a wire number to its constant, e.g. 4 gives PayClosed. Any number outside 0 to 7, -1
   * included, gives null rather than UNRECOGNIZED, so callers must check for null.
   */
  public static PayState forNumber(int value) {
    switch (value) {
      case 0: return PayNotpay;
      case 1: return PaySuccess;
      case 2: return PayRefund;
      case 3: return UserPaying;
      case 4: return PayClosed;
      case 5: return PayRevoked;
      case 6: return PayError;
      case 7: return PayFinished;
      default: return null;
    }
  }

  /**
   * Lookup handed to the protobuf runtime; it only delegates to forNumber, so unlisted numbers
   * come back null here too.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<PayState>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PayState> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PayState>() {
          public PayState findValueByNumber(int number) {
            return PayState.forNumber(number);
          }
        };


  private final int value;

  private PayState(int value) {
    this.value = value;
  }
}
