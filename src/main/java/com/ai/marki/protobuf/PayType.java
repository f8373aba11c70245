package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code PayType}
 */
public enum PayType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * JSAPI支付
   * </pre>
   *
   * <code>WeChatJsapi = 0;</code>
   */
  WeChatJsapi(0),
  /**
   * <pre>
   * Native支付
   * </pre>
   *
   * <code>WeChatNative = 1;</code>
   */
  WeChatNative(1),
  /**
   * <pre>
   * APP支付
   * </pre>
   *
   * <code>WeChatApp = 2;</code>
   */
  WeChatApp(2),
  /**
   * <code>WeChatMicropay = 3;</code>
   */
  WeChatMicropay(3),
  /**
   * <code>WeChatMweb = 5;</code>
   */
  WeChatMweb(5),
  /**
   * <pre>
   * 刷脸支付
   * </pre>
   *
   * <code>WeChatFacepay = 6;</code>
   */
  WeChatFacepay(6),
  /**
   * <pre>
   * 网页支付
   * </pre>
   *
   * <code>AliPagePay = 7;</code>
   */
  AliPagePay(7),
  /**
   * <pre>
   * wap支付
   * </pre>
   *
   * <code>AliWapPay = 8;</code>
   */
  AliWapPay(8),
  /**
   * <pre>
   * app支付
   * </pre>
   *
   * <code>AliAppPay = 9;</code>
   */
  AliAppPay(9),
  /**
   * <code>AliPreCreatePay = 10;</code>
   */
  AliPreCreatePay(10),
  /**
   * <code>AliTradePay = 11;</code>
   */
  AliTradePay(11),
  /**
   * Not reachable through forNumber; getNumber throws IllegalArgumentException for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * JSAPI支付
   * </pre>
   *
   * <code>WeChatJsapi = 0;</code>
   */
  public static final int WeChatJsapi_VALUE = 0;
  /**
   * <pre>
   * Native支付
   * </pre>
   *
   * <code>WeChatNative = 1;</code>
   */
  public static final int WeChatNative_VALUE = 1;
  /**
   * <pre>
   * APP支付
   * </pre>
   *
   * <code>WeChatApp = 2;</code>
   */
  public static final int WeChatApp_VALUE = 2;
  /**
   * <code>WeChatMicropay = 3;</code>
   */
  public static final int WeChatMicropay_VALUE = 3;
  /**
   * <code>WeChatMweb = 5;</code>
   */
  public static final int WeChatMweb_VALUE = 5;
  /**
   * <pre>
   * 刷脸支付
   * </pre>
   *
   * <code>WeChatFacepay = 6;</code>
   */
  public static final int WeChatFacepay_VALUE = 6;
  /**
   * <pre>
   * 网页支付
   * </pre>
   *
   * <code>AliPagePay = 7;</code>
   */
  public static final int AliPagePay_VALUE = 7;
  /**
   * <pre>
   * wap支付
   * </pre>
   *
   * <code>AliWapPay = 8;</code>
   */
  public static final int AliWapPay_VALUE = 8;
  /**
   * <pre>
   * app支付
   * </pre>
   *
   * <code>AliAppPay = 9;</code>
   */
  public static final int AliAppPay_VALUE = 9;
  /**
   * <code>AliPreCreatePay = 10;</code>
   */
  public static final int AliPreCreatePay_VALUE = 10;
  /**
   * <code>AliTradePay = 11;</code>
   */
  public static final int AliTradePay_VALUE = 11;


  /**
   * Returns the number used on the wire; UNRECOGNIZED throws IllegalArgumentException.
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
  public static PayType valueOf(int value) {
    // Same result as forNumber, including null for unlisted numbers.
    return forNumber(value);
  }

  /**
   * Numbers are not contiguous, so forNumber(4) returns null just as 12 or -1 do. Each case must
   * match its constant's own number and its _VALUE field.
   */
  public static PayType forNumber(int value) {
    switch (value) {
      case 0: return WeChatJsapi;
      case 1: return WeChatNative;
      case 2: return WeChatApp;
      case 3: return WeChatMicropay;
      // No constant uses 4; 5 follows 3 directly.
      case 5: return WeChatMweb;
      case 6: return WeChatFacepay;
      case 7: return AliPagePay;
      case 8: return AliWapPay;
      case 9: return AliAppPay;
      case 10: return AliPreCreatePay;
      case 11: return AliTradePay;
      default: return null;
    }
  }

  /**
   * Lookup handed to the protobuf runtime; it delegates to forNumber, so unlisted numbers come
   * back null.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<PayType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PayType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PayType>() {
          public PayType findValueByNumber(int number) {
            return PayType.forNumber(number);
          }
        };


  private final int value;

  private PayType(int value) {
    this.value = value;
  }
}
