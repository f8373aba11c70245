package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 支付场景
 * </pre>
 * <p>
 * Protobuf enum {@code PayScene}
 */
public enum PayScene
        implements Internal.EnumLite {
    /**
     * <pre>
     *微信公众号下
     * </pre>
     *
     * <code>WxOffiAccount = 0;</code>
     */
    WxOffiAccount(0),
    /**
     * <pre>
     *微信小程序
     * </pre>
     *
     * <code>WxMiniApp = 1;</code>
     */
    WxMiniApp(1),
    /**
     * <pre>
     *移动端
     * </pre>
     *
     * <code>WxAppPay = 2;</code>
     */
    WxAppPay(2),
    /**
     * Has number -1, and forNumber never returns it. Calling getNumber on it throws
     * IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *微信公众号下
     * </pre>
     *
     * <code>WxOffiAccount = 0;</code>
     */
    public static final int WxOffiAccount_VALUE = 0;
    /**
     * <pre>
     *微信小程序
     * </pre>
     *
     * <code>WxMiniApp = 1;</code>
     */
    public static final int WxMiniApp_VALUE = 1;
    /**
     * <pre>
     *移动端
     * </pre>
     *
     * <code>WxAppPay = 2;</code>
     */
    public static final int WxAppPay_VALUE = 2;
    private static final Internal.EnumLiteMap<
            PayScene> internalValueMap =
            new Internal.EnumLiteMap<PayScene>() {
                @Override
                public PayScene findValueByNumber(int number) {
                    // Lets the runtime turn wire numbers into constants. Unknown numbers come back
                    // as null, just as from forNumber.
                    return PayScene.forNumber(number);
                }
            };
    private final int value;

    PayScene(int value) {
        this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PayScene valueOf(int value) {
        // Gives the same result as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * Returns null for any number other than 0, 1 or 2 (for example 3), so callers must check for
     * null before using the result.
     */
    public static PayScene forNumber(int value) {
        switch (value) {
            case 0:
                return WxOffiAccount;
            case 1:
                return WxMiniApp;
            case 2:
                return WxAppPay;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<PayScene>
    internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

}
